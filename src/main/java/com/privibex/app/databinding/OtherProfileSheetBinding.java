/*
 * Collects typed references to the views of the other_profile_sheet layout, whose root is a
 * MaterialCardView, together with a nested binding for an included loader layout. The inflate
 * overloads load the layout and pass its root to bind. bind looks up twenty children by ID in
 * field order, wraps the loader view through LoaderLayoutBinding.bind and builds the binding from
 * all of them. The first child not found stops the search and becomes a NullPointerException
 * carrying its resource name. The constructor is private and every field final, so bind is the
 * only way an instance is made, and its references never change.
 */
package com.privibex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.privibex.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class OtherProfileSheetBinding implements ViewBinding {
  /**
   * Returned by getRoot(); bind's cast requires the layout's top element to be a MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final CircleImageView backgroundImage;

  @NonNull
  public final TextView description;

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
  public final TextView linkedWithText;

  @NonNull
  public final AppCompatImageView links;

  /**
   * A binding, not a view: it wraps the included layout found under R.id.loader, so that layout's
   * own children are reached through this object.
   */
  @NonNull
  public final LoaderLayoutBinding loader;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView numberOfFollowers;

  @NonNull
  public final TextView numberOfLikes;

  @NonNull
  public final TextView numberOfLinks;

  @NonNull
  public final CircularProgressIndicator progress;

  @NonNull
  public final MaterialButton requestFriend;

  @NonNull
  public final MaterialButton sendLink;

  @NonNull
  public final MaterialButton unlink;

  @NonNull
  public final CircleImageView userImage;

  @NonNull
  public final TextView userName;

  /**
   * Takes twenty-one arguments in the order bind passes them. Several arguments share a type, so
   * swapping two TextView or MaterialButton arguments would still compile while attaching the
   * wrong views.
   */
  private OtherProfileSheetBinding(@NonNull MaterialCardView rootView,
      @NonNull CircleImageView backgroundImage, @NonNull TextView description,
      @NonNull AppCompatImageView followersImage, @NonNull TextView headerFollowers,
      @NonNull TextView headerLikes, @NonNull TextView headerLinks,
      @NonNull AppCompatImageView likesImage, @NonNull TextView linkedWithText,
      @NonNull AppCompatImageView links, @NonNull LoaderLayoutBinding loader,
      @NonNull TextView name, @NonNull TextView numberOfFollowers,
      @NonNull TextView numberOfLikes, @NonNull TextView numberOfLinks,
      @NonNull CircularProgressIndicator progress, @NonNull MaterialButton requestFriend,
      @NonNull MaterialButton sendLink, @NonNull MaterialButton unlink,
      @NonNull CircleImageView userImage, @NonNull TextView userName) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.description = description;
    this.followersImage = followersImage;
    this.headerFollowers = headerFollowers;
    this.headerLikes = headerLikes;
    this.headerLinks = headerLinks;
    this.likesImage = likesImage;
    this.linkedWithText = linkedWithText;
    this.links = links;
    this.loader = loader;
    this.name = name;
    this.numberOfFollowers = numberOfFollowers;
    this.numberOfLikes = numberOfLikes;
    this.numberOfLinks = numberOfLinks;
    this.progress = progress;
    this.requestFriend = requestFriend;
    this.sendLink = sendLink;
    this.unlink = unlink;
    this.userImage = userImage;
    this.userName = userName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherProfileSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the root is not added to any container and gets no layout params from
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherProfileSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater; attaching happens through addView
    // below, so attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.other_profile_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherProfileSheetBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its ID for the error message.
    int id;
    // Lookups run in field order, so with several views absent the error names only the first,
    // e.g. com.privibex.app:id/backgroundImage.
    missingId: {
      id = R.id.backgroundImage;
      // findChildViewById returns the type of the variable it is assigned to, so a view of another
      // class under this ID fails with ClassCastException here; the same holds for every typed
      // lookup below.
      CircleImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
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

      // The resource name keeps its underscores and capital T, unlike the camelCase field it
      // fills, and the error message would show the resource form.
      id = R.id.linked_with_Text;
      TextView linkedWithText = ViewBindings.findChildViewById(rootView, id);
      if (linkedWithText == null) {
        break missingId;
      }

      id = R.id.links;
      AppCompatImageView links = ViewBindings.findChildViewById(rootView, id);
      if (links == null) {
        break missingId;
      }

      id = R.id.loader;
      // Fetched as a plain View because it is the root of an included layout; its children are
      // resolved by LoaderLayoutBinding, not here.
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything the nested bind raises surfaces before name
      // through userName are checked.
      LoaderLayoutBinding binding_loader = LoaderLayoutBinding.bind(loader);

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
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

      id = R.id.progress;
      CircularProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.requestFriend;
      MaterialButton requestFriend = ViewBindings.findChildViewById(rootView, id);
      if (requestFriend == null) {
        break missingId;
      }

      id = R.id.sendLink;
      MaterialButton sendLink = ViewBindings.findChildViewById(rootView, id);
      if (sendLink == null) {
        break missingId;
      }

      id = R.id.unlink;
      MaterialButton unlink = ViewBindings.findChildViewById(rootView, id);
      if (unlink == null) {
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

      // All twenty lookups succeeded; the arguments follow the constructor's order, with
      // binding_loader in the loader slot.
      return new OtherProfileSheetBinding((MaterialCardView) rootView, backgroundImage, description,
          followersImage, headerFollowers, headerLikes, headerLinks, likesImage, linkedWithText,
          links, binding_loader, name, numberOfFollowers, numberOfLikes, numberOfLinks, progress,
          requestFriend, sendLink, unlink, userImage, userName);
    }
    // id still names the last lookup attempted, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
