/*
 * Turns one layout resource into typed references to its views: a scrolling root, an image, a
 * radio group and three text views. Both inflate overloads inflate the layout detached, optionally
 * add it to a parent, and pass the root to bind. bind fetches each child by ID in a fixed order
 * and either builds the binding or throws for the first ID it cannot find, so a returned object
 * holds only non-null views.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

/**
 * Only bind can create instances, because the constructor is private, so each field comes from a
 * lookup that already passed its null check.
 */
public final class FragmentPfizerQuizYesNoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivSvg;

  @NonNull
  public final RadioGroup rgChoices;

  @NonNull
  public final TextView titleStepNumber;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private FragmentPfizerQuizYesNoBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivSvg, @NonNull RadioGroup rgChoices,
      @NonNull TextView titleStepNumber, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivSvg = ivSvg;
    this.rgChoices = rgChoices;
    this.titleStepNumber = titleStepNumber;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // The return type is narrowed to NestedScrollView, so callers get the concrete root type
    // without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentPfizerQuizYesNoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPfizerQuizYesNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent goes to the inflater only so the root gets layout params suited to it; attaching
    // happens afterwards through addView, so bind sees the same root either way.
    View root = inflater.inflate(R.layout.fragment_pfizer_quiz_yes_no, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPfizerQuizYesNoBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_svg;
      // Order matters for error reporting: if iv_svg is found but rgChoices is not, id still holds
      // R.id.rgChoices when the break jumps out, and that is the name thrown.
      ImageView ivSvg = ViewBindings.findChildViewById(rootView, id);
      if (ivSvg == null) {
        break missingId;
      }

      id = R.id.rgChoices;
      RadioGroup rgChoices = ViewBindings.findChildViewById(rootView, id);
      if (rgChoices == null) {
        break missingId;
      }

      id = R.id.title_step_number;
      TextView titleStepNumber = ViewBindings.findChildViewById(rootView, id);
      if (titleStepNumber == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a NestedScrollView; any other root type fails
      // here with ClassCastException.
      return new FragmentPfizerQuizYesNoBinding((NestedScrollView) rootView, ivSvg, rgChoices,
          titleStepNumber, tvDesc, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
