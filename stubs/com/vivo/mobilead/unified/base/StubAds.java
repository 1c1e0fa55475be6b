// Stand-in for the vivo ad SDK, which no registry serves; an app replaces stubs/ with vivo's own SDK.
package com.vivo.mobilead.unified.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import java.util.function.Consumer;

/** What the four stand-in ads share: the load's answer, a placeholder ad and its dialog. */
public final class StubAds {
    private StubAds() {
    }

    /**
     * Answers a load after it returns, on the main looper as a network answer would come: failed
     * when the device has no connected network, ready otherwise.
     */
    public static void load(Context context, Runnable ready, Consumer<VivoAdError> failed) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        boolean online = info != null && info.isConnected();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (online) {
                ready.run();
            } else {
                failed.accept(new VivoAdError(-1, "no network connection"));
            }
        });
    }

    /** A plain placeholder ad: a solid colour with a word on it. */
    public static TextView placeholder(Context context, String word, int colour) {
        TextView view = new TextView(context);
        view.setText(word);
        view.setTextColor(0xFFFFFFFF);
        view.setBackgroundColor(colour);
        view.setGravity(Gravity.CENTER);
        view.setPadding(48, 24, 48, 24);
        return view;
    }

    /** Shows the ad in a Dialog over the activity; onClose runs when it is dismissed. */
    public static Dialog show(Activity activity, View ad, Runnable onClose) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(ad);
        dialog.setOnDismissListener(d -> onClose.run());
        dialog.show();
        return dialog;
    }
}
