/*
 * Holds direct references to every view of the settings layout, so callers can reach them without
 * repeated id lookups. Callers get an instance from inflate, which inflates
 * R.layout.fragment_settings and can add it to a parent, or from bind, which takes a tree that is
 * already inflated. Both paths end in bind. bind looks up each required child by id in a fixed
 * order and passes them all to the private constructor. The lookup stops at the first id it cannot
 * find and throws a NullPointerException naming that resource, so an instance exists only when
 * every field refers to a found view. getRoot returns the NestedScrollView that bind received.
 */
package com.privibex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.privibex.app.R;

/**
 * A view binding class for the layout fragment_settings.xml.
 * Provides a type safe way to access its elements in the XML layout.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to NestedScrollView, so a layout whose root is another
   * type fails with a ClassCastException when bind builds the instance.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Found by R.id.LogOutHeader. Unlike the other fields, this name starts with a capital letter,
   * matching the spelling of its id.
   */
  @NonNull
  public final TextView LogOutHeader;

  @NonNull
  public final AppCompatImageView aboutUs;

  @NonNull
  public final ConstraintLayout annonymousContainer;

  @NonNull
  public final AppCompatImageView annonymousImage;

  @NonNull
  public final AppCompatImageView avaliable;

  @NonNull
  public final ConstraintLayout avaliableContainer;

  @NonNull
  public final TextView back;

  @NonNull
  public final ConstraintLayout blockedContainer;

  /**
   * Found by R.id.blocked_users, so the field name and the id differ; search the layout for the
   * underscored form.
   */
  @NonNull
  public final AppCompatImageView blockedUsers;

  @NonNull
  public final MaterialCardView cardRemoveAccount;

  /**
   * Found by R.id.change_email, not by a camel-case id.
   */
  @NonNull
  public final AppCompatImageView changeEmail;

  @NonNull
  public final ConstraintLayout changeEmailContainer;

  @NonNull
  public final ConstraintLayout changePasswordContainer;

  @NonNull
  public final AppCompatImageView changePasswordImage;

  @NonNull
  public final ConstraintLayout containerAboutUs;

  @NonNull
  public final ConstraintLayout containerTerms;

  @NonNull
  public final TextView currentLanguage;

  @NonNull
  public final ConstraintLayout feedBackContainer;

  /**
   * This field and the next three icon fields are found by underscored ids: ic_arrow_support,
   * ic_danger, ic_feed_back and ic_logOut.
   */
  @NonNull
  public final AppCompatImageView icArrowSupport;

  @NonNull
  public final AppCompatImageView icDanger;

  @NonNull
  public final AppCompatImageView icFeedBack;

  @NonNull
  public final AppCompatImageView icLogOut;

  /**
   * Found by R.id.language_arrow.
   */
  @NonNull
  public final AppCompatImageView languageArrow;

  @NonNull
  public final ConstraintLayout languageContainer;

  @NonNull
  public final AppCompatImageView languageImage;

  @NonNull
  public final ConstraintLayout logOutContainer;

  @NonNull
  public final TextView numberBlocked;

  @NonNull
  public final AppCompatImageView online;

  @NonNull
  public final ConstraintLayout onlineContainer;

  @NonNull
  public final AppCompatImageView openBlocked;

  @NonNull
  public final AppCompatImageView otherSetting;

  @NonNull
  public final ConstraintLayout otherSettingContainer;

  /**
   * Found by R.id.password_arrow.
   */
  @NonNull
  public final AppCompatImageView passwordArrow;

  @NonNull
  public final AppCompatImageView policy;

  @NonNull
  public final ConstraintLayout policyContainer;

  @NonNull
  public final ConstraintLayout removeContainer;

  @NonNull
  public final AppCompatImageView share;

  @NonNull
  public final ConstraintLayout shareContainer;

  @NonNull
  public final AppCompatImageView support;

  @NonNull
  public final ConstraintLayout supportContainer;

  @NonNull
  public final TextView supportNew;

  /**
   * The three SwitchCompat fields keep the exact spelling of their ids, switchAnnoynmous and
   * switchAvaliable included, so any other lookup of these views must use the same spelling.
   */
  @NonNull
  public final SwitchCompat switchAnnoynmous;

  @NonNull
  public final SwitchCompat switchAvaliable;

  @NonNull
  public final SwitchCompat switchOnline;

  @NonNull
  public final AppCompatImageView terms;

  /**
   * Only bind calls this constructor, after checking that every argument was found. Arguments must
   * be passed in exactly this order: many share a type, such as ConstraintLayout or
   * AppCompatImageView, so a swapped pair would still compile and silently bind the wrong views.
   */
  private FragmentSettingsBinding(@NonNull NestedScrollView rootView, @NonNull TextView LogOutHeader,
      @NonNull AppCompatImageView aboutUs, @NonNull ConstraintLayout annonymousContainer,
      @NonNull AppCompatImageView annonymousImage, @NonNull AppCompatImageView avaliable,
      @NonNull ConstraintLayout avaliableContainer, @NonNull TextView back,
      @NonNull ConstraintLayout blockedContainer, @NonNull AppCompatImageView blockedUsers,
      @NonNull MaterialCardView cardRemoveAccount, @NonNull AppCompatImageView changeEmail,
      @NonNull ConstraintLayout changeEmailContainer,
      @NonNull ConstraintLayout changePasswordContainer,
      @NonNull AppCompatImageView changePasswordImage, @NonNull ConstraintLayout containerAboutUs,
      @NonNull ConstraintLayout containerTerms, @NonNull TextView currentLanguage,
      @NonNull ConstraintLayout feedBackContainer, @NonNull AppCompatImageView icArrowSupport,
      @NonNull AppCompatImageView icDanger, @NonNull AppCompatImageView icFeedBack,
      @NonNull AppCompatImageView icLogOut, @NonNull AppCompatImageView languageArrow,
      @NonNull ConstraintLayout languageContainer, @NonNull AppCompatImageView languageImage,
      @NonNull ConstraintLayout logOutContainer, @NonNull TextView numberBlocked,
      @NonNull AppCompatImageView online, @NonNull ConstraintLayout onlineContainer,
      @NonNull AppCompatImageView openBlocked, @NonNull AppCompatImageView otherSetting,
      @NonNull ConstraintLayout otherSettingContainer, @NonNull AppCompatImageView passwordArrow,
      @NonNull AppCompatImageView policy, @NonNull ConstraintLayout policyContainer,
      @NonNull ConstraintLayout removeContainer, @NonNull AppCompatImageView share,
      @NonNull ConstraintLayout shareContainer, @NonNull AppCompatImageView support,
      @NonNull ConstraintLayout supportContainer, @NonNull TextView supportNew,
      @NonNull SwitchCompat switchAnnoynmous, @NonNull SwitchCompat switchAvaliable,
      @NonNull SwitchCompat switchOnline, @NonNull AppCompatImageView terms) {
    // The assignments only store references; no view is read or changed here.
    this.rootView = rootView;
    this.LogOutHeader = LogOutHeader;
    this.aboutUs = aboutUs;
    this.annonymousContainer = annonymousContainer;
    this.annonymousImage = annonymousImage;
    this.avaliable = avaliable;
    this.avaliableContainer = avaliableContainer;
    this.back = back;
    this.blockedContainer = blockedContainer;
    this.blockedUsers = blockedUsers;
    this.cardRemoveAccount = cardRemoveAccount;
    this.changeEmail = changeEmail;
    this.changeEmailContainer = changeEmailContainer;
    this.changePasswordContainer = changePasswordContainer;
    this.changePasswordImage = changePasswordImage;
    this.containerAboutUs = containerAboutUs;
    this.containerTerms = containerTerms;
    this.currentLanguage = currentLanguage;
    this.feedBackContainer = feedBackContainer;
    this.icArrowSupport = icArrowSupport;
    this.icDanger = icDanger;
    this.icFeedBack = icFeedBack;
    this.icLogOut = icLogOut;
    this.languageArrow = languageArrow;
    this.languageContainer = languageContainer;
    this.languageImage = languageImage;
    this.logOutContainer = logOutContainer;
    this.numberBlocked = numberBlocked;
    this.online = online;
    this.onlineContainer = onlineContainer;
    this.openBlocked = openBlocked;
    this.otherSetting = otherSetting;
    this.otherSettingContainer = otherSettingContainer;
    this.passwordArrow = passwordArrow;
    this.policy = policy;
    this.policyContainer = policyContainer;
    this.removeContainer = removeContainer;
    this.share = share;
    this.shareContainer = shareContainer;
    this.support = support;
    this.supportContainer = supportContainer;
    this.supportNew = supportNew;
    this.switchAnnoynmous = switchAnnoynmous;
    this.switchAvaliable = switchAvaliable;
    this.switchOnline = switchOnline;
    this.terms = terms;
  }

  /**
   * The return type is narrowed from View to NestedScrollView, so callers can use scroll methods
   * without a cast. Each call returns the same object.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot() to a view
   * hierarchy itself.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to LayoutInflater so the root gets layout params suited to it. When
   * attachToParent is true, the root is added with addView before the views are bound.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the inflated root itself; with
    // true it would return the parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    // Attaching happens before bind, so if bind then throws, the root is already a child of
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each field's view with ViewBindings.findChildViewById among rootView's descendants,
   * in declaration order, and every one must be present. For example, if R.id.back is missing, the
   * six earlier lookups succeed and id holds R.id.back when the break runs, so the exception names
   * that resource.
   */
  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every break jumps past the return to the throw below, with id still holding the id that
    // failed. The block cannot fall through normally because it ends in a return.
    missingId: {
      // id is assigned before each lookup, not after, so the throw can name the exact view that
      // was not found.
      id = R.id.LogOutHeader;
      // The lookup is generic and its result is cast to the declared type on assignment, so a
      // layout element whose class does not match this field type causes a ClassCastException
      // here.
      TextView LogOutHeader = ViewBindings.findChildViewById(rootView, id);
      if (LogOutHeader == null) {
        break missingId;
      }

      id = R.id.aboutUs;
      AppCompatImageView aboutUs = ViewBindings.findChildViewById(rootView, id);
      if (aboutUs == null) {
        break missingId;
      }

      id = R.id.annonymousContainer;
      ConstraintLayout annonymousContainer = ViewBindings.findChildViewById(rootView, id);
      if (annonymousContainer == null) {
        break missingId;
      }

      id = R.id.annonymousImage;
      AppCompatImageView annonymousImage = ViewBindings.findChildViewById(rootView, id);
      if (annonymousImage == null) {
        break missingId;
      }

      id = R.id.avaliable;
      AppCompatImageView avaliable = ViewBindings.findChildViewById(rootView, id);
      if (avaliable == null) {
        break missingId;
      }

      id = R.id.avaliableContainer;
      ConstraintLayout avaliableContainer = ViewBindings.findChildViewById(rootView, id);
      if (avaliableContainer == null) {
        break missingId;
      }

      // back is declared as a TextView, so the element with this id must be a TextView or a
      // subclass of it.
      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.blockedContainer;
      ConstraintLayout blockedContainer = ViewBindings.findChildViewById(rootView, id);
      if (blockedContainer == null) {
        break missingId;
      }

      id = R.id.blocked_users;
      AppCompatImageView blockedUsers = ViewBindings.findChildViewById(rootView, id);
      if (blockedUsers == null) {
        break missingId;
      }

      // cardRemoveAccount is the only MaterialCardView looked up here.
      id = R.id.cardRemoveAccount;
      MaterialCardView cardRemoveAccount = ViewBindings.findChildViewById(rootView, id);
      if (cardRemoveAccount == null) {
        break missingId;
      }

      id = R.id.change_email;
      AppCompatImageView changeEmail = ViewBindings.findChildViewById(rootView, id);
      if (changeEmail == null) {
        break missingId;
      }

      id = R.id.changeEmailContainer;
      ConstraintLayout changeEmailContainer = ViewBindings.findChildViewById(rootView, id);
      if (changeEmailContainer == null) {
        break missingId;
      }

      id = R.id.changePasswordContainer;
      ConstraintLayout changePasswordContainer = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordContainer == null) {
        break missingId;
      }

      id = R.id.changePasswordImage;
      AppCompatImageView changePasswordImage = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordImage == null) {
        break missingId;
      }

      id = R.id.containerAboutUs;
      ConstraintLayout containerAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (containerAboutUs == null) {
        break missingId;
      }

      id = R.id.containerTerms;
      ConstraintLayout containerTerms = ViewBindings.findChildViewById(rootView, id);
      if (containerTerms == null) {
        break missingId;
      }

      id = R.id.currentLanguage;
      TextView currentLanguage = ViewBindings.findChildViewById(rootView, id);
      if (currentLanguage == null) {
        break missingId;
      }

      id = R.id.feedBackContainer;
      ConstraintLayout feedBackContainer = ViewBindings.findChildViewById(rootView, id);
      if (feedBackContainer == null) {
        break missingId;
      }

      id = R.id.ic_arrow_support;
      AppCompatImageView icArrowSupport = ViewBindings.findChildViewById(rootView, id);
      if (icArrowSupport == null) {
        break missingId;
      }

      id = R.id.ic_danger;
      AppCompatImageView icDanger = ViewBindings.findChildViewById(rootView, id);
      if (icDanger == null) {
        break missingId;
      }

      id = R.id.ic_feed_back;
      AppCompatImageView icFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (icFeedBack == null) {
        break missingId;
      }

      id = R.id.ic_logOut;
      AppCompatImageView icLogOut = ViewBindings.findChildViewById(rootView, id);
      if (icLogOut == null) {
        break missingId;
      }

      id = R.id.language_arrow;
      AppCompatImageView languageArrow = ViewBindings.findChildViewById(rootView, id);
      if (languageArrow == null) {
        break missingId;
      }

      id = R.id.languageContainer;
      ConstraintLayout languageContainer = ViewBindings.findChildViewById(rootView, id);
      if (languageContainer == null) {
        break missingId;
      }

      id = R.id.languageImage;
      AppCompatImageView languageImage = ViewBindings.findChildViewById(rootView, id);
      if (languageImage == null) {
        break missingId;
      }

      id = R.id.logOutContainer;
      ConstraintLayout logOutContainer = ViewBindings.findChildViewById(rootView, id);
      if (logOutContainer == null) {
        break missingId;
      }

      id = R.id.numberBlocked;
      TextView numberBlocked = ViewBindings.findChildViewById(rootView, id);
      if (numberBlocked == null) {
        break missingId;
      }

      id = R.id.online;
      AppCompatImageView online = ViewBindings.findChildViewById(rootView, id);
      if (online == null) {
        break missingId;
      }

      id = R.id.onlineContainer;
      ConstraintLayout onlineContainer = ViewBindings.findChildViewById(rootView, id);
      if (onlineContainer == null) {
        break missingId;
      }

      id = R.id.openBlocked;
      AppCompatImageView openBlocked = ViewBindings.findChildViewById(rootView, id);
      if (openBlocked == null) {
        break missingId;
      }

      id = R.id.otherSetting;
      AppCompatImageView otherSetting = ViewBindings.findChildViewById(rootView, id);
      if (otherSetting == null) {
        break missingId;
      }

      id = R.id.otherSettingContainer;
      ConstraintLayout otherSettingContainer = ViewBindings.findChildViewById(rootView, id);
      if (otherSettingContainer == null) {
        break missingId;
      }

      id = R.id.password_arrow;
      AppCompatImageView passwordArrow = ViewBindings.findChildViewById(rootView, id);
      if (passwordArrow == null) {
        break missingId;
      }

      id = R.id.policy;
      AppCompatImageView policy = ViewBindings.findChildViewById(rootView, id);
      if (policy == null) {
        break missingId;
      }

      id = R.id.policyContainer;
      ConstraintLayout policyContainer = ViewBindings.findChildViewById(rootView, id);
      if (policyContainer == null) {
        break missingId;
      }

      id = R.id.removeContainer;
      ConstraintLayout removeContainer = ViewBindings.findChildViewById(rootView, id);
      if (removeContainer == null) {
        break missingId;
      }

      id = R.id.share;
      AppCompatImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.shareContainer;
      ConstraintLayout shareContainer = ViewBindings.findChildViewById(rootView, id);
      if (shareContainer == null) {
        break missingId;
      }

      id = R.id.support;
      AppCompatImageView support = ViewBindings.findChildViewById(rootView, id);
      if (support == null) {
        break missingId;
      }

      id = R.id.supportContainer;
      ConstraintLayout supportContainer = ViewBindings.findChildViewById(rootView, id);
      if (supportContainer == null) {
        break missingId;
      }

      id = R.id.supportNew;
      TextView supportNew = ViewBindings.findChildViewById(rootView, id);
      if (supportNew == null) {
        break missingId;
      }

      id = R.id.switchAnnoynmous;
      SwitchCompat switchAnnoynmous = ViewBindings.findChildViewById(rootView, id);
      if (switchAnnoynmous == null) {
        break missingId;
      }

      id = R.id.switchAvaliable;
      SwitchCompat switchAvaliable = ViewBindings.findChildViewById(rootView, id);
      if (switchAvaliable == null) {
        break missingId;
      }

      id = R.id.switchOnline;
      SwitchCompat switchOnline = ViewBindings.findChildViewById(rootView, id);
      if (switchOnline == null) {
        break missingId;
      }

      id = R.id.terms;
      AppCompatImageView terms = ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }

      // rootView is cast to NestedScrollView only after all lookups pass, so a wrong root type is
      // reported as a ClassCastException, never as a missing view.
      return new FragmentSettingsBinding((NestedScrollView) rootView, LogOutHeader, aboutUs,
          annonymousContainer, annonymousImage, avaliable, avaliableContainer, back,
          blockedContainer, blockedUsers, cardRemoveAccount, changeEmail, changeEmailContainer,
          changePasswordContainer, changePasswordImage, containerAboutUs, containerTerms,
          currentLanguage, feedBackContainer, icArrowSupport, icDanger, icFeedBack, icLogOut,
          languageArrow, languageContainer, languageImage, logOutContainer, numberBlocked, online,
          onlineContainer, openBlocked, otherSetting, otherSettingContainer, passwordArrow, policy,
          policyContainer, removeContainer, share, shareContainer, support, supportContainer,
          supportNew, switchAnnoynmous, switchAvaliable, switchOnline, terms);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message
    // identifies the view by name, not as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails immediately while binding, not later as a null field in the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
