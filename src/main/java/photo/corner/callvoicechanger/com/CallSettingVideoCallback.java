/*
 * Video lifecycle callback for native ads on the call settings screen; the video-end event only
 * defers to the base class.
 */
package photo.corner.callvoicechanger.com;

import com.google.android.gms.ads.VideoController;

class CallSettingVideoCallback extends VideoController.VideoLifecycleCallbacks {
    final Call_Setting_Activity activity;
    CallSettingVideoCallback(Call_Setting_Activity a) { this.activity = a; }

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
