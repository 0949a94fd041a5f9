/*
 * Binds validation_layout, a LinearLayout holding a back icon, several text views, an OtpView
 * entry field and a submit button. inflate produces the tree and hands it to bind, which resolves
 * nine views by id in a fixed order and builds the binding through the private constructor only
 * when all of them are found. Otherwise bind throws a NullPointerException naming the first
 * missing view.
 */
package com.privibex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.privibex.app.R;
import com.mukesh.OtpView;

public final class ValidationLayoutBinding implements ViewBinding {
  /**
   * Kept as LinearLayout so getRoot returns the layout's own root type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final TextView details;

  /**
   * Typed as the library's OtpView, so the element with this id in the layout must be that class
   * or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final OtpView emailCodeEditText;

  @NonNull
  public final TextView errorCodeShow;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView noCodeResend;

  @NonNull
  public final TextView sendNewCode;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final TextView timerTextView;

  /**
   * Only bind calls this, after confirming that every argument is non-null.
   */
  private ValidationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView back, @NonNull TextView details,
      @NonNull OtpView emailCodeEditText, @NonNull TextView errorCodeShow, @NonNull TextView header,
      @NonNull TextView noCodeResend, @NonNull TextView sendNewCode,
      @NonNull MaterialButton submitButton, @NonNull TextView timerTextView) {
    this.rootView = rootView;
    this.back = back;
    this.details = details;
    this.emailCodeEditText = emailCodeEditText;
    this.errorCodeShow = errorCodeShow;
    this.header = header;
    this.noCodeResend = noCodeResend;
    this.sendNewCode = sendNewCode;
    this.submitButton = submitButton;
    this.timerTextView = timerTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ValidationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is involved, so the returned root is detached and carries no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ValidationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always deferred here; when a parent is given, the inflater still uses it to
    // create matching layout params.
    View root = inflater.inflate(R.layout.validation_layout, parent, false);
    // Requires a non-null parent when true, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValidationLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup skip straight past the return, and because id is
    // reassigned just before each lookup, it still names the failing view when control leaves the
    // block.
    missingId: {
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.details;
      TextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.emailCodeEditText;
      OtpView emailCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailCodeEditText == null) {
        break missingId;
      }

      id = R.id.errorCodeShow;
      TextView errorCodeShow = ViewBindings.findChildViewById(rootView, id);
      if (errorCodeShow == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.noCodeResend;
      TextView noCodeResend = ViewBindings.findChildViewById(rootView, id);
      if (noCodeResend == null) {
        break missingId;
      }

      id = R.id.sendNewCode;
      TextView sendNewCode = ViewBindings.findChildViewById(rootView, id);
      if (sendNewCode == null) {
        break missingId;
      }

      id = R.id.submitButton;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.timerTextView;
      TextView timerTextView = ViewBindings.findChildViewById(rootView, id);
      if (timerTextView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ValidationLayoutBinding((LinearLayout) rootView, back, details, emailCodeEditText,
          errorCodeShow, header, noCodeResend, sendNewCode, submitButton, timerTextView);
    }
    // If submitButton is absent, for instance, id holds R.id.submitButton here, and the message
    // carries that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
