// Stand-in for the vivo union SDK, which no registry serves; an app replaces stubs/ with vivo's own SDK.
package com.vivo.unionsdk.open;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;

public final class VivoUnionSDK {
    private static final String TAG = "VivoUnionSDK";

    private VivoUnionSDK() {
    }

    /** Records that the user agreed to the privacy terms. */
    public static void onPrivacyAgreed(Context context) {
        Log.i(TAG, "privacy terms agreed for " + context.getPackageName());
    }

    /** Asks whether to leave the game and tells the callback the answer. */
    public static void exit(Activity activity, VivoExitCallback callback) {
        new AlertDialog.Builder(activity)
                .setMessage("Leave the game?")
                .setPositiveButton("Exit", (dialog, which) -> callback.onExitConfirm())
                .setNegativeButton("Cancel", (dialog, which) -> callback.onExitCancel())
                .show();
    }
}
