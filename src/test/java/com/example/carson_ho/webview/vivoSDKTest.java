/*
 * Robolectric tests that drive vivoSDK through a real Activity and check what each call leaves on
 * screen or reports back. setUp builds a fresh activity and runs vivoInit on it, so every test
 * starts with the overlays in place, and the static fields vivoSDK.view_root_banner and container
 * point at this activity's views. Ad loads answer through a task posted to the main looper after
 * the call returns, so each test runs idle() before looking at the result. Dialogs, toasts and
 * logs are read back through Robolectric's shadows rather than from vivoSDK itself.
 */
package com.example.carson_ho.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class vivoSDKTest {
    /**
     * Both fields are set again before every test by setUp.
     */
    private Activity activity;
    private vivoSDK sdk;

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume, so its content view exists
        // when vivoInit adds its overlays.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        sdk = vivoSDK.getInstance();
        sdk.vivoInit(activity);
    }

    /**
     * Runs the tasks queued on the main looper; ad results are posted there, so nothing they add
     * or report is visible before this.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void vivoInitLaysThreeOverlaysOverTheContent() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertEquals(3, content.getChildCount());
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        FrameLayout.LayoutParams strip = (FrameLayout.LayoutParams) content.getChildAt(0).getLayoutParams();
        assertEquals(metrics.widthPixels, strip.width);
        // Integer division, so a display 1920 pixels high gives a 240-pixel strip; the size comes
        // from Robolectric's default display.
        assertEquals(metrics.heightPixels / 8, strip.height);
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, strip.gravity);

        assertEquals(vivoSDK.view_root_banner, content.getChildAt(1));
        FrameLayout.LayoutParams banner = (FrameLayout.LayoutParams) vivoSDK.view_root_banner.getLayoutParams();
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, banner.gravity);

        assertEquals(vivoSDK.container, content.getChildAt(2));
        FrameLayout.LayoutParams full = (FrameLayout.LayoutParams) vivoSDK.container.getLayoutParams();
        assertEquals(FrameLayout.LayoutParams.MATCH_PARENT, full.width);
        assertEquals(FrameLayout.LayoutParams.MATCH_PARENT, full.height);
        assertEquals(500, full.topMargin);
    }

    @Test
    public void yinsiPassesTheConsentToTheUnionSdk() {
        // Only checks that something was logged under the union SDK's tag, not what the message
        // says.
        sdk.yinsi();
        assertFalse(ShadowLog.getLogsForTag("VivoUnionSDK").isEmpty());
    }

    @Test
    public void exitAsksAndCancelKeepsTheActivityRunning() {
        sdk.exit();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // The negative button answers the question with cancel; idle lets the dismissal run before
        // the dialog and activity are checked.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void showBannerAdKeepsOneBannerInTheBannerRoot() {
        sdk.showBannerAd();
        idle();
        assertEquals(1, vivoSDK.view_root_banner.getChildCount());
        sdk.showBannerAd();
        idle();
        assertEquals(1, vivoSDK.view_root_banner.getChildCount());
    }

    @Test
    public void hideBannerAdEmptiesTheBannerRoot() {
        sdk.showBannerAd();
        // Without this idle the banner would not be in place yet, and the final check would pass
        // even if hiding removed nothing.
        idle();
        sdk.hideBannerAd();
        idle();
        assertEquals(0, vivoSDK.view_root_banner.getChildCount());
    }

    @Test
    public void showInterstitialAdShowsItsDialog() {
        sdk.showInterstitialAd();
        idle();
        // Only the latest dialog is checked, so any dialog the call shows satisfies this.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void showRewardAdReportsSuccessOrFailureToTheCallback() {
        // One-element arrays serve as counters because the anonymous class can only capture
        // effectively final locals.
        final int[] success = {0};
        final int[] fail = {0};
        callback counter = new callback() {
            @Override
            public void success() {
                success[0]++;
            }

            @Override
            public void fail() {
                fail[0]++;
            }
        };
        // With Robolectric's default network connected the load succeeds, so only success is
        // called.
        sdk.showRewardAd(counter);
        idle();
        assertEquals(1, success[0]);
        assertEquals(0, fail[0]);

        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the load fails; the counters keep their earlier values, so
        // success stays at 1 while fail goes from 0 to 1.
        shadowOf(cm).setActiveNetworkInfo(null);
        sdk.showRewardAd(counter);
        idle();
        assertEquals(1, success[0]);
        assertEquals(1, fail[0]);
        // The toast carries vivoSDK's prefix followed by the error's message.
        assertEquals("激励视频显示错误：no network connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void showNativeExpressAdFillsTheContainerUntilClosed() {
        sdk.showNativeExpressAd();
        idle();
        assertEquals(1, vivoSDK.container.getChildCount());
        VivoNativeExpressView ad = (VivoNativeExpressView) vivoSDK.container.getChildAt(0);
        // The ad view's Button child is its close button; the loop clicks the first one found.
        for (int i = 0; i < ad.getChildCount(); i++) {
            View child = ad.getChildAt(i);
            if (child instanceof Button) {
                child.performClick();
                break;
            }
        }
        // No idle before this check: the close click reports to the listener at once, so the
        // removal must happen inside the click.
        assertEquals(0, vivoSDK.container.getChildCount());
    }
}
