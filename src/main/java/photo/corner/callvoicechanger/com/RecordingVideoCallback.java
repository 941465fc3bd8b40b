package photo.corner.callvoicechanger.com;

class RecordingVideoCallback extends com.google.android.gms.ads.l_2.a_2 {
    final StartRecordingActivity activity;
    RecordingVideoCallback(StartRecordingActivity a) { this.activity = a; }

    /**
     * Defers to the superclass; the activity field is not used here.
     */
    @Override
    public void a() {
        super.a();
    }
}
