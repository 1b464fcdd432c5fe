/*
 * Holds typed references to the views of the team-creation fragment layout, whose root is a
 * CoordinatorLayout. Callers either inflate the layout through one of the inflate overloads or
 * pass an already inflated root to bind; both routes end in bind. bind looks up each required
 * child by id and builds an instance only when every one is present, otherwise it throws. All
 * fields are final and set once in the private constructor, so an instance always refers to one
 * complete view tree.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentTeamChallengeCreateTeamBinding implements ViewBinding {
  /**
   * Same object as the public container field, since bind passes the root for both; kept private
   * and handed out through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final EditText etTeamName;

  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTeamName;

  private FragmentTeamChallengeCreateTeamBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Button btnNext, @NonNull CoordinatorLayout container,
      @NonNull EditText etTeamName, @NonNull Guideline guideEnd, @NonNull Guideline guideStart,
      @NonNull ImageView ivImage, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvDescription, @NonNull TextView tvTeamName) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnNext = btnNext;
    this.container = container;
    this.etTeamName = etTeamName;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.ivImage = ivImage;
    this.toolbar = toolbar;
    this.tvDescription = tvDescription;
    this.tvTeamName = tvTeamName;
  }

  /**
   * Narrows the View return type of ViewBinding to CoordinatorLayout, so callers get the root
   * without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamChallengeCreateTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout root's layout_ attributes are not resolved against any
    // parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamChallengeCreateTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToParent false lets parent supply layout params while
    // the attach is done separately, so root is the layout root and not the parent; passing
    // attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_team_challenge_create_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamChallengeCreateTeamBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id before searching, so when one returns null and breaks out of this
    // block, id still names the view that was not found; only the first missing view in this order
    // is reported.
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

      // The root itself serves as container; this cast, like the one in the constructor call,
      // throws ClassCastException when bind is given a root that is not a CoordinatorLayout.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = R.id.etTeamName;
      EditText etTeamName = ViewBindings.findChildViewById(rootView, id);
      if (etTeamName == null) {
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

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTeamName;
      TextView tvTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view, so no field of the new instance is
      // null.
      return new FragmentTeamChallengeCreateTeamBinding((CoordinatorLayout) rootView, appBar,
          btnNext, container, etTeamName, guideEnd, guideStart, ivImage, toolbar, tvDescription,
          tvTeamName);
    }
    // Turns the failing id into its full resource name in the form package:id/entry, so a missing
    // etTeamName gives a message ending in id/etTeamName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
