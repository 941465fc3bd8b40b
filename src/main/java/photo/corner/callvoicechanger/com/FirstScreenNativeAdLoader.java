/*
 * When an AdMob native ad loads for the first screen, inflates the native_ad_mychoice layout and
 * has the activity fill it from the ad.
 */
package photo.corner.callvoicechanger.com;

import android.widget.LinearLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

class FirstScreenNativeAdLoader implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    final FirstScreenActivity_2 activity;
    final LinearLayout layout;

    FirstScreenNativeAdLoader(FirstScreenActivity_2 a, LinearLayout l) {
        this.activity = a;
        this.layout = l;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.native_ad_mychoice, null);
        activity.populateAdView(nativeAd, adView);
        // Clearing first means a later load replaces the previous ad instead of stacking beside
        // it.
        layout.removeAllViews();
        layout.addView(adView);
    }
}
