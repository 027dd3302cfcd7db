package com.pribevia.mediaprojection.interfaces;

import android.graphics.Bitmap;

/**
 * Receives one captured screen, or the news that none could be taken.
 */
public class ScreenCaptureCallback {
    public void onSuccess(Bitmap bitmap) {
    }

    public void onFail() {
    }
}
