/*
 * Binds the feed_back_layout views, rooted in a NestedScrollView, to fifteen typed final fields:
 * text inputs, cards, two ConstraintLayout containers, labels and a button. inflate builds the
 * tree from the layout resource and passes its root to bind, which can also be called on an
 * existing tree. bind checks each required ID in the order the fields are declared and stops at
 * the first missing one with a NullPointerException naming it. A view of an unexpected class fails
 * with ClassCastException, so an instance exists only when all fifteen children were found with
 * the declared types.
 */
package com.privibex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.privibex.app.R;

public final class FeedBackLayoutBinding implements ViewBinding {

  /**
   * Private and reached through getRoot, whose return type is narrowed to NestedScrollView.
   */
  @NonNull private final NestedScrollView rootView;

  /**
   * Bound as a TextView here, while EditStoryLayoutBinding binds the same R.id.back as an
   * ImageView; each binding's type follows its own layout's element.
   */
  @NonNull public final TextView back;

  @NonNull public final EditText bioEditText;

  @NonNull public final MaterialCardView cardComplain;

  @NonNull public final MaterialCardView cardName;

  @NonNull public final MaterialCardView cardSuggesstion;

  @NonNull public final MaterialCardView cardTitle;

  @NonNull public final MaterialCardView commentIfo;

  /**
   * The two containers are bound as ConstraintLayout; valueFemale and valueMale are looked up by
   * their own IDs as separate TextView fields.
   */
  @NonNull public final ConstraintLayout containerFemale;

  @NonNull public final ConstraintLayout containerMale;

  @NonNull public final EditText emailEditText;

  @NonNull public final MaterialButton send;

  @NonNull public final EditText titleEdit;

  @NonNull public final TextView typeHeader;

  @NonNull public final TextView valueFemale;

  @NonNull public final TextView valueMale;

  /**
   * Private; bind is the only caller, and it passes each view only after its lookup returned
   * non-null.
   */
  private FeedBackLayoutBinding(@NonNull NestedScrollView rootView, @NonNull TextView back,
      @NonNull EditText bioEditText, @NonNull MaterialCardView cardComplain,
      @NonNull MaterialCardView cardName, @NonNull MaterialCardView cardSuggesstion,
      @NonNull MaterialCardView cardTitle, @NonNull MaterialCardView commentIfo,
      @NonNull ConstraintLayout containerFemale, @NonNull ConstraintLayout containerMale,
      @NonNull EditText emailEditText, @NonNull MaterialButton send, @NonNull EditText titleEdit,
      @NonNull TextView typeHeader, @NonNull TextView valueFemale, @NonNull TextView valueMale) {
    this.rootView = rootView;
    this.back = back;
    this.bioEditText = bioEditText;
    this.cardComplain = cardComplain;
    this.cardName = cardName;
    this.cardSuggesstion = cardSuggesstion;
    this.cardTitle = cardTitle;
    this.commentIfo = commentIfo;
    this.containerFemale = containerFemale;
    this.containerMale = containerMale;
    this.emailEditText = emailEditText;
    this.send = send;
    this.titleEdit = titleEdit;
    this.typeHeader = typeHeader;
    this.valueFemale = valueFemale;
    this.valueMale = valueMale;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedBackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a root that is given no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedBackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent, the inflater uses it only for layout params because attachToRoot is false.
    // Attaching, if requested, happens below, so bind still receives the NestedScrollView root.
    View root = inflater.inflate(R.layout.feed_back_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedBackLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // id tracks the lookup in progress. If the first six views are found but commentIfo is not,
    // the break leaves id equal to R.id.commentIfo, and the lines after the block turn it into the
    // error message.
    missingId: {
      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bioEditText;
      EditText bioEditText = ViewBindings.findChildViewById(rootView, id);
      if (bioEditText == null) {
        break missingId;
      }

      id = R.id.cardComplain;
      MaterialCardView cardComplain = ViewBindings.findChildViewById(rootView, id);
      if (cardComplain == null) {
        break missingId;
      }

      id = R.id.cardName;
      MaterialCardView cardName = ViewBindings.findChildViewById(rootView, id);
      if (cardName == null) {
        break missingId;
      }

      id = R.id.cardSuggesstion;
      MaterialCardView cardSuggesstion = ViewBindings.findChildViewById(rootView, id);
      if (cardSuggesstion == null) {
        break missingId;
      }

      id = R.id.cardTitle;
      MaterialCardView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.commentIfo;
      MaterialCardView commentIfo = ViewBindings.findChildViewById(rootView, id);
      if (commentIfo == null) {
        break missingId;
      }

      id = R.id.containerFemale;
      ConstraintLayout containerFemale = ViewBindings.findChildViewById(rootView, id);
      if (containerFemale == null) {
        break missingId;
      }

      id = R.id.containerMale;
      ConstraintLayout containerMale = ViewBindings.findChildViewById(rootView, id);
      if (containerMale == null) {
        break missingId;
      }

      id = R.id.emailEditText;
      EditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.send;
      MaterialButton send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.titleEdit;
      EditText titleEdit = ViewBindings.findChildViewById(rootView, id);
      if (titleEdit == null) {
        break missingId;
      }

      id = R.id.typeHeader;
      TextView typeHeader = ViewBindings.findChildViewById(rootView, id);
      if (typeHeader == null) {
        break missingId;
      }

      id = R.id.valueFemale;
      TextView valueFemale = ViewBindings.findChildViewById(rootView, id);
      if (valueFemale == null) {
        break missingId;
      }

      id = R.id.valueMale;
      TextView valueMale = ViewBindings.findChildViewById(rootView, id);
      if (valueMale == null) {
        break missingId;
      }

      // Casting to NestedScrollView throws ClassCastException if the root handed to bind is
      // another type, even after all fifteen children were found.
      return new FeedBackLayoutBinding((NestedScrollView) rootView, back, bioEditText,
          cardComplain, cardName, cardSuggesstion, cardTitle, commentIfo, containerFemale,
          containerMale, emailEditText, send, titleEdit, typeHeader, valueFemale, valueMale);
    }
    // Only reached via a break; getResourceName yields the full package:type/entry name of the
    // missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
