package photo.corner.callvoicechanger.com;

import android.content.DialogInterface;

/**
 * NO in the delete dialog: closes it and keeps the voice.
 */
class CancelDeleteClickListener implements DialogInterface.OnClickListener {
    final SavedVoiceList savedVoiceList;

    CancelDeleteClickListener(SavedVoiceList list) {
        this.savedVoiceList = list;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
