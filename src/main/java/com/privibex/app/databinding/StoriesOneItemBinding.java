/*
 * Binds the stories_one_item layout, rooted at a ConstraintLayout, to three child views: an
 * ImageView, a CircleImageView and a TextView. Inflate produces the tree and bind checks each
 * required id in turn. Bind builds the binding only when all three are present and otherwise
 * throws naming the first one that is missing.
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

public final class StoriesOneItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView circleImageAdd;

  @NonNull
  public final CircleImageView userImage;

  @NonNull
  public final TextView userName;

  private StoriesOneItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView circleImageAdd, @NonNull CircleImageView userImage,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.circleImageAdd = circleImageAdd;
    this.userImage = userImage;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoriesOneItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoriesOneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the returned root is unattached even when parent is given;
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.stories_one_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoriesOneItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Order fixes which id is reported. With userImage and userName both absent, the break happens
    // at userImage and the exception names it.
    missingId: {
      id = R.id.circleImageAdd;
      ImageView circleImageAdd = ViewBindings.findChildViewById(rootView, id);
      if (circleImageAdd == null) {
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

      // Casting the root throws ClassCastException if the layout root is not a ConstraintLayout,
      // regardless of whether the children were found.
      return new StoriesOneItemBinding((ConstraintLayout) rootView, circleImageAdd, userImage,
          userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
