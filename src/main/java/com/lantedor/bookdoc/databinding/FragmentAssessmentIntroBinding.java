/*
 * Binds the fragment_assessment_intro layout, whose root is a ScrollView, to six children: two
 * title texts, a hint text, a next button, and back and mood images. bind checks the children in
 * declaration order and constructs the binding only when all are present. The inflate overloads
 * are thin wrappers that create the tree first.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

public final class FragmentAssessmentIntroBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView barTitle;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView imgMood;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvHint;

  /**
   * All arguments come from bind's non-null lookups, so the public fields never hold null.
   */
  private FragmentAssessmentIntroBinding(@NonNull ScrollView rootView, @NonNull TextView barTitle,
      @NonNull Button btnNext, @NonNull ImageView icBack, @NonNull ImageView imgMood,
      @NonNull TextView title, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.barTitle = barTitle;
    this.btnNext = btnNext;
    this.icBack = icBack;
    this.imgMood = imgMood;
    this.title = title;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssessmentIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssessmentIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call and done by addView below; with attachToParent
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_assessment_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssessmentIntroBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bar_title;
      TextView barTitle = ViewBindings.findChildViewById(rootView, id);
      if (barTitle == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // The ScrollView cast holds only if the layout's root element is a ScrollView.
      return new FragmentAssessmentIntroBinding((ScrollView) rootView, barTitle, btnNext, icBack,
          imgMood, title, tvHint);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; if
    // bar_title, the first one checked, is missing, no other lookup runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
