package photo.corner.callvoicechanger.com;

import com.google.android.gms.ads.VideoController;

class VideoLifecycleCallback extends VideoController.VideoLifecycleCallbacks {
    final SavedVoiceList savedVoiceList;
    VideoLifecycleCallback(SavedVoiceList list) { this.savedVoiceList = list; }

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
