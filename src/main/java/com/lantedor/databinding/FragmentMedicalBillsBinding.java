/*
 * Binds the fragment_medical_bills layout, whose only required child is the layoutMedicalBillsList
 * subtree. That subtree is wrapped in its own LayoutMedicalBillsListBinding. As with the other
 * bindings, inflate builds the tree and bind finds the child or throws, naming the missing ID.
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

public final class FragmentMedicalBillsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding rather than the view, so its views are reached through that object's
   * fields.
   */
  @NonNull
  public final LayoutMedicalBillsListBinding layoutMedicalBillsList;

  private FragmentMedicalBillsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutMedicalBillsListBinding layoutMedicalBillsList) {
    this.rootView = rootView;
    this.layoutMedicalBillsList = layoutMedicalBillsList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMedicalBillsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMedicalBillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that the returned view is the layout root. If
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_medical_bills, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMedicalBillsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.layoutMedicalBillsList;
      View layoutMedicalBillsList = ViewBindings.findChildViewById(rootView, id);
      if (layoutMedicalBillsList == null) {
        break missingId;
      }
      // Whatever the nested bind throws propagates from here and bypasses the missingId handling
      // below.
      LayoutMedicalBillsListBinding binding_layoutMedicalBillsList = LayoutMedicalBillsListBinding.bind(layoutMedicalBillsList);

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentMedicalBillsBinding((ConstraintLayout) rootView,
          binding_layoutMedicalBillsList);
    }
    // Reached only after the break, when id still holds R.id.layoutMedicalBillsList, the only ID
    // looked up here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
