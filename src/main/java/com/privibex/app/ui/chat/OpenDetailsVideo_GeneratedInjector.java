/*
 * Declares one method through which a component fills the injected fields of an OpenDetailsVideo.
 */
package com.privibex.app.ui.chat;

public interface OpenDetailsVideo_GeneratedInjector {
  void injectOpenDetailsVideo(OpenDetailsVideo openDetailsVideo);
}
