/*
 * Binds the cycling challenge main layout: a ConstraintLayout root holding a fragment container
 * and an included sync toolbar. inflate creates the layout and hands its root to bind. bind finds
 * both children by id, wraps the toolbar in its own binding and throws a NullPointerException
 * naming the id if either child is missing.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

public final class ActivityCyclingChallengeMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView cyclingNavFragment;

  /**
   * Binding of the included toolbar layout rather than the raw include view, giving typed access
   * to its children.
   */
  @NonNull
  public final SyncToolbarBinding layoutSyncToolbar;

  private ActivityCyclingChallengeMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView cyclingNavFragment,
      @NonNull SyncToolbarBinding layoutSyncToolbar) {
    this.rootView = rootView;
    this.cyclingNavFragment = cyclingNavFragment;
    this.layoutSyncToolbar = layoutSyncToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCyclingChallengeMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCyclingChallengeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root; attaching, when
    // requested, happens afterwards with addView.
    View root = inflater.inflate(R.layout.activity_cycling_challenge_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCyclingChallengeMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The fragment container is looked up first, so if both children are missing, the error
      // names R.id.cycling_nav_fragment and the toolbar is never searched.
      id = R.id.cycling_nav_fragment;
      FragmentContainerView cyclingNavFragment = ViewBindings.findChildViewById(rootView, id);
      if (cyclingNavFragment == null) {
        break missingId;
      }

      id = R.id.layoutSyncToolbar;
      View layoutSyncToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutSyncToolbar == null) {
        break missingId;
      }
      // The toolbar's own bind may throw for views missing inside the included layout.
      SyncToolbarBinding binding_layoutSyncToolbar = SyncToolbarBinding.bind(layoutSyncToolbar);

      return new ActivityCyclingChallengeMainBinding((ConstraintLayout) rootView, cyclingNavFragment,
          binding_layoutSyncToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
