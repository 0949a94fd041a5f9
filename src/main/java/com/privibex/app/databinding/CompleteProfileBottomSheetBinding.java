/*
 * Binds the complete-profile bottom-sheet layout to typed view references. inflate builds the view
 * tree from R.layout.complete_profile_bottom_sheet and hands its root to bind, which looks up each
 * required child by id and passes them all to the private constructor. The instance then holds one
 * final field per view plus the root, so callers reach views through these fields instead of
 * repeated lookups. bind can also be called directly on a tree inflated elsewhere, but it fails
 * with a NullPointerException naming the first required id it cannot find. The root must be a
 * MaterialCardView, because bind casts it.
 */
package com.privibex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.privibex.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CompleteProfileBottomSheetBinding implements ViewBinding {
  /**
   * The inflated layout's top view. getRoot returns it, and bind gets it by casting the view it
   * was given, so a root of a different type fails at that cast.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView arrowFrom;

  @NonNull
  public final CircleImageView backgroundImage;

  @NonNull
  public final EditText bioEditText;

  @NonNull
  public final TextView bioHeader;

  @NonNull
  public final NestedScrollView bottomsheet;

  /**
   * Not a separate child: bind assigns the root itself here, so cardBehavior and rootView always
   * refer to the same MaterialCardView.
   */
  @NonNull
  public final MaterialCardView cardBehavior;

  @NonNull
  public final MaterialCardView commentIfo;

  @NonNull
  public final ConstraintLayout containerClickFrom;

  @NonNull
  public final ConstraintLayout containerFemale;

  @NonNull
  public final ConstraintLayout containerMale;

  @NonNull
  public final TextView countryHeader;

  @NonNull
  public final MaterialCardView femaleCard;

  @NonNull
  public final MaterialCardView fromCard;

  @NonNull
  public final TextView genderHeader;

  @NonNull
  public final MaterialCardView manCard;

  @NonNull
  public final CircularProgressIndicator progress;

  @NonNull
  public final MaterialButton savebutton;

  @NonNull
  public final MaterialCardView selectImage;

  @NonNull
  public final Spinner spinnerFrom;

  @NonNull
  public final CircleImageView userImage;

  @NonNull
  public final TextView valueFemale;

  @NonNull
  public final TextView valueMale;

  @NonNull
  public final TextView valueSelectedFrom;

  private CompleteProfileBottomSheetBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView arrowFrom, @NonNull CircleImageView backgroundImage,
      @NonNull EditText bioEditText, @NonNull TextView bioHeader,
      @NonNull NestedScrollView bottomsheet, @NonNull MaterialCardView cardBehavior,
      @NonNull MaterialCardView commentIfo, @NonNull ConstraintLayout containerClickFrom,
      @NonNull ConstraintLayout containerFemale, @NonNull ConstraintLayout containerMale,
      @NonNull TextView countryHeader, @NonNull MaterialCardView femaleCard,
      @NonNull MaterialCardView fromCard, @NonNull TextView genderHeader,
      @NonNull MaterialCardView manCard, @NonNull CircularProgressIndicator progress,
      @NonNull MaterialButton savebutton, @NonNull MaterialCardView selectImage,
      @NonNull Spinner spinnerFrom, @NonNull CircleImageView userImage,
      @NonNull TextView valueFemale, @NonNull TextView valueMale,
      @NonNull TextView valueSelectedFrom) {
    this.rootView = rootView;
    this.arrowFrom = arrowFrom;
    this.backgroundImage = backgroundImage;
    this.bioEditText = bioEditText;
    this.bioHeader = bioHeader;
    this.bottomsheet = bottomsheet;
    this.cardBehavior = cardBehavior;
    this.commentIfo = commentIfo;
    this.containerClickFrom = containerClickFrom;
    this.containerFemale = containerFemale;
    this.containerMale = containerMale;
    this.countryHeader = countryHeader;
    this.femaleCard = femaleCard;
    this.fromCard = fromCard;
    this.genderHeader = genderHeader;
    this.manCard = manCard;
    this.progress = progress;
    this.savebutton = savebutton;
    this.selectImage = selectImage;
    this.spinnerFrom = spinnerFrom;
    this.userImage = userImage;
    this.valueFemale = valueFemale;
    this.valueMale = valueMale;
    this.valueSelectedFrom = valueSelectedFrom;
  }

  /**
   * Narrows the ViewBinding return type to MaterialCardView, so callers can use card methods on
   * the root without a cast.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CompleteProfileBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no layout params from a container and is not attached
    // anywhere, so the caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompleteProfileBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent goes to the inflater only so the root's layout params are built for that container.
    // Attachment is requested as false and done by hand below, because inflating with attach set
    // to true returns parent instead of the layout's root, and bind would then search the wrong
    // view.
    View root = inflater.inflate(R.layout.complete_profile_bottom_sheet, parent, false);
    // A caller asking to attach must pass a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree whose root is a MaterialCardView. It searches beneath
   * rootView with ViewBindings.findChildViewById and keeps the found views themselves, so changes
   * made through the fields show in that tree.
   */
  @NonNull
  public static CompleteProfileBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Apart from the final return, the only way out of this block is a break, so the code after
    // the block runs exactly when a required view was not found.
    missingId: {
      id = R.id.arrowFrom;
      AppCompatImageView arrowFrom = ViewBindings.findChildViewById(rootView, id);
      if (arrowFrom == null) {
        break missingId;
      }

      id = R.id.backgroundImage;
      CircleImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.bioEditText;
      EditText bioEditText = ViewBindings.findChildViewById(rootView, id);
      if (bioEditText == null) {
        break missingId;
      }

      id = R.id.bioHeader;
      TextView bioHeader = ViewBindings.findChildViewById(rootView, id);
      if (bioHeader == null) {
        break missingId;
      }

      id = R.id.bottomsheet;
      NestedScrollView bottomsheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheet == null) {
        break missingId;
      }

      // Filled by casting rather than by lookup, so it needs no null check and never takes the
      // missing-view path. A root of another type throws ClassCastException here, before any later
      // lookup runs.
      MaterialCardView cardBehavior = (MaterialCardView) rootView;

      id = R.id.commentIfo;
      MaterialCardView commentIfo = ViewBindings.findChildViewById(rootView, id);
      if (commentIfo == null) {
        break missingId;
      }

      id = R.id.containerClickFrom;
      ConstraintLayout containerClickFrom = ViewBindings.findChildViewById(rootView, id);
      if (containerClickFrom == null) {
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

      id = R.id.countryHeader;
      TextView countryHeader = ViewBindings.findChildViewById(rootView, id);
      if (countryHeader == null) {
        break missingId;
      }

      id = R.id.femaleCard;
      MaterialCardView femaleCard = ViewBindings.findChildViewById(rootView, id);
      if (femaleCard == null) {
        break missingId;
      }

      id = R.id.fromCard;
      MaterialCardView fromCard = ViewBindings.findChildViewById(rootView, id);
      if (fromCard == null) {
        break missingId;
      }

      id = R.id.genderHeader;
      TextView genderHeader = ViewBindings.findChildViewById(rootView, id);
      if (genderHeader == null) {
        break missingId;
      }

      id = R.id.manCard;
      MaterialCardView manCard = ViewBindings.findChildViewById(rootView, id);
      if (manCard == null) {
        break missingId;
      }

      id = R.id.progress;
      CircularProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.savebutton;
      MaterialButton savebutton = ViewBindings.findChildViewById(rootView, id);
      if (savebutton == null) {
        break missingId;
      }

      id = R.id.selectImage;
      MaterialCardView selectImage = ViewBindings.findChildViewById(rootView, id);
      if (selectImage == null) {
        break missingId;
      }

      id = R.id.spinnerFrom;
      Spinner spinnerFrom = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFrom == null) {
        break missingId;
      }

      id = R.id.userImage;
      CircleImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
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

      id = R.id.valueSelectedFrom;
      TextView valueSelectedFrom = ViewBindings.findChildViewById(rootView, id);
      if (valueSelectedFrom == null) {
        break missingId;
      }

      // Reached only after all 22 lookups returned views. The arguments must follow the
      // constructor's parameter order, and many parameters share a type, such as TextView and
      // MaterialCardView, so a swap would compile but bind the wrong views.
      return new CompleteProfileBottomSheetBinding((MaterialCardView) rootView, arrowFrom,
          backgroundImage, bioEditText, bioHeader, bottomsheet, cardBehavior, commentIfo,
          containerClickFrom, containerFemale, containerMale, countryHeader, femaleCard, fromCard,
          genderHeader, manCard, progress, savebutton, selectImage, spinnerFrom, userImage,
          valueFemale, valueMale, valueSelectedFrom);
    }
    // Turns the int id back into its full resource name, such as com.privibex.app:id/spinnerFrom
    // when the spinner is absent, so the message points to the layout id rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so any binding that exists has all its views. A layout
    // edit that drops or renames one of these ids shows up here, at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
