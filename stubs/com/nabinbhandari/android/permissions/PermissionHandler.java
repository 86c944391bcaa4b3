/* Replacement for the permissions library com.nabinbhandari.android.permissions: only what this app calls. */
package com.nabinbhandari.android.permissions;

import android.content.Context;

import java.util.ArrayList;

public abstract class PermissionHandler {

    public abstract void onGranted();

    /**
     * Only the callbacks this app overrides exist here; the library's handler also offers
     * onBlocked and onJustBlocked.
     */
    public abstract void onDenied(Context context, ArrayList<String> deniedPermissions);
}
