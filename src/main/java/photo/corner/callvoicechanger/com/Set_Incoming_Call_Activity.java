/*
 * Screen for choosing which of four voice types is used for incoming calls. A click on a row, via
 * its listener, calls highlightVoice, which restyles the rows and plays that type's preview clip,
 * and then saveVoice, which writes the choice to RecordingStore and updates the caption. onCreate
 * applies the stored choice, or the young-girl default, through the same two calls. One
 * MediaPlayer is held at a time: each preview releases the previous one, and onDestroy releases
 * the last.
 */
package photo.corner.callvoicechanger.com;

import android.app.Activity;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class Set_Incoming_Call_Activity extends Activity {
    /**
     * The four choice rows; the listeners set in onCreate pass their labels to highlightVoice and
     * saveVoice.
     */
    RelativeLayout youngGirlLayout, matureLadyLayout, prankLayout, robotLayout;
    TextView infoText;
    RecordingStore voiceStore = new RecordingStore(this);
    MediaPlayer player;
    /**
     * Default label, replaced in onCreate by a stored one when present.
     */
    String selectedVoice = "Young Girl Voice Type";

    /**
     * Stops the preview without releasing it; release happens in playPreview or onDestroy.
     */
    public void stopPreview() {
        if (player != null) {
            player.stop();

        }
    }

    /**
     * Resets all four rows to the plain shape, then marks the one matching voiceType. The label
     * must match a case exactly; any other leaves every row plain.
     */
    public void highlightVoice(String voiceType) {
        youngGirlLayout.setBackgroundResource(R.drawable.vertical_row_shape);
        matureLadyLayout.setBackgroundResource(R.drawable.vertical_row_shape);
        prankLayout.setBackgroundResource(R.drawable.vertical_row_shape);
        robotLayout.setBackgroundResource(R.drawable.vertical_row_shape);
        switch (voiceType) {
            case "Young Girl Voice Type":
                youngGirlLayout.setBackgroundResource(R.drawable.voice_row_shape);
                break;
            case "Mature Lady Voice Type":
                matureLadyLayout.setBackgroundResource(R.drawable.voice_row_shape);
                break;
            case "Prank Voice Type":
                prankLayout.setBackgroundResource(R.drawable.voice_row_shape);
                break;
            case "Robot Girl Voice Type":
                robotLayout.setBackgroundResource(R.drawable.voice_row_shape);
                break;
            default:
                break;

        }
        playPreview(voiceType);
    }

    /**
     * Clears the stored incoming voice, then writes type and shows it in the caption.
     */
    public void saveVoice(String type) {
        voiceStore.clearIncomingVoice();
        voiceStore.setIncomingVoice(type);
        infoText.setText("\u2022 You have selected " + type + " for Incominng Phone Call");

    }

    /**
     * Stops and releases any previous player before creating one from the matching raw clip, so a
     * new preview replaces the old one.
     */
    public void playPreview(String voiceType) {
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
        switch (voiceType) {
            case "Young Girl Voice Type":
                player = MediaPlayer.create(this, R.raw.youngvoice);
                break;
            case "Mature Lady Voice Type":
                player = MediaPlayer.create(this, R.raw.maturevoice);
                break;
            case "Prank Voice Type":
                player = MediaPlayer.create(this, R.raw.prankvoice);
                break;
            case "Robot Girl Voice Type":
                player = MediaPlayer.create(this, R.raw.robotvoice);
                break;
            default:
                break;
        }
        // An unknown label has no preview.
        if (player != null) {
            player.start();
        }
    }


    public void go_back(View v) {
        stopPreview();
        finish();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.incoming_call_activity);
        infoText = findViewById(R.id.sub_title);
        TextView titleText = findViewById(R.id.share_icon);
        Typeface mFont3 = Typeface.createFromAsset(getAssets(), "arial_round_style.otf");
        titleText.setTypeface(mFont3);
        infoText.setTypeface(mFont3);
        youngGirlLayout = findViewById(R.id.young_girl_layout);
        matureLadyLayout = findViewById(R.id.mature_lady_layout);
        prankLayout = findViewById(R.id.prank_layout);
        robotLayout = findViewById(R.id.robot_layout);
        // With no stored voice the default stays.
        String storedVoice = voiceStore.getIncomingVoice();
        if (storedVoice != null) {
            selectedVoice = storedVoice;
        }
        // Saving re-writes the current choice so the caption is filled; highlighting then marks
        // the row and plays its preview.
        saveVoice(selectedVoice);
        highlightVoice(selectedVoice);
        youngGirlLayout.setOnClickListener(new IncomingYoungGirlClickListener(Set_Incoming_Call_Activity.this));
        matureLadyLayout.setOnClickListener(new IncomingMatureLadyClickListener(Set_Incoming_Call_Activity.this));
        prankLayout.setOnClickListener(new IncomingPrankClickListener(Set_Incoming_Call_Activity.this));
        robotLayout.setOnClickListener(new IncomingRobotGirlClickListener(Set_Incoming_Call_Activity.this));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (player != null) {
            player.release();
        }
    }
}
