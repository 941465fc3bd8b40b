// Stand-in for the Google Mobile Ads SDK, an ad network that is not rebuilt here: it never fills an ad.
package com.google.android.gms.ads;

public final class VideoOptions {
    private VideoOptions() {
    }

    public static final class Builder {
        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
