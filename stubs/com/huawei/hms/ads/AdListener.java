/*
 * Stand-in for the HMS ads listener (Huawei's ad SDK is not served): every event does nothing.
 */
package com.huawei.hms.ads;

public class AdListener {
  public void onAdLoaded() {}

  public void onAdFailed(int errorCode) {}

  public void onAdClosed() {}

  public void onAdClicked() {}

  public void onAdLeave() {}

  public void onAdOpened() {}

  public void onAdImpression() {}
}
