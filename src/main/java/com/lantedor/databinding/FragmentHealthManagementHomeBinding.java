/*
 * Holds typed references to the views of the fragment_health_management_home layout so callers can
 * reach them without looking each one up. Callers either call inflate, which builds the layout and
 * then hands the new root to bind, or call bind directly on a view tree that already exists. bind
 * looks up each required view by id under the root. If one is missing, it throws a
 * NullPointerException naming that id instead of returning a partly filled object. Once built,
 * every field is final and points at a view in the same tree, whose top is the CoordinatorLayout
 * returned by getRoot.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentHealthManagementHomeBinding implements ViewBinding {
  /**
   * Top of the bound view tree. The public field main holds the same object, since bind fills both
   * from the one root view.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapseLayout;

  @NonNull
  public final FloatingActionButton fabConsultExpert;

  @NonNull
  public final ImageView ivBack;

  /**
   * Not looked up by id. bind casts the root itself to this type, so main and getRoot() return the
   * same view.
   */
  @NonNull
  public final CoordinatorLayout main;

  @NonNull
  public final RecyclerView rvCoreMetrics;

  @NonNull
  public final RecyclerView rvManualActivity;

  @NonNull
  public final RecyclerView rvMetabolicHealth;

  @NonNull
  public final RecyclerView rvSleep;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final EditText searchFilterEditText;

  @NonNull
  public final FrameLayout searchFilterFrameLayout;

  @NonNull
  public final ImageView searchFilterImageView;

  @NonNull
  public final LinearLayout sectionCoreMetrics;

  @NonNull
  public final LinearLayout sectionManualActivity;

  @NonNull
  public final LinearLayout sectionMetabolicHealth;

  @NonNull
  public final LinearLayout sectionSleep;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvSync;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null. The constructor only copies references and does no checks of its own.
   */
  private FragmentHealthManagementHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CollapsingToolbarLayout collapseLayout,
      @NonNull FloatingActionButton fabConsultExpert, @NonNull ImageView ivBack,
      @NonNull CoordinatorLayout main, @NonNull RecyclerView rvCoreMetrics,
      @NonNull RecyclerView rvManualActivity, @NonNull RecyclerView rvMetabolicHealth,
      @NonNull RecyclerView rvSleep, @NonNull NestedScrollView scrollView,
      @NonNull EditText searchFilterEditText, @NonNull FrameLayout searchFilterFrameLayout,
      @NonNull ImageView searchFilterImageView, @NonNull LinearLayout sectionCoreMetrics,
      @NonNull LinearLayout sectionManualActivity, @NonNull LinearLayout sectionMetabolicHealth,
      @NonNull LinearLayout sectionSleep, @NonNull MaterialToolbar toolbar, @NonNull TextView tvSync,
      @NonNull TextView tvTitle, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapseLayout = collapseLayout;
    this.fabConsultExpert = fabConsultExpert;
    this.ivBack = ivBack;
    this.main = main;
    this.rvCoreMetrics = rvCoreMetrics;
    this.rvManualActivity = rvManualActivity;
    this.rvMetabolicHealth = rvMetabolicHealth;
    this.rvSleep = rvSleep;
    this.scrollView = scrollView;
    this.searchFilterEditText = searchFilterEditText;
    this.searchFilterFrameLayout = searchFilterFrameLayout;
    this.searchFilterImageView = searchFilterImageView;
    this.sectionCoreMetrics = sectionCoreMetrics;
    this.sectionManualActivity = sectionManualActivity;
    this.sectionMetabolicHealth = sectionMetabolicHealth;
    this.sectionSleep = sectionSleep;
    this.toolbar = toolbar;
    this.tvSync = tvSync;
    this.tvTitle = tvTitle;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  /**
   * Returns the CoordinatorLayout root, narrowing the View return type of the ViewBinding
   * interface so callers need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree by calling the three-argument form with no parent and attachToParent
   * false, so the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentHealthManagementHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHealthManagementHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create layout params from it, but attachToRoot is
    // always false here. With attachToRoot true, inflate would return the parent instead of the
    // layout's own top view, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_health_management_home, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works for any view tree built from this layout, whether it came from inflate or from
   * elsewhere. The root must be a CoordinatorLayout, or the cast later in this method throws
   * ClassCastException.
   */
  @NonNull
  public static FragmentHealthManagementHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching. A break out of this block therefore leaves
    // id set to the first missing view in the order listed, and the code after the block reports
    // that one.
    missingId: {
      id = R.id.appBar;
      // ViewBindings.findChildViewById searches the views below rootView and returns null when
      // none has the id. The result is cast to the type of the local variable, so a view of the
      // wrong class fails with ClassCastException rather than with the missing-id error.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.collapse_layout;
      CollapsingToolbarLayout collapseLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapseLayout == null) {
        break missingId;
      }

      id = R.id.fabConsultExpert;
      FloatingActionButton fabConsultExpert = ViewBindings.findChildViewById(rootView, id);
      if (fabConsultExpert == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The root itself is used here because the lookup helper searches below the root, not the
      // root. This cast comes after the first four lookups, so a missing appBar, collapse_layout,
      // fabConsultExpert or ivBack is reported before a wrong root type is.
      CoordinatorLayout main = (CoordinatorLayout) rootView;

      id = R.id.rvCoreMetrics;
      RecyclerView rvCoreMetrics = ViewBindings.findChildViewById(rootView, id);
      if (rvCoreMetrics == null) {
        break missingId;
      }

      id = R.id.rvManualActivity;
      RecyclerView rvManualActivity = ViewBindings.findChildViewById(rootView, id);
      if (rvManualActivity == null) {
        break missingId;
      }

      id = R.id.rvMetabolicHealth;
      RecyclerView rvMetabolicHealth = ViewBindings.findChildViewById(rootView, id);
      if (rvMetabolicHealth == null) {
        break missingId;
      }

      id = R.id.rvSleep;
      RecyclerView rvSleep = ViewBindings.findChildViewById(rootView, id);
      if (rvSleep == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.searchFilterEditText;
      EditText searchFilterEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchFilterEditText == null) {
        break missingId;
      }

      id = R.id.searchFilterFrameLayout;
      FrameLayout searchFilterFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchFilterFrameLayout == null) {
        break missingId;
      }

      id = R.id.searchFilterImageView;
      ImageView searchFilterImageView = ViewBindings.findChildViewById(rootView, id);
      if (searchFilterImageView == null) {
        break missingId;
      }

      id = R.id.sectionCoreMetrics;
      LinearLayout sectionCoreMetrics = ViewBindings.findChildViewById(rootView, id);
      if (sectionCoreMetrics == null) {
        break missingId;
      }

      id = R.id.sectionManualActivity;
      LinearLayout sectionManualActivity = ViewBindings.findChildViewById(rootView, id);
      if (sectionManualActivity == null) {
        break missingId;
      }

      id = R.id.sectionMetabolicHealth;
      LinearLayout sectionMetabolicHealth = ViewBindings.findChildViewById(rootView, id);
      if (sectionMetabolicHealth == null) {
        break missingId;
      }

      id = R.id.sectionSleep;
      LinearLayout sectionSleep = ViewBindings.findChildViewById(rootView, id);
      if (sectionSleep == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvSync;
      TextView tvSync = ViewBindings.findChildViewById(rootView, id);
      if (tvSync == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again for the rootView
      // parameter, so the same view is passed twice: once as the root and once as main.
      return new FragmentHealthManagementHomeBinding((CoordinatorLayout) rootView, appBar,
          collapseLayout, fabConsultExpert, ivBack, main, rvCoreMetrics, rvManualActivity,
          rvMetabolicHealth, rvSleep, scrollView, searchFilterEditText, searchFilterFrameLayout,
          searchFilterImageView, sectionCoreMetrics, sectionManualActivity, sectionMetabolicHealth,
          sectionSleep, toolbar, tvSync, tvTitle, tvToolbarTitle);
    }
    // getResourceName turns the int id into its full resource name in package:id/name form, so the
    // message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported by throwing rather than by returning null, so callers never
    // receive a binding with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
