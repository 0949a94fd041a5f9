/*
 * Binds the support_bottom_sheet layout, whose NestedScrollView root holds three EditText inputs,
 * three MaterialCardView containers and a send button. inflate builds the tree and delegates to
 * bind, which looks up each view in turn and either builds the binding through the private
 * constructor or throws, naming the first view it could not find. A returned object therefore
 * holds all seven views as final fields.
 */
package com.privibex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.privibex.app.R;

public final class SupportBottomSheetBinding implements ViewBinding {
  /**
   * Typed as the layout's root class so getRoot returns a NestedScrollView directly.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText bioEditText;

  @NonNull
  public final MaterialCardView cardName;

  @NonNull
  public final MaterialCardView commentIfo;

  @NonNull
  public final EditText emailEditText;

  @NonNull
  public final MaterialButton send;

  @NonNull
  public final MaterialCardView subjectCard;

  @NonNull
  public final EditText subjectEditText;

  /**
   * Private so that instances come only from bind, which calls this only after every lookup has
   * returned non-null.
   */
  private SupportBottomSheetBinding(@NonNull NestedScrollView rootView,
      @NonNull EditText bioEditText, @NonNull MaterialCardView cardName,
      @NonNull MaterialCardView commentIfo, @NonNull EditText emailEditText,
      @NonNull MaterialButton send, @NonNull MaterialCardView subjectCard,
      @NonNull EditText subjectEditText) {
    this.rootView = rootView;
    this.bioEditText = bioEditText;
    this.cardName = cardName;
    this.commentIfo = commentIfo;
    this.emailEditText = emailEditText;
    this.send = send;
    this.subjectCard = subjectCard;
    this.subjectEditText = subjectEditText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SupportBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view unattached and without parent-derived layout params, for callers that place
    // the view themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupportBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; when attachment is requested, it happens on the
    // next line instead.
    View root = inflater.inflate(R.layout.support_bottom_sheet, parent, false);
    // Calling this with attachToParent true and a null parent reaches addView on null, so a parent
    // is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupportBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The lookups run in field order, and the first null breaks out with id still set to that
    // view, so only the earliest missing view is reported even when several are absent.
    missingId: {
      id = R.id.bioEditText;
      EditText bioEditText = ViewBindings.findChildViewById(rootView, id);
      if (bioEditText == null) {
        break missingId;
      }

      id = R.id.cardName;
      MaterialCardView cardName = ViewBindings.findChildViewById(rootView, id);
      if (cardName == null) {
        break missingId;
      }

      id = R.id.commentIfo;
      MaterialCardView commentIfo = ViewBindings.findChildViewById(rootView, id);
      if (commentIfo == null) {
        break missingId;
      }

      id = R.id.emailEditText;
      EditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.send;
      MaterialButton send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.subjectCard;
      MaterialCardView subjectCard = ViewBindings.findChildViewById(rootView, id);
      if (subjectCard == null) {
        break missingId;
      }

      id = R.id.subjectEditText;
      EditText subjectEditText = ViewBindings.findChildViewById(rootView, id);
      if (subjectEditText == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException if bind is given a view whose root is not a
      // NestedScrollView.
      return new SupportBottomSheetBinding((NestedScrollView) rootView, bioEditText, cardName,
          commentIfo, emailEditText, send, subjectCard, subjectEditText);
    }
    // Reached only through a break above, with id naming the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
