package photo.corner.callvoicechanger.com;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Opened by the voice changers after a save (Id "storedata") and on back (Id "savedvoicelist");
 * both lead to the saved voice list.
 */
public class StorePhoneData extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, SavedVoiceList.class));
        finish();
    }
}
