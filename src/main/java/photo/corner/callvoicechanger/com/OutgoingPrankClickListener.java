/*
 * Click handler that passes "Prank Voice Type" to the outgoing-call activity's highlightSelection
 * and then to its selectVoice, in that order, on each click.
 */
package photo.corner.callvoicechanger.com;

import android.view.View;

class OutgoingPrankClickListener implements View.OnClickListener {
    final Set_Outgoing_Call_Activity activity;

    OutgoingPrankClickListener(Set_Outgoing_Call_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.highlightSelection("Prank Voice Type");
        activity.selectVoice("Prank Voice Type");
    }
}
