package photo.corner.callvoicechanger.com;

import android.media.SoundPool;

/**
 * Plays the low or high male-screen voice once SoundPool has loaded the recording (status 0), and
 * keeps the stream id so that the activity can pause or stop it.
 */
class MaleVoiceLoadListener implements SoundPool.OnLoadCompleteListener {
    final Change_To_MaleVoice_Activity activity;
    final float rate;

    MaleVoiceLoadListener(Change_To_MaleVoice_Activity a, float rate) {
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
