/*
 * Wraps the activity_bmi_details layout: a ConstraintLayout root with a fragment container, a
 * radio group, two radio buttons, a toolbar and a title text. The inflate overloads inflate the
 * layout and hand the view to bind. bind looks up the six children in a fixed order and builds the
 * binding only if all are found; otherwise it throws with the resource name of the first missing
 * id.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class ActivityBmiDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView flBmiContainer;

  @NonNull
  public final RadioButton rbHistorical;

  @NonNull
  public final RadioButton rbProgress;

  @NonNull
  public final RadioGroup rgProgressHistorical;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtTitle;

  /**
   * The constructor is private, so every instance comes from bind with all views already resolved.
   */
  private ActivityBmiDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView flBmiContainer, @NonNull RadioButton rbHistorical,
      @NonNull RadioButton rbProgress, @NonNull RadioGroup rgProgressHistorical,
      @NonNull Toolbar toolbar, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.flBmiContainer = flBmiContainer;
    this.rbHistorical = rbHistorical;
    this.rbProgress = rbProgress;
    this.rgProgressHistorical = rgProgressHistorical;
    this.toolbar = toolbar;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBmiDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives false, so a given parent only supplies layout params. attachToParent set
   * to true requires a non-null parent for addView.
   */
  @NonNull
  public static ActivityBmiDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bmi_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * This toolbar is the appcompat Toolbar type. Because the lookup result is cast to the declared
   * type, a view of an incompatible type under R.id.toolbar throws a ClassCastException.
   */
  @NonNull
  public static ActivityBmiDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A failed check jumps past the return straight to the throw, with id still naming the view
    // that was not found.
    missingId: {
      id = R.id.fl_bmi_container;
      FragmentContainerView flBmiContainer = ViewBindings.findChildViewById(rootView, id);
      if (flBmiContainer == null) {
        break missingId;
      }

      id = R.id.rb_historical;
      RadioButton rbHistorical = ViewBindings.findChildViewById(rootView, id);
      if (rbHistorical == null) {
        break missingId;
      }

      id = R.id.rb_progress;
      RadioButton rbProgress = ViewBindings.findChildViewById(rootView, id);
      if (rbProgress == null) {
        break missingId;
      }

      id = R.id.rg_progress_historical;
      RadioGroup rgProgressHistorical = ViewBindings.findChildViewById(rootView, id);
      if (rgProgressHistorical == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so any other root type throws, even after all
      // six children were found.
      return new ActivityBmiDetailsBinding((ConstraintLayout) rootView, flBmiContainer,
          rbHistorical, rbProgress, rgProgressHistorical, toolbar, txtTitle);
    }
    // For example, if rb_historical is found but rb_progress is not, id holds R.id.rb_progress and
    // the message ends in ":id/rb_progress". rg_progress_historical, toolbar and txtTitle are then
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
