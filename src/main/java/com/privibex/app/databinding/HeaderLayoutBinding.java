/*
 * Binds the header_layout tree, whose root LinearLayout also serves as containerHeader, and holds
 * a reference to its back TextView. The inflate overloads create the tree and pass it to bind,
 * which throws a NullPointerException naming the resource if back is absent.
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

import com.privibex.app.R;

public final class HeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView back;

  @NonNull
  public final LinearLayout containerHeader;

  private HeaderLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView back,
      @NonNull LinearLayout containerHeader) {
    this.rootView = rootView;
    this.back = back;
    this.containerHeader = containerHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // No lookup here because containerHeader is the root itself. The cast succeeds only when the
      // root is a LinearLayout; otherwise a ClassCastException is thrown before any binding
      // exists.
      LinearLayout containerHeader = (LinearLayout) rootView;

      return new HeaderLayoutBinding((LinearLayout) rootView, back, containerHeader);
    }
    // Reached only through the break, so id still holds R.id.back, the single id looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
