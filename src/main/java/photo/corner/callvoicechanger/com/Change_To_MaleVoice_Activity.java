/*
 * Plays one recording, AudioRecorder/myvoice.mp3, in different voices, and lets the user save or
 * share it. Most play buttons go through playPitch, which reads the file into audioData once and
 * streams it to a new AudioTrack at the chosen sample rate. The low and high buttons go through
 * playSoundPool, which plays the file through a SoundPool at rate 0.5 or 1.2. highlightType then
 * lights that button's row. Each save button sets sampleRate and a heading, then opens
 * showSaveDialog. saveVoice copies the file and calls saveAndOpenList, which stores the name with
 * sampleRate. The play, save and back paths all share the sampleRate, audioTrack, soundPool and
 * streamId fields.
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

public class Change_To_MaleVoice_Activity extends Activity {
    /**
     * This is the rate for the next AudioTrack and the value stored with a saved recording.
     * playPitch sets it to the chosen pitch, playSoundPool sets it to 10 or 20 after a successful
     * load, and each save_ method sets it before the dialog opens.
     */
    int sampleRate = 11025;
    /**
     * Each pitch field is a sample rate in Hz that playPitch passes to AudioTrack. The same bytes
     * played at a higher rate sound faster and higher, so prankPitch at 8500 is the lowest voice
     * and babyPitch at 18500 the highest.
     */
    int babyPitch = 18500;
    RecordingStore dataHelper = new RecordingStore(this);
    boolean isPlaying = false;
    VoiceSelection voiceSelection = VoiceSelection.getInstance();
    int prankPitch = 8500;
    /**
     * This is 0 until playPitch has started reading the file, and it goes back to 0 only when the
     * file is missing. While it is above 0, audioData is reused rather than read again, and
     * onBackPressed stops audioTrack.
     */
    int playStarted = 0;
    int pitch16Year = 14499;
    /**
     * A value of 0 means there is no SoundPool stream to stop, and go_back and onBackPressed check
     * for it.
     */
    int streamId = 0;
    int pitch10Year = 15800;
    int pitch35Year = 13155;
    int pitch25Year = 13999;
    /**
     * Holds the whole file's bytes, sized by File.length(), and is filled once by playPitch.
     */
    byte[] audioData;
    AudioTrack audioTrack;
    /**
     * Computed once for 8000 Hz, mono, 16-bit, and reused for every later AudioTrack whatever that
     * track's rate.
     */
    private int minBufferSize;
    private SoundPool soundPool;
    /**
     * Chooses which saved icon saveVoice lights: 0 for baby, 1 for kid, 2 for prank. Only
     * save_baby, save_25_year and save_prank set it, so any other save keeps the last value, which
     * starts at 0.
     */
    public int saveSlot;
    /**
     * The name without its .mp3 extension, used for the AudioRecorder2 copy, the playingSaved path
     * and the stored record. It must be set before saveVoice runs.
     */
    protected String fileName;
    /**
     * Once a save has made its copy, playSoundPool reads the named copy in AudioRecorder2 instead
     * of myvoice.mp3.
     */
    private boolean playingSaved;
    /**
     * Holds the last uri built by shareAudio, either a content uri or a file uri.
     */
    Uri shareUri;

    ImageView babyIcon, tenYearIcon, prankIcon, thirtyFiveYearIcon, twentyFiveYearIcon, lowPitchIcon, highPitchIcon, savedIconBaby, savedIconKid, savedIconPrank, sixteenYearIcon;
    TextView babyLabel, tenYearLabel, prankLabel, sixteenYearLabel, thirtyFiveYearLabel, twentyFiveYearLabel, lowPitchLabel, highPitchLabel, voiceTypeText;

    /**
     * Shares the raw myvoice.mp3 whatever voice is selected, because no pitched copy is made.
     */
    public void Share_Voice(View view) {
        shareAudio();
    }

    /**
     * Stores the name with sampleRate as a string, for example "18500" after save_baby, and sets
     * the same pair on the VoiceSelection singleton. It then opens StorePhoneData with Id
     * "storedata". In this class only saveVoice calls it, and only after the copy succeeds.
     */
    public void saveAndOpenList() {
        dataHelper.insertRecording(this.fileName, this.sampleRate + "");
        voiceSelection.setVoice(fileName, this.sampleRate);
        Intent intent = new Intent(getBaseContext(), StorePhoneData.class);
        Bundle b = new Bundle();
        b.putString("Id", "storedata");
        intent.putExtras(b);
        startActivity(intent);
    }

    @SuppressLint("ResourceType")
    private void showSaveDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.back_menu_item);
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView titleText = dialog.findViewById(R.id.fileName);
        TextView saveButton = dialog.findViewById(R.id.textView_title);
        TextView cancelButton = dialog.findViewById(R.id.secondStyle);
        EditText fileNameInput = dialog.findViewById(R.id.input_filename);

        Typeface titleFont = Typeface.createFromAsset(getAssets(), "arial_round_style.otf");
        Typeface labelFont = Typeface.createFromAsset(getAssets(), "arial_round_style2.otf");

        titleText.setTypeface(titleFont);
        saveButton.setTypeface(labelFont);
        cancelButton.setTypeface(labelFont);
        // The heading comes from voiceTypeText, which the save_ method has just set, so the
        // suggested name follows the save button rather than the last voice played.
        String voiceHeading = voiceTypeText.getText().toString();
        String dateTime = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(Calendar.getInstance().getTime());
        // The heading is joined straight to the day-month-year and time with no separator, for
        // example "Male voice style" followed directly by the date after save_prank.
        fileNameInput.setText(voiceHeading + dateTime);
        if (fileNameInput.getText().length() > 0) {
            // Puts the cursor at the end of the suggested name so that typing adds to it.
            fileNameInput.setSelection(fileNameInput.getText().length());
        }
        // MaleVoiceSaveListener receives the input field and the dialog, so what happens on save
        // is decided there.
        saveButton.setOnClickListener(new MaleVoiceSaveListener(this, fileNameInput, dialog));
        cancelButton.setOnClickListener(new MaleVoiceDismissListener(this, dialog));

        dialog.show();
    }

    private void shareAudio() {
        String shareFilePath = new File(Environment.getExternalStorageDirectory().getPath() + "/AudioRecorder/myvoice.mp3").getAbsolutePath();
        Intent shareInt = new Intent(Intent.ACTION_SEND);
        shareInt.setType("audio/mp3*");
        shareInt.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            shareUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(shareFilePath));
        } else {
            shareUri = Uri.fromFile(new File(shareFilePath));
        }
        shareInt.putExtra(Intent.EXTRA_STREAM, shareUri);
        startActivity(Intent.createChooser(shareInt, "Share Audio using"));
    }

    /**
     * Plays the recorded voice at the given sample rate.
     */
    public void playPitch(int pitch) throws IOException {

        // Stops any SoundPool stream and the current track first, so that only one voice sounds at
        // a time.
        if (soundPool != null)
            soundPool.pause(streamId);
        if (audioTrack != null) {
            audioTrack.stop();
        }
        // Set before the read, so the new rate stays even if the file turns out to be missing.
        this.sampleRate = pitch;
        // The recording is read from storage only on the first play
        if (this.playStarted == 0) {


            this.playStarted++;
            // 8000 is used both as the rate for getMinBufferSize and as the size of the
            // BufferedInputStream buffer.
            int fs = 8000;

            minBufferSize = AudioTrack.getMinBufferSize(fs,
                    AudioFormat.CHANNEL_CONFIGURATION_MONO, AudioFormat.ENCODING_PCM_16BIT);

            DataInputStream dis = null;
            String path = Environment.getExternalStorageDirectory().getPath() + "/AudioRecorder/myvoice.mp3";
            File file = new File(path);
            try {
                dis = new DataInputStream(
                        new BufferedInputStream(new FileInputStream(file), fs));
            } catch (FileNotFoundException e) {
                showToast("fILE NOT FOUND:" + e.getMessage());
                // Nothing was read, so the next play tries the file again.
                this.playStarted = 0;
                return;
            }
            // The array is as long as the file, and x counts the bytes copied so far, one readByte
            // at a time, while available() reports more.
            audioData = new byte[(int) file.length()];
            int x = 0;
            while (dis.available() > 0) {
                try {
                    audioData[x] = dis.readByte();
                    x++;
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

        //A new audioTrack will be allocated with every play event, and the stopped one released
        if (audioTrack != null) {
            // Frees the stopped track's native resources before a new one is built.
            audioTrack.release();
        }
        // The same bytes at a different rate change both speed and pitch: babyPitch 18500 against
        // prankPitch 8500 plays about 2.18 times as fast. In MODE_STREAM nothing sounds until data
        // is written.
        audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC,
                sampleRate, AudioFormat.CHANNEL_CONFIGURATION_MONO,
                AudioFormat.ENCODING_PCM_16BIT, minBufferSize,
                AudioTrack.MODE_STREAM);
        // play() starts the track before playAudioData hands the bytes to the task that writes
        // them.
        audioTrack.play();
        playAudioData(audioData);


    }

    /**
     * Every row is reset to the off icon and white text first, so at most one row is lit. The
     * 16-year and 25-year icons are only ever reset here.
     */
    public void highlightType(String type) {
        babyIcon.setImageResource(R.drawable.glowing_circle_off);
        tenYearIcon.setImageResource(R.drawable.glowing_circle_off);
        prankIcon.setImageResource(R.drawable.glowing_circle_off);

        sixteenYearIcon.setImageResource(R.drawable.glowing_circle_off);
        thirtyFiveYearIcon.setImageResource(R.drawable.glowing_circle_off);
        twentyFiveYearIcon.setImageResource(R.drawable.glowing_circle_off);
        lowPitchIcon.setImageResource(R.drawable.glowing_circle_off);
        highPitchIcon.setImageResource(R.drawable.glowing_circle_off);

        babyLabel.setTextColor(Color.WHITE);
        tenYearLabel.setTextColor(Color.WHITE);
        prankLabel.setTextColor(Color.WHITE);
        sixteenYearLabel.setTextColor(Color.WHITE);
        thirtyFiveYearLabel.setTextColor(Color.WHITE);
        twentyFiveYearLabel.setTextColor(Color.WHITE);
        lowPitchLabel.setTextColor(Color.WHITE);
        highPitchLabel.setTextColor(Color.WHITE);
        // Some cases share an icon: type1 and type3 both light babyIcon, and type2 and type4
        // both light tenYearIcon.
        switch (type) {
            case "type1":
            case "type3":
                babyIcon.setImageResource(R.drawable.glowing_circle_on);
                babyLabel.setTextColor(Color.parseColor("#c8c8c8"));
                break;

            case "type2":
            case "type4":
                tenYearIcon.setImageResource(R.drawable.glowing_circle_on);
                tenYearLabel.setTextColor(Color.parseColor("#c8c8c8"));
                break;
            case "type5":
                thirtyFiveYearIcon.setImageResource(R.drawable.glowing_circle_on);
                thirtyFiveYearLabel.setTextColor(Color.parseColor("#c8c8c8"));
                break;
            case "type6":
                prankIcon.setImageResource(R.drawable.glowing_circle_on);
                prankLabel.setTextColor(Color.parseColor("#c8c8c8"));
                break;
            case "type7":
                lowPitchIcon.setImageResource(R.drawable.glowing_circle_on);
                lowPitchLabel.setTextColor(Color.parseColor("#c8c8c8"));
                break;
            case "type8":
                highPitchIcon.setImageResource(R.drawable.glowing_circle_on);
                highPitchLabel.setTextColor(Color.parseColor("#c8c8c8"));
                break;
            // Any other string leaves every row off, because the reset above has already run.
            default:
                break;
        }
    }

    public void playAudioData(byte[] audioData) {
        // Each call builds a new MaleVoiceWriteTask holding the given bytes.
        new MaleVoiceWriteTask(this, audioData).execute();
    }

    /**
     * Copies the raw recording to AudioRecorder2/<fileName>.mp3. The pitch itself is kept only as
     * the sampleRate stored by saveAndOpenList, which runs only once the copy is made.
     */
    public void saveVoice() {
        try {
            String source = Environment.getExternalStorageDirectory().getPath() + "/AudioRecorder/myvoice.mp3";
            String target = Environment.getExternalStorageDirectory().getPath() + "/AudioRecorder2/" + this.fileName + ".mp3";
            File sourceLocation = new File(source);
            File targetLocation = new File(target);
            // If the copy throws, the catch returns early, so no record is stored and no list is
            // opened.
            FileCopier.copy(sourceLocation, targetLocation);
            playingSaved = true;
            Toast.makeText(this, "Save Successfully", Toast.LENGTH_SHORT).show();

            // f is the same path as the copy target, so an icon lights only when the copy exists
            // and saveSlot matches. For example, save_25_year sets slot 1, which lights
            // savedIconKid.
            File f = new File(Environment.getExternalStorageDirectory().getPath() + "/AudioRecorder2/" + this.fileName + ".mp3");

            if (this.saveSlot == 0 && f.exists()) {
                savedIconBaby.setImageResource(R.drawable.glowing_circle_on);

            }
            if (this.saveSlot == 1 && f.exists()) {
                savedIconKid.setImageResource(R.drawable.glowing_circle_on);

            }
            if (this.saveSlot == 2 && f.exists()) {

                savedIconPrank.setImageResource(R.drawable.glowing_circle_on);

            }
        } catch (IOException e) {
            e.printStackTrace();
            showToast("I/O Exception:" + e.getMessage());
            return;
        }
        saveAndOpenList();
    }

    public void playSoundPool(String type) {

        if (audioTrack != null) {
            audioTrack.stop();
        }
        // A new pool is built on every call, with one stream at most, and the last one released.
        if (this.soundPool != null) {
            this.soundPool.release();
        }
        this.soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
        // load is asynchronous, so the listener plays the sample once it is ready, and keeps its
        // stream id.
        this.soundPool.setOnLoadCompleteListener(new MaleVoiceLoadListener(this, type.equalsIgnoreCase("low") ? 0.5f : 1.2f));
        String filePath;
        if (this.playingSaved) {
            filePath = Environment.getExternalStorageDirectory().getPath() + "/AudioRecorder2/" + this.fileName + ".mp3";
        } else {
            filePath = Environment.getExternalStorageDirectory().getPath() + "/AudioRecorder/myvoice.mp3";
        }


        // The code treats a sound id of 0 as a failed load.
        int soundId = this.soundPool.load(filePath, 0);

        if (type.equalsIgnoreCase("low")) {
            if (soundId != 0) {
                // 10 and 20 are not audio rates. They are the same values that save_low_pitch and
                // save_high_pitch store.
                this.sampleRate = 10;
            } else {
                showToast("Please Try Again.");
            }
        } else if (soundId != 0) {
            this.sampleRate = 20;
        } else {
            showToast("Please Try Again.");
        }
    }

    public void showToast(String text) {
        Toast.makeText(getApplicationContext(), text,
                Toast.LENGTH_LONG).show();
    }

    public void go_back(View v) {
        // Exceptions from either player are ignored, so finish always runs.
        try {
            if (audioTrack != null) {
                audioTrack.stop();
            }
            if (streamId != 0)
                soundPool.stop(streamId);
        } catch (Exception e) {

        }
        finish();
    }

    @Override
    public void onBackPressed() {
        try {
            // Stopping the same players twice is harmless here, because any exception, such as one
            // from a null player, is caught and ignored.
            if (this.playStarted > 0) {
                audioTrack.stop();
                if (streamId != 0)
                    soundPool.stop(streamId);
            }
            if (audioTrack != null) {
                audioTrack.stop();
            }
            if (this.soundPool != null)
                soundPool.stop(streamId);
        } catch (Exception e) {

        }
        // Opens StorePhoneData with Id "savedvoicelist" rather than simply returning, then
        // finishes this activity.
        Intent intent = new Intent(getBaseContext(), StorePhoneData.class);
        Bundle b = new Bundle();
        b.putString("Id", "savedvoicelist");
        intent.putExtras(b);
        startActivity(intent);
        finish();
    }

    @Override
    @SuppressLint("WrongConstant")
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_male_voice);

        TextView titleText = findViewById(R.id.textView_title);
        voiceTypeText = findViewById(R.id.voice_type_textView);
        // The heading view is hidden but still holds the text that showSaveDialog reads for the
        // suggested name.
        voiceTypeText.setText("No Voice Type selected");
        voiceTypeText.setVisibility(View.GONE);

        Typeface titleFont = Typeface.createFromAsset(getAssets(), "arial_round_style.otf");
        Typeface labelFont = Typeface.createFromAsset(getAssets(), "arial_round_style2.otf");


        titleText.setTypeface(titleFont);

        babyLabel = findViewById(R.id.firstLabel);
        tenYearLabel = findViewById(R.id.secondStyle);
        prankLabel = findViewById(R.id.thirdStyle);
        sixteenYearLabel = findViewById(R.id.fourthLabel);
        thirtyFiveYearLabel = findViewById(R.id.fifthStyle);
        twentyFiveYearLabel = findViewById(R.id.sixthStyle);
        lowPitchLabel = findViewById(R.id.SeventhStyle);
        highPitchLabel = findViewById(R.id.eighthStyle);


        // Only the first three labels get the second font.
        babyLabel.setTypeface(labelFont);
        tenYearLabel.setTypeface(labelFont);
        prankLabel.setTypeface(labelFont);


        // Each icon is named by the voice its row plays, whatever its layout id says
        // (twentyFiveYearIcon is teen_girl_35_year_icon), and highlightType depends on this binding.
        babyIcon = findViewById(R.id.baby_voice_icon);
        tenYearIcon = findViewById(R.id.kid_voice_icon);
        prankIcon = findViewById(R.id.prank_voice_icon);
        sixteenYearIcon = findViewById(R.id.teen_boy_10_year_icon);
        thirtyFiveYearIcon = findViewById(R.id.teen_girl_10_year_icon);
        twentyFiveYearIcon = findViewById(R.id.teen_girl_35_year_icon);
        lowPitchIcon = findViewById(R.id.slow_voice_icon);
        highPitchIcon = findViewById(R.id.fast_voice_icon);
        savedIconBaby = findViewById(R.id.baby_voice_saved_icon);
        savedIconKid = findViewById(R.id.kid_voice_saved_icon);
        savedIconPrank = findViewById(R.id.prank_voice_saved_icon);

    }

    /**
     * Each play_ method pairs a pitch with a heading and a highlight type. An IOException is only
     * printed, so the heading and highlight still change even when playback failed.
     */
    public void play_10_year(View view) {
        try {
            playPitch(pitch10Year);
        } catch (IOException e) {
            e.printStackTrace();
        }
        this.voiceTypeText.setText("10 Years Girl Voice");
        highlightType("type2");
    }

    public void play_16_year(View view) {
        try {
            playPitch(pitch16Year);
        } catch (IOException e) {
            e.printStackTrace();
        }
        this.voiceTypeText.setText("16 Years Girl Voice");
        highlightType("type3");
    }

    public void play_25_year(View view) {
        try {
            playPitch(pitch25Year);
        } catch (IOException e) {
            e.printStackTrace();
        }

        this.voiceTypeText.setText("25 Years Girl Voice");
        highlightType("type4");
    }


    public void play_35_year(View view) {
        try {
            playPitch(pitch35Year);
        } catch (IOException e) {
            e.printStackTrace();
        }
        this.voiceTypeText.setText("35 Years Girl Voice");
        highlightType("type5");
    }

    public void play_baby(View view) {
        try {
            playPitch(babyPitch);
        } catch (IOException e) {
            e.printStackTrace();
        }
        this.voiceTypeText.setText("Baby Voice");
        highlightType("type1");
    }

    public void play_high_pitch(View view) {
        playSoundPool("high");
        this.voiceTypeText.setText("High-Pitch Girl Voice");
        highlightType("type8");
    }

    public void play_low_pitch(View view) {
        playSoundPool("low");
        this.voiceTypeText.setText("Low-Pitch Girl Voice");
        highlightType("type7");
    }

    public void play_prank(View view) {
        try {
            playPitch(prankPitch);
        } catch (IOException e) {
            e.printStackTrace();
        }
        this.voiceTypeText.setText("Prank Voice");
        highlightType("type6");
    }

    /**
     * Each save_ method sets sampleRate and its own heading before the dialog. That heading, not
     * the play heading, starts the suggested file name.
     */
    public void save_10_year(View view) {
        this.sampleRate = pitch10Year;
        voiceTypeText.setText("Teenage Boy voice");
        showSaveDialog();
    }

    public void save_16_year(View view) {
        this.sampleRate = pitch16Year;
        voiceTypeText.setText("Small Kid Voice");
        showSaveDialog();
    }

    public void save_25_year(View view) {
        this.sampleRate = pitch25Year;
        this.saveSlot = 1;
        voiceTypeText.setText("Teenage Boy Voice");
        showSaveDialog();
    }

    public void save_35_year(View view) {
        this.sampleRate = pitch35Year;
        voiceTypeText.setText("Teenage Boy Voice");
        showSaveDialog();
    }

    public void save_baby(View view) {
        this.sampleRate = babyPitch;
        this.saveSlot = 0;
        voiceTypeText.setText("Small Kid Voice");
        showSaveDialog();
    }

    public void save_high_pitch(View view) {
        this.sampleRate = 20;
        voiceTypeText.setText("Robot Girl Voice");
        showSaveDialog();
    }

    public void save_low_pitch(View view) {
        this.sampleRate = 10;
        voiceTypeText.setText("Nervous voice style");
        showSaveDialog();
    }

    public void save_prank(View view) {
        this.saveSlot = 2;
        voiceTypeText.setText("Male voice style");
        sampleRate = prankPitch;
        showSaveDialog();
    }
}
