// Stand-in for the vivo ad SDK, which no registry serves; an app replaces stubs/ with vivo's own SDK.
package com.vivo.mobilead.unified.banner;

import android.view.View;

import com.vivo.mobilead.unified.base.VivoAdError;

public interface UnifiedVivoBannerAdListener {
    void onAdReady(View view);

    void onAdShow();

    void onAdClick();

    void onAdFailed(VivoAdError vivoAdError);

    void onAdClose();
}
