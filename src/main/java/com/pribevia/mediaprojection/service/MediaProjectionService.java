/*
 * Started and stopped through MediaProjectionHelper's startService and stopService, it runs in the
 * foreground with that helper's notification while projection is in use; binding returns no
 * binder.
 */
package com.pribevia.mediaprojection.service;

import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.IBinder;

import com.pribevia.mediaprojection.utils.MediaProjectionHelper;

/**
 * The foreground service that screen projection needs while the app captures or records.
 */
public class MediaProjectionService extends Service {
    private static final int NOTIFICATION_ID = 1;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // From API 29 the foreground service must declare the media projection type, or the system
        // will not hand out a projection.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(NOTIFICATION_ID, MediaProjectionHelper.getInstance().getNotification(),
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION);
        } else {
            startForeground(NOTIFICATION_ID, MediaProjectionHelper.getInstance().getNotification());
        }
        // If the system kills the service it is not recreated; the helper starts it again on its
        // next startService.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
