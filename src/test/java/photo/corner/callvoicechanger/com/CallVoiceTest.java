package photo.corner.callvoicechanger.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The incoming and outgoing call voices are chosen, previewed and kept. */
@RunWith(RobolectricTestRunner.class)
public class CallVoiceTest {
    @Before
    public void previewsPlay() {
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    private static int backgroundOf(View row) {
        return shadowOf(row.getBackground()).getCreatedFromResId();
    }

    @Test
    public void callSettingsOpenBothVoiceScreens() {
        Call_Setting_Activity settings = Robolectric.buildActivity(Call_Setting_Activity.class).setup().get();
        settings.findViewById(R.id.incoming_call_btn).performClick();
        assertEquals(Set_Incoming_Call_Activity.class.getName(), AppTestSupport.nextStarted(settings).getComponent().getClassName());
        settings.findViewById(R.id.outgoing_call_btn).performClick();
        assertEquals(Set_Outgoing_Call_Activity.class.getName(), AppTestSupport.nextStarted(settings).getComponent().getClassName());
    }

    @Test
    public void incomingVoiceIsHighlightedPreviewedStoredAndShownAgain() {
        Set_Incoming_Call_Activity screen = Robolectric.buildActivity(Set_Incoming_Call_Activity.class).setup().get();
        // A fresh store opens on the default voice.
        assertEquals(R.drawable.voice_row_shape, backgroundOf(screen.youngGirlLayout));

        screen.robotLayout.performClick();
        assertEquals(R.drawable.voice_row_shape, backgroundOf(screen.robotLayout));
        assertEquals(R.drawable.vertical_row_shape, backgroundOf(screen.youngGirlLayout));
        assertTrue(screen.player.isPlaying());
        assertEquals("Robot Girl Voice Type", AppTestSupport.store().getIncomingVoice());

        Set_Incoming_Call_Activity again = Robolectric.buildActivity(Set_Incoming_Call_Activity.class).setup().get();
        assertEquals(R.drawable.voice_row_shape, backgroundOf(again.robotLayout));
        assertEquals("\u2022 You have selected Robot Girl Voice Type for Incominng Phone Call",
                ((TextView) again.findViewById(R.id.sub_title)).getText().toString());
    }

    @Test
    public void callVoiceScreensWithNoStoredVoiceOpenOnTheDefault() {
        AppTestSupport.store().clearIncomingVoice();
        AppTestSupport.store().clearOutgoingVoice();
        Set_Incoming_Call_Activity incoming = Robolectric.buildActivity(Set_Incoming_Call_Activity.class).setup().get();
        assertEquals(R.drawable.voice_row_shape, backgroundOf(incoming.youngGirlLayout));
        assertEquals("Young Girl Voice Type", AppTestSupport.store().getIncomingVoice());
        Set_Outgoing_Call_Activity outgoing = Robolectric.buildActivity(Set_Outgoing_Call_Activity.class).setup().get();
        assertEquals(R.drawable.voice_row_shape, backgroundOf(outgoing.findViewById(R.id.young_girl_layout)));
        assertEquals("Young Girl Voice Type", AppTestSupport.store().getOutgoingVoice());
    }

    @Test
    public void outgoingVoiceIsHighlightedPreviewedStoredAndShownAgain() {
        Set_Outgoing_Call_Activity screen = Robolectric.buildActivity(Set_Outgoing_Call_Activity.class).setup().get();
        View young = screen.findViewById(R.id.young_girl_layout);
        View prank = screen.findViewById(R.id.prank_layout);
        assertEquals(R.drawable.voice_row_shape, backgroundOf(young));

        prank.performClick();
        assertEquals(R.drawable.voice_row_shape, backgroundOf(prank));
        assertEquals(R.drawable.vertical_row_shape, backgroundOf(young));
        assertTrue(screen.player.isPlaying());
        assertEquals("Prank Voice Type", AppTestSupport.store().getOutgoingVoice());
        // The incoming choice is a separate setting.
        assertEquals("Young Girl Voice Type", AppTestSupport.store().getIncomingVoice());

        Set_Outgoing_Call_Activity again = Robolectric.buildActivity(Set_Outgoing_Call_Activity.class).setup().get();
        assertEquals(R.drawable.voice_row_shape, backgroundOf(again.findViewById(R.id.prank_layout)));
        assertEquals("\u2022 You have selected Prank Voice Type for Outgoing Phone Call", again.infoText.getText().toString());
    }
}
