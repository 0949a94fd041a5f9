/*
 * Binds the one_item_friend layout's root and five child views to typed fields, with the same
 * fields and ids as OneItemBlockedBinding. The two differ only in the inflated layout. inflate
 * inflates it and passes the root to bind. bind searches the children in field order and throws a
 * NullPointerException naming the first id not found.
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

public final class OneItemFriendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a separate child: bind assigns the root view itself here, so chatContainer and getRoot()
   * return one object.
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

  private OneItemFriendBinding(@NonNull ConstraintLayout rootView,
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
  public static OneItemFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller must place getRoot() into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneItemFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the layout root. When attachToParent is true, the
    // view is added by hand and parent must be non-null.
    View root = inflater.inflate(R.layout.one_item_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneItemFriendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is assigned before each lookup, so a break leaves it holding the failing id. With
    // strokColor absent, the block exits at the third lookup, and userImage and userName are not
    // searched.
    missingId: {
      ConstraintLayout chatContainer = (ConstraintLayout) rootView;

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

      return new OneItemFriendBinding((ConstraintLayout) rootView, chatContainer, friendStatus,
          openChatConversation, strokColor, userImage, userName);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
