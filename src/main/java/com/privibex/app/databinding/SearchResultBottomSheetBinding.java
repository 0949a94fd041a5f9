/*
 * Gives typed access to the views of the search_result_bottom_sheet layout, whose top view is a
 * MaterialCardView: a user's image and outline image, name, a year and country line, an online
 * indicator, a diamonds label and three controls. inflate builds the tree and passes it to bind,
 * which resolves ten children in a fixed order and constructs the object only when all are
 * present. The returned object keeps its view references for its whole life. Any missing child
 * makes bind throw, naming that child's id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.privibex.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class SearchResultBottomSheetBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout containerSearch;

  @NonNull
  public final TextView discountDiamonds;

  /**
   * The same exitButton id is a MaterialButton in the search_enter_second layout; here it is a
   * card, and each binding only searches its own tree, so the two never clash.
   */
  @NonNull
  public final MaterialCardView exitButton;

  @NonNull
  public final ImageView onlineImage;

  @NonNull
  public final MaterialButton requestChat;

  @NonNull
  public final MaterialCardView searchAgain;

  @NonNull
  public final CircleImageView strokColor;

  @NonNull
  public final CircleImageView userImage;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView yearCountry;

  private SearchResultBottomSheetBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout containerSearch, @NonNull TextView discountDiamonds,
      @NonNull MaterialCardView exitButton, @NonNull ImageView onlineImage,
      @NonNull MaterialButton requestChat, @NonNull MaterialCardView searchAgain,
      @NonNull CircleImageView strokColor, @NonNull CircleImageView userImage,
      @NonNull TextView userName, @NonNull TextView yearCountry) {
    this.rootView = rootView;
    this.containerSearch = containerSearch;
    this.discountDiamonds = discountDiamonds;
    this.exitButton = exitButton;
    this.onlineImage = onlineImage;
    this.requestChat = requestChat;
    this.searchAgain = searchAgain;
    this.strokColor = strokColor;
    this.userImage = userImage;
    this.userName = userName;
    this.yearCountry = yearCountry;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    // Returns the card itself; all other fields are views inside it.
    return rootView;
  }

  @NonNull
  public static SearchResultBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root as this layout's card even when a parent is
    // given; the parent then only shapes the layout parameters.
    View root = inflater.inflate(R.layout.search_result_bottom_sheet, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so after a break id still names the view that was
    // not found, and the exception can report it.
    missingId: {
      id = R.id.container_search;
      ConstraintLayout containerSearch = ViewBindings.findChildViewById(rootView, id);
      if (containerSearch == null) {
        break missingId;
      }

      id = R.id.discountDiamonds;
      TextView discountDiamonds = ViewBindings.findChildViewById(rootView, id);
      if (discountDiamonds == null) {
        break missingId;
      }

      id = R.id.exitButton;
      // If the view under this id is not a MaterialCardView, this throws ClassCastException rather
      // than breaking out.
      MaterialCardView exitButton = ViewBindings.findChildViewById(rootView, id);
      if (exitButton == null) {
        break missingId;
      }

      id = R.id.onlineImage;
      ImageView onlineImage = ViewBindings.findChildViewById(rootView, id);
      if (onlineImage == null) {
        break missingId;
      }

      id = R.id.requestChat;
      MaterialButton requestChat = ViewBindings.findChildViewById(rootView, id);
      if (requestChat == null) {
        break missingId;
      }

      id = R.id.searchAgain;
      MaterialCardView searchAgain = ViewBindings.findChildViewById(rootView, id);
      if (searchAgain == null) {
        break missingId;
      }

      id = R.id.strokColor;
      CircleImageView strokColor = ViewBindings.findChildViewById(rootView, id);
      if (strokColor == null) {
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

      id = R.id.year_country;
      TextView yearCountry = ViewBindings.findChildViewById(rootView, id);
      if (yearCountry == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeeded; the cast fails if the layout's top element
      // is not a MaterialCardView.
      return new SearchResultBottomSheetBinding((MaterialCardView) rootView, containerSearch,
          discountDiamonds, exitButton, onlineImage, requestChat, searchAgain, strokColor,
          userImage, userName, yearCountry);
    }
    // Converts the stored numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
