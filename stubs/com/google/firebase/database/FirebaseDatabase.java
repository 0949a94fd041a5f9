// Stand-in for the Firebase Realtime Database client (com.google.firebase.database), written from the
// app's calls. The tree lives in the backend stand-in when the system property "privibex.backend" is
// set (GET {backend}/db/{path} answers the JSON at path, PUT {backend}/db/{path} stores a JSON body),
// otherwise in this process's memory.
package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public class FirebaseDatabase {
  private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();
  static final Gson GSON = new Gson();
  /** One daemon thread does every read, write and poll, so writes and reads keep their order. */
  static final ScheduledExecutorService IO = Executors.newSingleThreadScheduledExecutor(r -> {
    Thread t = new Thread(r, "firebase-database");
    t.setDaemon(true);
    return t;
  });
  private static final JsonObject MEMORY = new JsonObject();

  private FirebaseDatabase() {}

  public static FirebaseDatabase getInstance() {
    return INSTANCE;
  }

  public DatabaseReference getReference(String path) {
    return new DatabaseReference(String.join("/", keys(path)));
  }

  static List<String> keys(String path) {
    List<String> keys = new ArrayList<>();
    for (String k : path.split("/")) if (!k.isEmpty()) keys.add(k);
    return keys;
  }

  /** The JSON text at path, "null" when absent. */
  static String read(String path) throws IOException {
    String backend = System.getProperty("privibex.backend");
    if (backend != null) return http("GET", backend, path, null);
    synchronized (MEMORY) {
      JsonElement e = MEMORY;
      for (String k : keys(path)) e = e != null && e.isJsonObject() ? e.getAsJsonObject().get(k) : null;
      return e == null ? "null" : e.toString();
    }
  }

  /** Replaces the value at path with json; JSON null removes it. */
  static void write(String path, String json) throws IOException {
    String backend = System.getProperty("privibex.backend");
    if (backend != null) {
      http("PUT", backend, path, json);
      return;
    }
    List<String> keys = keys(path);
    if (keys.isEmpty()) throw new IllegalArgumentException("the root cannot be set");
    JsonElement value = JsonParser.parseString(json);
    synchronized (MEMORY) {
      JsonObject parent = MEMORY;
      for (String k : keys.subList(0, keys.size() - 1)) {
        JsonElement child = parent.get(k);
        if (child == null || !child.isJsonObject()) parent.add(k, child = new JsonObject());
        parent = child.getAsJsonObject();
      }
      String last = keys.get(keys.size() - 1);
      if (value.isJsonNull()) parent.remove(last);
      else parent.add(last, value);
    }
  }

  /** HTTP errors (status 400 and above) come as ProtocolException, other failures as IOException. */
  private static String http(String method, String backend, String path, String body)
      throws IOException {
    StringBuilder url = new StringBuilder(backend.replaceAll("/+$", "")).append("/db");
    for (String k : keys(path)) url.append('/').append(URLEncoder.encode(k, "UTF-8").replace("+", "%20"));
    HttpURLConnection c = (HttpURLConnection) new URL(url.toString()).openConnection();
    try {
      c.setConnectTimeout(5000);
      c.setReadTimeout(10000);
      c.setRequestMethod(method);
      if (body != null) {
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        try (OutputStream out = c.getOutputStream()) {
          out.write(body.getBytes(StandardCharsets.UTF_8));
        }
      }
      int code = c.getResponseCode();
      if (code >= 400) throw new ProtocolException(method + " " + url + ": HTTP " + code);
      try (InputStream in = c.getInputStream()) {
        String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
        return text.isEmpty() ? "null" : text;
      }
    } finally {
      c.disconnect();
    }
  }
}
