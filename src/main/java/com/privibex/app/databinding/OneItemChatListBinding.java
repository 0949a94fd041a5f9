/*
 * Binds eight children of the one_item_chat_list layout, plus its root, to typed final fields.
 * inflate builds the layout and passes its root to bind. bind casts the root, then looks up each
 * child by id in field order, and throws a NullPointerException naming the first id it cannot
 * find. The root is reachable both through getRoot and as chatContainer.
 */
package com.privibex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privibex.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class OneItemChatListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root view itself, not a child, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout chatContainer;

  @NonNull
  public final AppCompatImageView checkedRadio;

  /**
   * Typed as plain View, so the layout may use any view class at this id without the assignment in
   * bind failing.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView messageDate;

  @NonNull
  public final TextView newChat;

  @NonNull
  public final CircleImageView strokColor;

  @NonNull
  public final CircleImageView userImage;

  @NonNull
  public final TextView userName;

  private OneItemChatListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout chatContainer, @NonNull AppCompatImageView checkedRadio,
      @NonNull View dividerView, @NonNull TextView message, @NonNull TextView messageDate,
      @NonNull TextView newChat, @NonNull CircleImageView strokColor,
      @NonNull CircleImageView userImage, @NonNull TextView userName) {
    this.rootView = rootView;
    this.chatContainer = chatContainer;
    this.checkedRadio = checkedRadio;
    this.dividerView = dividerView;
    this.message = message;
    this.messageDate = messageDate;
    this.newChat = newChat;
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
  public static OneItemChatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneItemChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root. A true attachToParent adds it afterward and
    // then requires parent to be non-null.
    View root = inflater.inflate(R.layout.one_item_chat_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneItemChatListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Unchecked cast of the root made before any lookup. If the root is not a ConstraintLayout,
      // it throws ClassCastException rather than the missing-view error.
      ConstraintLayout chatContainer = (ConstraintLayout) rootView;

      // Each lookup sets id first, so a break leaves id naming the first missing child. If message
      // and userName are both absent, only R.id.message is reported, because the block exits at
      // the third lookup.
      id = R.id.checkedRadio;
      AppCompatImageView checkedRadio = ViewBindings.findChildViewById(rootView, id);
      if (checkedRadio == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.messageDate;
      TextView messageDate = ViewBindings.findChildViewById(rootView, id);
      if (messageDate == null) {
        break missingId;
      }

      id = R.id.newChat;
      TextView newChat = ViewBindings.findChildViewById(rootView, id);
      if (newChat == null) {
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

      return new OneItemChatListBinding((ConstraintLayout) rootView, chatContainer, checkedRadio,
          dividerView, message, messageDate, newChat, strokColor, userImage, userName);
    }
    // Reached only by a break. getResourceName gives the package:type/entry name of the failing id
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
