/*
 * Starts whatever activity the manifest marks as the launcher, inside Robolectric. It then checks
 * that this activity reaches the resumed state and has a support action bar. The action bar exists
 * only when the activity runs with an AppCompat theme that provides one.
 */
package com.telririo.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app in Robolectric as a launcher does (the README's start command). */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherActivityOpensResumedWithItsTheme() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // INTERNET is granted before the activity is built, so the launch takes the same path as
        // on a device that allows it.
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launch intent's component names the launcher class; asSubclass throws if that class
        // is not an Activity.
        Class<? extends Activity> type = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);

        // setup() runs create, start, resume and visible in order; the cast fails if the launcher
        // is not an AppCompatActivity.
        AppCompatActivity activity = (AppCompatActivity) Robolectric.buildActivity(type, launch).setup().get();
        // Runs tasks posted to the main looper during start-up before the lifecycle state is
        // asserted.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Lifecycle.State.RESUMED, activity.getLifecycle().getCurrentState());
        assertNotNull(activity.getSupportActionBar());
    }
}
