/*
 * Works like the download variant but with its own static counter and a period of five, so ads
 * fire on init calls 4, 9, 14 and so on. Each firing call builds an HMS interstitial for the
 * activity and loads it. The listener shows the ad as soon as it reports loaded.
 */
package com.bradarix.wuli;

import android.app.Activity;

import com.bradarix.wuli.huawei.Constants;
import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.InterstitialAd;

import per.goweii.basic.utils.LogUtils;

public class InterstitialAdWebControl
{
    private static final String TAG = "InterstitialAdWebControl";
    private Activity activity;
    private InterstitialAd interstitialAd;
    /**
     * Separate from the download class's counter, so the two cadences never affect each other.
     */
    private static int enterCount = 0;
    private int everyEnterShow = 5;//每进入5次显示一次广告
    private boolean checkShowAd() {
        enterCount++;
        // For example, enterCount 4 gives 5%5 == 0, and enterCount 9 gives 10%5 == 0.
        return (enterCount+1)%everyEnterShow == 0;
    }

    public void init(Activity activity){
        if (!checkShowAd())
        {
            LogUtils.d(TAG,"no need show ad");
            return;
        }
        LogUtils.d(TAG,"need show ad");
        this.activity = activity;
        interstitialAd = new InterstitialAd(activity);
        interstitialAd.setAdId(Constants.inter_ad);
        loadInterstitialAd();
    }

    public void destroyAd(){

    }

    private void loadInterstitialAd() {
        AdParam adParam = new AdParam.Builder().build();
        interstitialAd.loadAd(adParam);
        interstitialAd.setAdListener(adListener);
    }

    private void showInterstitialAd() {
        // A null ad here means init skipped this call, so nothing was built.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show(activity);
        } else {
            LogUtils.d(TAG,"Ad did not load");
        }
    }
    private AdListener adListener = new AdListener() {
        @Override
        public void onAdLoaded() {
            // Display is tied to loading, so the ad appears as soon as loading succeeds.
            showInterstitialAd();
        }

        @Override
        public void onAdFailed(int errorCode) {
            LogUtils.d(TAG, "onAdFailed " + errorCode);
        }

        @Override
        public void onAdClosed() {
            LogUtils.d(TAG, "onAdClosed");
        }

        @Override
        public void onAdClicked() {
            LogUtils.d(TAG, "onAdClicked");
        }

        @Override
        public void onAdLeave() {
            LogUtils.d(TAG, "onAdLeave");
        }

        @Override
        public void onAdOpened() {
            LogUtils.d(TAG, "onAdOpened");
        }

        @Override
        public void onAdImpression() {
            LogUtils.d(TAG, "onAdImpression");
        }
    };
}
