/*
 * Gives typed access to the views of the fragment_wamm_select_entry layout, whose root is a
 * CoordinatorLayout. Both inflate overloads inflate that layout and pass the root to bind, which
 * can also be called directly on an inflated root. bind checks each required child in a fixed
 * order and throws on the first one that is absent, so every field of a constructed instance is
 * non-null. The container field and getRoot() refer to the same root view.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentWammSelectEntryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final LinearLayout clBtnSection;

  /**
   * Not a separate child: bind fills it from the root view itself, so it equals getRoot().
   */
  @NonNull
  public final CoordinatorLayout container;

  /**
   * Guidelines are found by id like any other view, so they must carry these ids in the layout or
   * bind fails.
   */
  @NonNull
  public final Guideline guideLeft;

  @NonNull
  public final Guideline guideRight;

  @NonNull
  public final RecyclerView rvEntry;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAsterisk;

  @NonNull
  public final TextView tvEntryTypeDesc;

  @NonNull
  public final TextView tvEntryTypeTitle;

  @NonNull
  public final TextView tvTncs;

  private FragmentWammSelectEntryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button btnNext,
      @NonNull LinearLayout clBtnSection, @NonNull CoordinatorLayout container,
      @NonNull Guideline guideLeft, @NonNull Guideline guideRight, @NonNull RecyclerView rvEntry,
      @NonNull NestedScrollView scrollView, @NonNull Toolbar toolbar, @NonNull TextView tvAsterisk,
      @NonNull TextView tvEntryTypeDesc, @NonNull TextView tvEntryTypeTitle,
      @NonNull TextView tvTncs) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnNext = btnNext;
    this.clBtnSection = clBtnSection;
    this.container = container;
    this.guideLeft = guideLeft;
    this.guideRight = guideRight;
    this.rvEntry = rvEntry;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvAsterisk = tvAsterisk;
    this.tvEntryTypeDesc = tvEntryTypeDesc;
    this.tvEntryTypeTitle = tvEntryTypeTitle;
    this.tvTncs = tvTncs;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWammSelectEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given LayoutParams from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWammSelectEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false here even when attachToParent is true; the manual addView below
    // then adds the root, so the returned root is the inflated view and not the parent.
    View root = inflater.inflate(R.layout.fragment_wamm_select_entry, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWammSelectEntryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this block with id set to the view that was not found; only
    // a full pass reaches the return.
    missingId: {
      // The checks run in this order, so when several views are absent the exception names
      // app_bar_layout first, then btnNext, and so on.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cl_btn_section;
      LinearLayout clBtnSection = ViewBindings.findChildViewById(rootView, id);
      if (clBtnSection == null) {
        break missingId;
      }

      // Cast rather than looked up, so this step cannot break out; it throws ClassCastException
      // instead if the root is not a CoordinatorLayout.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = R.id.guide_left;
      Guideline guideLeft = ViewBindings.findChildViewById(rootView, id);
      if (guideLeft == null) {
        break missingId;
      }

      id = R.id.guide_right;
      Guideline guideRight = ViewBindings.findChildViewById(rootView, id);
      if (guideRight == null) {
        break missingId;
      }

      id = R.id.rvEntry;
      RecyclerView rvEntry = ViewBindings.findChildViewById(rootView, id);
      if (rvEntry == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_asterisk;
      TextView tvAsterisk = ViewBindings.findChildViewById(rootView, id);
      if (tvAsterisk == null) {
        break missingId;
      }

      id = R.id.tv_entry_type_desc;
      TextView tvEntryTypeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvEntryTypeDesc == null) {
        break missingId;
      }

      id = R.id.tv_entry_type_title;
      TextView tvEntryTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEntryTypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_tncs;
      TextView tvTncs = ViewBindings.findChildViewById(rootView, id);
      if (tvTncs == null) {
        break missingId;
      }

      // The root is cast again for the rootView field; the value is the same object already held
      // in container.
      return new FragmentWammSelectEntryBinding((CoordinatorLayout) rootView, appBarLayout, btnNext,
          clBtnSection, container, guideLeft, guideRight, rvEntry, scrollView, toolbar, tvAsterisk,
          tvEntryTypeDesc, tvEntryTypeTitle, tvTncs);
    }
    // The message gets the full resource name of the first missing id, which makes the failing
    // view identifiable in a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
