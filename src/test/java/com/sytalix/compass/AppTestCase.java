package com.sytalix.compass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

import com.donkingliang.imageselector.ImageSelectorActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.sytalix.compass.activity.HomeActivity;
import com.sytalix.compass.bean.UserInfoBean;
import com.sytalix.compass.utils.DateUtils;
import com.sytalix.compass.utils.InterFaceUrl;
import com.sytalix.compass.utils.SharedPreferencesUtil;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.BooleanSupplier;

/**
 * Runs the backend stand-in on a free loopback port for each test and points the app at it.
 */
public abstract class AppTestCase {
    protected BackendServer backend;
    protected Application app;

    @Before
    public void startBackend() throws IOException {
        backend = new BackendServer(0).start();
        InterFaceUrl.Url = backend.url();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** Runs the main looper until the condition holds, as replies arrive from the backend. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("condition not met in time", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static void waitForToast(String text) {
        waitFor(() -> ShadowToast.showedToast(text));
    }

    /** Posts a JSON body to the backend as the app would and returns the reply's text. */
    protected String post(String path, String json) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(backend.url() + path).openConnection();
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        return new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** Registers the account on the backend and saves it as LoginActivity does after logging in. */
    protected UserInfoBean loggedIn(String account) throws IOException {
        String user = "{\"saccount\":\"" + account + "\",\"spassword\":\"pw\",\"sdef1\":\"device\"}";
        post(InterFaceUrl.Register, user);
        UserInfoBean bean = new Gson().fromJson(post(InterFaceUrl.Login, user), UserInfoBean.class);
        bean.getData().setSpassword("pw");
        SharedPreferencesUtil.saveUserLogin(app, bean);
        return bean;
    }

    /**
     * Orders through the given endpoint for the user and marks the order paid now: test code
     * playing the billing service's part, which the stand-in never plays.
     */
    protected BackendServer.Order paid(UserInfoBean user, String endpoint) throws IOException {
        post(endpoint, "{\"customerid\":" + user.getData().getId() + ",\"dactmoney\":\"38\"}");
        BackendServer.Order order = backend.orders().get(backend.orders().size() - 1);
        order.ipaystatus = 1;
        order.tpaytime = DateUtils.getDate();
        return order;
    }

    /** The activity that the given one asked to start, launched through to its resumed state. */
    protected static <T extends Activity> T launchNext(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertTrue("expected " + type.getSimpleName() + " but got " + next,
                next != null && type.getName().equals(next.getComponent().getClassName()));
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /**
     * Opens Home as after logging in, on a device with an orientation sensor and a camera.
     *
     * @param granted whether Home's permissions are granted already
     */
    protected HomeActivity home(boolean granted) {
        shadowOf(app.getSystemService(SensorManager.class)).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION));
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        if (granted) {
            shadowOf(app).grantPermissions(HomeActivity.permissions);
        }
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().visible().get();
        waitFor(() -> true);
        return home;
    }

    /** Taps the view and lets the main looper run what follows. */
    protected static void tap(View view) {
        view.performClick();
        waitFor(() -> true);
    }

    /** Delivers an orientation event with the heading to every registered listener. */
    protected void turn(float heading) {
        SensorManager sensors = app.getSystemService(SensorManager.class);
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(sensors.getDefaultSensor(Sensor.TYPE_ORIENTATION))
                .setValues(new float[]{heading, 0, 0})
                .build());
    }

    /** The texts of tv_1 to tv_4 under the view. */
    protected static String readings(View page) {
        StringBuilder text = new StringBuilder();
        for (int id : new int[]{R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_4}) {
            text.append(((TextView) page.findViewById(id)).getText()).append(' ');
        }
        return text.toString().trim();
    }

    /** Taps the bottom bar's item and returns the page it shows. */
    protected static Fragment showTab(HomeActivity home, int item) {
        ((BottomNavigationView) home.findViewById(R.id.navigationView)).setSelectedItemId(item);
        waitFor(() -> ((ViewPager2) home.findViewById(R.id.mainViewPager)).getCurrentItem() == item
                && home.getSupportFragmentManager().findFragmentByTag("f" + item) != null
                && home.getSupportFragmentManager().findFragmentByTag("f" + item).isResumed());
        return home.getSupportFragmentManager().findFragmentByTag("f" + item);
    }

    /** Writes a one-colour picture into the device's DCIM folder. */
    protected static File devicePicture(String name, int color) throws IOException {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        dir.mkdirs();
        File picture = new File(dir, name);
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return picture;
    }

    /** Opens the picker that the intent asks for, ticks the picture in its list and confirms. */
    protected static ImageSelectorActivity choose(Intent pick, File picture) {
        ImageSelectorActivity picker = Robolectric.buildActivity(ImageSelectorActivity.class, pick).setup().get();
        ViewGroup column = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        ListView list = (ListView) column.getChildAt(1);
        int row = 0;
        while (!picture.getPath().equals(list.getItemAtPosition(row))) {
            row++;
        }
        list.performItemClick(null, row, row);
        tap(column.getChildAt(0));
        return picker;
    }

    /** Plays the WeChat SDK in owner's wxapi field and returns the requests handed to it. */
    protected static List<BaseReq> payRequests(Object owner) throws Exception {
        List<BaseReq> sent = new ArrayList<>();
        Field field = owner.getClass().getDeclaredField("wxapi");
        field.setAccessible(true);
        field.set(owner, Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class}, (proxy, method, args) -> {
            if (method.getName().equals("sendReq")) {
                sent.add((BaseReq) args[0]);
            }
            return method.getReturnType() == boolean.class ? false : null;
        }));
        return sent;
    }

    /** Checks that the request carries the stand-in's merchant ids and a valid sign over its values. */
    protected static void assertSigned(BaseReq request) {
        PayReq req = (PayReq) request;
        assertEquals(BackendServer.APP_ID, req.appId);
        assertEquals(BackendServer.PARTNER_ID, req.partnerId);
        assertEquals("Sign=WXPay", req.packageValue);
        Map<String, String> fields = new TreeMap<>();
        fields.put("appid", req.appId);
        fields.put("partnerid", req.partnerId);
        fields.put("prepayid", req.prepayId);
        fields.put("package", req.packageValue);
        fields.put("noncestr", req.nonceStr);
        fields.put("timestamp", req.timeStamp);
        assertEquals(BackendServer.sign(fields), req.sign);
    }

    /** Draws the activity's window into a PNG file. */
    protected static File screenshot(Activity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target", name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
