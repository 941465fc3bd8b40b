/*
 * Lets the user hear one recording at several voices and save a chosen one. Most voices replay the
 * raw bytes of AudioRecorder/myvoice.mp3 through an AudioTrack whose sample rate is that voice's
 * pitch value, with ChangeVoiceWriteTask feeding the bytes. The low and high voices instead play
 * the file through SoundPool at 0.5 or 1.2 speed. Each play_* handler starts playback, records
 * voiceIndex and highlights its row, and each save_* handler sets sampleRate and voiceIndex and
 * opens a naming dialog. sampleRate, voiceIndex, fileName and isSaved are state shared between
 * these steps, and saveRecording and storeVoiceData read what the last handler left in them.
 */
package photo.corner.callvoicechanger.com;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import fileutil.FileCopier;

public class ChangeVoiceActivity extends Activity {
    /**
     * Rate handed to storeVoiceData. It holds the last pitch played or chosen for saving, or the
     * markers 10 and 20 that playSoundPool and the low and high save handlers put there in place
     * of a real rate.
     */
    int sampleRate = 11025;
    TextView twentyFiveYearLabel;
    TextView thirtyFiveYearLabel;
    TextView prankLabel;
    TextView lowPitchLabel;
    TextView highPitchLabel;
    ImageView babySaved;
    TextView statusText;
    ImageView sixteenYearIcon;
    ImageView tenYearSaved;
    AudioTrack audioTrack;
    ImageView babyIcon;
    ImageView tenYearIcon;
    ImageView sixteenYearSaved;
    ImageView twentyFiveYearSaved;
    ImageView thirtyFiveYearSaved;
    ImageView prankSaved;
    ImageView prankIcon;
    /**
     * Minimum AudioTrack buffer, computed once on the first play and reused for every later track.
     */
    private int bufferSize;
    TextView sixteenYearLabel;
    TextView tenYearLabel;
    ImageView lowPitchIcon;
    ImageView twentyFiveYearIcon;
    ImageView thirtyFiveYearIcon;
    ImageView highPitchIcon;
    Uri shareUri;
    private SoundPool soundPool;
    RecordingStore recordingStore = new RecordingStore(this);
    VoiceSelection voiceSelection;
    /**
     * Each pitch field is used directly as an AudioTrack sample rate in playWithPitch. So 18500
     * gives the fastest and highest playback of the shown values, and 7500 gives the slowest and
     * lowest.
     */
    int babyPitch = 18500;
    byte[] audioData;
    int prankPitch = 7500;
    protected String fileName;
    TextView babyLabel;
    /**
     * Acts as a read-once flag: 0 means the recording has not been loaded into audioData, and
     * after the first successful open it stays 1.
     */
    int playCount = 0;
    int sixteenYearPitch = 14499;
    /**
     * SoundPool stream id. 0 is treated as "nothing playing" by go_back and onBackPressed.
     */
    int streamId = 0;
    int tenYearPitch = 15800;
    int thirtyFiveYearPitch = 13155;
    int twentyFivePitch = 13999;
    /**
     * Row index 0 to 7, in the same order as the "type1" to "type8" keys of selectVoiceType.
     * saveRecording uses it to pick the tick view.
     */
    public int voiceIndex;
    /**
     * Once true, playSoundPool loads the saved copy under AudioRecorder2 instead of the working
     * recording.
     */
    private boolean isSaved;

    public ChangeVoiceActivity() {
        // The field initialisers above have already run, so recordingStore exists before
        // voiceSelection is fetched.
        voiceSelection = VoiceSelection.getInstance();
    }

