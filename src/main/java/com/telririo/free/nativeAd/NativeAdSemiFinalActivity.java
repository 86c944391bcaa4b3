/*
 * Shows a native ad together with a yes/no question, and routes the user by their answer. Yes
 * closes the app's task through finishAffinity, while No and the close button both open
 * MenusActivity. Startup repeats the SDK initialization and internet permission check of the other
 * native ad screen, but uses a 1500 ms exit delay. The question views are made visible in onCreate
 * and again by the ad load listener, so the question appears whether or not an ad arrives. The
 * template itself appears only once an ad loads.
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
import android.widget.TextView;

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
import com.telririo.free.MenusActivity;
import com.telririo.free.R;
import com.telririo.free.Utils.InternetConnection;

import java.util.ArrayList;

public class NativeAdSemiFinalActivity extends AppCompatActivity {

    /**
     * closeAd and imgNoApp both lead to MenusActivity; imgYesApp exits the task.
     */
    ImageView closeAd,imgYesApp, imgNoApp;
    TextView textYesApp, textNoApp, question;
    ImageView imgQuestion;
    FrameLayout loading;

    private final int SPLASH_DISPLAY_LENGTH = 0;
    private final int DISPLAY_LENGTH = 0;
    /**
     * Warning dialogs stay 1500 ms before the screen or task is closed.
     */
    private final int EXIT_DISPLAY_LENGTH = 1500;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.native_ad_semi_final_activity);
        loading = findViewById(R.id.loading);

        MobileAds.initialize(NativeAdSemiFinalActivity.this, getString(R.string.bismillah______________________________________________________________________________________));

        // set permission internet
        Permissions.check(this/*context*/, new String[]{Manifest.permission.INTERNET}, null, null, new PermissionHandler() {
            @Override
            public void onGranted() {
                // When the device is offline, the spinner is hidden and every activity in the task
                // is finished after the delay.
                if (!InternetConnection.checkConnection(NativeAdSemiFinalActivity.this)) {
                    new SweetAlertDialog(NativeAdSemiFinalActivity.this, SweetAlertDialog.WARNING_TYPE).setTitleText("By. Sample Studio")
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
                new SweetAlertDialog(NativeAdSemiFinalActivity.this, SweetAlertDialog.WARNING_TYPE).setTitleText("By. Sample Studio")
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
        // The listener below uses question, imgQuestion and the yes/no views, which are assigned
        // further down in onCreate.
        AdLoader adLoader = new AdLoader.Builder(this, getString(R.string.bismillah________________________________________________4_________________________________________________))
                .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {

                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                        NativeTemplateStyle styles = new
                                NativeTemplateStyle.Builder().build();

                        // The ad template stays hidden until this point, so without a loaded ad
                        // only the question is visible.
                        TemplateView templateView = findViewById(R.id.my_template);
                        templateView.setStyles(styles);
                        templateView.setNativeAd(unifiedNativeAd);
                        templateView.setVisibility(View.VISIBLE);
                        // Repeats the visibility set directly in onCreate; if those views are
                        // still visible, this has no further effect.
                        question.setVisibility(View.VISIBLE);
                        imgQuestion.setVisibility(View.VISIBLE);
                        imgYesApp.setVisibility(View.VISIBLE);
                        imgNoApp.setVisibility(View.VISIBLE);
                        textYesApp.setVisibility(View.VISIBLE);
                        textNoApp.setVisibility(View.VISIBLE);
                    }
                }).build();
        adLoader.loadAd(new AdRequest.Builder().build());


        // Unlike the other native ad screen, its visibility is not changed here, so the layout's
        // own setting applies.
        closeAd = findViewById(R.id.closeAd1);
        closeAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the menu without finishing this screen, so back returns here.
                Intent i = new Intent(getApplicationContext(), MenusActivity.class);
                startActivity(i);
            }
        });

        // Only the ImageViews imgYesApp and imgNoApp get click handlers.
        imgYesApp = findViewById(R.id.imgYes1);
        imgNoApp = findViewById(R.id.imgNo1);
        question = findViewById(R.id.questions1);
        imgQuestion = findViewById(R.id.img_questions1);
        textYesApp = findViewById(R.id.textYes1);
        textNoApp = findViewById(R.id.textNo1);

        // Shown immediately, so the user can answer even when the ad request fails.
        question.setVisibility(View.VISIBLE);
        imgQuestion.setVisibility(View.VISIBLE);
        imgYesApp.setVisibility(View.VISIBLE);
        imgNoApp.setVisibility(View.VISIBLE);
        textYesApp.setVisibility(View.VISIBLE);
        textNoApp.setVisibility(View.VISIBLE);

        imgYesApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes this activity and every activity below it in the task that shares its
                // affinity, which ends the app's visible screens.
                finishAffinity();
            }
        });

        imgNoApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same destination as the close button.
                Intent i = new Intent(getApplicationContext(), MenusActivity.class);
                startActivity(i);
            }
        });

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


}
