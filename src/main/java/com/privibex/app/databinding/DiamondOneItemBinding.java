/*
 * Binds the diamond_one_item layout, whose root is a MaterialCardView, to six typed child views.
 * Both inflate overloads end in bind. bind finds each child by id in a fixed order and either
 * returns a fully filled binding or throws, naming the first missing id. The fields are public and
 * final, so callers read the views directly after binding but cannot point them elsewhere.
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

import com.google.android.material.card.MaterialCardView;
import com.privibex.app.R;

/**
 * getRoot is the only way to reach the root view; the six fields hold only views found by id under
 * it.
 */
public final class DiamondOneItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView diamond;

  @NonNull
  public final ConstraintLayout diamondCard;

  @NonNull
  public final TextView diamondDesc;

  @NonNull
  public final ImageView diamondImage;

  @NonNull
  public final TextView diamondName;

  @NonNull
  public final TextView priceDiamond;

  /**
   * Only bind calls this, and only after every view has been confirmed non-null.
   */
  private DiamondOneItemBinding(@NonNull MaterialCardView rootView, @NonNull TextView diamond,
      @NonNull ConstraintLayout diamondCard, @NonNull TextView diamondDesc,
      @NonNull ImageView diamondImage, @NonNull TextView diamondName,
      @NonNull TextView priceDiamond) {
    this.rootView = rootView;
    this.diamond = diamond;
    this.diamondCard = diamondCard;
    this.diamondDesc = diamondDesc;
    this.diamondImage = diamondImage;
    this.diamondName = diamondName;
    this.priceDiamond = priceDiamond;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DiamondOneItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiamondOneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build the root's layout params. The view is attached by the addView
    // below only when asked, and a non-null parent is required then.
    View root = inflater.inflate(R.layout.diamond_one_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiamondOneItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // A failed lookup breaks out of this block instead of returning, so control falls through to
    // the error path below. A successful run never reaches that path, because the block ends in a
    // return.
    missingId: {
      id = R.id.diamond;
      TextView diamond = ViewBindings.findChildViewById(rootView, id);
      if (diamond == null) {
        break missingId;
      }

      id = R.id.diamondCard;
      ConstraintLayout diamondCard = ViewBindings.findChildViewById(rootView, id);
      if (diamondCard == null) {
        break missingId;
      }

      id = R.id.diamondDesc;
      TextView diamondDesc = ViewBindings.findChildViewById(rootView, id);
      if (diamondDesc == null) {
        break missingId;
      }

      id = R.id.diamondImage;
      // The lookup's generic result is cast to ImageView, so an id that names a view of another
      // class throws ClassCastException here rather than returning null.
      ImageView diamondImage = ViewBindings.findChildViewById(rootView, id);
      if (diamondImage == null) {
        break missingId;
      }

      id = R.id.diamondName;
      TextView diamondName = ViewBindings.findChildViewById(rootView, id);
      if (diamondName == null) {
        break missingId;
      }

      id = R.id.priceDiamond;
      TextView priceDiamond = ViewBindings.findChildViewById(rootView, id);
      if (priceDiamond == null) {
        break missingId;
      }

      // bind accepts any View, but because of this cast it succeeds only when that view is a
      // MaterialCardView that holds all six children.
      return new DiamondOneItemBinding((MaterialCardView) rootView, diamond, diamondCard,
          diamondDesc, diamondImage, diamondName, priceDiamond);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name. For example,
    // if priceDiamond is the only missing view, the five earlier lookups succeed and the message
    // ends in id/priceDiamond.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
