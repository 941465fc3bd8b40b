/*
 * Save button handler for the file-name dialog on the voice-change screen: it stores the typed
 * name on the activity, saves only for a non-empty name, and otherwise shows a toast.
 */
package photo.corner.callvoicechanger.com;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

class FileNameSaveListener implements View.OnClickListener {
    final ChangeVoiceActivity activity;
    final EditText nameField;
    final Dialog dialog;

    FileNameSaveListener(ChangeVoiceActivity a, EditText e, Dialog d) {
        this.activity = a;
        this.nameField = e;
        this.dialog = d;
    }

    @Override
    public void onClick(View v) {
        try {
            activity.fileName = nameField.getText().toString();
            // Only a name of at least one character reaches saveRecording, though fileName is
            // overwritten either way.
            if (activity.fileName.length() > 0) {
                activity.saveRecording();
            } else {
                activity.showToast("Sorry, File could not save, because you have not enter file name properly.");
            }
            dialog.dismiss();
        } catch (NumberFormatException e2) {
            // A NumberFormatException from saving becomes a long toast instead of escaping the
            // click.
            Toast.makeText(activity.getApplicationContext(), "Error :" + e2.getMessage(), Toast.LENGTH_LONG).show();
        }
        // Also runs after the exception path, so the dialog closes in every case.
        dialog.dismiss();
    }
}
