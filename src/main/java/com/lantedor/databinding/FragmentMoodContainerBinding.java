/*
 * Gives typed access to the fragment_mood_container layout: a ConstraintLayout root with an
 * AppBarLayout, a MaterialToolbar, a LinearProgressIndicator, a FragmentContainerView, a
 * LinearLayout and a Button among its descendants. inflate builds the tree from the layout and
 * passes its root to bind. bind looks up each view by ID and either returns a holder with all six
 * set, or throws naming the first ID it could not find. The fields are final and set once, so a
 * binding describes only the tree it was bound to.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class FragmentMoodContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final FragmentContainerView container;

  @NonNull
  public final LinearLayout llBtnSection;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentMoodContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Button btnNext,
      @NonNull FragmentContainerView container, @NonNull LinearLayout llBtnSection,
      @NonNull LinearProgressIndicator progressBar, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnNext = btnNext;
    this.container = container;
    this.llBtnSection = llBtnSection;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoodContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoodContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root, not the parent, which bind needs; a
    // non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_mood_container, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoodContainerBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID into id before searching. When a lookup returns null, the break
    // leaves id holding that view's ID for the message below. Lookups run in a fixed order, so
    // with two views missing, the one listed first is reported.
    missingId: {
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

      id = R.id.container;
      FragmentContainerView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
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

      // Reached only when all six lookups succeed. Casting rootView throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new FragmentMoodContainerBinding((ConstraintLayout) rootView, appBar, btnNext,
          container, llBtnSection, progressBar, toolbar);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, for example
    // package:id/btn_next, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
