/*
 * Counts calls to init in a static counter and, on every third call starting at the second, builds
 * a Huawei HMS interstitial ad for the given activity and starts loading it. Control runs init,
 * checkShowAd, loadInterstitialAd, then the listener's onAdLoaded, which calls showInterstitialAd.
 * On skipped calls no ad object is created, so interstitialAd stays null.
 */
package com.bradarix.wuli;

import android.app.Activity;

import com.bradarix.wuli.huawei.Constants;
import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.InterstitialAd;

import per.goweii.basic.utils.LogUtils;

public class InterstitialAdDownloadControl
{
    private static final String TAG = "InterstitialAdDownloadControl";
    private Activity activity;
    private InterstitialAd interstitialAd;
    /**
     * Static, so every instance of this class shares one count for the life of the process.
     */
    private static int enterCount = 0;
    private int everyEnterShow = 3;//每进入3次显示一次广告
    private boolean checkShowAd() {
        enterCount++;
        // The count is raised before the test: enterCount 1 gives 2%3, no ad; enterCount 2 gives
        // 3%3, an ad. Ads therefore fire on calls 2, 5, 8 and so on.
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
        // The loaded callback is what shows the ad, so the caller never has to call show itself.
        interstitialAd.setAdListener(adListener);
    }

    private void showInterstitialAd() {
        // Both checks are needed: a skipped init leaves the ad null, and show needs a loaded ad.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show(activity);
        } else {
            LogUtils.d(TAG,"Ad did not load");
        }
    }
    private AdListener adListener = new AdListener() {
        @Override
        public void onAdLoaded() {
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
