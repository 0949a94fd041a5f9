/*
 * Binds the story_show_layout tree, rooted at a ConstraintLayout, to eighteen typed views. The
 * fields cover the header, the comment and message cards, the left and right click areas, an
 * image, an ExoPlayer PlayerView, a StoriesProgressView and a loading spinner. Both inflate
 * overloads create the tree and call bind. Bind looks up all eighteen children by id and only then
 * calls the private constructor. If any lookup fails it throws instead of building a binding. Each
 * field is final and non-null, and no listener, adapter or player is attached here; callers do
 * that through these references.
 */
package com.privibex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.card.MaterialCardView;
import com.privibex.app.R;
import com.teresaholfeld.stories.StoriesProgressView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class StoryShowLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final MaterialCardView cardComment;

  @NonNull
  public final MaterialCardView cardMessage;

  /**
   * A nested ConstraintLayout found by id, distinct from the root even though both have the same
   * type.
   */
  @NonNull
  public final ConstraintLayout containerMessages;

  /**
   * Guideline extends View and is bound like any other child, although ConstraintLayout uses it
   * only as a positioning reference.
   */
  @NonNull
  public final Guideline guidedivider;

  @NonNull
  public final ImageView heartIcon;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout leftClick;

  @NonNull
  public final TextView messages;

  @NonNull
  public final ImageView more;

  @NonNull
  public final ImageView moreOption;

  @NonNull
  public final LinearLayout rightClick;

  @NonNull
  public final ProgressBar spinnerVideoDetails;

  @NonNull
  public final StoriesProgressView stories;

  @NonNull
  public final CircleImageView userImage;

  @NonNull
  public final TextView userName;

  /**
   * Only the view reference is stored; no player instance is created or attached here.
   */
  @NonNull
  public final PlayerView videoFullScreenPlayer;

  @NonNull
  public final TextView writeComment;

  /**
   * Private, so every instance has passed bind's checks. The argument order must match bind's
   * final call exactly, because several neighbours share a type and a swap would still compile.
   */
  private StoryShowLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull MaterialCardView cardComment, @NonNull MaterialCardView cardMessage,
      @NonNull ConstraintLayout containerMessages, @NonNull Guideline guidedivider,
      @NonNull ImageView heartIcon, @NonNull ImageView image, @NonNull LinearLayout leftClick,
      @NonNull TextView messages, @NonNull ImageView more, @NonNull ImageView moreOption,
      @NonNull LinearLayout rightClick, @NonNull ProgressBar spinnerVideoDetails,
      @NonNull StoriesProgressView stories, @NonNull CircleImageView userImage,
      @NonNull TextView userName, @NonNull PlayerView videoFullScreenPlayer,
      @NonNull TextView writeComment) {
    this.rootView = rootView;
    this.back = back;
    this.cardComment = cardComment;
    this.cardMessage = cardMessage;
    this.containerMessages = containerMessages;
    this.guidedivider = guidedivider;
    this.heartIcon = heartIcon;
    this.image = image;
    this.leftClick = leftClick;
    this.messages = messages;
    this.more = more;
    this.moreOption = moreOption;
    this.rightClick = rightClick;
    this.spinnerVideoDetails = spinnerVideoDetails;
    this.stories = stories;
    this.userImage = userImage;
    this.userName = userName;
    this.videoFullScreenPlayer = videoFullScreenPlayer;
    this.writeComment = writeComment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the concrete ConstraintLayout instead of the View named by ViewBinding, so
    // constraint-specific calls need no cast.
    return rootView;
  }

  @NonNull
  public static StoryShowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the returned root has no LayoutParams from a
    // container until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryShowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root rather than the parent.
    // LayoutParams still come from parent, and attaching is done by the explicit addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.story_show_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryShowLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Each of the eighteen checks overwrites id before its lookup, so a break leaves id naming the
    // failed view. With messages and writeComment both absent, the break comes at messages, the
    // ninth check, and writeComment, the last, is never looked up.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // cardComment and cardMessage have the same type but separate ids, so each needs its own
      // lookup and null check.
      id = R.id.cardComment;
      MaterialCardView cardComment = ViewBindings.findChildViewById(rootView, id);
      if (cardComment == null) {
        break missingId;
      }

      id = R.id.cardMessage;
      MaterialCardView cardMessage = ViewBindings.findChildViewById(rootView, id);
      if (cardMessage == null) {
        break missingId;
      }

      id = R.id.containerMessages;
      ConstraintLayout containerMessages = ViewBindings.findChildViewById(rootView, id);
      if (containerMessages == null) {
        break missingId;
      }

      id = R.id.guidedivider;
      Guideline guidedivider = ViewBindings.findChildViewById(rootView, id);
      if (guidedivider == null) {
        break missingId;
      }

      id = R.id.heartIcon;
      ImageView heartIcon = ViewBindings.findChildViewById(rootView, id);
      if (heartIcon == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.leftClick;
      LinearLayout leftClick = ViewBindings.findChildViewById(rootView, id);
      if (leftClick == null) {
        break missingId;
      }

      id = R.id.messages;
      TextView messages = ViewBindings.findChildViewById(rootView, id);
      if (messages == null) {
        break missingId;
      }

      id = R.id.more;
      ImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.moreOption;
      ImageView moreOption = ViewBindings.findChildViewById(rootView, id);
      if (moreOption == null) {
        break missingId;
      }

      id = R.id.rightClick;
      LinearLayout rightClick = ViewBindings.findChildViewById(rootView, id);
      if (rightClick == null) {
        break missingId;
      }

      id = R.id.spinnerVideoDetails;
      ProgressBar spinnerVideoDetails = ViewBindings.findChildViewById(rootView, id);
      if (spinnerVideoDetails == null) {
        break missingId;
      }

      id = R.id.stories;
      StoriesProgressView stories = ViewBindings.findChildViewById(rootView, id);
      if (stories == null) {
        break missingId;
      }

      id = R.id.userImage;
      CircleImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // PlayerView is checked like the plain views; a layout without it fails here even if every
      // earlier child was found.
      id = R.id.videoFullScreenPlayer;
      PlayerView videoFullScreenPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoFullScreenPlayer == null) {
        break missingId;
      }

      id = R.id.writeComment;
      TextView writeComment = ViewBindings.findChildViewById(rootView, id);
      if (writeComment == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the layout root is not a ConstraintLayout. It
      // runs only after all eighteen children were found.
      return new StoryShowLayoutBinding((ConstraintLayout) rootView, back, cardComment, cardMessage,
          containerMessages, guidedivider, heartIcon, image, leftClick, messages, more, moreOption,
          rightClick, spinnerVideoDetails, stories, userImage, userName, videoFullScreenPlayer,
          writeComment);
    }
    // The resource name carries package, type and entry. A missing back view gives "Missing
    // required view with ID: com.privibex.app:id/back".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown only after a break out of the labelled block. The caller gets no binding and none of
    // the views found earlier.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
