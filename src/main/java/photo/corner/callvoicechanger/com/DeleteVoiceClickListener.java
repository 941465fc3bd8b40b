package photo.corner.callvoicechanger.com;

import android.app.Dialog;
import android.view.View;

/**
 * Asks whether to delete the voice at the bound position and then closes the dialog.
 */
class DeleteVoiceClickListener implements View.OnClickListener {
    final SavedVoiceList savedVoiceList;
    final int position;
    final Dialog dialog;

    DeleteVoiceClickListener(SavedVoiceList list, int position, Dialog dialog) {
        this.savedVoiceList = list;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.savedVoiceList.confirmDelete(this.position);
        this.dialog.dismiss();
    }
}
