/*
 * Binds the exo_simple_player_view layout, whose content is inflated straight into a
 * caller-supplied parent, to seven typed final fields. The single inflate requires a parent,
 * attaches the inflated content to it, and then binds the parent itself, so getRoot returns that
 * parent. bind searches the given view's descendants for each required ID, all from the ExoPlayer
 * library's resource class. It throws a NullPointerException naming the first ID it cannot find.
 */
package com.privibex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlaybackControlView;
import com.google.android.exoplayer2.ui.SubtitleView;
import com.privibex.app.R;

public final class ExoSimplePlayerViewBinding implements ViewBinding {

  /**
   * Typed as plain View because the root is whatever parent the caller supplied, not an element
   * chosen by this layout.
   */
  @NonNull private final View rootView;

  @NonNull public final ImageView exoArtwork;

  @NonNull public final AspectRatioFrameLayout exoContentFrame;

  @NonNull public final PlaybackControlView exoController;

  /**
   * exoControllerPlaceholder and exoShutter are held as plain View, so any view class in the
   * layout satisfies them.
   */
  @NonNull public final View exoControllerPlaceholder;

  @NonNull public final FrameLayout exoOverlay;

  @NonNull public final View exoShutter;

  @NonNull public final SubtitleView exoSubtitles;

  private ExoSimplePlayerViewBinding(@NonNull View rootView, @NonNull ImageView exoArtwork,
      @NonNull AspectRatioFrameLayout exoContentFrame,
      @NonNull PlaybackControlView exoController, @NonNull View exoControllerPlaceholder,
      @NonNull FrameLayout exoOverlay, @NonNull View exoShutter,
      @NonNull SubtitleView exoSubtitles) {
    this.rootView = rootView;
    this.exoArtwork = exoArtwork;
    this.exoContentFrame = exoContentFrame;
    this.exoController = exoController;
    this.exoControllerPlaceholder = exoControllerPlaceholder;
    this.exoOverlay = exoOverlay;
    this.exoShutter = exoShutter;
    this.exoSubtitles = exoSubtitles;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The parent is declared NonNull but is still checked at run time. A null parent therefore fails
   * at once with the message "parent" instead of inside the inflater.
   */
  @NonNull
  public static ExoSimplePlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to the non-null parent, so the following bind
    // searches the parent's descendants for the required IDs.
    inflater.inflate(R.layout.exo_simple_player_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ExoSimplePlayerViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // id is assigned before each lookup so that after a break it names the failing view. If
    // exo_artwork is found but exo_content_frame is not, id is exo_content_frame.
    missingId: {
      id = com.google.android.exoplayer2.R.id.exo_artwork;
      ImageView exoArtwork = ViewBindings.findChildViewById(rootView, id);
      if (exoArtwork == null) {
        break missingId;
      }

      id = com.google.android.exoplayer2.R.id.exo_content_frame;
      AspectRatioFrameLayout exoContentFrame = ViewBindings.findChildViewById(rootView, id);
      if (exoContentFrame == null) {
        break missingId;
      }

      id = com.google.android.exoplayer2.R.id.exo_controller;
      PlaybackControlView exoController = ViewBindings.findChildViewById(rootView, id);
      if (exoController == null) {
        break missingId;
      }

      id = com.google.android.exoplayer2.R.id.exo_controller_placeholder;
      View exoControllerPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (exoControllerPlaceholder == null) {
        break missingId;
      }

      id = com.google.android.exoplayer2.R.id.exo_overlay;
      FrameLayout exoOverlay = ViewBindings.findChildViewById(rootView, id);
      if (exoOverlay == null) {
        break missingId;
      }

      id = com.google.android.exoplayer2.R.id.exo_shutter;
      View exoShutter = ViewBindings.findChildViewById(rootView, id);
      if (exoShutter == null) {
        break missingId;
      }

      id = com.google.android.exoplayer2.R.id.exo_subtitles;
      SubtitleView exoSubtitles = ViewBindings.findChildViewById(rootView, id);
      if (exoSubtitles == null) {
        break missingId;
      }

      // No cast is applied to rootView, so any View can serve as the root as long as all seven IDs
      // were found beneath it.
      return new ExoSimplePlayerViewBinding(rootView, exoArtwork, exoContentFrame, exoController,
          exoControllerPlaceholder, exoOverlay, exoShutter, exoSubtitles);
    }
    // Reached only through a break; the message carries the resolved resource name of the first
    // missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
