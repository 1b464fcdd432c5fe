/*
 * Binds an activity layout whose CoordinatorLayout root holds one FragmentContainerView with id
 * container. inflate builds the tree, and bind checks for that single child before wrapping both.
 * If the child is absent, bind throws with the id's name.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

public final class ActivityMenariniMensHealthBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The host view for fragments; this binding only exposes it and adds no fragment itself.
   */
  @NonNull
  public final FragmentContainerView container;

  private ActivityMenariniMensHealthBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FragmentContainerView container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMenariniMensHealthBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the caller to place getRoot(), for example
    // through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenariniMensHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_menarini_mens_health, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMenariniMensHealthBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id'.
    int id;
    missingId: {
      id = R.id.container;
      FragmentContainerView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // bind(View) accepts any view, so a root that is not a CoordinatorLayout throws
      // ClassCastException here rather than the missing-view exception.
      return new ActivityMenariniMensHealthBinding((CoordinatorLayout) rootView, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
