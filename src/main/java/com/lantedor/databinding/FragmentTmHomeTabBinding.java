/*
 * Binds the fragment_tm_home_tab layout: a ConstraintLayout root with a join button, its
 * LinearLayout background, and a RecyclerView for the poster list. Both inflate methods finish in
 * bind, which resolves bg_btn_join, btn_join and rvPosterList in that order and throws a
 * NullPointerException naming the first id it cannot find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class FragmentTmHomeTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A separate view from btnJoin, looked up under its own id; bind does not check how the two are
   * nested.
   */
  @NonNull
  public final LinearLayout bgBtnJoin;

  @NonNull
  public final Button btnJoin;

  @NonNull
  public final RecyclerView rvPosterList;

  private FragmentTmHomeTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bgBtnJoin, @NonNull Button btnJoin,
      @NonNull RecyclerView rvPosterList) {
    this.rootView = rootView;
    this.bgBtnJoin = bgBtnJoin;
    this.btnJoin = btnJoin;
    this.rvPosterList = rvPosterList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTmHomeTabBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and has no parent-derived layout params
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTmHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tm_home_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTmHomeTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bg_btn_join;
      LinearLayout bgBtnJoin = ViewBindings.findChildViewById(rootView, id);
      if (bgBtnJoin == null) {
        break missingId;
      }

      id = R.id.btn_join;
      Button btnJoin = ViewBindings.findChildViewById(rootView, id);
      if (btnJoin == null) {
        break missingId;
      }

      id = R.id.rvPosterList;
      RecyclerView rvPosterList = ViewBindings.findChildViewById(rootView, id);
      if (rvPosterList == null) {
        break missingId;
      }

      // The cast succeeds only for a ConstraintLayout root; any other root type throws
      // ClassCastException after all three lookups pass.
      return new FragmentTmHomeTabBinding((ConstraintLayout) rootView, bgBtnJoin, btnJoin,
          rvPosterList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
