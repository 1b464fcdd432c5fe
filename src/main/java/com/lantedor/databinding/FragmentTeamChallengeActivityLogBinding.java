/*
 * Binds a CoordinatorLayout-rooted layout: an included layout, a RecyclerView, a NestedScrollView
 * and a title TextView. inflate feeds the layout root to bind, which finds each view by ID in
 * order, binds the include through its own binding class and returns the object, or throws
 * NullPointerException naming the first missing ID.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class FragmentTeamChallengeActivityLogBinding implements ViewBinding {
  /**
   * The root is a CoordinatorLayout, so getRoot returns that type and bind's final cast requires
   * it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Nested binding for the included layout, not a plain view.
   */
  @NonNull
  public final AppbarChallengeBinding includedAppbar;

  @NonNull
  public final RecyclerView rvActivityLog;

  @NonNull
  public final NestedScrollView svContainer;

  @NonNull
  public final TextView tvTitle;

  private FragmentTeamChallengeActivityLogBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppbarChallengeBinding includedAppbar, @NonNull RecyclerView rvActivityLog,
      @NonNull NestedScrollView svContainer, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.includedAppbar = includedAppbar;
    this.rvActivityLog = rvActivityLog;
    this.svContainer = svContainer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamChallengeActivityLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static FragmentTeamChallengeActivityLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so inflate returns the layout root itself; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.fragment_team_challenge_activity_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the include first, then the three plain views, stopping at the first ID that is not
   * found under rootView.
   */
  @NonNull
  public static FragmentTeamChallengeActivityLogBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with its ID kept in id for the error message.
    int id;
    missingId: {
      id = R.id.included_appbar;
      // The include's root is fetched as a plain View and then handed to that layout's own binding
      // class.
      View includedAppbar = ViewBindings.findChildViewById(rootView, id);
      if (includedAppbar == null) {
        break missingId;
      }
      // Bound before the other lookups, so any failure inside the included layout's bind surfaces
      // ahead of a missing view in this layout.
      AppbarChallengeBinding binding_includedAppbar = AppbarChallengeBinding.bind(includedAppbar);

      id = R.id.rvActivityLog;
      RecyclerView rvActivityLog = ViewBindings.findChildViewById(rootView, id);
      if (rvActivityLog == null) {
        break missingId;
      }

      id = R.id.svContainer;
      NestedScrollView svContainer = ViewBindings.findChildViewById(rootView, id);
      if (svContainer == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast fails if the root is not a
      // CoordinatorLayout.
      return new FragmentTeamChallengeActivityLogBinding((CoordinatorLayout) rootView,
          binding_includedAppbar, rvActivityLog, svContainer, tvTitle);
    }
    // getResourceName turns the failing ID into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
