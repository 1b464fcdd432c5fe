/*
 * Holds direct references to the views of the chat search results layout, whose root is a
 * DrawerLayout, for code that reads and wires them without data binding. inflate creates the
 * layout and hands it to bind. bind looks up each required view beneath the root, wraps the two
 * included layouts in their own binding types, and throws if any view is absent. Once built, the
 * object only exposes these references and keeps no other state.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentChatSearchResultsBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Refers to the same object as rootView, because the root itself is the drawer.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Holds the included empty-results layout as its own binding, so its inner views are reached
   * through this object rather than directly.
   */
  @NonNull
  public final LayoutEmptyChatSearchResultsBinding emptyLayout;

  @NonNull
  public final TextInputEditText etSearch;

  @NonNull
  public final ImageView ivClearAll;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final FrameLayout ivSearchBg;

  @NonNull
  public final LayoutDoctorResultFilterBinding layoutDoctorResultFilter;

  @NonNull
  public final RecyclerView rvChatResults;

  @NonNull
  public final TextInputLayout tilSearch;

  @NonNull
  public final TextView tvAllocationCredit;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvCategoryTitle;

  @NonNull
  public final TextView tvFilter;

  private FragmentChatSearchResultsBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull LayoutEmptyChatSearchResultsBinding emptyLayout,
      @NonNull TextInputEditText etSearch, @NonNull ImageView ivClearAll,
      @NonNull ImageView ivFilter, @NonNull ImageView ivSearch, @NonNull FrameLayout ivSearchBg,
      @NonNull LayoutDoctorResultFilterBinding layoutDoctorResultFilter,
      @NonNull RecyclerView rvChatResults, @NonNull TextInputLayout tilSearch,
      @NonNull TextView tvAllocationCredit, @NonNull TextView tvCategory,
      @NonNull TextView tvCategoryTitle, @NonNull TextView tvFilter) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.emptyLayout = emptyLayout;
    this.etSearch = etSearch;
    this.ivClearAll = ivClearAll;
    this.ivFilter = ivFilter;
    this.ivSearch = ivSearch;
    this.ivSearchBg = ivSearchBg;
    this.layoutDoctorResultFilter = layoutDoctorResultFilter;
    this.rvChatResults = rvChatResults;
    this.tilSearch = tilSearch;
    this.tvAllocationCredit = tvAllocationCredit;
    this.tvCategory = tvCategory;
    this.tvCategoryTitle = tvCategoryTitle;
    this.tvFilter = tvFilter;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Passing no parent means the layout parameters declared on the root in XML are not applied.
   */
  @NonNull
  public static FragmentChatSearchResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatSearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so bind receives the layout's own root, and adds
    // it to the parent manually afterwards. parent must be non-null when attachToParent is true,
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_chat_search_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatSearchResultsBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after any break it names the missing
    // view for the error message.
    int id;
    missingId: {
      // The cast throws ClassCastException before any lookup runs if the view passed in is not a
      // DrawerLayout.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.empty_layout;
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // Wraps the included layout in its binding class as soon as its root view is found.
      LayoutEmptyChatSearchResultsBinding binding_emptyLayout = LayoutEmptyChatSearchResultsBinding.bind(emptyLayout);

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

      id = R.id.ivFilter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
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

      id = R.id.layout_doctor_result_filter;
      View layoutDoctorResultFilter = ViewBindings.findChildViewById(rootView, id);
      if (layoutDoctorResultFilter == null) {
        break missingId;
      }
      // Wraps the second included layout, the result filter, the same way as the empty layout
      // above.
      LayoutDoctorResultFilterBinding binding_layoutDoctorResultFilter = LayoutDoctorResultFilterBinding.bind(layoutDoctorResultFilter);

      id = R.id.rv_chat_results;
      RecyclerView rvChatResults = ViewBindings.findChildViewById(rootView, id);
      if (rvChatResults == null) {
        break missingId;
      }

      id = R.id.til_search;
      TextInputLayout tilSearch = ViewBindings.findChildViewById(rootView, id);
      if (tilSearch == null) {
        break missingId;
      }

      id = R.id.tvAllocationCredit;
      TextView tvAllocationCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvAllocationCredit == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvCategoryTitle;
      TextView tvCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryTitle == null) {
        break missingId;
      }

      id = R.id.tvFilter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is passed twice, once as the getRoot
      // value and once as the drawerLayout field.
      return new FragmentChatSearchResultsBinding((DrawerLayout) rootView, drawerLayout,
          binding_emptyLayout, etSearch, ivClearAll, ivFilter, ivSearch, ivSearchBg,
          binding_layoutDoctorResultFilter, rvChatResults, tilSearch, tvAllocationCredit,
          tvCategory, tvCategoryTitle, tvFilter);
    }
    // Lookups stop at the first absent view, so only that one is reported. For example, if
    // etSearch is absent, id equals R.id.etSearch when the block exits, and the
    // NullPointerException message ends with that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
