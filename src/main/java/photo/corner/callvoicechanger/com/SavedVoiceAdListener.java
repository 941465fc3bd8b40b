/*
 * Handles events from the saved list's interstitial ad. Once the ad loads, and only if the list's
 * interstitialAd is set and reports loaded, the listener closes the loading dialog and shows the
 * ad. On an error it logs the code and message, then posts DismissAdRunnable on a new Handler to
 * close the dialog 2000 ms later. Display, dismissal, click and impression events do nothing.
 */
package photo.corner.callvoicechanger.com;

import android.os.Handler;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class SavedVoiceAdListener implements InterstitialAdListener {
    final SavedVoiceList savedVoiceList;

    SavedVoiceAdListener(SavedVoiceList list) {
        this.savedVoiceList = list;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Show the interstitial once it is ready
        if (this.savedVoiceList.interstitialAd != null && this.savedVoiceList.interstitialAd.isAdLoaded()) {
            this.savedVoiceList.loadingDialog.dismiss();
            this.savedVoiceList.interstitialAd.show();
        }
    }

    @Override
    public void onError(Ad ad, AdError error) {
        Log.i("hr", "onError:n " + error.getErrorCode() + " " + error.getErrorMessage());
        final Handler handler = new Handler();
        handler.postDelayed(new DismissAdRunnable(this), 2000L);
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
