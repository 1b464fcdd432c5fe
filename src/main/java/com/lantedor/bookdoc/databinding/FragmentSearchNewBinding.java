/*
 * Binds the fragment_search_new layout, rooted in a ConstraintLayout, to 23 typed fields, one of
 * which is a FragmentCalendarBinding over a nested subtree rather than a single view. The two
 * inflate overloads inflate the layout and hand its root to bind, and bind can also be called
 * directly on an existing tree. bind resolves each id in a fixed order and stops at the first
 * absent one, throwing with its resource name. When every id is found, it passes all values to the
 * private constructor in one step.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;
import com.lantedor.bookdoc.oldArch.common.views.SearchEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentSearchNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnNameClear;

  @NonNull
  public final Button btnSearch;

  /**
   * Exposed only as a base View, so callers get View methods alone without casting; vBackground
   * and vBeginSearch are held the same way.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final SearchEditText edtSearchName;

  /**
   * A Guideline is itself a View, which is why it can be looked up and held like the other fields.
   */
  @NonNull
  public final Guideline guidelineCenterVertical;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ScrollView layoutCalendar;

  /**
   * Wraps the subtree under id layout_fragment_calendar, so its children are reached through this
   * object rather than through fields of this class.
   */
  @NonNull
  public final FragmentCalendarBinding layoutFragmentCalendar;

  @NonNull
  public final LinearLayout layoutLocation;

  @NonNull
  public final LinearLayout layoutSearchSuggestion;

  @NonNull
  public final ListView listSuggestions;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final RelativeLayout progressBarSearch;

  @NonNull
  public final TextInputLayout tilSearch;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final Button txtFilterItem;

  @NonNull
  public final TextView txtSearchCommon;

  @NonNull
  public final TextView txtSearchDate;

  @NonNull
  public final TextView txtSearchHolder;

  @NonNull
  public final TextView txtSearchLocation;

  @NonNull
  public final View vBackground;

  @NonNull
  public final View vBeginSearch;

  /**
   * Private; bind is the sole caller and passes the 23 values in declared field order, and each
   * reference is stored as given.
   */
  private FragmentSearchNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnNameClear, @NonNull Button btnSearch, @NonNull View divider,
      @NonNull SearchEditText edtSearchName, @NonNull Guideline guidelineCenterVertical,
      @NonNull ImageView ivCalendar, @NonNull ImageView ivSearch, @NonNull ScrollView layoutCalendar,
      @NonNull FragmentCalendarBinding layoutFragmentCalendar,
      @NonNull LinearLayout layoutLocation, @NonNull LinearLayout layoutSearchSuggestion,
      @NonNull ListView listSuggestions, @NonNull LinearLayout llDate,
      @NonNull RelativeLayout progressBarSearch, @NonNull TextInputLayout tilSearch,
      @NonNull TextView tvFilter, @NonNull Button txtFilterItem, @NonNull TextView txtSearchCommon,
      @NonNull TextView txtSearchDate, @NonNull TextView txtSearchHolder,
      @NonNull TextView txtSearchLocation, @NonNull View vBackground, @NonNull View vBeginSearch) {
    this.rootView = rootView;
    this.btnNameClear = btnNameClear;
    this.btnSearch = btnSearch;
    this.divider = divider;
    this.edtSearchName = edtSearchName;
    this.guidelineCenterVertical = guidelineCenterVertical;
    this.ivCalendar = ivCalendar;
    this.ivSearch = ivSearch;
    this.layoutCalendar = layoutCalendar;
    this.layoutFragmentCalendar = layoutFragmentCalendar;
    this.layoutLocation = layoutLocation;
    this.layoutSearchSuggestion = layoutSearchSuggestion;
    this.listSuggestions = listSuggestions;
    this.llDate = llDate;
    this.progressBarSearch = progressBarSearch;
    this.tilSearch = tilSearch;
    this.tvFilter = tvFilter;
    this.txtFilterItem = txtFilterItem;
    this.txtSearchCommon = txtSearchCommon;
    this.txtSearchDate = txtSearchDate;
    this.txtSearchHolder = txtSearchHolder;
    this.txtSearchLocation = txtSearchLocation;
    this.vBackground = vBackground;
    this.vBeginSearch = vBeginSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the returned root has no parent and no layout
   * parameters derived from one.
   */
  @NonNull
  public static FragmentSearchNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false regardless of attachToParent, so inflate returns the
    // ConstraintLayout root itself, which bind needs to cast.
    View root = inflater.inflate(R.layout.fragment_search_new, parent, false);
    if (attachToParent) {
      // Manual attachment; with attachToParent true, parent cannot be null or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every id below must exist under rootView and rootView must be a ConstraintLayout; the first
   * failed check decides which exception is raised.
   */
  @NonNull
  public static FragmentSearchNewBinding bind(@NonNull View rootView) {
    int id;
    // On any null lookup, control breaks to the throw after this block with id still holding the
    // failed id; a layout lacking til_search exits at that check, and tvFilter and later ids are
    // never looked up.
    missingId: {
      id = R.id.btn_name_clear;
      ImageView btnNameClear = ViewBindings.findChildViewById(rootView, id);
      if (btnNameClear == null) {
        break missingId;
      }

      id = R.id.btn_search;
      Button btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.divider;
      // Looked up as a plain View, so any view class with this id is accepted; the typed lookups
      // throw ClassCastException on assignment if the found view has another class.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.edt_search_name;
      SearchEditText edtSearchName = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchName == null) {
        break missingId;
      }

      id = R.id.guidelineCenterVertical;
      // The guideline goes through the same descendant search, so it must sit within rootView's
      // tree like the visible views.
      Guideline guidelineCenterVertical = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenterVertical == null) {
        break missingId;
      }

      id = R.id.ivCalendar;
      ImageView ivCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendar == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.layout_calendar;
      ScrollView layoutCalendar = ViewBindings.findChildViewById(rootView, id);
      if (layoutCalendar == null) {
        break missingId;
      }

      id = R.id.layout_fragment_calendar;
      View layoutFragmentCalendar = ViewBindings.findChildViewById(rootView, id);
      if (layoutFragmentCalendar == null) {
        break missingId;
      }
      // Built only once the calendar container is known to be non-null; any failure inside the
      // nested bind propagates from here and bypasses the missingId exit.
      FragmentCalendarBinding bindingLayoutFragmentCalendar = FragmentCalendarBinding.bind(layoutFragmentCalendar);

      id = R.id.layout_location;
      LinearLayout layoutLocation = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocation == null) {
        break missingId;
      }

      id = R.id.layout_search_suggestion;
      LinearLayout layoutSearchSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchSuggestion == null) {
        break missingId;
      }

      id = R.id.list_suggestions;
      ListView listSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (listSuggestions == null) {
        break missingId;
      }

      id = R.id.llDate;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.progress_bar_search;
      RelativeLayout progressBarSearch = ViewBindings.findChildViewById(rootView, id);
      if (progressBarSearch == null) {
        break missingId;
      }

      id = R.id.til_search;
      TextInputLayout tilSearch = ViewBindings.findChildViewById(rootView, id);
      if (tilSearch == null) {
        break missingId;
      }

      id = R.id.tvFilter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.txt_filter_item;
      Button txtFilterItem = ViewBindings.findChildViewById(rootView, id);
      if (txtFilterItem == null) {
        break missingId;
      }

      id = R.id.txt_search_common;
      TextView txtSearchCommon = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchCommon == null) {
        break missingId;
      }

      id = R.id.txt_search_date;
      TextView txtSearchDate = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchDate == null) {
        break missingId;
      }

      id = R.id.txt_search_holder;
      TextView txtSearchHolder = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchHolder == null) {
        break missingId;
      }

      id = R.id.txt_search_location;
      TextView txtSearchLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchLocation == null) {
        break missingId;
      }

      id = R.id.vBackground;
      View vBackground = ViewBindings.findChildViewById(rootView, id);
      if (vBackground == null) {
        break missingId;
      }

      id = R.id.vBeginSearch;
      View vBeginSearch = ViewBindings.findChildViewById(rootView, id);
      if (vBeginSearch == null) {
        break missingId;
      }

      // Reached only after all lookups return non-null; several arguments share a type, so keeping
      // this order aligned with the constructor is what places each view in its right field.
      return new FragmentSearchNewBinding((ConstraintLayout) rootView, btnNameClear, btnSearch,
          divider, edtSearchName, guidelineCenterVertical, ivCalendar, ivSearch, layoutCalendar,
          bindingLayoutFragmentCalendar, layoutLocation, layoutSearchSuggestion, listSuggestions,
          llDate, progressBarSearch, tilSearch, tvFilter, txtFilterItem, txtSearchCommon,
          txtSearchDate, txtSearchHolder, txtSearchLocation, vBackground, vBeginSearch);
    }
    // Converts the failed id to a package:id/entry name; with vBeginSearch absent, the message
    // would end in id/vBeginSearch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
