/*
 * Binds the bottom_sheet_remove layout to typed fields. Its MaterialCardView root contains two
 * CircleImageViews, a password EditText, cancel and save buttons, a card and a LinearLayout. The
 * inflate overloads inflate the layout and pass its root to bind, which looks up seven child ids
 * in order and constructs the binding only if all of them are present. A missing id stops the
 * lookup and throws a NullPointerException naming that resource.
 */
package com.privibex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.privibex.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class BottomSheetRemoveBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the raw root to MaterialCardView, so a layout with
   * any other root type fails there.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final CircleImageView backgroundImage;

  @NonNull
  public final MaterialButton cancel;

  @NonNull
  public final MaterialCardView commentIfo;

  @NonNull
  public final LinearLayout containerLinear;

  @NonNull
  public final EditText password;

  @NonNull
  public final MaterialButton savebutton;

  @NonNull
  public final CircleImageView userImage;

  /**
   * Private; only bind calls it, after checking that each view is present.
   */
  private BottomSheetRemoveBinding(@NonNull MaterialCardView rootView,
      @NonNull CircleImageView backgroundImage, @NonNull MaterialButton cancel,
      @NonNull MaterialCardView commentIfo, @NonNull LinearLayout containerLinear,
      @NonNull EditText password, @NonNull MaterialButton savebutton,
      @NonNull CircleImageView userImage) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.cancel = cancel;
    this.commentIfo = commentIfo;
    this.containerLinear = containerLinear;
    this.password = password;
    this.savebutton = savebutton;
    this.userImage = userImage;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetRemoveBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetRemoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, while attaching is done separately below
    // and only on request; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_remove, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does not inflate anything; it binds the tree it is given, so the fields point at views in
   * whatever hierarchy the caller passes.
   */
  @NonNull
  public static BottomSheetRemoveBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.backgroundImage;
      CircleImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.cancel;
      MaterialButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.commentIfo;
      MaterialCardView commentIfo = ViewBindings.findChildViewById(rootView, id);
      if (commentIfo == null) {
        break missingId;
      }

      id = R.id.containerLinear;
      LinearLayout containerLinear = ViewBindings.findChildViewById(rootView, id);
      if (containerLinear == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.savebutton;
      MaterialButton savebutton = ViewBindings.findChildViewById(rootView, id);
      if (savebutton == null) {
        break missingId;
      }

      id = R.id.userImage;
      CircleImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups succeed, so a wrong root type surfaces as
      // ClassCastException rather than as the missing-view error.
      return new BottomSheetRemoveBinding((MaterialCardView) rootView, backgroundImage, cancel,
          commentIfo, containerLinear, password, savebutton, userImage);
    }
    // id is left at the first failed lookup; for example, a tree lacking both cancel and password
    // reports cancel, which is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
