/*
 * Wraps the views of the about_star layout so callers reach its two text views, star image and web
 * view through typed fields. Either inflate overload builds the view tree and passes it to bind,
 * which looks up each required child once and stores it. bind also accepts a tree inflated
 * elsewhere. Every field is set in the constructor and never changes afterwards.
 */
package com.privibex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privibex.app.R;

public final class AboutStarLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView aboutStar;

    @NonNull
    public final TextView howIt;

    @NonNull
    public final ImageView starsImage;

    @NonNull
    public final WebView webView;

    private AboutStarLayoutBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView aboutStar,
            @NonNull TextView howIt,
            @NonNull ImageView starsImage,
            @NonNull WebView webView) {
        this.rootView = rootView;
        this.aboutStar = aboutStar;
        this.howIt = howIt;
        this.starsImage = starsImage;
        this.webView = webView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AboutStarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AboutStarLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can size the root from it; attaching happens
        // separately below, so attachToParent set to true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.about_star_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AboutStarLayoutBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block to the error below.
        int id;
        // Children are checked in a fixed order and id keeps the last one tried, so the first
        // absent view is the one reported; if aboutStar is found but how_it is not, the break
        // leaves id at R.id.how_it.
        missingId: {
            id = R.id.aboutStar;
            TextView aboutStar = ViewBindings.findChildViewById(rootView, id);
            if (aboutStar == null) {
                break missingId;
            }

            id = R.id.how_it;
            TextView howIt = ViewBindings.findChildViewById(rootView, id);
            if (howIt == null) {
                break missingId;
            }

            id = R.id.starsImage;
            ImageView starsImage = ViewBindings.findChildViewById(rootView, id);
            if (starsImage == null) {
                break missingId;
            }

            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The cast runs only after all four children are found, so a root that is not a
            // ConstraintLayout throws ClassCastException instead of the missing-view error.
            return new AboutStarLayoutBinding((ConstraintLayout) rootView, aboutStar, howIt,
                    starsImage, webView);
        }
        // getResourceName turns the numeric ID into a package:type/entry string, so the how_it
        // case above yields a message ending in id/how_it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
