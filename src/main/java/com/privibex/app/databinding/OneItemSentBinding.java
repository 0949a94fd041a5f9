/*
 * Holds typed references to the views of the one_item_sent layout, so callers reach each child
 * without doing their own lookups. Both inflate overloads load the layout and hand its root to
 * bind. bind finds the seven required children by ID, casts the root to ConstraintLayout and
 * builds the binding; a missing child instead ends in a NullPointerException naming its resource.
 * All fields are final and set once in the private constructor, so an instance can only come from
 * bind.
 */
package com.privibex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.privibex.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class OneItemSentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView backgroundImage;

  @NonNull
  public final MaterialCardView cardStatus;

  @NonNull
  public final TextView headerMessage;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView supportHeader;

  @NonNull
  public final CircleImageView supportImage;

  /**
   * Private so that every instance passes through bind, which has already checked each argument
   * for null.
   */
  private OneItemSentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView backgroundImage, @NonNull MaterialCardView cardStatus,
      @NonNull TextView headerMessage, @NonNull TextView messageText,
      @NonNull TextView statusText, @NonNull TextView supportHeader,
      @NonNull CircleImageView supportImage) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.cardStatus = cardStatus;
    this.headerMessage = headerMessage;
    this.messageText = messageText;
    this.statusText = statusText;
    this.supportHeader = supportHeader;
    this.supportImage = supportImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OneItemSentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneItemSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params, and attaching
    // is done by hand below because false is always passed here. With attachToParent true, parent
    // must not be null, because addView is then called on it.
    View root = inflater.inflate(R.layout.one_item_sent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneItemSentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its ID for the error message.
    int id;
    // Lookups run in field order, so the error names the first missing ID, e.g. "Missing required
    // view with ID: com.privibex.app:id/cardStatus".
    missingId: {
      id = R.id.backgroundImage;
      CircleImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.cardStatus;
      MaterialCardView cardStatus = ViewBindings.findChildViewById(rootView, id);
      if (cardStatus == null) {
        break missingId;
      }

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

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.supportHeader;
      TextView supportHeader = ViewBindings.findChildViewById(rootView, id);
      if (supportHeader == null) {
        break missingId;
      }

      id = R.id.supportImage;
      CircleImageView supportImage = ViewBindings.findChildViewById(rootView, id);
      if (supportImage == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; a root of any type other than
      // ConstraintLayout throws ClassCastException at this cast.
      return new OneItemSentBinding((ConstraintLayout) rootView, backgroundImage, cardStatus,
          headerMessage, messageText, statusText, supportHeader, supportImage);
    }
    // id still holds the ID of the lookup that failed, and getResourceName turns it into the
    // package:type/name text used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
