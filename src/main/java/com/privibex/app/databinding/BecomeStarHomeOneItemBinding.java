/*
 * Binds the become_star_home_one_item layout, whose root is a MaterialCardView. Its typed fields
 * hold two MaterialButtons, two TextViews, a ConstraintLayout and the root card itself. bind
 * resolves the children by ID in order and throws, naming the first absent one; only after all are
 * found does the constructor run.
 */
package com.privibex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.privibex.app.R;

public final class BecomeStarHomeOneItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton buy;

  @NonNull
  public final MaterialButton chooseButton;

  @NonNull
  public final TextView priceStar;

  /**
   * Refers to the same object as rootView, so starCard and getRoot() return one view.
   */
  @NonNull
  public final MaterialCardView starCard;

  @NonNull
  public final TextView starTime;

  @NonNull
  public final ConstraintLayout starsCard;

  private BecomeStarHomeOneItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton buy, @NonNull MaterialButton chooseButton,
      @NonNull TextView priceStar, @NonNull MaterialCardView starCard,
      @NonNull TextView starTime, @NonNull ConstraintLayout starsCard) {
    this.rootView = rootView;
    this.buy = buy;
    this.chooseButton = chooseButton;
    this.priceStar = priceStar;
    this.starCard = starCard;
    this.starTime = starTime;
    this.starsCard = starsCard;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BecomeStarHomeOneItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BecomeStarHomeOneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. Attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.become_star_home_one_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BecomeStarHomeOneItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a break, id holds the last ID tried. If buy and chooseButton are found but priceStar is
    // not, the message names R.id.priceStar.
    missingId: {
      id = R.id.buy;
      MaterialButton buy = ViewBindings.findChildViewById(rootView, id);
      if (buy == null) {
        break missingId;
      }

      id = R.id.chooseButton;
      MaterialButton chooseButton = ViewBindings.findChildViewById(rootView, id);
      if (chooseButton == null) {
        break missingId;
      }

      id = R.id.priceStar;
      TextView priceStar = ViewBindings.findChildViewById(rootView, id);
      if (priceStar == null) {
        break missingId;
      }

      // The root is taken by cast instead of lookup, because findChildViewById searches only below
      // rootView and would not find it. A root of another class throws ClassCastException here,
      // after three lookups have already run.
      MaterialCardView starCard = (MaterialCardView) rootView;

      // starTime and starsCard come after the root cast, so a wrong root type is reported before
      // these two are checked.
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

      return new BecomeStarHomeOneItemBinding((MaterialCardView) rootView, buy, chooseButton,
          priceStar, starCard, starTime, starsCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
