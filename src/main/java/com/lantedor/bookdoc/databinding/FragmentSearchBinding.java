/*
 * Gives typed access to the views of the fragment_search layout through 24 public fields on a
 * LinearLayout root, one of which is a nested FragmentCalendarBinding rather than a view. Callers
 * either inflate the layout with one of the two inflate overloads or pass an already inflated tree
 * to bind, and both routes end in bind. bind looks up every required id in a fixed order and only
 * then calls the private constructor. A lookup that comes back null stops the process at that id
 * and throws, so a returned binding has every looked-up view non-null.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;
import com.lantedor.bookdoc.oldArch.common.views.SearchEditText;

/**
 * Every field is final and set once by the private constructor, so a binding describes one
 * inflated view tree for its whole life and must be rebuilt with bind if that tree is inflated
 * again.
 */
public final class FragmentSearchBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the passed root to LinearLayout, so
   * a root of any other type fails with ClassCastException before this field is ever set.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnInsuranceClear;

  @NonNull
  public final ImageView btnLocationClear;

  @NonNull
  public final ImageView btnNameClear;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final FrameLayout btnSearchFilter;

  @NonNull
  public final SearchEditText edtSearchInsurance;

  @NonNull
  public final SearchEditText edtSearchLocation;

  @NonNull
  public final SearchEditText edtSearchName;

  @NonNull
  public final ScrollView layoutCalendar;

  /**
   * Not a view but a nested binding over the subtree rooted at the view with id
   * layout_fragment_calendar, giving access to that subtree's own children.
   */
  @NonNull
  public final FragmentCalendarBinding layoutFragmentCalendar;

  @NonNull
  public final LinearLayout layoutInsurance;

  @NonNull
  public final LinearLayout layoutLocation;

  @NonNull
  public final LinearLayout layoutSearchName;

  @NonNull
  public final LinearLayout layoutSearchSuggestion;

  @NonNull
  public final ListView listSuggestions;

  @NonNull
  public final RelativeLayout progressBarSearch;

  @NonNull
  public final Button txtFilterItem;

  @NonNull
  public final TextView txtSearchCommon;

  @NonNull
  public final TextView txtSearchDate;

  @NonNull
  public final TextView txtSearchHolder;

  @NonNull
  public final TextView txtSearchInsurance;

  @NonNull
  public final TextView txtSearchLocation;

  @NonNull
  public final TextView txtSearchName;

  /**
   * Private so that bind is the only way to build an instance, which means each argument has
   * already passed its null check; references are stored exactly as passed.
   */
  private FragmentSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnInsuranceClear, @NonNull ImageView btnLocationClear,
      @NonNull ImageView btnNameClear, @NonNull Button btnSearch,
      @NonNull FrameLayout btnSearchFilter, @NonNull SearchEditText edtSearchInsurance,
      @NonNull SearchEditText edtSearchLocation, @NonNull SearchEditText edtSearchName,
      @NonNull ScrollView layoutCalendar, @NonNull FragmentCalendarBinding layoutFragmentCalendar,
      @NonNull LinearLayout layoutInsurance, @NonNull LinearLayout layoutLocation,
      @NonNull LinearLayout layoutSearchName, @NonNull LinearLayout layoutSearchSuggestion,
      @NonNull ListView listSuggestions, @NonNull RelativeLayout progressBarSearch,
      @NonNull Button txtFilterItem, @NonNull TextView txtSearchCommon,
      @NonNull TextView txtSearchDate, @NonNull TextView txtSearchHolder,
      @NonNull TextView txtSearchInsurance, @NonNull TextView txtSearchLocation,
      @NonNull TextView txtSearchName) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnInsuranceClear = btnInsuranceClear;
    this.btnLocationClear = btnLocationClear;
    this.btnNameClear = btnNameClear;
    this.btnSearch = btnSearch;
    this.btnSearchFilter = btnSearchFilter;
    this.edtSearchInsurance = edtSearchInsurance;
    this.edtSearchLocation = edtSearchLocation;
    this.edtSearchName = edtSearchName;
    this.layoutCalendar = layoutCalendar;
    this.layoutFragmentCalendar = layoutFragmentCalendar;
    this.layoutInsurance = layoutInsurance;
    this.layoutLocation = layoutLocation;
    this.layoutSearchName = layoutSearchName;
    this.layoutSearchSuggestion = layoutSearchSuggestion;
    this.listSuggestions = listSuggestions;
    this.progressBarSearch = progressBarSearch;
    this.txtFilterItem = txtFilterItem;
    this.txtSearchCommon = txtSearchCommon;
    this.txtSearchDate = txtSearchDate;
    this.txtSearchHolder = txtSearchHolder;
    this.txtSearchInsurance = txtSearchInsurance;
    this.txtSearchLocation = txtSearchLocation;
    this.txtSearchName = txtSearchName;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers can use layout-specific
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent: the root gets no layout parameters from a parent and
   * is not attached anywhere, leaving placement to the caller.
   */
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller asks to attach, so the inflater
    // returns the layout's own root rather than parent; a non-null parent still supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    // Attachment is done by hand instead, so parent must be non-null whenever attachToParent is
    // true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so the id checks and the missing-view exception apply to
    // freshly inflated layouts too.
    return bind(root);
  }

  /**
   * Works on any already inflated tree, but that tree must have a LinearLayout root and contain
   * every id checked below.
   */
  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step, so after a break it names exactly the first view
    // that was not found.
    int id;
    // Labelled block used as a single failure exit: any null lookup breaks past the return to the
    // shared throw below, while full success returns from inside the block.
    missingId: {
      id = R.id.btnBack;
      // findChildViewById searches below rootView and returns null when no view has the id; a view
      // of a different class throws ClassCastException on assignment instead of breaking out.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_insurance_clear;
      ImageView btnInsuranceClear = ViewBindings.findChildViewById(rootView, id);
      if (btnInsuranceClear == null) {
        break missingId;
      }

      id = R.id.btn_location_clear;
      ImageView btnLocationClear = ViewBindings.findChildViewById(rootView, id);
      if (btnLocationClear == null) {
        break missingId;
      }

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

      id = R.id.btn_search_filter;
      FrameLayout btnSearchFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchFilter == null) {
        break missingId;
      }

      id = R.id.edt_search_insurance;
      SearchEditText edtSearchInsurance = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchInsurance == null) {
        break missingId;
      }

      id = R.id.edt_search_location;
      SearchEditText edtSearchLocation = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchLocation == null) {
        break missingId;
      }

      id = R.id.edt_search_name;
      SearchEditText edtSearchName = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchName == null) {
        break missingId;
      }

      id = R.id.layout_calendar;
      ScrollView layoutCalendar = ViewBindings.findChildViewById(rootView, id);
      if (layoutCalendar == null) {
        break missingId;
      }

      id = R.id.layout_fragment_calendar;
      // Fetched as a plain View because it is only handed on to FragmentCalendarBinding.bind,
      // which builds the nested binding from it.
      View layoutFragmentCalendar = ViewBindings.findChildViewById(rootView, id);
      if (layoutFragmentCalendar == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind never receives null; anything it
      // throws leaves this method directly instead of going through the missingId exit.
      FragmentCalendarBinding bindingLayoutFragmentCalendar = FragmentCalendarBinding.bind(layoutFragmentCalendar);

      id = R.id.layout_insurance;
      LinearLayout layoutInsurance = ViewBindings.findChildViewById(rootView, id);
      if (layoutInsurance == null) {
        break missingId;
      }

      id = R.id.layout_location;
      LinearLayout layoutLocation = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocation == null) {
        break missingId;
      }

      id = R.id.layout_search_name;
      LinearLayout layoutSearchName = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchName == null) {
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

      id = R.id.progress_bar_search;
      RelativeLayout progressBarSearch = ViewBindings.findChildViewById(rootView, id);
      if (progressBarSearch == null) {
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

      id = R.id.txt_search_insurance;
      TextView txtSearchInsurance = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchInsurance == null) {
        break missingId;
      }

      id = R.id.txt_search_location;
      TextView txtSearchLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchLocation == null) {
        break missingId;
      }

      id = R.id.txt_search_name;
      TextView txtSearchName = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchName == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; several neighbouring arguments share a type, so a
      // swapped order would still compile yet wire the wrong view to a field.
      return new FragmentSearchBinding((LinearLayout) rootView, btnBack, btnInsuranceClear,
          btnLocationClear, btnNameClear, btnSearch, btnSearchFilter, edtSearchInsurance,
          edtSearchLocation, edtSearchName, layoutCalendar, bindingLayoutFragmentCalendar,
          layoutInsurance, layoutLocation, layoutSearchName, layoutSearchSuggestion, listSuggestions,
          progressBarSearch, txtFilterItem, txtSearchCommon, txtSearchDate, txtSearchHolder,
          txtSearchInsurance, txtSearchLocation, txtSearchName);
    }
    // getResourceName turns the numeric id into its full package:id/entry name, so with btn_search
    // absent the message ends in id/btn_search after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, which keeps the @NonNull promise of the fields: callers see
    // the failure at binding time rather than at first use of a view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
