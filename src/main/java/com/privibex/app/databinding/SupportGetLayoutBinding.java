/*
 * Binds the support_get_layout screen, whose root is a SwipeRefreshLayout containing cards,
 * containers, text views, a RecyclerView and the app's NestedScrollPaginationView. inflate builds
 * the tree from the layout resource and passes it to bind, which resolves thirteen child views by
 * id, uses the root itself as the swipe view, and builds the binding through the private
 * constructor. A missing child stops bind with an exception naming that view, so every field of a
 * returned binding is set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.privibex.app.R;
import com.privibex.app.util.NestedScrollPaginationView;

public final class SupportGetLayoutBinding implements ViewBinding {
  /**
   * Same object as the swipe field, since both come from the one root view passed to bind.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AppCompatImageView addSupport;

  @NonNull
  public final TextView back;

  @NonNull
  public final TextView boxText;

  @NonNull
  public final MaterialCardView cardBox;

  @NonNull
  public final MaterialCardView cardSent;

  @NonNull
  public final ConstraintLayout containerBox;

  @NonNull
  public final ConstraintLayout containerSent;

  @NonNull
  public final TextView noResult;

  @NonNull
  public final TextView numberBoxes;

  @NonNull
  public final NestedScrollPaginationView paginationScrolling;

  @NonNull
  public final RecyclerView recycleViewData;

  @NonNull
  public final MaterialCardView selectionSupport;

  @NonNull
  public final TextView sentText;

  /**
   * Not found by a child lookup: bind assigns the root itself here, so swipe and getRoot() refer
   * to the same SwipeRefreshLayout.
   */
  @NonNull
  public final SwipeRefreshLayout swipe;

  private SupportGetLayoutBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppCompatImageView addSupport, @NonNull TextView back, @NonNull TextView boxText,
      @NonNull MaterialCardView cardBox, @NonNull MaterialCardView cardSent,
      @NonNull ConstraintLayout containerBox, @NonNull ConstraintLayout containerSent,
      @NonNull TextView noResult, @NonNull TextView numberBoxes,
      @NonNull NestedScrollPaginationView paginationScrolling,
      @NonNull RecyclerView recycleViewData, @NonNull MaterialCardView selectionSupport,
      @NonNull TextView sentText, @NonNull SwipeRefreshLayout swipe) {
    this.rootView = rootView;
    this.addSupport = addSupport;
    this.back = back;
    this.boxText = boxText;
    this.cardBox = cardBox;
    this.cardSent = cardSent;
    this.containerBox = containerBox;
    this.containerSent = containerSent;
    this.noResult = noResult;
    this.numberBoxes = numberBoxes;
    this.paginationScrolling = paginationScrolling;
    this.recycleViewData = recycleViewData;
    this.selectionSupport = selectionSupport;
    this.sentText = sentText;
    this.swipe = swipe;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupportGetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupportGetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; attachment is left false here and handled below, so
    // it runs at most once, under the caller's flag.
    View root = inflater.inflate(R.layout.support_get_layout, parent, false);
    // A true flag with a null parent would call addView on null, so callers must supply a parent
    // when asking for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupportGetLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still naming that view. For example, if
    // addSupport through cardSent are found and containerBox is not, id equals R.id.containerBox
    // when control reaches the exception below.
    missingId: {
      id = R.id.addSupport;
      AppCompatImageView addSupport = ViewBindings.findChildViewById(rootView, id);
      if (addSupport == null) {
        break missingId;
      }

      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.boxText;
      TextView boxText = ViewBindings.findChildViewById(rootView, id);
      if (boxText == null) {
        break missingId;
      }

      id = R.id.cardBox;
      MaterialCardView cardBox = ViewBindings.findChildViewById(rootView, id);
      if (cardBox == null) {
        break missingId;
      }

      id = R.id.cardSent;
      MaterialCardView cardSent = ViewBindings.findChildViewById(rootView, id);
      if (cardSent == null) {
        break missingId;
      }

      id = R.id.containerBox;
      ConstraintLayout containerBox = ViewBindings.findChildViewById(rootView, id);
      if (containerBox == null) {
        break missingId;
      }

      id = R.id.containerSent;
      ConstraintLayout containerSent = ViewBindings.findChildViewById(rootView, id);
      if (containerSent == null) {
        break missingId;
      }

      id = R.id.noResult;
      TextView noResult = ViewBindings.findChildViewById(rootView, id);
      if (noResult == null) {
        break missingId;
      }

      id = R.id.numberBoxes;
      TextView numberBoxes = ViewBindings.findChildViewById(rootView, id);
      if (numberBoxes == null) {
        break missingId;
      }

      id = R.id.paginationScrolling;
      NestedScrollPaginationView paginationScrolling = ViewBindings.findChildViewById(rootView, id);
      if (paginationScrolling == null) {
        break missingId;
      }

      id = R.id.recycleViewData;
      RecyclerView recycleViewData = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewData == null) {
        break missingId;
      }

      id = R.id.selectionSupport;
      MaterialCardView selectionSupport = ViewBindings.findChildViewById(rootView, id);
      if (selectionSupport == null) {
        break missingId;
      }

      id = R.id.sentText;
      TextView sentText = ViewBindings.findChildViewById(rootView, id);
      if (sentText == null) {
        break missingId;
      }

      // The root needs no lookup and so cannot go missing, but the cast requires the inflated root
      // to be a SwipeRefreshLayout and throws ClassCastException otherwise.
      SwipeRefreshLayout swipe = (SwipeRefreshLayout) rootView;

      return new SupportGetLayoutBinding((SwipeRefreshLayout) rootView, addSupport, back, boxText,
          cardBox, cardSent, containerBox, containerSent, noResult, numberBoxes,
          paginationScrolling, recycleViewData, selectionSupport, sentText, swipe);
    }
    // Turns the numeric id into its full resource name so the message identifies the view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
