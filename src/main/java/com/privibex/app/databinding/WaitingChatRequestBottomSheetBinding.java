/*
 * Wraps the waiting_chat_request_bottom_sheet layout in an object holding typed references to its
 * eleven named child views and its MaterialCardView root. Both inflate overloads end in bind,
 * which looks each child up once and builds the instance. After construction every field is final
 * and non-null, so later code reads views directly instead of searching the tree again. A layout
 * that lacks any looked-up id makes bind throw instead of returning a partial object.
 */
package com.privibex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.privibex.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class WaitingChatRequestBottomSheetBinding implements ViewBinding {
    /**
     * Top of the inflated hierarchy, reachable only through getRoot; bind fills it by casting the
     * view it was given to MaterialCardView.
     */
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final ImageView containerImage;

    /**
     * A Guideline is a ConstraintLayout helper that positions other views and draws nothing
     * itself.
     */
    @NonNull
    public final Guideline divider;

    @NonNull
    public final TextView exitButton;

    @NonNull
    public final CircleImageView profileId;

    @NonNull
    public final MaterialButton requestChat;

    @NonNull
    public final TextView requestChatStatus;

    @NonNull
    public final CircleImageView requestStatus;

    @NonNull
    public final ImageView strokColor;

    @NonNull
    public final TextView userName;

    @NonNull
    public final TextView waitingForApproval;

    @NonNull
    public final TextView yearCountry;

    /**
     * Private, so instances come only from bind, which has already checked that every argument was
     * found; the constructor just stores them.
     */
    private WaitingChatRequestBottomSheetBinding(@NonNull MaterialCardView rootView,
            @NonNull ImageView containerImage, @NonNull Guideline divider,
            @NonNull TextView exitButton, @NonNull CircleImageView profileId,
            @NonNull MaterialButton requestChat, @NonNull TextView requestChatStatus,
            @NonNull CircleImageView requestStatus, @NonNull ImageView strokColor,
            @NonNull TextView userName, @NonNull TextView waitingForApproval,
            @NonNull TextView yearCountry) {
        this.rootView = rootView;
        this.containerImage = containerImage;
        this.divider = divider;
        this.exitButton = exitButton;
        this.profileId = profileId;
        this.requestChat = requestChat;
        this.requestChatStatus = requestChatStatus;
        this.requestStatus = requestStatus;
        this.strokColor = strokColor;
        this.userName = userName;
        this.waitingForApproval = waitingForApproval;
        this.yearCountry = yearCountry;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): the view is created detached, and the caller must
     * add getRoot() to a parent to show it.
     */
    @NonNull
    public static WaitingChatRequestBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout, optionally adds it to parent, then binds. attachToParent set to true
     * needs a non-null parent, because parent.addView is called on it.
     */
    @NonNull
    public static WaitingChatRequestBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the inflater returns the layout's own root instead of
        // parent; a non-null parent still supplies LayoutParams, and attaching is done by hand
        // below.
        View root = inflater.inflate(R.layout.waiting_chat_request_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches rootView's descendants for each required id in a fixed order and stops at the first
     * one not found. rootView must itself be a MaterialCardView, since it is cast at the end; any
     * other root type fails with ClassCastException.
     */
    @NonNull
    public static WaitingChatRequestBottomSheetBinding bind(@NonNull View rootView) {
        // id holds the view currently looked up, so a missing one can be named in the exception.
        int id;
        // A failed lookup breaks out of this labeled block and lands on the error code after it;
        // reaching the return inside means all eleven views exist.
        missingId: {
            // id is set before each search, so after a break it still holds the id that failed.
            // Example: if divider and userName are both absent, the break happens at divider, and
            // only divider is reported.
            id = R.id.containerImage;
            ImageView containerImage = ViewBindings.findChildViewById(rootView, id);
            if (containerImage == null) {
                break missingId;
            }

            id = R.id.divider;
            Guideline divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.exitButton;
            TextView exitButton = ViewBindings.findChildViewById(rootView, id);
            if (exitButton == null) {
                break missingId;
            }

            id = R.id.profileId;
            CircleImageView profileId = ViewBindings.findChildViewById(rootView, id);
            if (profileId == null) {
                break missingId;
            }

            id = R.id.requestChat;
            MaterialButton requestChat = ViewBindings.findChildViewById(rootView, id);
            if (requestChat == null) {
                break missingId;
            }

            id = R.id.requestChatStatus;
            TextView requestChatStatus = ViewBindings.findChildViewById(rootView, id);
            if (requestChatStatus == null) {
                break missingId;
            }

            id = R.id.requestStatus;
            CircleImageView requestStatus = ViewBindings.findChildViewById(rootView, id);
            if (requestStatus == null) {
                break missingId;
            }

            id = R.id.strokColor;
            ImageView strokColor = ViewBindings.findChildViewById(rootView, id);
            if (strokColor == null) {
                break missingId;
            }

            id = R.id.userName;
            TextView userName = ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }

            id = R.id.waitingForApproval;
            TextView waitingForApproval = ViewBindings.findChildViewById(rootView, id);
            if (waitingForApproval == null) {
                break missingId;
            }

            id = R.id.year_country;
            TextView yearCountry = ViewBindings.findChildViewById(rootView, id);
            if (yearCountry == null) {
                break missingId;
            }

            return new WaitingChatRequestBottomSheetBinding((MaterialCardView) rootView,
                    containerImage, divider, exitButton, profileId, requestChat, requestChatStatus,
                    requestStatus, strokColor, userName, waitingForApproval, yearCountry);
        }
        // getResourceName turns the numeric id into its package:type/entry name, giving a readable
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
