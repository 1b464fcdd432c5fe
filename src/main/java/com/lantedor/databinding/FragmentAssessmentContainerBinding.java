/*
 * Binds the fragment_assessment_container layout: an app bar, a toolbar, a linear progress
 * indicator, a ViewPager2 of questions, and previous, next and submit buttons with a barrier.
 * inflate produces the view tree and hands its root to bind. bind resolves nine child ids in order
 * and stops with a NullPointerException at the first one absent. The root is cast to
 * ConstraintLayout only once every lookup has succeeded.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lantedor.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class FragmentAssessmentContainerBinding implements ViewBinding {
  /**
   * The layout's top view, returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Barrier barrierButtons;

  /**
   * A plain View that is required like the rest: removing its id from the layout makes bind throw.
   */
  @NonNull
  public final View bottomPadding;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnPrev;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * ViewPager2 shows its pages through an adapter on an internal RecyclerView, so page contents
   * are not children checked here. bind only requires the pager itself to exist.
   */
  @NonNull
  public final ViewPager2 vpQuestions;

  /**
   * Private, so instances come only from bind, which passes arguments it has already confirmed
   * non-null.
   */
  private FragmentAssessmentContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Barrier barrierButtons,
      @NonNull View bottomPadding, @NonNull Button btnNext, @NonNull Button btnPrev,
      @NonNull Button btnSubmit, @NonNull LinearProgressIndicator progressBar,
      @NonNull MaterialToolbar toolbar, @NonNull ViewPager2 vpQuestions) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.barrierButtons = barrierButtons;
    this.bottomPadding = bottomPadding;
    this.btnNext = btnNext;
    this.btnPrev = btnPrev;
    this.btnSubmit = btnSubmit;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.vpQuestions = vpQuestions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssessmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssessmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout parameters, and attaching is done
    // manually below. Passing attachToParent true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.fragment_assessment_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssessmentContainerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: with appBar through btn_prev present but btn_submit absent, id equals
    // R.id.btn_submit at the break. progress_bar, toolbar and vp_questions are never searched.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.barrier_buttons;
      Barrier barrierButtons = ViewBindings.findChildViewById(rootView, id);
      if (barrierButtons == null) {
        break missingId;
      }

      id = R.id.bottom_padding;
      View bottomPadding = ViewBindings.findChildViewById(rootView, id);
      if (bottomPadding == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_prev;
      Button btnPrev = ViewBindings.findChildViewById(rootView, id);
      if (btnPrev == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vp_questions;
      ViewPager2 vpQuestions = ViewBindings.findChildViewById(rootView, id);
      if (vpQuestions == null) {
        break missingId;
      }

      return new FragmentAssessmentContainerBinding((ConstraintLayout) rootView, appBar,
          barrierButtons, bottomPadding, btnNext, btnPrev, btnSubmit, progressBar, toolbar,
          vpQuestions);
    }
    // Converts the id of the failed step into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
