/*
 * Wraps the home_layout tree, rooted at a SwipeRefreshLayout, and exposes twenty-one typed views
 * for the screen code to fill in. Either inflate overload builds the tree and passes it to bind.
 * bind fetches twenty children by id in a fixed order, stops at the first absent one and throws
 * naming it. The swipe field is the root itself, so swipe and getRoot return the same object. A
 * binding is constructed only after every lookup has succeeded, so no public field is left null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.privibex.app.R;
import com.privibex.app.util.NestedScrollPaginationView;
import com.wang.avi.AVLoadingIndicatorView;

public final class HomeLayoutBinding implements ViewBinding {
  /**
   * Same object as swipe; getRoot returns it with the concrete SwipeRefreshLayout type, narrowing
   * the View declared by ViewBinding.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageView addButton;

  @NonNull
  public final MaterialCardView cardDiamond;

  @NonNull
  public final MaterialCardView cardStars;

  @NonNull
  public final ConstraintLayout containerStar;

  @NonNull
  public final MaterialCardView containerupdate;

  @NonNull
  public final TextView currentText;

  @NonNull
  public final TextView diamondText;

  @NonNull
  public final FloatingActionButton floatingButton;

  @NonNull
  public final ImageView forwardImage;

  @NonNull
  public final ImageView marketPlace;

  @NonNull
  public final NestedScrollPaginationView nestedScrollTop;

  @NonNull
  public final TextView newDescriptionMessage;

  /**
   * Filled from the view whose resource name is notification_number, so layout searches and error
   * messages use the underscored form, not this field's name.
   */
  @NonNull
  public final TextView notificationNumber;

  @NonNull
  public final ImageView notifications;

  @NonNull
  public final AVLoadingIndicatorView progressLoader;

  @NonNull
  public final RecyclerView recycleViewTopUsers;

  @NonNull
  public final TextView remainigOrUser;

  @NonNull
  public final ImageView starId;

  @NonNull
  public final ImageView starImage;

  /**
   * Refers to the root view, not to a child found by lookup.
   */
  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final TextView topUsers;

  /**
   * Being private, this is reached only through bind. Arguments are positional and many neighbours
   * share a type (cardDiamond and cardStars are both MaterialCardView), so the order must match
   * the call in bind exactly, since a swap would still compile.
   */
  private HomeLayoutBinding(@NonNull SwipeRefreshLayout rootView, @NonNull ImageView addButton,
      @NonNull MaterialCardView cardDiamond, @NonNull MaterialCardView cardStars,
      @NonNull ConstraintLayout containerStar, @NonNull MaterialCardView containerupdate,
      @NonNull TextView currentText, @NonNull TextView diamondText,
      @NonNull FloatingActionButton floatingButton, @NonNull ImageView forwardImage,
      @NonNull ImageView marketPlace, @NonNull NestedScrollPaginationView nestedScrollTop,
      @NonNull TextView newDescriptionMessage, @NonNull TextView notificationNumber,
      @NonNull ImageView notifications, @NonNull AVLoadingIndicatorView progressLoader,
      @NonNull RecyclerView recycleViewTopUsers, @NonNull TextView remainigOrUser,
      @NonNull ImageView starId, @NonNull ImageView starImage, @NonNull SwipeRefreshLayout swipe,
      @NonNull TextView topUsers) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.cardDiamond = cardDiamond;
    this.cardStars = cardStars;
    this.containerStar = containerStar;
    this.containerupdate = containerupdate;
    this.currentText = currentText;
    this.diamondText = diamondText;
    this.floatingButton = floatingButton;
    this.forwardImage = forwardImage;
    this.marketPlace = marketPlace;
    this.nestedScrollTop = nestedScrollTop;
    this.newDescriptionMessage = newDescriptionMessage;
    this.notificationNumber = notificationNumber;
    this.notifications = notifications;
    this.progressLoader = progressLoader;
    this.recycleViewTopUsers = recycleViewTopUsers;
    this.remainigOrUser = remainigOrUser;
    this.starId = starId;
    this.starImage = starImage;
    this.swipe = swipe;
    this.topUsers = topUsers;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, and parent only supplies its layout params. With
    // attachToParent true the parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.home_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // In this labelled block, each failed lookup breaks out with id set to the view just searched
    // for, so the exception below reports the first absent view. For example, if cardDiamond is
    // found but cardStars is not, id is R.id.cardStars and none of the later views are searched.
    missingId: {
      id = R.id.addButton;
      // findChildViewById searches each direct child of the root and its descendants, but not the
      // root itself, and returns null when the id is absent. The result is cast to the declared
      // type, so a view of another class fails with ClassCastException rather than null.
      ImageView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.cardDiamond;
      MaterialCardView cardDiamond = ViewBindings.findChildViewById(rootView, id);
      if (cardDiamond == null) {
        break missingId;
      }

      id = R.id.cardStars;
      MaterialCardView cardStars = ViewBindings.findChildViewById(rootView, id);
      if (cardStars == null) {
        break missingId;
      }

      id = R.id.containerStar;
      ConstraintLayout containerStar = ViewBindings.findChildViewById(rootView, id);
      if (containerStar == null) {
        break missingId;
      }

      id = R.id.containerupdate;
      MaterialCardView containerupdate = ViewBindings.findChildViewById(rootView, id);
      if (containerupdate == null) {
        break missingId;
      }

      id = R.id.currentText;
      TextView currentText = ViewBindings.findChildViewById(rootView, id);
      if (currentText == null) {
        break missingId;
      }

      id = R.id.diamondText;
      TextView diamondText = ViewBindings.findChildViewById(rootView, id);
      if (diamondText == null) {
        break missingId;
      }

      id = R.id.floatingButton;
      FloatingActionButton floatingButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingButton == null) {
        break missingId;
      }

      id = R.id.forwardImage;
      ImageView forwardImage = ViewBindings.findChildViewById(rootView, id);
      if (forwardImage == null) {
        break missingId;
      }

      id = R.id.marketPlace;
      ImageView marketPlace = ViewBindings.findChildViewById(rootView, id);
      if (marketPlace == null) {
        break missingId;
      }

      id = R.id.nestedScrollTop;
      NestedScrollPaginationView nestedScrollTop = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollTop == null) {
        break missingId;
      }

      id = R.id.newDescriptionMessage;
      TextView newDescriptionMessage = ViewBindings.findChildViewById(rootView, id);
      if (newDescriptionMessage == null) {
        break missingId;
      }

      id = R.id.notification_number;
      TextView notificationNumber = ViewBindings.findChildViewById(rootView, id);
      if (notificationNumber == null) {
        break missingId;
      }

      id = R.id.notifications;
      ImageView notifications = ViewBindings.findChildViewById(rootView, id);
      if (notifications == null) {
        break missingId;
      }

      id = R.id.progressLoader;
      AVLoadingIndicatorView progressLoader = ViewBindings.findChildViewById(rootView, id);
      if (progressLoader == null) {
        break missingId;
      }

      id = R.id.recycleViewTopUsers;
      RecyclerView recycleViewTopUsers = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewTopUsers == null) {
        break missingId;
      }

      id = R.id.remainigOrUser;
      TextView remainigOrUser = ViewBindings.findChildViewById(rootView, id);
      if (remainigOrUser == null) {
        break missingId;
      }

      id = R.id.starId;
      ImageView starId = ViewBindings.findChildViewById(rootView, id);
      if (starId == null) {
        break missingId;
      }

      id = R.id.starImage;
      ImageView starImage = ViewBindings.findChildViewById(rootView, id);
      if (starImage == null) {
        break missingId;
      }

      // The root doubles as swipe. This cast runs before the topUsers lookup, so a root of another
      // type throws ClassCastException even if topUsers is also missing.
      SwipeRefreshLayout swipe = (SwipeRefreshLayout) rootView;

      id = R.id.topUsers;
      TextView topUsers = ViewBindings.findChildViewById(rootView, id);
      if (topUsers == null) {
        break missingId;
      }

      // Casts the root a second time for the rootView field; the cast above has already confirmed
      // its type.
      return new HomeLayoutBinding((SwipeRefreshLayout) rootView, addButton, cardDiamond, cardStars,
          containerStar, containerupdate, currentText, diamondText, floatingButton, forwardImage,
          marketPlace, nestedScrollTop, newDescriptionMessage, notificationNumber, notifications,
          progressLoader, recycleViewTopUsers, remainigOrUser, starId, starImage, swipe, topUsers);
    }
    // getResourceName yields the full package:id/name form; for example, a missing topUsers gives
    // a message ending in id/topUsers.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
