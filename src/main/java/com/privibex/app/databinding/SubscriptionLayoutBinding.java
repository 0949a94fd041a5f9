/*
 * Binds the subscription_layout screen: inflate builds its view tree from the layout resource, and
 * bind finds fourteen named child views beneath a NestedScrollView root and passes them to the
 * private constructor, which exposes them as final fields. Callers can only get an instance
 * through inflate or bind, because the constructor is private, and each field is set once there
 * and never reassigned. A failed lookup stops construction with an exception naming the missing
 * view's resource, so a returned binding always carries every view.
 */
package com.privibex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.privibex.app.R;

public final class SubscriptionLayoutBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView rather than View so getRoot can return the narrower type without a
   * cast at call sites.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView back;

  @NonNull
  public final TextView currentPlan;

  @NonNull
  public final TextView diamond;

  @NonNull
  public final RecyclerView diamondArray;

  @NonNull
  public final ImageView diamondImage;

  @NonNull
  public final TextView howItWork;

  @NonNull
  public final TextView planPrice;

  @NonNull
  public final TextView policyText;

  @NonNull
  public final MaterialButton renewButton;

  @NonNull
  public final TextView starView;

  @NonNull
  public final RecyclerView startsArray;

  @NonNull
  public final MaterialButton subscribeButton;

  @NonNull
  public final ImageView subscriptionImage;

  @NonNull
  public final TextView subscriptionState;

  private SubscriptionLayoutBinding(@NonNull NestedScrollView rootView, @NonNull TextView back,
      @NonNull TextView currentPlan, @NonNull TextView diamond, @NonNull RecyclerView diamondArray,
      @NonNull ImageView diamondImage, @NonNull TextView howItWork, @NonNull TextView planPrice,
      @NonNull TextView policyText, @NonNull MaterialButton renewButton,
      @NonNull TextView starView, @NonNull RecyclerView startsArray,
      @NonNull MaterialButton subscribeButton, @NonNull ImageView subscriptionImage,
      @NonNull TextView subscriptionState) {
    this.rootView = rootView;
    this.back = back;
    this.currentPlan = currentPlan;
    this.diamond = diamond;
    this.diamondArray = diamondArray;
    this.diamondImage = diamondImage;
    this.howItWork = howItWork;
    this.planPrice = planPrice;
    this.policyText = policyText;
    this.renewButton = renewButton;
    this.starView = starView;
    this.startsArray = startsArray;
    this.subscribeButton = subscribeButton;
    this.subscriptionImage = subscriptionImage;
    this.subscriptionState = subscriptionState;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root view gets no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static SubscriptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while still giving false lets the inflater build layout params suited to that
    // parent without attaching; attachment is done separately just below, so it happens only under
    // the caller's flag.
    View root = inflater.inflate(R.layout.subscription_layout, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree already inflated from this layout, not only one produced by inflate
   * above.
   */
  @NonNull
  public static SubscriptionLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the exception, and
    // because id is overwritten before each lookup, it holds the id of the view that was not
    // found. For example, if back and currentPlan are found but diamond is not, the break happens
    // with id equal to R.id.diamond, and the message names that resource.
    missingId: {
      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.currentPlan;
      TextView currentPlan = ViewBindings.findChildViewById(rootView, id);
      if (currentPlan == null) {
        break missingId;
      }

      id = R.id.diamond;
      TextView diamond = ViewBindings.findChildViewById(rootView, id);
      if (diamond == null) {
        break missingId;
      }

      id = R.id.diamondArray;
      RecyclerView diamondArray = ViewBindings.findChildViewById(rootView, id);
      if (diamondArray == null) {
        break missingId;
      }

      id = R.id.diamondImage;
      ImageView diamondImage = ViewBindings.findChildViewById(rootView, id);
      if (diamondImage == null) {
        break missingId;
      }

      id = R.id.howItWork;
      TextView howItWork = ViewBindings.findChildViewById(rootView, id);
      if (howItWork == null) {
        break missingId;
      }

      id = R.id.planPrice;
      TextView planPrice = ViewBindings.findChildViewById(rootView, id);
      if (planPrice == null) {
        break missingId;
      }

      id = R.id.policyText;
      TextView policyText = ViewBindings.findChildViewById(rootView, id);
      if (policyText == null) {
        break missingId;
      }

      id = R.id.renewButton;
      MaterialButton renewButton = ViewBindings.findChildViewById(rootView, id);
      if (renewButton == null) {
        break missingId;
      }

      id = R.id.starView;
      TextView starView = ViewBindings.findChildViewById(rootView, id);
      if (starView == null) {
        break missingId;
      }

      id = R.id.startsArray;
      RecyclerView startsArray = ViewBindings.findChildViewById(rootView, id);
      if (startsArray == null) {
        break missingId;
      }

      id = R.id.subscribeButton;
      MaterialButton subscribeButton = ViewBindings.findChildViewById(rootView, id);
      if (subscribeButton == null) {
        break missingId;
      }

      id = R.id.subscriptionImage;
      ImageView subscriptionImage = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionImage == null) {
        break missingId;
      }

      id = R.id.subscriptionState;
      TextView subscriptionState = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionState == null) {
        break missingId;
      }

      // The cast requires the root of the passed view to be a NestedScrollView; a root of another
      // type fails here with ClassCastException even when all child views were found.
      return new SubscriptionLayoutBinding((NestedScrollView) rootView, back, currentPlan, diamond,
          diamondArray, diamondImage, howItWork, planPrice, policyText, renewButton, starView,
          startsArray, subscribeButton, subscriptionImage, subscriptionState);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the message names
    // the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
