/*
 * Keeps one shared projection and uses it either to grab a single screen bitmap or to record the
 * screen to an MP4, both by pointing a virtual display that mirrors the screen at a surface: an
 * ImageReader's for capture, a MediaRecorder's for recording. Calls must come in order:
 * setNotificationEngine before startService, since the service asks this helper for its
 * notification; startService, which stores the context and metrics, before createVirtualDisplay;
 * and that before capture or startMediaRecorder, which otherwise report onFail. stopService ends
 * recording, the projection and the service.
 */
package com.pribevia.mediaprojection.utils;

import android.app.Activity;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.Image;
import android.media.ImageReader;
import android.media.MediaRecorder;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;

import com.pribevia.mediaprojection.interfaces.MediaProjectionNotificationEngine;
import com.pribevia.mediaprojection.interfaces.MediaRecorderCallback;
import com.pribevia.mediaprojection.interfaces.ScreenCaptureCallback;
import com.pribevia.mediaprojection.service.MediaProjectionService;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Screen capture and recording through MediaProjection: startService runs the foreground service
 * and asks for the user's consent, whose activity result the host hands to createVirtualDisplay.
 */
public class MediaProjectionHelper {
    /**
     * Matched in createVirtualDisplay, so only the result of the consent request that startService
     * made is accepted.
     */
    private static final int REQUEST_CODE = 10086;
    /**
     * Created when the class loads; every caller shares this one instance and therefore all the
     * state below.
     */
    private static final MediaProjectionHelper instance = new MediaProjectionHelper();

    private MediaProjectionNotificationEngine notificationEngine;
    private Context context;
    private DisplayMetrics metrics;
    private MediaProjection mediaProjection;
    /**
     * Set from the last accepted consent; until then both are false, and capture and
     * startMediaRecorder fail.
     */
    private boolean canCapture;
    private boolean canRecord;
    private MediaRecorder mediaRecorder;
    private VirtualDisplay recordDisplay;
    private File recordFile;
    private MediaRecorderCallback recorderCallback;
    /**
     * True from a successful startMediaRecorder until stopMediaRecorder; it refuses a second
     * recording and keeps a stop from running twice.
     */
    private boolean flag;

    public static MediaProjectionHelper getInstance() {
        return instance;
    }

    public void setNotificationEngine(MediaProjectionNotificationEngine notificationEngine) {
        this.notificationEngine = notificationEngine;
    }

    /**
     * Called by the service as it starts; the engine must be set before that, or this dereferences
     * null.
     */
    public Notification getNotification() {
        return notificationEngine.getNotification();
    }

    /**
     * Starts the foreground service and, unless consent was given already, asks for it.
     */
    public void startService(Activity activity) {
        // The application context outlives the activity, so it is stored in place of the activity.
        context = activity.getApplicationContext();
        metrics = activity.getResources().getDisplayMetrics();
        context.startService(new Intent(context, MediaProjectionService.class));
        // The projection is kept between calls, so a second startService skips the consent dialog
        // while one is held.
        if (mediaProjection == null) {
            MediaProjectionManager manager = (MediaProjectionManager) context.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
            activity.startActivityForResult(manager.createScreenCaptureIntent(), REQUEST_CODE);
        }
    }

    /**
     * Takes the consent from the activity result; results of other requests are ignored.
     *
     * @param screenCapture  whether capture may use the projection
     * @param mediaRecorder whether recording may use the projection
     */
    public void createVirtualDisplay(int requestCode, int resultCode, Intent data, boolean screenCapture, boolean mediaRecorder) {
        // A refused dialog gives a result other than RESULT_OK; every early return leaves the
        // projection and both permissions as they were.
        if (requestCode != REQUEST_CODE || resultCode != Activity.RESULT_OK || data == null || context == null) {
            return;
        }
        MediaProjectionManager manager = (MediaProjectionManager) context.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        mediaProjection = manager.getMediaProjection(resultCode, data);
        if (mediaProjection == null) {
            return;
        }
        // the system may end the projection itself: any recording ends with it
        mediaProjection.registerCallback(new MediaProjection.Callback() {
            @Override
            public void onStop() {
                // stopMediaRecorder does nothing unless recording, so this costs nothing when only
                // capture used the projection.
                stopMediaRecorder();
                mediaProjection = null;
            }
        }, new Handler(Looper.getMainLooper()));
        // Set only once a projection exists, after all the early returns.
        canCapture = screenCapture;
        canRecord = mediaRecorder;
    }

