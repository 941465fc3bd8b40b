/*
 * Receives AdMob load events for the call settings screen and only logs a failed load together
 * with its numeric error code.
 */
package photo.corner.callvoicechanger.com;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

class CallSettingAdLoadListener extends AdListener {
    final Call_Setting_Activity activity;
    CallSettingAdLoadListener(Call_Setting_Activity a) { this.activity = a; }

    @Override
    public void onAdFailedToLoad(int i) {
        Log.i("dsityadmobnative", "onAdFailedToLoad: " + i);
    }
}
