/*
 * Binds the advanced_search_layout layout: a ConstraintLayout root and 32 child views of mixed
 * types, namely text views, Material cards and a button, constraint layouts, a NestedScrollView, a
 * Spinner, image views and an AVLoadingIndicatorView. bind resolves every child in a fixed
 * sequence and stops at the first one absent, throwing with its resource name. Only when all 32
 * are found does the private constructor run, so each public field of an instance is non-null.
 * Both inflate overloads end in bind.
 */
package com.privibex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.privibex.app.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class AdvancedSearchLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ageHeader;

  @NonNull
  public final AppCompatImageView arrowFrom;

  /**
   * Looked up beneath the root like the other children, so this NestedScrollView is a descendant
   * of the ConstraintLayout, not the root itself.
   */
  @NonNull
  public final NestedScrollView bottomsheet;

  @NonNull
  public final MaterialCardView buyButtonCard;

  @NonNull
  public final MaterialCardView cardAgeThree;

  @NonNull
  public final MaterialCardView cardAgetwo;

  /**
   * Its case differs from cardAgeThree and cardAgetwo. Each spelling matches its own R.id constant
   * in bind, so renaming one must follow the layout ID.
   */
  @NonNull
  public final MaterialCardView cardageOne;

  @NonNull
  public final ConstraintLayout containerAgeThree;

  @NonNull
  public final ConstraintLayout containerAgeTwo;

  @NonNull
  public final ConstraintLayout containerClickFrom;

  @NonNull
  public final ConstraintLayout containerFemale;

  @NonNull
  public final ConstraintLayout containerMale;

  @NonNull
  public final ConstraintLayout containerfirstAge;

  @NonNull
  public final TextView countryHeader;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView diamond;

  /**
   * Typed as a plain ImageView, while arrowFrom is an AppCompatImageView. The assignment in bind
   * needs the layout's view at each ID to be of the declared class.
   */
  @NonNull
  public final ImageView diamondImage;

  @NonNull
  public final MaterialCardView exitContainer;

  @NonNull
  public final MaterialCardView femaleCard;

  @NonNull
  public final MaterialCardView fromCard;

  @NonNull
  public final TextView genderHeader;

  @NonNull
  public final TextView priviBexSearch;

  @NonNull
  public final MaterialCardView manCard;

  @NonNull
  public final AVLoadingIndicatorView progressLoader;

  @NonNull
  public final MaterialButton searchButton;

  @NonNull
  public final Spinner spinnerFrom;

  @NonNull
  public final TextView valueAgeThree;

  @NonNull
  public final TextView valueAgeTwo;

  @NonNull
  public final TextView valueFemale;

  @NonNull
  public final TextView valueFirstAge;

  @NonNull
  public final TextView valueMale;

  @NonNull
  public final TextView valueSelectedFrom;

  /**
   * Parameters arrive in the order bind looks the views up, and bind passes them by position. Many
   * share a type (12 TextViews, 8 MaterialCardViews, 6 ConstraintLayouts), so swapping two of the
   * same type still compiles but binds the wrong view.
   */
  private AdvancedSearchLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ageHeader,
      @NonNull AppCompatImageView arrowFrom, @NonNull NestedScrollView bottomsheet,
      @NonNull MaterialCardView buyButtonCard, @NonNull MaterialCardView cardAgeThree,
      @NonNull MaterialCardView cardAgetwo, @NonNull MaterialCardView cardageOne,
      @NonNull ConstraintLayout containerAgeThree, @NonNull ConstraintLayout containerAgeTwo,
      @NonNull ConstraintLayout containerClickFrom, @NonNull ConstraintLayout containerFemale,
      @NonNull ConstraintLayout containerMale, @NonNull ConstraintLayout containerfirstAge,
      @NonNull TextView countryHeader, @NonNull TextView description, @NonNull TextView diamond,
      @NonNull ImageView diamondImage, @NonNull MaterialCardView exitContainer,
      @NonNull MaterialCardView femaleCard, @NonNull MaterialCardView fromCard,
      @NonNull TextView genderHeader, @NonNull TextView priviBexSearch,
      @NonNull MaterialCardView manCard, @NonNull AVLoadingIndicatorView progressLoader,
      @NonNull MaterialButton searchButton, @NonNull Spinner spinnerFrom,
      @NonNull TextView valueAgeThree, @NonNull TextView valueAgeTwo,
      @NonNull TextView valueFemale, @NonNull TextView valueFirstAge, @NonNull TextView valueMale,
      @NonNull TextView valueSelectedFrom) {
    // Assignments only store references. The constructor runs solely from bind after every lookup
    // has succeeded, which is what keeps the @NonNull fields true.
    this.rootView = rootView;
    this.ageHeader = ageHeader;
    this.arrowFrom = arrowFrom;
    this.bottomsheet = bottomsheet;
    this.buyButtonCard = buyButtonCard;
    this.cardAgeThree = cardAgeThree;
    this.cardAgetwo = cardAgetwo;
    this.cardageOne = cardageOne;
    this.containerAgeThree = containerAgeThree;
    this.containerAgeTwo = containerAgeTwo;
    this.containerClickFrom = containerClickFrom;
    this.containerFemale = containerFemale;
    this.containerMale = containerMale;
    this.containerfirstAge = containerfirstAge;
    this.countryHeader = countryHeader;
    this.description = description;
    this.diamond = diamond;
    this.diamondImage = diamondImage;
    this.exitContainer = exitContainer;
    this.femaleCard = femaleCard;
    this.fromCard = fromCard;
    this.genderHeader = genderHeader;
    this.priviBexSearch = priviBexSearch;
    this.manCard = manCard;
    this.progressLoader = progressLoader;
    this.searchButton = searchButton;
    this.spinnerFrom = spinnerFrom;
    this.valueAgeThree = valueAgeThree;
    this.valueAgeTwo = valueAgeTwo;
    this.valueFemale = valueFemale;
    this.valueFirstAge = valueFirstAge;
    this.valueMale = valueMale;
    this.valueSelectedFrom = valueSelectedFrom;
  }

  /**
   * Returns the ConstraintLayout that was passed to bind, not any of the child fields.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdvancedSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdvancedSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout parameters; attach stays false so that the step below
    // decides.
    View root = inflater.inflate(R.layout.advanced_search_layout, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws while the root may already sit inside
    // parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree contains the 32 IDs, including one inflated elsewhere. The view
   * passed in becomes getRoot's result.
   */
  @NonNull
  public static AdvancedSearchLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id, searches rootView's descendants and breaks out on null, jumping past the
    // return to the throw; id then still holds the ID that failed. If the first 13 lookups succeed
    // and countryHeader is absent, the block ends with id equal to R.id.countryHeader.
    missingId: {
      id = R.id.ageHeader;
      // findChildViewById skips rootView itself, so an ID that sits only on the root would count
      // as missing.
      TextView ageHeader = ViewBindings.findChildViewById(rootView, id);
      if (ageHeader == null) {
        break missingId;
      }

      id = R.id.arrowFrom;
      AppCompatImageView arrowFrom = ViewBindings.findChildViewById(rootView, id);
      if (arrowFrom == null) {
        break missingId;
      }

      id = R.id.bottomsheet;
      NestedScrollView bottomsheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheet == null) {
        break missingId;
      }

      id = R.id.buyButtonCard;
      MaterialCardView buyButtonCard = ViewBindings.findChildViewById(rootView, id);
      if (buyButtonCard == null) {
        break missingId;
      }

      // The three age cards are checked in the order cardAgeThree, cardAgetwo, cardageOne, so when
      // several are absent the error names the first one in this sequence.
      id = R.id.cardAgeThree;
      MaterialCardView cardAgeThree = ViewBindings.findChildViewById(rootView, id);
      if (cardAgeThree == null) {
        break missingId;
      }

      id = R.id.cardAgetwo;
      MaterialCardView cardAgetwo = ViewBindings.findChildViewById(rootView, id);
      if (cardAgetwo == null) {
        break missingId;
      }

      id = R.id.cardageOne;
      MaterialCardView cardageOne = ViewBindings.findChildViewById(rootView, id);
      if (cardageOne == null) {
        break missingId;
      }

      id = R.id.containerAgeThree;
      ConstraintLayout containerAgeThree = ViewBindings.findChildViewById(rootView, id);
      if (containerAgeThree == null) {
        break missingId;
      }

      id = R.id.containerAgeTwo;
      ConstraintLayout containerAgeTwo = ViewBindings.findChildViewById(rootView, id);
      if (containerAgeTwo == null) {
        break missingId;
      }

      id = R.id.containerClickFrom;
      ConstraintLayout containerClickFrom = ViewBindings.findChildViewById(rootView, id);
      if (containerClickFrom == null) {
        break missingId;
      }

      id = R.id.containerFemale;
      ConstraintLayout containerFemale = ViewBindings.findChildViewById(rootView, id);
      if (containerFemale == null) {
        break missingId;
      }

      id = R.id.containerMale;
      ConstraintLayout containerMale = ViewBindings.findChildViewById(rootView, id);
      if (containerMale == null) {
        break missingId;
      }

      id = R.id.containerfirstAge;
      ConstraintLayout containerfirstAge = ViewBindings.findChildViewById(rootView, id);
      if (containerfirstAge == null) {
        break missingId;
      }

      id = R.id.countryHeader;
      TextView countryHeader = ViewBindings.findChildViewById(rootView, id);
      if (countryHeader == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.diamond;
      TextView diamond = ViewBindings.findChildViewById(rootView, id);
      if (diamond == null) {
        break missingId;
      }

      id = R.id.diamondImage;
      ImageView diamondImage = ViewBindings.findChildViewById(rootView, id);
      if (diamondImage == null) {
        break missingId;
      }

      id = R.id.exitContainer;
      MaterialCardView exitContainer = ViewBindings.findChildViewById(rootView, id);
      if (exitContainer == null) {
        break missingId;
      }

      id = R.id.femaleCard;
      MaterialCardView femaleCard = ViewBindings.findChildViewById(rootView, id);
      if (femaleCard == null) {
        break missingId;
      }

      id = R.id.fromCard;
      MaterialCardView fromCard = ViewBindings.findChildViewById(rootView, id);
      if (fromCard == null) {
        break missingId;
      }

      id = R.id.genderHeader;
      TextView genderHeader = ViewBindings.findChildViewById(rootView, id);
      if (genderHeader == null) {
        break missingId;
      }

      id = R.id.priviBexSearch;
      TextView priviBexSearch = ViewBindings.findChildViewById(rootView, id);
      if (priviBexSearch == null) {
        break missingId;
      }

      id = R.id.manCard;
      MaterialCardView manCard = ViewBindings.findChildViewById(rootView, id);
      if (manCard == null) {
        break missingId;
      }

      id = R.id.progressLoader;
      // The returned view is assigned to AVLoadingIndicatorView with no check at the call site. A
      // different class declared under this ID therefore raises ClassCastException rather than the
      // missing-ID exception.
      AVLoadingIndicatorView progressLoader = ViewBindings.findChildViewById(rootView, id);
      if (progressLoader == null) {
        break missingId;
      }

      id = R.id.searchButton;
      MaterialButton searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.spinnerFrom;
      Spinner spinnerFrom = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFrom == null) {
        break missingId;
      }

      id = R.id.valueAgeThree;
      TextView valueAgeThree = ViewBindings.findChildViewById(rootView, id);
      if (valueAgeThree == null) {
        break missingId;
      }

      id = R.id.valueAgeTwo;
      TextView valueAgeTwo = ViewBindings.findChildViewById(rootView, id);
      if (valueAgeTwo == null) {
        break missingId;
      }

      id = R.id.valueFemale;
      TextView valueFemale = ViewBindings.findChildViewById(rootView, id);
      if (valueFemale == null) {
        break missingId;
      }

      id = R.id.valueFirstAge;
      TextView valueFirstAge = ViewBindings.findChildViewById(rootView, id);
      if (valueFirstAge == null) {
        break missingId;
      }

      id = R.id.valueMale;
      TextView valueMale = ViewBindings.findChildViewById(rootView, id);
      if (valueMale == null) {
        break missingId;
      }

      id = R.id.valueSelectedFrom;
      TextView valueSelectedFrom = ViewBindings.findChildViewById(rootView, id);
      // valueSelectedFrom is the last check, so reaching the return means all 32 children were
      // found.
      if (valueSelectedFrom == null) {
        break missingId;
      }

      // The root cast comes after every lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when all children exist.
      return new AdvancedSearchLayoutBinding((ConstraintLayout) rootView, ageHeader, arrowFrom,
          bottomsheet, buyButtonCard, cardAgeThree, cardAgetwo, cardageOne, containerAgeThree,
          containerAgeTwo, containerClickFrom, containerFemale, containerMale, containerfirstAge,
          countryHeader, description, diamond, diamondImage, exitContainer, femaleCard, fromCard,
          genderHeader, priviBexSearch, manCard, progressLoader, searchButton, spinnerFrom,
          valueAgeThree, valueAgeTwo, valueFemale, valueFirstAge, valueMale, valueSelectedFrom);
    }
    // getResourceName returns the qualified form, such as "com.privibex.app:id/searchButton", so the
    // message reads "Missing required view with ID: com.privibex.app:id/searchButton".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException; only the message, not the exception
    // type, tells which ID was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
