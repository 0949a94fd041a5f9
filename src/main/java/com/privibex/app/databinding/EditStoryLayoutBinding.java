/*
 * Binds the views of the edit_story_layout layout to typed final fields, so callers can reach them
 * without repeated lookups. Callers get an instance through inflate, which builds the view tree
 * from the layout resource and hands its root to bind. They can also call bind directly on a tree
 * that already exists. bind looks up each required child by ID in a fixed order and fails on the
 * first one that is absent. A constructed instance therefore always holds non-null references to
 * all nine children and the root, which must be a ConstraintLayout because bind casts it to one.
 */
package com.privibex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.privibex.app.R;

public final class EditStoryLayoutBinding implements ViewBinding {

  /**
   * Private and reached only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final ImageView back;

  @NonNull public final MaterialCardView cardImage;

  @NonNull public final MaterialCardView cardOnce;

  @NonNull public final Guideline guideImage;

  @NonNull public final RecyclerView listOfHandledImages;

  @NonNull public final ImageView reflectCurrentImageVideo;

  @NonNull public final ImageView roundedImage;

  @NonNull public final TextView setViewText;

  @NonNull public final ProgressBar spinnerEditorImage;

  /**
   * Private so that every instance comes from bind, which has already found each argument in the
   * tree.
   */
  private EditStoryLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull MaterialCardView cardImage, @NonNull MaterialCardView cardOnce,
      @NonNull Guideline guideImage, @NonNull RecyclerView listOfHandledImages,
      @NonNull ImageView reflectCurrentImageVideo, @NonNull ImageView roundedImage,
      @NonNull TextView setViewText, @NonNull ProgressBar spinnerEditorImage) {
    this.rootView = rootView;
    this.back = back;
    this.cardImage = cardImage;
    this.cardOnce = cardOnce;
    this.guideImage = guideImage;
    this.listOfHandledImages = listOfHandledImages;
    this.reflectCurrentImageVideo = reflectCurrentImageVideo;
    this.roundedImage = roundedImage;
    this.setViewText = setViewText;
    this.spinnerEditorImage = spinnerEditorImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditStoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached shortcut: with a null parent, the inflater applies no container layout params and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditStoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here and handled below. A given parent therefore only
    // supplies layout params during inflation, and the value handed to bind is the new root rather
    // than the parent.
    View root = inflater.inflate(R.layout.edit_story_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent reaches this call and throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditStoryLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // The labeled block gives all lookups a single exit. id is set before each lookup, so after a
    // break it still names the view that failed. For example, if back is found but cardImage is
    // not, id equals R.id.cardImage when control leaves the block.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cardImage;
      MaterialCardView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.cardOnce;
      MaterialCardView cardOnce = ViewBindings.findChildViewById(rootView, id);
      if (cardOnce == null) {
        break missingId;
      }

      id = R.id.guideImage;
      Guideline guideImage = ViewBindings.findChildViewById(rootView, id);
      if (guideImage == null) {
        break missingId;
      }

      id = R.id.listOfHandledImages;
      RecyclerView listOfHandledImages = ViewBindings.findChildViewById(rootView, id);
      if (listOfHandledImages == null) {
        break missingId;
      }

      id = R.id.reflectCurrentImageVideo;
      ImageView reflectCurrentImageVideo = ViewBindings.findChildViewById(rootView, id);
      if (reflectCurrentImageVideo == null) {
        break missingId;
      }

      id = R.id.roundedImage;
      ImageView roundedImage = ViewBindings.findChildViewById(rootView, id);
      if (roundedImage == null) {
        break missingId;
      }

      id = R.id.setViewText;
      TextView setViewText = ViewBindings.findChildViewById(rootView, id);
      if (setViewText == null) {
        break missingId;
      }

      id = R.id.spinnerEditorImage;
      ProgressBar spinnerEditorImage = ViewBindings.findChildViewById(rootView, id);
      if (spinnerEditorImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when every
      // child was found.
      return new EditStoryLayoutBinding((ConstraintLayout) rootView, back, cardImage, cardOnce,
          guideImage, listOfHandledImages, reflectCurrentImageVideo, roundedImage, setViewText,
          spinnerEditorImage);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, such as
    // com.privibex.app:id/cardImage, so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
