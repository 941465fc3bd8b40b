/*
 * Click handler on the call settings screen that opens the incoming-call setup screen, building
 * its intent from the application context.
 */
package photo.corner.callvoicechanger.com;

import android.content.Intent;
import android.view.View;

class IncomingCallClickListener implements View.OnClickListener {
    final Call_Setting_Activity activity;
    IncomingCallClickListener(Call_Setting_Activity a) { this.activity = a; }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity.getApplicationContext(), Set_Incoming_Call_Activity.class));
    }
}
