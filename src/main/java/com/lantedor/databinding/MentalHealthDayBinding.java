/*
 * Binds the mental_health_day layout: a ConstraintLayout root with a mood ImageView and a day
 * TextView. inflate builds the tree, and bind checks both ids in turn before constructing the
 * binding, throwing if either child is absent.
 */
package com.lantedor.databinding;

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

import com.lantedor.R;

public final class MentalHealthDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMood;

  @NonNull
  public final TextView tvDay;

  private MentalHealthDayBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMood,
      @NonNull TextView tvDay) {
    this.rootView = rootView;
    this.ivMood = ivMood;
    this.tvDay = tvDay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MentalHealthDayBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form leaves the root detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MentalHealthDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because the view is added by hand below.
    View root = inflater.inflate(R.layout.mental_health_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MentalHealthDayBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error message.
    int id;
    // If iv_mood is missing, tv_day is never looked up and the message names iv_mood.
    missingId: {
      id = R.id.iv_mood;
      ImageView ivMood = ViewBindings.findChildViewById(rootView, id);
      if (ivMood == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      // Both children were found; the root cast to ConstraintLayout still fails for any other root
      // type.
      return new MentalHealthDayBinding((ConstraintLayout) rootView, ivMood, tvDay);
    }
    // The message is the fixed prefix followed by the full resource name of whichever id was last
    // assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
