/*
 * Wraps the level_up_premium_sheet tree and exposes each part as a typed field: a NestedScrollView
 * with plan selectors, price and billing texts, a feature RecyclerView and a subscribe button.
 * Either inflate overload builds the tree and hands it to bind. bind resolves eighteen children by
 * id in field order and stops at the first absent one, throwing a NullPointerException that names
 * it. The constructor is reached only after all lookups succeed, so callers can use every field
 * without null checks.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.privibex.app.R;

public final class LevelUpPremiumSheetBinding implements ViewBinding {
  /**
   * A NestedScrollView holds a single direct child, so every lookup in bind ends up searching that
   * child's subtree.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView billMonth;

  @NonNull
  public final TextView billWeekly;

  /**
   * byMonthSelector, byWeekSelector and weekConstrain are all ConstraintLayout, so the type system
   * cannot tell them apart if an argument is swapped.
   */
  @NonNull
  public final ConstraintLayout byMonthSelector;

  @NonNull
  public final ConstraintLayout byWeekSelector;

  @NonNull
  public final MaterialCardView cardContainer;

  @NonNull
  public final MaterialCardView cardTitle;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView featuresHint;

  @NonNull
  public final TextView goHeader;

  @NonNull
  public final TextView levelUpHeader;

  @NonNull
  public final TextView policyText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView priceWeek;

  @NonNull
  public final RecyclerView recycleFeaturePlan;

  @NonNull
  public final MaterialButton subscribeButton;

  @NonNull
  public final MaterialCardView weekCard;

  @NonNull
  public final ConstraintLayout weekConstrain;

  @NonNull
  public final MaterialCardView weekContainer;

  /**
   * Arguments are positional and several share a type, for instance six TextViews in a row from
   * featuresHint to priceWeek, so the order here must match the call in bind exactly.
   */
  private LevelUpPremiumSheetBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView billMonth, @NonNull TextView billWeekly,
      @NonNull ConstraintLayout byMonthSelector, @NonNull ConstraintLayout byWeekSelector,
      @NonNull MaterialCardView cardContainer, @NonNull MaterialCardView cardTitle,
      @NonNull ImageView closeButton, @NonNull TextView featuresHint, @NonNull TextView goHeader,
      @NonNull TextView levelUpHeader, @NonNull TextView policyText, @NonNull TextView priceText,
      @NonNull TextView priceWeek, @NonNull RecyclerView recycleFeaturePlan,
      @NonNull MaterialButton subscribeButton, @NonNull MaterialCardView weekCard,
      @NonNull ConstraintLayout weekConstrain, @NonNull MaterialCardView weekContainer) {
    this.rootView = rootView;
    this.billMonth = billMonth;
    this.billWeekly = billWeekly;
    this.byMonthSelector = byMonthSelector;
    this.byWeekSelector = byWeekSelector;
    this.cardContainer = cardContainer;
    this.cardTitle = cardTitle;
    this.closeButton = closeButton;
    this.featuresHint = featuresHint;
    this.goHeader = goHeader;
    this.levelUpHeader = levelUpHeader;
    this.policyText = policyText;
    this.priceText = priceText;
    this.priceWeek = priceWeek;
    this.recycleFeaturePlan = recycleFeaturePlan;
    this.subscribeButton = subscribeButton;
    this.weekCard = weekCard;
    this.weekConstrain = weekConstrain;
    this.weekContainer = weekContainer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelUpPremiumSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so the root gets no parent-derived layout params and
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelUpPremiumSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached. Attaching is done by addView below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.level_up_premium_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LevelUpPremiumSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed check breaks out of this block with id still set to the view just sought. For
    // example, if closeButton is absent, id is R.id.closeButton, the six lookups before it were
    // already done and the eleven after it are skipped.
    missingId: {
      id = R.id.billMonth;
      // Returns null, not an exception, when no child of the root carries the id; an element of
      // another class fails with ClassCastException at this assignment instead.
      TextView billMonth = ViewBindings.findChildViewById(rootView, id);
      if (billMonth == null) {
        break missingId;
      }

      id = R.id.billWeekly;
      TextView billWeekly = ViewBindings.findChildViewById(rootView, id);
      if (billWeekly == null) {
        break missingId;
      }

      id = R.id.byMonthSelector;
      ConstraintLayout byMonthSelector = ViewBindings.findChildViewById(rootView, id);
      if (byMonthSelector == null) {
        break missingId;
      }

      id = R.id.byWeekSelector;
      ConstraintLayout byWeekSelector = ViewBindings.findChildViewById(rootView, id);
      if (byWeekSelector == null) {
        break missingId;
      }

      id = R.id.cardContainer;
      MaterialCardView cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.cardTitle;
      MaterialCardView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.featuresHint;
      TextView featuresHint = ViewBindings.findChildViewById(rootView, id);
      if (featuresHint == null) {
        break missingId;
      }

      id = R.id.goHeader;
      TextView goHeader = ViewBindings.findChildViewById(rootView, id);
      if (goHeader == null) {
        break missingId;
      }

      id = R.id.levelUpHeader;
      TextView levelUpHeader = ViewBindings.findChildViewById(rootView, id);
      if (levelUpHeader == null) {
        break missingId;
      }

      id = R.id.policyText;
      TextView policyText = ViewBindings.findChildViewById(rootView, id);
      if (policyText == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.priceWeek;
      TextView priceWeek = ViewBindings.findChildViewById(rootView, id);
      if (priceWeek == null) {
        break missingId;
      }

      id = R.id.recycleFeaturePlan;
      RecyclerView recycleFeaturePlan = ViewBindings.findChildViewById(rootView, id);
      if (recycleFeaturePlan == null) {
        break missingId;
      }

      id = R.id.subscribeButton;
      MaterialButton subscribeButton = ViewBindings.findChildViewById(rootView, id);
      if (subscribeButton == null) {
        break missingId;
      }

      id = R.id.weekCard;
      MaterialCardView weekCard = ViewBindings.findChildViewById(rootView, id);
      if (weekCard == null) {
        break missingId;
      }

      id = R.id.weekConstrain;
      ConstraintLayout weekConstrain = ViewBindings.findChildViewById(rootView, id);
      if (weekConstrain == null) {
        break missingId;
      }

      id = R.id.weekContainer;
      MaterialCardView weekContainer = ViewBindings.findChildViewById(rootView, id);
      if (weekContainer == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the sheet's top element is not a
      // NestedScrollView, after all eighteen lookups have passed.
      return new LevelUpPremiumSheetBinding((NestedScrollView) rootView, billMonth, billWeekly,
          byMonthSelector, byWeekSelector, cardContainer, cardTitle, closeButton, featuresHint,
          goHeader, levelUpHeader, policyText, priceText, priceWeek, recycleFeaturePlan,
          subscribeButton, weekCard, weekConstrain, weekContainer);
    }
    // getResourceName turns the saved id into its package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
