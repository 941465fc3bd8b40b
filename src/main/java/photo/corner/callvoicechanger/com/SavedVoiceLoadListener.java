package photo.corner.callvoicechanger.com;

import android.media.SoundPool;

/**
 * Plays a saved voice of type 10 or 20 once SoundPool has loaded its file (status 0), and keeps
 * the stream id so that the list can stop it.
 */
class SavedVoiceLoadListener implements SoundPool.OnLoadCompleteListener {
    final SavedVoiceList activity;
    final float rate;

    SavedVoiceLoadListener(SavedVoiceList a, float rate) {
        this.activity = a;
        this.rate = rate;
    }

    @Override
    public void onLoadComplete(SoundPool pool, int sampleId, int status) {
        if (status == 0) {
            activity.streamId = pool.play(sampleId, 1.0f, 1.0f, 0, 0, rate);
        }
    }
}
