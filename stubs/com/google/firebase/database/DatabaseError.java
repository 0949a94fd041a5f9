// Stand-in for com.google.firebase.database.DatabaseError (Firebase Realtime Database client): the
// reason a listener was cancelled (the backend refused the read).
package com.google.firebase.database;

public class DatabaseError {
  private final String message;

  DatabaseError(String message) {
    this.message = message;
  }

  public String getMessage() {
    return message;
  }

  @Override
  public String toString() {
    return "DatabaseError: " + message;
  }
}
