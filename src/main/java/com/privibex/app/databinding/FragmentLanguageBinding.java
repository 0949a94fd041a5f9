/*
 * Inflates the fragment_language layout and exposes its LinearLayout root and seven child views as
 * typed fields. The fields pair up as arabic, arabicCheck and containerArabic, and english,
 * englishCheck and containerEnglish, plus back. Both inflate overloads pass the new root to bind,
 * which resolves each child by id and builds the binding only when all seven exist, otherwise
 * throwing with the first missing id.
 */
package com.privibex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privibex.app.R;

public final class FragmentLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView arabic;

  @NonNull
  public final AppCompatImageView arabicCheck;

  /**
   * Here back is a TextView, while FragmentFirstRegisterationBinding declares a field of the same
   * name as AppCompatImageView, so code moving between the two bindings cannot share that field's
   * type.
   */
  @NonNull
  public final TextView back;

  @NonNull
  public final ConstraintLayout containerArabic;

  @NonNull
  public final ConstraintLayout containerEnglish;

  @NonNull
  public final TextView english;

  @NonNull
  public final AppCompatImageView englishCheck;

  private FragmentLanguageBinding(@NonNull LinearLayout rootView, @NonNull TextView arabic,
      @NonNull AppCompatImageView arabicCheck, @NonNull TextView back,
      @NonNull ConstraintLayout containerArabic, @NonNull ConstraintLayout containerEnglish,
      @NonNull TextView english, @NonNull AppCompatImageView englishCheck) {
    this.rootView = rootView;
    this.arabic = arabic;
    this.arabicCheck = arabicCheck;
    this.back = back;
    this.containerArabic = containerArabic;
    this.containerEnglish = containerEnglish;
    this.english = english;
    this.englishCheck = englishCheck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflated root is returned instead of the parent; attaching is done by
    // addView only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLanguageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Seven lookups run in field order; for example, if englishCheck alone is absent, the first
    // six succeed, id ends as R.id.englishCheck, and the constructor never runs.
    missingId: {
      id = R.id.arabic;
      TextView arabic = ViewBindings.findChildViewById(rootView, id);
      if (arabic == null) {
        break missingId;
      }

      id = R.id.arabicCheck;
      AppCompatImageView arabicCheck = ViewBindings.findChildViewById(rootView, id);
      if (arabicCheck == null) {
        break missingId;
      }

      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.containerArabic;
      ConstraintLayout containerArabic = ViewBindings.findChildViewById(rootView, id);
      if (containerArabic == null) {
        break missingId;
      }

      id = R.id.containerEnglish;
      ConstraintLayout containerEnglish = ViewBindings.findChildViewById(rootView, id);
      if (containerEnglish == null) {
        break missingId;
      }

      id = R.id.english;
      TextView english = ViewBindings.findChildViewById(rootView, id);
      if (english == null) {
        break missingId;
      }

      id = R.id.englishCheck;
      AppCompatImageView englishCheck = ViewBindings.findChildViewById(rootView, id);
      if (englishCheck == null) {
        break missingId;
      }

      // A root other than LinearLayout throws ClassCastException here, after every child lookup
      // has passed.
      return new FragmentLanguageBinding((LinearLayout) rootView, arabic, arabicCheck, back,
          containerArabic, containerEnglish, english, englishCheck);
    }
    // The thrown message joins the fixed prefix with the resource name of the id set last before
    // the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
