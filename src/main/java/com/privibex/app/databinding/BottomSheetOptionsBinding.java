/*
 * Binds the bottom_sheet_options layout to typed fields, so callers reach each view without doing
 * their own id lookups. The layout's root is a MaterialCardView holding views for block, delete,
 * report and unfriend. Either inflate overload inflates the layout and hands the root to bind.
 * bind looks up every required child by id in a fixed order and builds the instance only when all
 * of them are found. The first id not found stops the lookup and is reported through a
 * NullPointerException naming that resource, so a layout edit that drops or renames an id fails at
 * bind time. All fields are final and set once in the private constructor, so a binding always
 * points into the one view tree it was built from.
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

public final class BottomSheetOptionsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. It is the same object as cardBehavior, because
   * bind casts the root for both.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView block;

  @NonNull
  public final ConstraintLayout blockContainer;

  @NonNull
  public final View blockDivider;

  @NonNull
  public final TextView blockUser;

  @NonNull
  public final NestedScrollView bottomsheet;

  /**
   * Not looked up by id: bind assigns the root itself here, so this field and getRoot refer to one
   * view.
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
  public final ImageView report;

  @NonNull
  public final ConstraintLayout reportContainer;

  @NonNull
  public final View reportDivider;

  @NonNull
  public final TextView reportText;

  @NonNull
  public final ImageView unfriend;

  @NonNull
  public final ConstraintLayout unfriendContainer;

  @NonNull
  public final View unfriendDivider;

  @NonNull
  public final TextView unfriendText;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is a
   * view found under the root.
   */
  private BottomSheetOptionsBinding(@NonNull MaterialCardView rootView, @NonNull ImageView block,
      @NonNull ConstraintLayout blockContainer, @NonNull View blockDivider,
      @NonNull TextView blockUser, @NonNull NestedScrollView bottomsheet,
      @NonNull MaterialCardView cardBehavior, @NonNull ImageView delete,
      @NonNull ConstraintLayout deleteContainer, @NonNull TextView deleteStory,
      @NonNull ImageView report, @NonNull ConstraintLayout reportContainer,
      @NonNull View reportDivider, @NonNull TextView reportText, @NonNull ImageView unfriend,
      @NonNull ConstraintLayout unfriendContainer, @NonNull View unfriendDivider,
      @NonNull TextView unfriendText) {
    this.rootView = rootView;
    this.block = block;
    this.blockContainer = blockContainer;
    this.blockDivider = blockDivider;
    this.blockUser = blockUser;
    this.bottomsheet = bottomsheet;
    this.cardBehavior = cardBehavior;
    this.delete = delete;
    this.deleteContainer = deleteContainer;
    this.deleteStory = deleteStory;
    this.report = report;
    this.reportContainer = reportContainer;
    this.reportDivider = reportDivider;
    this.reportText = reportText;
    this.unfriend = unfriend;
    this.unfriendContainer = unfriendContainer;
    this.unfriendDivider = unfriendDivider;
    this.unfriendText = unfriendText;
  }

  /**
   * Narrows the ViewBinding return type to MaterialCardView, so callers get the card type without
   * a cast.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * detached for the caller to place.
   */
  @NonNull
  public static BottomSheetOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater take layout params from the
    // parent without adding the view; the add happens separately below, and only when asked.
    View root = inflater.inflate(R.layout.bottom_sheet_options, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree, including one inflated elsewhere, provided every id below is present under
   * the root and the root is a MaterialCardView; otherwise it throws rather than returning a
   * partial binding.
   */
  @NonNull
  public static BottomSheetOptionsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.block;
      // Each typed lookup casts to the declared type on assignment, so a view that has the right
      // id but the wrong class throws ClassCastException rather than reaching the missing-id
      // error.
      ImageView block = ViewBindings.findChildViewById(rootView, id);
      if (block == null) {
        break missingId;
      }

      id = R.id.blockContainer;
      ConstraintLayout blockContainer = ViewBindings.findChildViewById(rootView, id);
      if (blockContainer == null) {
        break missingId;
      }

      id = R.id.blockDivider;
      View blockDivider = ViewBindings.findChildViewById(rootView, id);
      if (blockDivider == null) {
        break missingId;
      }

      id = R.id.blockUser;
      TextView blockUser = ViewBindings.findChildViewById(rootView, id);
      if (blockUser == null) {
        break missingId;
      }

      id = R.id.bottomsheet;
      NestedScrollView bottomsheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheet == null) {
        break missingId;
      }

      // The root fills cardBehavior without a lookup. If the root is not a MaterialCardView this
      // cast throws ClassCastException, but only after the five lookups above have succeeded.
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

      id = R.id.report;
      ImageView report = ViewBindings.findChildViewById(rootView, id);
      if (report == null) {
        break missingId;
      }

      id = R.id.reportContainer;
      ConstraintLayout reportContainer = ViewBindings.findChildViewById(rootView, id);
      if (reportContainer == null) {
        break missingId;
      }

      id = R.id.reportDivider;
      View reportDivider = ViewBindings.findChildViewById(rootView, id);
      if (reportDivider == null) {
        break missingId;
      }

      id = R.id.reportText;
      TextView reportText = ViewBindings.findChildViewById(rootView, id);
      if (reportText == null) {
        break missingId;
      }

      id = R.id.unfriend;
      ImageView unfriend = ViewBindings.findChildViewById(rootView, id);
      if (unfriend == null) {
        break missingId;
      }

      id = R.id.unfriendContainer;
      ConstraintLayout unfriendContainer = ViewBindings.findChildViewById(rootView, id);
      if (unfriendContainer == null) {
        break missingId;
      }

      id = R.id.unfriendDivider;
      View unfriendDivider = ViewBindings.findChildViewById(rootView, id);
      if (unfriendDivider == null) {
        break missingId;
      }

      id = R.id.unfriendText;
      TextView unfriendText = ViewBindings.findChildViewById(rootView, id);
      if (unfriendText == null) {
        break missingId;
      }

      // Reached only when every lookup found a view, so no constructor argument is null.
      return new BottomSheetOptionsBinding((MaterialCardView) rootView, block, blockContainer,
          blockDivider, blockUser, bottomsheet, cardBehavior, delete, deleteContainer, deleteStory,
          report, reportContainer, reportDivider, reportText, unfriend, unfriendContainer,
          unfriendDivider, unfriendText);
    }
    // id still holds the last id tried, which is the first missing one in lookup order; for
    // example, if both delete and report are absent, the message names delete because its check
    // runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
