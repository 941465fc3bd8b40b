/*
 * Click handler on the first screen that records option 3 as the chosen option, opens the call
 * settings screen, then calls the first screen's onOptionOpened.
 */
package photo.corner.callvoicechanger.com;

import android.content.Intent;
import android.view.View;

class CallSettingClickListener implements View.OnClickListener {
    final FirstScreenActivity_2 activity;
    CallSettingClickListener(FirstScreenActivity_2 a) { this.activity = a; }

    @Override
    public void onClick(View v) {
        activity.selectedOption = 3;
        activity.startActivity(new Intent(v.getContext(), Call_Setting_Activity.class));
        activity.onOptionOpened();
    }
}
