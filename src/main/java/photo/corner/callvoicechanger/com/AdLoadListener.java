package photo.corner.callvoicechanger.com;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

class AdLoadListener extends AdListener {
    final SavedVoiceList savedVoiceList;
    AdLoadListener(SavedVoiceList list) { this.savedVoiceList = list; }

    @Override
    public void onAdFailedToLoad(int i) {
        // A failed load is only logged with its code; nothing else changes.
        Log.i("dsityadmobnative", "onAdFailedToLoad: " + i);
    }
}
