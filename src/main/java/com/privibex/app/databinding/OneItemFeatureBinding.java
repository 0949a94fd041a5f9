/*
 * Binds the one_item_feature layout, whose root is a LinearLayoutCompat holding one TextView, to a
 * typed field. inflate builds the layout, and bind finds the text view, throwing if it is absent.
 */
package com.privibex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privibex.app.R;

public final class OneItemFeatureBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView featureText;

  private OneItemFeatureBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView featureText) {
    this.rootView = rootView;
    this.featureText = featureText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static OneItemFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneItemFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the layout root; parent must be non-null when attaching is
    // asked for.
    View root = inflater.inflate(R.layout.one_item_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneItemFeatureBinding bind(@NonNull View rootView) {
    // With a single child there is no labelled block: the one id is checked directly and named in
    // the exception.
    TextView featureText = ViewBindings.findChildViewById(rootView, R.id.featureText);
    if (featureText == null) {
      String missingId = rootView.getResources().getResourceName(R.id.featureText);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast to LinearLayoutCompat only after the lookup succeeds; a root of another
    // type throws ClassCastException.
    return new OneItemFeatureBinding((LinearLayoutCompat) rootView, featureText);
  }
}
