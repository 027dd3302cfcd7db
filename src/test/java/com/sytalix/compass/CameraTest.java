/*
 * Exercises the camera compass on tab 1 and the eight-house compass on tab 2 of HomeActivity,
 * under Robolectric with native graphics, running most checks on both tabs in a loop. tab logs a
 * user in, optionally pays for a membership through AppTestCase.paid, opens Home, shows the tab
 * and keeps Home in the home field for later steps. FrameCamera plays the camera's capture and
 * consent plays the system's screen-capture dialog, so the photo, doodle and recording flows run
 * end to end. field reads private state such as mCamera and touchFocusRect by reflection.
 */
package com.sytalix.compass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.hardware.Camera;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.projection.MediaProjectionManager;
import android.os.Binder;
import android.os.Environment;
import android.os.IInterface;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import backend.BackendServer;
import cn.hzw.doodle.DoodleActivity;

import com.donkingliang.imageselector.ImageSelectorActivity;
import com.donkingliang.imageselector.utils.ImageSelector;
import com.pribevia.mediaprojection.service.MediaProjectionService;
import com.pribevia.mediaprojection.utils.MediaProjectionHelper;
import com.sytalix.compass.activity.HomeActivity;
import com.sytalix.compass.bean.UserInfoBean;
import com.sytalix.compass.view.CameraPreview;
import com.sytalix.compass.view.OverCameraView;
import com.tencent.mm.opensdk.modelbase.BaseReq;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.List;

