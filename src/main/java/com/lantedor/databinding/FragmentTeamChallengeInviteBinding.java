/*
 * Holds typed references to the views of the fragment_team_challenge_invite layout, so callers can
 * reach them without doing their own lookups. Either inflate overload builds the view tree and
 * passes its root to bind. bind finds each required child by id. It stops at the first child that
 * is absent and throws with that child's name; otherwise it passes every view to the private
 * constructor. The root must be a CoordinatorLayout, and it is stored both as rootView and as the
 * public container field, so those two always refer to the same object.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentTeamChallengeInviteBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final LinearLayout btnSection;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final EditText etTeamCode;

  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final ImageView ivCopyCode;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvShareDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so none of these
   * arguments is null when it runs.
   */
  private FragmentTeamChallengeInviteBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Button btnNext, @NonNull LinearLayout btnSection,
      @NonNull Button btnShare, @NonNull CoordinatorLayout container, @NonNull EditText etTeamCode,
      @NonNull Guideline guideEnd, @NonNull Guideline guideStart, @NonNull ImageView ivCopyCode,
      @NonNull ImageView ivImage, @NonNull NestedScrollView scrollView,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvDescription,
      @NonNull TextView tvShareDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnNext = btnNext;
    this.btnSection = btnSection;
    this.btnShare = btnShare;
    this.container = container;
    this.etTeamCode = etTeamCode;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.ivCopyCode = ivCopyCode;
    this.ivImage = ivImage;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvDescription = tvDescription;
    this.tvShareDescription = tvShareDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamChallengeInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamChallengeInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, because it would then return the parent instead of the
    // layout's root. Passing parent still lets it build matching layout params, and the attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.fragment_team_challenge_invite, parent, false);
    // parent must be non-null whenever attachToParent is true, because it is dereferenced here
    // with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamChallengeInviteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block, which skips the return and falls through
    // to the throw below. At that point id still holds the id that failed; for example, if
    // btnShare is absent, id equals R.id.btnShare when the throw runs.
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

      id = R.id.btnShare;
      Button btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root that is not a CoordinatorLayout fails here with
      // ClassCastException, but only after the four lookups above have succeeded.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = R.id.etTeamCode;
      EditText etTeamCode = ViewBindings.findChildViewById(rootView, id);
      if (etTeamCode == null) {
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

      id = R.id.ivCopyCode;
      ImageView ivCopyCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyCode == null) {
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

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvShareDescription;
      TextView tvShareDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvShareDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned views; the root goes in twice, once as
      // rootView and once as container.
      return new FragmentTeamChallengeInviteBinding((CoordinatorLayout) rootView, appBar, btnNext,
          btnSection, btnShare, container, etTeamCode, guideEnd, guideStart, ivCopyCode, ivImage,
          scrollView, toolbar, tvDescription, tvShareDescription, tvTitle);
    }
    // Turns the failing numeric id into its full resource name, so the message names the view
    // instead of giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, at bind time, keeps a layout that lacks a required view from producing a
    // binding with a null field that would break later, at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
