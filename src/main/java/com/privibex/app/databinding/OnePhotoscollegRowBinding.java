/*
 * Binds the one_photoscolleg_row layout: a ConstraintLayout holding a zoomable image view and a
 * loading indicator. inflate loads the layout and passes its root to bind. bind finds both
 * children by ID, in order, and either builds the binding or throws a NullPointerException naming
 * the first missing resource.
 */
package com.privibex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jsibbold.zoomage.ZoomageView;
import com.privibex.app.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class OnePhotoscollegRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from R.id.photo_imageView_all_photos_zoom; the field name is the camelCase form of that
   * resource name.
   */
  @NonNull
  public final ZoomageView photoImageViewAllPhotosZoom;

  /**
   * Looked up second, so it is reported missing only when the image view was found.
   */
  @NonNull
  public final AVLoadingIndicatorView picLoader;

  private OnePhotoscollegRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZoomageView photoImageViewAllPhotosZoom,
      @NonNull AVLoadingIndicatorView picLoader) {
    this.rootView = rootView;
    this.photoImageViewAllPhotosZoom = photoImageViewAllPhotosZoom;
    this.picLoader = picLoader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnePhotoscollegRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnePhotoscollegRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; when attachToParent is true the root is added to parent
    // separately, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.one_photoscolleg_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnePhotoscollegRowBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its ID for the error message.
    int id;
    missingId: {
      // The resource ID uses underscores while the field is camelCase. The error message shows the
      // resource name, e.g. com.privibex.app:id/pic_loader, not the field name.
      id = R.id.photo_imageView_all_photos_zoom;
      ZoomageView photoImageViewAllPhotosZoom = ViewBindings.findChildViewById(rootView, id);
      if (photoImageViewAllPhotosZoom == null) {
        break missingId;
      }

      id = R.id.pic_loader;
      AVLoadingIndicatorView picLoader = ViewBindings.findChildViewById(rootView, id);
      if (picLoader == null) {
        break missingId;
      }

      // Both children were found; the root must be a ConstraintLayout or this cast throws
      // ClassCastException.
      return new OnePhotoscollegRowBinding((ConstraintLayout) rootView,
          photoImageViewAllPhotosZoom, picLoader);
    }
    // id names the lookup that failed, because each step assigns it just before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
