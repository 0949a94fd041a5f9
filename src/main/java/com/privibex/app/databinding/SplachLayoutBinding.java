/*
 * Gives typed access to the splach_layout views, a TextView and an AppCompatImageView inside a
 * ConstraintLayout root. inflate builds the tree and bind looks up both children in order,
 * building the object only if both are found and otherwise throwing with the missing id's name.
 */
package com.privibex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privibex.app.R;

public final class SplachLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appName;

  @NonNull
  public final AppCompatImageView splachLogo;

  /**
   * Private, so every object comes from bind with both views present.
   */
  private SplachLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView appName,
      @NonNull AppCompatImageView splachLogo) {
    this.rootView = rootView;
    this.appName = appName;
    this.splachLogo = splachLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplachLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is not attached anywhere and gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplachLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is this layout's root; manual attaching follows when
    // requested.
    View root = inflater.inflate(R.layout.splach_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplachLayoutBinding bind(@NonNull View rootView) {
    int id;
    // If app_name is missing, splach_logo is never looked up, and the error names app_name.
    missingId: {
      id = R.id.app_name;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.splach_logo;
      AppCompatImageView splachLogo = ViewBindings.findChildViewById(rootView, id);
      if (splachLogo == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout as the top element.
      return new SplachLayoutBinding((ConstraintLayout) rootView, appName, splachLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
