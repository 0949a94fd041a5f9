/*
 * Gives typed access to the views of the search_type_bottom_sheet layout, whose top view is a
 * NestedScrollView: five text views and two buttons. The inflate overloads create the tree and
 * hand its top view to bind. bind finds seven children in order and builds the object only when
 * none is missing. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.privibex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.privibex.app.R;

public final class SearchTypeBottomSheetBinding implements ViewBinding {
  /**
   * The root is a NestedScrollView, so the other fields all sit inside its single direct child.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Here exitButton is a plain TextView, not a button as in some other layouts that use the same
   * id.
   */
  @NonNull
  public final TextView exitButton;

  @NonNull
  public final TextView hintAdvancedSearch;

  @NonNull
  public final TextView lastTextAdavanced;

  @NonNull
  public final TextView nextAdavancedSearch;

  @NonNull
  public final TextView normalSearch;

  @NonNull
  public final MaterialButton searchButton;

  @NonNull
  public final MaterialButton startSearching;

  /**
   * Reached only through bind, with all arguments already checked for null.
   */
  private SearchTypeBottomSheetBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView exitButton, @NonNull TextView hintAdvancedSearch,
      @NonNull TextView lastTextAdavanced, @NonNull TextView nextAdavancedSearch,
      @NonNull TextView normalSearch, @NonNull MaterialButton searchButton,
      @NonNull MaterialButton startSearching) {
    this.rootView = rootView;
    this.exitButton = exitButton;
    this.hintAdvancedSearch = hintAdvancedSearch;
    this.lastTextAdavanced = lastTextAdavanced;
    this.nextAdavancedSearch = nextAdavancedSearch;
    this.normalSearch = normalSearch;
    this.searchButton = searchButton;
    this.startSearching = startSearching;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchTypeBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached; the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchTypeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that root is the scroll view itself; attaching to parent, if asked, is
    // done next.
    View root = inflater.inflate(R.layout.search_type_bottom_sheet, parent, false);
    if (attachToParent) {
      // Needs a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchTypeBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // The lookups search the whole tree below the scroll view, not just its direct child; id
    // tracks the current lookup so a break can report which one failed.
    missingId: {
      id = R.id.exitButton;
      TextView exitButton = ViewBindings.findChildViewById(rootView, id);
      if (exitButton == null) {
        break missingId;
      }

      id = R.id.hint_advanced_search;
      TextView hintAdvancedSearch = ViewBindings.findChildViewById(rootView, id);
      if (hintAdvancedSearch == null) {
        break missingId;
      }

      id = R.id.lastTextAdavanced;
      TextView lastTextAdavanced = ViewBindings.findChildViewById(rootView, id);
      if (lastTextAdavanced == null) {
        break missingId;
      }

      id = R.id.next_adavanced_search;
      TextView nextAdavancedSearch = ViewBindings.findChildViewById(rootView, id);
      if (nextAdavancedSearch == null) {
        break missingId;
      }

      id = R.id.normal_search;
      TextView normalSearch = ViewBindings.findChildViewById(rootView, id);
      if (normalSearch == null) {
        break missingId;
      }

      id = R.id.searchButton;
      MaterialButton searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.start_searching;
      MaterialButton startSearching = ViewBindings.findChildViewById(rootView, id);
      if (startSearching == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a NestedScrollView.
      return new SearchTypeBottomSheetBinding((NestedScrollView) rootView, exitButton,
          hintAdvancedSearch, lastTextAdavanced, nextAdavancedSearch, normalSearch, searchButton,
          startSearching);
    }
    // Turns the missing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
