/*
 * Binds the layout_filter_image tree, a MaterialCardView holding one ImageView. inflate creates
 * the tree and bind looks up imageFilter under the root, throwing a NullPointerException with its
 * resource name if it is absent.
 */
package com.privibex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.privibex.app.R;

public final class LayoutFilterImageBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The only child reference; it must sit below the card, since the lookup skips the root itself.
   */
  @NonNull
  public final ImageView imageFilter;

  private LayoutFilterImageBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView imageFilter) {
    this.rootView = rootView;
    this.imageFilter = imageFilter;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilterImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The card is inflated detached; when attachToParent is true the caller must pass a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.layout_filter_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilterImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.imageFilter;
      ImageView imageFilter = ViewBindings.findChildViewById(rootView, id);
      if (imageFilter == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a
      // MaterialCardView, even when imageFilter was found.
      return new LayoutFilterImageBinding((MaterialCardView) rootView, imageFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
