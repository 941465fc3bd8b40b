package photo.corner.callvoicechanger.com;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.SoundPool;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.widget.ImageView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Shared steps of the app's tests. */
final class AppTestSupport {
    static final byte[] VOICE = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16};

    private AppTestSupport() {
    }

    /** Records what the app writes to its AudioTracks; their write tasks run at once. */
    static final class Speaker {
        final List<Integer> rates = new ArrayList<>();
        final ByteArrayOutputStream played = new ByteArrayOutputStream();

        Speaker() {
            ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
            ShadowAudioTrack.addAudioDataListener((track, data, format) -> {
                rates.add(track.getSampleRate());
                played.write(data, 0, data.length);
            });
        }
    }

    static File storageFile(String path) {
        return new File(Environment.getExternalStorageDirectory(), path);
    }

    static File writeFile(String path, byte[] data) throws IOException {
        File file = storageFile(path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), data);
        return file;
    }

    /** The intent of the activity that was started last from anywhere in the app. */
    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * FileProvider keeps the roots it found for its authority, and each test has storage of its
     * own: sharing asks for roots anew.
     */
    static void forgetFileProviderRoots() {
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
    }

    static int imageOf(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /** The rate that the pool plays a file at: nothing plays until the pool reports the file loaded. */
    static float soundPoolRate(SoundPool pool, String path) {
        String file = storageFile(path).getPath();
        assertTrue(shadowOf(pool).getPathPlaybacks(file).isEmpty());
        shadowOf(pool).notifyPathLoaded(file, true);
        return shadowOf(pool).getPathPlaybacks(file).get(0).rate;
    }

    static RecordingStore store() {
        return new RecordingStore(RuntimeEnvironment.getApplication());
    }
}
