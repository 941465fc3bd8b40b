/*
 * Button handler for a dialog on the voice-change screen that only dismisses that dialog and
 * changes no activity state.
 */
package photo.corner.callvoicechanger.com;

import android.app.Dialog;
import android.view.View;

class DialogDismissListener implements View.OnClickListener {
    final ChangeVoiceActivity activity;
    final Dialog dialog;
    DialogDismissListener(ChangeVoiceActivity a, Dialog d) {
        this.activity = a;
        this.dialog = d;
    }
    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
