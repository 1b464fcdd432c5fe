/*
 * Binds the fragment_team_challenge_join layout to final typed fields, following the same
 * inflate-then-bind path as the other bindings. inflate creates the tree from that layout resource
 * and delegates to bind. bind resolves fourteen children by id in a fixed order and throws, naming
 * the first missing one. It then passes them, together with the CoordinatorLayout root, to the
 * private constructor. The root fills both rootView and container, and none of the references
 * changes after construction.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentTeamChallengeJoinBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button btnEnter;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final CoordinatorLayout container;

  /**
   * Typed as plain View, so a view of any class carrying this id satisfies bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final EditText etCode;

  /**
   * A ConstraintLayout helper; it is found by id like any other view and stored here.
   */
  @NonNull
  public final Group grpCreateTeam;

  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvJoinDescription;

  @NonNull
  public final TextView tvJoinTitle;

  @NonNull
  public final TextView tvOr;

  /**
   * Callable only from bind, once every lookup has returned a view.
   */
  private FragmentTeamChallengeJoinBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Button btnEnter, @NonNull Button btnNext,
      @NonNull CoordinatorLayout container, @NonNull View divider, @NonNull EditText etCode,
      @NonNull Group grpCreateTeam, @NonNull Guideline guideEnd, @NonNull Guideline guideStart,
      @NonNull ImageView ivImage, @NonNull NestedScrollView scrollView,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvJoinDescription,
      @NonNull TextView tvJoinTitle, @NonNull TextView tvOr) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnEnter = btnEnter;
    this.btnNext = btnNext;
    this.container = container;
    this.divider = divider;
    this.etCode = etCode;
    this.grpCreateTeam = grpCreateTeam;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.ivImage = ivImage;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvJoinDescription = tvJoinDescription;
    this.tvJoinTitle = tvJoinTitle;
    this.tvOr = tvOr;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamChallengeJoinBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamChallengeJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root, which bind needs.
    // parent is passed only so the inflater can build layout params for that root.
    View root = inflater.inflate(R.layout.fragment_team_challenge_join, parent, false);
    if (attachToParent) {
      // Precondition: parent is non-null when attachToParent is true; a null parent would throw
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamChallengeJoinBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed check breaks to the code after this block with id set to the id that failed. If
    // all fourteen checks pass, the return inside the block is taken and the throw is never
    // reached.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btnEnter;
      Button btnEnter = ViewBindings.findChildViewById(rootView, id);
      if (btnEnter == null) {
        break missingId;
      }

      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // Cast happens after the btnEnter and btnNext lookups; a root of another class throws
      // ClassCastException here.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      // If divider is missing, the block exits here with id equal to R.id.divider, and the
      // exception message names divider.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.etCode;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.grpCreateTeam;
      Group grpCreateTeam = ViewBindings.findChildViewById(rootView, id);
      if (grpCreateTeam == null) {
        break missingId;
      }

      id = R.id.guide_end;
      Guideline guideEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideEnd == null) {
        break missingId;
      }

      id = R.id.guide_start;
      Guideline guideStart = ViewBindings.findChildViewById(rootView, id);
      if (guideStart == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvJoinDescription;
      TextView tvJoinDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinDescription == null) {
        break missingId;
      }

      id = R.id.tvJoinTitle;
      TextView tvJoinTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinTitle == null) {
        break missingId;
      }

      id = R.id.tvOr;
      TextView tvOr = ViewBindings.findChildViewById(rootView, id);
      if (tvOr == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as container, so both fields point to the same
      // view.
      return new FragmentTeamChallengeJoinBinding((CoordinatorLayout) rootView, appBar, btnEnter,
          btnNext, container, divider, etCode, grpCreateTeam, guideEnd, guideStart, ivImage,
          scrollView, toolbar, tvJoinDescription, tvJoinTitle, tvOr);
    }
    // Resolves the failing id to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown at bind time so a layout without a required view fails immediately, instead of
    // leaving a null field behind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
