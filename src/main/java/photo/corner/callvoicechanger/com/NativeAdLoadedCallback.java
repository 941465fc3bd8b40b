/*
 * Receives a native ad for SavedVoiceList and inflates ad_unified with no parent. The list fills
 * that view through populateNativeAd, and it then replaces whatever the container held, so the
 * container ends up holding only this ad.
 */
package photo.corner.callvoicechanger.com;

import android.widget.LinearLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

class NativeAdLoadedCallback implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    final SavedVoiceList savedVoiceList;
    final LinearLayout container;

    NativeAdLoadedCallback(SavedVoiceList list, LinearLayout container) {
        this.savedVoiceList = list;
        this.container = container;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        UnifiedNativeAdView adView = (UnifiedNativeAdView) savedVoiceList.getLayoutInflater()
                .inflate(R.layout.ad_unified, null);
        this.savedVoiceList.populateNativeAd(nativeAd, adView);

        container.removeAllViews();
        container.addView(adView);
    }
}