    /**
     * Records the screen into a video file under Movies until stopMediaRecorder.
     */
    public void startMediaRecorder(MediaRecorderCallback callback) {
        // Also refuses while a recording runs, since flag is still true.
        if (mediaProjection == null || !canRecord || flag) {
            callback.onFail();
            return;
        }
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
        dir.mkdirs();
        recordFile = new File(dir, "SCREEN_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date()) + ".mp4");
        // Halving then doubling in integer arithmetic drops an odd pixel, e.g. 1081 becomes 1080,
        // keeping both sizes even as YUV 4:2:0 encoding needs.
        int width = metrics.widthPixels / 2 * 2;
        int height = metrics.heightPixels / 2 * 2;
        mediaRecorder = new MediaRecorder();
        // MediaRecorder takes these in this order: source before output format, format before
        // encoder, size and rate, and prepare before getSurface.
        mediaRecorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        mediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
        mediaRecorder.setVideoSize(width, height);
        mediaRecorder.setVideoFrameRate(30);
        // Five bits per pixel per second: 1080 by 2340 gives 5 × 2,527,200 = 12,636,000 bits per
        // second.
        mediaRecorder.setVideoEncodingBitRate(5 * width * height);
        mediaRecorder.setOutputFile(recordFile.getPath());
        try {
            mediaRecorder.prepare();
        } catch (IOException e) {
            // A failed prepare leaves no recorder and flag false, so a later start can try again.
            mediaRecorder.release();
            mediaRecorder = null;
            callback.onFail();
            return;
        }
        // The display feeds every mirrored frame into the recorder's input surface, which exists
        // only after prepare, hence this order.
        recordDisplay = mediaProjection.createVirtualDisplay("record", width, height, metrics.densityDpi,
                DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, mediaRecorder.getSurface(), null, null);
        mediaRecorder.start();
        recorderCallback = callback;
        // Set last, so stopMediaRecorder only ever runs against a started recorder with a
        // callback.
        flag = true;
    }

    /**
     * Ends the recording and hands its file to the callback given to startMediaRecorder.
     */
    public void stopMediaRecorder() {
        if (!flag) {
            return;
        }
        // Cleared before stopping so a call coming back in, such as the projection's onStop,
        // returns at once.
        flag = false;
        mediaRecorder.stop();
        mediaRecorder.release();
        mediaRecorder = null;
        if (recordDisplay != null) {
            recordDisplay.release();
            recordDisplay = null;
        }
        // Handed over after stop and release, so the recorder has finished writing the file.
        recorderCallback.onSuccess(recordFile);
    }

    /**
     * @return whether the screen is being recorded
     */
    public boolean getFlag() {
        return flag;
    }

    /**
     * Takes one picture of the screen.
     */
    public void capture(ScreenCaptureCallback callback) {
        if (mediaProjection == null || !canCapture) {
            callback.onFail();
            return;
        }
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        // One buffer is enough since only the first frame is kept; RGBA_8888 lays bytes out as the
        // ARGB_8888 bitmap copy below expects.
        ImageReader reader = ImageReader.newInstance(width, height, PixelFormat.RGBA_8888, 1);
        VirtualDisplay display = mediaProjection.createVirtualDisplay("capture", width, height, metrics.densityDpi,
                DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, reader.getSurface(), null, null);
        // Runs on the main thread; the reader and display are released after the first image, so
        // each capture call yields one bitmap.
        reader.setOnImageAvailableListener(r -> {
            Image image = r.acquireLatestImage();
            // No frame may be ready yet; returning keeps the reader open for the next one.
            if (image == null) {
                return;
            }
            Image.Plane plane = image.getPlanes()[0];
            ByteBuffer buffer = plane.getBuffer();
            // Rows may be padded: with a row stride of 4352 bytes and 4 bytes per pixel a row
            // holds 1088 pixels, so the bitmap is 1088 wide to take the buffer whole, and the crop
            // below keeps the first 1080 columns.
            int rowWidth = plane.getRowStride() / plane.getPixelStride();
            Bitmap padded = Bitmap.createBitmap(rowWidth, height, Bitmap.Config.ARGB_8888);
            padded.copyPixelsFromBuffer(buffer);
            image.close();
            // Released before the callback, so the projection stops mirroring into this reader.
            display.release();
            r.close();
            callback.onSuccess(Bitmap.createBitmap(padded, 0, 0, width, height));
        }, new Handler(Looper.getMainLooper()));
    }

    /**
     * Ends any recording, gives up the projection and stops the service.
     */
    public void stopService(Context context) {
        // Stops recording first so the file is finished and handed over before the projection
        // ends; the onStop that follows then finds flag false.
        stopMediaRecorder();
        if (mediaProjection != null) {
            mediaProjection.stop();
            mediaProjection = null;
        }
        context.stopService(new Intent(context, MediaProjectionService.class));
    }
}
