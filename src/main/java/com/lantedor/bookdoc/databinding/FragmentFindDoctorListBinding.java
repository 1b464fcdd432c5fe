/*
 * Binds the find-doctor list layout, a ConstraintLayout with a search field and its clear buttons,
 * a ListView of doctors, an empty-state ScrollView with image and texts, and an included filter
 * layout. The inflate overloads inflate the layout and call bind, which resolves the twelve
 * children in order and throws naming the first missing ID. The included filter is not stored as a
 * raw view: bind wraps it in its own IncludeSearchBookFilterBinding, so callers reach its children
 * through includeFilter.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentFindDoctorListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnNameClear;

  @NonNull
  public final TextInputEditText etSearch;

  @NonNull
  public final ScrollView grpEmptyState;

  @NonNull
  public final IncludeSearchBookFilterBinding includeFilter;

  @NonNull
  public final ImageView ivClearAll;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final FrameLayout ivSearchBg;

  @NonNull
  public final ListView listDoctors;

  @NonNull
  public final TextInputLayout tilSearch;

  @NonNull
  public final TextView tvEmptyDescription;

  @NonNull
  public final TextView tvEmptyTitle;

  private FragmentFindDoctorListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnNameClear, @NonNull TextInputEditText etSearch,
      @NonNull ScrollView grpEmptyState, @NonNull IncludeSearchBookFilterBinding includeFilter,
      @NonNull ImageView ivClearAll, @NonNull ImageView ivEmpty, @NonNull ImageView ivSearch,
      @NonNull FrameLayout ivSearchBg, @NonNull ListView listDoctors,
      @NonNull TextInputLayout tilSearch, @NonNull TextView tvEmptyDescription,
      @NonNull TextView tvEmptyTitle) {
    this.rootView = rootView;
    this.btnNameClear = btnNameClear;
    this.etSearch = etSearch;
    this.grpEmptyState = grpEmptyState;
    this.includeFilter = includeFilter;
    this.ivClearAll = ivClearAll;
    this.ivEmpty = ivEmpty;
    this.ivSearch = ivSearch;
    this.ivSearchBg = ivSearchBg;
    this.listDoctors = listDoctors;
    this.tilSearch = tilSearch;
    this.tvEmptyDescription = tvEmptyDescription;
    this.tvEmptyTitle = tvEmptyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindDoctorListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindDoctorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides layout-param creation during inflation; attaching is left to addView
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_find_doctor_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindDoctorListBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this labeled block with id still set to the searched ID, and the
    // throw after the block reports it; a full success returns from inside and skips the throw.
    missingId: {
      id = R.id.btnNameClear;
      ImageView btnNameClear = ViewBindings.findChildViewById(rootView, id);
      if (btnNameClear == null) {
        break missingId;
      }

      id = R.id.etSearch;
      TextInputEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.grpEmptyState;
      ScrollView grpEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (grpEmptyState == null) {
        break missingId;
      }

      id = R.id.includeFilter;
      // The included view is fetched as a plain View because its root type comes from the included
      // layout; it is checked for null before being handed to the nested bind.
      View includeFilter = ViewBindings.findChildViewById(rootView, id);
      if (includeFilter == null) {
        break missingId;
      }
      // The nested binding is created right after its root is found, so any exception it raises
      // propagates before the later lookups run; the resulting object, not the raw view, is what
      // the constructor stores.
      IncludeSearchBookFilterBinding binding_includeFilter = IncludeSearchBookFilterBinding.bind(includeFilter);

      id = R.id.ivClearAll;
      ImageView ivClearAll = ViewBindings.findChildViewById(rootView, id);
      if (ivClearAll == null) {
        break missingId;
      }

      id = R.id.ivEmpty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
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

      id = R.id.list_doctors;
      ListView listDoctors = ViewBindings.findChildViewById(rootView, id);
      if (listDoctors == null) {
        break missingId;
      }

      id = R.id.til_search;
      TextInputLayout tilSearch = ViewBindings.findChildViewById(rootView, id);
      if (tilSearch == null) {
        break missingId;
      }

      id = R.id.tvEmptyDescription;
      TextView tvEmptyDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyDescription == null) {
        break missingId;
      }

      id = R.id.tvEmptyTitle;
      TextView tvEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; with another root type bind
      // throws ClassCastException after all twelve lookups have passed.
      return new FragmentFindDoctorListBinding((ConstraintLayout) rootView, btnNameClear, etSearch,
          grpEmptyState, binding_includeFilter, ivClearAll, ivEmpty, ivSearch, ivSearchBg,
          listDoctors, tilSearch, tvEmptyDescription, tvEmptyTitle);
    }
    // The stored ID becomes a readable resource name in the message, for example etSearch when the
    // search field is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
