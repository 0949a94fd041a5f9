/*
 * Gives typed access to the stars_one_item layout, a MaterialCardView holding a ConstraintLayout,
 * an ImageView and three TextViews. inflate builds the tree and passes it to bind, which looks up
 * five children by id and constructs the object only when all are found. starCard is not looked
 * up: it is the root card itself, so getRoot and starCard return the same object. A missing child
 * makes bind throw, naming its id.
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

public final class StarsOneItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView priceStar;

  @NonNull
  public final TextView star;

  /**
   * Always the same object as rootView, since bind fills both from the same view.
   */
  @NonNull
  public final MaterialCardView starCard;

  /**
   * Distinct from starsCard, which is the ConstraintLayout inside the card.
   */
  @NonNull
  public final TextView starTime;

  @NonNull
  public final ConstraintLayout starsCard;

  @NonNull
  public final ImageView starsImage;

  /**
   * Private; bind supplies rootView twice, as the root and as starCard.
   */
  private StarsOneItemBinding(@NonNull MaterialCardView rootView, @NonNull TextView priceStar,
      @NonNull TextView star, @NonNull MaterialCardView starCard, @NonNull TextView starTime,
      @NonNull ConstraintLayout starsCard, @NonNull ImageView starsImage) {
    this.rootView = rootView;
    this.priceStar = priceStar;
    this.star = star;
    this.starCard = starCard;
    this.starTime = starTime;
    this.starsCard = starsCard;
    this.starsImage = starsImage;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static StarsOneItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StarsOneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so root is the card itself; attaching, when asked, happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.stars_one_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StarsOneItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing child.
    missingId: {
      id = R.id.priceStar;
      TextView priceStar = ViewBindings.findChildViewById(rootView, id);
      if (priceStar == null) {
        break missingId;
      }

      id = R.id.star;
      TextView star = ViewBindings.findChildViewById(rootView, id);
      if (star == null) {
        break missingId;
      }

      // Casts rootView instead of looking it up, so id is not changed and there is no null check;
      // a root that is not a MaterialCardView throws ClassCastException here, before the remaining
      // lookups run.
      MaterialCardView starCard = (MaterialCardView) rootView;

      id = R.id.starTime;
      TextView starTime = ViewBindings.findChildViewById(rootView, id);
      if (starTime == null) {
        break missingId;
      }

      id = R.id.starsCard;
      ConstraintLayout starsCard = ViewBindings.findChildViewById(rootView, id);
      if (starsCard == null) {
        break missingId;
      }

      id = R.id.starsImage;
      ImageView starsImage = ViewBindings.findChildViewById(rootView, id);
      if (starsImage == null) {
        break missingId;
      }

      // The root is passed twice, once as the binding's root and once as starCard.
      return new StarsOneItemBinding((MaterialCardView) rootView, priceStar, star, starCard,
          starTime, starsCard, starsImage);
    }
    // Converts the missing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
