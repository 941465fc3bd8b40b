/*
 * The home screen requests a native ad into native_ad_container, prepares and loads an
 * interstitial, and gives each button its own listener class. populateAdView is static and takes
 * the video callback as an argument, so it can fill any UnifiedNativeAdView without an instance of
 * this activity. requestNativeAd, also static, builds an AdLoader for any screen's ad unit, loader
 * and listener. The interstitial is shown only after it reports loaded, and onOptionOpened is the
 * hook that shows it. isStarted is true only between onStart and onStop.
 */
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

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.List;

public class FirstScreenActivity_2 extends Activity {
    /**
     * Stays null until setupInterstitial runs, and both loadInterstitialAd and showInterstitialAd
     * check for null.
     */
    private InterstitialAd interstitialAd;
    RelativeLayout exitLayout;

    boolean isStarted = false;

    ImageView startRecordingButton;
    ImageView savedVoiceListButton;
    ImageView callSettingButton;
    ImageView settingButton;
    int adCount = 0;
    /**
     * The home option last opened: 1 recording, 2 saved list, 3 call settings.
     */
    int selectedOption;

    final void loadInterstitialAd() {
        // Before setupInterstitial this does nothing, which is why onCreate sets up the
        // interstitial before loading it.
        if (this.interstitialAd != null) {

            // Request a new interstitial ad.
            AdRequest interstitialRequest = new AdRequest.Builder().build();
            this.interstitialAd.loadAd(interstitialRequest);
        }
    }

    private void setupInterstitial(Context context) {
        this.interstitialAd = new InterstitialAd(context);
        // The ad unit id comes from the string resource f_screen_i.
        this.interstitialAd.setAdUnitId(context.getResources().getString(R.string.f_screen_i));
        this.interstitialAd.setAdListener(new FirstScreenInterstitialListener(this));
    }

    final void populateAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        // The instance form binds a FirstScreenVideoCallback for this activity.
        populateAdView(nativeAd, adView, new FirstScreenVideoCallback(this));
    }

    /**
     * Fills the given native ad view with the assets of the ad.
     *
     * @param nativeAd the object containing the ad's assets
     * @param adView   the view to be populated
     * @param videoCallbacks the screen's own video callback
     */
    static void populateAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView,
                               VideoController.VideoLifecycleCallbacks videoCallbacks) {
        VideoController vc = nativeAd.getVideoController();

        // The callbacks are set even when the ad has no video.
        vc.setVideoLifecycleCallbacks(videoCallbacks);
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        ImageView mainImageView = adView.findViewById(R.id.ad_image);
        // Show the video when there is one, otherwise the first image.
        if (vc.hasVideoContent()) {
            adView.setMediaView(mediaView);
            mainImageView.setVisibility(View.GONE);
        } else {
            adView.setImageView(mainImageView);
            mediaView.setVisibility(View.GONE);

            List<NativeAd.Image> images = nativeAd.getImages();
            // When vc.hasVideoContent() is false, at least one image is required, because get(0) throws on an
            // empty list.
            mainImageView.setImageDrawable(images.get(0).getDrawable());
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

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());

        // Optional assets are hidden when missing.
        if (nativeAd.getIcon() == null) {
            // A missing icon uses GONE and frees its space. Missing price, store, stars and
            // advertiser use INVISIBLE and keep theirs.
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }

        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // setNativeAd comes last, after every view has been bound and filled.
        adView.setNativeAd(nativeAd);
    }

    /**
     * If the interstitial ad is loaded, it will be presented.
     */
    final void showInterstitialAd() {
        // show() is called only when the null check and isLoaded() both pass.
        if (this.interstitialAd != null && this.interstitialAd.isLoaded()) {
            this.interstitialAd.show();
        }
    }

    /**
     * Runs after a home option has opened its screen.
     */
    void onOptionOpened() {
        showInterstitialAd();
    }

    /**
     * Requests a native ad and shows it in the given container.
     */
    public void loadNativeAd(final LinearLayout container) {
        // Uses the string resource f_screen_n as the unit id, and FirstScreenNativeAdLoader
        // receives the container that will show the ad.
        requestNativeAd(this, getString(R.string.f_screen_n), new FirstScreenNativeAdLoader(this, container),
                new FirstScreenAdLoadListener(this));
    }

    /**
     * Requests one native ad for a screen, with that screen's loader and listener.
     */
    static void requestNativeAd(Context context, String adUnitId,
                                UnifiedNativeAd.OnUnifiedNativeAdLoadedListener loader, AdListener listener) {
        // Every call builds a new AdLoader with default video options and requests a single ad.
        AdLoader.Builder builder = new
                AdLoader.Builder(context, adUnitId);
        builder.forUnifiedNativeAd(loader);
        VideoOptions videoOptions = new VideoOptions.Builder()
                .build();
        NativeAdOptions.Builder adOptionsBuilder = new NativeAdOptions.Builder();
        adOptionsBuilder.setVideoOptions(videoOptions);
        builder.withNativeAdOptions(adOptionsBuilder.build());
        builder.withAdListener(listener);
        builder.build().loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onBackPressed() {
        // Back simply closes the home screen.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.first_activity_screen);
        final LinearLayout container = findViewById(R.id.native_ad_container);
        // The native ad is requested before the interstitial is created. setupInterstitial must
        // come before loadInterstitialAd, or the load is skipped.
        loadNativeAd(container);
        setupInterstitial(this);
        loadInterstitialAd();
        startRecordingButton = findViewById(R.id.start_recording_btn);
        savedVoiceListButton = findViewById(R.id.saved_voice_list_btn);
        callSettingButton = findViewById(R.id.call_manage_btn);
        settingButton = findViewById(R.id.setting_btn);
        exitLayout = findViewById(R.id.exit_btn);
        // Each button gets its own listener class, constructed with this activity.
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
