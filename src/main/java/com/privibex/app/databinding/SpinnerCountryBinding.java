/*
 * Gives typed access to the spinner_country layout, a ConstraintLayout holding one required
 * TextView that inflate or bind looks up by id and that bind reports by name if absent.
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

import com.privibex.app.R;

public final class SpinnerCountryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemCredit;

  /**
   * Only bind calls this, with itemCredit already known to be non-null.
   */
  private SpinnerCountryBinding(@NonNull ConstraintLayout rootView, @NonNull TextView itemCredit) {
    this.rootView = rootView;
    this.itemCredit = itemCredit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that root is the ConstraintLayout itself; the parent, if any, gives
    // layout parameters and is attached to below when asked.
    View root = inflater.inflate(R.layout.spinner_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerCountryBinding bind(@NonNull View rootView) {
    int id;
    // The only lookup: if itemCredit is absent, the break leaves id set to it for the error
    // message.
    missingId: {
      id = R.id.itemCredit;
      TextView itemCredit = ViewBindings.findChildViewById(rootView, id);
      if (itemCredit == null) {
        break missingId;
      }

      // Throws ClassCastException if the top element is not a ConstraintLayout.
      return new SpinnerCountryBinding((ConstraintLayout) rootView, itemCredit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
