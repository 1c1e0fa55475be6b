// Stand-in for the vivo ad SDK, which no registry serves; an app replaces stubs/ with vivo's own SDK.
package com.vivo.mobilead.unified.banner;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StubAds;

/** A banner ad: hands a placeholder banner view to its listener. Whoever places the view removes it. */
public class UnifiedVivoBannerAd {
    private final Activity activity;
    private final UnifiedVivoBannerAdListener listener;
    private boolean destroyed;

    /**
     * The params are never read, so loads here ignore the position id, unlike vivo's SDK, which
     * requests the ad for that position.
     */
    public UnifiedVivoBannerAd(Activity activity, AdParams params, UnifiedVivoBannerAdListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void loadAd() {
        StubAds.load(activity, () -> {
            if (!destroyed) {
                listener.onAdReady(StubAds.placeholder(activity, "Banner ad", 0xFF1565C0));
                listener.onAdShow();
            }
        }, error -> {
            if (!destroyed) {
                listener.onAdFailed(error);
            }
        });
    }

    /** Stops the ad: an answer still pending is dropped. */
    public void destroy() {
        destroyed = true;
    }
}
