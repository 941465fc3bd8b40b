package photo.corner.callvoicechanger.com;

import android.widget.LinearLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

class NativeAdLoadedCallback implements com.google.android.gms.ads.formats.j_2.a_2 {
    final SavedVoiceList savedVoiceList;
    final LinearLayout container;

    NativeAdLoadedCallback(SavedVoiceList list, LinearLayout container) {
        this.savedVoiceList = list;
        this.container = container;
    }

    @Override
    public void a(com.google.android.gms.ads.formats.j_2 nativeAd) {
        // Inflated without a parent; addView then supplies the layout params.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) savedVoiceList.getLayoutInflater()
                .inflate(R.layout.ad_unified, null);
        this.savedVoiceList.populateNativeAd(nativeAd, adView);

        // Clears the container first so that a newer ad replaces an older one instead of stacking.
        container.removeAllViews();
        container.addView(adView);
    }
}
