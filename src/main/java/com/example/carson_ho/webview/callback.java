/*
 * Given to vivoSDK.showRewardAd, whose outcome comes back through these two methods.
 */
package com.example.carson_ho.webview;

/**
 * What showRewardAd reports to the host app: success() once the reward is verified, fail() when
 * the reward video cannot be shown.
 */
public interface callback {
    void success();

    void fail();
}
