/*
 * Declares one method that takes a CommentsBottomSheet so its fields can be injected.
 */
package com.privibex.app.ui.stories.comments;

public interface CommentsBottomSheet_GeneratedInjector {
  void injectCommentsBottomSheet(CommentsBottomSheet commentsBottomSheet);
}
