// Stand-in for com.google.firebase.database.DataSnapshot (Firebase Realtime Database client): the
// JSON value read at a path, converted with Gson.
package com.google.firebase.database;

public class DataSnapshot {
  private final String json;

  DataSnapshot(String json) {
    this.json = json;
  }

  /** The value as T, null when the path holds nothing. */
  public <T> T getValue(GenericTypeIndicator<T> type) {
    return FirebaseDatabase.GSON.fromJson(json, type.type());
  }
}
