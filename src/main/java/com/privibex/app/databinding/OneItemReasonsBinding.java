/*
 * Binds the one_item_reasons layout, whose root is a MaterialCardView, to typed fields. inflate
 * builds the layout and passes its root to bind, which finds two children by id and throws a
 * NullPointerException naming the first missing one.
 */
package com.privibex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.privibex.app.R;

public final class OneItemReasonsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView arrowItem;

  /**
   * The root card itself, so it and getRoot() return the same object.
   */
  @NonNull
  public final MaterialCardView cardReasons;

  @NonNull
  public final TextView currentReason;

  private OneItemReasonsBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView arrowItem, @NonNull MaterialCardView cardReasons,
      @NonNull TextView currentReason) {
    this.rootView = rootView;
    this.arrowItem = arrowItem;
    this.cardReasons = cardReasons;
    this.currentReason = currentReason;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OneItemReasonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneItemReasonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the layout root. Attaching, when asked for, is done by addView
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.one_item_reasons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneItemReasonsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id holds whichever lookup ran last, so a break leaves it naming the missing child.
    missingId: {
      id = R.id.arrowItem;
      AppCompatImageView arrowItem = ViewBindings.findChildViewById(rootView, id);
      if (arrowItem == null) {
        break missingId;
      }

      // Set from the root between the two lookups. The cast is unchecked, and a non-card root
      // throws ClassCastException here only if arrowItem was found first.
      MaterialCardView cardReasons = (MaterialCardView) rootView;

      id = R.id.currentReason;
      TextView currentReason = ViewBindings.findChildViewById(rootView, id);
      if (currentReason == null) {
        break missingId;
      }

      return new OneItemReasonsBinding((MaterialCardView) rootView, arrowItem, cardReasons,
          currentReason);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
