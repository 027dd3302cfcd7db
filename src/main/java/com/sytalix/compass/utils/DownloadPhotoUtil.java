package com.sytalix.compass.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class DownloadPhotoUtil {

    /**
     * Saves the bitmap into the gallery under the given name, or asks for the storage permission
     * when it is missing.
     */
    public static void requestPermission(Activity activity, Bitmap bitmap, String name) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            return;
        }
        SaveImageUtils.saveToGallery(activity, bitmap, name);
    }
}
