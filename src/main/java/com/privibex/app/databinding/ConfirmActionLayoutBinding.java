/*
 * Binds the confirm-action card layout, R.layout.confirm_action_layout, to typed fields for its
 * message text and two buttons. inflate builds the tree and calls bind, which finds each child by
 * id and passes them to the private constructor. bind throws a NullPointerException naming the
 * first id it cannot find, and it expects the root to be a MaterialCardView.
 */
package com.privibex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.privibex.app.R;

public final class ConfirmActionLayoutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton cancel;

  @NonNull
  public final TextView message;

  @NonNull
  public final MaterialButton requestFriend;

  private ConfirmActionLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton cancel, @NonNull TextView message,
      @NonNull MaterialButton requestFriend) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.message = message;
    this.requestFriend = requestFriend;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmActionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmActionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to get layout params. Attaching is done below by hand so that
    // root is the card itself rather than parent. Passing attachToParent as true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.confirm_action_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmActionLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the order cancel, message, requestFriend; if more than one view is absent,
      // the error names the earliest in that order.
      id = R.id.cancel;
      MaterialButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.requestFriend;
      MaterialButton requestFriend = ViewBindings.findChildViewById(rootView, id);
      if (requestFriend == null) {
        break missingId;
      }

      // Reached only when all three views were found. The root is cast here, so a root that is not
      // a card fails with ClassCastException.
      return new ConfirmActionLayoutBinding((MaterialCardView) rootView, cancel, message,
          requestFriend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
