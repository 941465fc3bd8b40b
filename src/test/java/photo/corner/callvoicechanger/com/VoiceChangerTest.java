/*
 * Tests of the two voice changers, ChangeVoiceActivity and Change_To_MaleVoice_Activity, over a
 * recording written before each test at AudioRecorder/myvoice.mp3. Each voice either hands a fixed
 * rate to AppTestSupport.Speaker or plays through the activity's SoundPool at a rate, which
 * soundPoolRate reads back. Saving goes through a name dialog. A name copies the recording into
 * AudioRecorder2, stores the voice's rate as its type, marks the voice as saved and starts
 * StorePhoneData with Id "storedata". An empty name or a missing recording saves nothing. Share
 * and back press are checked on both changers in one loop each.
 */
package photo.corner.callvoicechanger.com;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

/** The girl and male voice changers play, save and share the recording. */
@RunWith(RobolectricTestRunner.class)
public class VoiceChangerTest {
    /**
     * Created fresh before each test, so rates and played hold only that test's plays.
     */
    private AppTestSupport.Speaker speaker;

    @Before
    public void recordingAndSpeaker() throws Exception {
        // Every test starts with VOICE as the recording; the missing-recording test deletes it
        // itself.
        AppTestSupport.writeFile("AudioRecorder/myvoice.mp3", AppTestSupport.VOICE);
        speaker = new AppTestSupport.Speaker();
    }

    private static float soundPoolRate(Activity activity, String path) {
        // soundPool is read by reflection, so both changers must keep a field of exactly that
        // name.
        return AppTestSupport.soundPoolRate(ReflectionHelpers.getField(activity, "soundPool"), path);
    }

