/*
 * Binds the change_email_layout tree, rooted at a ConstraintLayout, to typed fields. These cover a
 * back text, three cards, three email EditTexts, a scroll container, a header, an old-email text
 * and a MaterialButton. inflate builds the tree and passes the root to bind, which resolves each
 * required child id in order and constructs the binding only when every one is found. No field
 * stands for the root itself; the root is only cast to ConstraintLayout for getRoot. A missing id
 * throws a NullPointerException naming that resource.
 */
package com.privibex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.privibex.app.R;

public final class ChangeEmailLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot as ConstraintLayout. bind casts the raw root only after all child lookups
   * succeed.
   */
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
  public final EditText confirmEmail;

  @NonNull
  public final EditText currentEmail;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final EditText newEmailEditText;

  @NonNull
  public final TextView newEmailHeader;

  @NonNull
  public final TextView oldEmail;

  @NonNull
  public final MaterialButton resetPassword;

  /**
   * Several parameters share types (three MaterialCardViews, three EditTexts, three TextViews), so
   * the argument order in bind must stay in step with this list, or views bind to the wrong fields
   * with no compile error.
   */
  private ChangeEmailLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView back,
      @NonNull MaterialCardView cardConfirmPass, @NonNull MaterialCardView cardCurrentPass,
      @NonNull MaterialCardView cardOldPass, @NonNull EditText confirmEmail,
      @NonNull EditText currentEmail, @NonNull NestedScrollView nestedScroll,
      @NonNull EditText newEmailEditText, @NonNull TextView newEmailHeader,
      @NonNull TextView oldEmail, @NonNull MaterialButton resetPassword) {
    this.rootView = rootView;
    this.back = back;
    this.cardConfirmPass = cardConfirmPass;
    this.cardCurrentPass = cardCurrentPass;
    this.cardOldPass = cardOldPass;
    this.confirmEmail = confirmEmail;
    this.currentEmail = currentEmail;
    this.nestedScroll = nestedScroll;
    this.newEmailEditText = newEmailEditText;
    this.newEmailHeader = newEmailHeader;
    this.oldEmail = oldEmail;
    this.resetPassword = resetPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeEmailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and the root is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeEmailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only. The explicit addView below attaches the root when
    // asked, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.change_email_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws instead of returning a partial binding, so callers can rely on every field being a live
   * view in the given tree.
   */
  @NonNull
  public static ChangeEmailLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.back;
      // Each lookup casts to the declared type on assignment, so an id present on a view of
      // another class throws ClassCastException rather than the missing-view error.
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

      id = R.id.confirmEmail;
      EditText confirmEmail = ViewBindings.findChildViewById(rootView, id);
      if (confirmEmail == null) {
        break missingId;
      }

      id = R.id.currentEmail;
      EditText currentEmail = ViewBindings.findChildViewById(rootView, id);
      if (currentEmail == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.newEmailEditText;
      EditText newEmailEditText = ViewBindings.findChildViewById(rootView, id);
      if (newEmailEditText == null) {
        break missingId;
      }

      id = R.id.newEmailHeader;
      TextView newEmailHeader = ViewBindings.findChildViewById(rootView, id);
      if (newEmailHeader == null) {
        break missingId;
      }

      id = R.id.oldEmail;
      TextView oldEmail = ViewBindings.findChildViewById(rootView, id);
      if (oldEmail == null) {
        break missingId;
      }

      id = R.id.resetPassword;
      MaterialButton resetPassword = ViewBindings.findChildViewById(rootView, id);
      if (resetPassword == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only here, after all eleven lookups; a different root
      // type fails with ClassCastException.
      return new ChangeEmailLayoutBinding((ConstraintLayout) rootView, back, cardConfirmPass,
          cardCurrentPass, cardOldPass, confirmEmail, currentEmail, nestedScroll, newEmailEditText,
          newEmailHeader, oldEmail, resetPassword);
    }
    // id keeps the first missing id in lookup order; for example, a tree lacking both currentEmail
    // and oldEmail reports currentEmail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
