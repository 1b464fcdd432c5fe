/*
 * Binds the action-container item: a ConstraintLayout root holding one included layout under
 * R.id.container. That layout is exposed as its own nested binding rather than as a plain view.
 * inflate builds the view tree, and bind finds the included root and wraps it, or fails with a
 * NullPointerException naming the id if it is absent.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class ItemMhAssessmentActionContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included layout; reach its child views through it, not through this
   * class.
   */
  @NonNull
  public final LayoutMhAssessmentActionContainerBinding container;

  private ItemMhAssessmentActionContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutMhAssessmentActionContainerBinding container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMhAssessmentActionContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMhAssessmentActionContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mh_assessment_action_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMhAssessmentActionContainerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the missing view's
    // id for the message below.
    missingId: {
      id = R.id.container;
      View container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }
      // Runs only once the view is found, and hands it to the included layout's binding so its
      // children are reached through that object.
      LayoutMhAssessmentActionContainerBinding binding_container = LayoutMhAssessmentActionContainerBinding.bind(container);

      return new ItemMhAssessmentActionContainerBinding((ConstraintLayout) rootView,
          binding_container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
