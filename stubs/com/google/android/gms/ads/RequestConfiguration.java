package com.google.android.gms.ads;

import java.util.List;

/** Stand-in for Google Mobile Ads (an ad service, not served here): no network, see MobileAds. */
public class RequestConfiguration {
    public static class Builder {
        /** No ad is served here, so test devices need no marking. */
        public Builder setTestDeviceIds(List<String> testDeviceIds) {
            return this;
        }

        /**
         * Holds no device IDs, unlike the library's.
         */
        public RequestConfiguration build() {
            return new RequestConfiguration();
        }
    }
}
