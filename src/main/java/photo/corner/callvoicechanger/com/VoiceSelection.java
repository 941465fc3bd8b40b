/*
 * Process-wide singleton, created eagerly, that holds a chosen voice name and id plus a level; the
 * setters overwrite each field with no checks.
 */
package photo.corner.callvoicechanger.com;

public class VoiceSelection {

    private static final VoiceSelection instance = new VoiceSelection();

    String voiceName;
    int voiceId;
    private int level = 0;

    private VoiceSelection() {
    }

    public static VoiceSelection getInstance() {
        return instance;
    }

    public void setLevel(int l) {
        level = l;
    }

    public void setVoice(String n, int id) {
        voiceName = n;
        voiceId = id;
    }
}
