/*
 * Binds the other_stories_one_item layout to typed references. inflate builds the card and passes
 * its root to bind, which finds four required descendants by id and passes them, with the root, to
 * the private constructor. The root must be a MaterialCardView and all four views must exist, or
 * bind throws before any object is made.
 */
package com.privibex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.privibex.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class OtherStoriesOneItemBinding implements ViewBinding {
  /**
   * The card itself, returned by getRoot as the item's outermost view.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView circleImageAdd;

  @NonNull
  public final TextView nameOfUser;

  @NonNull
  public final ImageView storyImage;

  @NonNull
  public final CircleImageView userImage;

  private OtherStoriesOneItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView circleImageAdd, @NonNull TextView nameOfUser,
      @NonNull ImageView storyImage, @NonNull CircleImageView userImage) {
    this.rootView = rootView;
    this.circleImageAdd = circleImageAdd;
    this.nameOfUser = nameOfUser;
    this.storyImage = storyImage;
    this.userImage = userImage;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherStoriesOneItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherStoriesOneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's own root is returned because attachToParent is passed as false here. It is
    // added to parent only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.other_stories_one_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order circleImageAdd, nameOfUser, storyImage, userImage; the first one not
   * found decides the reported id.
   */
  @NonNull
  public static OtherStoriesOneItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.circleImageAdd;
      ImageView circleImageAdd = ViewBindings.findChildViewById(rootView, id);
      if (circleImageAdd == null) {
        break missingId;
      }

      id = R.id.nameOfUser;
      TextView nameOfUser = ViewBindings.findChildViewById(rootView, id);
      if (nameOfUser == null) {
        break missingId;
      }

      id = R.id.storyImage;
      ImageView storyImage = ViewBindings.findChildViewById(rootView, id);
      if (storyImage == null) {
        break missingId;
      }

      id = R.id.userImage;
      // findChildViewById is generic, so its result is typed by the variable it is assigned to; a
      // view of another type under this id fails with ClassCastException here rather than with the
      // missing-view message.
      CircleImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      return new OtherStoriesOneItemBinding((MaterialCardView) rootView, circleImageAdd,
          nameOfUser, storyImage, userImage);
    }
    // Example: with circleImageAdd and nameOfUser present but storyImage absent, the message ends
    // with the resource name of R.id.storyImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
