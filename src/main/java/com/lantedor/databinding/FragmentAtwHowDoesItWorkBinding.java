/*
 * Binds the fragment_atw_how_does_it_work layout, whose FrameLayout root has a single required
 * child, dialog_layout, exposed as a nested LayoutAtwDialogBgBinding. inflate builds the tree, and
 * bind finds that child and binds it. If the child is absent, bind throws NullPointerException
 * with its resource name.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class FragmentAtwHowDoesItWorkBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LayoutAtwDialogBgBinding dialogLayout;

  private FragmentAtwHowDoesItWorkBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutAtwDialogBgBinding dialogLayout) {
    this.rootView = rootView;
    this.dialogLayout = dialogLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAtwHowDoesItWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAtwHowDoesItWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater; addView below does that when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_atw_how_does_it_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAtwHowDoesItWorkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.dialog_layout;
      View dialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogLayout == null) {
        break missingId;
      }
      // Only the nested binding is stored, so callers reach the child's views through
      // dialogLayout's own fields rather than through this class.
      LayoutAtwDialogBgBinding binding_dialogLayout = LayoutAtwDialogBgBinding.bind(dialogLayout);

      return new FragmentAtwHowDoesItWorkBinding((FrameLayout) rootView, binding_dialogLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
