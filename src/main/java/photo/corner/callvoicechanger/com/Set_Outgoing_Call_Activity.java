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

import java.util.Arrays;
import java.util.List;

/**
 * Lets the user pick the voice for outgoing calls, the twin of Set_Incoming_Call_Activity for the
 * three voices that have listeners.
 */
public class Set_Outgoing_Call_Activity extends Activity {
    private static final List<String> VOICES = Arrays.asList("Young Girl Voice Type", "Mature Lady Voice Type", "Prank Voice Type");
    private static final int[] PREVIEWS = {R.raw.youngvoice, R.raw.maturevoice, R.raw.prankvoice};
    RelativeLayout[] voiceRows;
    TextView infoText;
    RecordingStore voiceStore = new RecordingStore(this);
    MediaPlayer player;

    /**
     * Highlights the row of the voice, or none for an unknown label, and plays its preview.
     */
    public void highlightSelection(String voiceType) {
        int index = VOICES.indexOf(voiceType);
        for (int i = 0; i < voiceRows.length; i++) {
            voiceRows[i].setBackgroundResource(i == index ? R.drawable.voice_row_shape : R.drawable.vertical_row_shape);
        }
        // Only one preview plays at a time.
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
        if (index >= 0) {
            player = MediaPlayer.create(this, PREVIEWS[index]);
            player.start();
        }
    }

    public void selectVoice(String type) {
        voiceStore.clearOutgoingVoice();
        voiceStore.setOutgoingVoice(type);
        infoText.setText("\u2022 You have selected " + type + " for Outgoing Phone Call");
    }

    public void go_back(View v) {
        if (player != null) {
            player.stop();
        }
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.outgoing_call_activity);
        infoText = findViewById(R.id.sub_title);
        Typeface font = Typeface.createFromAsset(getAssets(), "arial_round_style.otf");
        ((TextView) findViewById(R.id.share_icon)).setTypeface(font);
        infoText.setTypeface(font);
        voiceRows = new RelativeLayout[]{findViewById(R.id.young_girl_layout), findViewById(R.id.mature_lady_layout), findViewById(R.id.prank_layout)};
        String selectedVoice = voiceStore.getOutgoingVoice();
        // With no stored voice the first one is the default.
        if (selectedVoice == null) {
            selectedVoice = VOICES.get(0);
        }
        selectVoice(selectedVoice);
        highlightSelection(selectedVoice);
        voiceRows[0].setOnClickListener(new OutgoingYoungGirlClickListener(this));
        voiceRows[1].setOnClickListener(new OutgoingMatureLadyClickListener(this));
        voiceRows[2].setOnClickListener(new OutgoingPrankClickListener(this));
    }
}
