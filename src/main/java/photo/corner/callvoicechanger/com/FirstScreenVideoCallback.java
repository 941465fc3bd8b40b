/*
 * Video lifecycle callback for native ads on the first screen; the video-end event only defers to
 * the base class.
 */
package photo.corner.callvoicechanger.com;

import com.google.android.gms.ads.VideoController;

class FirstScreenVideoCallback extends VideoController.VideoLifecycleCallbacks {
    final FirstScreenActivity_2 activity;
    FirstScreenVideoCallback(FirstScreenActivity_2 a) { this.activity = a; }

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
