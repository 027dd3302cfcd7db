/*
 * Drives the feng-shui compass tab of a logged-in home screen by feeding headings through turn and
 * reading the four labels back, then checks the CompassUtils name lookups directly. The screen
 * tests share the home field set by compassTab, so the pause test can reach the fragment manager
 * afterwards. The readings show the bearing as the heading plus 180, wrapped into 0–360. The
 * direction name follows the heading, while the mountain and house names follow that bearing.
 */
package com.sytalix.compass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import androidx.fragment.app.Fragment;

import com.sytalix.compass.activity.HomeActivity;
import com.sytalix.compass.utils.CompassUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The feng-shui compass tab driven by the orientation sensor, its pause and start buttons
 * and its share row, and the direction names at their sector edges.
 */
@RunWith(RobolectricTestRunner.class)
public class CompassTest extends AppTestCase {

    /**
     * Set by compassTab and read later by the pause test to detach the compass fragment.
     */
    private HomeActivity home;

    /**
     * Logs a user in, opens home and returns the view of tab 0, the compass page.
     */
    private View compassTab() throws Exception {
        loggedIn("hana");
        home = home(true);
        return showTab(home, 0).getView();
    }

    @Test
    public void headingsShowTheirDirectionBearingMountainAndHouse() throws Exception {
        View page = compassTab();
        // Heading 30 reads as bearing 210, since 30 + 180 = 210; later, 200 gives 380 − 360 = 20.
        turn(30);
        assertEquals("东北 210.0度 未 坤宅", readings(page));
        // Kept so the later assertNotSame proves that a new heading starts a fresh RotateAnimation
        // instead of reusing the old one.
        Animation first = page.findViewById(R.id.compass_imageView).getAnimation();
        turn(200);
        assertEquals("南 20.0度 癸 坎宅", readings(page));
        assertTrue(first instanceof RotateAnimation);
        assertNotSame(first, page.findViewById(R.id.compass_imageView).getAnimation());
        turn(90);
        assertEquals("东 270.0度 酉 兑宅", readings(page));
        turn(0);
        assertEquals("北 180.0度 午 离宅", readings(page));
    }

    @Test
    public void pauseButtonsFreezeAndResumeStartRegistersAgainAndLeavingStops() throws Exception {
        View page = compassTab();
        turn(30);
        // Both buttons act as toggles: the first tap freezes the dial and the labels, and the
        // second resumes them.
        for (int button : new int[]{R.id.btn_okzs, R.id.btn_stop}) {
            tap(page.findViewById(button));
            // While frozen, the dial keeps the rotation of the last heading, negated: 30 gives
            // −30.
            assertEquals(-30f, page.findViewById(R.id.compass_imageView).getRotation(), 0f);
            turn(200);
            assertEquals("东北 210.0度 未 坤宅", readings(page));
            tap(page.findViewById(button));
            turn(200);
            assertEquals("南 20.0度 癸 坎宅", readings(page));
            turn(30);
        }
        // Stop first pauses; star must then register the sensor again, or the 200 heading would
        // leave the 210 reading in place.
        tap(page.findViewById(R.id.btn_stop));
        tap(page.findViewById(R.id.btn_star));
        turn(200);
        assertEquals("南 20.0度 癸 坎宅", readings(page));

        // The fragment itself is the sensor listener, so detaching it must unregister it.
        Fragment compass = home.getSupportFragmentManager().findFragmentByTag("f0");
        home.getSupportFragmentManager().beginTransaction().detach(compass).commitNow();
        assertFalse(shadowOf(app.getSystemService(SensorManager.class)).hasListener((SensorEventListener) compass));
    }

    @Test
    public void shareGoesThroughWeChatWhichIsNotInstalled() throws Exception {
        tap(compassTab().findViewById(R.id.lienar_change_bg));
        assertEquals("您还没有安装微信", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void namesChangeAtTheSectorEdges() {
        // Mountains change every 15°, with 子 spanning 352.5 to 7.5, so 7.4 and 359.9 give 子 and
        // 352.4 gives 壬.
        assertEquals("子", CompassUtils.mountainName(7.4f));
        assertEquals("癸", CompassUtils.mountainName(7.6f));
        assertEquals("壬", CompassUtils.mountainName(352.4f));
        assertEquals("子", CompassUtils.mountainName(359.9f));
        assertEquals("子", CompassUtils.mountainName(0));
        // Directions change every 45° and houses at the same 22.5 offsets, so 337.5 starts 北 and
        // 坎宅.
        assertEquals("西北", CompassUtils.directionName(337.4f));
        assertEquals("北", CompassUtils.directionName(337.5f));
        assertEquals("北", CompassUtils.directionName(359.9f));
        assertEquals("坎宅", CompassUtils.houseName(22.4f));
        assertEquals("艮宅", CompassUtils.houseName(22.6f));
        assertEquals("乾宅", CompassUtils.houseName(337.4f));
        assertEquals("坎宅", CompassUtils.houseName(337.5f));
    }

    @Test
    public void negativeDegreesCountFromNorth() {
        // −90 reads like 270 and −720 like 0, so negative degrees wrap into the same sectors.
        assertEquals("西", CompassUtils.directionName(-90));
        assertEquals("酉", CompassUtils.mountainName(-90));
        assertEquals("兑宅", CompassUtils.houseName(-90));
        assertEquals("子", CompassUtils.mountainName(-7.4f));
        assertEquals("壬", CompassUtils.mountainName(-7.6f));
        assertEquals("北", CompassUtils.directionName(-720));
    }
}
