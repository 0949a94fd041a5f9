/*
 * Binds the report_bottom_sheet layout to typed references. inflate builds the card and passes its
 * root to bind, which finds two buttons, a card, an EditText and an included loader layout by id.
 * The loader view is wrapped in its own LoaderLayoutBinding, so callers reach it through the
 * loader field. bind throws if any id is missing or the root is not a MaterialCardView.
 */
package com.privibex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.privibex.app.R;

public final class ReportBottomSheetBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton cancel;

  @NonNull
  public final MaterialCardView commentIfo;

  /**
   * Nested binding built by LoaderLayoutBinding.bind from the view with id loader.
   */
  @NonNull
  public final LoaderLayoutBinding loader;

  @NonNull
  public final EditText reasonEditText;

  @NonNull
  public final MaterialButton send;

  private ReportBottomSheetBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton cancel, @NonNull MaterialCardView commentIfo,
      @NonNull LoaderLayoutBinding loader, @NonNull EditText reasonEditText,
      @NonNull MaterialButton send) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.commentIfo = commentIfo;
    this.loader = loader;
    this.reasonEditText = reasonEditText;
    this.send = send;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout's own root comes back for bind; parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.report_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportBottomSheetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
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

      id = R.id.loader;
      // Found as a plain View because it is the root of an included layout. Only its presence is
      // checked here before it is handed to LoaderLayoutBinding.bind.
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // Runs before reasonEditText and send are looked up, so any exception from this nested bind
      // surfaces ahead of a missing-view error for those two ids.
      LoaderLayoutBinding binding_loader = LoaderLayoutBinding.bind(loader);

      id = R.id.reasonEditText;
      EditText reasonEditText = ViewBindings.findChildViewById(rootView, id);
      if (reasonEditText == null) {
        break missingId;
      }

      id = R.id.send;
      MaterialButton send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      return new ReportBottomSheetBinding((MaterialCardView) rootView, cancel, commentIfo,
          binding_loader, reasonEditText, send);
    }
    // Example: if cancel and commentIfo are found but loader is not, id is R.id.loader and the
    // message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
