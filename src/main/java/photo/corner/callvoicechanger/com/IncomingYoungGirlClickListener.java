/*
 * Click handler for the incoming-call young-girl row: passes "Young Girl Voice Type" to
 * highlightVoice (restyle and preview), then to saveVoice (store and caption).
 */
package photo.corner.callvoicechanger.com;

import android.view.View;

class IncomingYoungGirlClickListener implements View.OnClickListener {
    final Set_Incoming_Call_Activity activity;

    IncomingYoungGirlClickListener(Set_Incoming_Call_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.highlightVoice("Young Girl Voice Type");
        activity.saveVoice("Young Girl Voice Type");
    }
}
