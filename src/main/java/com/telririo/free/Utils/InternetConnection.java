/*
 * Reports whether the device is online by asking the system connectivity service for its active
 * network.
 */
package com.telririo.free.Utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class InternetConnection {

    /** Whether the device has a connected network. */
    public static boolean checkConnection(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        // When there is no active network the service gives null, which counts as offline here.
        return network != null && network.isConnected();
    }
}
