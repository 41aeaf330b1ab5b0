/*
 * Fetches the article categories from R.string.article_server off the main thread and answers the
 * view on the main thread, unless the view is gone by then.
 */
package com.bradarix.wuli.module.home.presenter;

import android.os.Handler;
import android.os.Looper;

import com.bradarix.wuli.R;
import com.bradarix.wuli.module.home.view.HomeViewNew;
import com.bradarix.wuli.module.main.model.ArticlePageBean;
import com.bradarix.wuli.utils.GsonUtils;
import com.google.gson.JsonObject;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import per.goweii.basic.core.base.BasePresenter;

public class HomeNewPresenter extends BasePresenter<HomeViewNew> {
  public void getArticleList() {
    String url = getBaseView().getContext().getString(R.string.article_server);
    new Thread(() -> {
      try (Reader in = new InputStreamReader(new URL(url).openStream(), StandardCharsets.UTF_8)) {
        JsonObject body = GsonUtils.getGson().fromJson(in, JsonObject.class);
        int code = body.get("code").getAsInt();
        answer(code, code == 0 ? null : body.get("msg").getAsString(),
            GsonUtils.getGson().fromJson(body.get("data"), ArticlePageBean.class));
      } catch (Exception e) {
        // No server, or a body that does not parse.
        answer(-1, "Cannot load the articles: " + e, null);
      }
    }).start();
  }

  private void answer(int code, String msg, ArticlePageBean data) {
    new Handler(Looper.getMainLooper()).post(() -> {
      HomeViewNew view = getBaseView();
      if (view == null) {
        return;
      }
      if (code == 0) {
        view.getArticleListSuccess(code, data);
      } else {
        view.getArticleListFailed(code, msg);
      }
    });
  }
}
