package photo.corner.callvoicechanger.com;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

/**
 * Leads to the incoming and outgoing call voice screens.
 */
public class Call_Setting_Activity extends Activity {
    void populateAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        FirstScreenActivity_2.populateAdView(nativeAd, adView, new CallSettingVideoCallback(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.call_setting);
        findViewById(R.id.incoming_call_btn).setOnClickListener(new IncomingCallClickListener(this));
        findViewById(R.id.outgoing_call_btn).setOnClickListener(new OutgoingCallClickListener(this));
        LinearLayout container = findViewById(R.id.native_ad_container);
        FirstScreenActivity_2.requestNativeAd(this, getString(R.string.call_setting_n),
                new CallSettingNativeAdLoader(this, container), new CallSettingAdLoadListener(this));
    }
}
