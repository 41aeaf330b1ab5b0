/*
 * Shows article categories as tabs over a ViewPager, with one HomeFragment per page. The presenter
 * is asked for the article list in loadData and again on the first visibility. On success the page
 * list goes to the adapter, which rebuilds its fragments and tab titles. On failure the message is
 * shown as a toast. initView must run before any result arrives, because getArticleListSuccess
 * uses mVpAdapter.
 */
package com.bradarix.wuli.module.home.fragment;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bradarix.wuli.R;
import com.bradarix.wuli.common.ScrollTop;
import com.bradarix.wuli.module.home.presenter.HomeNewPresenter;
import com.bradarix.wuli.module.home.view.HomeViewNew;
import com.bradarix.wuli.module.main.model.ArticlePageBean;
import com.bradarix.wuli.utils.GsonUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import per.goweii.basic.core.base.BaseFragment;
import per.goweii.basic.ui.toast.ToastMaker;

public class HomeNewFragment extends BaseFragment<HomeNewPresenter> implements
        ScrollTop, HomeViewNew
{

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.vp_test)
    ViewPager viewPager;

    /**
     * Null until initView runs, and it is recreated there each time the view is built.
     */
    private MyViewPageAdapter mVpAdapter ;
    @NonNull
    public static HomeNewFragment create()
    {
        return new HomeNewFragment();
    }

    @Override
    protected int getLayoutRes()
    {
        return R.layout.fragment_home_new;
    }

    @NonNull
    @Override
    protected HomeNewPresenter initPresenter()
    {
        return new HomeNewPresenter();
    }

    @Override
    protected void initView()
    {
        mVpAdapter = new MyViewPageAdapter(getChildFragmentManager());
        viewPager.setAdapter(mVpAdapter);
        // Tab titles come from getPageTitle, so the tabs are rebuilt whenever the adapter reports
        // a change.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected void loadData()
    {
        presenter.getArticleList();
    }

    @Override
    public void onVisible(boolean isFirstVisible)
    {
        super.onVisible(isFirstVisible);
        // Only the first time the fragment becomes visible does it repeat the request; later
        // visibility changes do nothing.
        if (isFirstVisible)
        {
            presenter.getArticleList();
        }
    }


    @Override
    public void scrollTop() {
        if (isAdded()) {
            if (!isDetached()) {
            }
        }
    }

    @Override
    public void allFail() {
    }
    @Override
    public void getArticleListFailed(int code, @NonNull String msg)
    {
        ToastMaker.showShort(msg);
    }

    @Override
    public void getArticleListSuccess(int code, @NonNull ArticlePageBean data)
    {
        // Replaces every tab at once; the adapter keeps none of the previous pages.
        mVpAdapter.setData(data.getDatas());

    }

    private class MyViewPageAdapter extends FragmentPagerAdapter
    {
        /**
         * data and dataFragment stay the same length and order, so index i of one always matches
         * index i of the other.
         */
        private List<ArticlePageBean.Page> data;
        private List<HomeFragment> dataFragment;
        private long firstId;

        public MyViewPageAdapter(@NonNull FragmentManager fm)
        {
            super(fm );
            data = new ArrayList<>();
            dataFragment = new ArrayList<>();
        }
        public void setData(@NonNull List<ArticlePageBean.Page> data){
            // Both lists are cleared before the refill so that no old pages or fragments remain.
            firstId += dataFragment.size();
            this.data.clear();
            dataFragment.clear();
            this.data.addAll(data);
            for (int i=0;i<data.size();i++){
                // Each page goes to its fragment as a JSON string made by the shared Gson.
                dataFragment.add(HomeFragment.create(GsonUtils.getGson().toJson(data.get(i))));
            }
            notifyDataSetChanged();

        }
        public List<ArticlePageBean.Page> getData(){
            return data;
        }
        @Override
        public long getItemId(int position) {
            return firstId + position;
        }
        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }
        @Override
        public Fragment getItem(int position) {
            return dataFragment.get(position);
        }
        @Override
        public int getCount() {
            // This matches dataFragment's size because setData fills both lists from the same
            // input.
            return data.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return data.get(position).getMenuname();
        }
    }
}
