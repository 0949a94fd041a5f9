/*
 * Gives typed access to the views of the change_password layout, with one final field for each of
 * its fourteen child views so callers need no repeated lookups. Both inflate overloads build the
 * view tree and pass it to bind. bind can also be called directly on a tree that is already
 * inflated. It resolves every required child and then either builds the instance or throws. The
 * constructor is private, so each instance comes out of bind with every field non-null, and
 * getRoot returns the ConstraintLayout the fields were found under.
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

public final class ChangePasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView back;

  @NonNull
  public final MaterialCardView cardConfirmPass;

  @NonNull
  public final MaterialCardView cardCurrentPass;

  @NonNull
  public final MaterialCardView cardOldPass;

  @NonNull
  public final TextView currentPass;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final EditText newPassWordEdit;

  @NonNull
  public final TextView oldPass;

  @NonNull
  public final EditText passwordConfirmEditText;

  @NonNull
  public final EditText passwordEditText;

  @NonNull
  public final MaterialButton resetPassword;

  @NonNull
  public final AppCompatImageView showPasswordConfirm;

  @NonNull
  public final AppCompatImageView showPasswordNew;

  @NonNull
  public final AppCompatImageView showPasswordOld;

  /**
   * Private so the only way to get an instance is bind, which has already checked each argument
   * against null.
   */
  private ChangePasswordBinding(@NonNull ConstraintLayout rootView, @NonNull TextView back,
      @NonNull MaterialCardView cardConfirmPass, @NonNull MaterialCardView cardCurrentPass,
      @NonNull MaterialCardView cardOldPass, @NonNull TextView currentPass,
      @NonNull NestedScrollView nestedScroll, @NonNull EditText newPassWordEdit,
      @NonNull TextView oldPass, @NonNull EditText passwordConfirmEditText,
      @NonNull EditText passwordEditText, @NonNull MaterialButton resetPassword,
      @NonNull AppCompatImageView showPasswordConfirm, @NonNull AppCompatImageView showPasswordNew,
      @NonNull AppCompatImageView showPasswordOld) {
    this.rootView = rootView;
    this.back = back;
    this.cardConfirmPass = cardConfirmPass;
    this.cardCurrentPass = cardCurrentPass;
    this.cardOldPass = cardOldPass;
    this.currentPass = currentPass;
    this.nestedScroll = nestedScroll;
    this.newPassWordEdit = newPassWordEdit;
    this.oldPass = oldPass;
    this.passwordConfirmEditText = passwordConfirmEditText;
    this.passwordEditText = passwordEditText;
    this.resetPassword = resetPassword;
    this.showPasswordConfirm = showPasswordConfirm;
    this.showPasswordNew = showPasswordNew;
    this.showPasswordOld = showPasswordOld;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree: with no parent, the inflater has no parent to derive layout
    // params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attaching even when attachToParent is true, because attaching here would
    // make inflate return the parent instead of the layout's own root, and bind needs that root to
    // search and cast.
    View root = inflater.inflate(R.layout.change_password, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePasswordBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup so that, after any break, it still holds the id of the
    // view that was not found.
    int id;
    // A failed lookup breaks out of this labeled block and falls through to the throw below, so
    // reaching the return inside means all fourteen views were found. Lookups run in this fixed
    // order, so when several views are missing only the first one checked is reported.
    missingId: {
      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cardConfirmPass;
      MaterialCardView cardConfirmPass = ViewBindings.findChildViewById(rootView, id);
      if (cardConfirmPass == null) {
        break missingId;
      }

      id = R.id.cardCurrentPass;
      MaterialCardView cardCurrentPass = ViewBindings.findChildViewById(rootView, id);
      if (cardCurrentPass == null) {
        break missingId;
      }

      id = R.id.cardOldPass;
      MaterialCardView cardOldPass = ViewBindings.findChildViewById(rootView, id);
      if (cardOldPass == null) {
        break missingId;
      }

      id = R.id.currentPass;
      TextView currentPass = ViewBindings.findChildViewById(rootView, id);
      if (currentPass == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.newPassWordEdit;
      EditText newPassWordEdit = ViewBindings.findChildViewById(rootView, id);
      if (newPassWordEdit == null) {
        break missingId;
      }

      id = R.id.oldPass;
      TextView oldPass = ViewBindings.findChildViewById(rootView, id);
      if (oldPass == null) {
        break missingId;
      }

      id = R.id.passwordConfirmEditText;
      EditText passwordConfirmEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordConfirmEditText == null) {
        break missingId;
      }

      id = R.id.passwordEditText;
      EditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.resetPassword;
      MaterialButton resetPassword = ViewBindings.findChildViewById(rootView, id);
      if (resetPassword == null) {
        break missingId;
      }

      id = R.id.show_password_confirm;
      AppCompatImageView showPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (showPasswordConfirm == null) {
        break missingId;
      }

      id = R.id.show_password_new;
      AppCompatImageView showPasswordNew = ViewBindings.findChildViewById(rootView, id);
      if (showPasswordNew == null) {
        break missingId;
      }

      id = R.id.show_password_old;
      AppCompatImageView showPasswordOld = ViewBindings.findChildViewById(rootView, id);
      if (showPasswordOld == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. A tree with another root
      // type throws ClassCastException here, after every lookup has succeeded.
      return new ChangePasswordBinding((ConstraintLayout) rootView, back, cardConfirmPass,
          cardCurrentPass, cardOldPass, currentPass, nestedScroll, newPassWordEdit, oldPass,
          passwordConfirmEditText, passwordEditText, resetPassword, showPasswordConfirm,
          showPasswordNew, showPasswordOld);
    }
    // Turns the numeric id into a readable resource name. For example, a failed cardOldPass lookup
    // gives a name of the form package:id/cardOldPass for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, at bind time, surfaces a layout that lacks a required view immediately, rather
    // than later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
