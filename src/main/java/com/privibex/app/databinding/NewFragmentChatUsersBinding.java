/*
 * Binds the views of the new_fragment_chat_users layout to typed final fields so callers can reach
 * them without repeated id lookups. An instance comes either from inflate, which inflates the
 * layout and passes the new root to bind, or from bind called on a root that was inflated
 * elsewhere. bind looks up thirteen child views by id in a fixed order. It builds the binding only
 * when every one is found, and otherwise throws, naming the first missing id. Fields are set once
 * in the private constructor, and getRoot hands back the top-level ConstraintLayout.
 */
package com.privibex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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

public final class NewFragmentChatUsersBinding implements ViewBinding {
  /**
   * Outermost view of the layout, exposed only through getRoot. bind casts the given root to
   * ConstraintLayout, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addChat;

  @NonNull
  public final MaterialCardView cardSearch;

  @NonNull
  public final ConstraintLayout containerDelete;

  @NonNull
  public final MaterialCardView deleteContainer;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final TextView edit;

  @NonNull
  public final MaterialCardView editContainer;

  @NonNull
  public final TextView noResult;

  @NonNull
  public final AVLoadingIndicatorView progressLoader;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final TextView selectedForDelete;

  @NonNull
  public final NestedScrollPaginationView smartNestedScroll;

  @NonNull
  public final RecyclerView userChattingRecyclerView;

  /**
   * Private, so instances come only from bind, which calls it only after every lookup has returned
   * a non-null view.
   */
  private NewFragmentChatUsersBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView addChat,
      @NonNull MaterialCardView cardSearch, @NonNull ConstraintLayout containerDelete,
      @NonNull MaterialCardView deleteContainer, @NonNull TextView deleteText, @NonNull TextView edit,
      @NonNull MaterialCardView editContainer, @NonNull TextView noResult,
      @NonNull AVLoadingIndicatorView progressLoader, @NonNull EditText searchEditText,
      @NonNull TextView selectedForDelete, @NonNull NestedScrollPaginationView smartNestedScroll,
      @NonNull RecyclerView userChattingRecyclerView) {
    this.rootView = rootView;
    this.addChat = addChat;
    this.cardSearch = cardSearch;
    this.containerDelete = containerDelete;
    this.deleteContainer = deleteContainer;
    this.deleteText = deleteText;
    this.edit = edit;
    this.editContainer = editContainer;
    this.noResult = noResult;
    this.progressLoader = progressLoader;
    this.searchEditText = searchEditText;
    this.selectedForDelete = selectedForDelete;
    this.smartNestedScroll = smartNestedScroll;
    this.userChattingRecyclerView = userChattingRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewFragmentChatUsersBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and asks for no attaching, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewFragmentChatUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attaching it would return the parent
    // instead of the layout root. When attachToParent is true, the root is added to parent by hand
    // below, after parent has supplied its layout params.
    View root = inflater.inflate(R.layout.new_fragment_chat_users, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewFragmentChatUsersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id it is about to look up before searching, so a break leaves id naming
    // the view that was missing. For example, with addChat present but cardSearch absent, the
    // block is left at the second step with id equal to R.id.cardSearch, and the later lookups
    // never run.
    missingId: {
      id = R.id.addChat;
      ImageView addChat = ViewBindings.findChildViewById(rootView, id);
      if (addChat == null) {
        break missingId;
      }

      id = R.id.cardSearch;
      MaterialCardView cardSearch = ViewBindings.findChildViewById(rootView, id);
      if (cardSearch == null) {
        break missingId;
      }

      id = R.id.containerDelete;
      ConstraintLayout containerDelete = ViewBindings.findChildViewById(rootView, id);
      if (containerDelete == null) {
        break missingId;
      }

      id = R.id.deleteContainer;
      MaterialCardView deleteContainer = ViewBindings.findChildViewById(rootView, id);
      if (deleteContainer == null) {
        break missingId;
      }

      id = R.id.deleteText;
      TextView deleteText = ViewBindings.findChildViewById(rootView, id);
      if (deleteText == null) {
        break missingId;
      }

      id = R.id.edit;
      TextView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.editContainer;
      MaterialCardView editContainer = ViewBindings.findChildViewById(rootView, id);
      if (editContainer == null) {
        break missingId;
      }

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

      id = R.id.searchEditText;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.selectedForDelete;
      TextView selectedForDelete = ViewBindings.findChildViewById(rootView, id);
      if (selectedForDelete == null) {
        break missingId;
      }

      id = R.id.smartNestedScroll;
      NestedScrollPaginationView smartNestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (smartNestedScroll == null) {
        break missingId;
      }

      id = R.id.user_chatting_recycler_view;
      RecyclerView userChattingRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (userChattingRecyclerView == null) {
        break missingId;
      }

      return new NewFragmentChatUsersBinding((ConstraintLayout) rootView, addChat, cardSearch,
          containerDelete, deleteContainer, deleteText, edit, editContainer, noResult,
          progressLoader, searchEditText, selectedForDelete, smartNestedScroll,
          userChattingRecyclerView);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a binding with some fields left unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
