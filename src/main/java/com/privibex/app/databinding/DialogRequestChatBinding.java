/*
 * Binds the request-chat dialog layout, R.layout.dialog_request_chat, whose root is a
 * LinearLayout, to typed fields for two buttons and three text views. inflate builds the tree and
 * calls bind, which looks up each child by id and passes them to the private constructor. The
 * first missing id ends bind with a NullPointerException that names it.
 */
package com.privibex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.privibex.app.R;

public final class DialogRequestChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton checkProfile;

  @NonNull
  public final TextView congratulationHeader;

  @NonNull
  public final TextView itNew;

  @NonNull
  public final TextView linkImg;

  @NonNull
  public final MaterialButton requestFriend;

  private DialogRequestChatBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton checkProfile, @NonNull TextView congratulationHeader,
      @NonNull TextView itNew, @NonNull TextView linkImg, @NonNull MaterialButton requestFriend) {
    this.rootView = rootView;
    this.checkProfile = checkProfile;
    this.congratulationHeader = congratulationHeader;
    this.itNew = itNew;
    this.linkImg = linkImg;
    this.requestFriend = requestFriend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root typed as LinearLayout, the type that bind casts it to.
    return rootView;
  }

  @NonNull
  public static DialogRequestChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRequestChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here. Attachment, if asked for, is done below by
    // hand so that root stays the LinearLayout, and it then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_request_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRequestChatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.checkProfile;
      MaterialButton checkProfile = ViewBindings.findChildViewById(rootView, id);
      if (checkProfile == null) {
        break missingId;
      }

      id = R.id.congratulationHeader;
      TextView congratulationHeader = ViewBindings.findChildViewById(rootView, id);
      if (congratulationHeader == null) {
        break missingId;
      }

      // The layout id is it_new, and the field itNew holds the view found under it.
      id = R.id.it_new;
      TextView itNew = ViewBindings.findChildViewById(rootView, id);
      if (itNew == null) {
        break missingId;
      }

      id = R.id.linkImg;
      TextView linkImg = ViewBindings.findChildViewById(rootView, id);
      if (linkImg == null) {
        break missingId;
      }

      id = R.id.requestFriend;
      MaterialButton requestFriend = ViewBindings.findChildViewById(rootView, id);
      if (requestFriend == null) {
        break missingId;
      }

      // Reached only when all five children were found. A root that is not a LinearLayout fails
      // with ClassCastException at this cast.
      return new DialogRequestChatBinding((LinearLayout) rootView, checkProfile,
          congratulationHeader, itNew, linkImg, requestFriend);
    }
    // getResourceName gives the full id name, such as com.privibex.app:id/linkImg, so the
    // exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
