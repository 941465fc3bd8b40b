/*
 * Audience Network interstitial listener for the settings screen. A loaded ad closes the loading
 * dialog and is shown, while an error is logged and the dialog is closed two seconds later through
 * DelayedDismissTask. Display, dismissal, click and impression events are ignored.
 */
package photo.corner.callvoicechanger.com;

import android.os.Handler;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class SettingAdListener implements InterstitialAdListener {
    final SettingActivity activity;
    SettingAdListener(SettingActivity a) { this.activity = a; }

    @Override
    public void onAdLoaded(Ad ad) {
        // Dismiss and show() run only when audienceNetworkAd is non-null and isAdLoaded() is true.
        // Otherwise the loading dialog stays open here.
        if (activity.audienceNetworkAd != null && activity.audienceNetworkAd.isAdLoaded()) {
            activity.loadingDialog.dismiss();
            activity.audienceNetworkAd.show();
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.i("hr", "onError:n " + adError.getErrorCode() + " " + adError.getErrorMessage());
        // The Handler binds to the looper of the thread calling onError, and the 2000 ms delay
        // keeps the dialog up briefly before it closes.
        new Handler().postDelayed(new DelayedDismissTask(this), 2000);
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {}
    @Override
    public void onInterstitialDismissed(Ad ad) {}
    @Override
    public void onAdClicked(Ad ad) {}
    @Override
    public void onLoggingImpression(Ad ad) {}
}
