/*
 * Binds the activity_home_management_landing layout, whose only required child is a
 * FragmentContainerView under the id container. The inflate overloads delegate to bind. bind
 * throws a NullPointerException naming that id if the view is absent, and otherwise returns a
 * binding over the root cast to ConstraintLayout.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class ActivityHomeManagementLandingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView container;

  private ActivityHomeManagementLandingBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeManagementLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is accepted only with attachToParent false; with true, addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityHomeManagementLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root and attachment happens
    // only through the explicit addView.
    View root = inflater.inflate(R.layout.activity_home_management_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeManagementLandingBinding bind(@NonNull View rootView) {
    // Each lookup records its id; the first missing view leaves the block and is reported below.
    int id;
    missingId: {
      id = R.id.container;
      FragmentContainerView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Works only when rootView is a ConstraintLayout; another class throws ClassCastException
      // here.
      return new ActivityHomeManagementLandingBinding((ConstraintLayout) rootView, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
