/*
 * Inflates the fragment_first_registeration layout and holds typed references to its LinearLayout
 * root and nine child views. Either inflate overload passes the new root to bind, which looks up
 * each child by id in the order the fields are declared and hands them to the private constructor
 * only when all nine are found. Any absent child aborts with a NullPointerException naming that
 * id, so a returned binding never holds a null field.
 */
package com.privibex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.privibex.app.R;

/**
 * Fields are final and public, set once by the constructor; rootView stays private and is reached
 * through getRoot, typed as LinearLayout so callers need no cast.
 */
public final class FragmentFirstRegisterationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alreadyHasAccount;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final MaterialCardView cardHolder;

  @NonNull
  public final TextView details;

  @NonNull
  public final EditText emailEditText;

  @NonNull
  public final TextView goLogin;

  @NonNull
  public final TextView header;

  @NonNull
  public final AppCompatImageView hintImage;

  @NonNull
  public final MaterialButton submitButton;

  private FragmentFirstRegisterationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alreadyHasAccount, @NonNull AppCompatImageView back,
      @NonNull MaterialCardView cardHolder, @NonNull TextView details,
      @NonNull EditText emailEditText, @NonNull TextView goLogin, @NonNull TextView header,
      @NonNull AppCompatImageView hintImage, @NonNull MaterialButton submitButton) {
    this.rootView = rootView;
    this.alreadyHasAccount = alreadyHasAccount;
    this.back = back;
    this.cardHolder = cardHolder;
    this.details = details;
    this.emailEditText = emailEditText;
    this.goLogin = goLogin;
    this.header = header;
    this.hintImage = hintImage;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFirstRegisterationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent layout params and is never attached; adding it to
    // a hierarchy is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFirstRegisterationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps the result the inflated root, not the parent; with attachToParent true, the
    // explicit addView attaches it and requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_first_registeration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFirstRegisterationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookup order decides which id is reported: if both back and submitButton are absent, id
    // still holds R.id.back at the break, because the checks stop at the first null.
    missingId: {
      id = R.id.alreadyHasAccount;
      TextView alreadyHasAccount = ViewBindings.findChildViewById(rootView, id);
      if (alreadyHasAccount == null) {
        break missingId;
      }

      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.card_holder;
      MaterialCardView cardHolder = ViewBindings.findChildViewById(rootView, id);
      if (cardHolder == null) {
        break missingId;
      }

      id = R.id.details;
      TextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.emailEditText;
      EditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.goLogin;
      TextView goLogin = ViewBindings.findChildViewById(rootView, id);
      if (goLogin == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.hintImage;
      AppCompatImageView hintImage = ViewBindings.findChildViewById(rootView, id);
      if (hintImage == null) {
        break missingId;
      }

      id = R.id.submitButton;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The root is cast rather than checked; a layout whose root is not a LinearLayout throws
      // ClassCastException here after all nine lookups succeed.
      return new FragmentFirstRegisterationBinding((LinearLayout) rootView, alreadyHasAccount, back,
          cardHolder, details, emailEditText, goLogin, header, hintImage, submitButton);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the error names the
    // missing view; the exception is a NullPointerException, not a resources error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
