/*
 * Stand-in for the HMS interstitial ad (an ad service is not rebuilt): loadAd reports onAdLoaded
 * later on the main looper, after which isLoaded is true; show reports onAdOpened.
 */
package com.huawei.hms.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
  private AdListener adListener = new AdListener();
  private boolean loaded;

  public InterstitialAd(Context context) {}

  public void setAdId(String adId) {}

  public void setAdListener(AdListener adListener) {
    this.adListener = adListener;
  }

  public void loadAd(AdParam adParam) {
    new Handler(Looper.getMainLooper()).post(() -> {
      loaded = true;
      adListener.onAdLoaded();
    });
  }

  public boolean isLoaded() {
    return loaded;
  }

  public void show(Activity activity) {
    adListener.onAdOpened();
  }
}
