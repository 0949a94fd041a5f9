/*
 * Inflates the fragment_board_item layout and keeps typed references to its ConstraintLayout root
 * and four child views, so callers read fields instead of repeating id lookups. Both inflate
 * overloads end in bind, which finds each child by id under the root and stops at the first one
 * that is absent. A binding is only built through bind, so a returned instance has every field
 * non-null.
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

import com.google.android.material.card.MaterialCardView;
import com.privibex.app.R;

public final class FragmentBoardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final MaterialCardView headerCard;

  @NonNull
  public final AppCompatImageView headerImg;

  @NonNull
  public final TextView text;

  private FragmentBoardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressText, @NonNull MaterialCardView headerCard,
      @NonNull AppCompatImageView headerImg, @NonNull TextView text) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.headerCard = headerCard;
    this.headerImg = headerImg;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBoardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBoardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even with a parent: the parent still supplies layout params,
    // but the call returns the inflated root instead of the parent, which bind needs. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_board_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBoardItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Example: with address_text present and headerCard absent, id holds R.id.headerCard at the
    // break, the later lookups never run, and only that id is reported.
    missingId: {
      id = R.id.address_text;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.headerCard;
      MaterialCardView headerCard = ViewBindings.findChildViewById(rootView, id);
      if (headerCard == null) {
        break missingId;
      }

      id = R.id.header_img;
      AppCompatImageView headerImg = ViewBindings.findChildViewById(rootView, id);
      if (headerImg == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new FragmentBoardItemBinding((ConstraintLayout) rootView, addressText, headerCard,
          headerImg, text);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message shows the
    // layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
