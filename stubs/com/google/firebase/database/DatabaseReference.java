// Stand-in for com.google.firebase.database.DatabaseReference (Firebase Realtime Database client):
// writes go through FirebaseDatabase's store; value listeners read once, then poll every 300 ms and
// report changes on the main thread.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import java.io.IOException;
import java.net.ProtocolException;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class DatabaseReference {
  /** Active listeners by (path, listener), so any reference to the same path can remove one. */
  private static final Map<List<Object>, ScheduledFuture<?>> LISTENERS = new ConcurrentHashMap<>();
  private final String path;

  DatabaseReference(String path) {
    this.path = path;
  }

  public void setValue(Object value) {
    String json = FirebaseDatabase.GSON.toJson(value);
    FirebaseDatabase.IO.execute(() -> {
      try {
        FirebaseDatabase.write(path, json);
      } catch (IOException e) {
        Log.w("FirebaseDatabase", "setValue(" + path + ") failed", e);
      }
    });
  }

  public ValueEventListener addValueEventListener(ValueEventListener listener) {
    List<Object> key = Arrays.asList(path, listener);
    Handler main = new Handler(Looper.getMainLooper());
    String[] last = {null};
    Runnable poll = () -> {
      String json;
      try {
        json = FirebaseDatabase.read(path);
      } catch (ProtocolException e) {
        ScheduledFuture<?> f = LISTENERS.remove(key);
        if (f != null) {
          f.cancel(false);
          main.post(() -> listener.onCancelled(new DatabaseError(e.getMessage())));
        }
        return;
      } catch (IOException e) {
        return; // the backend did not answer; the next poll tries again
      }
      if (json.equals(last[0])) return;
      last[0] = json;
      main.post(() -> {
        if (LISTENERS.containsKey(key)) listener.onDataChange(new DataSnapshot(json));
      });
    };
    ScheduledFuture<?> old =
        LISTENERS.put(key, FirebaseDatabase.IO.scheduleWithFixedDelay(poll, 0, 300, TimeUnit.MILLISECONDS));
    if (old != null) old.cancel(false);
    return listener;
  }

  public void removeEventListener(ValueEventListener listener) {
    ScheduledFuture<?> f = LISTENERS.remove(Arrays.asList(path, listener));
    if (f != null) f.cancel(false);
  }
}
