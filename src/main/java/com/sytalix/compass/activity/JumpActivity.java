/*
 * Requests the runtime permissions named in the "permissions" string-array extra and reports the
 * outcome to a listener kept in a static field, which callers set with setGrantPermissionsListener
 * before starting this activity. When the answer arrives, the activity finishes with no transition
 * animation.
 */
package com.sytalix.compass.activity;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;

import com.sytalix.compass.utils.GrantPermissionsListener;
import com.sytalix.compass.utils.PermissionsUtils;
import com.sytalix.compass.utils.SystemBarHelper;

import java.util.HashSet;

public class JumpActivity extends Activity {
    private static final int REQUEST_CODE = 0x0;

    /**
     * Static, so every launch shares it; each call to the setter replaces it, and nothing here
     * clears it.
     */
    private static GrantPermissionsListener sListener;

    public static void setGrantPermissionsListener(GrantPermissionsListener listener) {
        sListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestFeature has to run before any content is added, so it comes first.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        SystemBarHelper statusBarUtil = new SystemBarHelper(this);
        statusBarUtil.modifyStatusBar(this, Color.TRANSPARENT);
        statusBarUtil.modifyNavigationBar(this, Color.TRANSPARENT);

        PermissionsUtils.checkPermissions(this, getIntent().getExtras().getStringArray("permissions"));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only results with request code 0 reach the listener; other codes get the default
        // handling, and the activity finishes either way.
        if (requestCode == REQUEST_CODE) {
            if (sListener != null) {
                HashSet<String> hashSet = new HashSet<>();
                // Collects each permission that was not granted, e.g. CAMERA granted and
                // RECORD_AUDIO denied gives {RECORD_AUDIO} and onFailed; an empty set means
                // onSucceed.
                for (int i = 0; i < permissions.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        hashSet.add(permissions[i]);
                    }
                }
                Log.e("devtag","hashSet" + hashSet);
                if (hashSet.isEmpty()) {
                    sListener.onSucceed();
                } else {
                    sListener.onFailed(hashSet);
                }
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
        finish();
        overridePendingTransition(0, 0);
    }

}
