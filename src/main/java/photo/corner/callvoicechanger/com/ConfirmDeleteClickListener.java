package photo.corner.callvoicechanger.com;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;

import java.io.File;

/**
 * YES in the delete dialog: removes the voice's file and its stored entry, then reopens the list
 * so that the rows and their indexes match the voices that remain.
 */
class ConfirmDeleteClickListener implements DialogInterface.OnClickListener {
    final SavedVoiceList savedVoiceList;
    final int position;

    ConfirmDeleteClickListener(SavedVoiceList list, int position) {
        this.savedVoiceList = list;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String name = savedVoiceList.voiceNames[position];
        new File(Environment.getExternalStorageDirectory() + "/AudioRecorder2/" + name + ".mp3").delete();
        savedVoiceList.voiceStore.deleteRecording(name);
        dialog.dismiss();
        savedVoiceList.startActivity(new Intent(savedVoiceList, SavedVoiceList.class));
        savedVoiceList.finish();
    }
}
