// Stand-in for the Google Mobile Ads SDK, an ad network that is not rebuilt here: it never fills an ad.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
