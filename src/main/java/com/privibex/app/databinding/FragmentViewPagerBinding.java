/*
 * Holds references to the views of fragment_view_pager: a MaterialButton, a TabLayout and a
 * ViewPager2 found by id, plus the root ConstraintLayout. inflate inflates the layout and passes
 * the result to bind. bind checks each child in turn and throws a NullPointerException naming the
 * first id it cannot find.
 */
package com.privibex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.privibex.app.R;

/**
 * A view binding class for the layout fragment_view_pager.xml.
 * Provides a type safe way to access its elements in the XML layout.
 */
public final class FragmentViewPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootContainer;

  @NonNull
  public final MaterialButton nextButton;

  /**
   * A public field holding the same object as rootContainer, which getRoot returns; both come from
   * the single view passed to bind.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentViewPagerBinding(@NonNull ConstraintLayout rootContainer,
      @NonNull MaterialButton nextButton, @NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootContainer = rootContainer;
    this.nextButton = nextButton;
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootContainer;
  }

  @NonNull
  public static FragmentViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself, which bind needs.
    View root = inflater.inflate(R.layout.fragment_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewPagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.nextButton;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // The root is cast and stored, not looked up by id. Because the cast follows the nextButton
      // check, a missing nextButton is reported before any wrong root type.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      // The ids use underscores (tab_layout, view_pager) while the fields are camel case.
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The same cast root is passed twice, once as rootContainer and once as rootView.
      return new FragmentViewPagerBinding((ConstraintLayout) rootView, nextButton, rootView_,
          tabLayout, viewPager);
    }
    // Reached only by a break, with id holding the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
