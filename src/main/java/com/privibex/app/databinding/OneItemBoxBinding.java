/*
 * Binds the four text views and two image views of the one_item_box layout to final fields.
 * inflate builds the layout and passes its root to bind. bind searches each id under that root in
 * field order and returns a binding only when all six are present. Otherwise it throws a
 * NullPointerException naming the first id not found. getRoot returns the root ConstraintLayout.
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

/**
 * Instances can't be built directly; bind and inflate are the entry points, and every field is
 * final and non-null once one of them returns.
 */
public final class OneItemBoxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView headerMessage;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final AppCompatImageView notReading;

  @NonNull
  public final TextView responseMessage;

  @NonNull
  public final TextView supportHeader;

  @NonNull
  public final AppCompatImageView supportImage;

  private OneItemBoxBinding(@NonNull ConstraintLayout rootView, @NonNull TextView headerMessage,
      @NonNull TextView messageText, @NonNull AppCompatImageView notReading,
      @NonNull TextView responseMessage, @NonNull TextView supportHeader,
      @NonNull AppCompatImageView supportImage) {
    this.rootView = rootView;
    this.headerMessage = headerMessage;
    this.messageText = messageText;
    this.notReading = notReading;
    this.responseMessage = responseMessage;
    this.supportHeader = supportHeader;
    this.supportImage = supportImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OneItemBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the returned root has no container until the caller adds
    // getRoot() to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneItemBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout root. Attaching, when requested, is done by
    // parent.addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.one_item_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneItemBoxBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is overwritten before each lookup, so on a break it holds the failing id. With only
    // responseMessage absent, the fourth step breaks, and supportHeader and supportImage are never
    // searched.
    missingId: {
      id = R.id.headerMessage;
      TextView headerMessage = ViewBindings.findChildViewById(rootView, id);
      if (headerMessage == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.notReading;
      AppCompatImageView notReading = ViewBindings.findChildViewById(rootView, id);
      if (notReading == null) {
        break missingId;
      }

      id = R.id.responseMessage;
      TextView responseMessage = ViewBindings.findChildViewById(rootView, id);
      if (responseMessage == null) {
        break missingId;
      }

      id = R.id.supportHeader;
      TextView supportHeader = ViewBindings.findChildViewById(rootView, id);
      if (supportHeader == null) {
        break missingId;
      }

      id = R.id.supportImage;
      AppCompatImageView supportImage = ViewBindings.findChildViewById(rootView, id);
      if (supportImage == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every child was found.
      return new OneItemBoxBinding((ConstraintLayout) rootView, headerMessage, messageText,
          notReading, responseMessage, supportHeader, supportImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
