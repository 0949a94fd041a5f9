/*
 * Holds typed references to the views of the stop_searching_bottom_sheet layout, whose root is a
 * MaterialCardView. Both inflate overloads build the view tree and pass it to bind. Bind looks up
 * six required children by id and is the only caller of the private constructor. Callers reach the
 * card through getRoot and the children through final fields that never change after construction.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.privibex.app.R;
import com.wang.avi.AVLoadingIndicatorView;

import pl.bclogic.pulsator4droid.library.PulsatorLayout;

public final class StopSearchingBottomSheetBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView iconSearch;

  @NonNull
  public final AVLoadingIndicatorView progressLoader;

  @NonNull
  public final PulsatorLayout pulsator;

  @NonNull
  public final MaterialButton stopSearching;

  @NonNull
  public final TextView welcomeText;

  private StopSearchingBottomSheetBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView description, @NonNull ImageView iconSearch,
      @NonNull AVLoadingIndicatorView progressLoader, @NonNull PulsatorLayout pulsator,
      @NonNull MaterialButton stopSearching, @NonNull TextView welcomeText) {
    this.rootView = rootView;
    this.description = description;
    this.iconSearch = iconSearch;
    this.progressLoader = progressLoader;
    this.pulsator = pulsator;
    this.stopSearching = stopSearching;
    this.welcomeText = welcomeText;
  }

  /**
   * Narrows the View declared by the ViewBinding contract to MaterialCardView, so callers get the
   * card without a cast.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static StopSearchingBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater makes no LayoutParams for the root, so whoever adds the card
    // to a container supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StopSearchingBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given attachToRoot false even when attaching, so it still builds
    // LayoutParams from parent but returns the layout root itself; attachToParent true therefore
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.stop_searching_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StopSearchingBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Lookups run in field order and the first null leaves the block with id still set. If
    // icon_search is absent, description was already found and the message names icon_search.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.icon_search;
      ImageView iconSearch = ViewBindings.findChildViewById(rootView, id);
      if (iconSearch == null) {
        break missingId;
      }

      id = R.id.progressLoader;
      AVLoadingIndicatorView progressLoader = ViewBindings.findChildViewById(rootView, id);
      if (progressLoader == null) {
        break missingId;
      }

      id = R.id.pulsator;
      PulsatorLayout pulsator = ViewBindings.findChildViewById(rootView, id);
      if (pulsator == null) {
        break missingId;
      }

      id = R.id.stopSearching;
      MaterialButton stopSearching = ViewBindings.findChildViewById(rootView, id);
      if (stopSearching == null) {
        break missingId;
      }

      id = R.id.welcome_text;
      TextView welcomeText = ViewBindings.findChildViewById(rootView, id);
      if (welcomeText == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a MaterialCardView; bind has no
      // other check on the root's type.
      return new StopSearchingBottomSheetBinding((MaterialCardView) rootView, description,
          iconSearch, progressLoader, pulsator, stopSearching, welcomeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so a missing child never yields a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
