/*
 * Binds the activity_complete_profile layout: two circular images, a cover image, a progress
 * indicator, an image-picker card, a button and two text views. inflate creates the tree under an
 * optional parent and passes it to bind, which checks each required child by ID and then builds
 * the holder with the root cast to ConstraintLayout. The first child that cannot be found stops
 * the process with an exception naming its ID, so no partly filled binding is ever returned.
 */
package com.privibex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.privibex.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityCompleteProfileBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * backgroundImage and userImage share the CircleImageView type, so swapping them in the
     * constructor call would compile; the order in bind keeps each tied to its own ID.
     */
    @NonNull
    public final CircleImageView backgroundImage;

    @NonNull
    public final TextView complete;

    /**
     * completeProfile is the MaterialButton, while complete and completeTitle are text views; the
     * button and the title come from the snake_case IDs complete_profile and complete_title.
     */
    @NonNull
    public final MaterialButton completeProfile;

    @NonNull
    public final TextView completeTitle;

    @NonNull
    public final AppCompatImageView coverImage;

    /**
     * Typed as the library's CircularProgressIndicator, not an Android ProgressBar, so its value
     * and range are set through that class's own API.
     */
    @NonNull
    public final CircularProgressIndicator progress;

    /**
     * The image picker is a MaterialCardView, so a click listener for choosing an image goes on
     * the card rather than on an image view inside it.
     */
    @NonNull
    public final MaterialCardView selectImage;

    @NonNull
    public final CircleImageView userImage;

    private ActivityCompleteProfileBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull CircleImageView backgroundImage,
            @NonNull TextView complete,
            @NonNull MaterialButton completeProfile,
            @NonNull TextView completeTitle,
            @NonNull AppCompatImageView coverImage,
            @NonNull CircularProgressIndicator progress,
            @NonNull MaterialCardView selectImage,
            @NonNull CircleImageView userImage) {
        this.rootView = rootView;
        this.backgroundImage = backgroundImage;
        this.complete = complete;
        this.completeProfile = completeProfile;
        this.completeTitle = completeTitle;
        this.coverImage = coverImage;
        this.progress = progress;
        this.selectImage = selectImage;
        this.userImage = userImage;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCompleteProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCompleteProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false the inflater uses parent only for layout parameters; the
        // manual addView that follows needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_complete_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCompleteProfileBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block to the error below.
        int id;
        // Lookups follow field order, and id always holds the ID being checked; if backgroundImage
        // and complete exist but complete_profile does not, the break leaves id at
        // R.id.complete_profile.
        missingId: {
            id = R.id.backgroundImage;
            CircleImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
            if (backgroundImage == null) {
                break missingId;
            }

            id = R.id.complete;
            TextView complete = ViewBindings.findChildViewById(rootView, id);
            if (complete == null) {
                break missingId;
            }

            id = R.id.complete_profile;
            MaterialButton completeProfile = ViewBindings.findChildViewById(rootView, id);
            if (completeProfile == null) {
                break missingId;
            }

            id = R.id.complete_title;
            TextView completeTitle = ViewBindings.findChildViewById(rootView, id);
            if (completeTitle == null) {
                break missingId;
            }

            id = R.id.coverImage;
            AppCompatImageView coverImage = ViewBindings.findChildViewById(rootView, id);
            if (coverImage == null) {
                break missingId;
            }

            // The lookup returns a CircularProgressIndicator through an unchecked generic cast, so
            // a view of another type with this ID would fail with ClassCastException when it is
            // assigned here.
            id = R.id.progress;
            CircularProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.selectImage;
            MaterialCardView selectImage = ViewBindings.findChildViewById(rootView, id);
            if (selectImage == null) {
                break missingId;
            }

            id = R.id.userImage;
            CircleImageView userImage = ViewBindings.findChildViewById(rootView, id);
            if (userImage == null) {
                break missingId;
            }

            // The root cast happens only after every child is found, so a wrong root type is
            // reported as ClassCastException, not as a missing view.
            return new ActivityCompleteProfileBinding((ConstraintLayout) rootView, backgroundImage,
                    complete, completeProfile, completeTitle, coverImage, progress, selectImage,
                    userImage);
        }
        // For the example above the message is built from the entry name and ends in
        // id/complete_profile, showing the layout ID rather than the camelCase field name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
