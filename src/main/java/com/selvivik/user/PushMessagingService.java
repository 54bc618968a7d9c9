package com.selvivik.user;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.selvivik.user.activity.Activity_dashboard;
import com.selvivik.user.utils.Shared;

import org.json.JSONObject;

/**
 * Receives push messages. A new token is stored for the next login and registration. A data message
 * ("title", "body", and the "key" that Activity_dashboard routes by) raises the home badge and
 * posts a notification whose tap opens the dashboard with the data as its "data" extra.
 */
public class PushMessagingService extends FirebaseMessagingService {
    private static final String CHANNEL_ID = "push";

    @Override
    public void onNewToken(String token) {
        Shared.getSharedPreferences(this);
        Shared.setToken(token);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Shared.getSharedPreferences(this);
        Shared.setCountticker(Shared.getCountticker() + 1);
        sendBroadcast(new Intent("com.example.myproject.ADD_ITEM_BASKET"));

        Intent intent = new Intent(this, Activity_dashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("data", new JSONObject(remoteMessage.getData()).toString());
        int id = (int) System.currentTimeMillis();
        PendingIntent pendingIntent = PendingIntent.getActivity(this, id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getSystemService(NotificationManager.class).createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_bell)
                .setContentTitle(remoteMessage.getData().get("title"))
                .setContentText(remoteMessage.getData().get("body"))
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        NotificationManagerCompat.from(this).notify(id, builder.build());
    }
}
