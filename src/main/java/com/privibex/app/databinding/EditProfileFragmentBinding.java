/*
 * Gives typed access to the thirty views of the edit_profile_fragment layout, whose root is a
 * ConstraintLayout. inflate creates the view tree and passes it to bind, and bind can also wrap a
 * tree inflated elsewhere. bind resolves each child id in turn and records the id being tried, so
 * the first missing view is reported by name through a NullPointerException. Only when all thirty
 * are found does it call the private constructor. The object holds nothing but final references,
 * so it keeps pointing at the views of the tree it was built from.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.privibex.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class EditProfileFragmentBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a ConstraintLayout. Unlike the public fields, it is the inflated
   * root itself rather than a child found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is declared with the exact class bind casts to. If the layout's widget for
   * an id changes class, the field, its constructor parameter and its lookup must change together,
   * or bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView arrowFrom;

  @NonNull
  public final TextView back;

  @NonNull
  public final EditText bioEditText;

  @NonNull
  public final TextView bioHeader;

  @NonNull
  public final EditText birthdayEditText;

  @NonNull
  public final MaterialCardView cardBirthDate;

  @NonNull
  public final ConstraintLayout cardButton;

  @NonNull
  public final MaterialCardView cardName;

  @NonNull
  public final MaterialCardView cardUserName;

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
  public final MaterialButton editProfile;

  @NonNull
  public final MaterialCardView femaleCard;

  @NonNull
  public final MaterialCardView fromCard;

  @NonNull
  public final TextView genderHeader;

  @NonNull
  public final ShapeableImageView iconImage;

  @NonNull
  public final MaterialCardView manCard;

  @NonNull
  public final EditText nameEditText;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ShapeableImageView selectImage;

  @NonNull
  public final Spinner spinnerFrom;

  @NonNull
  public final CircleImageView userImage;

  @NonNull
  public final AppCompatImageView userNameCheckedImage;

  @NonNull
  public final EditText userNameEditText;

  @NonNull
  public final TextView valueFemale;

  @NonNull
  public final TextView valueMale;

  @NonNull
  public final TextView valueSelectedFrom;

  /**
   * The parameter order matches both the field order and the argument list in bind. Many
   * parameters share a type, so swapping two of the same type still compiles but binds the wrong
   * view to a field.
   */
  private EditProfileFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrowFrom, @NonNull TextView back, @NonNull EditText bioEditText,
      @NonNull TextView bioHeader, @NonNull EditText birthdayEditText,
      @NonNull MaterialCardView cardBirthDate, @NonNull ConstraintLayout cardButton,
      @NonNull MaterialCardView cardName, @NonNull MaterialCardView cardUserName,
      @NonNull MaterialCardView commentIfo, @NonNull ConstraintLayout containerClickFrom,
      @NonNull ConstraintLayout containerFemale, @NonNull ConstraintLayout containerMale,
      @NonNull TextView countryHeader, @NonNull MaterialButton editProfile,
      @NonNull MaterialCardView femaleCard, @NonNull MaterialCardView fromCard,
      @NonNull TextView genderHeader, @NonNull ShapeableImageView iconImage,
      @NonNull MaterialCardView manCard, @NonNull EditText nameEditText,
      @NonNull NestedScrollView nestedScrollView, @NonNull ShapeableImageView selectImage,
      @NonNull Spinner spinnerFrom, @NonNull CircleImageView userImage,
      @NonNull AppCompatImageView userNameCheckedImage, @NonNull EditText userNameEditText,
      @NonNull TextView valueFemale, @NonNull TextView valueMale,
      @NonNull TextView valueSelectedFrom) {
    this.rootView = rootView;
    this.arrowFrom = arrowFrom;
    this.back = back;
    this.bioEditText = bioEditText;
    this.bioHeader = bioHeader;
    this.birthdayEditText = birthdayEditText;
    this.cardBirthDate = cardBirthDate;
    this.cardButton = cardButton;
    this.cardName = cardName;
    this.cardUserName = cardUserName;
    this.commentIfo = commentIfo;
    this.containerClickFrom = containerClickFrom;
    this.containerFemale = containerFemale;
    this.containerMale = containerMale;
    this.countryHeader = countryHeader;
    this.editProfile = editProfile;
    this.femaleCard = femaleCard;
    this.fromCard = fromCard;
    this.genderHeader = genderHeader;
    this.iconImage = iconImage;
    this.manCard = manCard;
    this.nameEditText = nameEditText;
    this.nestedScrollView = nestedScrollView;
    this.selectImage = selectImage;
    this.spinnerFrom = spinnerFrom;
    this.userImage = userImage;
    this.userNameCheckedImage = userNameCheckedImage;
    this.userNameEditText = userNameEditText;
    this.valueFemale = valueFemale;
    this.valueMale = valueMale;
    this.valueSelectedFrom = valueSelectedFrom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root for the whole life of the binding; each view held in the fields is a
    // descendant of it.
    return rootView;
  }

  @NonNull
  public static EditProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is not attached and its layout params are not
    // computed against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false and attaching is done below. This way bind always receives
    // the layout's own root, not parent, which inflate returns when it attaches the view itself.
    View root = inflater.inflate(R.layout.edit_profile_fragment, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind then throws, the view has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static EditProfileFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Lookups run in the order the fields are declared. With several views missing, the error
      // names the first of them in that order: for example, with both back and valueMale absent,
      // the message names back.
      id = R.id.arrowFrom;
      AppCompatImageView arrowFrom = ViewBindings.findChildViewById(rootView, id);
      if (arrowFrom == null) {
        break missingId;
      }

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

      id = R.id.bioHeader;
      TextView bioHeader = ViewBindings.findChildViewById(rootView, id);
      if (bioHeader == null) {
        break missingId;
      }

      id = R.id.birthdayEditText;
      EditText birthdayEditText = ViewBindings.findChildViewById(rootView, id);
      if (birthdayEditText == null) {
        break missingId;
      }

      id = R.id.cardBirthDate;
      MaterialCardView cardBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (cardBirthDate == null) {
        break missingId;
      }

      id = R.id.cardButton;
      ConstraintLayout cardButton = ViewBindings.findChildViewById(rootView, id);
      if (cardButton == null) {
        break missingId;
      }

      id = R.id.cardName;
      MaterialCardView cardName = ViewBindings.findChildViewById(rootView, id);
      if (cardName == null) {
        break missingId;
      }

      id = R.id.cardUserName;
      MaterialCardView cardUserName = ViewBindings.findChildViewById(rootView, id);
      if (cardUserName == null) {
        break missingId;
      }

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

      id = R.id.editProfile;
      MaterialButton editProfile = ViewBindings.findChildViewById(rootView, id);
      if (editProfile == null) {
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

      id = R.id.iconImage;
      ShapeableImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.manCard;
      MaterialCardView manCard = ViewBindings.findChildViewById(rootView, id);
      if (manCard == null) {
        break missingId;
      }

      id = R.id.nameEditText;
      EditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      // Found like any other child. The search covers the root's descendants, so a view nested at
      // any depth under the root resolves the same way as a direct child.
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.selectImage;
      ShapeableImageView selectImage = ViewBindings.findChildViewById(rootView, id);
      if (selectImage == null) {
        break missingId;
      }

      // Only the presence and the Spinner type are checked here; nothing is set on the spinner,
      // and it is just stored.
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

      id = R.id.userNameCheckedImage;
      AppCompatImageView userNameCheckedImage = ViewBindings.findChildViewById(rootView, id);
      if (userNameCheckedImage == null) {
        break missingId;
      }

      id = R.id.userNameEditText;
      EditText userNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (userNameEditText == null) {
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

      // Reached only after thirty non-null lookups. The cast requires rootView to be a
      // ConstraintLayout, otherwise ClassCastException is thrown here even though every child was
      // found.
      return new EditProfileFragmentBinding((ConstraintLayout) rootView, arrowFrom, back,
          bioEditText, bioHeader, birthdayEditText, cardBirthDate, cardButton, cardName, cardUserName,
          commentIfo, containerClickFrom, containerFemale, containerMale, countryHeader, editProfile,
          femaleCard, fromCard, genderHeader, iconImage, manCard, nameEditText, nestedScrollView,
          selectImage, spinnerFrom, userImage, userNameCheckedImage, userNameEditText, valueFemale,
          valueMale, valueSelectedFrom);
    }
    // Runs only after a break. For example, a missing spinnerFrom leaves id at R.id.spinnerFrom
    // and gives a message ending in id/spinnerFrom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
