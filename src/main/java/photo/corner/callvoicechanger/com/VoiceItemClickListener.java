/*
 * Handles a tap on one row of the saved voice list. It stores the row as SavedVoiceList's
 * selectedPosition, plays that recording, then has the adapter redraw its rows.
 */
package photo.corner.callvoicechanger.com;

import android.view.View;

class VoiceItemClickListener implements View.OnClickListener {
    final SavedVoiceList.VoiceListAdapter adapter;
    final int position;

    VoiceItemClickListener(SavedVoiceList.VoiceListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        SavedVoiceList list = this.adapter.getActivity();
        list.selectedPosition = this.position;
        list.playRecording(list.selectedPosition);
        this.adapter.notifyDataSetChanged();
    }
}
