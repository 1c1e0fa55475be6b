// Stand-in for the vivo ad SDK, which no registry serves; an app replaces stubs/ with vivo's own SDK.
package com.vivo.mobilead.unified.interstitial;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StubAds;
import com.vivo.mobilead.unified.base.callback.MediaListener;

/** An interstitial video ad, shown in a dialog over the activity. */
public class UnifiedVivoInterstitialAd {
    private final Activity activity;
    private final UnifiedVivoInterstitialAdListener listener;
    private MediaListener mediaListener;

    /**
     * The params are never read, so the position id in them has no effect here, unlike vivo's SDK,
     * which loads the ad for it.
     */
    public UnifiedVivoInterstitialAd(Activity activity, AdParams params, UnifiedVivoInterstitialAdListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void loadVideoAd() {
        StubAds.load(activity, listener::onAdReady, listener::onAdFailed);
    }

    public void showAd() {
        StubAds.show(activity, StubAds.placeholder(activity, "Interstitial ad", 0xFF2E7D32), listener::onAdClose);
        listener.onAdShow();
        if (mediaListener != null) {
            mediaListener.onVideoStart();
        }
    }
}
