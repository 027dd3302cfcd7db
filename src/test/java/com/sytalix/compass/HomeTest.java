/*
 * Checks HomeActivity's four bottom tabs, its hand-off of permission requests to JumpActivity, and
 * the nine dial images saved once permission is granted. It also covers SystemBarHelper's
 * navigation-bar flags and the access flag that home writes back onto the saved user. Background
 * work is awaited with waitFor or a short sleep, and the saved images are counted in the public
 * Pictures folder.
 */
package com.sytalix.compass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Environment;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.sytalix.compass.activity.HomeActivity;
import com.sytalix.compass.activity.JumpActivity;
import com.sytalix.compass.activity.RegisterActivity;
import com.sytalix.compass.fragment.CameraCompassFragment3;
import com.sytalix.compass.fragment.CameraCompassFragment4;
import com.sytalix.compass.fragment.FengShuiCompassFragment;
import com.sytalix.compass.fragment.MyFragment;
import com.sytalix.compass.bean.UserInfoBean;
import com.sytalix.compass.utils.SharedPreferencesUtil;
import com.sytalix.compass.utils.SystemBarHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/**
 * Home's tabs, its permissions through JumpActivity with the first-start dial images, and
 * the access check.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest extends AppTestCase {

    /**
     * Lists the public Pictures folder; list returns null when the folder does not exist, which
     * counts as no images.
     */
    private static String[] galleryFiles() {
        String[] names = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).list();
        return names == null ? new String[0] : names;
    }

    @Test
    public void bottomBarShowsFourTabsAndEachItemItsPage() throws Exception {
        loggedIn("dave");
        HomeActivity home = home(true);
        Menu menu = ((BottomNavigationView) home.findViewById(R.id.navigationView)).getMenu();
        String[] titles = {"风水罗盘", "相机罗盘", "八宅罗盘", "个人中心"};
        Class<?>[] pages = {FengShuiCompassFragment.class, CameraCompassFragment4.class, CameraCompassFragment3.class, MyFragment.class};
        assertEquals(4, menu.size());
        // Each tab is opened by showTab before its item is expected to be checked, so the check
        // reflects that selection.
        for (int i = 3; i >= 0; i--) {
            assertEquals(titles[i], menu.getItem(i).getTitle().toString());
            assertNotNull(menu.getItem(i).getIcon());
            assertEquals(pages[i], showTab(home, i).getClass());
            assertTrue(menu.getItem(i).isChecked());
        }
    }

    @Test
    public void grantedPermissionsSaveTheNineDialsOnce() throws Exception {
        loggedIn("erin");
        HomeActivity home = home(false);
        // home(false) leaves the permissions ungranted, so home is expected to start JumpActivity
        // with its permissions array as an extra.
        Intent jump = shadowOf(home).getNextStartedActivity();
        assertEquals(JumpActivity.class.getName(), jump.getComponent().getClassName());
        assertEquals(Arrays.asList(HomeActivity.permissions), Arrays.asList(jump.getStringArrayExtra("permissions")));

        JumpActivity activity = Robolectric.buildActivity(JumpActivity.class, jump).setup().get();
        assertEquals(Arrays.asList(HomeActivity.permissions),
                Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions));
        // The results array stays all zeros, which equals PERMISSION_GRANTED.
        shadowOf(app).grantPermissions(HomeActivity.permissions);
        int[] results = new int[HomeActivity.permissions.length];
        activity.onRequestPermissionsResult(0, HomeActivity.permissions, results);
        assertTrue(activity.isFinishing());
        // The COMPASS_SS count and the nine files in Pictures both come from background work,
        // hence the waits.
        waitFor(() -> SharedPreferencesUtil.getInt(app, "COMPASS_SS") == 9);
        waitFor(() -> galleryFiles().length == 9);

        // A second home start, given time to run, must find the images already saved and leave the
        // count at nine.
        Robolectric.buildActivity(HomeActivity.class).setup();
        Thread.sleep(200);
        waitFor(() -> true);
        assertEquals(9, galleryFiles().length);
    }

    @Test
    public void systemBarHelperDrawsTheNavigationBarAndSetsItsButtons() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Window window = activity.getWindow();
        // Clearing the flag first means the next assertion proves that modifyNavigationBar set it.
        window.clearFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        SystemBarHelper helper = new SystemBarHelper(activity);
        helper.modifyNavigationBar(activity, Color.RED);
        assertTrue((window.getAttributes().flags & WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) != 0);

        int light = View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        // Passing false sets the light navigation-bar flag, and passing true clears it.
        helper.setNavigationButtonWhite(activity, false);
        assertEquals(light, window.getDecorView().getSystemUiVisibility() & (light | 0x20));
        helper.setNavigationButtonWhite(activity, true);
        assertEquals(0, window.getDecorView().getSystemUiVisibility() & (light | 0x20));
    }

    @Test
    public void refusedPermissionsLeaveHomeWithoutImages() throws Exception {
        loggedIn("fay");
        HomeActivity home = home(false);
        JumpActivity activity = Robolectric.buildActivity(JumpActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        int[] results = new int[HomeActivity.permissions.length];
        // Denying every permission must leave COMPASS_SS at −1 and Pictures empty, while home
        // stays open.
        Arrays.fill(results, PackageManager.PERMISSION_DENIED);
        activity.onRequestPermissionsResult(0, HomeActivity.permissions, results);
        Thread.sleep(200);
        waitFor(() -> true);
        assertEquals(-1, SharedPreferencesUtil.getInt(app, "COMPASS_SS"));
        assertEquals(0, galleryFiles().length);
        assertFalse(home.isFinishing());
    }

    @Test
    public void registerClosesWhenPhoneStateIsRefused() {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        Intent jump = shadowOf(register).getNextStartedActivity();
        // RegisterActivity asks for phone state alone, and a refusal closes it.
        assertEquals(Arrays.asList(Manifest.permission.READ_PHONE_STATE), Arrays.asList(jump.getStringArrayExtra("permissions")));
        JumpActivity activity = Robolectric.buildActivity(JumpActivity.class, jump).setup().get();
        activity.onRequestPermissionsResult(0, new String[]{Manifest.permission.READ_PHONE_STATE}, new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(register.isFinishing());
    }

    @Test
    public void accessCheckStoresTheAnswerOnTheSavedUser() throws Exception {
        UserInfoBean user = loggedIn("gus");
        // The saved user starts out marked OK, so only an answer from the access check can turn
        // the flag false.
        user.getData().setOK(true);
        SharedPreferencesUtil.saveUserLogin(app, user);
        home(true);
        waitFor(() -> !SharedPreferencesUtil.getUserInfo(app).getData().isOK());

        // After a VIP order is added, a fresh home start must store OK as true again.
        paid(user, "order/addVipOrder");
        Robolectric.buildActivity(HomeActivity.class).setup();
        waitFor(() -> SharedPreferencesUtil.getUserInfo(app).getData().isOK());
    }
}
