/*
 * Holds typed references to the views of the dialog_stars_successfully layout, whose root is a
 * MaterialCardView. Both inflate overloads end in bind, and bind can also wrap a view tree that
 * was inflated elsewhere. bind looks up fourteen child views by id and calls the private
 * constructor only once every one is present, so a built binding never holds a null field. The
 * first absent view stops the lookup with an exception that names its resource. All fields are
 * final and set once, so a binding stays tied to the view tree it was built from.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.privibex.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DialogStarsSuccessfullyBinding implements ViewBinding {
  /**
   * Kept private and handed out by getRoot, whose return type is narrowed to MaterialCardView so
   * callers need no cast.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final NestedScrollView bottomsheet;

  /**
   * A second MaterialCardView found by id under the root; it is looked up separately from
   * rootView, which is the inflated root itself.
   */
  @NonNull
  public final MaterialCardView cardContainer;

  @NonNull
  public final ConstraintLayout containerImage;

  @NonNull
  public final TextView diamondsText;

  @NonNull
  public final TextView nice;

  @NonNull
  public final ImageView starsUser;

  @NonNull
  public final CircleImageView strokColor;

  @NonNull
  public final MaterialButton thanksButton;

  @NonNull
  public final TextView timeNeeded;

  @NonNull
  public final TextView timeNeededValue;

  @NonNull
  public final CircleImageView userImage;

  @NonNull
  public final TextView userNumber;

  @NonNull
  public final TextView usersList;

  @NonNull
  public final TextView willBe;

  /**
   * Private, so bind is the only caller, and each argument has already passed its null check
   * there.
   */
  private DialogStarsSuccessfullyBinding(@NonNull MaterialCardView rootView,
      @NonNull NestedScrollView bottomsheet, @NonNull MaterialCardView cardContainer,
      @NonNull ConstraintLayout containerImage, @NonNull TextView diamondsText,
      @NonNull TextView nice, @NonNull ImageView starsUser, @NonNull CircleImageView strokColor,
      @NonNull MaterialButton thanksButton, @NonNull TextView timeNeeded,
      @NonNull TextView timeNeededValue, @NonNull CircleImageView userImage,
      @NonNull TextView userNumber, @NonNull TextView usersList, @NonNull TextView willBe) {
    this.rootView = rootView;
    this.bottomsheet = bottomsheet;
    this.cardContainer = cardContainer;
    this.containerImage = containerImage;
    this.diamondsText = diamondsText;
    this.nice = nice;
    this.starsUser = starsUser;
    this.strokColor = strokColor;
    this.thanksButton = thanksButton;
    this.timeNeeded = timeNeeded;
    this.timeNeededValue = timeNeededValue;
    this.userImage = userImage;
    this.userNumber = userNumber;
    this.usersList = usersList;
    this.willBe = willBe;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStarsSuccessfullyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is not attached and its layout params are not
    // computed against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStarsSuccessfullyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attaching is done by hand below. parent is still
    // passed so that the layout root's attributes can become layout params for that parent. When
    // attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_stars_successfully, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a child is missing the exception comes after the view has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogStarsSuccessfullyBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.bottomsheet;
      // id is assigned before each lookup so that, when a lookup returns null, the error path
      // after the block still knows which id failed. The generic result is cast to the declared
      // type, so a view of another class with this id throws ClassCastException here.
      NestedScrollView bottomsheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheet == null) {
        break missingId;
      }

      id = R.id.cardContainer;
      MaterialCardView cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.containerImage;
      ConstraintLayout containerImage = ViewBindings.findChildViewById(rootView, id);
      if (containerImage == null) {
        break missingId;
      }

      id = R.id.diamondsText;
      TextView diamondsText = ViewBindings.findChildViewById(rootView, id);
      if (diamondsText == null) {
        break missingId;
      }

      id = R.id.nice;
      TextView nice = ViewBindings.findChildViewById(rootView, id);
      if (nice == null) {
        break missingId;
      }

      id = R.id.starsUser;
      ImageView starsUser = ViewBindings.findChildViewById(rootView, id);
      if (starsUser == null) {
        break missingId;
      }

      id = R.id.strokColor;
      CircleImageView strokColor = ViewBindings.findChildViewById(rootView, id);
      if (strokColor == null) {
        break missingId;
      }

      id = R.id.thanksButton;
      MaterialButton thanksButton = ViewBindings.findChildViewById(rootView, id);
      if (thanksButton == null) {
        break missingId;
      }

      id = R.id.timeNeeded;
      TextView timeNeeded = ViewBindings.findChildViewById(rootView, id);
      if (timeNeeded == null) {
        break missingId;
      }

      id = R.id.timeNeededValue;
      TextView timeNeededValue = ViewBindings.findChildViewById(rootView, id);
      if (timeNeededValue == null) {
        break missingId;
      }

      id = R.id.userImage;
      CircleImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.userNumber;
      TextView userNumber = ViewBindings.findChildViewById(rootView, id);
      if (userNumber == null) {
        break missingId;
      }

      id = R.id.usersList;
      TextView usersList = ViewBindings.findChildViewById(rootView, id);
      if (usersList == null) {
        break missingId;
      }

      id = R.id.willBe;
      TextView willBe = ViewBindings.findChildViewById(rootView, id);
      if (willBe == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. rootView is cast only at this point, so
      // a root that is not a MaterialCardView throws ClassCastException here, after the child
      // checks have passed.
      return new DialogStarsSuccessfullyBinding((MaterialCardView) rootView, bottomsheet,
          cardContainer, containerImage, diamondsText, nice, starsUser, strokColor, thanksButton,
          timeNeeded, timeNeededValue, userImage, userNumber, usersList, willBe);
    }
    // Example: if nice is absent, id still holds R.id.nice and the later lookups never run. The
    // message is then "Missing required view with ID: " followed by a name of the form
    // package:id/nice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
