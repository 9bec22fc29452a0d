package com.welsanix.vaultnft;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Warns the user when the device has no connection. Nothing is shown when it is online.
 */
public class InternetUtils {

    /**
     * The warning is dismissed when the given lifecycle is destroyed, so it never outlives its
     * activity.
     */
    public static void checkInternet(Activity activity, Lifecycle lifecycle) {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        if (info != null && info.isConnected()) {
            return;
        }

        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle("No Internet")
                .setMessage("Please check your internet connection and try again.")
                .setPositiveButton("OK", null)
                .show();

        lifecycle.addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    dialog.dismiss();
                    source.getLifecycle().removeObserver(this);
                }
            }
        });
    }
}
