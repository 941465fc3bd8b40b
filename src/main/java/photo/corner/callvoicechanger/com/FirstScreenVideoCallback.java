package photo.corner.callvoicechanger.com;

class FirstScreenVideoCallback extends com.google.android.gms.ads.l_2.a_2 {
    final FirstScreenActivity_2 activity;
    FirstScreenVideoCallback(FirstScreenActivity_2 a) { this.activity = a; }

    /**
     * Defers to the superclass; the activity field is not used here.
     */
    @Override
    public void a() {
        super.a();
    }
}
