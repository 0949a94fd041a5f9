/*
 * Binds the become-star dialog layout, R.layout.dialog_become_star, to typed fields for its scroll
 * container, list, images and text views. inflate builds the tree and calls bind, which looks up
 * each child by id in a fixed order and hands the results to the private constructor. The first id
 * not found ends bind with a NullPointerException that names it. The root must be a
 * MaterialCardView, and it fills two fields, rootView and cardBehavior.
 */
package com.privibex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.privibex.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DialogBecomeStarBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final NestedScrollView bottomsheet;

  /**
   * Always the same object as rootView, since bind assigns the root itself here instead of
   * searching for a child.
   */
  @NonNull
  public final MaterialCardView cardBehavior;

  @NonNull
  public final MaterialCardView cardContainer;

  @NonNull
  public final RecyclerView recycleItems;

  @NonNull
  public final ImageView starsUser;

  @NonNull
  public final CircleImageView strokColor;

  @NonNull
  public final TextView timeNeeded;

  @NonNull
  public final TextView timeNeededValue;

  @NonNull
  public final CircleImageView userImage;

  @NonNull
  public final TextView userNumber;

  @NonNull
  public final TextView usersList;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; each stored view
   * is therefore non-null.
   */
  private DialogBecomeStarBinding(@NonNull MaterialCardView rootView,
      @NonNull NestedScrollView bottomsheet, @NonNull MaterialCardView cardBehavior,
      @NonNull MaterialCardView cardContainer, @NonNull RecyclerView recycleItems,
      @NonNull ImageView starsUser, @NonNull CircleImageView strokColor,
      @NonNull TextView timeNeeded, @NonNull TextView timeNeededValue,
      @NonNull CircleImageView userImage, @NonNull TextView userNumber,
      @NonNull TextView usersList) {
    this.rootView = rootView;
    this.bottomsheet = bottomsheet;
    this.cardBehavior = cardBehavior;
    this.cardContainer = cardContainer;
    this.recycleItems = recycleItems;
    this.starsUser = starsUser;
    this.strokColor = strokColor;
    this.timeNeeded = timeNeeded;
    this.timeNeededValue = timeNeededValue;
    this.userImage = userImage;
    this.userNumber = userNumber;
    this.usersList = usersList;
  }

  /**
   * Returns the card root typed as MaterialCardView, the same view that cardBehavior holds.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBecomeStarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The caller must place getRoot() in a view tree,
    // and the root's layout params are not set from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBecomeStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Asking the inflater itself to attach would make it return parent instead of the layout root,
    // so attachment is done by hand below. Passing attachToParent as true then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_become_star, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBecomeStarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checks run in this order: bottomsheet, cardContainer, recycleItems, starsUser, strokColor,
      // timeNeeded, timeNeededValue, userImage, userNumber, usersList. If both starsUser and
      // userImage are missing, for example, the error names starsUser.
      id = R.id.bottomsheet;
      NestedScrollView bottomsheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheet == null) {
        break missingId;
      }

      // Taken by cast, not by lookup, so it cannot be missing. A root of another type throws
      // ClassCastException at this point, before the remaining lookups run.
      MaterialCardView cardBehavior = (MaterialCardView) rootView;

      id = R.id.cardContainer;
      MaterialCardView cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.recycleItems;
      RecyclerView recycleItems = ViewBindings.findChildViewById(rootView, id);
      if (recycleItems == null) {
        break missingId;
      }

      id = R.id.starsUser;
      ImageView starsUser = ViewBindings.findChildViewById(rootView, id);
      if (starsUser == null) {
        break missingId;
      }

      id = R.id.strokColor;
      CircleImageView strokColor = ViewBindings.findChildViewById(rootView, id);
      if (strokColor == null) {
        break missingId;
      }

      id = R.id.timeNeeded;
      TextView timeNeeded = ViewBindings.findChildViewById(rootView, id);
      if (timeNeeded == null) {
        break missingId;
      }

      id = R.id.timeNeededValue;
      TextView timeNeededValue = ViewBindings.findChildViewById(rootView, id);
      if (timeNeededValue == null) {
        break missingId;
      }

      id = R.id.userImage;
      CircleImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.userNumber;
      TextView userNumber = ViewBindings.findChildViewById(rootView, id);
      if (userNumber == null) {
        break missingId;
      }

      id = R.id.usersList;
      TextView usersList = ViewBindings.findChildViewById(rootView, id);
      if (usersList == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Several parameters share a
      // type, such as the four TextView values, so a swap would compile yet bind the wrong view.
      return new DialogBecomeStarBinding((MaterialCardView) rootView, bottomsheet, cardBehavior,
          cardContainer, recycleItems, starsUser, strokColor, timeNeeded, timeNeededValue, userImage,
          userNumber, usersList);
    }
    // The int id becomes its full resource name in the exception message, for example
    // com.privibex.app:id/usersList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
