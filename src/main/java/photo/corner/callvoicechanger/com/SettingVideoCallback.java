/*
 * Video lifecycle callback for native ads on the settings screen; video end only defers to the
 * base class.
 */
package photo.corner.callvoicechanger.com;

import com.google.android.gms.ads.VideoController;

class SettingVideoCallback extends VideoController.VideoLifecycleCallbacks {
    final SettingActivity activity;
    SettingVideoCallback(SettingActivity a) { this.activity = a; }

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
