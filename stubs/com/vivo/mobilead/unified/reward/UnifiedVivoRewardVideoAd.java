// Stand-in for the vivo ad SDK, which no registry serves; an app replaces stubs/ with vivo's own SDK.
package com.vivo.mobilead.unified.reward;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StubAds;
import com.vivo.mobilead.unified.base.callback.MediaListener;

/** A reward video ad, shown in a dialog; the stand-in's video plays through at once. */
public class UnifiedVivoRewardVideoAd {
    private final Activity activity;
    private final UnifiedVivoRewardVideoAdListener listener;
    private MediaListener mediaListener;

    /**
     * The params are never read here, unlike vivo's SDK, which loads the video for the position id
     * they carry.
     */
    public UnifiedVivoRewardVideoAd(Activity activity, AdParams params, UnifiedVivoRewardVideoAdListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void loadAd() {
        StubAds.load(activity, listener::onAdReady, listener::onAdFailed);
    }

    public void showAd(Activity activity) {
        StubAds.show(activity, StubAds.placeholder(activity, "Reward video ad", 0xFFE65100), listener::onAdClose);
        listener.onAdShow();
        if (mediaListener != null) {
            mediaListener.onVideoStart();
            mediaListener.onVideoCompletion();
        }
        // The reward is verified as soon as the dialog opens, unlike vivo's SDK, which reports it
        // only after the video has played.
        listener.onRewardVerify();
    }
}