    @SuppressLint("ResourceType")
    private void showSaveDialog() {
        // Builds a borderless, cancelable dialog. The transparent window background lets the
        // layout's own shape show.
        final Dialog dialog = new Dialog(ChangeVoiceActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_save_audio);
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        TextView title = (TextView) dialog.findViewById(R.id.dialog_title);
        TextView saveButton = (TextView) dialog.findViewById(R.id.alert_title);
        TextView cancelButton = (TextView) dialog.findViewById(R.id.tv_label_ten_years);
        final EditText et_audio_name = (EditText) dialog.findViewById(R.id.et_audio_name);

        Typeface font_one = Typeface.createFromAsset(ChangeVoiceActivity.this.getAssets(), "arial_round_style.otf");
        Typeface font_two = Typeface.createFromAsset(ChangeVoiceActivity.this.getAssets(), "arial_round_style2.otf");
        title.setTypeface(font_one);
        saveButton.setTypeface(font_two);
        cancelButton.setTypeface(font_two);

        // Prefills the name as the hidden status text, a dash, and the current day-month-year and
        // time. For example, after play_baby the name starts with "Baby Voice-". The cursor is
        // then moved to the end so the user can append to it.
        et_audio_name.setText(statusText.getText().toString() + "-" + new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(Calendar.getInstance().getTime()));
        if (et_audio_name.getText().length() > 0) {
            et_audio_name.setSelection(et_audio_name.getText().length());
        }

        // The save and cancel actions live in listener classes that receive this activity, the
        // name field and the dialog.
        saveButton.setOnClickListener(new FileNameSaveListener(this, et_audio_name,dialog));
        cancelButton.setOnClickListener(new DialogDismissListener(this, dialog));
        dialog.show();
    }

