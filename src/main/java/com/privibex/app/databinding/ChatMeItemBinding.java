/*
 * Gives typed access to the views of the chat_me_item layout: text, date, avatar, image or video
 * container, play controls and the wave visualizer. The inflate overloads create the tree and hand
 * it to bind. bind looks up each required child in a fixed order, throws with the name of the
 * first id it cannot find, and otherwise returns an instance whose fields are all non-null. Unlike
 * the other fields, containerMessage is not searched for but is the root view itself.
 */
package com.privibex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gauravk.audiovisualizer.visualizer.WaveVisualizer;
import com.privibex.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ChatMeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout audioWave;

  @NonNull
  public final TextView chatDateTv;

  @NonNull
  public final CircleImageView chatIv;

  @NonNull
  public final TextView chatMsgTv;

  @NonNull
  public final ConstraintLayout chatTextContainer;

  @NonNull
  public final ConstraintLayout containerImageVideo;

  @NonNull
  public final ConstraintLayout containerMessage;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final ImageView imageText;

  @NonNull
  public final ImageView playPause;

  @NonNull
  public final ImageView playVideo;

  @NonNull
  public final WaveVisualizer visualizerBar;

  /**
   * Private, so instances only come from bind after every view has passed its null check.
   */
  private ChatMeItemBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout audioWave,
      @NonNull TextView chatDateTv, @NonNull CircleImageView chatIv, @NonNull TextView chatMsgTv,
      @NonNull ConstraintLayout chatTextContainer,
      @NonNull ConstraintLayout containerImageVideo,
      @NonNull ConstraintLayout containerMessage, @NonNull RoundedImageView image,
      @NonNull ImageView imageText, @NonNull ImageView playPause, @NonNull ImageView playVideo,
      @NonNull WaveVisualizer visualizerBar) {
    this.rootView = rootView;
    this.audioWave = audioWave;
    this.chatDateTv = chatDateTv;
    this.chatIv = chatIv;
    this.chatMsgTv = chatMsgTv;
    this.chatTextContainer = chatTextContainer;
    this.containerImageVideo = containerImageVideo;
    this.containerMessage = containerMessage;
    this.image = image;
    this.imageText = imageText;
    this.playPause = playPause;
    this.playVideo = playVideo;
    this.visualizerBar = visualizerBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, for callers that add the root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so inflate returns the item's own root rather than the
    // parent. Attaching, if requested, happens on the next lines.
    View root = inflater.inflate(R.layout.chat_me_item, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMeItemBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it holds the id that came back null.
    int id;
    // Any null lookup breaks to the throw after this block. The return inside runs only when every
    // lookup in the sequence has succeeded.
    missingId: {
      id = R.id.audioWave;
      LinearLayout audioWave = ViewBindings.findChildViewById(rootView, id);
      if (audioWave == null) {
        break missingId;
      }

      id = R.id.chat_date_tv;
      TextView chatDateTv = ViewBindings.findChildViewById(rootView, id);
      if (chatDateTv == null) {
        break missingId;
      }

      id = R.id.chat_iv;
      CircleImageView chatIv = ViewBindings.findChildViewById(rootView, id);
      if (chatIv == null) {
        break missingId;
      }

      id = R.id.chat_msg_tv;
      TextView chatMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (chatMsgTv == null) {
        break missingId;
      }

      id = R.id.chatTextContainer;
      ConstraintLayout chatTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (chatTextContainer == null) {
        break missingId;
      }

      id = R.id.containerImageVideo;
      ConstraintLayout containerImageVideo = ViewBindings.findChildViewById(rootView, id);
      if (containerImageVideo == null) {
        break missingId;
      }

      // No id is assigned and no lookup is made here. The root is reused directly, so this step
      // cannot trigger the missing-view error, but the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      ConstraintLayout containerMessage = (ConstraintLayout) rootView;

      id = R.id.image;
      RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageText;
      ImageView imageText = ViewBindings.findChildViewById(rootView, id);
      if (imageText == null) {
        break missingId;
      }

      id = R.id.play_pause;
      ImageView playPause = ViewBindings.findChildViewById(rootView, id);
      if (playPause == null) {
        break missingId;
      }

      id = R.id.playVideo;
      ImageView playVideo = ViewBindings.findChildViewById(rootView, id);
      if (playVideo == null) {
        break missingId;
      }

      id = R.id.visualizerBar;
      WaveVisualizer visualizerBar = ViewBindings.findChildViewById(rootView, id);
      if (visualizerBar == null) {
        break missingId;
      }

      // The root was already cast for containerMessage above, so this cast cannot fail at this
      // point.
      return new ChatMeItemBinding((ConstraintLayout) rootView, audioWave, chatDateTv, chatIv,
          chatMsgTv, chatTextContainer, containerImageVideo, containerMessage, image, imageText,
          playPause, playVideo, visualizerBar);
    }
    // Converts the id held from the failed step into its resource name, of the form
    // package:id/entry, so the message names the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
