/*
 * Click handler that closes the first screen by finishing its activity, with no other cleanup.
 */
package photo.corner.callvoicechanger.com;

import android.view.View;

class FirstScreenExitListener implements View.OnClickListener {
    final FirstScreenActivity_2 activity;
    FirstScreenExitListener(FirstScreenActivity_2 a) { this.activity = a; }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
