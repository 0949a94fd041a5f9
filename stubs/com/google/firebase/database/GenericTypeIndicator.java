// Stand-in for com.google.firebase.database.GenericTypeIndicator (Firebase Realtime Database
// client): subclassed as `object : GenericTypeIndicator<X>() {}` to carry the type X.
package com.google.firebase.database;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class GenericTypeIndicator<T> {
  Type type() {
    return ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
  }
}
