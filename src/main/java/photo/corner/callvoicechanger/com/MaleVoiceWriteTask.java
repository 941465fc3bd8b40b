/*
 * Background task that writes one whole byte buffer into the male-voice screen's AudioTrack off
 * the UI thread, returning no result and doing nothing afterward.
 */
package photo.corner.callvoicechanger.com;

import android.os.AsyncTask;

class MaleVoiceWriteTask extends AsyncTask<Void, Void, String> {
    final Change_To_MaleVoice_Activity activity;
    final byte[] audioData;

    MaleVoiceWriteTask(Change_To_MaleVoice_Activity a, byte[] data) {
        this.activity = a;
        this.audioData = data;
    }

    @Override
    protected String doInBackground(Void... voids) {
        activity.audioTrack.write(audioData, 0, audioData.length);
        return null;
    }

    @Override
    protected void onPostExecute(String result) {}
}
