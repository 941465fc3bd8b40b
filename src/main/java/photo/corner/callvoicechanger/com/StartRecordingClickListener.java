/*
 * Click handler on the first screen that records option 1, opens the recording screen from the
 * application context, then calls onOptionOpened.
 */
package photo.corner.callvoicechanger.com;

import android.content.Intent;
import android.view.View;

class StartRecordingClickListener implements View.OnClickListener {
    final FirstScreenActivity_2 activity;
    StartRecordingClickListener(FirstScreenActivity_2 a) { this.activity = a; }

    @Override
    public void onClick(View v) {
        activity.selectedOption = 1;
        activity.startActivity(new Intent(activity.getApplicationContext(), StartRecordingActivity.class));
        activity.onOptionOpened();
    }
}
