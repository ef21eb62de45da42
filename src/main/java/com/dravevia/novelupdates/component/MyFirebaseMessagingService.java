/*
 * Receives push messages and new registration tokens and only logs them, payload and notification
 * body at error level and the token at debug level, through LogUtils, whose output App switches
 * off.
 */
package com.dravevia.novelupdates.component;

import android.util.Log;

import com.blankj.utilcode.util.LogUtils;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
  private static final String TAG = "MyFirebaseMsgService";

  @Override public void onDeletedMessages() {
    super.onDeletedMessages();
  }

  @Override public void onMessageReceived(RemoteMessage remoteMessage) {
    // Notification-only messages carry an empty data map and skip this log.
    if (remoteMessage.getData().size() > 0) {
      LogUtils.log(Log.ERROR, TAG, "Message data payload: " + remoteMessage.getData());
    }

    if (remoteMessage.getNotification() != null) {
      LogUtils.log(Log.ERROR, TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
    }
  }

  @Override public void onNewToken(String token) {
    LogUtils.log(Log.DEBUG, "onNewToken", token);
  }
}
