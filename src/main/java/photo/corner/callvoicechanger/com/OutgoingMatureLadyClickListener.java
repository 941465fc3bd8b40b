/*
 * Click handler that passes "Mature Lady Voice Type" to the outgoing-call activity's
 * highlightSelection and then to its selectVoice, in that order, on each click.
 */
package photo.corner.callvoicechanger.com;

import android.view.View;

class OutgoingMatureLadyClickListener implements View.OnClickListener {
    final Set_Outgoing_Call_Activity activity;

    OutgoingMatureLadyClickListener(Set_Outgoing_Call_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.highlightSelection("Mature Lady Voice Type");
        activity.selectVoice("Mature Lady Voice Type");
    }
}
