package photo.corner.callvoicechanger.com;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/**
 * The app's SQLite store: saved recordings with their rates, the call voices and whether the saved
 * voices open when a call is answered. Activities build it in field initialisers, before onCreate,
 * so the constructor only keeps the context; the database opens on first use.
 */
public class RecordingStore extends SQLiteOpenHelper {
    private static final String DEFAULT_VOICE = "Young Girl Voice Type";
    private static final String INCOMING_VOICE = "incoming_voice";
    private static final String OUTGOING_VOICE = "outgoing_voice";
    private static final String RECORDING_STATUS = "recording_status";

    public RecordingStore(Context context) {
        super(context, "recordings.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE recordings (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, type TEXT)");
        db.execSQL("CREATE TABLE settings (key TEXT PRIMARY KEY, value TEXT)");
        putSetting(db, INCOMING_VOICE, DEFAULT_VOICE);
        putSetting(db, OUTGOING_VOICE, DEFAULT_VOICE);
        putSetting(db, RECORDING_STATUS, "show");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * type is the playback rate as a decimal string; 10 and 20 mark the SoundPool voices.
     */
    public void insertRecording(String name, String type) {
        ContentValues values = new ContentValues();
        values.put("name", name);
        values.put("type", type);
        getWritableDatabase().insert("recordings", null, values);
    }

    public ArrayList<String> getRecordingNames() {
        return recordingColumn("name");
    }

    /**
     * In the same order as getRecordingNames.
     */
    public ArrayList<String> getRecordingTypes() {
        return recordingColumn("type");
    }

    private ArrayList<String> recordingColumn(String column) {
        ArrayList<String> values = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().query("recordings", new String[]{column}, null, null, null, null, "id")) {
            while (cursor.moveToNext()) {
                values.add(cursor.getString(0));
            }
        }
        return values;
    }

    public void deleteRecording(String name) {
        getWritableDatabase().delete("recordings", "name = ?", new String[]{name});
    }

    public int getRecordingCount() {
        return (int) DatabaseUtils.queryNumEntries(getReadableDatabase(), "recordings");
    }

    public String getIncomingVoice() {
        return getSetting(INCOMING_VOICE);
    }

    public void clearIncomingVoice() {
        clearSetting(INCOMING_VOICE);
    }

    public void setIncomingVoice(String voice) {
        putSetting(getWritableDatabase(), INCOMING_VOICE, voice);
    }

    public String getOutgoingVoice() {
        return getSetting(OUTGOING_VOICE);
    }

    public void clearOutgoingVoice() {
        clearSetting(OUTGOING_VOICE);
    }

    public void setOutgoingVoice(String voice) {
        putSetting(getWritableDatabase(), OUTGOING_VOICE, voice);
    }

    /**
     * "show" when the saved voices open on an answered call, "hide" when they don't.
     */
    public String getRecordingStatus() {
        return getSetting(RECORDING_STATUS);
    }

    public void setRecordingStatus(String status) {
        putSetting(getWritableDatabase(), RECORDING_STATUS, status);
    }

    private static void putSetting(SQLiteDatabase db, String key, String value) {
        ContentValues values = new ContentValues();
        values.put("key", key);
        values.put("value", value);
        db.insertWithOnConflict("settings", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    private void clearSetting(String key) {
        getWritableDatabase().delete("settings", "key = ?", new String[]{key});
    }

    /**
     * Null when the key holds no value.
     */
    private String getSetting(String key) {
        try (Cursor cursor = getReadableDatabase().query("settings", new String[]{"value"}, "key = ?", new String[]{key}, null, null, null)) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }
}
