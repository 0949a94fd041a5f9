/*
 * Holds references to the views of friend_list_layout, including a nested HeaderLayoutBinding for
 * the header part. inflate inflates the layout and passes the root to bind. bind finds each child
 * by id in declaration order, wraps the view with id container through HeaderLayoutBinding.bind,
 * and throws a NullPointerException naming the first missing id. getRoot returns the root cast to
 * ConstraintLayout.
 */
package com.privibex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.privibex.app.R;
import com.privibex.app.util.NestedScrollPaginationView;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * A view binding class for the layout friend_list_layout.xml.
 * Provides a type safe way to access its elements in the XML layout.
 */
public final class FriendListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardSearch;

  /**
   * This field is a binding, not a view: it is built by HeaderLayoutBinding.bind from the view
   * with id R.id.container, and the header's views are reached through it.
   */
  @NonNull
  public final HeaderLayoutBinding container;

  @NonNull
  public final TextView noResult;

  @NonNull
  public final AVLoadingIndicatorView progressLoader;

  @NonNull
  public final NestedScrollPaginationView smartNestedScroll;

  @NonNull
  public final RecyclerView userFriendList;

  private FriendListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardSearch, @NonNull HeaderLayoutBinding container,
      @NonNull TextView noResult, @NonNull AVLoadingIndicatorView progressLoader,
      @NonNull NestedScrollPaginationView smartNestedScroll,
      @NonNull RecyclerView userFriendList) {
    this.rootView = rootView;
    this.cardSearch = cardSearch;
    this.container = container;
    this.noResult = noResult;
    this.progressLoader = progressLoader;
    this.smartNestedScroll = smartNestedScroll;
    this.userFriendList = userFriendList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FriendListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FriendListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself, not the parent, before
    // it is bound.
    View root = inflater.inflate(R.layout.friend_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FriendListLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cardSearch;
      MaterialCardView cardSearch = ViewBindings.findChildViewById(rootView, id);
      if (cardSearch == null) {
        break missingId;
      }

      id = R.id.container;
      // Looked up as a plain View, since only HeaderLayoutBinding.bind uses it. The null check
      // comes first, so a missing container is reported with this layout's id.
      View container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }
      // Any exception thrown by HeaderLayoutBinding.bind propagates from here unchanged, and the
      // remaining lookups do not run.
      HeaderLayoutBinding binding_container = HeaderLayoutBinding.bind(container);

      id = R.id.noResult;
      TextView noResult = ViewBindings.findChildViewById(rootView, id);
      if (noResult == null) {
        break missingId;
      }

      id = R.id.progressLoader;
      AVLoadingIndicatorView progressLoader = ViewBindings.findChildViewById(rootView, id);
      if (progressLoader == null) {
        break missingId;
      }

      id = R.id.smartNestedScroll;
      // NestedScrollPaginationView is this app's own view class. The element with this id must be
      // of that class or a subclass, or the assignment throws a ClassCastException.
      NestedScrollPaginationView smartNestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (smartNestedScroll == null) {
        break missingId;
      }

      id = R.id.userFriendList;
      RecyclerView userFriendList = ViewBindings.findChildViewById(rootView, id);
      if (userFriendList == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every lookup succeeds, so a wrong root
      // type shows up as a ClassCastException, never as a missing view.
      return new FriendListLayoutBinding((ConstraintLayout) rootView, cardSearch, binding_container,
          noResult, progressLoader, smartNestedScroll, userFriendList);
    }
    // Reached only by a break, with id holding the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
