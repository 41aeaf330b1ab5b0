/*
 * The article screen: shows an article's title, loads its link and downloads it through the
 * DownloadManager. Each entry runs the web ad control, each download tap the download ad control.
 * NativeWebViewActivity_ViewBinding binds its views.
 */
package com.bradarix.wuli.module.main.activity;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradarix.wuli.InterstitialAdDownloadControl;
import com.bradarix.wuli.InterstitialAdWebControl;
import com.bradarix.wuli.R;
import com.bradarix.wuli.module.download.DownloadPresenter;
import com.bradarix.wuli.module.download.DownloadView;
import com.bradarix.wuli.widget.WebContainer;

import per.goweii.basic.core.base.BaseActivity;

public class NativeWebViewActivity extends BaseActivity<DownloadPresenter> implements DownloadView {
  /**
   * These are package-private and set by NativeWebViewActivity_ViewBinding before initView runs.
   * Unbinding sets them to null, and the tests in this package read them directly.
   */
  WebContainer wc;
  TextView center_title;
  TextView nav_left_text;
  ImageView read_later;
  ImageView btn_download;

  /**
   * Each control keeps a static enterCount, so counts run across screens. Per the tests, the web
   * ad shows on the fourth entry and the download ad on the second tap.
   */
  private final InterstitialAdWebControl webAdControl = new InterstitialAdWebControl();
  private final InterstitialAdDownloadControl downloadAdControl = new InterstitialAdDownloadControl();

  /**
   * Puts the title and link in the extras that initView reads back under the same keys.
   */
  public static void start(Context context, String title, String url) {
    context.startActivity(new Intent(context, NativeWebViewActivity.class).putExtra("title", title).putExtra("url", url));
  }

  @Override
  protected int getLayoutRes() {
    return R.layout.activity_native_web_view;
  }

  @Override
  protected DownloadPresenter initPresenter() {
    return new DownloadPresenter();
  }

  @Override
  protected void initView() {
    center_title.setText(getIntent().getStringExtra("title"));
    // Each tap enqueues a new request for the same link, so two taps give two downloads.
    btn_download.setOnClickListener(v -> {
      Uri uri = Uri.parse(getIntent().getStringExtra("url"));
      ((DownloadManager) getSystemService(DOWNLOAD_SERVICE)).enqueue(new DownloadManager.Request(uri));
      downloadAdControl.init(this);
    });
    wc.getWebView().loadUrl(getIntent().getStringExtra("url"));
    // Runs on every creation of this screen, so each entry counts toward the web ad.
    webAdControl.init(this);
  }

  /**
   * In the tests, clicks on nav_left_text arrive here. It steps back once in the page's history
   * while there is history, and otherwise closes the screen.
   */
  void onBackClick() {
    if (wc.getWebView().canGoBack()) {
      wc.getWebView().goBack();
    } else {
      finish();
    }
  }

  @Override
  protected void onDestroy() {
    webAdControl.destroyAd();
    downloadAdControl.destroyAd();
    super.onDestroy();
  }
}
