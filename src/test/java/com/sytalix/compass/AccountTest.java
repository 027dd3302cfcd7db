/*
 * Drives LoginActivity, RegisterActivity and the screens they open under Robolectric, against the
 * backend that AppTestCase starts. It checks toasts, visibility, started intents and the user
 * saved in preferences. Clicks go through tap, which runs the main looper. Toasts that may follow
 * a backend reply are awaited with waitForToast, while the others are read straight after the
 * click. Some accounts are put on the backend directly with post or loggedIn, so that a test
 * starts from a known state.
 */
package com.sytalix.compass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.sytalix.compass.activity.HomeActivity;
import com.sytalix.compass.activity.LoginActivity;
import com.sytalix.compass.activity.RegisterActivity;
import com.sytalix.compass.activity.UpdatePwdActivity;
import com.sytalix.compass.activity.WebActivity2;
import com.sytalix.compass.activity.WebActivity3;
import com.sytalix.compass.bean.UserInfoBean;
import com.sytalix.compass.utils.DateUtils;
import com.sytalix.compass.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The privacy dialog, the policy pages, register, log in (online, offline) and
 * the forgot-password screen, through the real activities against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest extends AppTestCase {

    private static LoginActivity login() {
        // setup takes the activity through create, start and resume, so its views and listeners
        // are ready.
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private static void click(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    private static void fill(Activity activity, String account, String password, boolean ticked) {
        ((EditText) activity.findViewById(R.id.et_phone)).setText(account);
        ((EditText) activity.findViewById(R.id.et_codes)).setText(password);
        ((CheckBox) activity.findViewById(R.id.checkbox)).setChecked(ticked);
    }

    @Test
    public void privacyDialogShowsOnceAndAgreeHidesIt() {
        LoginActivity first = login();
        assertEquals(View.VISIBLE, first.findViewById(R.id.rl_yszc).getVisibility());
        click(first, R.id.tv_yxq_ok);
        assertEquals(View.GONE, first.findViewById(R.id.rl_yszc).getVisibility());
        // A fresh LoginActivity starts with the dialog hidden, so the agreement outlasts the first
        // activity.
        assertEquals(View.GONE, login().findViewById(R.id.rl_yszc).getVisibility());
    }

    @Test
    public void disagreeClosesTheApp() {
        LoginActivity activity = login();
        click(activity, R.id.tv_yxq_cacel);
        // Choosing to disagree finishes the login activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void policyLinksOpenTheirPagesAndBackCloses() {
        LoginActivity activity = login();
        // tv_yhxy and tv_dialog_text1 open WebActivity3 with Privacy2.html; tv_yszc and
        // tv_dialog_text2 open WebActivity2 with Privacy.html.
        int[] links = {R.id.tv_yhxy, R.id.tv_dialog_text1, R.id.tv_yszc, R.id.tv_dialog_text2};
        for (int link : links) {
            click(activity, link);
            boolean agreement = link == R.id.tv_yhxy || link == R.id.tv_dialog_text1;
            Class<? extends Activity> expected = agreement ? WebActivity3.class : WebActivity2.class;
            Activity page = launchNext(activity, expected);
            assertEquals(agreement ? "file:///android_asset/Privacy2.html" : "file:///android_asset/Privacy.html",
                    shadowOf((android.webkit.WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
            // Each page's back arrow must finish it, and the loop then clicks the next link on the
            // same login activity.
            click(page, R.id.back_arrow);
            assertTrue(page.isFinishing());
        }
        // RegisterActivity is built only after READ_PHONE_STATE is granted, as in the register
        // test; its policy link also opens WebActivity2.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        click(register, R.id.tv_yszc);
        launchNext(register, WebActivity2.class);
    }

    @Test
    public void registerNeedsTheBoxThenCreatesTheAccountOnce() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();

        fill(activity, "alice", "secret", false);
        click(activity, R.id.btn_login);
        // With the box unticked, the refusal toast is already showing right after the click.
        assertEquals("很抱歉请您先阅读隐私政策和用户协议，并勾选", ShadowToast.getTextOfLatestToast());

        fill(activity, "", "secret", true);
        click(activity, R.id.btn_login);
        waitForToast("账号和密码不能为空");

        fill(activity, "alice", "secret", true);
        click(activity, R.id.btn_login);
        waitForToast("注册成功");
        assertTrue(activity.isFinishing());
        // Logging in directly on the backend with the same pair returns code 100, so the account
        // was stored with that password.
        assertTrue(post("customer/login", "{\"saccount\":\"alice\",\"spassword\":\"secret\"}").contains("\"code\":100"));

        RegisterActivity again = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        fill(again, "alice", "other", true);
        // Registering the same account again, even with another password, is refused and the
        // activity stays open.
        click(again, R.id.btn_login);
        waitForToast("该账号已注册");
        assertFalse(again.isFinishing());
    }

    @Test
    public void loginChecksBoxAndPasswordThenOpensHomeAndSavesTheUser() throws Exception {
        // bob is registered directly on the backend, so only the login screen is under test.
        post("customer/register", "{\"saccount\":\"bob\",\"spassword\":\"right\",\"sdef1\":\"d\"}");
        LoginActivity activity = login();

        fill(activity, "bob", "right", false);
        click(activity, R.id.btn_login);
        assertEquals("很抱歉请您先阅读隐私政策和用户协议，并勾选", ShadowToast.getTextOfLatestToast());

        fill(activity, "bob", "wrong", true);
        click(activity, R.id.btn_login);
        waitForToast("账号或密码错误");
        // A rejected login saves no user.
        assertNull(SharedPreferencesUtil.getUserInfo(app));

        fill(activity, "bob", "right", true);
        click(activity, R.id.btn_login);
        waitForToast("登录成功");
        // Only the intent is checked. Building Home is left to AppTestCase.home, which first adds
        // the sensor and the camera that Home uses.
        launchNextIntentOnly(activity, HomeActivity.class);
        UserInfoBean saved = SharedPreferencesUtil.getUserInfo(app);
        assertEquals("bob", saved.getData().getSaccount());
        assertEquals("right", saved.getData().getSpassword());
        // The saved begin date must pass DateUtils.judgmentDate with a limit of 1.
        assertTrue(DateUtils.judgmentDate(String.valueOf(saved.getData().getBeginDate()), 1));
    }

    @Test
    public void theOnceBuiltInAccountIsCheckedByTheBackend() {
        LoginActivity activity = login();
        // Nothing registered this pair during the test, so the backend rejects it: no activity
        // starts and no user is saved.
        fill(activity, "demo_account", "PASSWORD_PLACEHOLDER", true);
        click(activity, R.id.btn_login);
        waitForToast("账号或密码错误");
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(SharedPreferencesUtil.getUserInfo(app));
    }

    @Test
    public void offlineLoginTrustsTheLastLoginFor24Hours() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the login screen checks the input against the user saved on the
        // device.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        LoginActivity activity = login();

        fill(activity, "carol", "pw", true);
        click(activity, R.id.btn_login);
        // No user is saved yet, so the offline login is refused outright.
        assertEquals("您当前未联网，并且之前没有联网登录过暂，请联网登录", ShadowToast.getTextOfLatestToast());

        // loggedIn reaches the backend over HttpURLConnection, which the shadowed connectivity
        // state does not stop. It saves carol with password pw, and the begin date is then set to
        // now.
        UserInfoBean user = loggedIn("carol");
        user.getData().setBeginDate(DateUtils.getDate());
        SharedPreferencesUtil.saveUserLogin(app, user);
        fill(activity, "carol", "other", true);
        click(activity, R.id.btn_login);
        // A password that differs from the saved one is refused while offline.
        assertEquals("很抱歉您输入的用户名密码与上次登录的不一致，请重新输入", ShadowToast.getTextOfLatestToast());

        fill(activity, "carol", "pw", true);
        click(activity, R.id.btn_login);
        launchNextIntentOnly(activity, HomeActivity.class);

        // A begin date long past puts the last online login outside the 24-hour window.
        user.getData().setBeginDate("2000-01-01 00:00:00");
        SharedPreferencesUtil.saveUserLogin(app, user);
        // The fields still hold carol and pw, so only the age of the saved login has changed.
        click(activity, R.id.btn_login);
        assertEquals("很抱歉您已超过24小时未联网登录，请联网登录", ShadowToast.getTextOfLatestToast());
        // The Home intent was taken at the earlier check, so null here means the expired login
        // started nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void forgotPasswordOpensItsScreen() {
        LoginActivity activity = login();
        click(activity, R.id.tv_wjmm);
        // btn_ok being found shows that the password screen was inflated.
        assertNotNull(launchNext(activity, UpdatePwdActivity.class).findViewById(R.id.btn_ok));
    }

    private static void launchNextIntentOnly(Activity from, Class<?> type) {
        assertEquals(type.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }
}
