/*
 * Gives typed access to the views of the comment_one_item layout: a delete icon, message and time
 * texts, a circular user image and a user name. Its root is a LinearLayout. inflate creates the
 * tree and bind looks up the five children in order, throwing with the name of the first one
 * missing, or returning an instance whose fields are all non-null.
 */
package com.privibex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.privibex.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CommentOneItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deleteItem;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final CircleImageView userImageView;

  @NonNull
  public final MaterialTextView userName;

  /**
   * Private, so each instance comes from bind with all five views already checked.
   */
  private CommentOneItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView deleteItem,
      @NonNull TextView message, @NonNull TextView timeText,
      @NonNull CircleImageView userImageView, @NonNull MaterialTextView userName) {
    this.rootView = rootView;
    this.deleteItem = deleteItem;
    this.message = message;
    this.timeText = timeText;
    this.userImageView = userImageView;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentOneItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentOneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the result is the item's own root. Attaching is done afterwards by
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.comment_one_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentOneItemBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it names the view that was not found.
    int id;
    // The first null lookup breaks to the throw below, and the return inside runs only when all
    // five are found.
    missingId: {
      id = R.id.deleteItem;
      ImageView deleteItem = ViewBindings.findChildViewById(rootView, id);
      if (deleteItem == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.user_image_view;
      CircleImageView userImageView = ViewBindings.findChildViewById(rootView, id);
      if (userImageView == null) {
        break missingId;
      }

      id = R.id.user_name;
      MaterialTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Any other root type throws ClassCastException here.
      return new CommentOneItemBinding((LinearLayout) rootView, deleteItem, message, timeText,
          userImageView, userName);
    }
    // Turns the failed id into its resource name, for example package:id/timeText when the time
    // text is absent, so the error is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
