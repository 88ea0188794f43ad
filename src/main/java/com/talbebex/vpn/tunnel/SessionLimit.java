/*
 * Keeps at most one session-deadline alarm per app. schedule and cancel build the same broadcast
 * PendingIntent, so a new schedule replaces the old alarm and cancel finds it. When the alarm
 * fires, Receiver asks the process's TunnelManager to end the session. Failures of the alarm
 * service are logged, not thrown.
 */
package com.talbebex.vpn.tunnel;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

/**
 * The server-granted session's deadline: an alarm at that absolute time whose receiver ends the
 * session through {@link TunnelManager#endSessionAtLimit()}, also with the app in the background.
 */
public final class SessionLimit {

    public static final SessionLimit INSTANCE = new SessionLimit();

    private static final String TAG = "NimbusTunnel";

    private SessionLimit() {}

    /** Arms the alarm at atMillis (epoch ms), replacing any earlier one. Never throws. */
    public void schedule(Context context, long atMillis) {
        try {
            AlarmManager alarms = context.getSystemService(AlarmManager.class);
            PendingIntent operation = operation(context);
            // Exact alarms need a permission from API 31 on; without it the alarm is inexact.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || alarms.canScheduleExactAlarms()) {
                // RTC_WAKEUP takes wall-clock epoch time and wakes the device; the
                // allow-while-idle variant also fires while the device is idle.
                alarms.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, atMillis, operation);
            } else {
                alarms.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, atMillis, operation);
            }
        } catch (RuntimeException e) {
            Log.w(TAG, "session limit not scheduled: " + e.getMessage());
        }
    }

    /** Removes the alarm, if any. Never throws. */
    public void cancel(Context context) {
        try {
            context.getSystemService(AlarmManager.class).cancel(operation(context));
        } catch (RuntimeException e) {
            Log.w(TAG, "session limit not cancelled: " + e.getMessage());
        }
    }

    private static PendingIntent operation(Context context) {
        // Request code 0 and an explicit intent to Receiver give the same PendingIntent identity
        // on every call, which replacing and cancelling depend on. FLAG_IMMUTABLE is required from
        // API 31.
        return PendingIntent.getBroadcast(context, 0, new Intent(context, Receiver.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /** Declared in the manifest, so the alarm reaches it in a cold process too. */
    public static final class Receiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The receiver keeps no state of its own; everything goes through the manager for this
            // context.
            TunnelManager.Companion.get(context).endSessionAtLimit();
        }
    }
}
