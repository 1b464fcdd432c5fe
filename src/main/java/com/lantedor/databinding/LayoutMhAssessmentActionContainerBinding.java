/*
 * Binds an action-container layout whose top view is a ConstraintLayout holding two buttons and
 * two text views. Either inflate overload creates the layout, optionally adds it to a parent, and
 * passes the new root to bind. bind looks up the four children by ID and reuses the root itself as
 * the container field. A missing child stops bind with a NullPointerException naming its ID.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class LayoutMhAssessmentActionContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBefriender;

  @NonNull
  public final Button btnHealthCoach;

  /**
   * Refers to the same object as rootView: bind casts the root instead of searching for it, so
   * this is never a separate view.
   */
  @NonNull
  public final ConstraintLayout clActionContainer;

  @NonNull
  public final TextView tvActionDesc;

  @NonNull
  public final TextView tvActionTitle;

  private LayoutMhAssessmentActionContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnBefriender, @NonNull Button btnHealthCoach,
      @NonNull ConstraintLayout clActionContainer, @NonNull TextView tvActionDesc,
      @NonNull TextView tvActionTitle) {
    this.rootView = rootView;
    this.btnBefriender = btnBefriender;
    this.btnHealthCoach = btnHealthCoach;
    this.clActionContainer = clActionContainer;
    this.tvActionDesc = tvActionDesc;
    this.tvActionTitle = tvActionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMhAssessmentActionContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent-derived layout params until someone adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMhAssessmentActionContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply the root's layout
    // params, while attaching is left to the flag below.
    View root = inflater.inflate(R.layout.layout_mh_assessment_action_container, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMhAssessmentActionContainerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.btn_befriender;
      Button btnBefriender = ViewBindings.findChildViewById(rootView, id);
      if (btnBefriender == null) {
        break missingId;
      }

      id = R.id.btn_health_coach;
      Button btnHealthCoach = ViewBindings.findChildViewById(rootView, id);
      if (btnHealthCoach == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout; no ID
      // lookup is made for this field.
      ConstraintLayout clActionContainer = (ConstraintLayout) rootView;

      id = R.id.tv_action_desc;
      TextView tvActionDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvActionDesc == null) {
        break missingId;
      }

      id = R.id.tv_action_title;
      TextView tvActionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActionTitle == null) {
        break missingId;
      }

      return new LayoutMhAssessmentActionContainerBinding((ConstraintLayout) rootView, btnBefriender,
          btnHealthCoach, clActionContainer, tvActionDesc, tvActionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
