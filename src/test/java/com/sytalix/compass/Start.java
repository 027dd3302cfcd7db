/*
 * Starts the app from its real entry point: the launcher comes from the package manager's launch
 * intent rather than being named in the test, so a manifest change to the launcher fails the class
 * comparison.
 */
package com.sytalix.compass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.sytalix.compass.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The app's start here: the backend stand-in runs, the manifest's launcher activity comes up
 * under Robolectric, and its screen is written to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class Start extends AppTestCase {

    @Test
    public void launcherShowsLoginWithPrivacyDialog() throws Exception {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The intent names its component only by class name, so the class is loaded by reflection;
        // asSubclass throws ClassCastException if that class is not an Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start, postCreate and resume before any of
        // the view checks run.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().visible().get();

        assertEquals(LoginActivity.class, launcher);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_yszc).getVisibility());
        File png = screenshot(activity, "start.png");
        System.out.println("start screen: " + png.getAbsolutePath());
        assertTrue(png.length() > 0);
    }
}
