/*
 * Phone state listener that asks its receiver to enable the speaker when the call state becomes
 * off-hook; other states only reach the base handler.
 */
package photo.corner.callvoicechanger.com;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

class IncomingCallStateListener extends PhoneStateListener {
    IncomingCallReciever receiver;
    IncomingCallStateListener(IncomingCallReciever i) {
        this.receiver = i;
    }

    @Override
    public void onCallStateChanged(int state, String incomingNumber) {
        switch (state) {
            case TelephonyManager.CALL_STATE_OFFHOOK:
                receiver.enableSpeaker();
                break;
        }
        // The base handler still runs for every state after the off-hook check.
        super.onCallStateChanged(state, incomingNumber);
    }
}
