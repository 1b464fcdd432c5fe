/*
 * Binds the activity_bmi_details layout: a ConstraintLayout root holding a frame container, a
 * toolbar, a title text and a RadioGroup with two RadioButton fields. inflate creates the tree and
 * passes it to bind, which fetches the six views by id in a fixed order and throws
 * NullPointerException naming the first missing one. The binding only stores references; it sets
 * no listeners and does not link the buttons to the group.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

public final class ActivityBmiDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flBmiContainer;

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

  private ActivityBmiDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flBmiContainer, @NonNull RadioButton rbHistorical,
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

  @NonNull
  public static ActivityBmiDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the root itself. attachToParent then adds the
    // root by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bmi_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBmiDetailsBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the error path can name it after a break.
    int id;
    missingId: {
      id = R.id.fl_bmi_container;
      FrameLayout flBmiContainer = ViewBindings.findChildViewById(rootView, id);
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
      // The group and its buttons are found by separate ids, and nothing here checks that the
      // buttons sit inside the group.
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

      // Reached only when all six views were found. The root must be a ConstraintLayout or the
      // cast throws.
      return new ActivityBmiDetailsBinding((ConstraintLayout) rootView, flBmiContainer,
          rbHistorical, rbProgress, rgProgressHistorical, toolbar, txtTitle);
    }
    // For example, with no toolbar in the layout, the lookups from fl_bmi_container through
    // rg_progress_historical succeed, id stays R.id.toolbar, and the message ends in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
