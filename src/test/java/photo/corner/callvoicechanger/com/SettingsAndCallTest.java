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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Jobs 14 and 15: the setting, and what an answered call does with it. */
@RunWith(RobolectricTestRunner.class)
public class SettingsAndCallTest {
    @Test
    public void switchStoresItsStateAndShowsItAgain() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertTrue(settings.openSavedSwitch.isChecked());
        settings.openSavedSwitch.performClick();
        assertEquals("hide", AppTestSupport.store().getRecordingStatus());
        assertFalse(Robolectric.buildActivity(SettingActivity.class).setup().get().openSavedSwitch.isChecked());
    }

    /** The phone rings and the call is answered. */
    private static Application answerCall() {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED));
        shadowOf(Looper.getMainLooper()).idle();
        TelephonyManager telephony = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
        shadowOf(Looper.getMainLooper()).idle();
        return app;
    }

    @Test
    public void answeredCallTurnsTheSpeakerOnAndOpensTheSavedVoices() {
        Application app = answerCall();
        assertTrue(((AudioManager) app.getSystemService(Context.AUDIO_SERVICE)).isSpeakerphoneOn());
        assertEquals("PLEASE TURN ON SPEAKER", ShadowToast.getTextOfLatestToast());
        assertEquals(SavedVoiceList.class.getName(), AppTestSupport.nextStarted().getComponent().getClassName());
    }

    @Test
    public void answeredCallOpensNothingWhenTheSettingHides() {
        AppTestSupport.store().setRecordingStatus("hide");
        answerCall();
        assertNull(AppTestSupport.nextStarted());
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
