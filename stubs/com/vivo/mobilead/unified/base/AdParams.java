// Stand-in for the vivo ad SDK, which no registry serves; an app replaces stubs/ with vivo's own SDK.
package com.vivo.mobilead.unified.base;

import com.vivo.mobilead.model.BackUrlInfo;

/** What an ad is requested with: its position id and options. */
public class AdParams {
    private final String positionId;
    private final int refreshIntervalSeconds;
    private final BackUrlInfo backUrlInfo;
    private final int videoPolicy;

    private AdParams(Builder builder) {
        positionId = builder.positionId;
        refreshIntervalSeconds = builder.refreshIntervalSeconds;
        backUrlInfo = builder.backUrlInfo;
        videoPolicy = builder.videoPolicy;
    }

    public static class Builder {
        private final String positionId;
        private int refreshIntervalSeconds;
        private BackUrlInfo backUrlInfo;
        private int videoPolicy;

        public Builder(String positionId) {
            this.positionId = positionId;
        }

        public Builder setRefreshIntervalSeconds(int seconds) {
            refreshIntervalSeconds = seconds;
            return this;
        }

        public Builder setBackUrlInfo(BackUrlInfo info) {
            backUrlInfo = info;
            return this;
        }

        public Builder setVideoPolicy(int policy) {
            videoPolicy = policy;
            return this;
        }

        public AdParams build() {
            return new AdParams(this);
        }
    }
}
