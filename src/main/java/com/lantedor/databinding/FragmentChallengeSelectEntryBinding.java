/*
 * Binds the entry-selection layout, whose root is a CoordinatorLayout, to typed references for its
 * app bar, next button, list and the root itself. inflate builds the tree and passes its root to
 * bind; bind resolves the views in order and throws naming the first id not found.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class FragmentChallengeSelectEntryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppbarChallengeBinding appBar;

  @NonNull
  public final Button btnNext;

  /**
   * Same object as rootView, exposed publicly under its own name.
   */
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final RecyclerView rvEntry;

  private FragmentChallengeSelectEntryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppbarChallengeBinding appBar, @NonNull Button btnNext,
      @NonNull CoordinatorLayout container, @NonNull RecyclerView rvEntry) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnNext = btnNext;
    this.container = container;
    this.rvEntry = rvEntry;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChallengeSelectEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallengeSelectEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the call returns this layout's root, not the parent;
    // attachToParent true then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_challenge_select_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChallengeSelectEntryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The app bar is an included layout, so its view is wrapped in its own binding rather than
      // stored directly.
      AppbarChallengeBinding binding_appBar = AppbarChallengeBinding.bind(appBar);

      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // The container is the root itself, so it is taken by casting rather than by a child lookup,
      // and id is not reassigned because this step cannot report a missing view.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = R.id.rvEntry;
      RecyclerView rvEntry = ViewBindings.findChildViewById(rootView, id);
      if (rvEntry == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout has already failed with ClassCastException at the
      // container cast above, before reaching this one.
      return new FragmentChallengeSelectEntryBinding((CoordinatorLayout) rootView, binding_appBar,
          btnNext, container, rvEntry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
