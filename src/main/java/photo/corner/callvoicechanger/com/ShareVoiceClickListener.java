package photo.corner.callvoicechanger.com;

import android.app.Dialog;
import android.os.Environment;
import android.view.View;

import java.io.File;

/**
 * Shares the file at the bound position and then closes the dialog.
 */
class ShareVoiceClickListener implements View.OnClickListener {
    final SavedVoiceList savedVoiceList;
    final int position;
    final Dialog dialog;

    ShareVoiceClickListener(SavedVoiceList list, int position, Dialog dialog) {
        this.savedVoiceList = list;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The position is fixed at construction, so the name is looked up in voiceNames at click
        // time.
        File f = new File(Environment.getExternalStorageDirectory() + "/AudioRecorder2/" + this.savedVoiceList.voiceNames[this.position] + ".mp3");
        this.savedVoiceList.shareFile(f);
        this.dialog.dismiss();
    }
}
