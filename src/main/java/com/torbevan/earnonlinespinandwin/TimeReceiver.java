/*
 * Posts a notification for any broadcast this receiver is given. Tapping the notification opens
 * TimerActivity.
 */
package com.torbevan.earnonlinespinandwin;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.v7.app.NotificationCompat;

public class TimeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent i = new Intent(context,TimerActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses a TimerActivity already in the task. Screens above it
        // are closed, and it gets the intent through onNewIntent instead of being created again.
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Uses request code 0 and no flags, so each call matches the same PendingIntent for this
        // intent.
        PendingIntent pIntent = PendingIntent.getActivity(context,0,i,0);

        NotificationCompat.Builder b = new NotificationCompat.Builder(context);
        Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        b.setSound(notification)
                .setContentTitle("Spin N Win")
                .setAutoCancel(true)
                .setContentText("Your Wheel is Ready to Spin")
                .setSmallIcon(R.mipmap.icon)
                .setContentIntent(pIntent);

       Notification n = b.build();

        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The fixed id 0 makes each new notification replace the previous one instead of stacking.
        // setAutoCancel above removes it once it is tapped.
        mNotificationManager.notify(0, n);

    }
}
