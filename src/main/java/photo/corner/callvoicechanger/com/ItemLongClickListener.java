package photo.corner.callvoicechanger.com;

import android.view.View;
import android.widget.AdapterView;

/**
 * A long press on a row asks whether to delete that voice.
 */
class ItemLongClickListener implements AdapterView.OnItemLongClickListener {
    final SavedVoiceList savedVoiceList;

    ItemLongClickListener(SavedVoiceList list) {
        this.savedVoiceList = list;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        savedVoiceList.confirmDelete(position);
        return true;
    }
}
