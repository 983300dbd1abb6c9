/*
 * Receives Firebase Cloud Messaging messages sent to the app and only writes them to the debug
 * log; no app state changes.
 */
package com.dorberio.chackchack;

import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "FCM Service";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage){
        // Log the sender and the notification body of the FCM message
        Log.d(TAG, "From: " + remoteMessage.getFrom());
        // Data-only messages have no notification part, so for them only the sender is logged.
        if (remoteMessage.getNotification() != null) {
            Log.d(TAG, "Notification Message Body: " + remoteMessage.getNotification().getBody());
        }
    }
}
