/* Replacement for the permissions library com.nabinbhandari.android.permissions: only what this app calls. */
package com.nabinbhandari.android.permissions;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.ArrayList;

public class Permissions {

    /** Calls handler.onGranted() when the app holds every permission, else onDenied with those it lacks. */
    public static void check(Context context, String[] permissions, String rationale, Options options,
                             PermissionHandler handler) {
        ArrayList<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            // Only reads the current grant and never asks the user; the rationale and options
            // arguments go unused.
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        // Both callbacks run synchronously inside check. The library instead opens its own request
        // screen for missing permissions, shows the rationale and calls back once the user
        // answers.
        if (denied.isEmpty()) {
            handler.onGranted();
        } else {
            handler.onDenied(context, denied);
        }
    }

    /**
     * Empty here, whereas the library's Options carries settings for the rationale and settings
     * dialogs.
     */
    public static class Options {
    }
}
