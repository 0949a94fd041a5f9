/*
 * Declares the members-injection method SingletonC exposes for filling MyApplication's injected
 * fields.
 */
package com.privibex.app;

public interface MyApplication_GeneratedInjector {
  void injectMyApplication(MyApplication myApplication);
}
