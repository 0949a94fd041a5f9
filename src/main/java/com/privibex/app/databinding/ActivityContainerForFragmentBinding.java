/*
 * Wraps the activity_container_for_fragment layout, whose root FrameLayout is itself the fragment
 * container. bind performs no child lookups; it checks for null and exposes the root twice, once
 * through getRoot and once as fragmentContainerNavigation.
 */
package com.privibex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privibex.app.R;

public final class ActivityContainerForFragmentBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout fragmentContainerNavigation;

    private ActivityContainerForFragmentBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout fragmentContainerNavigation) {
        this.rootView = rootView;
        this.fragmentContainerNavigation = fragmentContainerNavigation;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityContainerForFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityContainerForFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // If attachToParent is true, parent must be non-null, because addView is called on it
        // below.
        View root = inflater.inflate(R.layout.activity_container_for_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityContainerForFragmentBinding bind(@NonNull View rootView) {
        // With no child searches, this check and the cast below are the only ways bind can fail: a
        // null root throws NullPointerException with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The container is the root itself, so this field and getRoot return the same FrameLayout;
        // a root of another type throws ClassCastException here.
        FrameLayout fragmentContainerNavigation = (FrameLayout) rootView;

        return new ActivityContainerForFragmentBinding((FrameLayout) rootView,
                fragmentContainerNavigation);
    }
}
