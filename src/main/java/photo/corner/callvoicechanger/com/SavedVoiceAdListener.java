package photo.corner.callvoicechanger.com;

import android.os.Handler;
import android.util.Log;

class SavedVoiceAdListener implements com.facebook.ads.t_2 {
    final SavedVoiceList savedVoiceList;

    SavedVoiceAdListener(SavedVoiceList list) {
        this.savedVoiceList = list;
    }

    @Override
    public void a(com.facebook.ads.a_2 ad) {
        // Show the interstitial once it is ready
        if (this.savedVoiceList.interstitialAd != null && this.savedVoiceList.interstitialAd.a()) {
            this.savedVoiceList.loadingDialog.dismiss();
            this.savedVoiceList.interstitialAd.c();
        }
    }

    @Override
    public void a(com.facebook.ads.a_2 ad, com.facebook.ads.h_2 error) {
        Log.i("hr", "onError:n " + error.a() + " " + error.b());
        // The Handler binds to the current thread's Looper; the dialog is dismissed 2000 ms later.
        final Handler handler = new Handler();
        handler.postDelayed(new DismissAdRunnable(this), 2000L);
    }

    @Override
    public void b(com.facebook.ads.a_2 ad) {
    }

    @Override
    public void c(com.facebook.ads.a_2 ad) {
    }

    @Override
    public void d(com.facebook.ads.a_2 ad) {
    }

    @Override
    public void e(com.facebook.ads.a_2 ad) {
    }
}
