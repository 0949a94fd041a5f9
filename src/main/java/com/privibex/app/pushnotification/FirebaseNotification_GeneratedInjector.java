/*
 * Declares the hook through which a FirebaseNotification gets its injected fields.
 */
package com.privibex.app.pushnotification;

public interface FirebaseNotification_GeneratedInjector {
  void injectFirebaseNotification(FirebaseNotification firebaseNotification);
}
