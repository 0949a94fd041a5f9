/*
 * Binds the one_item_user_image layout, a ConstraintLayout holding one required CircleImageView.
 * inflate loads the layout and defers to bind. bind exposes the root twice, through getRoot() and
 * as parentConstrain, and looks up userImage by ID, throwing a NullPointerException with the
 * resource name if it is absent.
 */
package com.privibex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privibex.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class OneItemUserImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind assigns both from a cast of the same view.
   */
  @NonNull
  public final ConstraintLayout parentConstrain;

  @NonNull
  public final CircleImageView userImage;

  private OneItemUserImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout parentConstrain, @NonNull CircleImageView userImage) {
    this.rootView = rootView;
    this.parentConstrain = parentConstrain;
    this.userImage = userImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OneItemUserImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneItemUserImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, because the root is added to it by hand
    // after inflation.
    View root = inflater.inflate(R.layout.one_item_user_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneItemUserImageBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its ID for the error message.
    int id;
    missingId: {
      // Taken from the root, not found by ID, so it cannot trigger the missing-view error; a root
      // of another type throws ClassCastException here instead.
      ConstraintLayout parentConstrain = (ConstraintLayout) rootView;

      id = R.id.userImage;
      CircleImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      return new OneItemUserImageBinding((ConstraintLayout) rootView, parentConstrain, userImage);
    }
    // Only the userImage lookup can break out of the block, so id always holds its ID at this
    // point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
