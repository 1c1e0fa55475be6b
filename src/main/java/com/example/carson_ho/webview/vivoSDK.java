/*
 * Wraps an Android ad SDK and game-union SDK behind one lazily created shared instance. vivoInit
 * stores the Activity and attaches three overlay FrameLayouts to its content view, and the banner
 * and native ad code later fill two of them. Each show method builds AdParams from its position
 * id, creates a fresh ad object with a listener, and starts a load. The listener then shows the ad
 * itself or puts the delivered view into a container. vivoInit must run before any other instance
 * method, because they all use the stored activity, and the banner and native paths also use the
 * static containers it creates.
 */
package com.example.carson_ho.webview;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

/**
 * Callers reach the class through getInstance, but the two containers are static, so any code can
 * see the views that vivoInit attached.
 */
public class vivoSDK {

    private static final int REQUEST_PERMISSIONS_CODE = 201;

    private static String TAG = "vivoSDK";

    public static final String appId = "YOUR_VIVO_APP_ID";//vivo AppId
    public static final String appName ="放置塔防";//游戏名字

    public static String splashId= "YOUR_SPLASH_POSITION_ID";//开屏代码位
    public static final String meiti = "YOUR_MEDIA_ID";

    private final String bannerId = "YOUR_BANNER_POSITION_ID";
    private final String interstitialId = "YOUR_INTERSTITIAL_POSITION_ID";
    private final String rewardId = "YOUR_REWARD_POSITION_ID";
    private final String mobanId = "YOUR_NATIVE_EXPRESS_POSITION_ID";

    /**
     * Created on the first getInstance call and returned by every later call.
     */
    private static vivoSDK mVivoSDKAd;
    private Activity activity;
    FrameLayout frameLayout = null;
    public boolean permissionOK = false;

    public static FrameLayout view_root_banner;

    public static FrameLayout container;

    private callback call_back;


    private UnifiedVivoBannerAd vivoBannerAd;

    private UnifiedVivoInterstitialAd vivoInterstitialAd;

    private UnifiedVivoRewardVideoAd vivoRewardVideoAd;

    private UnifiedVivoNativeExpressAd vivoNativeExpressAd;

    /**
     * Creates the instance only when none exists yet, so repeated calls share one activity,
     * callback and set of ad objects.
     */
    public static vivoSDK getInstance() {
        if (mVivoSDKAd == null) {
            mVivoSDKAd = new vivoSDK();
        }
        return mVivoSDKAd;
    }

    /**
     * Expected to be called once with the activity that shows ads, and before any other method.
     * Calling it again would add another set of overlay layouts on top of the existing ones.
     */
    public void vivoInit(Activity mainActivity){

        this.activity = mainActivity;
        System.out.println("-------vivoSDK初始化------------");
        Log.v(TAG, "-----vivoInit---------");

        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(displayMetrics);

        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;

        // The bottom strip is one eighth of the screen height at full width; for example, a
        // 1080x1920 display gives a 1080x240 px strip.
        height = height/8;
        frameLayout = new FrameLayout(activity);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, height);
        // BOTTOM and CENTER_HORIZONTAL are separate bit flags, so adding them gives the same value
        // as OR-ing them together.
        layoutParams.gravity = Gravity.BOTTOM + Gravity.CENTER_HORIZONTAL;
        mainActivity.addContentView(frameLayout, layoutParams);

        FrameLayout.LayoutParams flp1 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // The banner holder wraps its content. Because it is added after the strip, it is drawn
        // above it.
        view_root_banner = new FrameLayout(mainActivity);
        view_root_banner.bringToFront();
        mainActivity.addContentView(view_root_banner, flp1);

