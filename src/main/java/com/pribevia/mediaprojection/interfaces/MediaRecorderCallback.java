package com.pribevia.mediaprojection.interfaces;

import java.io.File;

/**
 * Receives the finished screen recording, or the news that recording could not start.
 */
public class MediaRecorderCallback {
    public void onSuccess(File file) {
    }

    public void onFail() {
    }
}
