/*
 * Binds the fragment_activ_reward_questionnaire layout. Its CoordinatorLayout root holds an app
 * bar with a toolbar, a scroll view with a content area and a LinearLayout container, title,
 * subtitle and note texts, and cancel and redeem controls. inflate builds the tree and passes its
 * root to bind. bind resolves each view by id in field order and constructs the binding only when
 * all of them are present; otherwise it throws a NullPointerException carrying the resource name
 * of the first missing id.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentActivRewardQuestionnaireBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Three layout ids are snake_case: app_bar, cl_content and scroll_view back appBar, clContent
   * and scrollView.
   */
  @NonNull
  public final AppBarLayout appBar;

  /**
   * Typed as a TextView, not a Button, so only TextView members are reachable without a cast.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final Button btnRedeem;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * The root view itself, so this field and getRoot return the same CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout coordParent;

  @NonNull
  public final LinearLayout llQuestionaire;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; reached only from bind after every looked-up view has been null-checked.
   */
  private FragmentActivRewardQuestionnaireBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull TextView btnCancel, @NonNull Button btnRedeem,
      @NonNull ConstraintLayout clContent, @NonNull CoordinatorLayout coordParent,
      @NonNull LinearLayout llQuestionaire, @NonNull NestedScrollView scrollView,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvNote, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnCancel = btnCancel;
    this.btnRedeem = btnRedeem;
    this.clContent = clContent;
    this.coordParent = coordParent;
    this.llQuestionaire = llQuestionaire;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvNote = tvNote;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivRewardQuestionnaireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivRewardQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root by hand, so bind gets this layout's root;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_activ_reward_questionnaire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivRewardQuestionnaireBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception below.
    int id;
    // Labeled block: a break skips the constructor and leaves id holding the id that was not
    // found.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnRedeem;
      Button btnRedeem = ViewBindings.findChildViewById(rootView, id);
      if (btnRedeem == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      // No lookup here: the root is reused, so id keeps its previous value and this step cannot
      // break out. A root of another type throws ClassCastException, after the first four lookups
      // have already passed.
      CoordinatorLayout coordParent = (CoordinatorLayout) rootView;

      id = R.id.llQuestionaire;
      LinearLayout llQuestionaire = ViewBindings.findChildViewById(rootView, id);
      if (llQuestionaire == null) {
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

      id = R.id.tvNote;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentActivRewardQuestionnaireBinding((CoordinatorLayout) rootView, appBar,
          btnCancel, btnRedeem, clContent, coordParent, llQuestionaire, scrollView, toolbar, tvNote,
          tvSubtitle, tvTitle);
    }
    // For example, if tvNote is missing, all earlier lookups passed, id equals R.id.tvNote, and
    // the message names that resource; tvSubtitle and tvTitle are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
