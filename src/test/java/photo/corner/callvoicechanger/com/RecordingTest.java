/*
 * Tests of StartRecordingActivity. The gender icon cycles a stored preference, and a recording
 * captures scripted microphone bytes into a file and then starts a voice changer that depends on
 * the stored gender. The status text counts elapsed time. microphoneSays replaces the source
 * Robolectric's AudioRecord reads from, so record() can compare the written file byte for byte
 * with what was fed in.
 */
package photo.corner.callvoicechanger.com;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

/** The gender toggle and a recording from the microphone. */
@RunWith(RobolectricTestRunner.class)
public class RecordingTest {
    private StartRecordingActivity open() {
        return Robolectric.buildActivity(StartRecordingActivity.class).setup().get();
    }

    @Test
    public void genderToggleGoesFromNothingToFemaleToMaleAndIsKept() {
        StartRecordingActivity activity = open();
        // A fresh install has no stored gender, yet the icon shows male; the first click therefore
        // stores female.
        assertNull(activity.prefs.getGender());
        assertEquals(R.drawable.ic_male, AppTestSupport.imageOf(activity.genderIcon));

        activity.genderIcon.performClick();
        assertEquals("female", activity.prefs.getGender());
        assertEquals(R.drawable.ic_female, AppTestSupport.imageOf(activity.genderIcon));
        assertEquals("You have selected FEMALE as your Gender", ShadowToast.getTextOfLatestToast());
        // A new launch shows the stored choice.
        assertEquals(R.drawable.ic_female, AppTestSupport.imageOf(open().genderIcon));

        activity.genderIcon.performClick();
        assertEquals("male", activity.prefs.getGender());
        assertEquals(R.drawable.ic_male, AppTestSupport.imageOf(activity.genderIcon));
    }

    /** Gives the microphone the test voice once, then silence without data. */
    private static void microphoneSays(byte[] voice) {
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            // Read offset into voice, kept across calls; it only grows, so once it reaches
            // voice.length every later read returns 0.
            private int position;

            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                // Copies at most size bytes: with a 10-byte voice and size 4, successive reads
                // return 4, 4, 2, then 0 forever.
                int count = Math.min(size, voice.length - position);
                System.arraycopy(voice, position, data, offset, count);
                position += count;
                if (count == 0) {
                    // On an empty read the recorder thread yields, so a loop that keeps polling
                    // the source does not starve the test thread while it waits.
                    Thread.yield();
                }
                return count;
            }
        });
    }

    private static void record(StartRecordingActivity activity) throws Exception {
        microphoneSays(AppTestSupport.VOICE);
        File file = AppTestSupport.storageFile("AudioRecorder/myvoice.mp3");
        // Deleting first means the wait below cannot be satisfied by a file left over from an
        // earlier recording.
        file.delete();
        activity.recordButton.performClick();
        assertEquals("Stop recording", activity.recordButton.getText().toString());
        // Waits up to 500 × 10 ms, about five seconds, for the recorder thread to write as many
        // bytes as the voice holds. It stops early once it has, and the byte comparison below
        // catches a timeout.
        for (int i = 0; i < 500 && file.length() < AppTestSupport.VOICE.length; i++) {
            Thread.sleep(10);
        }
        activity.recordButton.performClick();
        assertEquals("Start Recording", activity.recordButton.getText().toString());
        assertArrayEquals(AppTestSupport.VOICE, Files.readAllBytes(file.toPath()));
    }

    @Test
    public void recordingWritesTheMicrophoneAndOpensTheChangerForTheGender() throws Exception {
        StartRecordingActivity activity = open();
        record(activity);
        // With no gender stored, the recording opens ChangeVoiceActivity.
        assertEquals(ChangeVoiceActivity.class.getName(), AppTestSupport.nextStarted(activity).getComponent().getClassName());

        // After this click the stored gender is female, and the next recording opens
        // Change_To_MaleVoice_Activity.
        activity.genderIcon.performClick();
        record(activity);
        assertEquals(Change_To_MaleVoice_Activity.class.getName(), AppTestSupport.nextStarted(activity).getComponent().getClassName());
    }

    @Test
    public void timerTicksEachSecondAndRollsOver() {
        // An empty source gives the recorder no bytes, so this test drives only the timer.
        microphoneSays(new byte[0]);
        StartRecordingActivity activity = open();
        activity.recordButton.performClick();
        // idleFor advances the main looper's clock, so the tick callbacks run without real
        // waiting. Two seconds give "0:0:2", read as hours:minutes:seconds without zero padding.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("0:0:2", activity.statusText.getText().toString());

        // Setting both counters to 59 makes the next tick carry twice: seconds 60 roll to 0 and
        // add a minute, minutes 60 roll to 0 and add an hour, giving "1:0:0". The fields are
        // written directly, so the tick must read them afresh each time.
        activity.seconds = 59;
        activity.minutes = 59;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("1:0:0", activity.statusText.getText().toString());

        activity.recordButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Further time after stopping must leave the text empty, so stopping clears it and no
        // later tick rewrites it.
        assertEquals("", activity.statusText.getText().toString());
    }
}
