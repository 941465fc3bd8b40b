package photo.corner.callvoicechanger.com;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the user's gender across launches.
 */
class GenderPreferences {
    private final SharedPreferences preferences;

    GenderPreferences(Context context) {
        this.preferences = context.getSharedPreferences("user_gender", Context.MODE_PRIVATE);
    }

    /**
     * Null when no gender was ever chosen.
     */
    String getGender() {
        return preferences.getString("gender", null);
    }

    void setGender(String gender) {
        preferences.edit().putString("gender", gender).apply();
    }

    void clear() {
        preferences.edit().clear().apply();
    }
}
