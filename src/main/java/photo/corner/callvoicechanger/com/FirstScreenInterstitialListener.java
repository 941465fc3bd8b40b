package photo.corner.callvoicechanger.com;

import com.google.android.gms.ads.AdListener;

class FirstScreenInterstitialListener extends AdListener {
    final FirstScreenActivity_2 activity;
    FirstScreenInterstitialListener(FirstScreenActivity_2 a) { this.activity = a; }

    @Override
    public void onAdClosed() {
        // A shown interstitial is used up, so the next one is asked for when it closes.
        activity.loadInterstitialAd();
    }
}
