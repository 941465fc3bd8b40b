/*
 * Flips the stored voice gender between female and male on each click, updating the icon, the
 * saved preference and the message shown.
 */
package photo.corner.callvoicechanger.com;

import android.view.View;

class GenderToggleListener implements View.OnClickListener {
    final StartRecordingActivity activity;
    GenderToggleListener(StartRecordingActivity a) { this.activity = a; }

    @Override
    public void onClick(View v) {
        // Prepending "" turns a null gender into the text "null", which does not match female and
        // so falls to the female branch below.
        activity.voiceGender = "" + activity.prefs.getGender();
        if (activity.voiceGender.equalsIgnoreCase("female")) {
            activity.genderIcon.setImageResource(R.drawable.ic_male);
            activity.prefs.clear();
            activity.prefs.setGender("male");
            activity.showMessage("You have selected MALE as your Gender");
            return;
        }
        activity.genderIcon.setImageResource(R.drawable.ic_female);
        activity.prefs.clear();
        activity.prefs.setGender("female");
        activity.showMessage("You have selected FEMALE as your Gender");
    }
}
