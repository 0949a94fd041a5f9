/*
 * Binds the other_setting layout to typed references. inflate builds the view tree and hands its
 * root to bind, which finds nine required descendants by id and passes them, with the root, to the
 * private constructor. bind can also be used on its own for a tree inflated elsewhere. It then
 * needs a NestedScrollView root and every id present, or it throws and no object is made.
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

import com.privibex.app.R;

public final class OtherSettingBinding implements ViewBinding {
  /**
   * Outermost view of the layout, reachable only through getRoot, so callers attach or show the
   * screen as a whole.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout avaliableContainer;

  @NonNull
  public final TextView back;

  @NonNull
  public final ConstraintLayout followerContainer;

  @NonNull
  public final ConstraintLayout likeContainer;

  @NonNull
  public final ConstraintLayout linksContainer;

  @NonNull
  public final ImageView switchChat;

  @NonNull
  public final ImageView switchFollower;

  @NonNull
  public final ImageView switchLike;

  @NonNull
  public final ImageView switchLinks;

  /**
   * Only bind calls this, after each view has been checked non-null, so every public field is
   * assigned once and never holds null.
   */
  private OtherSettingBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout avaliableContainer, @NonNull TextView back,
      @NonNull ConstraintLayout followerContainer, @NonNull ConstraintLayout likeContainer,
      @NonNull ConstraintLayout linksContainer, @NonNull ImageView switchChat,
      @NonNull ImageView switchFollower, @NonNull ImageView switchLike,
      @NonNull ImageView switchLinks) {
    this.rootView = rootView;
    this.avaliableContainer = avaliableContainer;
    this.back = back;
    this.followerContainer = followerContainer;
    this.likeContainer = likeContainer;
    this.linksContainer = linksContainer;
    this.switchChat = switchChat;
    this.switchFollower = switchFollower;
    this.switchLike = switchLike;
    this.switchLinks = switchLinks;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout params while the call
    // still returns the layout's own root, which bind needs. Adding the root afterwards keeps that
    // result. A true attachToParent needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.other_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each id among rootView's descendants in a fixed order; when several are missing, only
   * the first in that order is reported.
   */
  @NonNull
  public static OtherSettingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup, so that after a break it still names the view that was not
      // found.
      id = R.id.avaliableContainer;
      ConstraintLayout avaliableContainer = ViewBindings.findChildViewById(rootView, id);
      if (avaliableContainer == null) {
        break missingId;
      }

      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.followerContainer;
      ConstraintLayout followerContainer = ViewBindings.findChildViewById(rootView, id);
      if (followerContainer == null) {
        break missingId;
      }

      id = R.id.likeContainer;
      ConstraintLayout likeContainer = ViewBindings.findChildViewById(rootView, id);
      if (likeContainer == null) {
        break missingId;
      }

      id = R.id.linksContainer;
      ConstraintLayout linksContainer = ViewBindings.findChildViewById(rootView, id);
      if (linksContainer == null) {
        break missingId;
      }

      id = R.id.switchChat;
      ImageView switchChat = ViewBindings.findChildViewById(rootView, id);
      if (switchChat == null) {
        break missingId;
      }

      id = R.id.switchFollower;
      ImageView switchFollower = ViewBindings.findChildViewById(rootView, id);
      if (switchFollower == null) {
        break missingId;
      }

      id = R.id.switchLike;
      ImageView switchLike = ViewBindings.findChildViewById(rootView, id);
      if (switchLike == null) {
        break missingId;
      }

      id = R.id.switchLinks;
      ImageView switchLinks = ViewBindings.findChildViewById(rootView, id);
      if (switchLinks == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws a ClassCastException if the
      // root is any other view type.
      return new OtherSettingBinding((NestedScrollView) rootView, avaliableContainer, back,
          followerContainer, likeContainer, linksContainer, switchChat, switchFollower, switchLike,
          switchLinks);
    }
    // Example: if avaliableContainer and back are found but followerContainer is not, the break
    // leaves id at R.id.followerContainer. getResourceName then gives a name of the form
    // package:id/followerContainer, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
