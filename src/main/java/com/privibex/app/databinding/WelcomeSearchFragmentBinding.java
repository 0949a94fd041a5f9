/*
 * Gives typed, non-null access to the seven named children of the welcome_search_fragment layout,
 * whose root is a ConstraintLayout. Both inflate overloads funnel into bind, the only place that
 * builds an instance, so an object exists only when every child was found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.privibex.app.R;

import pl.bclogic.pulsator4droid.library.PulsatorLayout;

public final class WelcomeSearchFragmentBinding implements ViewBinding {
    /**
     * Filled by casting the root passed to bind; a root of any other type fails there with
     * ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView description;

    @NonNull
    public final ImageView iconContainer;

    @NonNull
    public final ImageView iconSearch;

    @NonNull
    public final MaterialButton letsGo;

    @NonNull
    public final PulsatorLayout pulsator;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView welcomeText;

    /**
     * Private; only bind calls it, after all seven lookups have succeeded.
     */
    private WelcomeSearchFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView description, @NonNull ImageView iconContainer,
            @NonNull ImageView iconSearch, @NonNull MaterialButton letsGo,
            @NonNull PulsatorLayout pulsator, @NonNull TextView secondText,
            @NonNull TextView welcomeText) {
        this.rootView = rootView;
        this.description = description;
        this.iconContainer = iconContainer;
        this.iconSearch = iconSearch;
        this.letsGo = letsGo;
        this.pulsator = pulsator;
        this.secondText = secondText;
        this.welcomeText = welcomeText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false); the result stays detached until the caller adds
     * getRoot() to a parent.
     */
    @NonNull
    public static WelcomeSearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WelcomeSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the returned view is the layout root itself and not parent.
        // A given parent only supplies LayoutParams, and the addView below does the attaching.
        // Passing true with a null parent throws from that call.
        View root = inflater.inflate(R.layout.welcome_search_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the seven ids in declaration order. The first absent one is reported by name through
     * a NullPointerException, and no binding is returned.
     */
    @NonNull
    public static WelcomeSearchFragmentBinding bind(@NonNull View rootView) {
        // id holds the view currently looked up, so a missing one can be named in the exception.
        int id;
        // A break skips the return, so control reaches the error lines only after a failed lookup.
        // Example: with second_text missing, description through pulsator succeed, id becomes
        // second_text, the break fires, and the message names second_text.
        missingId: {
            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.icon_container;
            ImageView iconContainer = ViewBindings.findChildViewById(rootView, id);
            if (iconContainer == null) {
                break missingId;
            }

            id = R.id.icon_search;
            ImageView iconSearch = ViewBindings.findChildViewById(rootView, id);
            if (iconSearch == null) {
                break missingId;
            }

            id = R.id.letsGo;
            MaterialButton letsGo = ViewBindings.findChildViewById(rootView, id);
            if (letsGo == null) {
                break missingId;
            }

            id = R.id.pulsator;
            PulsatorLayout pulsator = ViewBindings.findChildViewById(rootView, id);
            if (pulsator == null) {
                break missingId;
            }

            id = R.id.second_text;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            id = R.id.welcome_text;
            TextView welcomeText = ViewBindings.findChildViewById(rootView, id);
            if (welcomeText == null) {
                break missingId;
            }

            return new WelcomeSearchFragmentBinding((ConstraintLayout) rootView, description,
                    iconContainer, iconSearch, letsGo, pulsator, secondText, welcomeText);
        }
        // Converts the id of the failed lookup into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