    private void shareAudio() {
        // Always shares the working recording, not a copy saved under a user-chosen name.
        String data = new File(Environment.getExternalStorageDirectory().getPath() + "/AudioRecorder/myvoice.mp3").getAbsolutePath();
        Intent newIntent = new Intent(Intent.ACTION_SEND);
        // The message text carries a store link built from this app's package name, next to the
        // audio stream.
        newIntent.setType("audio/mp3*");
        newIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
        File file = new File(data);
        // From API 23 the file goes out through the FileProvider whose authority is the package
        // name plus ".provider". Older devices get a plain file Uri.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            shareUri = FileProvider.getUriForFile(ChangeVoiceActivity.this, getPackageName() + ".provider", file);
        } else {
            shareUri = Uri.fromFile(new File(data));
        }
        newIntent.putExtra(Intent.EXTRA_STREAM, shareUri);
        startActivity(Intent.createChooser(newIntent, "Share Audio using"));
    }

    public void Share_Voice(View view) {
        shareAudio();
    }

    /**
     * Writes the name and rate to recordingStore, with the rate as a string, and to voiceSelection.
     * It then opens StorePhoneData with Id "storedata".
     */
    public void storeVoiceData() {
        // The rate is stored as a string built by concatenation, so sampleRate 13999 becomes
        // "13999" and the marker 10 becomes "10".
        recordingStore.insertRecording(fileName, "" + sampleRate);
        voiceSelection.setVoice(fileName, sampleRate);
        // StorePhoneData reads the "Id" extra. onBackPressed sends "savedvoicelist" to the same
        // screen.
        Intent intent = new Intent(getBaseContext(), StorePhoneData.class);
        Bundle bundle = new Bundle();
        bundle.putString("Id", "storedata");
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public void playWithPitch(int pitch) throws IOException {
        // Silences any SoundPool voice first, so the two playback paths never overlap.
        if (soundPool != null) {
            soundPool.pause(streamId);
        }
        if (audioTrack != null) {
            audioTrack.stop();
        }
        sampleRate = pitch;
        // The recording is read into memory only on the first play and reused afterwards.
        if (playCount == 0) {
            playCount = playCount + 1;
            // The buffer size is computed for 8000 Hz mono 16-bit, not for the pitch rate the
            // track later uses.
            bufferSize = AudioTrack.getMinBufferSize(8000, AudioFormat.CHANNEL_CONFIGURATION_MONO, AudioFormat.ENCODING_PCM_16BIT);
            File file = new File(Environment.getExternalStorageDirectory().getPath() + "/AudioRecorder/myvoice.mp3");
            DataInputStream dis = null;
            try {
                // An 8000-byte buffered stream, so the byte-by-byte reads below do not each reach
                // the file.
                dis = new DataInputStream(new BufferedInputStream(new FileInputStream(file), 8000));
            } catch (FileNotFoundException e) {
                showToast("fILE NOT FOUND:" + e.getMessage());
                // Nothing was read, so the next play tries the file again.
                playCount = 0;
                return;
            }
            int i = 0;
            // The array is sized to the whole file length. The loop then fills it one byte at a
            // time until available() reports nothing left, and a failed read is shown as a toast.
            audioData = new byte[(int) file.length()];
            while (dis.available() > 0) {
                try {
                    audioData[i] = dis.readByte();
                    i++;
                } catch (IOException e) {
                    showToast("I/O Exception:" + e.getMessage());
                }
            }
            try {
                dis.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // A new track is built for every play because the rate is fixed at construction.
        // MODE_STREAM means it starts empty and is fed by the write task. The stopped track it
        // replaces is released.
        if (audioTrack != null) {
            audioTrack.release();
        }
        // The pitch becomes the playback rate. For example, play_baby builds a track at 18500 Hz
        // and play_prank one at 7500 Hz, so the same bytes play faster and higher or slower and
        // lower.
        audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, pitch, AudioFormat.CHANNEL_CONFIGURATION_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize, AudioTrack.MODE_STREAM);
        audioTrack.play();
        playAudioData(audioData);
    }

    public void selectVoiceType(String str) {
        // Stays -1 for any key outside "type1" to "type8". In that case every row is left
        // unselected by the reset below.
        int index = -1;

        // Resets all eight rows to the unselected icon and white text, so only one row can end up
        // highlighted.
        babyIcon.setImageResource(R.drawable.ic_unselected_64dp);
        tenYearIcon.setImageResource(R.drawable.ic_unselected_64dp);
        sixteenYearIcon.setImageResource(R.drawable.ic_unselected_64dp);
        twentyFiveYearIcon.setImageResource(R.drawable.ic_unselected_64dp);
        thirtyFiveYearIcon.setImageResource(R.drawable.ic_unselected_64dp);
        prankIcon.setImageResource(R.drawable.ic_unselected_64dp);
        lowPitchIcon.setImageResource(R.drawable.ic_unselected_64dp);
        highPitchIcon.setImageResource(R.drawable.ic_unselected_64dp);

        babyLabel.setTextColor(Color.WHITE);
        tenYearLabel.setTextColor(Color.WHITE);
        sixteenYearLabel.setTextColor(Color.WHITE);
        twentyFiveYearLabel.setTextColor(Color.WHITE);
        thirtyFiveYearLabel.setTextColor(Color.WHITE);
        prankLabel.setTextColor(Color.WHITE);
        lowPitchLabel.setTextColor(Color.WHITE);
        highPitchLabel.setTextColor(Color.WHITE);

        // Maps the key to a row index. For example, "type3" gives 2, which selects the
        // sixteen-year icon and greys its label to #c8c8c8.
        switch (str) {
            case "type1": {
                index = 0;
                break;
            }
            case "type2": {
                index = 1;
                break;
            }
            case "type3": {
                index = 2;
                break;
            }
            case "type4": {
                index = 3;
                break;
            }
            case "type5": {
                index = 4;
                break;
            }
            case "type6": {
                index = 5;
                break;
            }
            case "type7": {
                index = 6;
                break;
            }
            case "type8": {
                index = 7;
                break;
            }
        }

        switch (index) {
            case 0:
                babyIcon.setImageResource(R.drawable.ic_selected_64dp);
                babyLabel.setTextColor(Color.parseColor("#c8c8c8"));
                break;

            case 1:
                tenYearIcon.setImageResource(R.drawable.ic_selected_64dp);
                tenYearLabel.setTextColor(Color.parseColor("#c8c8c8"));
                break;

            case 2:
                sixteenYearIcon.setImageResource(R.drawable.ic_selected_64dp);
                sixteenYearLabel.setTextColor(Color.parseColor("#c8c8c8"));
                break;

            case 3:
                twentyFiveYearIcon.setImageResource(R.drawable.ic_selected_64dp);
                twentyFiveYearLabel.setTextColor(Color.parseColor("#c8c8c8"));
                break;

            case 4:
                thirtyFiveYearIcon.setImageResource(R.drawable.ic_selected_64dp);
                thirtyFiveYearLabel.setTextColor(Color.parseColor("#c8c8c8"));
                break;

            case 5:
                prankIcon.setImageResource(R.drawable.ic_selected_64dp);
                prankLabel.setTextColor(Color.parseColor("#c8c8c8"));
                break;

            case 6:
                lowPitchIcon.setImageResource(R.drawable.ic_selected_64dp);
                lowPitchLabel.setTextColor(Color.parseColor("#c8c8c8"));
                break;

            case 7:
                highPitchIcon.setImageResource(R.drawable.ic_selected_64dp);
                highPitchLabel.setTextColor(Color.parseColor("#c8c8c8"));
                break;

        }
    }

    @SuppressLint("StaticFieldLeak")
    public void playAudioData(byte[] audioBytes) {
        // Each call starts a new task over the given bytes. The task is tied to this activity,
        // hence the static-field-leak suppression.
        new ChangeVoiceWriteTask(this, audioBytes).execute();
    }

    /**
     * Copies the working recording to AudioRecorder2/<fileName>.mp3. Only once the copy is made does
     * SoundPool playback switch to it and storeVoiceData run; a failed copy is told and stores
     * nothing.
     */
    public void saveRecording() {
        try {
            File source = new File(Environment.getExternalStorageDirectory().getPath() + "/AudioRecorder/myvoice.mp3");
            File target = new File(Environment.getExternalStorageDirectory().getPath() + "/AudioRecorder2/" + fileName+".mp3");
            // If the copy throws, control jumps to the catch, isSaved stays false and no tick is
            // set.
            FileCopier.copy(source, target);
            isSaved = true;
            Toast.makeText(ChangeVoiceActivity.this, "Save Successfully", Toast.LENGTH_SHORT).show();
            // The target path is rebuilt and checked for existence, so a tick appears only when
            // the copy is really on disk.
            File savedFile = new File(Environment.getExternalStorageDirectory().getPath() + "/AudioRecorder2/" + fileName+".mp3");
            // Only indexes 0 to 5 have tick views. For example, voiceIndex 3 ticks
            // twentyFiveYearSaved, while 6 and 7 match no branch.
            if (voiceIndex == 0) {
                if (savedFile.exists()) {
                    babySaved.setImageResource(R.drawable.tick);
                }
            }
            if (voiceIndex == 1) {
                if (savedFile.exists()) {
                    tenYearSaved.setImageResource(R.drawable.tick);
                }
            }
            if (voiceIndex == 2) {
                if (savedFile.exists()) {
                    sixteenYearSaved.setImageResource(R.drawable.tick);
                }
            }
            if (voiceIndex == 3) {
                if (savedFile.exists()) {
                    twentyFiveYearSaved.setImageResource(R.drawable.tick);
                }
            }
            if (voiceIndex == 4) {
                if (savedFile.exists()) {
                    thirtyFiveYearSaved.setImageResource(R.drawable.tick);
                }
            }
            if (voiceIndex == 5) {
                if (savedFile.exists()) {
                    prankSaved.setImageResource(R.drawable.tick);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            showToast("I/O Exception:" + e.getMessage());
            return;
        }
        // Reached only when the copy succeeded, because the catch returns early.
        storeVoiceData();
    }

    /**
     * Stops any AudioTrack output and plays through a fresh single-stream SoundPool, which replaces
     * and releases the last one. A load id of 0 means failure, and the user sees a retry toast.
     */
    public void playSoundPool(String str) {
        // Stops the AudioTrack path so only the SoundPool voice is heard.
        if (audioTrack != null) {
            audioTrack.stop();
        }

        if (soundPool != null) {
            soundPool.release();
        }
        // One stream at most, on the music stream.
        soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
        // load is asynchronous, so the listener plays the sample once it is ready: rate 0.5 is half
        // speed, an octave lower; 1.2 is 20% faster. It keeps the stream id so that playWithPitch,
        // go_back and onBackPressed can pause or stop it.
        soundPool.setOnLoadCompleteListener(new ChangeVoiceLoadListener(this, str.equalsIgnoreCase("low") ? 0.5f : 1.2f));
        int sound1;
        // Loads the saved copy once saveRecording has succeeded. Before that it loads the working
        // recording.
        if (isSaved) {
            sound1 = soundPool.load(Environment.getExternalStorageDirectory().getPath() + "/AudioRecorder2/" +fileName+ ".mp3", 0);
        } else {
            sound1 = soundPool.load(Environment.getExternalStorageDirectory().getPath() + "/AudioRecorder/myvoice.mp3", 0);
        }
        // A successful load sets the marker: "low" gives 10, and any other string gives 20. A
        // failed load leaves sampleRate unchanged and falls through to the toast.
        if (str.equalsIgnoreCase("low")) {
            if (sound1 != 0) {
                sampleRate = 10;
                return;
            }
        } else if (sound1 != 0) {
            sampleRate = 20;
            return;
        }
        showToast("Please Try Again.");
    }

    public void showToast(String str) {
        Toast.makeText(getApplicationContext(), str, Toast.LENGTH_LONG).show();
    }

    /**
     * Stops the AudioTrack and the SoundPool stream, whichever has played. Exceptions are ignored
     * so finish() always runs.
     */
    public void go_back(View view) {
        try {
            if (audioTrack != null) {
                audioTrack.stop();
            }
            if (streamId != 0) {
                this.soundPool.stop(streamId);
            }
        } catch (Exception e) {
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        // Stops the AudioTrack and SoundPool outputs. Any exception, such as from a track or pool
        // never created, is swallowed so navigation still happens.
        try {
            if (playCount > 0) {
                audioTrack.stop();
                if (streamId != 0) {
                    soundPool.stop(streamId);
                }
            }
            if (audioTrack != null) {
                audioTrack.stop();
            }
            if (soundPool != null) {
                soundPool.stop(streamId);
            }
        } catch (Exception e) {
        }

        // Unlike go_back, this opens the saved-voice list in StorePhoneData before closing this
        // screen.
        Intent intent = new Intent(getBaseContext(), StorePhoneData.class);
        Bundle bundle = new Bundle();
        bundle.putString("Id", "savedvoicelist");
        intent.putExtras(bundle);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The title feature must be requested before setContentView, which follows.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
        setContentView(R.layout.audio_changer);
        TextView textView = (TextView) findViewById(R.id.alert_title);
        // The status text is hidden, yet the handlers keep setting it because showSaveDialog uses
        // it as the default file name.
        statusText = (TextView) findViewById(R.id.chevron_txt);
        statusText.setText("No Voice Type selected");
        // Only the baby, ten-year and sixteen-year labels get the second font. The other labels
        // keep the layout's typeface.
        statusText.setVisibility(View.GONE);
        Typeface titleFont = Typeface.createFromAsset(getAssets(), "arial_round_style.otf");
        Typeface labelFont = Typeface.createFromAsset(getAssets(), "arial_round_style2.otf");
        textView.setTypeface(titleFont);
        babyLabel = (TextView) findViewById(R.id.tv_label_baby);
        tenYearLabel = (TextView) findViewById(R.id.tv_label_ten_years);
        sixteenYearLabel = (TextView) findViewById(R.id.tv_label_sixteen_years);
        twentyFiveYearLabel = (TextView) findViewById(R.id.tv_label_ladyvoice);
        thirtyFiveYearLabel = (TextView) findViewById(R.id.tv_label_little_old);
        prankLabel = (TextView) findViewById(R.id.tv_label_joker_voice);
        lowPitchLabel = (TextView) findViewById(R.id.tv_label_low_pitch);
        highPitchLabel = (TextView) findViewById(R.id.tv_label_high_pitch);
        babyLabel.setTypeface(labelFont);
        tenYearLabel.setTypeface(labelFont);
        sixteenYearLabel.setTypeface(labelFont);

        // Eight selection icons are looked up, but only six tick views. The low and high rows have
        // none, which matches the indexes saveRecording handles.
        babyIcon = (ImageView) findViewById(R.id.babyIcon);
        tenYearIcon = (ImageView) findViewById(R.id.sixIcon);
        sixteenYearIcon = (ImageView) findViewById(R.id.sixteenIcon);
        twentyFiveYearIcon = (ImageView) findViewById(R.id.twentyfiveIcon);
        thirtyFiveYearIcon = (ImageView) findViewById(R.id.thirtyfiveIcon);
        prankIcon = (ImageView) findViewById(R.id.prankIcon);
        lowPitchIcon = (ImageView) findViewById(R.id.lowPitchIcon);
        highPitchIcon = (ImageView) findViewById(R.id.highPotchIcon);
        babySaved = (ImageView) findViewById(R.id.babySaved);
        tenYearSaved = (ImageView) findViewById(R.id.sixSaved);
        sixteenYearSaved = (ImageView) findViewById(R.id.sixteenSaved);
        twentyFiveYearSaved = (ImageView) findViewById(R.id.twentyfiveSaved);
        thirtyFiveYearSaved = (ImageView) findViewById(R.id.thirtyfiveSaved);
        prankSaved = (ImageView) findViewById(R.id.prankSaved);
    }

    public void play_10_year(View view) {
        // Plays first, then records the row and highlights it. An IOException from playback is
        // only printed, so the row is highlighted even if nothing plays.
        try {
            playWithPitch(tenYearPitch);
        } catch (IOException e) {
            e.printStackTrace();
        }
        voiceIndex = 1;
        statusText.setText("10 Years Girl Voice");
        selectVoiceType("type2");
    }

    public void play_16_year(View view) {
        try {
            playWithPitch(sixteenYearPitch);
        } catch (IOException e) {
            e.printStackTrace();
        }
        voiceIndex = 2;
        statusText.setText("16 Years Girl Voice");
        selectVoiceType("type3");
    }

    public void play_25_year(View view) {
        try {
            playWithPitch(twentyFivePitch);
        } catch (IOException e) {
            e.printStackTrace();
        }
        voiceIndex = 3;
        statusText.setText("25 Years Girl Voice");
        selectVoiceType("type4");
    }

    public void play_35_year(View view) {
        try {
            playWithPitch(thirtyFiveYearPitch);
        } catch (IOException e) {
            e.printStackTrace();
        }
        voiceIndex = 4;
        statusText.setText("35 Years Girl Voice");
        selectVoiceType("type5");
    }

    public void play_baby(View view) {
        try {
            playWithPitch(babyPitch);
        } catch (IOException e) {
            e.printStackTrace();
        }
        voiceIndex = 0;
        statusText.setText("Baby Voice");
        selectVoiceType("type1");
    }

    public void play_high_pitch(View view) {
        // Plays through SoundPool at 1.2 speed. voiceIndex keeps whatever value it had before.
        playSoundPool("high");
        statusText.setText("High-Pitch Girl Voice");
        selectVoiceType("type8");
    }

    public void play_low_pitch(View view) {
        // Plays through SoundPool at half speed, and sets voiceIndex 6, which has no tick view in
        // saveRecording.
        playSoundPool("low");
        voiceIndex = 6;
        statusText.setText("Low-Pitch Girl Voice");
        selectVoiceType("type7");
    }

    public void play_prank(View view) {
        try {
            playWithPitch(prankPitch);
        } catch (IOException e) {
            e.printStackTrace();
        }
        voiceIndex = 5;
        statusText.setText("Prank Voice");
        selectVoiceType("type6");
    }

    public void save_10_year(View view) {
        // A save handler only sets the shared rate, row and name prefix before opening the dialog.
        // It does not play anything or copy the file itself.
        sampleRate = tenYearPitch;
        voiceIndex = 1;
        statusText.setText("10 Years Girl Voice ");
        showSaveDialog();
    }

    public void save_16_year(View view) {
        sampleRate = sixteenYearPitch;
        voiceIndex = 2;
        // The status text here differs from the play handler's, so the default file name differs
        // depending on which button was pressed last.
        statusText.setText("18 Years Girl Voice");
        showSaveDialog();
    }

    public void save_25_year(View view) {
        sampleRate = twentyFivePitch;
        voiceIndex = 3;
        statusText.setText("Beautiful Girl Voice");
        showSaveDialog();
    }

    public void save_35_year(View view) {
        sampleRate = thirtyFiveYearPitch;
        voiceIndex = 4;
        statusText.setText("Lady Voice");
        showSaveDialog();
    }

    public void save_baby(View view) {
        sampleRate = babyPitch;
        voiceIndex = 0;
        statusText.setText("Little Baby Girl");
        showSaveDialog();
    }

    /**
     * Stores the marker 20 instead of a rate. The high voice has no tick view.
     */
    public void save_high_pitch(View view) {
        sampleRate = 20;
        voiceIndex = 7;
        statusText.setText("Robot Girl Voice");
        showSaveDialog();
    }

    /**
     * Stores the marker 10 instead of a rate. The low voice has no tick view.
     */
    public void save_low_pitch(View view) {
        sampleRate = 10;
        voiceIndex = 6;
        statusText.setText("Old Lady Voice");
        showSaveDialog();
    }

    public void save_prank(View view) {
        statusText.setText("Alien Prank Voice");
        voiceIndex = 5;
        // Same state as the other save handlers, set in a different order. Order does not matter
        // because the dialog opens last.
        sampleRate = prankPitch;
        showSaveDialog();
    }
}
