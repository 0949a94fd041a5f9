/*
 * Gives typed access to the views of the one_item_star layout, whose root is a MaterialCardView.
 * The inflate overloads load the layout and pass its root to bind. bind looks up seven children by
 * ID and uses the root itself as cardContainer. It then either builds the binding or throws a
 * NullPointerException naming the first absent child. Instances are immutable and are only created
 * through bind.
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

public final class OneItemStarBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView addUser;

  /**
   * Not looked up by ID: it is the root view, so it can never be the one reported missing.
   */
  @NonNull
  public final MaterialCardView cardContainer;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView nameOfUser;

  @NonNull
  public final ImageView onlineImage;

  @NonNull
  public final ImageView starsUser;

  @NonNull
  public final ImageView strokColor;

  @NonNull
  public final CircleImageView userImage;

  private OneItemStarBinding(@NonNull MaterialCardView rootView, @NonNull ImageView addUser,
      @NonNull MaterialCardView cardContainer, @NonNull TextView description,
      @NonNull TextView nameOfUser, @NonNull ImageView onlineImage,
      @NonNull ImageView starsUser, @NonNull ImageView strokColor,
      @NonNull CircleImageView userImage) {
    this.rootView = rootView;
    this.addUser = addUser;
    this.cardContainer = cardContainer;
    this.description = description;
    this.nameOfUser = nameOfUser;
    this.onlineImage = onlineImage;
    this.starsUser = starsUser;
    this.strokColor = strokColor;
    this.userImage = userImage;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OneItemStarBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent, the returned root has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneItemStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by the addView call below, not by the inflater; a true flag with
    // a null parent calls addView on null and throws NullPointerException.
    View root = inflater.inflate(R.layout.one_item_star, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneItemStarBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its ID for the error message.
    int id;
    // Children are checked in this order, so the error reports the first missing one, e.g.
    // com.privibex.app:id/addUser before com.privibex.app:id/description.
    missingId: {
      id = R.id.addUser;
      ImageView addUser = ViewBindings.findChildViewById(rootView, id);
      if (addUser == null) {
        break missingId;
      }

      // The root is cast here, not searched for, so id keeps the addUser value at this point; a
      // root that is not a MaterialCardView throws ClassCastException before any further lookup.
      MaterialCardView cardContainer = (MaterialCardView) rootView;

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.nameOfUser;
      TextView nameOfUser = ViewBindings.findChildViewById(rootView, id);
      if (nameOfUser == null) {
        break missingId;
      }

      id = R.id.onlineImage;
      ImageView onlineImage = ViewBindings.findChildViewById(rootView, id);
      if (onlineImage == null) {
        break missingId;
      }

      id = R.id.starsUser;
      ImageView starsUser = ViewBindings.findChildViewById(rootView, id);
      if (starsUser == null) {
        break missingId;
      }

      id = R.id.strokColor;
      ImageView strokColor = ViewBindings.findChildViewById(rootView, id);
      if (strokColor == null) {
        break missingId;
      }

      id = R.id.userImage;
      CircleImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      // Every lookup has passed at this point, and this second cast of rootView yields the same
      // object already stored as cardContainer.
      return new OneItemStarBinding((MaterialCardView) rootView, addUser, cardContainer,
          description, nameOfUser, onlineImage, starsUser, strokColor, userImage);
    }
    // id holds whichever lookup set it last before the break, so the message names the first child
    // that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
