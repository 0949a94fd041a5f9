/*
 * Gives typed access to the views of the login layout. inflate builds the tree from
 * R.layout.fragment_login and hands its root to bind. bind finds the ten required descendants by
 * id in a fixed order and throws at the first one that is absent, so a returned instance has every
 * field set to a view of that same tree. The root must be a ConstraintLayout, because bind casts
 * it to that type.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.privibex.app.R;

public final class FragmentLoginBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it already typed as ConstraintLayout
   * rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView back;

  @NonNull
  public final MaterialCardView cardHolder;

  @NonNull
  public final MaterialCardView cardPass;

  @NonNull
  public final EditText editTextPass;

  @NonNull
  public final EditText emailEditText;

  @NonNull
  public final TextView forgetPassword;

  @NonNull
  public final MaterialButton loginButton;

  @NonNull
  public final AppCompatImageView showPassword;

  @NonNull
  public final MaterialButton signUpButton;

  @NonNull
  public final TextView welcome;

  /**
   * Only bind calls this, after each view has passed its null check, so none of the stored fields
   * is null.
   */
  private FragmentLoginBinding(@NonNull ConstraintLayout rootView, @NonNull TextView back,
      @NonNull MaterialCardView cardHolder, @NonNull MaterialCardView cardPass,
      @NonNull EditText editTextPass, @NonNull EditText emailEditText,
      @NonNull TextView forgetPassword, @NonNull MaterialButton loginButton,
      @NonNull AppCompatImageView showPassword, @NonNull MaterialButton signUpButton,
      @NonNull TextView welcome) {
    this.rootView = rootView;
    this.back = back;
    this.cardHolder = cardHolder;
    this.cardPass = cardPass;
    this.editTextPass = editTextPass;
    this.emailEditText = emailEditText;
    this.forgetPassword = forgetPassword;
    this.loginButton = loginButton;
    this.showPassword = showPassword;
    this.signUpButton = signUpButton;
    this.welcome = welcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root is left unattached and has no container to take layout params from.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only shapes the root's layout
    // params here. Attachment is done by addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.back;
      // findChildViewById is generic, so a view found with this id but of another class fails at
      // this assignment with ClassCastException, not with the missing-view error.
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.card_holder;
      MaterialCardView cardHolder = ViewBindings.findChildViewById(rootView, id);
      if (cardHolder == null) {
        break missingId;
      }

      id = R.id.cardPass;
      MaterialCardView cardPass = ViewBindings.findChildViewById(rootView, id);
      if (cardPass == null) {
        break missingId;
      }

      id = R.id.editTextPass;
      EditText editTextPass = ViewBindings.findChildViewById(rootView, id);
      if (editTextPass == null) {
        break missingId;
      }

      id = R.id.emailEditText;
      EditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.forgetPassword;
      TextView forgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgetPassword == null) {
        break missingId;
      }

      id = R.id.loginButton;
      MaterialButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.show_password;
      AppCompatImageView showPassword = ViewBindings.findChildViewById(rootView, id);
      if (showPassword == null) {
        break missingId;
      }

      id = R.id.signUpButton;
      MaterialButton signUpButton = ViewBindings.findChildViewById(rootView, id);
      if (signUpButton == null) {
        break missingId;
      }

      id = R.id.welcome;
      TextView welcome = ViewBindings.findChildViewById(rootView, id);
      if (welcome == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentLoginBinding((ConstraintLayout) rootView, back, cardHolder, cardPass,
          editTextPass, emailEditText, forgetPassword, loginButton, showPassword, signUpButton,
          welcome);
    }
    // Reached only by a break. Example: if back is found but card_holder is absent, id is left as
    // R.id.card_holder, so the message ends with its full resource name in package:type/entry
    // form. Only this first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
