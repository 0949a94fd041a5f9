/*
 * Holds the views of the about_us_web_view layout, whose root is a LinearLayout, as typed fields:
 * three text views, an image and a web view. inflate creates the tree without attaching it,
 * optionally adds it to the parent, then hands it to bind. bind finds each child by ID and fails
 * with the name of the first one it cannot find. Fields are final, so one binding always points at
 * one tree.
 */
package com.privibex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privibex.app.R;

public final class AboutUsWebViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView aboutDescription;

    @NonNull
    public final TextView aboutText;

    /**
     * back is typed as a TextView, so any click handling on it is set up on a text view, not on a
     * button.
     */
    @NonNull
    public final TextView back;

    @NonNull
    public final ImageView privibexImage;

    @NonNull
    public final WebView webView;

    private AboutUsWebViewBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView aboutDescription,
            @NonNull TextView aboutText,
            @NonNull TextView back,
            @NonNull ImageView privibexImage,
            @NonNull WebView webView) {
        this.rootView = rootView;
        this.aboutDescription = aboutDescription;
        this.aboutText = aboutText;
        this.back = back;
        this.privibexImage = privibexImage;
        this.webView = webView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AboutUsWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AboutUsWebViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater read its layout parameters, while false keeps it from
        // attaching; the manual addView below then needs a non-null parent whenever attachToParent
        // is true.
        View root = inflater.inflate(R.layout.about_us_web_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AboutUsWebViewBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block to the error below.
        int id;
        // Lookups run top to bottom and stop at the first miss; for example, if aboutDescription,
        // aboutText and back are present but privibexImage is absent, id is R.id.privibexImage
        // when the block is left.
        missingId: {
            id = R.id.aboutDescription;
            TextView aboutDescription = ViewBindings.findChildViewById(rootView, id);
            if (aboutDescription == null) {
                break missingId;
            }

            id = R.id.aboutText;
            TextView aboutText = ViewBindings.findChildViewById(rootView, id);
            if (aboutText == null) {
                break missingId;
            }

            id = R.id.back;
            TextView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.privibexImage;
            ImageView privibexImage = ViewBindings.findChildViewById(rootView, id);
            if (privibexImage == null) {
                break missingId;
            }

            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // All five children are known to be non-null at this point, which is what lets every
            // field carry a non-null annotation.
            return new AboutUsWebViewBinding((LinearLayout) rootView, aboutDescription, aboutText,
                    back, privibexImage, webView);
        }
        // The name is looked up only on failure, so a successful bind never touches the Resources
        // object; the message ends in id/ followed by the entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
