/*
 * Inflates or wraps the team-profile layout and exposes its toolbar, app bar, list, button and
 * button section as final fields. The inflate overloads delegate to bind, which looks up each view
 * by id in turn and throws a NullPointerException naming the first id it cannot find. The root
 * itself doubles as the container field.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentTeamChallengeTeamProfileBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final LinearLayout btnSection;

  /**
   * This is rootView cast to CoordinatorLayout, not a separate child, so it is identical to
   * getRoot().
   */
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Several parameters share a type, CoordinatorLayout twice. Their order must match the call in
   * bind.
   */
  private FragmentTeamChallengeTeamProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Button btnNext, @NonNull LinearLayout btnSection,
      @NonNull CoordinatorLayout container, @NonNull RecyclerView rvContent,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnNext = btnNext;
    this.btnSection = btnSection;
    this.container = container;
    this.rvContent = rvContent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamChallengeTeamProfileBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamChallengeTeamProfileBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // This inflates without attaching and then adds the root manually, so the inflated root is
    // what gets returned. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_team_challenge_team_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamChallengeTeamProfileBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the labeled block on a missing view, leaving its id in `id`.
    int id;
    // Leaving this block means a lookup failed, and id holds the id that was being checked.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_section;
      LinearLayout btnSection = ViewBindings.findChildViewById(rootView, id);
      if (btnSection == null) {
        break missingId;
      }

      // No lookup and no null check happen here. A root that is not a CoordinatorLayout throws
      // ClassCastException at this line.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentTeamChallengeTeamProfileBinding((CoordinatorLayout) rootView, appBar,
          btnNext, btnSection, container, rvContent, toolbar);
    }
    // Converts the failing id into its full resource name so the exception message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
