/*
 * Click handler for the incoming-call robot-girl row: passes "Robot Girl Voice Type" to
 * highlightVoice (restyle and preview), then to saveVoice (store and caption).
 */
package photo.corner.callvoicechanger.com;

import android.view.View;

class IncomingRobotGirlClickListener implements View.OnClickListener {
    final Set_Incoming_Call_Activity activity;

    IncomingRobotGirlClickListener(Set_Incoming_Call_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.highlightVoice("Robot Girl Voice Type");
        activity.saveVoice("Robot Girl Voice Type");
    }
}
