// Stand-in for the vivo ad SDK: the parameters of one ad request.
package com.vivo.mobilead.unified.base;

import com.vivo.mobilead.model.BackUrlInfo;

public class AdParams {
    public final String positionId;
    public int fetchTimeout = 3000;

    private AdParams(String positionId) {
        this.positionId = positionId;
    }

    public static class Builder {
        private final AdParams params;

        public Builder(String positionId) {
            params = new AdParams(positionId);
        }

        /** The stand-in's banner does not refresh. */
        public Builder setRefreshIntervalSeconds(int seconds) {
            return this;
        }

        /** The stand-in's ads open no page to come back from. */
        public Builder setBackUrlInfo(BackUrlInfo backUrlInfo) {
            return this;
        }

        /** In milliseconds. */
        public Builder setFetchTimeout(int millis) {
            params.fetchTimeout = millis;
            return this;
        }

        public AdParams build() {
            return params;
        }
    }
}
