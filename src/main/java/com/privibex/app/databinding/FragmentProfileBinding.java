/*
 * Gives typed access to the views of the profile layout, whose root is a NestedScrollView. inflate
 * builds the tree from R.layout.fragment_profile and passes the root to bind, which looks up all
 * twenty-three required descendants by id in declaration order. The first lookup that returns null
 * ends the search and becomes a NullPointerException naming that view. Otherwise one instance is
 * returned whose public fields all point into the same tree, keeping the concrete classes from the
 * layout, including third-party views, so callers need no casts.
 */
package com.privibex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import com.google.android.material.card.MaterialCardView;
import com.privibex.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Scroll container at the top of the tree; getRoot returns it with this type instead of plain
   * View.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CircleImageView backgroundImage;

  @NonNull
  public final MaterialCardView cardCompleteProfile;

  @NonNull
  public final TextView description;

  /**
   * Typed as ConstraintLayout rather than a button, like settingId, shareProfile and
   * subscriptionContainer below, so callers get the container view itself.
   */
  @NonNull
  public final ConstraintLayout editProfile;

  @NonNull
  public final TextView email;

  @NonNull
  public final AppCompatImageView followersImage;

  @NonNull
  public final TextView headerFollowers;

  @NonNull
  public final TextView headerLikes;

  @NonNull
  public final TextView headerLinks;

  @NonNull
  public final AppCompatImageView likesImage;

  @NonNull
  public final AppCompatImageView links;

  @NonNull
  public final TextView numberOfFollowers;

  @NonNull
  public final TextView numberOfLikes;

  @NonNull
  public final TextView numberOfLinks;

  @NonNull
  public final TextView profileHeader;

  /**
   * Declared with the third-party CircularProgressIndicator type, so the view under R.id.progress
   * in the layout must be that class or bind fails with ClassCastException.
   */
  @NonNull
  public final CircularProgressIndicator progress;

  @NonNull
  public final TextView progressLoader;

  @NonNull
  public final MaterialCardView selectImage;

  @NonNull
  public final ConstraintLayout settingId;

  @NonNull
  public final ConstraintLayout shareProfile;

  @NonNull
  public final ConstraintLayout subscriptionContainer;

  @NonNull
  public final CircleImageView userImage;

  @NonNull
  public final TextView userName;

  /**
   * Private; bind is the only caller and passes views it has already checked, so none of the
   * twenty-four stored references is null.
   */
  private FragmentProfileBinding(@NonNull NestedScrollView rootView,
      @NonNull CircleImageView backgroundImage, @NonNull MaterialCardView cardCompleteProfile,
      @NonNull TextView description, @NonNull ConstraintLayout editProfile,
      @NonNull TextView email, @NonNull AppCompatImageView followersImage,
      @NonNull TextView headerFollowers, @NonNull TextView headerLikes,
      @NonNull TextView headerLinks, @NonNull AppCompatImageView likesImage,
      @NonNull AppCompatImageView links, @NonNull TextView numberOfFollowers,
      @NonNull TextView numberOfLikes, @NonNull TextView numberOfLinks,
      @NonNull TextView profileHeader, @NonNull CircularProgressIndicator progress,
      @NonNull TextView progressLoader, @NonNull MaterialCardView selectImage,
      @NonNull ConstraintLayout settingId, @NonNull ConstraintLayout shareProfile,
      @NonNull ConstraintLayout subscriptionContainer, @NonNull CircleImageView userImage,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.cardCompleteProfile = cardCompleteProfile;
    this.description = description;
    this.editProfile = editProfile;
    this.email = email;
    this.followersImage = followersImage;
    this.headerFollowers = headerFollowers;
    this.headerLikes = headerLikes;
    this.headerLinks = headerLinks;
    this.likesImage = likesImage;
    this.links = links;
    this.numberOfFollowers = numberOfFollowers;
    this.numberOfLikes = numberOfLikes;
    this.numberOfLinks = numberOfLinks;
    this.profileHeader = profileHeader;
    this.progress = progress;
    this.progressLoader = progressLoader;
    this.selectImage = selectImage;
    this.settingId = settingId;
    this.shareProfile = shareProfile;
    this.subscriptionContainer = subscriptionContainer;
    this.userImage = userImage;
    this.userName = userName;
  }

  /**
   * Returns the same NestedScrollView that bind received, not a copy or a new view.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent: the root stays unattached and gets no layout params
   * from a container.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false lets the parent set the root's layout
    // params without adding the root. addView then attaches it only when asked, and it would throw
    // on a null parent if attachToParent were true.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated root goes through the same checks as any root passed to bind directly.
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere from the same layout; only the root's descendants are
   * matched against the ids, never the root itself.
   */
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Tracks the id under test so the error path below can report which view was missing.
    int id;
    // Every break from this labeled block skips the constructor call and lands on the throw. The
    // block never completes normally, since its last statement returns.
    missingId: {
      // Lookup order matters only for reporting: if backgroundImage and userName were both absent,
      // the error names backgroundImage because it is checked first.
      id = R.id.backgroundImage;
      CircleImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.cardCompleteProfile;
      MaterialCardView cardCompleteProfile = ViewBindings.findChildViewById(rootView, id);
      if (cardCompleteProfile == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.editProfile;
      ConstraintLayout editProfile = ViewBindings.findChildViewById(rootView, id);
      if (editProfile == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.followersImage;
      AppCompatImageView followersImage = ViewBindings.findChildViewById(rootView, id);
      if (followersImage == null) {
        break missingId;
      }

      id = R.id.headerFollowers;
      TextView headerFollowers = ViewBindings.findChildViewById(rootView, id);
      if (headerFollowers == null) {
        break missingId;
      }

      id = R.id.headerLikes;
      TextView headerLikes = ViewBindings.findChildViewById(rootView, id);
      if (headerLikes == null) {
        break missingId;
      }

      id = R.id.headerLinks;
      TextView headerLinks = ViewBindings.findChildViewById(rootView, id);
      if (headerLinks == null) {
        break missingId;
      }

      id = R.id.likesImage;
      AppCompatImageView likesImage = ViewBindings.findChildViewById(rootView, id);
      if (likesImage == null) {
        break missingId;
      }

      id = R.id.links;
      AppCompatImageView links = ViewBindings.findChildViewById(rootView, id);
      if (links == null) {
        break missingId;
      }

      id = R.id.numberOfFollowers;
      TextView numberOfFollowers = ViewBindings.findChildViewById(rootView, id);
      if (numberOfFollowers == null) {
        break missingId;
      }

      id = R.id.numberOfLikes;
      TextView numberOfLikes = ViewBindings.findChildViewById(rootView, id);
      if (numberOfLikes == null) {
        break missingId;
      }

      id = R.id.numberOfLinks;
      TextView numberOfLinks = ViewBindings.findChildViewById(rootView, id);
      if (numberOfLinks == null) {
        break missingId;
      }

      id = R.id.profileHeader;
      TextView profileHeader = ViewBindings.findChildViewById(rootView, id);
      if (profileHeader == null) {
        break missingId;
      }

      id = R.id.progress;
      // The generic lookup casts to CircularProgressIndicator here, so a view with this id but of
      // another class throws ClassCastException rather than the missing-view error.
      CircularProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progressLoader;
      TextView progressLoader = ViewBindings.findChildViewById(rootView, id);
      if (progressLoader == null) {
        break missingId;
      }

      id = R.id.selectImage;
      MaterialCardView selectImage = ViewBindings.findChildViewById(rootView, id);
      if (selectImage == null) {
        break missingId;
      }

      id = R.id.settingId;
      ConstraintLayout settingId = ViewBindings.findChildViewById(rootView, id);
      if (settingId == null) {
        break missingId;
      }

      id = R.id.shareProfile;
      ConstraintLayout shareProfile = ViewBindings.findChildViewById(rootView, id);
      if (shareProfile == null) {
        break missingId;
      }

      id = R.id.subscriptionContainer;
      ConstraintLayout subscriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionContainer == null) {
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

      // Casting the root throws ClassCastException if the top element of fragment_profile is not a
      // NestedScrollView.
      return new FragmentProfileBinding((NestedScrollView) rootView, backgroundImage,
          cardCompleteProfile, description, editProfile, email, followersImage, headerFollowers,
          headerLikes, headerLinks, likesImage, links, numberOfFollowers, numberOfLikes,
          numberOfLinks, profileHeader, progress, progressLoader, selectImage, settingId,
          shareProfile, subscriptionContainer, userImage, userName);
    }
    // Example: with every view through numberOfLinks found but profileHeader absent, id equals
    // R.id.profileHeader, and getResourceName yields its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view raises a NullPointerException instead of returning null, so callers never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
