/*
 * Launches the package's launcher activity through Robolectric and prints its visible view tree:
 * each non-empty text and each clickable view that has an id. startLauncher resolves the activity
 * class by name from the launch intent, and print walks the views depth first from the window's
 * decor view.
 */
package photo.corner.callvoicechanger.com;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as the phone's launcher does, with Robolectric as the phone, and prints what the
 * first screen shows. Run by the README's start command; not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        System.out.println("launcher activity: " + launch.getComponent().getClassName());
        print(startLauncher(launch).getWindow().getDecorView());
    }

    private static Activity startLauncher(Intent launch) {
        try {
            // Class.forName plus asSubclass turns the intent's class name into a type
            // buildActivity accepts. A class that is not an Activity throws ClassCastException,
            // and a missing one is rethrown as IllegalStateException.
            Class<? extends Activity> type = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, launch).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void print(View view) {
        // A view that is not VISIBLE is skipped together with all its children, so hidden branches
        // print nothing.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Views without an id get an empty id, which keeps them out of the clickable lines below
        // even when they are clickable.
        String id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("text: " + ((TextView) view).getText());
        }
        if (view.isClickable() && !id.isEmpty()) {
            System.out.println("clickable: " + id);
        }
        // Children print in index order, so the output follows layout order, parents before their
        // children.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
