/*
 * Click handler on the first screen that records option 2 and opens the saved voice list; unlike
 * the recording and call settings handlers, it does not call onOptionOpened.
 */
package photo.corner.callvoicechanger.com;

import android.content.Intent;
import android.view.View;

class SavedVoiceListClickListener implements View.OnClickListener {
    final FirstScreenActivity_2 activity;
    SavedVoiceListClickListener(FirstScreenActivity_2 a) { this.activity = a; }

    @Override
    public void onClick(View v) {
        activity.selectedOption = 2;
        activity.startActivity(new Intent(activity.getApplicationContext(), SavedVoiceList.class));
    }
}
