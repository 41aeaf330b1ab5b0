/*
 * A WebView whose constructors all pass their context through getFixedContext. That method first
 * calls HookUtils.hookWebView and then, on API 21 and 22 only, swaps in a configuration context
 * built from an empty Configuration.
 */
package com.bradarix.wuli.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

import com.bradarix.wuli.utils.HookUtils;

public class FixNativeWebView extends WebView {

  public FixNativeWebView(Context context) {
    super(getFixedContext(context));
  }

  public FixNativeWebView(Context context, AttributeSet attrs) {
    super(getFixedContext(context), attrs);
  }

  public FixNativeWebView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(getFixedContext(context), attrs, defStyleAttr);
  }

  public static Context getFixedContext(Context context) {
    HookUtils.hookWebView();
    // The range includes LOLLIPOP and excludes M, so it covers API 21 and 22 only.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
      return context.createConfigurationContext(new Configuration());
    }
    return context;
  }
}
