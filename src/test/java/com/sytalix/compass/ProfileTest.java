/*
 * Runs the profile tab (MyFragment as tab 3 of HomeActivity) and the screens it opens against the
 * test backend. The profile helper logs a user in, can add a VIP order first, and waits until the
 * nickname has loaded. The tests then tap rows and check the resulting toasts, dialogs, launched
 * activities and backend records. Native graphics mode lets avatarColor read real pixels from the
 * images Glide loads, so the avatar tests can wait for a specific colour.
 */
package com.sytalix.compass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import com.donkingliang.imageselector.ImageSelectorActivity;
import com.sytalix.compass.activity.HomeActivity;
import com.sytalix.compass.activity.OrderActivity;
import com.sytalix.compass.activity.StartVipActivity;
import com.sytalix.compass.activity.WebActivity2;
import com.sytalix.compass.activity.WebActivity3;
import com.sytalix.compass.bean.UserInfoBean;
import com.tencent.mm.opensdk.modelbase.BaseReq;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * The profile tab, the orders list and the VIP page, through MyFragment in HomeActivity.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileTest extends AppTestCase {
    /**
     * Set by profile so that tests can read started activities and the fragment manager.
     */
    private HomeActivity home;
    /**
     * The logged-in user from profile, whose id is used for backend queries and orders.
     */
    private UserInfoBean user;

    /**
     * When paid is true, the VIP order is placed before home opens, so the tab loads with
     * membership already in place.
     */
    private View profile(String account, boolean paid) throws Exception {
        user = loggedIn(account);
        if (paid) {
            paid(user, "order/addVipOrder");
        }
        home = home(true);
        View page = showTab(home, 3).getView();
        // A non-empty nickname shows that the user info reply has reached the page.
        waitFor(() -> ((TextView) page.findViewById(R.id.tv_nick)).getText().length() > 0);
        return page;
    }

    /** The colour at the centre of the image view's picture, once Glide has put one there. */
    private static int avatarColor(ImageView view) {
        // Returns 0 while no bitmap is set, so waitFor keeps polling until the image arrives.
        Drawable drawable = view.getDrawable();
        if (!(drawable instanceof BitmapDrawable)) {
            return 0;
        }
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        // Samples the centre pixel, e.g. (50, 50) in a 100×100 bitmap.
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    @Test
    public void tabShowsNicknameDefaultFaceAndNoDateAndLeavingBeforeTheReplyIsHarmless() throws Exception {
        View page = profile("pia", false);
        assertEquals("pia", ((TextView) page.findViewById(R.id.tv_nick)).getText().toString());
        ImageView avatar = page.findViewById(R.id.iv_icon);
        waitFor(() -> avatarColor(avatar) == Color.rgb(0xB0, 0xA0, 0x90));
        assertEquals(View.GONE, page.findViewById(R.id.linear_vip_date).getVisibility());

        // Detaching, reattaching and removing MyFragment before the reply is handled; the wait
        // then lets late callbacks run, and the test passes as long as none of them throws.
        FragmentManager fragments = home.getSupportFragmentManager();
        Fragment my = fragments.findFragmentByTag("f3");
        fragments.beginTransaction().detach(my).commitNow();
        fragments.beginTransaction().attach(my).commitNow();
        fragments.beginTransaction().remove(my).commitNow();
        Thread.sleep(200);
        waitFor(() -> true);
    }

    @Test
    public void memberSeesTheEndDateWithRenew() throws Exception {
        View page = profile("quinn", true);
        waitFor(() -> page.findViewById(R.id.linear_vip_date).getVisibility() == View.VISIBLE);
        // The expected end date is one year from today, in the page's yyyy-MM-dd format.
        Calendar end = Calendar.getInstance();
        end.add(Calendar.YEAR, 1);
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(end.getTime()),
                ((TextView) page.findViewById(R.id.tv_date)).getText().toString());
        assertEquals("续费", ((TextView) page.findViewById(R.id.tv_my_textxf)).getText().toString());
    }

    @Test
    public void avatarIsPickedUploadedSavedAndShown() throws Exception {
        File picture = devicePicture("me.png", Color.MAGENTA);
        View page = profile("rex", false);
        ImageView avatar = page.findViewById(R.id.iv_icon);

        tap(avatar);
        ShadowActivity.IntentForResult pick = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(ImageSelectorActivity.class.getName(), pick.intent.getComponent().getClassName());
        // A cancelled pick must not upload anything or show a toast.
        shadowOf(home).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
        waitFor(() -> true);
        assertNull(ShadowToast.getTextOfLatestToast());

        tap(avatar);
        pick = shadowOf(home).getNextStartedActivityForResult();
        // Choosing the device picture gives a result that is fed back to home just as the picker
        // returned it.
        ImageSelectorActivity picker = choose(pick.intent, picture);
        shadowOf(home).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        waitForToast("头像修改成功");
        // The regex keeps only the swximgurl value from the JSON reply, which must point into the
        // backend's files folder.
        String url = post("customer/searchUserInfo?id=" + user.getData().getId(), "").replaceAll(".*\"swximgurl\":\"([^\"]*)\".*", "$1");
        assertTrue(url, url.startsWith(backend.url() + "files/"));
        // The avatar then shows the uploaded magenta picture rather than the default face.
        waitFor(() -> avatarColor(avatar) == Color.MAGENTA);
    }

    @Test
    public void orderCenterListsTheUsersOrdersAndBackCloses() throws Exception {
        View page = profile("sam", true);
        // The paid user already has the VIP order, so this one-yuan order makes two.
        post("order/addOneOrder", "{\"customerid\":" + user.getData().getId() + ",\"dactmoney\":\"1\"}");
        tap(page.findViewById(R.id.linear_ddzx));
        OrderActivity orders = launchNext(home, OrderActivity.class);
        RecyclerView list = orders.findViewById(R.id.rcy_order);
        // Waits for both the adapter count and the laid-out rows, since the rows are read next.
        waitFor(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2);
        BackendServer.Order vip = backend.orders().get(0);
        // Expected title, time and amount per row, with the times taken from the backend's own
        // order records.
        String[][] rows = {{"开通会议(1年/¥30)", vip.tordertime, "38"}, {"单次试用(1天/¥1)", backend.orders().get(1).tordertime, "1"}};
        for (int i = 0; i < 2; i++) {
            View row = list.getChildAt(i);
            assertEquals(rows[i][0], ((TextView) row.findViewById(R.id.tv_dcsy)).getText().toString());
            assertEquals(rows[i][1], ((TextView) row.findViewById(R.id.tv_date)).getText().toString());
            assertEquals(rows[i][2], ((TextView) row.findViewById(R.id.tv_money)).getText().toString());
        }
        tap(orders.findViewById(R.id.linear_back));
        assertTrue(orders.isFinishing());

        loggedIn("tess");
        // A user with no orders must get an empty list.
        OrderActivity empty = Robolectric.buildActivity(OrderActivity.class).setup().get();
        Thread.sleep(300);
        waitFor(() -> true);
        assertEquals(0, ((RecyclerView) empty.findViewById(R.id.rcy_order)).getAdapter().getItemCount());
    }

    @Test
    public void vipPageOrdersAndPaysWithExactlyTheFetchedValues() throws Exception {
        View page = profile("uma", false);
        tap(page.findViewById(R.id.linear_vip));
        StartVipActivity vip = launchNext(home, StartVipActivity.class);
        // Collects the payment requests the VIP page sends, so their number and signature can be
        // checked.
        List<BaseReq> sent = payRequests(vip);
        // Clicking before the order data has arrived must send nothing.
        vip.findViewById(R.id.btn_zf).performClick();
        assertTrue(sent.isEmpty());

        // The private wxInfoPayBean field is read by reflection; it turns non-null once the order
        // reply has been handled.
        Field data = StartVipActivity.class.getDeclaredField("wxInfoPayBean");
        data.setAccessible(true);
        waitFor(() -> {
            try {
                return data.get(vip) != null;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        // By then exactly one order exists, for 38, and paying sends exactly one signed request
        // built from it.
        assertEquals(1, backend.orders().size());
        assertEquals("38", backend.orders().get(0).dactmoney);
        tap(vip.findViewById(R.id.btn_zf));
        assertEquals(1, sent.size());
        assertSigned(sent.get(0));
        tap(vip.findViewById(R.id.linear_back));
        assertTrue(vip.isFinishing());
    }

    @Test
    public void serviceDialogClosesWithItsButton() throws Exception {
        tap(profile("vic", false).findViewById(R.id.linear_kfdh));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        tap(dialog.findViewById(R.id.tv_delete_ok));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void shareAndPolicyRows() throws Exception {
        View page = profile("wes", false);
        tap(page.findViewById(R.id.linear_share));
        assertEquals("您还没有安装微信", ShadowToast.getTextOfLatestToast());
        tap(page.findViewById(R.id.linear_yszc));
        launchNext(home, WebActivity2.class);
        tap(page.findViewById(R.id.linear_yyxy));
        launchNext(home, WebActivity3.class);
    }

    @Test
    public void closingTheAccountAsksFirstThenRemovesItAndClosesHome() throws Exception {
        View page = profile("xia", false);
        // The first dialog is cancelled, which must leave home open.
        tap(page.findViewById(R.id.linear_zxzh));
        Dialog ask = ShadowDialog.getLatestDialog();
        tap(ask.findViewById(R.id.tv_delete_cacel));
        assertFalse(ask.isShowing());
        assertFalse(home.isFinishing());

        tap(page.findViewById(R.id.linear_zxzh));
        Dialog confirm = ShadowDialog.getLatestDialog();
        tap(confirm.findViewById(R.id.tv_delete_ok));
        assertFalse(confirm.isShowing());
        waitFor(home::isFinishing);
        // Logs in against the backend directly, so the check covers the server's record and not
        // only local state.
        assertTrue(post("customer/login", "{\"saccount\":\"xia\",\"spassword\":\"pw\"}").contains("\"code\":101"));
    }

    @Test
    public void exitClosesHome() throws Exception {
        // The exit row finishes home at once, with no confirmation.
        tap(profile("yan", false).findViewById(R.id.linear_finsh));
        assertTrue(home.isFinishing());
    }
}