/**
 * The camera compass (tab 1) and the eight-house compass (tab 2). The test plays the
 * device's parts that the machine lacks: the camera's frame and the system's screen-capture consent.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = CameraTest.FrameCamera.class)
public class CameraTest extends AppTestCase {

    /** A camera that, like a device's, stops its preview and hands a JPEG frame to takePicture's jpeg callback. */
    @Implements(Camera.class)
    public static class FrameCamera extends ShadowCamera {
        @Implementation
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw,
                                   Camera.PictureCallback postview, Camera.PictureCallback jpeg) {
            // The preview is stopped first, as on a device, so the page must restart it after the
            // shot.
            stopPreview();
            Bitmap frame = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
            frame.eraseColor(Color.BLUE);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
            jpeg.onPictureTaken(out.toByteArray(), null);
        }
    }

    /**
     * The buttons that a page keeps disabled until the user has paid.
     */
    private static final int[] LOCKED = {R.id.btn_camera, R.id.btn_fd, R.id.btn_lx, R.id.btn_ok, R.id.btn_sy, R.id.btn_sx};

    @After
    public void endProjection() {
        // The recording test starts the projection service; stopping it after each test keeps it
        // from leaking into the next one.
        MediaProjectionHelper.getInstance().stopService(app);
    }

    private static Object field(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    /**
     * Set by tab; consent and requested read Home's started activities through it.
     */
    private HomeActivity home;

    private Fragment tab(String account, boolean paid, int item) throws Exception {
        UserInfoBean user = loggedIn(account);
        if (paid) {
            // Only order/addVipOrder is paid here, which is what the paid tests need to find
            // btn_camera enabled.
            paid(user, "order/addVipOrder");
        }
        home = home(true);
        Fragment fragment = showTab(home, item);
        // One more looper pass lets the work started by the page's resume settle.
        waitFor(() -> true);
        return fragment;
    }

    /** Plays the system's consent dialog: answers Home's screen-capture request with a projection. */
    private void consent() throws Exception {
        // The system's capture intent names the consent activity, whose request Home is waiting
        // on.
        Intent capture = app.getSystemService(MediaProjectionManager.class).createScreenCaptureIntent();
        ShadowActivity.IntentForResult request = requested(capture.getComponent().getClassName());
        // IMediaProjection and the extra's key are reached by reflection instead of being compiled
        // against.
        Class<?> type = Class.forName("android.media.projection.IMediaProjection");
        Binder binder = new Binder();
        // Primitive results get default values, because a proxy that returns null for a primitive
        // method throws NullPointerException; other calls answer null.
        Object projection = Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            Class<?> returns = method.getReturnType();
            if (method.getName().equals("asBinder")) {
                return binder;
            } else if (returns == boolean.class) {
                return false;
            } else if (returns == int.class) {
                return 0;
            }
            return returns == long.class ? (Object) 0L : null;
        });
        // Attaching the proxy lets a caller in this process get it back from the binder through
        // queryLocalInterface instead of making a remote call.
        binder.attachInterface((IInterface) projection, type.getName());
        Intent data = new Intent();
        data.putExtra((String) MediaProjectionManager.class.getField("EXTRA_MEDIA_PROJECTION").get(null), binder);
        // Delivering RESULT_OK with the binder answers Home's request as the system does after the
        // user agrees.
        shadowOf(home).receiveResult(request.intent, Activity.RESULT_OK, data);
    }

    /** Home's next request for a result that starts the named activity. */
    private ShadowActivity.IntentForResult requested(String className) {
        ShadowActivity.IntentForResult request;
        // Requests for other activities are skipped, and running out of requests fails the test
        // with the class name.
        do {
            request = shadowOf(home).getNextStartedActivityForResult();
            assertNotNull(className + " was not started", request);
        } while (!className.equals(request.intent.getComponent().getClassName()));
        return request;
    }

    @Test
    public void unpaidTabsLockTheirButtonsAndSellTrialAndMembership() throws Exception {
        UserInfoBean user = loggedIn("ivy");
        home = home(true);
        for (int item = 1; item <= 2; item++) {
            Fragment fragment = showTab(home, item);
            View page = fragment.getView();
            // The offer panel appears asynchronously, so it is awaited before the buttons are
            // checked.
            waitFor(() -> page.findViewById(R.id.linear_dialog).getVisibility() == View.VISIBLE);
            for (int id : LOCKED) {
                assertFalse(page.findViewById(id).isEnabled());
            }
            // The page's wxapi is swapped for a recorder before any tap, so each order's pay
            // request is captured instead of being sent.
            List<BaseReq> sent = payRequests(fragment);
            tap(page.findViewById(R.id.tv_dcsy));
            waitFor(() -> sent.size() == 1);
            tap(page.findViewById(R.id.tv_kthy));
            waitFor(() -> sent.size() == 2);

            // Each tap adds one order, so the trial and the membership are the last two: the trial
            // priced 1 and the membership 38 for this user.
            List<BackendServer.Order> orders = backend.orders();
            BackendServer.Order trial = orders.get(orders.size() - 2);
            BackendServer.Order vip = orders.get(orders.size() - 1);
            assertEquals("1", trial.dactmoney);
            assertEquals(BackendServer.TRIAL, trial.itype);
            assertEquals("38", vip.dactmoney);
            assertEquals(BackendServer.VIP, vip.itype);
            assertEquals(user.getData().getId(), vip.customerid);
            // Every captured request must carry the merchant ids and a sign computed over its own
            // fields.
            sent.forEach(AppTestCase::assertSigned);
        }
    }

    private static boolean drawsGreen(View view) {
        // The view is rendered off screen, and every second pixel in both directions is tested for
        // exact green. A stride of 2 still lands on the focus square's 4-pixel stroke.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        for (int x = 0; x < bitmap.getWidth(); x += 2) {
            for (int y = 0; y < bitmap.getHeight(); y += 2) {
                if (bitmap.getPixel(x, y) == Color.GREEN) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void previewShowsAndATapFocusesUntilFocusEndsOrTimesOut() throws Exception {
        for (int item = 1; item <= 2; item++) {
            Fragment fragment = tab("jo" + item, false, item);
            ViewGroup preview = fragment.getView().findViewById(R.id.camera_preview_layout);
            // The preview and the overlay are the layout's last two children, with the overlay on
            // top.
            assertTrue(preview.getChildAt(preview.getChildCount() - 2) instanceof CameraPreview);
            View overlay = preview.getChildAt(preview.getChildCount() - 1);
            assertTrue(overlay instanceof OverCameraView);
            Camera camera = (Camera) field(fragment, "mCamera");
            // The fake surface holder never creates a surface, so its callbacks are fired here to
            // start the preview.
            ShadowSurfaceView.FakeSurfaceHolder holder = ((ShadowSurfaceView) Shadow.extract(preview.getChildAt(preview.getChildCount() - 2))).getFakeSurfaceHolder();
            for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
                callback.surfaceCreated(holder);
            }
            assertTrue(shadowOf(camera).isPreviewing());

            // A down and an up at (100, 150) in the layout focus there, and the square is centred
            // on that point.
            preview.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 150, 0));
            preview.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 100, 150, 0));
            waitFor(() -> true);
            assertTrue(shadowOf(camera).hasRequestedAutoFocus());
            RectF focus = (RectF) field(overlay, "touchFocusRect");
            assertEquals(100f, focus.centerX(), 0f);
            assertEquals(150f, focus.centerY(), 0f);
            assertTrue(drawsGreen(overlay));
            // A finished autofocus clears the square.
            shadowOf(camera).invokeAutoFocusCallback(true, camera);
            assertFalse(drawsGreen(overlay));

            // performClick passes no coordinates yet still starts a focus and draws a square. With
            // no autofocus reply, three seconds of looper time bring the timeout toast and clear
            // the square.
            tap(preview);
            assertTrue(drawsGreen(overlay));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            assertEquals("自动聚焦超时,请调整合适的位置拍摄！", ShadowToast.getTextOfLatestToast());
            assertFalse(drawsGreen(overlay));
        }
    }

    @Test
    public void headingsShowOnBothTabsAndTheEightHouseDialFollowsTheHouse() throws Exception {
        View camera = tab("kim", false, 1).getView();
        // Both pages stay alive, so a single sensor event updates the readings on each.
        View eight = showTab(home, 2).getView();
        turn(200);
        // The degrees shown are the heading less 180, so heading 200 reads 20.0, and after the
        // dial loop's last turn to 180 the camera tab reads 0.0.
        assertEquals("南 20.0度 癸 坎宅", readings(camera));
        assertEquals("南 20.0度 癸 坎宅", readings(eight));
        // Each heading picks an eight-house dial image, checked by its resource id.
        int[][] dials = {{225, R.mipmap.genzhai}, {270, R.mipmap.zhenzhai}, {315, R.mipmap.xunzhai}, {0, R.mipmap.lizhai},
                {45, R.mipmap.kunzhai}, {90, R.mipmap.duizhai}, {135, R.mipmap.qianzhai}, {180, R.mipmap.kanzhai}};
        for (int[] dial : dials) {
            turn(dial[0]);
            ImageView image = eight.findViewById(R.id.compass_imageView);
            assertEquals("heading " + dial[0], dial[1], shadowOf(image.getDrawable()).getCreatedFromResId());
        }
        assertEquals("南 0.0度 子 坎宅", readings(camera));
    }

    @Test
    public void paidPhotoIsSavedAndOpensTheDoodleEditorWhoseSaveReturnsHome() throws Exception {
        for (int item = 1; item <= 2; item++) {
            Fragment fragment = tab("lee" + item, true, item);
            View page = fragment.getView();
            assertTrue(page.findViewById(R.id.btn_camera).isEnabled());
            // The shot goes through FrameCamera, and the preview runs again afterwards.
            tap(page.findViewById(R.id.btn_camera));
            assertTrue(shadowOf((Camera) field(fragment, "mCamera")).isPreviewing());

            // Home asks for the doodle editor for a result, with the saved photo's path in its
            // params.
            ShadowActivity.IntentForResult doodle = requested(DoodleActivity.class.getName());
            DoodleActivity editor = Robolectric.buildActivity(DoodleActivity.class, doodle.intent).setup().visible().get();
            ViewGroup root = (ViewGroup) editor.findViewById(android.R.id.content);
            ViewGroup column = (ViewGroup) root.getChildAt(0);
            String photo = ((cn.hzw.doodle.DoodleParams) doodle.intent.getSerializableExtra(DoodleActivity.KEY_PARAMS)).mImagePath;
            assertTrue(photo.startsWith(new File(Environment.getExternalStorageDirectory(), "DCIM/Camera/IMG_").getPath()));
            // A width of 64 shows that the file holds FrameCamera's frame.
            assertEquals(64, BitmapFactory.decodeFile(photo).getWidth());

            View canvas = column.getChildAt(1);
            // A drag from near the top left to near the bottom right of the canvas draws a
            // diagonal stroke.
            canvas.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
            canvas.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, canvas.getWidth() - 10, canvas.getHeight() - 10, 0));
            // Tapping the column's first child saves, as the result code and the path checked next
            // show.
            tap(column.getChildAt(0));
            Intent result = shadowOf(editor).getResultIntent();
            assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
            String saved = result.getStringExtra("key_image_path");
            Bitmap drawn = BitmapFactory.decodeFile(saved);
            // The stroke crosses the frame's centre at (32, 24). The frame's red channel is 0, so
            // a red value over 200 there comes from the stroke's paint.
            assertTrue(Color.red(drawn.getPixel(32, 24)) > 200);

            // Handing the editor's result back to Home ends in the save toast.
            shadowOf(home).receiveResult(doodle.intent, Activity.RESULT_OK, result);
            waitForToast("保存成功");
        }
    }

    @Test
    public void paidZoomMoveAndPauseWork() throws Exception {
        for (int item = 1; item <= 2; item++) {
            Fragment fragment = tab("max" + item, true, item);
            View page = fragment.getView();
            Camera camera = (Camera) field(fragment, "mCamera");
            Camera.Parameters parameters = camera.getParameters();
            // A zoom range of 0 to 30 is set up, starting at 0.
            parameters.set("max-zoom", 30);
            parameters.set("zoom-supported", "true");
            parameters.setZoom(0);
            camera.setParameters(parameters);

            tap(page.findViewById(R.id.btn_fd));
            tap(page.findViewById(R.id.btn_fd));
            // Each btn_fd tap adds 5, taking zoom from 0 to 5 to 10; btn_sx then takes 5 off, back
            // to 5.
            assertEquals(10, camera.getParameters().getZoom());
            tap(page.findViewById(R.id.btn_sx));
            assertEquals(5, camera.getParameters().getZoom());

            ImageView dial = page.findViewById(R.id.compass_imageView);
            // btn_sy moves the dial's bottom padding to -40, then down by 50 per tap, and wraps to
            // 0 after -190.
            for (int padding : new int[]{-40, -90, -140, -190, 0}) {
                tap(page.findViewById(R.id.btn_sy));
                assertEquals(padding, dial.getPaddingBottom());
            }

            turn(30);
            // btn_ok holds the reading at the current heading; on tab 1 the dial also turns to
            // -30, matching heading 30.
            tap(page.findViewById(R.id.btn_ok));
            if (item == 1) {
                assertEquals(-30f, dial.getRotation(), 0f);
            }
            turn(200);
            // While the reading is held, heading 200 still reads as heading 30 would: 30 less 180
            // wraps to 210.0.
            assertEquals("东北 210.0度 未 坤宅", readings(page));
            // A second tap releases the hold, so heading 200 again reads 20.0.
            tap(page.findViewById(R.id.btn_ok));
            turn(200);
            assertEquals("南 20.0度 癸 坎宅", readings(page));
        }
    }

    @Test
    public void leavingATabReleasesTheCameraSensorAndBus() throws Exception {
        for (int item = 1; item <= 2; item++) {
            Fragment fragment = tab("uma" + item, false, item);
            Camera first = (Camera) field(fragment, "mCamera");
            // Switching to tab 0 releases the camera. Coming back, the layout again holds only the
            // preview and the overlay.
            showTab(home, 0);
            assertTrue(shadowOf(first).isReleased());
            showTab(home, item);
            assertEquals(2, ((ViewGroup) fragment.getView().findViewById(R.id.camera_preview_layout)).getChildCount());

            FragmentManager fragments = home.getSupportFragmentManager();
            // Detaching unregisters the page from EventBus and the sensor; attaching registers it
            // with the bus again.
            fragments.beginTransaction().detach(fragment).commitNow();
            assertFalse(EventBus.getDefault().isRegistered(fragment));
            assertFalse(shadowOf(app.getSystemService(SensorManager.class)).hasListener((SensorEventListener) fragment));
            fragments.beginTransaction().attach(fragment).commitNow();
            assertTrue(EventBus.getDefault().isRegistered(fragment));
        }
    }

    @Test
    public void recordingNeedsConsentThenSavesTheVideoToTheGallery() throws Exception {
        for (int item = 1; item <= 2; item++) {
            View page = tab("ned" + item, true, item).getView();
            // Opening Home starts the projection service before any recording.
            Intent service = shadowOf(app).getNextStartedService();
            assertEquals(MediaProjectionService.class.getName(), service.getComponent().getClassName());
            consent();
            Button record = page.findViewById(R.id.btn_lx);
            // The same button starts and stops recording, and its label and the helper's flag
            // follow each tap.
            tap(record);
            assertEquals("停止", record.getText().toString());
            assertTrue(MediaProjectionHelper.getInstance().getFlag());
            tap(record);
            assertEquals("录像", record.getText().toString());
            assertFalse(MediaProjectionHelper.getInstance().getFlag());
            assertEquals("屏幕录制成功", ShadowToast.getTextOfLatestToast());
            File movies = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
            // The finished video is handed to the media scanner as an mp4 under the Movies folder.
            assertTrue(ShadowMediaScannerConnection.getSavedPaths().stream()
                    .anyMatch(path -> path.startsWith(movies.getPath()) && path.endsWith(".mp4")));
            // Clearing the scanner's list and stopping the service give the next tab a fresh
            // start.
            ShadowMediaScannerConnection.reset();
            MediaProjectionHelper.getInstance().stopService(app);
        }
    }

    @Test
    public void albumListsTheDevicesPicturesAndOpensTheChosenOneInTheEditor() throws Exception {
        // A yellow picture written to DCIM is what the picker must list.
        File picture = devicePicture("holiday.png", Color.YELLOW);
        // btn_xc on the paid camera tab asks Home to open the picker for a result.
        tab("ola", true, 1).getView().findViewById(R.id.btn_xc).performClick();
        waitFor(() -> true);

        ShadowActivity.IntentForResult pick = requested(ImageSelectorActivity.class.getName());
        ImageSelectorActivity picker = choose(pick.intent, picture);
        Intent result = shadowOf(picker).getResultIntent();
        assertEquals(picture.getPath(), result.getStringArrayListExtra(ImageSelector.SELECT_RESULT).get(0));

        // Home receives the picker's result and opens the editor on the chosen picture.
        shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, result);
        waitFor(() -> true);
        Intent editor = shadowOf(home).getNextStartedActivity();
        assertEquals(DoodleActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(picture.getPath(), ((cn.hzw.doodle.DoodleParams) editor.getSerializableExtra(DoodleActivity.KEY_PARAMS)).mImagePath);
    }
}
