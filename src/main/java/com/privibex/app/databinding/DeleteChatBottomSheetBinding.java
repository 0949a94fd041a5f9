/*
 * Binds the delete-chat bottom sheet, R.layout.delete_chat_bottom_sheet, to typed fields. inflate
 * builds the tree and calls bind, which resolves each child by id, wraps the included loader view
 * in its own LoaderLayoutBinding, and passes everything to the private constructor. A missing
 * required id ends bind with a NullPointerException that names it, and the root must be a
 * MaterialCardView.
 */
package com.privibex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.privibex.app.R;

public final class DeleteChatBottomSheetBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton cancel;

  @NonNull
  public final MaterialButton deleteButton;

  @NonNull
  public final TextView deleteHeader;

  /**
   * A nested binding rather than a view: the loader child is bound through LoaderLayoutBinding,
   * and its root and children are reached through this object.
   */
  @NonNull
  public final LoaderLayoutBinding loader;

  @NonNull
  public final RecyclerView recycleImages;

  private DeleteChatBottomSheetBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton cancel, @NonNull MaterialButton deleteButton,
      @NonNull TextView deleteHeader, @NonNull LoaderLayoutBinding loader,
      @NonNull RecyclerView recycleImages) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.deleteButton = deleteButton;
    this.deleteHeader = deleteHeader;
    this.loader = loader;
    this.recycleImages = recycleImages;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteChatBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteChatBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.delete_chat_bottom_sheet, parent, false);
    // Passing attachToParent as true requires a non-null parent. Attachment is done here instead
    // of by the inflater so that root stays the inflated card.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteChatBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cancel;
      MaterialButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      MaterialButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.deleteHeader;
      TextView deleteHeader = ViewBindings.findChildViewById(rootView, id);
      if (deleteHeader == null) {
        break missingId;
      }

      id = R.id.loader;
      // Looked up as a plain View first, so its absence is reported through the same missing-id
      // path as the other children, before any nested binding is attempted.
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // Binds the included layout with the found view as its root. This runs before recycleImages
      // is looked up, so the nested bind's own checks come first.
      LoaderLayoutBinding binding_loader = LoaderLayoutBinding.bind(loader);

      id = R.id.recycleImages;
      RecyclerView recycleImages = ViewBindings.findChildViewById(rootView, id);
      if (recycleImages == null) {
        break missingId;
      }

      // Passes the nested binding, not the raw loader view, to the constructor.
      return new DeleteChatBottomSheetBinding((MaterialCardView) rootView, cancel, deleteButton,
          deleteHeader, binding_loader, recycleImages);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
