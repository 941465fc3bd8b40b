/*
 * Tests of SavedVoiceList over a store seeded before each test with three rows. Only teen and low
 * have files under AudioRecorder2, so "gone" is expected neither in the list nor in the store's
 * names. The stored type string decides playback: teen's 13999 reaches the Speaker as that rate,
 * while low's 10 plays through the activity's SoundPool at 0.5. Share and delete go through a
 * per-row dialog; delete asks a yes/no question, and a yes restarts the list from a new intent.
 */
package photo.corner.callvoicechanger.com;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** The saved voices are listed, played, shared and deleted. */
@RunWith(RobolectricTestRunner.class)
public class SavedVoiceListTest {
    /**
     * Bytes distinct from VOICE, so playing or sharing the wrong row would show.
     */
    private static final byte[] LOW_VOICE = {9, 8, 7, 6};

    @Before
    public void savedVoices() throws Exception {
        RecordingStore store = AppTestSupport.store();
        // "gone" gets a row but no file, which exercises how the list treats entries whose file is
        // absent.
        store.insertRecording("gone", "18500");
        store.insertRecording("teen", "13999");
        store.insertRecording("low", "10");
        AppTestSupport.writeFile("AudioRecorder2/teen.mp3", AppTestSupport.VOICE);
        AppTestSupport.writeFile("AudioRecorder2/low.mp3", LOW_VOICE);
    }

    /** Presses a button of the delete question; the dialog hands the press on through the main looper. */
    private static void answer(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static SavedVoiceList open() {
        return Robolectric.buildActivity(SavedVoiceList.class).setup().get();
    }

    private static View row(SavedVoiceList list, int position, int view) {
        ListView listView = list.findViewById(R.id.voice_list);
        // populateItems lays out the ListView's rows so getChildAt can find them; position counts
        // displayed rows, not store entries.
        shadowOf(listView).populateItems();
        return listView.getChildAt(position).findViewById(view);
    }

    @Test
    public void listShowsVoicesWhoseFilesExistAndPlaysEachAtItsRate() {
        SavedVoiceList list = open();
        // After opening, the store names only teen and low, in insertion order.
        assertEquals(Arrays.asList("teen", "low"), AppTestSupport.store().getRecordingNames());
        assertEquals("teen", ((TextView) row(list, 0, R.id.voice_name)).getText().toString());
        assertEquals(2, list.adapter.getCount());

        AppTestSupport.Speaker speaker = new AppTestSupport.Speaker();
        row(list, 0, R.id.voice_name).performClick();
        // The Speaker receives the row's type as its rate, 13999 from "13999", and plays VOICE,
        // the contents of teen's file.
        assertEquals(Arrays.asList(13999), speaker.rates);
        assertArrayEquals(AppTestSupport.VOICE, speaker.played.toByteArray());

        row(list, 1, R.id.select_icon).performClick();
        // low's "10" sends playback to the SoundPool at rate 0.5 instead of the Speaker; the delta
        // of 0 demands the exact float.
        assertEquals(0.5f, AppTestSupport.soundPoolRate(list.soundPool, "AudioRecorder2/low.mp3"), 0f);
    }

    @Test
    public void shareSendsThatVoicesOwnFile() {
        AppTestSupport.forgetFileProviderRoots();
        SavedVoiceList list = open();
        row(list, 1, R.id.more_icon).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.share_icon).performClick();
        Intent chooser = AppTestSupport.nextStarted(list);
        // The chooser carries the send intent under EXTRA_INTENT, and that intent's EXTRA_STREAM
        // is the shared file's URI.
        Uri stream = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getParcelableExtra(Intent.EXTRA_STREAM);
        // The URI uses the provider authority and the saved_voices path and ends in low.mp3, the
        // file of row 1.
        assertEquals("content://photo.corner.callvoicechanger.com.provider/saved_voices/low.mp3", stream.toString());
    }

    @Test
    public void deleteAsksAndYesRemovesFileAndEntryWhileNoKeepsThem() {
        SavedVoiceList list = open();
        // Calls the long-click listener directly with a null view, so it must work from the
        // position alone; position 0 is teen.
        list.listView.getOnItemLongClickListener().onItemLongClick(list.listView, null, 0, 0);
        // No closes the dialog and keeps both teen's file and both store rows.
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertTrue(AppTestSupport.storageFile("AudioRecorder2/teen.mp3").exists());
        assertEquals(2, AppTestSupport.store().getRecordingCount());

        // The same question is reached a second way, through the row's more icon and then the
        // voice_name entry in its dialog.
        row(list, 0, R.id.more_icon).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.voice_name).performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        assertFalse(AppTestSupport.storageFile("AudioRecorder2/teen.mp3").exists());
        assertEquals(Arrays.asList("low"), AppTestSupport.store().getRecordingNames());

        // After deleting, the list starts a new SavedVoiceList and finishes itself rather than
        // updating its adapter in place. The new instance built from that intent shows only low.
        Intent reopened = AppTestSupport.nextStarted(list);
        assertTrue(list.isFinishing());
        SavedVoiceList rest = Robolectric.buildActivity(SavedVoiceList.class, reopened).setup().get();
        assertEquals("low", ((TextView) row(rest, 0, R.id.voice_name)).getText().toString());
        assertEquals(1, rest.adapter.getCount());
    }

    @Test
    public void emptyStoreSaysSo() {
        // With no rows left, the activity shows a toast and leaves the ListView without an
        // adapter.
        AppTestSupport.store().deleteRecording("teen");
        AppTestSupport.store().deleteRecording("low");
        SavedVoiceList list = open();
        assertEquals("Sorry, There is no record voice found", ShadowToast.getTextOfLatestToast());
        assertEquals(null, list.listView.getAdapter());
    }
}
