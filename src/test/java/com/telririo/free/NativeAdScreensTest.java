/*
 * Robolectric tests for NativeAdNextActivity and NativeAdSemiFinalActivity: ad display, button
 * navigation, no network and refused permission. open sets permission and connectivity before the
 * screen is created. The helpers then idle the main looper, which lets the stub AdLoader's posted
 * ad delivery and the screens' delayed finish run. The tests share one pattern: create, assert the
 * immediate state, advance the looper, assert again.
 */
package com.telririo.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.android.ads.nativetemplates.TemplateView;
import com.telririo.free.nativeAd.NativeAdNextActivity;
import com.telririo.free.nativeAd.NativeAdSemiFinalActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class NativeAdScreensTest {

    /**
     * Drives the screen only through create. If granted is false, INTERNET stays ungranted, so the
     * stub Permissions.check calls onDenied. If connected is false, a disconnected Wi-Fi network
     * is installed, so checkConnection sees a non-null network whose isConnected is false.
     */
    private static Activity open(Class<? extends Activity> screen, boolean granted, boolean connected) {
        Application app = RuntimeEnvironment.getApplication();
        if (granted) {
            shadowOf(app).grantPermissions(Manifest.permission.INTERNET);
        }
        if (!connected) {
            shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                    ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                            ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        }
        return Robolectric.buildActivity(screen).create().get();
    }

    /**
     * Idling first delivers the ad that the stub loader posted. The check then requires that no
     * dialog appeared, the screen is not finishing and the template is visible. The headline is
     * read from child 0, the only child the stub TemplateView creates.
     */
    private static String adShown(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(activity.isFinishing());
        TemplateView template = activity.findViewById(R.id.my_template);
        assertEquals(View.VISIBLE, template.getVisibility());
        return ((TextView) template.getChildAt(0)).getText().toString();
    }

    /**
     * getNextStartedActivity consumes the intent it returns, so two calls in a row report two
     * successive starts.
     */
    private static String clickAndGetStarted(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void nextShowsAdAfterOnCreate() {
        Activity activity = open(NativeAdNextActivity.class, true, true);
        // Before the looper is idled the ad has not arrived, so the template is still hidden while
        // the close button already shows.
        assertEquals(View.GONE, activity.findViewById(R.id.my_template).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.closeAd).getVisibility());
        // The stub headline is "Test ad for " plus the ad unit id, so this checks that the screen
        // loads the ad with that string resource as its unit id.
        assertEquals("Test ad for " + activity.getString(
                        R.string.bismillah________________________________________________4_________________________________________________),
                adShown(activity));
    }

    @Test
    public void nextCloseStartsAdRewardAndStays() {
        Activity activity = open(NativeAdNextActivity.class, true, true);
        // The close button starts AdRewardActivity while the ad screen itself stays open.
        assertEquals(AdRewardActivity.class.getName(), clickAndGetStarted(activity, R.id.closeAd));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void semiFinalShowsAdAndQuestion() {
        Activity activity = open(NativeAdSemiFinalActivity.class, true, true);
        assertTrue(adShown(activity).startsWith("Test ad for "));
        for (int id : new int[]{R.id.questions1, R.id.img_questions1, R.id.imgYes1, R.id.imgNo1,
                R.id.textYes1, R.id.textNo1, R.id.closeAd1}) {
            assertEquals(View.VISIBLE, activity.findViewById(id).getVisibility());
        }
    }

    @Test
    public void semiFinalYesFinishesAffinity() {
        Activity activity = open(NativeAdSemiFinalActivity.class, true, true);
        activity.findViewById(R.id.imgYes1).performClick();
        // Only shows that the Yes button finishes this activity; nothing is started.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void semiFinalNoAndCloseStartMenus() {
        Activity activity = open(NativeAdSemiFinalActivity.class, true, true);
        assertEquals(MenusActivity.class.getName(), clickAndGetStarted(activity, R.id.imgNo1));
        // Both No and close lead to MenusActivity; the second call reads the start made by the
        // second click.
        assertEquals(MenusActivity.class.getName(), clickAndGetStarted(activity, R.id.closeAd1));
        assertFalse(activity.isFinishing());
    }

    /**
     * Reads the most recent dialog, which must be a SweetAlertDialog warning with the fixed title
     * and the given text.
     */
    private static void assertWarning(String text) {
        SweetAlertDialog dialog = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(SweetAlertDialog.WARNING_TYPE, dialog.getAlertType());
        assertEquals("By. Sample Studio", dialog.getTitleText());
        assertEquals(text, dialog.getContentText());
    }

    /**
     * The warning appears during create and the loading view is hidden at once. After 1500 ms of
     * looper time the screen must be finishing.
     */
    private static void assertNoConnection(Class<? extends Activity> screen) {
        Activity activity = open(screen, true, false);
        assertWarning("Upss..Please Check Internet Connection...");
        assertEquals(View.GONE, activity.findViewById(R.id.loading).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertTrue(activity.isFinishing());
    }

    /**
     * Pins the finish to exactly the given delay. For delay 1000, idling 999 ms leaves the screen
     * open, and 1 more ms closes it.
     */
    private static void assertRefused(Class<? extends Activity> screen, long delay) {
        Activity activity = open(screen, false, true);
        assertWarning("Permission denied, If you do not allow, you cannot use the BookApps.!");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(delay - 1));
        assertFalse(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void nextWithoutConnectionWarnsAndFinishes() {
        assertNoConnection(NativeAdNextActivity.class);
    }

    @Test
    public void semiFinalWithoutConnectionWarnsAndFinishes() {
        assertNoConnection(NativeAdSemiFinalActivity.class);
    }

    @Test
    public void nextRefusedFinishesAfter1000ms() {
        // The Next screen closes 1000 ms after a refusal.
        assertRefused(NativeAdNextActivity.class, 1000);
    }

    @Test
    public void semiFinalRefusedFinishesAfter1500ms() {
        // The SemiFinal screen waits longer than Next, 1500 ms.
        assertRefused(NativeAdSemiFinalActivity.class, 1500);
    }
}
