/*
 * Gives typed access to the views of the reset_password_fragment layout, whose top view is a
 * ConstraintLayout: two password fields with their cards and show icons, a header, a scroll view
 * and a reset button. Either inflate overload builds the view tree and hands it to bind, which
 * finds each required child by id and passes them all to the private constructor at once. Every
 * field is final and set only there, so a returned object never changes. If any required child is
 * absent, bind throws and no object is returned.
 */
package com.privibex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ResetPasswordFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final ConstraintLayout cardButton;

  @NonNull
  public final MaterialCardView cardConfirmPass;

  @NonNull
  public final MaterialCardView cardPass;

  @NonNull
  public final EditText editConfirmPass;

  @NonNull
  public final EditText editTextPass;

  @NonNull
  public final TextView header;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final MaterialButton resetPassword;

  @NonNull
  public final AppCompatImageView showConfirmPass;

  @NonNull
  public final AppCompatImageView showPassword;

  /**
   * Private, so objects come only from bind, which has already checked that none of these
   * arguments is null.
   */
  private ResetPasswordFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView back, @NonNull ConstraintLayout cardButton,
      @NonNull MaterialCardView cardConfirmPass, @NonNull MaterialCardView cardPass,
      @NonNull EditText editConfirmPass, @NonNull EditText editTextPass, @NonNull TextView header,
      @NonNull NestedScrollView nestedScrollView, @NonNull MaterialButton resetPassword,
      @NonNull AppCompatImageView showConfirmPass, @NonNull AppCompatImageView showPassword) {
    this.rootView = rootView;
    this.back = back;
    this.cardButton = cardButton;
    this.cardConfirmPass = cardConfirmPass;
    this.cardPass = cardPass;
    this.editConfirmPass = editConfirmPass;
    this.editTextPass = editTextPass;
    this.header = header;
    this.nestedScrollView = nestedScrollView;
    this.resetPassword = resetPassword;
    this.showConfirmPass = showConfirmPass;
    this.showPassword = showPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The other public fields all refer to views that bind found beneath this one.
    return rootView;
  }

  @NonNull
  public static ResetPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a parent and is attached
    // nowhere; the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResetPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here even when the caller asked for true, so the parent
    // only supplies layout parameters and inflate returns the layout's own top view rather than
    // the parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.reset_password_fragment, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and parent must then be non-null or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResetPasswordFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a null result breaks out with id still naming that
    // view; lookups run in the listed order, and only the first absent one is reported.
    missingId: {
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cardButton;
      ConstraintLayout cardButton = ViewBindings.findChildViewById(rootView, id);
      if (cardButton == null) {
        break missingId;
      }

      id = R.id.cardConfirmPass;
      MaterialCardView cardConfirmPass = ViewBindings.findChildViewById(rootView, id);
      if (cardConfirmPass == null) {
        break missingId;
      }

      id = R.id.cardPass;
      MaterialCardView cardPass = ViewBindings.findChildViewById(rootView, id);
      if (cardPass == null) {
        break missingId;
      }

      id = R.id.editConfirmPass;
      EditText editConfirmPass = ViewBindings.findChildViewById(rootView, id);
      if (editConfirmPass == null) {
        break missingId;
      }

      id = R.id.editTextPass;
      EditText editTextPass = ViewBindings.findChildViewById(rootView, id);
      if (editTextPass == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.resetPassword;
      MaterialButton resetPassword = ViewBindings.findChildViewById(rootView, id);
      if (resetPassword == null) {
        break missingId;
      }

      id = R.id.show_confirm_pass;
      AppCompatImageView showConfirmPass = ViewBindings.findChildViewById(rootView, id);
      if (showConfirmPass == null) {
        break missingId;
      }

      id = R.id.show_password;
      AppCompatImageView showPassword = ViewBindings.findChildViewById(rootView, id);
      if (showPassword == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; a top view that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ResetPasswordFragmentBinding((ConstraintLayout) rootView, back, cardButton,
          cardConfirmPass, cardPass, editConfirmPass, editTextPass, header, nestedScrollView,
          resetPassword, showConfirmPass, showPassword);
    }
    // Turns the numeric id into its resource name, so if the show_password lookup fails the
    // message names that entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