        //添加全屏的布局容器
        FrameLayout.LayoutParams flpc = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        container = new FrameLayout(mainActivity);
        flpc.gravity = Gravity.BOTTOM + Gravity.CENTER_HORIZONTAL;
        // The native ad container fills the parent except for a 500 px top margin, so it covers
        // the area from 500 px below the top down to the bottom edge.
        flpc.topMargin = 500;
        container.bringToFront();
        mainActivity.addContentView(container, flpc);

        // Reads back the params that addContentView attached. They are the
        // FrameLayout.LayoutParams passed just above, so the cast holds. The banner holder is then
        // pinned bottom-center with no bottom margin.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) view_root_banner.getLayoutParams();
        lp.bottomMargin = 0;
        lp.gravity = Gravity.BOTTOM + Gravity.CENTER_HORIZONTAL;
        view_root_banner.setLayoutParams(lp);
    }

    /**
     * Only logs; no SDK login happens here.
     */
    public void login(){
        System.out.println("-------vivoSDK登录login------------");
    }

    /**
     * Passes the user's privacy consent to the union SDK using the activity stored by vivoInit.
     */
    public void yinsi() {
        VivoUnionSDK.onPrivacyAgreed(activity);
    }


    /**
     * The union SDK handles the exit prompt. Cancelling does nothing, and confirming finishes the
     * activity and ends the process.
     */
    public void exit(){
        VivoUnionSDK.exit(activity, new VivoExitCallback() {
            @Override
            public void onExitCancel() {//取消退出
            }
            @Override
            public void onExitConfirm() {//确定退出
                activity.finish();
                System.exit(1);
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        });
    }

    /**
     * Every call builds a new banner with a 30 second refresh interval. Any earlier banner object
     * is destroyed first, so at most one is live.
     */
    public void initBannerAd(boolean pos) {

        AdParams.Builder builder = new AdParams.Builder(bannerId);
        //设置广告轮播时间
        builder.setRefreshIntervalSeconds(30);
        AdParams adParams = builder.build();
        if (vivoBannerAd != null) {
            vivoBannerAd.destroy();
        }

        vivoBannerAd = new UnifiedVivoBannerAd(activity, adParams, new UnifiedVivoBannerAdListener() {

            @Override
            public void onAdReady(View view) {//广告数据加载成功回调，在该回调后获取具体广告数据
                // Clearing the holder first lets a newly delivered banner view replace the old one
                // instead of stacking on top of it.
                view_root_banner.removeAllViews();
                if (view != null) {
                    view_root_banner.addView(view);
                }
            }

            @Override
            public void onAdShow() {//广告展示
            }

            @Override
            public void onAdClick() {//广告点击
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {//广告请求失败回调
                // A failed load is only logged, and the holder keeps whatever it already showed.
                Log.w("VivoBannerAdLianYun", vivoAdError.getMsg());
            }

            @Override
            public void onAdClose() {//广告关闭回调
            }
        });
        vivoBannerAd.loadAd();
    }
    /**
     * Rebuilds and reloads the banner on every call rather than reusing the loaded one.
     */
    public void showBannerAd() {
        initBannerAd(true);
    }

    /**
     * Both null checks allow this to be called before vivoInit or before any banner has been
     * shown.
     */
    public void hideBannerAd() {
        if (view_root_banner != null) view_root_banner.removeAllViews();
        if (vivoBannerAd != null)
        vivoBannerAd.destroy();
    }

    /**
     * Each call replaces the stored interstitial with a new one. The ad is shown as soon as it
     * reports ready, so a load and its display happen in a single call.
     */
    public void showInterstitialAd() {

        System.out.println(" showInterstitialAd==  this.pos："  );

        AdParams.Builder builder = new AdParams.Builder(interstitialId);
        // Attaches a back URL info built from two fixed strings to the request.
        BackUrlInfo backUrlInfo = new BackUrlInfo("vivobrowser://browser.vivo.com", "testabcdteststststststtsst");
        builder.setBackUrlInfo(backUrlInfo);

        AdParams params = builder.build();

        vivoInterstitialAd = new UnifiedVivoInterstitialAd(activity, params, new UnifiedVivoInterstitialAdListener() {

            @Override
            public void onAdReady() {//广告加载成功回调

                // Reads the field at callback time, so if another call has replaced it in the
                // meantime, the newer interstitial is the one shown.
                if (vivoInterstitialAd != null) {
                    vivoInterstitialAd.showAd();
                }
            }

            @Override
            public void onAdShow() {//广告展示
                System.out.println(" showInterstitialAd== onAdShow："  );
            }

            @Override
            public void onAdClick() {//广告点击

            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {//广告请求失败回调
                System.out.println(" showInterstitialAd== vivoAdError："  + vivoAdError.getMsg() );
                Log.w("VivoLianYun", vivoAdError.getMsg());
            }

            @Override
            public void onAdClose() {//广告关闭回调

            }
        });

        // The media listener is attached before loadVideoAd so that it also receives the video
        // events from the first playback.
        vivoInterstitialAd.setMediaListener(new MediaListener() {

            @Override
            public void onVideoStart() {//视频播放开始
                System.out.println(" showInterstitialAd== onVideoStart："  );
            }

            @Override
            public void onVideoPause() {//视频暂停播放
            }

            @Override
            public void onVideoPlay() {//视频继续播放
                System.out.println(" showInterstitialAd== onVideoPlay："  );
            }

            @Override
            public void onVideoError(VivoAdError vivoAdError) {//视频播放失败
                System.out.println(" showInterstitialAd== vivoAdError："  );
            }

            @Override
            public void onVideoCompletion() {//视频播放完成

            }

            @Override
            public void onVideoCached() {//视频缓存到本地

            }
        });
        vivoInterstitialAd.loadVideoAd();

    }


    /**
     * Shared by every reward ad. It only logs playback events, so any reward outcome is reported
     * through the ad listener instead.
     */
    public static MediaListener mediaListener = new MediaListener() {
        @Override
        public void onVideoStart() {//视频播放开始
            Log.d(TAG, "onVideoStart");
        }

        @Override
        public void onVideoPause() {//视频暂停播放
            Log.d(TAG, "onVideoPause");
        }

        @Override
        public void onVideoPlay() {//视频继续播放
            Log.d(TAG, "onVideoPlay");
        }

        @Override
        public void onVideoError(VivoAdError vivoAdError) {//视频播放失败
            Log.d(TAG, "onVideoError: " + vivoAdError.toString());
        }

        @Override
        public void onVideoCompletion() {//视频播放完成
            Log.d(TAG, "onVideoCompletion");
        }

        @Override
        public void onVideoCached() {//视频缓存到本地
            Log.d(TAG, "onVideoCached");
        }
    };

    /**
     * The callback goes into a field, and the listener reads it when an event fires. If a second
     * call happens before the first ad finishes, both ads report to the newer callback.
     */
    public void showRewardAd(callback call_back) {

        this.call_back = call_back;
        System.out.println(" vivoSDK showRewardAd== " );
        AdParams.Builder builder = new AdParams.Builder(rewardId);
        BackUrlInfo backUrlInfo = new BackUrlInfo("vivobrowser://browser.vivo.com", "testabcdteststststststtsst");
        builder.setBackUrlInfo(backUrlInfo);

        AdParams adParams = builder.build();

        vivoRewardVideoAd = new UnifiedVivoRewardVideoAd(activity, adParams, new UnifiedVivoRewardVideoAdListener() {

            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdClose() {

            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                Log.d(TAG, "vivoAdErrorshowRewardAd:" + vivoAdError.getMsg() );
                System.out.println(" vivoSDK showRewardAd==onAdFailed " +vivoAdError.getMsg()  );
                // On failure the user sees a toast with the SDK message, and the caller's fail is
                // invoked. A close without reward verification calls neither fail nor success.
                Toast.makeText(activity,"激励视频显示错误：" + vivoAdError.getMsg(),Toast.LENGTH_LONG).show();
                vivoSDK.this.call_back.fail();

            }

            @Override
            public void onAdReady() {
                Log.d(TAG,"onAdReady");
                System.out.println(" vivoSDK showRewardAd==onAdReady "   );
                // Shows the video immediately once it loads, attached to the stored activity.
                vivoRewardVideoAd.showAd(activity);
            }

            @Override
            public void onAdClick() {
            }

            @Override
            public void onRewardVerify() {
                // success is called only after the SDK verifies the reward, not when the ad shows
                // or closes.
                vivoSDK.this.call_back.success();
            }

        });
        vivoRewardVideoAd.setMediaListener(mediaListener);
        vivoRewardVideoAd.loadAd();

    }

    /**
     * Each call loads a new native express ad and replaces the stored one. The delivered view goes
     * into the full-width container created by vivoInit.
     */
    public void showNativeExpressAd() {

        System.out.println("---------showNativeExpressAd---------------");


        AdParams.Builder builder = new AdParams.Builder(mobanId);
        builder.setVideoPolicy(1);
        AdParams params = builder.build();

        vivoNativeExpressAd= new UnifiedVivoNativeExpressAd(activity, params, new UnifiedVivoNativeExpressAdListener() {

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                Log.i(TAG, "onAdFailed................" + vivoAdError);

                System.out.println("---------showNativeExpressAd----vivoAdError-----------" + vivoAdError);
            }

            @Override
            public void onAdReady(VivoNativeExpressView vivoNativeExpressView) {

                System.out.println("---------showNativeExpressAd------222---------");

                // This media listener only logs the video events of this one native view.
                vivoNativeExpressView.setMediaListener(new MediaListener() {
                    @Override
                    public void onVideoStart() {
                        System.out.println("---------showNativeExpressAd-----onVideoStart--------");
                    }
                    @Override
                    public void onVideoPause() {
                    }
                    @Override
                    public void onVideoPlay() {
                        System.out.println("---------showNativeExpressAd-----onVideoPlay--------");
                    }
                    @Override
                    public void onVideoError(VivoAdError vivoAdError) {

                        System.out.println("---------showNativeExpressAd---------------"+ vivoAdError.toString());
                        System.out.println("---------showNativeExpressAd---------------"+ vivoAdError.getCode());

                        Log.i(TAG, "onVideoError:" + vivoAdError.getCode() + " " + vivoAdError.toString());
                    }
                    @Override
                    public void onVideoCompletion() {
                        System.out.println("---------showNativeExpressAd-----onVideoCompletion--------");
                    }
                    @Override
                    public void onVideoCached() {
                        System.out.println("---------showNativeExpressAd-----onVideoCached--------");
                    }
                });
                //注册广告view
                for (int i = 0; i < container.getChildCount(); i++) {
                    if (container.getChildAt(i) instanceof VivoNativeExpressView) ((VivoNativeExpressView) container.getChildAt(i)).destroy();
                }
                container.removeAllViews();

                // Destroy and remove all earlier views first, so the container only ever holds the
                // newest native ad.
                container.addView(vivoNativeExpressView, new FrameLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            }

            @Override
            public void onAdClose(VivoNativeExpressView vivoNativeExpressView) {
                // When the ad closes, the container is emptied and the closed view is destroyed. A
                // null view only skips the destroy step.
                container.removeAllViews();
                if (vivoNativeExpressView != null) {
                    vivoNativeExpressView.destroy();
                }
            }

            @Override
            public void onAdClick(VivoNativeExpressView vivoNativeExpressView) {
            }

            @Override
            public void onAdShow(VivoNativeExpressView vivoNativeExpressView) {
            }
        });
        // Nothing appears until onAdReady runs. A failed load is only logged and leaves the
        // container unchanged.
        vivoNativeExpressAd.loadAd();
    }



}
