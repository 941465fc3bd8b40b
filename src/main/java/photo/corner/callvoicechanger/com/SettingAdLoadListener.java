/*
 * Receives AdMob load events for the settings screen and only logs a failed load with its numeric
 * error code.
 */
package photo.corner.callvoicechanger.com;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

class SettingAdLoadListener extends AdListener {
    final SettingActivity activity;
    SettingAdLoadListener(SettingActivity a) { this.activity = a; }

    @Override
    public void onAdFailedToLoad(int i) {
        Log.i("dsityadmobnative", "onAdFailedToLoad: " + i);
    }
}
