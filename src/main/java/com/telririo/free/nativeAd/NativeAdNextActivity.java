/*
 * Shows one native ad in a template view, with a close button that opens the reward screen.
 * onCreate first initializes the mobile ads SDK and runs an internet permission check. The check's
 * callbacks can show a warning and close the app or this screen after a one-second delay. It then
 * requests one native ad asynchronously, and when it arrives, the load listener binds it to the
 * template and reveals the template and the close button. Nothing is stored between calls beyond
 * the looked-up views.
 */
package com.telririo.free.nativeAd;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.nabinbhandari.android.permissions.PermissionHandler;
import com.nabinbhandari.android.permissions.Permissions;
import com.telririo.free.AdRewardActivity;
import com.telririo.free.R;
import com.telririo.free.Utils.InternetConnection;

import java.util.ArrayList;

public class NativeAdNextActivity extends AppCompatActivity {

    /**
     * Close button, made visible as soon as it is looked up and again when an ad loads; clicking
     * it opens AdRewardActivity.
     */
    ImageView closeAd;
    FrameLayout loading;
    ImageView imgAnalogiRasa;

    private final int SPLASH_DISPLAY_LENGTH = 0;
    private final int DISPLAY_LENGTH = 0;
    /**
     * Delay in milliseconds before closing after a warning dialog, so the dialog stays on screen
     * for 1000 ms before the activity goes away.
     */
    private final int EXIT_DISPLAY_LENGTH = 1000;
    private final int DISPLAY_ADS = 500;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.native_ad_next_activity);
        loading = findViewById(R.id.loading);

        // Initializes the SDK with the app id taken from a string resource; it must run before the
        // ad request further down.
        MobileAds.initialize(NativeAdNextActivity.this, getString(R.string.bismillah______________________________________________________________________________________));

        // set permission internet
        Permissions.check(this/*context*/, new String[]{Manifest.permission.INTERNET}, null, null, new PermissionHandler() {
            @Override
            public void onGranted() {
                // Being granted the permission does not mean a network is available, so
                // connectivity is checked separately; when offline, the spinner is hidden and
                // finishAffinity runs 1000 ms later, closing this activity and those below it in
                // its task.
                if (!InternetConnection.checkConnection(NativeAdNextActivity.this)) {
                    new SweetAlertDialog(NativeAdNextActivity.this, SweetAlertDialog.WARNING_TYPE).setTitleText("By. Sample Studio")
                            .setContentText("Upss..Please Check Internet Connection...")
                            .setConfirmText("Thank You").show();
                    loading.setVisibility(View.GONE);
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            finishAffinity();
                        }
                    }, EXIT_DISPLAY_LENGTH);
                }
            }

            @Override
            public void onDenied(Context context, ArrayList<String> deniedPermissions) {
                new SweetAlertDialog(NativeAdNextActivity.this, SweetAlertDialog.WARNING_TYPE).setTitleText("By. Sample Studio")
                        .setContentText("Permission denied, If you do not allow, you cannot use the BookApps.!")
                        .setConfirmText("Thank You").show();
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        finish();
                    }
                }, EXIT_DISPLAY_LENGTH);
            }
        });


        MobileAds.initialize(this, getString(R.string.bismillah______________________________________________________________________________________));
        // The ad unit id comes from a string resource; the listener is called on each successful
        // load, and nothing here handles a failed load.
        AdLoader adLoader = new AdLoader.Builder(NativeAdNextActivity.this, getString(R.string.bismillah________________________________________________4_________________________________________________))
                .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {

                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                        // Default template styling, with no colours or fonts overridden.
                        NativeTemplateStyle styles = new
                                NativeTemplateStyle.Builder().build();

                        TemplateView templateView = findViewById(R.id.my_template);
                        templateView.setStyles(styles);
                        templateView.setNativeAd(unifiedNativeAd);
                        templateView.setVisibility(View.VISIBLE);
                        // Reads closeAd, which is assigned later in onCreate, so that lookup must
                        // stay in place for this line to work.
                        closeAd.setVisibility(View.VISIBLE);
                    }
                }).build();

        // Returns at once; the ad, if any, reaches the listener above.
        adLoader.loadAd(new AdRequest.Builder().build());
        closeAd = findViewById(R.id.closeAd);
        // Shown before the ad loads, so the user can leave even if no ad ever arrives.
        closeAd.setVisibility(View.VISIBLE);
        closeAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This screen is not finished, so pressing back on the reward screen returns here.
                Intent i = new Intent(getApplicationContext(), AdRewardActivity.class);
                startActivity(i);
            }
        });

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
