/*
 * Binds the activity_images layout, exposing its ConstraintLayout root, an ImageButton and a
 * ViewPager2 as typed fields, and fails at bind time if either child is absent.
 */
package com.privibex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.privibex.app.R;

public final class ActivityImagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final ViewPager2 onePhotoRecycler;

  private ActivityImagesBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton back,
      @NonNull ViewPager2 onePhotoRecycler) {
    this.rootView = rootView;
    this.back = back;
    this.onePhotoRecycler = onePhotoRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is created without layout parameters from any
    // container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImagesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block skips construction and goes straight to the throw. Because back
    // is looked up first, a layout lacking both views reports R.id.back.
    missingId: {
      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.one_photo_recycler;
      ViewPager2 onePhotoRecycler = ViewBindings.findChildViewById(rootView, id);
      if (onePhotoRecycler == null) {
        break missingId;
      }

      // Both children must be found below rootView by findChildViewById, while the root itself is
      // only cast, so a root that is not a ConstraintLayout throws ClassCastException.
      return new ActivityImagesBinding((ConstraintLayout) rootView, back, onePhotoRecycler);
    }
    // getResourceName turns the integer ID that failed into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
