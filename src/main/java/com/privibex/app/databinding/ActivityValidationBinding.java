/*
 * Binds the activity_validation layout, whose root FrameLayout is also its only named view, so
 * rootView and containerValidation refer to the same object.
 */
package com.privibex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privibex.app.R;

public final class ActivityValidationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, so this field and getRoot() are interchangeable.
   */
  @NonNull
  public final FrameLayout containerValidation;

  private ActivityValidationBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout containerValidation) {
    this.rootView = rootView;
    this.containerValidation = containerValidation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityValidationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. Attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_validation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityValidationBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The named view is the root itself, so no child lookup is made and there is no missing-ID
    // path. A root that is not a FrameLayout throws ClassCastException.
    FrameLayout containerValidation = (FrameLayout) rootView;

    return new ActivityValidationBinding((FrameLayout) rootView, containerValidation);
  }
}
