/*
 * Binds the bottom_sheet_select layout to typed final fields. The layout has a MaterialCardView
 * root with camera, gallery, document and delete views plus three dividers. Each inflate overload
 * inflates the layout and calls bind, which resolves every required child id in a fixed order and
 * only then builds the instance through the private constructor. The root itself fills
 * cardBehavior, so that field and getRoot return one object. A missing child ends the lookup at
 * that id, and the resulting NullPointerException names the resource, so a layout change that
 * removes an id is caught when the sheet is first bound.
 */
package com.privibex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.privibex.app.R;

public final class BottomSheetSelectBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The three divider fields are typed as plain View, so any view class in the layout satisfies
   * them as long as the id matches.
   */
  @NonNull
  public final View blockDivider;

  @NonNull
  public final NestedScrollView bottomsheet;

  @NonNull
  public final ImageView camera;

  @NonNull
  public final ConstraintLayout cameraContainer;

  @NonNull
  public final TextView cameraText;

  /**
   * Not a child view: bind assigns the root card here, so this is the same object as rootView.
   */
  @NonNull
  public final MaterialCardView cardBehavior;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ConstraintLayout deleteContainer;

  @NonNull
  public final TextView deleteStory;

  @NonNull
  public final ConstraintLayout documentContainer;

  @NonNull
  public final ImageView documentImage;

  @NonNull
  public final TextView documentText;

  @NonNull
  public final ImageView gallery;

  @NonNull
  public final ConstraintLayout galleryContainer;

  @NonNull
  public final TextView galleryText;

  @NonNull
  public final View reportDivider;

  @NonNull
  public final View unfriendDivider;

  /**
   * Argument order must match the call at the end of bind. Many parameters share a type
   * (ImageView, TextView, ConstraintLayout, View), so a swapped pair would still compile and bind
   * the wrong view.
   */
  private BottomSheetSelectBinding(@NonNull MaterialCardView rootView,
      @NonNull View blockDivider, @NonNull NestedScrollView bottomsheet,
      @NonNull ImageView camera, @NonNull ConstraintLayout cameraContainer,
      @NonNull TextView cameraText, @NonNull MaterialCardView cardBehavior,
      @NonNull ImageView delete, @NonNull ConstraintLayout deleteContainer,
      @NonNull TextView deleteStory, @NonNull ConstraintLayout documentContainer,
      @NonNull ImageView documentImage, @NonNull TextView documentText, @NonNull ImageView gallery,
      @NonNull ConstraintLayout galleryContainer, @NonNull TextView galleryText,
      @NonNull View reportDivider, @NonNull View unfriendDivider) {
    this.rootView = rootView;
    this.blockDivider = blockDivider;
    this.bottomsheet = bottomsheet;
    this.camera = camera;
    this.cameraContainer = cameraContainer;
    this.cameraText = cameraText;
    this.cardBehavior = cardBehavior;
    this.delete = delete;
    this.deleteContainer = deleteContainer;
    this.deleteStory = deleteStory;
    this.documentContainer = documentContainer;
    this.documentImage = documentImage;
    this.documentText = documentText;
    this.gallery = gallery;
    this.galleryContainer = galleryContainer;
    this.galleryText = galleryText;
    this.reportDivider = reportDivider;
    this.unfriendDivider = unfriendDivider;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, which gives the root no container layout params and leaves it
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent is used only for layout params here. Attaching is left to the explicit
    // addView, so it happens only when asked, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a tree inflated anywhere. It checks that each required id is present somewhere below
   * the root, not where in the tree it sits.
   */
  @NonNull
  public static BottomSheetSelectBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.blockDivider;
      View blockDivider = ViewBindings.findChildViewById(rootView, id);
      if (blockDivider == null) {
        break missingId;
      }

      id = R.id.bottomsheet;
      NestedScrollView bottomsheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheet == null) {
        break missingId;
      }

      id = R.id.camera;
      // Typed lookups like this one cast to the field type on assignment, so a view with the right
      // id but the wrong class throws ClassCastException instead of reaching the missing-id error.
      ImageView camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.cameraContainer;
      ConstraintLayout cameraContainer = ViewBindings.findChildViewById(rootView, id);
      if (cameraContainer == null) {
        break missingId;
      }

      id = R.id.cameraText;
      TextView cameraText = ViewBindings.findChildViewById(rootView, id);
      if (cameraText == null) {
        break missingId;
      }

      // The root is cast here, before the remaining lookups, so a root that is not a
      // MaterialCardView throws ClassCastException once the first five children have been found.
      MaterialCardView cardBehavior = (MaterialCardView) rootView;

      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.deleteContainer;
      ConstraintLayout deleteContainer = ViewBindings.findChildViewById(rootView, id);
      if (deleteContainer == null) {
        break missingId;
      }

      id = R.id.deleteStory;
      TextView deleteStory = ViewBindings.findChildViewById(rootView, id);
      if (deleteStory == null) {
        break missingId;
      }

      id = R.id.documentContainer;
      ConstraintLayout documentContainer = ViewBindings.findChildViewById(rootView, id);
      if (documentContainer == null) {
        break missingId;
      }

      id = R.id.documentImage;
      ImageView documentImage = ViewBindings.findChildViewById(rootView, id);
      if (documentImage == null) {
        break missingId;
      }

      id = R.id.documentText;
      TextView documentText = ViewBindings.findChildViewById(rootView, id);
      if (documentText == null) {
        break missingId;
      }

      id = R.id.gallery;
      ImageView gallery = ViewBindings.findChildViewById(rootView, id);
      if (gallery == null) {
        break missingId;
      }

      id = R.id.galleryContainer;
      ConstraintLayout galleryContainer = ViewBindings.findChildViewById(rootView, id);
      if (galleryContainer == null) {
        break missingId;
      }

      id = R.id.galleryText;
      TextView galleryText = ViewBindings.findChildViewById(rootView, id);
      if (galleryText == null) {
        break missingId;
      }

      id = R.id.reportDivider;
      View reportDivider = ViewBindings.findChildViewById(rootView, id);
      if (reportDivider == null) {
        break missingId;
      }

      id = R.id.unfriendDivider;
      View unfriendDivider = ViewBindings.findChildViewById(rootView, id);
      if (unfriendDivider == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups have succeeded, so every field is set to a real
      // view.
      return new BottomSheetSelectBinding((MaterialCardView) rootView, blockDivider, bottomsheet,
          camera, cameraContainer, cameraText, cardBehavior, delete, deleteContainer, deleteStory,
          documentContainer, documentImage, documentText, gallery, galleryContainer, galleryText,
          reportDivider, unfriendDivider);
    }
    // id holds the first id whose lookup returned null; for example, a tree missing both
    // galleryText and unfriendDivider reports galleryText, which is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
