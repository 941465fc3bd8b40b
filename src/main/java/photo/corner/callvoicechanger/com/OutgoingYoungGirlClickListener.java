/*
 * Click handler that passes "Young Girl Voice Type" to the outgoing-call activity's
 * highlightSelection and then to its selectVoice, in that order, on each click.
 */
package photo.corner.callvoicechanger.com;

import android.view.View;

class OutgoingYoungGirlClickListener implements View.OnClickListener {
    final Set_Outgoing_Call_Activity activity;

    OutgoingYoungGirlClickListener(Set_Outgoing_Call_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.highlightSelection("Young Girl Voice Type");
        activity.selectVoice("Young Girl Voice Type");
    }
}
