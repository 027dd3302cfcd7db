package com.sytalix.compass.utils;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.sytalix.compass.activity.JumpActivity;

public class PermissionsUtils {

    /**
     * Calls onSucceed at once when every permission is granted; otherwise JumpActivity asks for
     * them and reports to the listener.
     */
    public static void checkPermissions(Activity activity, String[] permissions, GrantPermissionsListener listener) {
        boolean granted = true;
        for (String permission : permissions) {
            granted &= ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            listener.onSucceed();
            return;
        }
        JumpActivity.setGrantPermissionsListener(listener);
        activity.startActivity(new Intent(activity, JumpActivity.class).putExtra("permissions", permissions));
    }

    /**
     * Asks the system for the permissions with request code 0, JumpActivity's.
     */
    public static void checkPermissions(Activity activity, String[] permissions) {
        ActivityCompat.requestPermissions(activity, permissions, 0);
    }
}
