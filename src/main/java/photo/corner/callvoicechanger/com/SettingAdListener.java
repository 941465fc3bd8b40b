package photo.corner.callvoicechanger.com;

import android.os.Handler;
import android.util.Log;

class SettingAdListener implements com.facebook.ads.t_2 {
    final SettingActivity activity;
    SettingAdListener(SettingActivity a) { this.activity = a; }

    @Override
    public void a(com.facebook.ads.a_2 ad) {
        // Dismiss and c() run only when audienceNetworkAd is non-null and its a() returns true.
        // Otherwise the loading dialog stays open here.
        if (activity.audienceNetworkAd != null && activity.audienceNetworkAd.a()) {
            activity.loadingDialog.dismiss();
            activity.audienceNetworkAd.c();
        }
    }

    @Override
    public void a(com.facebook.ads.a_2 ad, com.facebook.ads.h_2 adError) {
        Log.i("hr", "onError:n " + adError.a() + " " + adError.b());
        // On error the dialog closes 2000 ms later rather than at once.
        new Handler().postDelayed(new DelayedDismissTask(this), 2000);
    }

    @Override
    public void b(com.facebook.ads.a_2 ad) {}
    @Override
    public void c(com.facebook.ads.a_2 ad) {}
    @Override
    public void d(com.facebook.ads.a_2 ad) {}
    @Override
    public void e(com.facebook.ads.a_2 ad) {}
}
