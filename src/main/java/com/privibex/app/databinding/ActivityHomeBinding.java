/*
 * Wraps the activity_home layout so that its root ConstraintLayout and three child views can be
 * used as typed fields: a BottomNavigationView, a MaterialCardView and a FrameLayout. Both inflate
 * overloads build the view tree and hand it to bind. bind looks up each child by ID and either
 * builds the binding or throws, naming the first missing ID, so every instance holds non-null
 * views.
 */
package com.privibex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.card.MaterialCardView;
import com.privibex.app.R;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNav;

  @NonNull
  public final MaterialCardView conatiner;

  @NonNull
  public final FrameLayout fragmentContainerNavigation;

  private ActivityHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNav, @NonNull MaterialCardView conatiner,
      @NonNull FrameLayout fragmentContainerNavigation) {
    this.rootView = rootView;
    this.bottomNav = bottomNav;
    this.conatiner = conatiner;
    this.fragmentContainerNavigation = fragmentContainerNavigation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only so the root takes layout parameters from it. Attaching stays
    // false here and is done by the addView below, so passing attachToParent true with a null
    // parent fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and id is reassigned before each one. On a break it still names
    // the view that was missing: for example, R.id.conatiner when bottomNav is found but conatiner
    // is not.
    missingId: {
      id = R.id.bottomNav;
      BottomNavigationView bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.conatiner;
      MaterialCardView conatiner = ViewBindings.findChildViewById(rootView, id);
      if (conatiner == null) {
        break missingId;
      }

      id = R.id.fragment_container_navigation;
      FrameLayout fragmentContainerNavigation = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerNavigation == null) {
        break missingId;
      }

      return new ActivityHomeBinding((ConstraintLayout) rootView, bottomNav, conatiner,
          fragmentContainerNavigation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