    /**
     * Fills the latest dialog's name field and clicks its save view. The two changers use
     * different ids for both, so callers pass them in.
     */
    private static void saveAs(String name, int nameField, int saveButton) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(nameField)).setText(name);
        dialog.findViewById(saveButton).performClick();
    }

    @Test
    public void girlVoicesPlayTheRecordingAtTheirRates() {
        ChangeVoiceActivity activity = Robolectric.buildActivity(ChangeVoiceActivity.class).setup().get();
        activity.findViewById(R.id.babyIcon).performClick();
        activity.findViewById(R.id.prankIcon).performClick();
        // Each click plays once: baby at 18500, then prank at 7500. The Speaker gets VOICE twice,
        // in click order.
        assertEquals(Arrays.asList(18500, 7500), speaker.rates);
        assertArrayEquals(concat(AppTestSupport.VOICE, AppTestSupport.VOICE), speaker.played.toByteArray());
        // Only the voice played last shows the selected image; baby, played before, goes back to
        // unselected.
        assertEquals(R.drawable.ic_selected_64dp, AppTestSupport.imageOf(activity.prankIcon));
        assertEquals(R.drawable.ic_unselected_64dp, AppTestSupport.imageOf(activity.babyIcon));

        activity.findViewById(R.id.lowPitchIcon).performClick();
        // lowPitch and highPotch play through the SoundPool at rates 0.5 and 1.2 instead of the
        // Speaker; the delta of 0 needs exact floats.
        assertEquals(0.5f, soundPoolRate(activity, "AudioRecorder/myvoice.mp3"), 0f);
        activity.findViewById(R.id.highPotchIcon).performClick();
        assertEquals(1.2f, soundPoolRate(activity, "AudioRecorder/myvoice.mp3"), 0f);
    }

    private static byte[] concat(byte[] a, byte[] b) {
        // copyOf pads with zeros up to the combined length, then arraycopy fills the tail with b:
        // {1,2} plus {3} gives {1,2,3}.
        byte[] both = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, both, a.length, b.length);
        return both;
    }

    @Test
    public void namedSaveCopiesTheRecordingStoresItsRateAndOpensTheSavedList() throws Exception {
        ChangeVoiceActivity activity = Robolectric.buildActivity(ChangeVoiceActivity.class).setup().get();
        // save_baby is called with a null view. The dialog it opens proposes a name starting
        // "Little Baby Girl-".
        activity.save_baby(null);
        EditText name = ShadowDialog.getLatestDialog().findViewById(R.id.et_audio_name);
        assertTrue(name.getText().toString().startsWith("Little Baby Girl-"));
        // In this dialog alert_title is the view that saves. The typed name replaces the proposal
        // and becomes the file name, space included.
        saveAs("baby one", R.id.et_audio_name, R.id.alert_title);

        File saved = AppTestSupport.storageFile("AudioRecorder2/baby one.mp3");
        assertArrayEquals(AppTestSupport.VOICE, Files.readAllBytes(saved.toPath()));
        assertEquals(Arrays.asList("baby one"), AppTestSupport.store().getRecordingNames());
        // The stored type is the baby voice's rate as text, the same 18500 it plays at.
        assertEquals(Arrays.asList("18500"), AppTestSupport.store().getRecordingTypes());
        assertEquals(R.drawable.tick, AppTestSupport.imageOf(activity.babySaved));

        Intent stored = AppTestSupport.nextStarted(activity);
        // The save starts StorePhoneData with Id "storedata". Given that Id, StorePhoneData starts
        // SavedVoiceList and finishes itself.
        assertEquals("storedata", stored.getStringExtra("Id"));
        StorePhoneData next = Robolectric.buildActivity(StorePhoneData.class, stored).setup().get();
        assertEquals(SavedVoiceList.class.getName(), AppTestSupport.nextStarted(next).getComponent().getClassName());
        assertTrue(next.isFinishing());
    }

    @Test
    public void emptyNameSavesNothing() {
        ChangeVoiceActivity activity = Robolectric.buildActivity(ChangeVoiceActivity.class).setup().get();
        activity.save_low_pitch(null);
        // An empty name only shows a toast: no AudioRecorder2 folder, no store row and no started
        // activity.
        saveAs("", R.id.et_audio_name, R.id.alert_title);
        assertEquals("Sorry, File could not save, because you have not enter file name properly.", ShadowToast.getTextOfLatestToast());
        assertFalse(AppTestSupport.storageFile("AudioRecorder2").exists());
        assertEquals(0, AppTestSupport.store().getRecordingCount());
        assertEquals(null, AppTestSupport.nextStarted(activity));
    }

    @Test
    public void maleVoicesPlayAndSaveWithTheirOwnDialog() throws Exception {
        Change_To_MaleVoice_Activity activity = Robolectric.buildActivity(Change_To_MaleVoice_Activity.class).setup().get();
        activity.findViewById(R.id.kid_voice_icon).performClick();
        // The kid voice plays at 15800 and lights tenYearIcon.
        assertEquals(Arrays.asList(15800), speaker.rates);
        assertArrayEquals(AppTestSupport.VOICE, speaker.played.toByteArray());
        assertEquals(R.drawable.glowing_circle_on, AppTestSupport.imageOf(activity.tenYearIcon));
        activity.findViewById(R.id.slow_voice_icon).performClick();
        assertEquals(0.5f, soundPoolRate(activity, "AudioRecorder/myvoice.mp3"), 0f);

        activity.save_prank(null);
        // The male dialog uses input_filename and textView_title; saving the prank voice stores
        // type "8500".
        saveAs("prank", R.id.input_filename, R.id.textView_title);
        assertArrayEquals(AppTestSupport.VOICE, Files.readAllBytes(AppTestSupport.storageFile("AudioRecorder2/prank.mp3").toPath()));
        assertEquals(Arrays.asList("8500"), AppTestSupport.store().getRecordingTypes());
        assertEquals(R.drawable.glowing_circle_on, AppTestSupport.imageOf(activity.savedIconPrank));
        assertEquals("storedata", AppTestSupport.nextStarted(activity).getStringExtra("Id"));
    }

    @Test
    public void missingRecordingIsToldOnEachPlayAndNotSaved() {
        // With the recording gone, each play must show a toast starting "fILE NOT FOUND:". The
        // toast is reset before each of the two presses, so the second press must toast too, not
        // only the first.
        AppTestSupport.storageFile("AudioRecorder/myvoice.mp3").delete();
        for (Class<? extends Activity> changer : Arrays.asList(ChangeVoiceActivity.class, Change_To_MaleVoice_Activity.class)) {
            Activity activity = Robolectric.buildActivity(changer).setup().get();
            for (int press = 0; press < 2; press++) {
                ShadowToast.reset();
                // play_baby is reached by reflection because the loop holds each changer as a
                // plain Activity, so both classes need a method of this name taking a View.
                ReflectionHelpers.callInstanceMethod(activity, "play_baby", ReflectionHelpers.ClassParameter.from(android.view.View.class, null));
                assertTrue(ShadowToast.getTextOfLatestToast().startsWith("fILE NOT FOUND:"));
            }
        }
        // No play in either changer reached the Speaker.
        assertTrue(speaker.rates.isEmpty());

        ChangeVoiceActivity activity = Robolectric.buildActivity(ChangeVoiceActivity.class).setup().get();
        activity.save_baby(null);
        saveAs("baby one", R.id.et_audio_name, R.id.alert_title);
        // Saving with the recording gone fails on the copy, shows a toast starting "I/O
        // Exception:" and stores and starts nothing.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("I/O Exception:"));
        assertEquals(0, AppTestSupport.store().getRecordingCount());
        assertEquals(null, AppTestSupport.nextStarted(activity));
    }

    @Test
    public void shareSendsTheRecordingAsAContentUriOfTheProvider() {
        AppTestSupport.forgetFileProviderRoots();
        for (Class<? extends Activity> changer : Arrays.asList(ChangeVoiceActivity.class, Change_To_MaleVoice_Activity.class)) {
            Activity activity = Robolectric.buildActivity(changer).setup().get();
            // Share_Voice is also reached by reflection. The shared stream must be a content URI
            // of the provider under /recordings, not a path to the file.
            ReflectionHelpers.callInstanceMethod(activity, "Share_Voice", ReflectionHelpers.ClassParameter.from(android.view.View.class, null));
            Intent chooser = AppTestSupport.nextStarted(activity);
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Uri stream = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getParcelableExtra(Intent.EXTRA_STREAM);
            assertEquals("content", stream.getScheme());
            assertEquals("photo.corner.callvoicechanger.com.provider", stream.getAuthority());
            assertEquals("/recordings/myvoice.mp3", stream.getPath());
        }
    }

    @Test
    public void backFromAChangerOpensTheSavedList() {
        for (Class<? extends Activity> changer : Arrays.asList(ChangeVoiceActivity.class, Change_To_MaleVoice_Activity.class)) {
            Activity activity = Robolectric.buildActivity(changer).setup().get();
            // Back press starts StorePhoneData with Id "savedvoicelist" and finishes the changer.
            activity.onBackPressed();
            Intent back = AppTestSupport.nextStarted(activity);
            assertEquals(StorePhoneData.class.getName(), back.getComponent().getClassName());
            assertEquals("savedvoicelist", back.getStringExtra("Id"));
            assertTrue(activity.isFinishing());
        }
    }
}
