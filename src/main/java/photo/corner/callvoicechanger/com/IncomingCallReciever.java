package photo.corner.callvoicechanger.com;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.widget.Toast;

/**
 * Reads stored settings on each broadcast. One call-state listener serves the whole process and
 * acts for the receiver that came last.
 */
public class IncomingCallReciever extends BroadcastReceiver {
    RecordingStore dataHelper;
    String recordingStatus = "show";
    String recordingCount = "show";
    private Context context;
    private Intent intent;
    private static IncomingCallStateListener phoneListener;

    /**
     * Opens the saved voice list when it is enabled.
     */
    @SuppressLint("WrongConstant")
    public void openSavedList() {
        // recordingStatus comes from getRecordingStatus() + "", so a null value becomes "null" and
        // does not match "show".
        if (this.recordingStatus.equalsIgnoreCase("show")) {
            showToast("PLEASE TURN ON SPEAKER");
            Intent listIntent = new Intent(this.context, SavedVoiceList.class);
            listIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            this.context.startActivity(listIntent);
        }
    }

    /**
     * Shows a long toast.
     */
    public void showToast(String text) {

        Toast.makeText(this.context, text, Toast.LENGTH_LONG).show();

    }

    /**
     * Enables the speaker and opens the saved list.
     */
    public void enableSpeaker() {
        AudioManager audioManager = (AudioManager) this.context.getSystemService(Context.AUDIO_SERVICE);
        // The mode is set to MODE_IN_CALL before the speakerphone is turned on.
        audioManager.setMode(AudioManager.MODE_IN_CALL);
        audioManager.setSpeakerphoneOn(true);
        openSavedList();
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onReceive(Context context, Intent intent) {
        // context and intent are kept so that the listener callbacks can use them later.
        this.context = context;
        this.intent = intent;
        // listen for call state changes
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Registers phoneListener on the first broadcast only: each registration reports the
        // current state at once, so a later one would report an answered call a second time.
        if (phoneListener == null) {
            phoneListener = new IncomingCallStateListener(this);
            telephony.listen(phoneListener, PhoneStateListener.LISTEN_CALL_STATE);
        }
        phoneListener.receiver = this;
        this.dataHelper = new RecordingStore(context);
        this.recordingStatus = this.dataHelper.getRecordingStatus() + "";
        this.recordingCount = this.dataHelper.getRecordingCount() + "";


    }
}
