/*
 * Binds the assessment result screen, whose NestedScrollView root holds a barrier, a name suffix
 * image, a nested action container layout, a results RecyclerView and date and name text views.
 * inflate produces the view tree and hands it to bind, which looks up each child by id in a fixed
 * order and stops at the first one missing. The action container is wrapped in its own binding
 * rather than held as a plain view, so its children are reached through layoutActionContainer.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class FragmentAssessmentResultBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Barrier barrierAssessmentSectionTitle;

  @NonNull
  public final ImageView ivAssessmentNameSuffix;

  @NonNull
  public final LayoutMhAssessmentActionContainerBinding layoutActionContainer;

  @NonNull
  public final RecyclerView rvResults;

  /**
   * Refers to the same object as rootView; bind fills it by casting the root, not by a child
   * lookup.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvAssessmentDate;

  @NonNull
  public final TextView tvAssessmentName;

  private FragmentAssessmentResultBinding(@NonNull NestedScrollView rootView,
      @NonNull Barrier barrierAssessmentSectionTitle, @NonNull ImageView ivAssessmentNameSuffix,
      @NonNull LayoutMhAssessmentActionContainerBinding layoutActionContainer,
      @NonNull RecyclerView rvResults, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvAssessmentDate, @NonNull TextView tvAssessmentName) {
    this.rootView = rootView;
    this.barrierAssessmentSectionTitle = barrierAssessmentSectionTitle;
    this.ivAssessmentNameSuffix = ivAssessmentNameSuffix;
    this.layoutActionContainer = layoutActionContainer;
    this.rvResults = rvResults;
    this.scrollView = scrollView;
    this.tvAssessmentDate = tvAssessmentDate;
    this.tvAssessmentName = tvAssessmentName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssessmentResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssessmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind runs on the new root either way; parent only
    // supplies layout params here and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_assessment_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssessmentResultBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.barrier_assessment_section_title;
      Barrier barrierAssessmentSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (barrierAssessmentSectionTitle == null) {
        break missingId;
      }

      id = R.id.iv_assessment_name_suffix;
      ImageView ivAssessmentNameSuffix = ViewBindings.findChildViewById(rootView, id);
      if (ivAssessmentNameSuffix == null) {
        break missingId;
      }

      // The container is null-checked before it is passed to
      // LayoutMhAssessmentActionContainerBinding.bind, so a missing container is reported here
      // under its own id.
      id = R.id.layout_action_container;
      View layoutActionContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutActionContainer == null) {
        break missingId;
      }
      LayoutMhAssessmentActionContainerBinding binding_layoutActionContainer = LayoutMhAssessmentActionContainerBinding.bind(layoutActionContainer);

      id = R.id.rv_results;
      RecyclerView rvResults = ViewBindings.findChildViewById(rootView, id);
      if (rvResults == null) {
        break missingId;
      }

      // No id is checked for the scroll view because it is the root; a root that is not a
      // NestedScrollView throws ClassCastException here, before the text views are looked up.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.tv_assessment_date;
      TextView tvAssessmentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAssessmentDate == null) {
        break missingId;
      }

      id = R.id.tv_assessment_name;
      TextView tvAssessmentName = ViewBindings.findChildViewById(rootView, id);
      if (tvAssessmentName == null) {
        break missingId;
      }

      return new FragmentAssessmentResultBinding((NestedScrollView) rootView,
          barrierAssessmentSectionTitle, ivAssessmentNameSuffix, binding_layoutActionContainer,
          rvResults, scrollView, tvAssessmentDate, tvAssessmentName);
    }
    // Example: if rv_results is absent, id still holds R.id.rv_results when the block is left, so
    // the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
