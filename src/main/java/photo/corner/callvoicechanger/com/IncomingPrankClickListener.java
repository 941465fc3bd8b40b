/*
 * Click handler for the incoming-call prank row: passes "Prank Voice Type" to highlightVoice
 * (restyle and preview), then to saveVoice (store and caption).
 */
package photo.corner.callvoicechanger.com;

import android.view.View;

class IncomingPrankClickListener implements View.OnClickListener {
    final Set_Incoming_Call_Activity activity;

    IncomingPrankClickListener(Set_Incoming_Call_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.highlightVoice("Prank Voice Type");
        activity.saveVoice("Prank Voice Type");
    }
}
