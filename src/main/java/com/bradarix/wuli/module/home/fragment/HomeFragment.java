/*
 * One category's page: lists its articles' titles, and a tap opens the article screen.
 */
package com.bradarix.wuli.module.home.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.ListFragment;

import com.bradarix.wuli.module.main.activity.NativeWebViewActivity;
import com.bradarix.wuli.module.main.model.ArticlePageBean;
import com.bradarix.wuli.utils.GsonUtils;

public class HomeFragment extends ListFragment {
  /**
   * Carries the page as its JSON string in the arguments under "page". Arguments come back when
   * Android recreates the fragment, so onCreate can always parse them again.
   */
  public static HomeFragment create(String pageJson) {
    HomeFragment fragment = new HomeFragment();
    Bundle args = new Bundle();
    args.putString("page", pageJson);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ArticlePageBean.Page page = GsonUtils.getGson().fromJson(getArguments().getString("page"), ArticlePageBean.Page.class);
    // ArrayAdapter shows each item's toString, which for Article is its title. An empty article
    // list leaves the list empty, as for category B in the tests.
    setListAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, page.getArticles()));
  }

  @Override
  public void onListItemClick(ListView l, View v, int position, long id) {
    // The adapter's items are the Article objects themselves, so the tapped row gives both the
    // title and the link that the article screen reads from its extras.
    ArticlePageBean.Article article = (ArticlePageBean.Article) l.getItemAtPosition(position);
    NativeWebViewActivity.start(requireContext(), article.getTitle(), article.getLink());
  }
}
