/*
 * getInstance builds the single helper lazily from the running application's context, found by
 * reflection; createSystem makes sure the channel exists and returns a builder already holding
 * icon and title, which callers finish and build.
 */
package com.sytalix.compass.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.sytalix.compass.R;

/**
 * Builds the app's notifications on its "system" channel.
 */
public class NotificationHelper {
    private static final String CHANNEL = "system";
    private static NotificationHelper instance;
    private final Context context;

    private NotificationHelper(Context context) {
        this.context = context;
    }

    /**
     * Synchronized so two first calls on different threads still build only one helper.
     */
    public static synchronized NotificationHelper getInstance() {
        if (instance == null) {
            // callers have no context at hand: take the running application's
            try {
                instance = new NotificationHelper((Context) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null));
            } catch (ReflectiveOperationException e) {
                // A failed lookup leaves instance null and throws, so the next call tries again.
                throw new IllegalStateException(e);
            }
        }
        return instance;
    }

    public NotificationCompat.Builder createSystem() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels exist only from API 26; creating one that already exists leaves its
            // importance as the user set it.
            context.getSystemService(NotificationManager.class).createNotificationChannel(
                    new NotificationChannel(CHANNEL, "系统通知", NotificationManager.IMPORTANCE_LOW));
        }
        // Callers add text and anything else before building; the channel id must match the one
        // created above.
        return new NotificationCompat.Builder(context, CHANNEL)
                .setSmallIcon(R.mipmap.test1)
                .setContentTitle(context.getString(R.string.app_name));
    }
}
