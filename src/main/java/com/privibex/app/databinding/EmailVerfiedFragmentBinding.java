/*
 * Binds the email_verfied_fragment layout's root LinearLayout and its five required children to
 * final fields. inflate builds the tree from the layout and passes the root to bind, and bind can
 * also be called on an existing tree. bind fails with a NullPointerException naming the first
 * child it cannot find, checking in the order continue_setup, emailImage, header_verified,
 * starterLine, submitButton.
 */
package com.privibex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.privibex.app.R;

public final class EmailVerfiedFragmentBinding implements ViewBinding {

  @NonNull private final LinearLayout rootView;

  @NonNull public final TextView continueSetup;

  @NonNull public final ImageView emailImage;

  @NonNull public final TextView headerVerified;

  @NonNull public final Guideline starterLine;

  @NonNull public final MaterialButton submitButton;

  /**
   * Only reached from bind after all five lookups succeeded, so none of the fields is null.
   */
  private EmailVerfiedFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView continueSetup,
      @NonNull ImageView emailImage, @NonNull TextView headerVerified,
      @NonNull Guideline starterLine, @NonNull MaterialButton submitButton) {
    this.rootView = rootView;
    this.continueSetup = continueSetup;
    this.emailImage = emailImage;
    this.headerVerified = headerVerified;
    this.starterLine = starterLine;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmailVerfiedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmailVerfiedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only provides layout params here. Attaching is done separately, so bind
    // receives the inflated root, not the parent.
    View root = inflater.inflate(R.layout.email_verfied_fragment, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmailVerfiedFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Some field names differ from their resource names: continueSetup is looked up as
    // R.id.continue_setup and headerVerified as R.id.header_verified. Renaming an ID in the layout
    // means changing the matching R.id reference here.
    missingId: {
      id = R.id.continue_setup;
      TextView continueSetup = ViewBindings.findChildViewById(rootView, id);
      if (continueSetup == null) {
        break missingId;
      }

      id = R.id.emailImage;
      ImageView emailImage = ViewBindings.findChildViewById(rootView, id);
      if (emailImage == null) {
        break missingId;
      }

      id = R.id.header_verified;
      TextView headerVerified = ViewBindings.findChildViewById(rootView, id);
      if (headerVerified == null) {
        break missingId;
      }

      id = R.id.starterLine;
      Guideline starterLine = ViewBindings.findChildViewById(rootView, id);
      if (starterLine == null) {
        break missingId;
      }

      id = R.id.submitButton;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the view passed to bind is of another
      // type.
      return new EmailVerfiedFragmentBinding((LinearLayout) rootView, continueSetup, emailImage,
          headerVerified, starterLine, submitButton);
    }
    // id still holds the ID whose lookup failed, because the break skips every later assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
