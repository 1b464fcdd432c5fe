/*
 * Finds the six views of the doctors panel list layout once, a search field with its icons and
 * background plus a RecyclerView, and keeps them in final fields next to a ConstraintLayout root.
 * Both inflate overloads end in bind, which either returns an instance with every view present or
 * throws, so a held instance never has a missing view.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentDoctorsPanelListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText etSearch;

  @NonNull
  public final ImageView ivClearAll;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final FrameLayout ivSearchBg;

  @NonNull
  public final RecyclerView rvDoctorsList;

  @NonNull
  public final TextInputLayout tilSearch;

  /**
   * Private so that instances come only from bind, after every view has been found.
   */
  private FragmentDoctorsPanelListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText etSearch, @NonNull ImageView ivClearAll, @NonNull ImageView ivSearch,
      @NonNull FrameLayout ivSearchBg, @NonNull RecyclerView rvDoctorsList,
      @NonNull TextInputLayout tilSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivClearAll = ivClearAll;
    this.ivSearch = ivSearch;
    this.ivSearchBg = ivSearchBg;
    this.rvDoctorsList = rvDoctorsList;
    this.tilSearch = tilSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDoctorsPanelListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDoctorsPanelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view the layout root that bind expects, not
    // the parent, while a given parent still supplies layout parameters; attaching then goes
    // through addView, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_doctors_panel_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDoctorsPanelListBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    // Views are checked in this order, so when several are missing the error names the first; each
    // lookup searches the children of rootView and their descendants.
    missingId: {
      id = R.id.etSearch;
      TextInputEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivClearAll;
      ImageView ivClearAll = ViewBindings.findChildViewById(rootView, id);
      if (ivClearAll == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ivSearchBg;
      FrameLayout ivSearchBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchBg == null) {
        break missingId;
      }

      id = R.id.rvDoctorsList;
      RecyclerView rvDoctorsList = ViewBindings.findChildViewById(rootView, id);
      if (rvDoctorsList == null) {
        break missingId;
      }

      id = R.id.til_search;
      TextInputLayout tilSearch = ViewBindings.findChildViewById(rootView, id);
      if (tilSearch == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new FragmentDoctorsPanelListBinding((ConstraintLayout) rootView, etSearch, ivClearAll,
          ivSearch, ivSearchBg, rvDoctorsList, tilSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
