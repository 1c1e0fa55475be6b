// Stand-in for the vivo ad SDK, which no registry serves; an app replaces stubs/ with vivo's own SDK.
package com.vivo.mobilead.unified.nativead;

import android.content.Context;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.base.StubAds;
import com.vivo.mobilead.unified.base.callback.MediaListener;

/** A native express ad's view: a placeholder and a close button that tells the listener. */
public class VivoNativeExpressView extends FrameLayout {
    private MediaListener mediaListener;

    VivoNativeExpressView(Context context, UnifiedVivoNativeExpressAdListener listener) {
        super(context);
        addView(StubAds.placeholder(context, "Native ad", 0xFF6A1B9A));
        Button close = new Button(context);
        close.setText("Close");
        close.setOnClickListener(v -> listener.onAdClose(this));
        addView(close, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    /** Empties the view; it shows nothing afterwards. */
    public void destroy() {
        removeAllViews();
    }
}
