/*
 * Declares the one method a component implements to fill the injected fields of a
 * ContainerActivityForFragment.
 */
package com.privibex.speedone.container;

public interface ContainerActivityForFragment_GeneratedInjector {
  void injectContainerActivityForFragment(
      ContainerActivityForFragment containerActivityForFragment);
}
