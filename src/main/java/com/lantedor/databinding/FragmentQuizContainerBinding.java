/*
 * Binds the quiz container layout, whose root is a ConstraintLayout, to typed fields for its app
 * bar, toolbar, progress indicator, pager and button section. The inflate overloads build the
 * layout and pass its root to bind. bind looks up each child in a fixed order and either returns a
 * fully populated binding or throws, naming the first id it could not find. Every field is
 * non-null once construction succeeds.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lantedor.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class FragmentQuizContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final LinearLayout llBtnSection;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ViewPager2 vpQuestions;

  private FragmentQuizContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Button btnNext, @NonNull LinearLayout llBtnSection,
      @NonNull LinearProgressIndicator progressBar, @NonNull MaterialToolbar toolbar,
      @NonNull ViewPager2 vpQuestions) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnNext = btnNext;
    this.llBtnSection = llBtnSection;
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
  public static FragmentQuizContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // The caller must place getRoot into a hierarchy itself, since nothing is attached here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuizContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned View equal to the layout root.
    // Attaching it afterwards by hand lets bind run on that root whether or not it was added. A
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_quiz_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuizContainerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The lookups search only views below rootView, so an id such as toolbar that other layouts
      // also use resolves to this layout's own view.
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.ll_btn_section;
      LinearLayout llBtnSection = ViewBindings.findChildViewById(rootView, id);
      if (llBtnSection == null) {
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

      // The root is cast rather than looked up. A root of any type other than ConstraintLayout
      // throws ClassCastException here, after all children were found.
      return new FragmentQuizContainerBinding((ConstraintLayout) rootView, appBar, btnNext,
          llBtnSection, progressBar, toolbar, vpQuestions);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
