/*
 * Gives typed access to the views of fragment_new_mood_description. Both inflate overloads inflate
 * that layout and pass the root to bind. bind looks up each ID in a fixed order, then either calls
 * the private constructor or throws, naming the first required view it could not find. Every field
 * is final and set once, so a binding never changes after bind returns.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

/**
 * Holds typed references to the views of fragment_new_mood_description; built only through bind,
 * which fails when a required view is missing and leaves the nullable fields null when theirs are.
 */
public final class FragmentNewMoodDescriptionBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * bind never checks this lookup, so this field is null whenever the view tree lacks bar_title.
   */
  @Nullable
  public final TextView barTitle;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText edDescription;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView imgMood;

  /**
   * Null when the bound layout has no such view; bind does not require it.
   */
  @Nullable
  public final LinearLayout layoutDescription;

  @NonNull
  public final TextView title;

  /**
   * Copies the views exactly as bind found them and checks none of them. bind is its only caller,
   * so the required views are guaranteed only by bind's checks.
   */
  private FragmentNewMoodDescriptionBinding(@NonNull ScrollView rootView, @Nullable TextView barTitle,
      @NonNull Button btnNext, @NonNull EditText edDescription, @NonNull ImageView icBack,
      @NonNull ImageView imgMood, @Nullable LinearLayout layoutDescription,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.barTitle = barTitle;
    this.btnNext = btnNext;
    this.edDescription = edDescription;
    this.icBack = icBack;
    this.imgMood = imgMood;
    this.layoutDescription = layoutDescription;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewMoodDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root gets no layout parameters from a parent
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewMoodDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching, so the parent only supplies layout parameters and the
    // view is added by hand below. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_new_mood_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewMoodDescriptionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID before checking, so a break leaves the first missing required
    // view's ID for the error message below.
    missingId: {
      id = R.id.bar_title;
      TextView barTitle = ViewBindings.findChildViewById(rootView, id);

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.ed_description;
      EditText edDescription = ViewBindings.findChildViewById(rootView, id);
      if (edDescription == null) {
        break missingId;
      }

      id = R.id.icBack;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.img_mood;
      ImageView imgMood = ViewBindings.findChildViewById(rootView, id);
      if (imgMood == null) {
        break missingId;
      }

      id = R.id.layout_description;
      // Optional like bar_title. A null here does not break, so id moves on, and a later miss
      // reports title rather than layout_description.
      LinearLayout layoutDescription = ViewBindings.findChildViewById(rootView, id);

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes a ScrollView root. Any other root type throws ClassCastException here,
      // after all required views were found.
      return new FragmentNewMoodDescriptionBinding((ScrollView) rootView, barTitle, btnNext,
          edDescription, icBack, imgMood, layoutDescription, title);
    }
    // Reached only by a break, so id is the first required ID found null. With both ed_description
    // and title absent, the message names ed_description, in the package:type/entry form that
    // getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
