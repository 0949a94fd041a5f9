// Stand-in for com.google.firebase.messaging.RemoteMessage (Firebase Cloud Messaging client). Built
// from a Bundle: the keys "notification.title" and "notification.body" make the notification part,
// every other String entry goes to the data map.
package com.google.firebase.messaging;

import android.os.Bundle;
import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
  private final Map<String, String> data = new HashMap<>();
  private final Notification notification;

  public RemoteMessage(Bundle bundle) {
    for (String key : bundle.keySet()) {
      String value = bundle.getString(key);
      if (value != null && !key.startsWith("notification.")) data.put(key, value);
    }
    String title = bundle.getString("notification.title"), body = bundle.getString("notification.body");
    notification = title == null && body == null ? null : new Notification(title, body);
  }

  public Map<String, String> getData() {
    return data;
  }

  public Notification getNotification() {
    return notification;
  }

  public static class Notification {
    private final String title, body;

    Notification(String title, String body) {
      this.title = title;
      this.body = body;
    }

    public String getTitle() {
      return title;
    }

    public String getBody() {
      return body;
    }
  }
}
