/*
 * Click handler for a row's select icon: marks its bound position as selected in the owning
 * SavedVoiceList, plays that recording, then has the adapter redraw so the selection colors
 * update.
 */
package photo.corner.callvoicechanger.com;

import android.view.View;

class SelectVoiceClickListener implements View.OnClickListener {
    final SavedVoiceList.VoiceListAdapter adapter;
    final int position;

    SelectVoiceClickListener(SavedVoiceList.VoiceListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        SavedVoiceList list = adapter.getActivity();
        list.selectedPosition = position;
        list.playRecording(list.selectedPosition);
        adapter.notifyDataSetChanged();
    }
}
