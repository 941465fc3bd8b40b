/*
 * Button handler for a dialog on the male-voice screen that only dismisses that dialog and changes
 * no activity state.
 */
package photo.corner.callvoicechanger.com;

import android.app.Dialog;
import android.view.View;

class MaleVoiceDismissListener implements View.OnClickListener {
    final Change_To_MaleVoice_Activity activity;
    final Dialog dialog;

    MaleVoiceDismissListener(Change_To_MaleVoice_Activity a, Dialog d) {
        this.activity = a;
        this.dialog = d;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
