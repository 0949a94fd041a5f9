/*
 * Binds the request_friend_popup layout to typed references. inflate builds a LinearLayout tree
 * and passes its root to bind, which finds two circular images, three text views and two
 * MaterialButtons by id. It passes them, with the root, to the private constructor. Every field of
 * a returned binding is non-null, since bind throws if any of the seven ids is missing or if the
 * root is not a LinearLayout.
 */
package com.privibex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.privibex.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RequestFriendPopupBinding implements ViewBinding {
  /**
   * Outermost view of the popup, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView backgroundImage;

  @NonNull
  public final TextView headerRequest;

  @NonNull
  public final MaterialButton ignore;

  @NonNull
  public final TextView itNew;

  @NonNull
  public final TextView linkImg;

  @NonNull
  public final MaterialButton requestFriend;

  @NonNull
  public final CircleImageView userImage;

  /**
   * Only bind calls this, after each argument has been checked non-null.
   */
  private RequestFriendPopupBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView backgroundImage, @NonNull TextView headerRequest,
      @NonNull MaterialButton ignore, @NonNull TextView itNew, @NonNull TextView linkImg,
      @NonNull MaterialButton requestFriend, @NonNull CircleImageView userImage) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.headerRequest = headerRequest;
    this.ignore = ignore;
    this.itNew = itNew;
    this.linkImg = linkImg;
    this.requestFriend = requestFriend;
    this.userImage = userImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RequestFriendPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RequestFriendPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root for bind. It is added to parent
    // afterwards only when asked, so parent must then be non-null.
    View root = inflater.inflate(R.layout.request_friend_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow the field order, and the first id that is not found decides the message.
   */
  @NonNull
  public static RequestFriendPopupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.backgroundImage;
      CircleImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.headerRequest;
      TextView headerRequest = ViewBindings.findChildViewById(rootView, id);
      if (headerRequest == null) {
        break missingId;
      }

      id = R.id.ignore;
      MaterialButton ignore = ViewBindings.findChildViewById(rootView, id);
      if (ignore == null) {
        break missingId;
      }

      // The field is itNew while the resource id is it_new, so a failure here reports the
      // underscored resource name.
      id = R.id.it_new;
      TextView itNew = ViewBindings.findChildViewById(rootView, id);
      if (itNew == null) {
        break missingId;
      }

      id = R.id.linkImg;
      TextView linkImg = ViewBindings.findChildViewById(rootView, id);
      if (linkImg == null) {
        break missingId;
      }

      id = R.id.requestFriend;
      MaterialButton requestFriend = ViewBindings.findChildViewById(rootView, id);
      if (requestFriend == null) {
        break missingId;
      }

      id = R.id.userImage;
      CircleImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      // Reached only once all seven views were found; the cast needs a LinearLayout root or throws
      // ClassCastException.
      return new RequestFriendPopupBinding((LinearLayout) rootView, backgroundImage, headerRequest,
          ignore, itNew, linkImg, requestFriend, userImage);
    }
    // Example: if backgroundImage, headerRequest and ignore are present but it_new is not, id is
    // R.id.it_new and getResourceName supplies that name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
