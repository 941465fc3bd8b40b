/*
 * Click handler for the incoming-call mature-lady row: passes "Mature Lady Voice Type" to
 * highlightVoice (restyle and preview), then to saveVoice (store and caption).
 */
package photo.corner.callvoicechanger.com;

import android.view.View;

class IncomingMatureLadyClickListener implements View.OnClickListener {
    final Set_Incoming_Call_Activity activity;

    IncomingMatureLadyClickListener(Set_Incoming_Call_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.highlightVoice("Mature Lady Voice Type");
        activity.saveVoice("Mature Lady Voice Type");
    }
}
