/*
 * Save button handler for the file-name dialog on the male-voice screen. It stores the typed name
 * on the activity, calls saveVoice only for a non-empty name and otherwise shows a toast, then
 * resets all eight effect icons to the megaphone image and closes the dialog.
 */
package photo.corner.callvoicechanger.com;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

class MaleVoiceSaveListener implements View.OnClickListener {
    final Change_To_MaleVoice_Activity activity;
    final EditText nameField;
    final Dialog dialog;

    MaleVoiceSaveListener(Change_To_MaleVoice_Activity a, EditText e, Dialog d) {
        this.activity = a;
        this.nameField = e;
        this.dialog = d;
    }

    @Override
    public void onClick(View v) {
        try {
            activity.fileName = nameField.getText().toString();
            if (activity.fileName.length() > 0) {
                activity.saveVoice();
            } else {
                activity.showToast("Sorry, File could not save, because you have not enter file name properly.");
            }
            dialog.dismiss();
        } catch (NumberFormatException e2) {
            // A NumberFormatException from saving becomes a long toast, and the icon reset below
            // still runs.
            Toast.makeText(activity.getApplicationContext(), "Error :" + e2.getMessage(), Toast.LENGTH_LONG).show();
        }
        // Runs after success, an empty name and the exception alike, so every effect icon ends up
        // showing the same megaphone image.
        activity.babyIcon.setImageResource(R.drawable.ic_megaphone);
        activity.tenYearIcon.setImageResource(R.drawable.ic_megaphone);
        activity.prankIcon.setImageResource(R.drawable.ic_megaphone);
        activity.sixteenYearIcon.setImageResource(R.drawable.ic_megaphone);
        activity.thirtyFiveYearIcon.setImageResource(R.drawable.ic_megaphone);
        activity.twentyFiveYearIcon.setImageResource(R.drawable.ic_megaphone);
        activity.lowPitchIcon.setImageResource(R.drawable.ic_megaphone);
        activity.highPitchIcon.setImageResource(R.drawable.ic_megaphone);
        dialog.dismiss();
    }
}
