package com.sytalix.compass.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Environment;

import java.io.File;
import java.io.IOException;

/**
 * Puts pictures and videos into the gallery: a file in the shared Pictures folder, announced to
 * the media scanner.
 */
public class SaveImageUtils {

    public static void saveImage(Context context, Bitmap bitmap) {
        saveToGallery(context, bitmap, "IMG");
    }

    static File saveToGallery(Context context, Bitmap bitmap, String name) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        File file = new File(dir, name + "_" + System.currentTimeMillis() + ".jpg");
        for (int i = 1; file.exists(); i++) {
            file = new File(dir, name + "_" + System.currentTimeMillis() + "_" + i + ".jpg");
        }
        try {
            BitmapUtils.saveBitmap(bitmap, file.getPath());
        } catch (IOException e) {
            LogUtil.e("saveImage: " + e);
            return null;
        }
        MediaScannerConnection.scanFile(context, new String[]{file.getPath()}, null, null);
        return file;
    }

    /**
     * Announces a recorded video to the media scanner so that the gallery shows it.
     */
    public static void videoSaveToNotifyGalleryToRefreshWhenVersionGreaterQ(Context context, File file) {
        MediaScannerConnection.scanFile(context, new String[]{file.getPath()}, new String[]{"video/mp4"}, null);
    }
}
