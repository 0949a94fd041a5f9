/*
 * Inflates the fragment_chat_conversation layout and keeps typed references to its
 * ConstraintLayout root and twenty-four child views, among them a RecyclerView, an EditText, a
 * SwipeRefreshLayout, a NestedScrollView, a RecordButton with a RecordView, and a Guideline. The
 * inflate overloads hand the new root to bind, which resolves every child by id in the order the
 * fields are declared. Only when all twenty-four are found does the private constructor run; the
 * first absent id ends binding with a NullPointerException, so no partly filled instance can
 * exist.
 */
package com.privibex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.devlomi.record_view.RecordButton;
import com.devlomi.record_view.RecordView;
import com.google.android.material.button.MaterialButton;
import com.privibex.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every view field is public and final, so callers reach views directly but cannot swap one out
 * after binding; a new view tree needs a new binding.
 */
public final class FragmentChatConversationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowBack;

  @NonNull
  public final ImageView buttonChatboxSend;

  @NonNull
  public final MaterialButton cancel;

  @NonNull
  public final RecyclerView chatListRecyclerView;

  @NonNull
  public final TextView chatWillEnd;

  @NonNull
  public final ConstraintLayout containerHeader;

  @NonNull
  public final ConstraintLayout containerTimer;

  /**
   * The Guideline is bound like any other child, through the same id lookup and null check, so
   * removing it from the layout makes bind throw just as a missing visible view would.
   */
  @NonNull
  public final Guideline dividerContainers;

  @NonNull
  public final EditText edittextChatbox;

  @NonNull
  public final ImageView iconOption;

  @NonNull
  public final TextView isActiveTv;

  @NonNull
  public final ConstraintLayout layoutChatbox;

  @NonNull
  public final ImageView plusImage;

  /**
   * recordButton and recordView are stored as separate fields; nothing in this class links them,
   * so any pairing between them is left to the caller.
   */
  @NonNull
  public final RecordButton recordButton;

  @NonNull
  public final RecordView recordView;

  @NonNull
  public final TextView rejectFriendText;

  @NonNull
  public final MaterialButton requestFriend;

  @NonNull
  public final NestedScrollView smartNestedScrolView;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final FrameLayout tetInputLy;

  @NonNull
  public final TextView timerTextView;

  @NonNull
  public final TextView tvPersonName;

  @NonNull
  public final CircleImageView userImage;

  /**
   * Typed as plain View, so its lookup accepts whatever view class carries view_line in the
   * layout.
   */
  @NonNull
  public final View viewLine;

  /**
   * Arguments arrive in the same order bind resolves them; adding a view means extending the field
   * list, this parameter list, the assignments, a lookup block and the constructor call in bind
   * together.
   */
  private FragmentChatConversationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowBack, @NonNull ImageView buttonChatboxSend,
      @NonNull MaterialButton cancel, @NonNull RecyclerView chatListRecyclerView,
      @NonNull TextView chatWillEnd, @NonNull ConstraintLayout containerHeader,
      @NonNull ConstraintLayout containerTimer, @NonNull Guideline dividerContainers,
      @NonNull EditText edittextChatbox, @NonNull ImageView iconOption,
      @NonNull TextView isActiveTv, @NonNull ConstraintLayout layoutChatbox,
      @NonNull ImageView plusImage, @NonNull RecordButton recordButton,
      @NonNull RecordView recordView, @NonNull TextView rejectFriendText,
      @NonNull MaterialButton requestFriend, @NonNull NestedScrollView smartNestedScrolView,
      @NonNull SwipeRefreshLayout swiperefresh, @NonNull FrameLayout tetInputLy,
      @NonNull TextView timerTextView, @NonNull TextView tvPersonName,
      @NonNull CircleImageView userImage, @NonNull View viewLine) {
    this.rootView = rootView;
    this.arrowBack = arrowBack;
    this.buttonChatboxSend = buttonChatboxSend;
    this.cancel = cancel;
    this.chatListRecyclerView = chatListRecyclerView;
    this.chatWillEnd = chatWillEnd;
    this.containerHeader = containerHeader;
    this.containerTimer = containerTimer;
    this.dividerContainers = dividerContainers;
    this.edittextChatbox = edittextChatbox;
    this.iconOption = iconOption;
    this.isActiveTv = isActiveTv;
    this.layoutChatbox = layoutChatbox;
    this.plusImage = plusImage;
    this.recordButton = recordButton;
    this.recordView = recordView;
    this.rejectFriendText = rejectFriendText;
    this.requestFriend = requestFriend;
    this.smartNestedScrolView = smartNestedScrolView;
    this.swiperefresh = swiperefresh;
    this.tetInputLy = tetInputLy;
    this.timerTextView = timerTextView;
    this.tvPersonName = tvPersonName;
    this.userImage = userImage;
    this.viewLine = viewLine;
  }

  /**
   * Returns the root typed as ConstraintLayout, so callers can use it without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent-generated layout params and stays detached; the
    // caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the return value the inflated root rather than the parent, while a non-null
    // parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_chat_conversation, parent, false);
    // Attaching happens before bind, so the root is already in parent when bind looks up the
    // children; parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatConversationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each of the twenty-four blocks assigns id before its lookup, so at any break id holds
    // exactly the view that was not found; ViewBindings.findChildViewById searches the views under
    // rootView.
    missingId: {
      id = R.id.arrow_back;
      ImageView arrowBack = ViewBindings.findChildViewById(rootView, id);
      if (arrowBack == null) {
        break missingId;
      }

      // Example: if arrow_back resolves but button_chatbox_send does not, id becomes
      // R.id.button_chatbox_send, the break skips the other twenty-two lookups, and that id is
      // reported.
      id = R.id.button_chatbox_send;
      ImageView buttonChatboxSend = ViewBindings.findChildViewById(rootView, id);
      if (buttonChatboxSend == null) {
        break missingId;
      }

      id = R.id.cancel;
      MaterialButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.chat_list_recycler_view;
      RecyclerView chatListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (chatListRecyclerView == null) {
        break missingId;
      }

      id = R.id.chatWillEnd;
      TextView chatWillEnd = ViewBindings.findChildViewById(rootView, id);
      if (chatWillEnd == null) {
        break missingId;
      }

      id = R.id.containerHeader;
      ConstraintLayout containerHeader = ViewBindings.findChildViewById(rootView, id);
      if (containerHeader == null) {
        break missingId;
      }

      id = R.id.containerTimer;
      ConstraintLayout containerTimer = ViewBindings.findChildViewById(rootView, id);
      if (containerTimer == null) {
        break missingId;
      }

      id = R.id.dividerContainers;
      Guideline dividerContainers = ViewBindings.findChildViewById(rootView, id);
      if (dividerContainers == null) {
        break missingId;
      }

      id = R.id.edittext_chatbox;
      EditText edittextChatbox = ViewBindings.findChildViewById(rootView, id);
      if (edittextChatbox == null) {
        break missingId;
      }

      id = R.id.iconOption;
      ImageView iconOption = ViewBindings.findChildViewById(rootView, id);
      if (iconOption == null) {
        break missingId;
      }

      id = R.id.is_active_tv;
      TextView isActiveTv = ViewBindings.findChildViewById(rootView, id);
      if (isActiveTv == null) {
        break missingId;
      }

      id = R.id.layout_chatbox;
      ConstraintLayout layoutChatbox = ViewBindings.findChildViewById(rootView, id);
      if (layoutChatbox == null) {
        break missingId;
      }

      id = R.id.plusImage;
      ImageView plusImage = ViewBindings.findChildViewById(rootView, id);
      if (plusImage == null) {
        break missingId;
      }

      id = R.id.recordButton;
      RecordButton recordButton = ViewBindings.findChildViewById(rootView, id);
      if (recordButton == null) {
        break missingId;
      }

      id = R.id.recordView;
      RecordView recordView = ViewBindings.findChildViewById(rootView, id);
      if (recordView == null) {
        break missingId;
      }

      id = R.id.reject_friend_text;
      TextView rejectFriendText = ViewBindings.findChildViewById(rootView, id);
      if (rejectFriendText == null) {
        break missingId;
      }

      id = R.id.requestFriend;
      MaterialButton requestFriend = ViewBindings.findChildViewById(rootView, id);
      if (requestFriend == null) {
        break missingId;
      }

      // The id name here must match the layout exactly, or this lookup returns null and bind
      // throws.
      id = R.id.smartNestedScrolView;
      NestedScrollView smartNestedScrolView = ViewBindings.findChildViewById(rootView, id);
      if (smartNestedScrolView == null) {
        break missingId;
      }

      // The SwipeRefreshLayout found here is only stored; no refresh listener is set anywhere in
      // this class.
      id = R.id.swiperefresh;
      SwipeRefreshLayout swiperefresh = ViewBindings.findChildViewById(rootView, id);
      if (swiperefresh == null) {
        break missingId;
      }

      id = R.id.tet_input_ly;
      FrameLayout tetInputLy = ViewBindings.findChildViewById(rootView, id);
      if (tetInputLy == null) {
        break missingId;
      }

      id = R.id.timerTextView;
      TextView timerTextView = ViewBindings.findChildViewById(rootView, id);
      if (timerTextView == null) {
        break missingId;
      }

      id = R.id.tvPersonName;
      TextView tvPersonName = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonName == null) {
        break missingId;
      }

      id = R.id.userImage;
      CircleImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      // Last lookup; reaching the constructor below means all twenty-four views were found.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // rootView is cast, not looked up, so a layout whose root is not a ConstraintLayout throws
      // ClassCastException here rather than the missing-view error.
      return new FragmentChatConversationBinding((ConstraintLayout) rootView, arrowBack,
          buttonChatboxSend, cancel, chatListRecyclerView, chatWillEnd, containerHeader,
          containerTimer, dividerContainers, edittextChatbox, iconOption, isActiveTv, layoutChatbox,
          plusImage, recordButton, recordView, rejectFriendText, requestFriend,
          smartNestedScrolView, swiperefresh, tetInputLy, timerTextView, tvPersonName, userImage,
          viewLine);
    }
    // getResourceName gives the package:type/entry form of the id, so the message names the
    // missing view; the exception type is NullPointerException even though no null is
    // dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
