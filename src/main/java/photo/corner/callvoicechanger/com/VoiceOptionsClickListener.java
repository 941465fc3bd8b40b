/*
 * Click handler for a row's options icon: records its bound position as the list's selection and
 * opens the share/delete options dialog for that position.
 */
package photo.corner.callvoicechanger.com;

import android.view.View;

class VoiceOptionsClickListener implements View.OnClickListener {
    final SavedVoiceList.VoiceListAdapter adapter;
    final int position;

    VoiceOptionsClickListener(SavedVoiceList.VoiceListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        SavedVoiceList list = adapter.getActivity();
        list.selectedPosition = position;
        list.showOptionsDialog(list.selectedPosition);
    }
}
