/*
 * Wraps an inflated search layout whose root is a ConstraintLayout and gives callers typed
 * references to its twenty child views. There are two ways in: call inflate, which builds the view
 * tree from the layout resource and passes its root to bind, or call bind directly on a tree that
 * already exists. bind looks up every required id in a fixed order. It either builds the object
 * through the private constructor or throws on the first id it cannot find, so a returned instance
 * never holds a null field. All fields are final and set once, so the references stay tied to the
 * one view tree given to bind.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.lantedor.oldArch.common.views.SearchEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot without knowing this
 * concrete layout type.
 */
public final class FragmentSearchNewBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; it is the very view passed to bind, cast to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnNameClear;

    @NonNull
    public final Button btnSearch;

    @NonNull
    public final View divider;

    /**
     * Typed as the app's SearchEditText, so the layout must hold that class (or a subclass) under
     * edt_search_name, or the assignment in bind fails with a ClassCastException instead of the
     * missing-view error.
     */
    @NonNull
    public final SearchEditText edtSearchName;

    /**
     * A Guideline only positions sibling views inside a ConstraintLayout, yet bind still treats it
     * as a required view.
     */
    @NonNull
    public final Guideline guidelineCenterVertical;

    @NonNull
    public final ImageView ivCalendar;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final LinearLayout layoutLocation;

    @NonNull
    public final ListView listSuggestions;

    @NonNull
    public final LinearLayout llDate;

    @NonNull
    public final ProgressBar progressBarSearch;

    @NonNull
    public final TextInputLayout tilSearch;

    @NonNull
    public final TextView tvFilter;

    /**
     * Typed as Button despite its txt prefix, so the layout must hold a Button under
     * txt_filter_item and callers get Button methods on it.
     */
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

    /**
     * Plain View fields accept any view class under their ids, but offer callers only View
     * methods.
     */
    @NonNull
    public final View vBackground;

    @NonNull
    public final View vBeginSearch;

    /**
     * Private so that instances come only from bind, which has already checked that every argument
     * is non-null; the constructor itself checks nothing.
     */
    private FragmentSearchNewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnNameClear,
            @NonNull Button btnSearch, @NonNull View divider, @NonNull SearchEditText edtSearchName,
            @NonNull Guideline guidelineCenterVertical, @NonNull ImageView ivCalendar, @NonNull ImageView ivSearch,
            @NonNull LinearLayout layoutLocation, @NonNull ListView listSuggestions, @NonNull LinearLayout llDate,
            @NonNull ProgressBar progressBarSearch, @NonNull TextInputLayout tilSearch, @NonNull TextView tvFilter,
            @NonNull Button txtFilterItem, @NonNull TextView txtSearchCommon, @NonNull TextView txtSearchDate,
            @NonNull TextView txtSearchHolder, @NonNull TextView txtSearchLocation, @NonNull View vBackground,
            @NonNull View vBeginSearch) {
        this.rootView = rootView;
        this.btnNameClear = btnNameClear;
        this.btnSearch = btnSearch;
        this.divider = divider;
        this.edtSearchName = edtSearchName;
        this.guidelineCenterVertical = guidelineCenterVertical;
        this.ivCalendar = ivCalendar;
        this.ivSearch = ivSearch;
        this.layoutLocation = layoutLocation;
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

    /**
     * Returns the same object bind received, narrowed from View to its concrete root type.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut with no parent: the root gets no layout params from a parent and is not attached
     * anywhere, so the caller must add it to a container.
     */
    @NonNull
    public static FragmentSearchNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; when it is true, addView is called on
     * parent directly.
     */
    @NonNull
    public static FragmentSearchNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater derive layout params from the
        // parent while leaving attachment to the next step, so the view is added at most once.
        View root = inflater.inflate(R.layout.fragment_search_new, parent, false);
        if (attachToParent) {
            // Attaching here instead of through the inflater keeps root as the layout's own top
            // view; inflating with attachToRoot true would return the parent, which bind cannot
            // use.
            parent.addView(root);
        }
        // bind runs after attachment, so if an id is missing the exception comes with the root
        // already added to parent.
        return bind(root);
    }

    /**
     * Inflates nothing itself and works on any tree built from this layout. The root must be a
     * ConstraintLayout, and each found view must match its field type, or a ClassCastException is
     * thrown.
     */
    @NonNull
    public static FragmentSearchNewBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id kept for the error message.
        int id;
        missingId: {
            // Each id is stored before its lookup so the break leaves it naming the failed view;
            // for example, if btn_name_clear is found but btn_search is not, id equals
            // R.id.btn_search when control leaves the block.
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

            id = R.id.layout_location;
            LinearLayout layoutLocation = ViewBindings.findChildViewById(rootView, id);
            if (layoutLocation == null) {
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
            ProgressBar progressBarSearch = ViewBindings.findChildViewById(rootView, id);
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

            // Reached only when all twenty lookups succeeded; the root is cast here, after its
            // children have been found.
            return new FragmentSearchNewBinding((ConstraintLayout) rootView, btnNameClear, btnSearch, divider,
                    edtSearchName, guidelineCenterVertical, ivCalendar, ivSearch, layoutLocation, listSuggestions,
                    llDate, progressBarSearch, tilSearch, tvFilter, txtFilterItem, txtSearchCommon, txtSearchDate,
                    txtSearchHolder, txtSearchLocation, vBackground, vBeginSearch);
        }
        // Converts the numeric id into its full resource name in package:type/entry form, so the
        // message names the layout entry that is missing rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // Binding is all-or-nothing: a layout lacking any required view produces this exception
        // and no partial object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
