/*
 * Maps a layout with a ConstraintLayout root (an icon, four texts for optimal result, title, unit
 * and value, and a color view) onto a binding with final fields. inflate builds the views and
 * calls bind. bind finds each of the six children by id and throws if one is missing.
 * ItemNop30TestResultBinding also calls bind directly on an included copy of this layout, so the
 * same ids must exist wherever it is included.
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

public final class ItemNop30TestResultBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivicon;

  @NonNull
  public final TextView tvOptimalResult;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final View vListColor;

  private ItemNop30TestResultBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivicon, @NonNull TextView tvOptimalResult, @NonNull TextView tvTitle,
      @NonNull TextView tvUnit, @NonNull TextView tvValue, @NonNull View vListColor) {
    this.rootView = rootView;
    this.ivicon = ivicon;
    this.tvOptimalResult = tvOptimalResult;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
    this.tvValue = tvValue;
    this.vListColor = vListColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNop30TestResultBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNop30TestResultBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at inflation time; attaching is a separate addView,
    // so a null parent combined with attachToParent true is not allowed.
    View root = inflater.inflate(R.layout.item_nop30_test_result_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNop30TestResultBarBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below, with id naming that view.
    int id;
    missingId: {
      // Six lookups follow in field order; the first one that returns null ends the block, and any
      // later views are never checked.
      id = R.id.ivicon;
      ImageView ivicon = ViewBindings.findChildViewById(rootView, id);
      if (ivicon == null) {
        break missingId;
      }

      id = R.id.tvOptimalResult;
      TextView tvOptimalResult = ViewBindings.findChildViewById(rootView, id);
      if (tvOptimalResult == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // vListColor is held as a plain View, so whatever widget carries this id is accepted without
      // a type check.
      id = R.id.vListColor;
      View vListColor = ViewBindings.findChildViewById(rootView, id);
      if (vListColor == null) {
        break missingId;
      }

      // The root is cast only after all six children are found; if the top view is not a
      // ConstraintLayout, a ClassCastException is thrown instead of the missing-view error.
      return new ItemNop30TestResultBarBinding((ConstraintLayout) rootView, ivicon, tvOptimalResult,
          tvTitle, tvUnit, tvValue, vListColor);
    }
    // id still holds the last id tried, which is the one that came back null, and getResourceName
    // expands it to its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
