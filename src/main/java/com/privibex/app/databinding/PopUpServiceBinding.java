/*
 * Binds the pop_up_service layout to typed references for a card holding two images, a media
 * frame, a progress spinner, two ConstraintLayouts and an ExoPlayer PlayerView. inflate builds the
 * card and passes its root to bind. bind finds seven required descendants by id, takes the root
 * itself as materialPopUp, and hands everything to the private constructor. If any id is missing,
 * or the root is not a MaterialCardView, bind throws instead of returning.
 */
package com.privibex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.card.MaterialCardView;
import com.privibex.app.R;

public final class PopUpServiceBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView imageService;

  @NonNull
  public final FrameLayout mainMediaFrame;

  /**
   * Same object as rootView. The layout's root carries this id, so bind gets it by casting the
   * root instead of searching the children.
   */
  @NonNull
  public final MaterialCardView materialPopUp;

  @NonNull
  public final ProgressBar spinnerVideoDetails;

  @NonNull
  public final ConstraintLayout videoDraggingContainer;

  @NonNull
  public final PlayerView videoFullScreenPlayer;

  @NonNull
  public final ConstraintLayout videoParent;

  @NonNull
  public final ImageView waterMarkIv;

  private PopUpServiceBinding(@NonNull MaterialCardView rootView, @NonNull ImageView imageService,
      @NonNull FrameLayout mainMediaFrame, @NonNull MaterialCardView materialPopUp,
      @NonNull ProgressBar spinnerVideoDetails,
      @NonNull ConstraintLayout videoDraggingContainer, @NonNull PlayerView videoFullScreenPlayer,
      @NonNull ConstraintLayout videoParent, @NonNull ImageView waterMarkIv) {
    this.rootView = rootView;
    this.imageService = imageService;
    this.mainMediaFrame = mainMediaFrame;
    this.materialPopUp = materialPopUp;
    this.spinnerVideoDetails = spinnerVideoDetails;
    this.videoDraggingContainer = videoDraggingContainer;
    this.videoFullScreenPlayer = videoFullScreenPlayer;
    this.videoParent = videoParent;
    this.waterMarkIv = waterMarkIv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUpServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUpServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root because attachToParent is passed as false. When parent is
    // given it still supplies layout params, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.pop_up_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, so the first missing id in that order is the one reported.
   */
  @NonNull
  public static PopUpServiceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imageService;
      ImageView imageService = ViewBindings.findChildViewById(rootView, id);
      if (imageService == null) {
        break missingId;
      }

      id = R.id.main_media_frame;
      FrameLayout mainMediaFrame = ViewBindings.findChildViewById(rootView, id);
      if (mainMediaFrame == null) {
        break missingId;
      }

      // No lookup and no null check here, because the root is the view with this id. The cast runs
      // before the remaining lookups, so a root of another type throws ClassCastException even
      // when later views are also missing.
      MaterialCardView materialPopUp = (MaterialCardView) rootView;

      id = R.id.spinnerVideoDetails;
      ProgressBar spinnerVideoDetails = ViewBindings.findChildViewById(rootView, id);
      if (spinnerVideoDetails == null) {
        break missingId;
      }

      id = R.id.videoDraggingContainer;
      ConstraintLayout videoDraggingContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoDraggingContainer == null) {
        break missingId;
      }

      id = R.id.videoFullScreenPlayer;
      // The generic lookup returns whatever view holds this id; a view that is not a PlayerView
      // fails with ClassCastException at this assignment, not with the missing-view message.
      PlayerView videoFullScreenPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoFullScreenPlayer == null) {
        break missingId;
      }

      id = R.id.videoParent;
      ConstraintLayout videoParent = ViewBindings.findChildViewById(rootView, id);
      if (videoParent == null) {
        break missingId;
      }

      id = R.id.water_mark_iv;
      ImageView waterMarkIv = ViewBindings.findChildViewById(rootView, id);
      if (waterMarkIv == null) {
        break missingId;
      }

      return new PopUpServiceBinding((MaterialCardView) rootView, imageService, mainMediaFrame,
          materialPopUp, spinnerVideoDetails, videoDraggingContainer, videoFullScreenPlayer,
          videoParent, waterMarkIv);
    }
    // Example: if imageService and main_media_frame are found but spinnerVideoDetails is not, id
    // is R.id.spinnerVideoDetails and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
