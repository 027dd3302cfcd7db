package com.pribevia.mediaprojection.interfaces;

import android.app.Notification;

/**
 * Gives the notification that the projection service shows while it runs in the foreground.
 */
public interface MediaProjectionNotificationEngine {
    Notification getNotification();
}
