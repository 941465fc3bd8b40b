/*
 * Receives AdMob load events for the recording screen and only logs a failed load together with
 * its numeric error code.
 */
package photo.corner.callvoicechanger.com;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

class RecordingAdLoadListener extends AdListener {
    final StartRecordingActivity activity;
    RecordingAdLoadListener(StartRecordingActivity a) { this.activity = a; }

    @Override
    public void onAdFailedToLoad(int i) {
        Log.i("dsityadmobnative", "onAdFailedToLoad: " + i);
    }
}
