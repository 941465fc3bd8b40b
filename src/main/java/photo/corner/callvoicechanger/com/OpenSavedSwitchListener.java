package photo.corner.callvoicechanger.com;

import android.widget.CompoundButton;

/**
 * Stores "show" or "hide", which IncomingCallReciever reads on an answered call.
 */
class OpenSavedSwitchListener implements CompoundButton.OnCheckedChangeListener {
    final SettingActivity activity;
    OpenSavedSwitchListener(SettingActivity a) { this.activity = a; }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        activity.recordingStore.setRecordingStatus(isChecked ? "show" : "hide");
    }
}
