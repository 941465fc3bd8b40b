package photo.corner.callvoicechanger.com;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.List;

/**
 * Home screen with four navigation buttons, an exit control, one native ad and one interstitial.
 */
public class FirstScreenActivity_2 extends Activity {
    private com.google.android.gms.ads.i_2 interstitialAd;
    RelativeLayout exitLayout;

    /**
     * True only between onStart and onStop.
     */
    boolean isStarted = false;

    ImageView startRecordingButton;
    ImageView savedVoiceListButton;
    ImageView callSettingButton;
    ImageView settingButton;
    int adCount = 0;

    final void loadInterstitialAd() {
        // Does nothing until setupInterstitial has assigned interstitialAd, which is why onCreate
        // calls setup before load.
        if (this.interstitialAd != null) {

            // Request a new interstitial ad.
            com.google.android.gms.ads.d_2 interstitialRequest = new com.google.android.gms.ads.d_2.a_2().a();
            this.interstitialAd.a(interstitialRequest);
        }
    }

    private void setupInterstitial(Context context) {
        this.interstitialAd = new com.google.android.gms.ads.i_2(context);
        this.interstitialAd.a(context.getResources().getString(R.string.f_screen_i));
        this.interstitialAd.a(new FirstScreenInterstitialListener(this));
    }

    /**
     * Fills the given native ad view with the assets of the ad.
     *
     * @param nativeAd the object containing the ad's assets
     * @param adView   the view to be populated
     */
    final void populateNativeAd(com.google.android.gms.ads.formats.j_2 nativeAd, UnifiedNativeAdView adView) {
        // The video callback is attached before the media view or the image view is chosen.
        com.google.android.gms.ads.l_2 vc = nativeAd.j();

        vc.a(new FirstScreenVideoCallback(this));
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        ImageView mainImageView = adView.findViewById(R.id.ad_image);
        // Show the video when there is one, otherwise the first image.
        if (vc.a()) {
            adView.setMediaView(mediaView);
            mainImageView.setVisibility(View.GONE);
        } else {
            adView.setImageView(mainImageView);
            mediaView.setVisibility(View.GONE);

            List<com.google.android.gms.ads.formats.b_2.b_3> images = nativeAd.f();
            // When vc.a() is false, at least one image is required, because get(0) throws on an
            // empty list.
            mainImageView.setImageDrawable(images.get(0).a());
        }

        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.d());
        ((TextView) adView.getBodyView()).setText(nativeAd.b());
        ((Button) adView.getCallToActionView()).setText(nativeAd.c());

        // Optional assets are hidden when missing.
        if (nativeAd.e() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.e().a());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.g() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.g());
        }

        if (nativeAd.i() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.i());
        }

        if (nativeAd.h() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.h().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.a() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.a());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Called last, after every asset view has been assigned and filled.
        adView.setNativeAd(nativeAd);
    }

    /**
     * If the interstitial ad is loaded, it will be presented.
     */
    final void showInterstitialAd() {
        // c() is called only when the null check and b() both pass.
        if (this.interstitialAd != null && this.interstitialAd.b()) {
            this.interstitialAd.c();
        }
    }

    /**
     * Requests a native ad and shows it in the given container.
     */
    public void loadNativeAd(final LinearLayout container) {
        // The request is sent last, after the loader, options and listener have been attached to
        // the builder.
        com.google.android.gms.ads.c_2.a_2 builder = new
                com.google.android.gms.ads.c_2.a_2(this, getString(R.string.f_screen_n));
        builder.a(new FirstScreenNativeAdLoader(this, container));
        com.google.android.gms.ads.m_2 videoOptions = new com.google.android.gms.ads.m_2.a_2()
                .a();
        com.google.android.gms.ads.formats.c_2.a_2 adOptionsBuilder = new com.google.android.gms.ads.formats.c_2.a_2();
        adOptionsBuilder.a(videoOptions);
        builder.a(adOptionsBuilder.a());
        builder.a(new FirstScreenAdLoadListener(this));
        builder.a().a(new com.google.android.gms.ads.d_2.a_2().a());
    }

    @Override
    public void onBackPressed() {
        // Finishes instead of using the default back handling.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.first_activity_screen);
        final LinearLayout container = findViewById(R.id.native_ad_container);
        loadNativeAd(container);
        // setupInterstitial has to run before loadInterstitialAd, which is a no-op while
        // interstitialAd is null.
        setupInterstitial(this);
        loadInterstitialAd();
        startRecordingButton = findViewById(R.id.start_recording_btn);
        savedVoiceListButton = findViewById(R.id.saved_voice_list_btn);
        callSettingButton = findViewById(R.id.call_manage_btn);
        settingButton = findViewById(R.id.setting_btn);
        exitLayout = findViewById(R.id.exit_btn);
        exitLayout.setOnClickListener(new FirstScreenExitListener(this));

        startRecordingButton.setOnClickListener(new StartRecordingClickListener(this));
        savedVoiceListButton.setOnClickListener(new SavedVoiceListClickListener(this));
        callSettingButton.setOnClickListener(new CallSettingClickListener(this));
        settingButton.setOnClickListener(new SettingClickListener(this));

    }

    @Override
    public void onStart() {
        super.onStart();
        isStarted = true;
    }


    @Override
    public void onStop() {
        super.onStop();
        isStarted = false;
    }

}
