/*
 * Binds the nutritionist disclaimer layout: it inflates that layout, looks up five required views
 * under its ConstraintLayout root by id and keeps them in final fields. Both inflate overloads end
 * in bind, so every instance has passed the same lookups, and a layout lacking any of those ids
 * fails with an exception instead of yielding a partly filled binding.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class LayoutNutritionistDisclaimerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ScrollView svText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDrawerBg;

  @NonNull
  public final View vPadding10;

  private LayoutNutritionistDisclaimerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnOk, @NonNull ScrollView svText, @NonNull TextView tvTitle,
      @NonNull View vDrawerBg, @NonNull View vPadding10) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.svText = svText;
    this.tvTitle = tvTitle;
    this.vDrawerBg = vDrawerBg;
    this.vPadding10 = vPadding10;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNutritionistDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNutritionistDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated layout root as the returned view, which is what bind needs;
    // parent only supplies layout params here, attaching is done by addView below, and parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_nutritionist_disclaimer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNutritionistDisclaimerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still holding that view's id, so only the first missing
    // view in this order is reported; e.g. if btn_ok is found but sv_text is not, the message
    // names sv_text.
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.sv_text;
      ScrollView svText = ViewBindings.findChildViewById(rootView, id);
      if (svText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_drawer_bg;
      View vDrawerBg = ViewBindings.findChildViewById(rootView, id);
      if (vDrawerBg == null) {
        break missingId;
      }

      id = R.id.v_padding_10;
      View vPadding10 = ViewBindings.findChildViewById(rootView, id);
      if (vPadding10 == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new LayoutNutritionistDisclaimerBinding((ConstraintLayout) rootView, btnOk, svText,
          tvTitle, vDrawerBg, vPadding10);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
