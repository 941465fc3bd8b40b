/*
 * Tests of SettingActivity's switch and of IncomingCallReciever's reaction to a call that rings
 * and is answered. The switch state lives in the recording store as a status string, "hide" when
 * off. The call tests set the telephony state, broadcast each change, then check the speakerphone,
 * the toast and which activity was started. The @Before step resets a static field on the receiver
 * so that tests run in one JVM do not share it.
 */
package photo.corner.callvoicechanger.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.telephony.TelephonyManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The setting, and what an answered call does with it. */
@RunWith(RobolectricTestRunner.class)
public class SettingsAndCallTest {
    /** Each test is a new phone: its process has registered no call-state listener yet. */
    @Before
    public void newProcess() {
        // Clearing the static field makes each test start with no listener left from an earlier
        // one.
        ReflectionHelpers.setStaticField(IncomingCallReciever.class, "phoneListener", null);
    }

    @Test
    public void switchStoresItsStateAndShowsItAgain() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // With nothing stored the switch starts checked. One click stores "hide", and a newly
        // built activity reads it back as unchecked.
        assertTrue(settings.openSavedSwitch.isChecked());
        settings.openSavedSwitch.performClick();
        assertEquals("hide", AppTestSupport.store().getRecordingStatus());
        assertFalse(Robolectric.buildActivity(SettingActivity.class).setup().get().openSavedSwitch.isChecked());
    }

    /** The phone rings and the call is answered: each state change is followed by its broadcast. */
    private static Application answerCall() {
        Application app = RuntimeEnvironment.getApplication();
        TelephonyManager telephony = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        // Ringing then off-hook is the order of an answered call. Each state is set before its
        // broadcast so the receiver sees the new state, and idle() runs queued work before the
        // next change.
        for (int state : new int[]{TelephonyManager.CALL_STATE_RINGING, TelephonyManager.CALL_STATE_OFFHOOK}) {
            shadowOf(telephony).setCallState(state);
            app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED));
            shadowOf(Looper.getMainLooper()).idle();
        }
        return app;
    }

    @Test
    public void answeredCallTurnsTheSpeakerOnAndOpensTheSavedVoices() {
        Application app = answerCall();
        assertTrue(((AudioManager) app.getSystemService(Context.AUDIO_SERVICE)).isSpeakerphoneOn());
        assertEquals("PLEASE TURN ON SPEAKER", ShadowToast.getTextOfLatestToast());
        // The second nextStarted returns null, so the two broadcasts together start SavedVoiceList
        // once and nothing else.
        assertEquals(SavedVoiceList.class.getName(), AppTestSupport.nextStarted().getComponent().getClassName());
        assertNull(AppTestSupport.nextStarted());
    }

    @Test
    public void answeredCallOpensNothingWhenTheSettingHides() {
        // With "hide" stored, the answered call shows no toast and starts nothing; this test does
        // not check the speaker.
        AppTestSupport.store().setRecordingStatus("hide");
        answerCall();
        assertNull(AppTestSupport.nextStarted());
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
