/*
 * Ad slot IDs passed to the HMS ad objects when splash and interstitial ads are built.
 */
package com.bradarix.wuli.huawei;

public interface Constants
{
    /**
     * 开屏广告
     */
    String ad_id_splash = "YOUR_SPLASH_AD_ID";
    /**
     * 插页广告
     */
    String inter_ad = "YOUR_INTERSTITIAL_AD_ID";
}
