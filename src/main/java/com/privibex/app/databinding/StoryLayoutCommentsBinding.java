/*
 * Gives typed access to the story_layout_comments views, rooted at a MaterialCardView. Bind
 * resolves six children by id and reuses the root for the seventh field, cardBehavior. Both
 * inflate overloads go through bind, so a binding exists only when every view was found. The
 * private constructor stores the references once and never changes them.
 */
package com.privibex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.privibex.app.R;

public final class StoryLayoutCommentsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final NestedScrollView bottomsheet;

  @NonNull
  public final ImageView buttonChatboxSend;

  /**
   * Holds the same object as rootView and getRoot; bind casts the root instead of looking this
   * field up.
   */
  @NonNull
  public final MaterialCardView cardBehavior;

  /**
   * A second MaterialCardView, found by id under the root, so it is a different view from
   * cardBehavior.
   */
  @NonNull
  public final MaterialCardView cardComment;

  @NonNull
  public final TextView noResult;

  @NonNull
  public final RecyclerView recycleComments;

  @NonNull
  public final EditText writeComment;

  private StoryLayoutCommentsBinding(@NonNull MaterialCardView rootView,
      @NonNull NestedScrollView bottomsheet, @NonNull ImageView buttonChatboxSend,
      @NonNull MaterialCardView cardBehavior, @NonNull MaterialCardView cardComment,
      @NonNull TextView noResult, @NonNull RecyclerView recycleComments,
      @NonNull EditText writeComment) {
    this.rootView = rootView;
    this.bottomsheet = bottomsheet;
    this.buttonChatboxSend = buttonChatboxSend;
    this.cardBehavior = cardBehavior;
    this.cardComment = cardComment;
    this.noResult = noResult;
    this.recycleComments = recycleComments;
    this.writeComment = writeComment;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static StoryLayoutCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryLayoutCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams here. Attaching happens separately, and only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.story_layout_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryLayoutCommentsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // The first null lookup breaks out with id naming that view. Missing both noResult and
    // writeComment reports noResult, since it is checked before writeComment.
    missingId: {
      id = R.id.bottomsheet;
      NestedScrollView bottomsheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheet == null) {
        break missingId;
      }

      id = R.id.button_chatbox_send;
      ImageView buttonChatboxSend = ViewBindings.findChildViewById(rootView, id);
      if (buttonChatboxSend == null) {
        break missingId;
      }

      // This step does no lookup and leaves id as it was. A root of any other type throws
      // ClassCastException here, before cardComment is looked up.
      MaterialCardView cardBehavior = (MaterialCardView) rootView;

      id = R.id.cardComment;
      MaterialCardView cardComment = ViewBindings.findChildViewById(rootView, id);
      if (cardComment == null) {
        break missingId;
      }

      id = R.id.noResult;
      TextView noResult = ViewBindings.findChildViewById(rootView, id);
      if (noResult == null) {
        break missingId;
      }

      id = R.id.recycleComments;
      RecyclerView recycleComments = ViewBindings.findChildViewById(rootView, id);
      if (recycleComments == null) {
        break missingId;
      }

      id = R.id.writeComment;
      EditText writeComment = ViewBindings.findChildViewById(rootView, id);
      if (writeComment == null) {
        break missingId;
      }

      // The root is passed as both rootView and cardBehavior, so both fields refer to one card.
      return new StoryLayoutCommentsBinding((MaterialCardView) rootView, bottomsheet,
          buttonChatboxSend, cardBehavior, cardComment, noResult, recycleComments, writeComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the absent view as a NullPointerException with its resource name, not by returning
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
