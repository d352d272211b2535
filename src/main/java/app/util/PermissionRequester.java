/*
 * Works out the storage permissions the running Android version needs, checks them against the
 * context and requests whichever are missing. updateGrantedState, which handlePermissionResult
 * calls, writes the outcome into static flags. Other screens can read those flags without an
 * instance of their own.
 */
package app.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;

/**
 * Storage permission helper. Downloads, the saved list, sharing and playback stay inside the app's
 * own folder; only saving to the public Movies folder before Android 10 needs a grant. Both statics
 * hold the same granted state, for the details screen and for the saved-files tab.
 */
public final class PermissionRequester {
    public static final int REQUEST_CODE = 100;

    public static boolean permissionsGranted;

    public static boolean allGranted;

    public final Context context;

    public PermissionRequester(Context context) {
        this.context = context;
    }

    /**
     * Below API 29 the array holds WRITE_EXTERNAL_STORAGE; from API 29 on it is empty.
     */
    public final String[] requiredPermissions() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
        }
        return new String[0];
    }

    public final void updateGrantedState() {
        // Starts as true, so an empty list, as on Android 10 and later, counts as granted; a
        // single missing permission turns it false.
        boolean granted = true;
        for (String permission : requiredPermissions()) {
            if (ContextCompat.checkSelfPermission(this.context, permission) != PackageManager.PERMISSION_GRANTED) {
                granted = false;
            }
        }
        permissionsGranted = granted;
        allGranted = granted;
    }

    /**
     * Asks only for what is still missing. The answer arrives in the host's
     * onRequestPermissionsResult, which hands it to handlePermissionResult.
     */
    public final void requestMissingPermissions() {
        ArrayList<String> missing = new ArrayList<>();
        for (String permission : requiredPermissions()) {
            if (ContextCompat.checkSelfPermission(this.context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        // Nothing is requested when everything is already granted, or when the context is not an
        // Activity, because requestPermissions needs an Activity.
        if (!missing.isEmpty() && this.context instanceof Activity) {
            ActivityCompat.requestPermissions((Activity) this.context, missing.toArray(new String[0]), REQUEST_CODE);
        }
    }

    public final void handlePermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        // Results for other request codes are ignored; the grant arrays are not read, and the
        // state is checked afresh instead.
        if (requestCode == REQUEST_CODE) {
            updateGrantedState();
        }
    }
}
