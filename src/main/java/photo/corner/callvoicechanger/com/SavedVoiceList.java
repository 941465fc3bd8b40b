/*
 * Lists the recordings known to RecordingStore, each kept as a named .mp3 under AudioRecorder2 on
 * external storage, and lets the user play, share or delete them. onCreate loads names and types,
 * drops entries whose file is gone, copies the rest into the parallel arrays voiceNames and
 * voiceTypes, and binds names to VoiceListAdapter. A row's select icon calls playRecording, which
 * stops current playback and then sends types 10 and 20 to a rate-shifted SoundPool and any other
 * type to an AudioTrack whose sample rate is the type value. A native ad and an interstitial load
 * at startup.
 */
package photo.corner.callvoicechanger.com;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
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
import android.os.Handler;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class SavedVoiceList extends Activity {
    /**
     * Source of recording names and types, and where deletions of missing recordings are written.
     */
    RecordingStore voiceStore = new RecordingStore(this);
    /**
     * Recording names, index-aligned with voiceTypeList; after onCreate this same list backs the
     * adapter, so removing from it removes the row.
     */
    ArrayList<String> names = new ArrayList<>();
    /**
     * Stored type of each recording as text, parsed to int in onCreate.
     */
    ArrayList<String> voiceTypeList = new ArrayList<>();
    /**
     * Array copies of names and types made in onCreate; they stay null when no recordings exist,
     * and playRecording then ends in its NullPointerException catch.
     */
    String[] voiceNames;
    int voiceTypes[];
    ListView listView;
    VoiceListAdapter adapter;
    VoiceSelection voiceSelection = VoiceSelection.getInstance();
    /**
     * Whole contents of the last file read by playAudioFile.
     */
    byte[] audioData;
    /**
     * Incremented at the start of each playAudioFile call; playRecording and onBackPressed stop
     * audioTrack only when it is above zero.
     */
    int playingCount = 0;
    /**
     * The streaming track in use; playAudioFile releases the previous one before creating the
     * next, and onDestroy releases the last.
     */
    AudioTrack audioTrack;
    private int minBufferSize;
    /**
     * Row whose text getView draws in grey; -1 matches no row, so before any click every row is
     * white.
     */
    int selectedPosition = -1;
    /**
     * Recreated on each playSound call; its stream is stopped via streamId in playRecording and
     * onBackPressed, and it is released in onDestroy.
     */
    SoundPool soundPool;
    /**
     * A value of 0 means playSound has not started a stream that could be stopped.
     */
    int streamId = 0;
    Uri shareUri;
    /**
     * Row holder last bound by getView; reassigned on every bind, so it refers to whichever row
     * was drawn most recently.
     */
    public VoiceListAdapter.VoiceRowHolder holder;
    /**
     * Shown by loadAds and handed to a DismissDialogRunnable posted 5000 ms later.
     */
    ProgressDialog loadingDialog;
    com.facebook.ads.InterstitialAd interstitialAd;

    /**
     * Binds a loaded unified native ad into adView: picks video or image for the main media,
     * attaches each asset view, fills the text assets, hides optional assets the ad lacks, then
     * registers the ad.
     */
    void populateNativeAd(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        // Video controller
        VideoController videoController = nativeAd.getVideoController();
        // Video lifecycle events go to a VideoLifecycleCallback holding this activity.
        videoController.setVideoLifecycleCallbacks(new VideoLifecycleCallback(this));
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        ImageView mainImageView = adView.findViewById(R.id.ad_image);
        // Use the media view when the ad has video content, else the first image.
        if (videoController.hasVideoContent()) {
            adView.setMediaView(mediaView);
            mainImageView.setVisibility(View.GONE);
        } else {
            adView.setImageView(mainImageView);
            mediaView.setVisibility(View.GONE);
            // Without video the first image is shown, so this branch expects getImages to hold at
            // least one entry.
            List<NativeAd.Image> images = nativeAd.getImages();
            mainImageView.setImageDrawable(images.get(0).getDrawable());
        }
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        // A missing icon uses GONE and frees its space, while missing price, store, rating and
        // advertiser below use INVISIBLE and keep theirs.
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }
        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }
        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        adView.setNativeAd(nativeAd);
    }

    /**
     * Opens a share chooser with the recording as EXTRA_STREAM and a store-listing link built from
     * this package name as EXTRA_TEXT.
     */
    private void shareRecording(File file) {
        String audioFile = file.getAbsolutePath();
        final Intent shareAudioIntent = new Intent(Intent.ACTION_SEND);
        shareAudioIntent.setType("audio/mp3*");
        shareAudioIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
        // From API 23 the file is exposed through FileProvider with the package name plus
        // ".provider" as authority, which must match a provider the app declares; older versions
        // get a plain file Uri.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            shareUri = FileProvider.getUriForFile(SavedVoiceList.this, getPackageName() + ".provider", new File(audioFile));
        } else {
            shareUri = Uri.fromFile(new File(audioFile));
        }
        shareAudioIntent.putExtra(Intent.EXTRA_STREAM, shareUri);
        startActivity(Intent.createChooser(shareAudioIntent, "Share Audio using"));
    }

    /**
     * Shows a loading dialog, schedules its dismissal 5000 ms later, and starts loading the
     * com.facebook.ads interstitial whose events go to SavedVoiceAdListener.
     */
    private void loadAds() {
        // Show loading indicator
        loadingDialog = new ProgressDialog(this, R.style.theme_loading);
        loadingDialog.setMessage("Loading Ads..");
        loadingDialog.show();
        new Handler().postDelayed(
                new DismissDialogRunnable(this), 5000L);
        interstitialAd = new com.facebook.ads.InterstitialAd(SavedVoiceList.this, getString(R.string.fb_savedvoice_interstitialad));
        interstitialAd.setAdListener(new SavedVoiceAdListener(this));
        interstitialAd.loadAd();
    }

    /**
     * Ensures the AudioRecorder2 directory exists under external storage; mkdirs also creates
     * missing parents, and an existing directory is left alone.
     */
    public void createFolders() {
        String oldPath = Environment.getExternalStorageDirectory().getPath() + "/AudioRecorder2/";
        String newPath = Environment.getExternalStorageDirectory().getPath() + "/AudioRecorder2/";
        File oldF = new File("" + oldPath);
        File newF = new File("" + newPath);
        if (!oldF.exists()) {
            oldF.mkdirs();
        }
        if (!newF.exists()) {
            newF.mkdirs();
        }
    }

    /**
     * Asks before deleting the row at position; YES runs ConfirmDeleteClickListener with that
     * position, NO runs CancelDeleteClickListener.
     */
    public void confirmDelete(final int position) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(SavedVoiceList.this);
        alertDialog.setMessage("Are you sure you want delete this?");
        alertDialog.setPositiveButton("YES", new ConfirmDeleteClickListener(this, position));
        alertDialog.setNegativeButton("NO", new CancelDeleteClickListener(this));
        alertDialog.show();
    }

    /**
     * A new single-stream SoundPool is made on each call, and the last one released. Type 10 plays
     * at rate 0.5, SoundPool's slowest rate, and any other type plays at 1.2×, once the sample has
     * loaded; the listener stores streamId.
     */
    public void playSound(int type, String fileName) {
        // Releasing the old pool also ends any stream it was playing.
        if (soundPool != null) {
            soundPool.release();
        }
        soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
        soundPool.setOnLoadCompleteListener(new SavedVoiceLoadListener(this, type == 10 ? 0.5f : 1.2f));
        // The file must sit at AudioRecorder2/<name>.mp3; a sample id of 0 is what the checks
        // below treat as a failed load.
        int  soundID = soundPool.load(Environment.getExternalStorageDirectory().getPath() +"/AudioRecorder2/"+fileName+".mp3", 0);
        if (type ==10) {
            if (soundID != 0) {
                return;
            }
        }
        else if (soundID != 0) {
            return;
        }
        // This toast is reached when the sample id is 0.
        showToast("Please Try Again.");

    }

    /**
     * Requests a unified native ad for the saved-voice placement; NativeAdLoadedCallback receives
     * the ad together with adContainer, and AdLoadListener receives the loader's ad events.
     * Default VideoOptions are attached.
     */
    public void loadBannerAd(final LinearLayout adContainer) {
        AdLoader.Builder adLoaderBuilder = new AdLoader.Builder(this, getString(R.string.admob_savedvoice_bannerad));
        // OnLoadedListener implementation.
        adLoaderBuilder.forUnifiedNativeAd(new NativeAdLoadedCallback(this, adContainer));
        VideoOptions videoOptions = new VideoOptions.Builder().build();
        NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
        adLoaderBuilder.withNativeAdOptions(adOptions);
        // AdLoadListener.
        AdLoader adLoader = adLoaderBuilder.withAdListener(new AdLoadListener(this)).build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Public wrapper over the private shareRecording.
     */
    public void shareFile(File file) {
        shareRecording(file);

    }

    public void showToast(String message) {
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();

    }

    @SuppressLint("StaticFieldLeak")
    public void playAudioData(byte[] audioData) {
        PlayAudioTask playAudioTask = new PlayAudioTask(this, audioData);
        playAudioTask.execute();
    }

    @SuppressLint("ResourceType")
    public void showOptionsDialog(final int position) {
        Dialog optionsDialog = new Dialog(this);
        optionsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        optionsDialog.setContentView(R.layout.options_dialog);
        optionsDialog.setCancelable(true);
        optionsDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView optionTitle = optionsDialog.findViewById(R.id.option_title);
        TextView shareIcon = optionsDialog.findViewById(R.id.share_icon);
        TextView deleteIcon = optionsDialog.findViewById(R.id.voice_name);
        Typeface titleFont = Typeface.createFromAsset(getAssets(), "arial_round_style.otf");
        Typeface labelFont = Typeface.createFromAsset(getAssets(), "arial_round_style2.otf");
        shareIcon.setTypeface(labelFont);
        deleteIcon.setTypeface(labelFont);
        optionTitle.setTypeface(titleFont);
        shareIcon.setOnClickListener(new ShareVoiceClickListener(this, position, optionsDialog));
        deleteIcon.setOnClickListener(new DeleteVoiceClickListener(this, position, optionsDialog));
        optionsDialog.show();
    }

    /**
     * Reads the named .mp3 fully into audioData, swaps in a new AudioTrack at sampleRate, starts
     * it and hands the bytes to PlayAudioTask. A missing file shows a toast and returns with the
     * old track untouched.
     */
    public void playAudioFile(int sampleRate, String fileName) throws IOException {
        playingCount++;
        // Buffer size is computed for 8000 Hz mono 16-bit PCM and reused for the track created
        // below.
        minBufferSize = AudioTrack.getMinBufferSize(8000, AudioFormat.CHANNEL_CONFIGURATION_MONO, AudioFormat.ENCODING_PCM_16BIT);
        File file = new File(Environment.getExternalStorageDirectory() + "/AudioRecorder2/" + fileName + ".mp3");
        DataInputStream dataInputStream;
        try {
            dataInputStream = new DataInputStream(new BufferedInputStream(new FileInputStream(file), 8000)) ;
        } catch (FileNotFoundException e) {
            showToast("fILE NOT FOUND:"+e.getMessage());
            return;

        }
        int i = 0;
        // The array is sized from file.length(); the int cast assumes the file is under 2 GiB.
        audioData = new byte[(int) file.length()];
        // Bytes are read one at a time while available() reports more, filling audioData from
        // index 0.
        while (dataInputStream.available() > 0) {
            try {
                audioData[i] = dataInputStream.readByte();
                i++;
            } catch (IOException e) {
                showToast("I/O Exception:"+e.getMessage());
            }
        }
        try {
            dataInputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The stopped track that this one replaces is released.
        if (audioTrack != null) {
            audioTrack.release();
        }
        // Mono 16-bit streaming track; sampleRate is the stored voice type, so a type of 16000
        // would play at 16000 Hz.
        audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, sampleRate, AudioFormat.CHANNEL_CONFIGURATION_MONO, AudioFormat.ENCODING_PCM_16BIT, minBufferSize, AudioTrack.MODE_STREAM);
        audioTrack.play();
        playAudioData(audioData);
    }

    @SuppressLint("WrongConstant")
    public void playRecording(int selection) {
        try {
            File file = new File(Environment.getExternalStorageDirectory() + "/AudioRecorder2/" + voiceNames[selection] + ".mp3");
            if (file.exists()) {
                if (playingCount > 0) {
                    audioTrack.stop();
                }
                if (streamId!=0){
                    soundPool.stop(streamId);
                }
                // Types 10 and 20 are the SoundPool rate-shifted voices; every other value is
                // passed on as a sample rate.
                if (voiceTypes[selection] == 10 || voiceTypes[selection] == 20) {
                    playSound(voiceTypes[selection], voiceNames[selection]);
                }
                else {
                    try {
                        playAudioFile(voiceTypes[selection], voiceNames[selection]);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

            } else {
                voiceStore.deleteRecording(voiceNames[selection]);
                names.remove(selection);
                voiceTypeList.remove(selection);
                // The arrays keep their length, so their entry is blanked in place instead of
                // removed.
                voiceNames[selection] = "";
                voiceTypes[selection] = 0;
                showToast("Sorry, this file has been deleted from phone storage");
                finish();
            }
        } catch (NullPointerException e) {
            Log.e("Error null", "" + e.getMessage());
        } catch (IllegalStateException e) {
            Log.e("Error null", "" + e.getMessage());
        }
    }

    /**
     * Its View parameter matches the signature Android requires for a layout onClick handler.
     */
    public void go_back(View v) {
        finish();
    }

    @Override
    public void onBackPressed() {
        // Stops AudioTrack and SoundPool playback before closing; releasing them is left to
        // onDestroy.
        if (playingCount > 0) {
            audioTrack.stop();
        }
        if (streamId!=0){
            soundPool.stop(streamId);
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        // Releases the native players; either may be null if nothing was played.
        super.onDestroy();
        if (audioTrack != null) {
            audioTrack.release();
        }
        if (soundPool != null) {
            soundPool.release();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.savedvoice_list);
        LinearLayout adContainer = findViewById(R.id.bannerad_container);
        loadBannerAd(adContainer);
        loadAds();
        Typeface mFont3 = Typeface.createFromAsset(getAssets(), "arial_round_style.otf");
        TextView pageTitle = findViewById(R.id.voice_name);
        pageTitle.setTypeface(mFont3);
        listView = findViewById(R.id.voice_list);
        listView.setDivider(null);
        listView.setDividerHeight(0);
        names = voiceStore.getRecordingNames();
        voiceTypeList = voiceStore.getRecordingTypes();
        // Index-based removal keeps names and voiceTypeList aligned; each missing file is also
        // deleted from the store.
        for (int i = 0; i < names.size(); i++) {
            File file = new File(Environment.getExternalStorageDirectory().getPath() + "/AudioRecorder2/" + names.get(i) + ".mp3");
            if (!file.exists()) {
                voiceStore.deleteRecording(names.get(i));
                names.remove(i);
                voiceTypeList.remove(i);
                // The next entry has moved into this index; check it again.
                i--;
            }
        }
        if (names.size() > 0) {
            voiceTypes = new int[voiceTypeList.size()];
            voiceNames = new String[names.size()];
            for (int i = 0; i < names.size(); i++) {
                voiceNames[i] = "" + names.get(i);
                // Each stored type must parse as an int, or NumberFormatException escapes
                // onCreate.
                voiceTypes[i] = Integer.parseInt("" + voiceTypeList.get(i));
            }
            // Resource id 0 is passed because getView inflates voice_row itself; names is handed
            // over as the backing list.
            adapter = new VoiceListAdapter(this, 0, names);
            listView.setAdapter(adapter);
        } else {
            showToast("Sorry, There is no record voice found");
        }
        createFolders();
        // Long presses on rows go to ItemLongClickListener.
        listView.setOnItemLongClickListener(new ItemLongClickListener(this));
    }

    /**
     * Binds names to voice_row rows and wires each row's name, select and options views to
     * listeners carrying that row's position.
     */
    public class VoiceListAdapter extends ArrayAdapter<String> {
        private Context context;
        /**
         * Stored but not read by getView, which inflates R.layout.voice_row directly.
         */
        int resourceId = 0;
        ArrayList<String> items = new ArrayList<>();

        public VoiceListAdapter(Context context, int layoutResourceId, ArrayList<String> data) {
            super(context, layoutResourceId, data);
            this.context = context;
            resourceId = layoutResourceId;
            items = data;
        }

        // Owning activity, reached by the row click listeners.
        SavedVoiceList getActivity() {
            return SavedVoiceList.this;
        }

        /**
         * Position mod 3 means a recycled row is only reused for positions with the same
         * remainder, e.g. row 4 reuses a view from row 1 or 7.
         */
        @Override
        public int getItemViewType(int position) {
            return position % 3;
        }

        @SuppressLint("SetTextI18n")
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Inflates a row and its holder on first use, otherwise reuses the holder stored in
            // the tag, then fills text, colors and listeners.
            View row = convertView;
            if (row == null) {
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                row = inflater.inflate(R.layout.voice_row, parent, false);
                holder = new VoiceRowHolder();
                holder.nameView = row.findViewById(R.id.voice_name);
                holder.rowLayout = row.findViewById(R.id.row_layout);
                holder.selectIcon = row.findViewById(R.id.select_icon);
                holder.optionsIcon = row.findViewById(R.id.more_icon);
                row.setTag(holder);
            } else {
                holder = (VoiceRowHolder) row.getTag();
            }
            // A Typeface is created from assets on every bind.
            Typeface mFont = Typeface.createFromAsset(context.getAssets(), "arial_round_style2.otf");
            holder.nameView.setTypeface(mFont);
            holder.nameView.setText("" + items.get(position));
            // The icon is cleared first, then set by the branch below.
            holder.selectIcon.setImageResource(0);
            // The selected row gets grey text (#c8c8c8), every other row white.
            if (selectedPosition == position) {
                holder.selectIcon.setImageResource(0);
                holder.selectIcon.setImageResource(R.drawable.tick);
                holder.nameView.setTextColor(Color.parseColor("#c8c8c8"));
            } else {
                holder.selectIcon.setImageResource(R.drawable.tick);
                holder.nameView.setTextColor(Color.parseColor("#ffffff"));

            }
            // Listeners are made anew on each bind, so a recycled view's clicks go to its current
            // position.
            holder.nameView.setOnClickListener(new VoiceItemClickListener(VoiceListAdapter.this, position));
            holder.selectIcon.setOnClickListener(new SelectVoiceClickListener(VoiceListAdapter.this, position));
            holder.optionsIcon.setOnClickListener(new VoiceOptionsClickListener(VoiceListAdapter.this, position));
            return row;
        }

        @Override
        public int getViewTypeCount() {
            return 3;
        }

        /**
         * Cached child views of one row, stored as the row's tag.
         */
        public class VoiceRowHolder {
            public TextView nameView;
            public RelativeLayout rowLayout;
            public ImageView selectIcon;
            public ImageView optionsIcon;
        }
    }
}
