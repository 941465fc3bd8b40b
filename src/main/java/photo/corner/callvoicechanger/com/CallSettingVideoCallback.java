package photo.corner.callvoicechanger.com;

class CallSettingVideoCallback extends com.google.android.gms.ads.l_2.a_2 {
    final Call_Setting_Activity activity;
    CallSettingVideoCallback(Call_Setting_Activity a) { this.activity = a; }

    /**
     * Defers to the superclass; the activity field is not used here.
     */
    @Override
    public void a() {
        super.a();
    }
}
