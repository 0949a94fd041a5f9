/*
 * Maps the stories_layout tree, rooted at a NestedScrollPaginationView, onto ten typed fields.
 * Nine of them are found by id under the root. The tenth, otherStroiesNested, is the root itself.
 * Both inflate overloads end in bind, which either fills every field or throws. The private
 * constructor only copies what bind found, so every field is non-null for the life of the binding.
 * The two RecyclerView fields and the HorizontalScrollPagination are handed over as found;
 * adapters and scroll listeners are attached elsewhere.
 */
package com.privibex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privibex.app.R;
import com.privibex.app.util.HorizontalScrollPagination;
import com.privibex.app.util.NestedScrollPaginationView;

public final class StoriesLayoutBinding implements ViewBinding {
  @NonNull
  private final NestedScrollPaginationView rootView;

  @NonNull
  public final TextView addText;

  @NonNull
  public final ImageView circleImageAdd;

  @NonNull
  public final TextView friendStories;

  @NonNull
  public final TextView noResult;

  @NonNull
  public final TextView otherStories;

  @NonNull
  public final RecyclerView otherStoriesRecycle;

  /**
   * Refers to the same object as rootView and getRoot, because bind takes it from the root rather
   * than from a lookup.
   */
  @NonNull
  public final NestedScrollPaginationView otherStroiesNested;

  @NonNull
  public final HorizontalScrollPagination scrollingStroies;

  @NonNull
  public final TextView stories;

  @NonNull
  public final RecyclerView storiesRecycle;

  private StoriesLayoutBinding(@NonNull NestedScrollPaginationView rootView,
      @NonNull TextView addText, @NonNull ImageView circleImageAdd, @NonNull TextView friendStories,
      @NonNull TextView noResult, @NonNull TextView otherStories,
      @NonNull RecyclerView otherStoriesRecycle,
      @NonNull NestedScrollPaginationView otherStroiesNested,
      @NonNull HorizontalScrollPagination scrollingStroies, @NonNull TextView stories,
      @NonNull RecyclerView storiesRecycle) {
    this.rootView = rootView;
    this.addText = addText;
    this.circleImageAdd = circleImageAdd;
    this.friendStories = friendStories;
    this.noResult = noResult;
    this.otherStories = otherStories;
    this.otherStoriesRecycle = otherStoriesRecycle;
    this.otherStroiesNested = otherStroiesNested;
    this.scrollingStroies = scrollingStroies;
    this.stories = stories;
    this.storiesRecycle = storiesRecycle;
  }

  @Override
  @NonNull
  public NestedScrollPaginationView getRoot() {
    // Returns the NestedScrollPaginationView type, not plain View, so pagination methods are
    // reachable without casting.
    return rootView;
  }

  @NonNull
  public static StoriesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving placement and layout params of the
    // returned root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoriesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot stays false lets the inflater derive LayoutParams from it.
    // The explicit addView then attaches only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.stories_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoriesLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // The first absent child decides the message. With noResult and stories both missing, id is
    // R.id.noResult when the break happens, because noResult is checked fourth and stories eighth.
    missingId: {
      id = R.id.addText;
      TextView addText = ViewBindings.findChildViewById(rootView, id);
      if (addText == null) {
        break missingId;
      }

      id = R.id.circleImageAdd;
      ImageView circleImageAdd = ViewBindings.findChildViewById(rootView, id);
      if (circleImageAdd == null) {
        break missingId;
      }

      id = R.id.friend_stories;
      TextView friendStories = ViewBindings.findChildViewById(rootView, id);
      if (friendStories == null) {
        break missingId;
      }

      id = R.id.noResult;
      TextView noResult = ViewBindings.findChildViewById(rootView, id);
      if (noResult == null) {
        break missingId;
      }

      id = R.id.other_stories;
      TextView otherStories = ViewBindings.findChildViewById(rootView, id);
      if (otherStories == null) {
        break missingId;
      }

      id = R.id.otherStoriesRecycle;
      RecyclerView otherStoriesRecycle = ViewBindings.findChildViewById(rootView, id);
      if (otherStoriesRecycle == null) {
        break missingId;
      }

      // No lookup and no id update here, so this step can never break out. If the root is not a
      // NestedScrollPaginationView the cast throws ClassCastException before the later lookups
      // run.
      NestedScrollPaginationView otherStroiesNested = (NestedScrollPaginationView) rootView;

      id = R.id.scrollingStroies;
      HorizontalScrollPagination scrollingStroies = ViewBindings.findChildViewById(rootView, id);
      if (scrollingStroies == null) {
        break missingId;
      }

      id = R.id.stories;
      TextView stories = ViewBindings.findChildViewById(rootView, id);
      if (stories == null) {
        break missingId;
      }

      id = R.id.storiesRecycle;
      RecyclerView storiesRecycle = ViewBindings.findChildViewById(rootView, id);
      if (storiesRecycle == null) {
        break missingId;
      }

      // The root appears twice in this call, once as rootView and once as otherStroiesNested.
      return new StoriesLayoutBinding((NestedScrollPaginationView) rootView, addText, circleImageAdd,
          friendStories, noResult, otherStories, otherStoriesRecycle, otherStroiesNested,
          scrollingStroies, stories, storiesRecycle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException carrying the full resource name of the id
    // that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
