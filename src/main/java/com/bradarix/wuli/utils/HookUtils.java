/*
 * Lets a WebView be made in a process under the system uid, where Android refuses one, by setting
 * WebViewFactory's provider instance by reflection. Elsewhere it does nothing.
 */
package com.bradarix.wuli.utils;

import android.os.Process;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import per.goweii.basic.utils.LogUtils;

public class HookUtils {
  public static void hookWebView() {
    if (Process.myUid() != Process.SYSTEM_UID) {
      return;
    }
    try {
      Class<?> factory = Class.forName("android.webkit.WebViewFactory");
      Field instance = factory.getDeclaredField("sProviderInstance");
      Method getProviderClass = factory.getDeclaredMethod("getProviderClass");
      Class<?> delegateClass = Class.forName("android.webkit.WebViewDelegate");
      Constructor<?> delegateConstructor = delegateClass.getDeclaredConstructor();
      instance.setAccessible(true);
      getProviderClass.setAccessible(true);
      delegateConstructor.setAccessible(true);
      Class<?> providerClass = (Class<?>) getProviderClass.invoke(null);
      Object delegate = delegateConstructor.newInstance();
      instance.set(null, providerClass.getMethod("create", delegateClass).invoke(null, delegate));
    } catch (Throwable e) {
      LogUtils.d("HookUtils", "hookWebView failed: " + e);
    }
  }
}
