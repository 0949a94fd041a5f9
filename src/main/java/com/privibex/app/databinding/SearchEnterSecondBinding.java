/*
 * Gives typed access to the views of the search_enter_second layout: three text views, two
 * buttons, an icon, a guideline and a PulsatorLayout, all inside a ConstraintLayout root. The
 * inflate overloads create the tree and pass its top view to bind. bind looks up each of the eight
 * children in a fixed order and builds the object only if every one is found. A missing child ends
 * in a NullPointerException that names it.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.privibex.app.R;

import pl.bclogic.pulsator4droid.library.PulsatorLayout;

public final class SearchEnterSecondBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final MaterialButton exitButton;

  @NonNull
  public final Guideline iconContainer;

  @NonNull
  public final ImageView iconSearch;

  @NonNull
  public final PulsatorLayout pulsator;

  @NonNull
  public final TextView secondTextSearch;

  @NonNull
  public final MaterialButton startsearch;

  @NonNull
  public final TextView welcomeText;

  /**
   * Only bind calls this, after checking each argument, so the public fields are never null.
   */
  private SearchEnterSecondBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull MaterialButton exitButton,
      @NonNull Guideline iconContainer, @NonNull ImageView iconSearch,
      @NonNull PulsatorLayout pulsator, @NonNull TextView secondTextSearch,
      @NonNull MaterialButton startsearch, @NonNull TextView welcomeText) {
    this.rootView = rootView;
    this.description = description;
    this.exitButton = exitButton;
    this.iconContainer = iconContainer;
    this.iconSearch = iconSearch;
    this.pulsator = pulsator;
    this.secondTextSearch = secondTextSearch;
    this.startsearch = startsearch;
    this.welcomeText = welcomeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchEnterSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchEnterSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout parameters; attaching happens below so that the
    // returned view is always this layout's top view.
    View root = inflater.inflate(R.layout.search_enter_second, parent, false);
    if (attachToParent) {
      // parent may be null only while attachToParent is false; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchEnterSecondBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break leaves it holding the first id that was not
    // found.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.exitButton;
      MaterialButton exitButton = ViewBindings.findChildViewById(rootView, id);
      if (exitButton == null) {
        break missingId;
      }

      id = R.id.icon_container;
      // A Guideline is looked up and required like any other child, so removing it from the layout
      // makes bind throw.
      Guideline iconContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconContainer == null) {
        break missingId;
      }

      id = R.id.icon_search;
      ImageView iconSearch = ViewBindings.findChildViewById(rootView, id);
      if (iconSearch == null) {
        break missingId;
      }

      id = R.id.pulsator;
      // If the view under this id is not a PulsatorLayout, the assignment throws
      // ClassCastException instead of returning null.
      PulsatorLayout pulsator = ViewBindings.findChildViewById(rootView, id);
      if (pulsator == null) {
        break missingId;
      }

      id = R.id.second_text_search;
      TextView secondTextSearch = ViewBindings.findChildViewById(rootView, id);
      if (secondTextSearch == null) {
        break missingId;
      }

      id = R.id.startsearch;
      MaterialButton startsearch = ViewBindings.findChildViewById(rootView, id);
      if (startsearch == null) {
        break missingId;
      }

      id = R.id.welcome_text;
      TextView welcomeText = ViewBindings.findChildViewById(rootView, id);
      if (welcomeText == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout.
      return new SearchEnterSecondBinding((ConstraintLayout) rootView, description, exitButton,
          iconContainer, iconSearch, pulsator, secondTextSearch, startsearch, welcomeText);
    }
    // getResourceName gives the readable name of the id that was missing, which goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
