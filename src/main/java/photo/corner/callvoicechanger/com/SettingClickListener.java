/*
 * Click handler on the first screen that opens the settings screen without setting selectedOption
 * or calling onOptionOpened.
 */
package photo.corner.callvoicechanger.com;

import android.content.Intent;
import android.view.View;

class SettingClickListener implements View.OnClickListener {
    final FirstScreenActivity_2 activity;
    SettingClickListener(FirstScreenActivity_2 a) { this.activity = a; }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(v.getContext(), SettingActivity.class));
    }
}
