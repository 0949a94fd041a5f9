/*
 * Binds view_pager_story, a ConstraintLayout root with one ViewPager2 child: bind finds that child
 * and returns a binding, or throws naming the missing id.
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

import com.privibex.app.R;

public final class ViewPagerStoryBinding implements ViewBinding {
  /**
   * Backs getRoot and holds the same ConstraintLayout as the public rootView field.
   */
  @NonNull
  private final ConstraintLayout root;

  /**
   * Set from the same root cast in bind, so it is the very object getRoot() returns, not a
   * separate child.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 viewPager;

  private ViewPagerStoryBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 viewPager) {
    this.root = root;
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewPagerStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPagerStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params; attaching is done below when requested, and in that
    // case parent must be non-null.
    View root = inflater.inflate(R.layout.view_pager_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPagerStoryBinding bind(@NonNull View rootView) {
    // Casting first means a root that is not a ConstraintLayout fails with ClassCastException
    // before the child lookup runs.
    ConstraintLayout view = (ConstraintLayout) rootView;

    int id = R.id.view_pager;
    ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
    // With only one required child there is no labeled block, so the error is thrown straight from
    // this check.
    if (viewPager == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ViewPagerStoryBinding((ConstraintLayout) rootView, view, viewPager);
  }
}
