/*
 * Robolectric tests of the home screen. launch() asks the package manager for the package's launch
 * intent, checks that it names FirstScreenActivity_2, and builds that activity through its full
 * lifecycle. One test clicks each of the four buttons in turn. For each click it checks the option
 * number the activity records and the class of the screen it starts, then builds that screen from
 * the started intent to show it opens. The other test checks that exit finishes the activity.
 */
package photo.corner.callvoicechanger.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The launcher opens the home screen, whose buttons open the app's screens. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    /**
     * Builds the home screen from the manifest's real launch intent rather than by class alone, so
     * a change to the launcher entry fails here first.
     */
    private FirstScreenActivity_2 launch() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("photo.corner.callvoicechanger.com");
        assertEquals(FirstScreenActivity_2.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(FirstScreenActivity_2.class, launch).setup().get();
    }

    @Test
    public void homeButtonsOpenTheirScreensAndEachScreenOpens() {
        FirstScreenActivity_2 home = launch();
        // The native ad stand-in fills nothing, so the container stays empty.
        assertEquals(0, ((LinearLayout) home.findViewById(R.id.native_ad_container)).getChildCount());
        // The three arrays line up by index: setting_btn opens SettingActivity and records option
        // 3, the same number call_manage_btn records.
        int[] buttons = {R.id.start_recording_btn, R.id.saved_voice_list_btn, R.id.call_manage_btn, R.id.setting_btn};
        Class<?>[] screens = {StartRecordingActivity.class, SavedVoiceList.class, Call_Setting_Activity.class, SettingActivity.class};
        int[] options = {1, 2, 3, 3};
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            // selectedOption is read straight after the click, so the click handler must have set
            // it by the time performClick returns.
            assertEquals(options[i], home.selectedOption);
            Intent opened = AppTestSupport.nextStarted(home);
            assertEquals(screens[i].getName(), opened.getComponent().getClassName());
            // asSubclass turns the Class<?> entry into the Class<? extends Activity> that
            // buildActivity needs; an entry that is not an activity would throw ClassCastException
            // here.
            Activity screen = Robolectric.buildActivity(screens[i].asSubclass(Activity.class), opened).setup().get();
            assertTrue(screen.getWindow().getDecorView().isShown());
        }
    }

    @Test
    public void exitClosesTheApp() {
        FirstScreenActivity_2 home = launch();
        home.findViewById(R.id.exit_btn).performClick();
        assertTrue(home.isFinishing());
    }
}
