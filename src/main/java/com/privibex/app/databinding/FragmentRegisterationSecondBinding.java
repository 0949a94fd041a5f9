/*
 * Gives typed access to the views of the second registration layout, whose root is a
 * ConstraintLayout that also has a NestedScrollView among its descendants. inflate builds the tree
 * from R.layout.fragment_registeration_second and passes it to bind, which checks nineteen
 * required views by id in declaration order and throws at the first one missing. Several ids are
 * the same constants the login binding uses, such as R.id.back and R.id.show_password. Each bind
 * searches only its own tree, and here back is an AppCompatImageView rather than a TextView.
 */
package com.privibex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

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

public final class FragmentRegisterationSecondBinding implements ViewBinding {
  /**
   * The outer ConstraintLayout, distinct from the nestedScrollView field, which is a descendant
   * found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final EditText birthdayEditText;

  @NonNull
  public final MaterialCardView cardBirthDate;

  @NonNull
  public final ConstraintLayout cardButton;

  @NonNull
  public final MaterialCardView cardConfirmPass;

  @NonNull
  public final MaterialCardView cardName;

  @NonNull
  public final MaterialCardView cardPass;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final EditText editConfirmPass;

  @NonNull
  public final EditText editTextPass;

  @NonNull
  public final ShapeableImageView iconImage;

  /**
   * A descendant of the root, not the root, so getRoot never returns it; it is bound like any
   * other child.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ShapeableImageView selectImage;

  @NonNull
  public final AppCompatImageView showConfirmPass;

  @NonNull
  public final AppCompatImageView showPassword;

  @NonNull
  public final MaterialButton signUpButton;

  /**
   * userImage and userImagePlaceHolder are separate required views of different classes, and both
   * must exist for bind to succeed.
   */
  @NonNull
  public final CircleImageView userImage;

  @NonNull
  public final AppCompatImageView userImagePlaceHolder;

  @NonNull
  public final EditText userNameEditText;

  /**
   * Private; reached only from bind once all nineteen lookups have succeeded, so every stored
   * reference is non-null.
   */
  private FragmentRegisterationSecondBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView back, @NonNull EditText birthdayEditText,
      @NonNull MaterialCardView cardBirthDate, @NonNull ConstraintLayout cardButton,
      @NonNull MaterialCardView cardConfirmPass, @NonNull MaterialCardView cardName,
      @NonNull MaterialCardView cardPass, @NonNull CheckBox checkbox,
      @NonNull EditText editConfirmPass, @NonNull EditText editTextPass,
      @NonNull ShapeableImageView iconImage, @NonNull NestedScrollView nestedScrollView,
      @NonNull ShapeableImageView selectImage, @NonNull AppCompatImageView showConfirmPass,
      @NonNull AppCompatImageView showPassword, @NonNull MaterialButton signUpButton,
      @NonNull CircleImageView userImage, @NonNull AppCompatImageView userImagePlaceHolder,
      @NonNull EditText userNameEditText) {
    this.rootView = rootView;
    this.back = back;
    this.birthdayEditText = birthdayEditText;
    this.cardBirthDate = cardBirthDate;
    this.cardButton = cardButton;
    this.cardConfirmPass = cardConfirmPass;
    this.cardName = cardName;
    this.cardPass = cardPass;
    this.checkbox = checkbox;
    this.editConfirmPass = editConfirmPass;
    this.editTextPass = editTextPass;
    this.iconImage = iconImage;
    this.nestedScrollView = nestedScrollView;
    this.selectImage = selectImage;
    this.showConfirmPass = showConfirmPass;
    this.showPassword = showPassword;
    this.signUpButton = signUpButton;
    this.userImage = userImage;
    this.userImagePlaceHolder = userImagePlaceHolder;
    this.userNameEditText = userNameEditText;
  }

  /**
   * Returns the outer ConstraintLayout that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root is created unattached and without layout params from a container.
   */
  @NonNull
  public static FragmentRegisterationSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterationSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it supply layout params only. If attachToParent
    // is true with a null parent, the addView call below throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_registeration_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root built from this layout; lookups match descendants of rootView, never
   * rootView itself.
   */
  @NonNull
  public static FragmentRegisterationSecondBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so at the throw it still holds the id of the view that failed.
    int id;
    // A break anywhere in this block goes straight to the error path; a successful bind leaves
    // only through the return at the end of the block.
    missingId: {
      // R.id.back must resolve to an AppCompatImageView in this layout; a view of another class
      // with that id fails at the assignment with ClassCastException.
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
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

      id = R.id.cardConfirmPass;
      MaterialCardView cardConfirmPass = ViewBindings.findChildViewById(rootView, id);
      if (cardConfirmPass == null) {
        break missingId;
      }

      id = R.id.cardName;
      MaterialCardView cardName = ViewBindings.findChildViewById(rootView, id);
      if (cardName == null) {
        break missingId;
      }

      id = R.id.cardPass;
      MaterialCardView cardPass = ViewBindings.findChildViewById(rootView, id);
      if (cardPass == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.editConfirmPass;
      EditText editConfirmPass = ViewBindings.findChildViewById(rootView, id);
      if (editConfirmPass == null) {
        break missingId;
      }

      id = R.id.editTextPass;
      EditText editTextPass = ViewBindings.findChildViewById(rootView, id);
      if (editTextPass == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ShapeableImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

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

      // Ids with underscores, such as show_confirm_pass, map to camel-case field names like
      // showConfirmPass.
      id = R.id.show_confirm_pass;
      AppCompatImageView showConfirmPass = ViewBindings.findChildViewById(rootView, id);
      if (showConfirmPass == null) {
        break missingId;
      }

      id = R.id.show_password;
      AppCompatImageView showPassword = ViewBindings.findChildViewById(rootView, id);
      if (showPassword == null) {
        break missingId;
      }

      id = R.id.signUpButton;
      MaterialButton signUpButton = ViewBindings.findChildViewById(rootView, id);
      if (signUpButton == null) {
        break missingId;
      }

      id = R.id.userImage;
      CircleImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.userImagePlaceHolder;
      AppCompatImageView userImagePlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (userImagePlaceHolder == null) {
        break missingId;
      }

      id = R.id.userNameEditText;
      EditText userNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (userNameEditText == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout; otherwise it
      // throws ClassCastException.
      return new FragmentRegisterationSecondBinding((ConstraintLayout) rootView, back,
          birthdayEditText, cardBirthDate, cardButton, cardConfirmPass, cardName, cardPass, checkbox,
          editConfirmPass, editTextPass, iconImage, nestedScrollView, selectImage, showConfirmPass,
          showPassword, signUpButton, userImage, userImagePlaceHolder, userNameEditText);
    }
    // Example: if userImage is found but userImagePlaceHolder is absent, id is
    // R.id.userImagePlaceHolder and the message ends with that view's full resource name. Later
    // views are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException so the caller never gets a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
