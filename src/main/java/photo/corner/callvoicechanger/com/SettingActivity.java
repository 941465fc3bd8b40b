package photo.corner.callvoicechanger.com;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

/**
 * Sets whether the saved voices open when a call is answered.
 */
public class SettingActivity extends Activity {
    RecordingStore recordingStore = new RecordingStore(this);
    ProgressDialog loadingDialog;
    com.facebook.ads.InterstitialAd audienceNetworkAd;
    CheckBox openSavedSwitch;

    /**
     * Shows a progress dialog and asks for the interstitial; the dialog closes after 5 s at most.
     */
    private void loadAds() {
        loadingDialog = new ProgressDialog(this, R.style.theme_loading);
        loadingDialog.setMessage("Loading Ads..");
        loadingDialog.show();
        new Handler().postDelayed(new SettingDismissTask(this), 5000L);
        audienceNetworkAd = new com.facebook.ads.InterstitialAd(this, getString(R.string.fb_setting_interstitialad));
        audienceNetworkAd.setAdListener(new SettingAdListener(this));
        audienceNetworkAd.loadAd();
    }

    void populateAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        FirstScreenActivity_2.populateAdView(nativeAd, adView, new SettingVideoCallback(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_setting);
        openSavedSwitch = findViewById(R.id.open_saved_switch);
        openSavedSwitch.setChecked("show".equalsIgnoreCase(recordingStore.getRecordingStatus()));
        openSavedSwitch.setOnCheckedChangeListener(new OpenSavedSwitchListener(this));
        LinearLayout container = findViewById(R.id.native_ad_container);
        FirstScreenActivity_2.requestNativeAd(this, getString(R.string.setting_n),
                new SettingNativeAdLoader(this, container), new SettingAdLoadListener(this));
        loadAds();
    }
}
