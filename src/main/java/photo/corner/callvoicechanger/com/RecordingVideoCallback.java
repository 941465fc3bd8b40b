/*
 * Video lifecycle callback for native ads on the recording screen; the video-end event only defers
 * to the base class.
 */
package photo.corner.callvoicechanger.com;

import com.google.android.gms.ads.VideoController;

class RecordingVideoCallback extends VideoController.VideoLifecycleCallbacks {
    final StartRecordingActivity activity;
    RecordingVideoCallback(StartRecordingActivity a) { this.activity = a; }

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
