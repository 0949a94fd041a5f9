/*
 * Binds the premium_bottom_sheet layout to typed references. inflate builds the scrolling sheet
 * and passes its root to bind. bind finds eight required descendants by id (four images, a title
 * card, two text views and a MaterialButton) and passes them, with the root, to the private
 * constructor. It throws if any id is missing or if the root is not a NestedScrollView, so a
 * returned binding always has every field set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.privibex.app.R;

public final class PremiumBottomSheetBinding implements ViewBinding {
  /**
   * The sheet's outermost view, exposed only through getRoot for callers that show or attach it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final MaterialCardView cardTitle;

  @NonNull
  public final TextView featuresHint;

  @NonNull
  public final ImageView iconApp;

  @NonNull
  public final ImageView imageBlur;

  @NonNull
  public final TextView priviBex;

  @NonNull
  public final MaterialButton premiumButton;

  @NonNull
  public final ImageView shadow;

  /**
   * Private so that instances come only from bind, which has already checked that no argument is
   * null.
   */
  private PremiumBottomSheetBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView background, @NonNull MaterialCardView cardTitle,
      @NonNull TextView featuresHint, @NonNull ImageView iconApp, @NonNull ImageView imageBlur,
      @NonNull TextView priviBex, @NonNull MaterialButton premiumButton,
      @NonNull ImageView shadow) {
    this.rootView = rootView;
    this.background = background;
    this.cardTitle = cardTitle;
    this.featuresHint = featuresHint;
    this.iconApp = iconApp;
    this.imageBlur = imageBlur;
    this.priviBex = priviBex;
    this.premiumButton = premiumButton;
    this.shadow = shadow;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the call returns the layout's own root for bind. The
    // root is added to parent afterwards only on request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.premium_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is background, cardTitle, featuresHint, iconApp, imageBlur, priviBex,
   * premiumButton, shadow; the first absent id is the one reported.
   */
  @NonNull
  public static PremiumBottomSheetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.cardTitle;
      MaterialCardView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.featuresHint;
      TextView featuresHint = ViewBindings.findChildViewById(rootView, id);
      if (featuresHint == null) {
        break missingId;
      }

      id = R.id.iconApp;
      ImageView iconApp = ViewBindings.findChildViewById(rootView, id);
      if (iconApp == null) {
        break missingId;
      }

      id = R.id.imageBlur;
      ImageView imageBlur = ViewBindings.findChildViewById(rootView, id);
      if (imageBlur == null) {
        break missingId;
      }

      id = R.id.priviBex;
      TextView priviBex = ViewBindings.findChildViewById(rootView, id);
      if (priviBex == null) {
        break missingId;
      }

      id = R.id.premiumButton;
      // The generic lookup is typed by this variable, so a view under this id that is not a
      // MaterialButton fails with ClassCastException here.
      MaterialButton premiumButton = ViewBindings.findChildViewById(rootView, id);
      if (premiumButton == null) {
        break missingId;
      }

      id = R.id.shadow;
      ImageView shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      return new PremiumBottomSheetBinding((NestedScrollView) rootView, background, cardTitle,
          featuresHint, iconApp, imageBlur, priviBex, premiumButton, shadow);
    }
    // Example: if every view down to imageBlur is found but priviBex is not, id is R.id.priviBex
    // and the exception message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
