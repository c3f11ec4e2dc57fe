/*
 * Keeps the process in the foreground while a live broadcast runs by posting a minimal, silent
 * notification that reopens the live screen when tapped. Each start request rebuilds the
 * notification and calls startForeground with the same ID 1, so repeated starts replace it rather
 * than stack. onDestroy removes it, and the service cannot be bound, only started and stopped.
 */
package com.dralabex.livemodule.livekit.common.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;

import com.dralabex.livemodule.R;
import com.dralabex.livemodule.livekit.mode.shoplive.page.LiveActivity;

/**
 * 直播服务的保活机制
 */
public class LivePlayerService extends Service {
    public static final String CHANNEL_ID = "com.dralabex.livemodule.livekit.common.service";
    public static final String CHANNEL_NAME = "直播通知";

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // CLEAR_TOP with SINGLE_TOP brings an existing LiveActivity back instead of stacking a new
        // copy on top of it.
        Intent notificationIntent = new Intent(getApplicationContext(), LiveActivity.class);
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, notificationIntent, 0);
        NotificationCompat.Builder builder;
        // Channels exist only from API 26; below that, the channel ID passed to the builder is
        // ignored. Creating a channel whose ID already exists does not add a second one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_MIN);
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(channel);
        }
        builder = new NotificationCompat.Builder(this, CHANNEL_ID);
        builder.setContentTitle("示例商城")
                .setContentText("正在开播中...")
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setNumber(0)
                .setSound(null)
                .setLights(0, 0, 0)
                .setTicker("正在开播中...")
                .setWhen(System.currentTimeMillis())
                .setVibrate(new long[]{0})
                .setSmallIcon(R.mipmap.notification_small_icon);
        Notification notification = builder.build();
        startForeground(1, notification);
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        // Passing true also removes the notification posted by startForeground.
        stopForeground(true);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
