package photo.corner.callvoicechanger.com;

import android.media.SoundPool;

/**
 * Plays the low or high girl voice once SoundPool has loaded the recording (status 0), and keeps
 * the stream id so that the activity can pause or stop it.
 */
class ChangeVoiceLoadListener implements SoundPool.OnLoadCompleteListener {
    final ChangeVoiceActivity activity;
    final float rate;

    ChangeVoiceLoadListener(ChangeVoiceActivity a, float rate) {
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
