/*
 * Binds the one_item_blocked layout's views to typed fields. inflate inflates the layout and hands
 * its root to bind. bind looks up five children by id and stops at the first missing one with a
 * NullPointerException that names it. The root ConstraintLayout is exposed twice, through getRoot
 * and as chatContainer.
 */
package com.privibex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privibex.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class OneItemBlockedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself rather than searching for a child, so no
   * lookup for it can fail.
   */
  @NonNull
  public final ConstraintLayout chatContainer;

  @NonNull
  public final TextView friendStatus;

  @NonNull
  public final ImageView openChatConversation;

  @NonNull
  public final CircleImageView strokColor;

  @NonNull
  public final CircleImageView userImage;

  @NonNull
  public final TextView userName;

  private OneItemBlockedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout chatContainer, @NonNull TextView friendStatus,
      @NonNull ImageView openChatConversation, @NonNull CircleImageView strokColor,
      @NonNull CircleImageView userImage, @NonNull TextView userName) {
    this.rootView = rootView;
    this.chatContainer = chatContainer;
    this.friendStatus = friendStatus;
    this.openChatConversation = openChatConversation;
    this.strokColor = strokColor;
    this.userImage = userImage;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OneItemBlockedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneItemBlockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the call returns the layout root. A true attachToParent then
    // adds it to parent, which must not be null.
    View root = inflater.inflate(R.layout.one_item_blocked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneItemBlockedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast comes first and has no missingId check. A root that is not a ConstraintLayout
      // throws ClassCastException here before any child is searched.
      ConstraintLayout chatContainer = (ConstraintLayout) rootView;

      // Each step records its id before the search, so a break leaves id naming the first view not
      // found, e.g. R.id.userImage if only the image is absent.
      id = R.id.friend_status;
      TextView friendStatus = ViewBindings.findChildViewById(rootView, id);
      if (friendStatus == null) {
        break missingId;
      }

      id = R.id.openChatConversation;
      ImageView openChatConversation = ViewBindings.findChildViewById(rootView, id);
      if (openChatConversation == null) {
        break missingId;
      }

      id = R.id.strokColor;
      CircleImageView strokColor = ViewBindings.findChildViewById(rootView, id);
      if (strokColor == null) {
        break missingId;
      }

      id = R.id.userImage;
      CircleImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      return new OneItemBlockedBinding((ConstraintLayout) rootView, chatContainer, friendStatus,
          openChatConversation, strokColor, userImage, userName);
    }
    // getResourceName converts the numeric id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
