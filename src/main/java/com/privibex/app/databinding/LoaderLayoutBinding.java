/*
 * Binds the loader_layout tree, a ConstraintLayout root with one LinearLayout child,
 * loaderContainer. inflate builds the tree, and bind checks that loaderContainer exists below the
 * root, throwing a NullPointerException naming it if not.
 */
package com.privibex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privibex.app.R;

public final class LoaderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout loaderContainer;

  private LoaderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout loaderContainer) {
    this.rootView = rootView;
    this.loaderContainer = loaderContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loader_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoaderLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.loaderContainer;
      LinearLayout loaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (loaderContainer == null) {
        break missingId;
      }

      // Casting the root here requires the layout's top element to be a ConstraintLayout;
      // otherwise a ClassCastException is thrown even though the child lookup succeeded.
      return new LoaderLayoutBinding((ConstraintLayout) rootView, loaderContainer);
    }
    // id is always R.id.loaderContainer here, the only view looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
