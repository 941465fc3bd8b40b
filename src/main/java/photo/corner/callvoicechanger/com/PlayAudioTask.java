package photo.corner.callvoicechanger.com;

import android.os.AsyncTask;

class PlayAudioTask extends AsyncTask<Void, Void, String> {
    final SavedVoiceList savedVoiceList;
    final byte[] audioData;

    PlayAudioTask(SavedVoiceList list, byte[] data) {
        this.savedVoiceList = list;
        this.audioData = data;
    }

    @Override
    protected String doInBackground(Void... voids) {
        // Writes the whole buffer off the UI thread, as the changers' write tasks do.
        savedVoiceList.audioTrack.write(audioData, 0, audioData.length);
        return null;
    }
}
