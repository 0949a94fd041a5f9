/*
 * Binds the other_remove_layout layout: a ConstraintLayout holding a text view, an edit text, a
 * card and a button. inflate loads the layout and hands the root to bind. bind finds the four
 * children by ID and returns the binding, or throws a NullPointerException naming the first one it
 * could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.privibex.app.R;

public final class OtherRemoveLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView back;

  /**
   * Declared as EditText, so a view of another class under R.id.bioEditText fails the typed
   * assignment in bind with ClassCastException.
   */
  @NonNull
  public final EditText bioEditText;

  @NonNull
  public final MaterialCardView commentIfo;

  @NonNull
  public final MaterialButton continueButton;

  /**
   * Private, so every instance comes from bind with all four children already checked for null.
   */
  private OtherRemoveLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView back,
      @NonNull EditText bioEditText, @NonNull MaterialCardView commentIfo,
      @NonNull MaterialButton continueButton) {
    this.rootView = rootView;
    this.back = back;
    this.bioEditText = bioEditText;
    this.commentIfo = commentIfo;
    this.continueButton = continueButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherRemoveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params, for callers that attach it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherRemoveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params; when attachToParent is true the root is added
    // afterwards, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.other_remove_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherRemoveLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its ID for the error message.
    int id;
    // Children are checked in field order, so the error names the first missing ID, e.g. "Missing
    // required view with ID: com.privibex.app:id/back".
    missingId: {
      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bioEditText;
      EditText bioEditText = ViewBindings.findChildViewById(rootView, id);
      if (bioEditText == null) {
        break missingId;
      }

      id = R.id.commentIfo;
      MaterialCardView commentIfo = ViewBindings.findChildViewById(rootView, id);
      if (commentIfo == null) {
        break missingId;
      }

      id = R.id.continueButton;
      MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      // Reached once all four lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      return new OtherRemoveLayoutBinding((ConstraintLayout) rootView, back, bioEditText,
          commentIfo, continueButton);
    }
    // id holds the ID of the lookup that broke out of the block, so getResourceName reports that
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
