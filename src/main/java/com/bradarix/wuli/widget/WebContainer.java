/*
 * Holds the article's page: a FrameLayout filled by the FixNativeWebView that it makes.
 */
package com.bradarix.wuli.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

public class WebContainer extends FrameLayout {
  private final FixNativeWebView webView;

  public WebContainer(Context context, AttributeSet attrs) {
    super(context, attrs);
    webView = new FixNativeWebView(context);
    // Links open in this view, so that its history is the screen's.
    webView.setWebViewClient(new WebViewClient());
    addView(webView);
  }

  public WebView getWebView() {
    return webView;
  }
}
