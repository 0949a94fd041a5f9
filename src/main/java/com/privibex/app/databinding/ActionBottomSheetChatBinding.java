/*
 * Collects the views of the action_bottom_sheet_chat layout, a card holding a scrolling sheet of
 * action rows, into one object with a typed field per view. Most rows come as a container, an
 * icon, a label and often a divider: add friend, block, unblock, unfriend, report, and several
 * delete actions. inflate builds the tree and passes it to bind, which resolves each child in
 * declaration order, takes the card itself from the root, and wraps the included loader in its own
 * binding. Callers reach every row through these fields, so a change to the layout IDs must be
 * matched here, in bind and in the constructor.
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

import com.google.android.material.card.MaterialCardView;
import com.privibex.app.R;

public final class ActionBottomSheetChatBinding implements ViewBinding {
    /**
     * Same object as cardBehavior; getRoot and that field return one card.
     */
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final ConstraintLayout addFriendContainer;

    @NonNull
    public final ImageView addFriendImage;

    @NonNull
    public final TextView block;

    @NonNull
    public final ConstraintLayout blockContainer;

    /**
     * Dividers are typed as plain View, so they carry no behaviour beyond size and visibility.
     */
    @NonNull
    public final View blockDivider;

    @NonNull
    public final ImageView blockImage;

    @NonNull
    public final NestedScrollView bottomsheet;

    /**
     * Not looked up as a child; bind fills it by casting the root, because the card is the
     * outermost view of the layout.
     */
    @NonNull
    public final MaterialCardView cardBehavior;

    @NonNull
    public final ImageView delete;

    @NonNull
    public final ConstraintLayout deleteContainer;

    @NonNull
    public final ConstraintLayout deleteForMeContainer;

    @NonNull
    public final ImageView deleteForMeIcon;

    @NonNull
    public final TextView deleteStory;

    /**
     * deleteSubMessage is a TextView and deleteSubmessage below is an ImageView; the two names
     * differ only in the case of one letter and map to different IDs, deleteSubMessage and
     * delete_submessage.
     */
    @NonNull
    public final TextView deleteSubMessage;

    @NonNull
    public final ConstraintLayout deleteSubMessageContainer;

    @NonNull
    public final ImageView deleteSubmessage;

    @NonNull
    public final TextView deleteTextForMe;

    @NonNull
    public final View dividerDeleteForMe;

    @NonNull
    public final View friendDivider;

    @NonNull
    public final TextView friendText;

    /**
     * A nested binding for an included layout, not a raw view; its own fields are reached through
     * it, for example loader.getRoot().
     */
    @NonNull
    public final LoaderLayoutBinding loader;

    @NonNull
    public final ImageView report;

    @NonNull
    public final ConstraintLayout reportContainer;

    @NonNull
    public final View reportDivider;

    @NonNull
    public final TextView reportText;

    @NonNull
    public final ImageView unblock;

    @NonNull
    public final ConstraintLayout unblockContainer;

    @NonNull
    public final View unblockDivider;

    @NonNull
    public final TextView unblockText;

    @NonNull
    public final ConstraintLayout unfriendContainer;

    @NonNull
    public final View unfriendDivider;

    @NonNull
    public final TextView unfriendText;

    /**
     * Uses the spelling unfrined, matching the R.id.unfrined ID it is bound from in bind.
     */
    @NonNull
    public final ImageView unfrined;

    /**
     * Parameters must stay in the same order as the arguments of the return statement in bind,
     * because many share a type and a swap would still compile while putting, say, a block view in
     * the report field.
     */
    private ActionBottomSheetChatBinding(
            @NonNull MaterialCardView rootView,
            @NonNull ConstraintLayout addFriendContainer,
            @NonNull ImageView addFriendImage,
            @NonNull TextView block,
            @NonNull ConstraintLayout blockContainer,
            @NonNull View blockDivider,
            @NonNull ImageView blockImage,
            @NonNull NestedScrollView bottomsheet,
            @NonNull MaterialCardView cardBehavior,
            @NonNull ImageView delete,
            @NonNull ConstraintLayout deleteContainer,
            @NonNull ConstraintLayout deleteForMeContainer,
            @NonNull ImageView deleteForMeIcon,
            @NonNull TextView deleteStory,
            @NonNull TextView deleteSubMessage,
            @NonNull ConstraintLayout deleteSubMessageContainer,
            @NonNull ImageView deleteSubmessage,
            @NonNull TextView deleteTextForMe,
            @NonNull View dividerDeleteForMe,
            @NonNull View friendDivider,
            @NonNull TextView friendText,
            @NonNull LoaderLayoutBinding loader,
            @NonNull ImageView report,
            @NonNull ConstraintLayout reportContainer,
            @NonNull View reportDivider,
            @NonNull TextView reportText,
            @NonNull ImageView unblock,
            @NonNull ConstraintLayout unblockContainer,
            @NonNull View unblockDivider,
            @NonNull TextView unblockText,
            @NonNull ConstraintLayout unfriendContainer,
            @NonNull View unfriendDivider,
            @NonNull TextView unfriendText,
            @NonNull ImageView unfrined) {
        this.rootView = rootView;
        this.addFriendContainer = addFriendContainer;
        this.addFriendImage = addFriendImage;
        this.block = block;
        this.blockContainer = blockContainer;
        this.blockDivider = blockDivider;
        this.blockImage = blockImage;
        this.bottomsheet = bottomsheet;
        this.cardBehavior = cardBehavior;
        this.delete = delete;
        this.deleteContainer = deleteContainer;
        this.deleteForMeContainer = deleteForMeContainer;
        this.deleteForMeIcon = deleteForMeIcon;
        this.deleteStory = deleteStory;
        this.deleteSubMessage = deleteSubMessage;
        this.deleteSubMessageContainer = deleteSubMessageContainer;
        this.deleteSubmessage = deleteSubmessage;
        this.deleteTextForMe = deleteTextForMe;
        this.dividerDeleteForMe = dividerDeleteForMe;
        this.friendDivider = friendDivider;
        this.friendText = friendText;
        this.loader = loader;
        this.report = report;
        this.reportContainer = reportContainer;
        this.reportDivider = reportDivider;
        this.reportText = reportText;
        this.unblock = unblock;
        this.unblockContainer = unblockContainer;
        this.unblockDivider = unblockDivider;
        this.unblockText = unblockText;
        this.unfriendContainer = unfriendContainer;
        this.unfriendDivider = unfriendDivider;
        this.unfriendText = unfriendText;
        this.unfrined = unfrined;
    }

    @NonNull
    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActionBottomSheetChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActionBottomSheetChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is given the parent only for layout parameters; if attachToParent is true
        // the caller must supply a non-null parent, since addView is then called on it.
        View root = inflater.inflate(R.layout.action_bottom_sheet_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActionBottomSheetChatBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block to the error below.
        int id;
        // Each child is searched by ID in turn, and id is overwritten before every search, so the
        // error names the first missing view in this order; with addFriendContainer and
        // addFriendImage found but block missing, id is R.id.block when the break runs.
        missingId: {
            id = R.id.addFriendContainer;
            ConstraintLayout addFriendContainer = ViewBindings.findChildViewById(rootView, id);
            if (addFriendContainer == null) {
                break missingId;
            }

            id = R.id.addFriendImage;
            ImageView addFriendImage = ViewBindings.findChildViewById(rootView, id);
            if (addFriendImage == null) {
                break missingId;
            }

            id = R.id.block;
            TextView block = ViewBindings.findChildViewById(rootView, id);
            if (block == null) {
                break missingId;
            }

            id = R.id.blockContainer;
            ConstraintLayout blockContainer = ViewBindings.findChildViewById(rootView, id);
            if (blockContainer == null) {
                break missingId;
            }

            id = R.id.blockDivider;
            View blockDivider = ViewBindings.findChildViewById(rootView, id);
            if (blockDivider == null) {
                break missingId;
            }

            id = R.id.blockImage;
            ImageView blockImage = ViewBindings.findChildViewById(rootView, id);
            if (blockImage == null) {
                break missingId;
            }

            // bottomsheet is the scrolling container inside the card; it is checked here like any
            // other child, so a layout without it fails before the root cast below.
            id = R.id.bottomsheet;
            NestedScrollView bottomsheet = ViewBindings.findChildViewById(rootView, id);
            if (bottomsheet == null) {
                break missingId;
            }

            // This cast sits between lookups: a root that is not a MaterialCardView throws
            // ClassCastException here, before any of the later children such as delete are
            // checked, while a missing child among the first seven is still reported by name.
            MaterialCardView cardBehavior = (MaterialCardView) rootView;

            id = R.id.delete;
            ImageView delete = ViewBindings.findChildViewById(rootView, id);
            if (delete == null) {
                break missingId;
            }

            id = R.id.deleteContainer;
            ConstraintLayout deleteContainer = ViewBindings.findChildViewById(rootView, id);
            if (deleteContainer == null) {
                break missingId;
            }

            id = R.id.deleteForMeContainer;
            ConstraintLayout deleteForMeContainer = ViewBindings.findChildViewById(rootView, id);
            if (deleteForMeContainer == null) {
                break missingId;
            }

            id = R.id.deleteForMeIcon;
            ImageView deleteForMeIcon = ViewBindings.findChildViewById(rootView, id);
            if (deleteForMeIcon == null) {
                break missingId;
            }

            id = R.id.deleteStory;
            TextView deleteStory = ViewBindings.findChildViewById(rootView, id);
            if (deleteStory == null) {
                break missingId;
            }

            id = R.id.deleteSubMessage;
            TextView deleteSubMessage = ViewBindings.findChildViewById(rootView, id);
            if (deleteSubMessage == null) {
                break missingId;
            }

            id = R.id.deleteSubMessageContainer;
            ConstraintLayout deleteSubMessageContainer = ViewBindings.findChildViewById(rootView, id);
            if (deleteSubMessageContainer == null) {
                break missingId;
            }

            // The ID here is delete_submessage with an underscore, so if this view is absent the
            // message names delete_submessage, not deleteSubMessage.
            id = R.id.delete_submessage;
            ImageView deleteSubmessage = ViewBindings.findChildViewById(rootView, id);
            if (deleteSubmessage == null) {
                break missingId;
            }

            id = R.id.deleteTextForMe;
            TextView deleteTextForMe = ViewBindings.findChildViewById(rootView, id);
            if (deleteTextForMe == null) {
                break missingId;
            }

            id = R.id.dividerDeleteForMe;
            View dividerDeleteForMe = ViewBindings.findChildViewById(rootView, id);
            if (dividerDeleteForMe == null) {
                break missingId;
            }

            id = R.id.friendDivider;
            View friendDivider = ViewBindings.findChildViewById(rootView, id);
            if (friendDivider == null) {
                break missingId;
            }

            id = R.id.friendText;
            TextView friendText = ViewBindings.findChildViewById(rootView, id);
            if (friendText == null) {
                break missingId;
            }

            // Only the include's root is searched for here; if it is present, its inner views are
            // resolved by LoaderLayoutBinding.bind, whose own failures surface from that call
            // rather than from this block.
            id = R.id.loader;
            View loader = ViewBindings.findChildViewById(rootView, id);
            if (loader == null) {
                break missingId;
            }
            LoaderLayoutBinding binding_loader = LoaderLayoutBinding.bind(loader);

            id = R.id.report;
            ImageView report = ViewBindings.findChildViewById(rootView, id);
            if (report == null) {
                break missingId;
            }

            id = R.id.reportContainer;
            ConstraintLayout reportContainer = ViewBindings.findChildViewById(rootView, id);
            if (reportContainer == null) {
                break missingId;
            }

            id = R.id.reportDivider;
            View reportDivider = ViewBindings.findChildViewById(rootView, id);
            if (reportDivider == null) {
                break missingId;
            }

            id = R.id.reportText;
            TextView reportText = ViewBindings.findChildViewById(rootView, id);
            if (reportText == null) {
                break missingId;
            }

            id = R.id.unblock;
            ImageView unblock = ViewBindings.findChildViewById(rootView, id);
            if (unblock == null) {
                break missingId;
            }

            id = R.id.unblockContainer;
            ConstraintLayout unblockContainer = ViewBindings.findChildViewById(rootView, id);
            if (unblockContainer == null) {
                break missingId;
            }

            id = R.id.unblockDivider;
            View unblockDivider = ViewBindings.findChildViewById(rootView, id);
            if (unblockDivider == null) {
                break missingId;
            }

            id = R.id.unblockText;
            TextView unblockText = ViewBindings.findChildViewById(rootView, id);
            if (unblockText == null) {
                break missingId;
            }

            id = R.id.unfriendContainer;
            ConstraintLayout unfriendContainer = ViewBindings.findChildViewById(rootView, id);
            if (unfriendContainer == null) {
                break missingId;
            }

            id = R.id.unfriendDivider;
            View unfriendDivider = ViewBindings.findChildViewById(rootView, id);
            if (unfriendDivider == null) {
                break missingId;
            }

            id = R.id.unfriendText;
            TextView unfriendText = ViewBindings.findChildViewById(rootView, id);
            if (unfriendText == null) {
                break missingId;
            }

            // Last lookup; reaching the return below means all 32 searched children were found.
            id = R.id.unfrined;
            ImageView unfrined = ViewBindings.findChildViewById(rootView, id);
            if (unfrined == null) {
                break missingId;
            }

            // The root is cast a second time here; it is the same object already stored in
            // cardBehavior, so both fields end up referring to one card.
            return new ActionBottomSheetChatBinding((MaterialCardView) rootView, addFriendContainer,
                    addFriendImage, block, blockContainer, blockDivider, blockImage, bottomsheet,
                    cardBehavior, delete, deleteContainer, deleteForMeContainer, deleteForMeIcon,
                    deleteStory, deleteSubMessage, deleteSubMessageContainer, deleteSubmessage,
                    deleteTextForMe, dividerDeleteForMe, friendDivider, friendText, binding_loader,
                    report, reportContainer, reportDivider, reportText, unblock, unblockContainer,
                    unblockDivider, unblockText, unfriendContainer, unfriendDivider, unfriendText,
                    unfrined);
        }
        // getResourceName gives a package:type/entry string, so the message ends in id/ followed
        // by the layout's entry name, such as id/block for the earlier example.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
