/*
 * Provides typed fields for the views of the fragment_ph_progress_tab layout. Both inflate
 * overloads reach bind, which finds six children by ID in a fixed order. If a view is absent, bind
 * throws before any instance exists, naming the first one missing; otherwise it passes the views
 * with the root to the private constructor.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class FragmentPhProgressTabBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;

    /**
     * A plain View, so the lookup accepts any widget type carrying this ID.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final android.widget.ImageButton ivShare;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvRegions;

    /**
     * Also a plain View; bind requires it to exist like any other field.
     */
    @NonNull
    public final View snackbarPosition;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    private FragmentPhProgressTabBinding(
            @NonNull CoordinatorLayout rootView,
            @NonNull com.google.android.material.appbar.AppBarLayout appBarLayout,
            @NonNull View divider,
            @NonNull android.widget.ImageButton ivShare,
            @NonNull androidx.recyclerview.widget.RecyclerView rvRegions,
            @NonNull View snackbarPosition,
            @NonNull androidx.appcompat.widget.Toolbar toolbar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.divider = divider;
        this.ivShare = ivShare;
        this.rvRegions = rvRegions;
        this.snackbarPosition = snackbarPosition;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPhProgressTabBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root gets no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPhProgressTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false and attaching is done separately below, so inflate returns
        // the layout's own root rather than parent, and that root is what bind receives.
        View root = inflater.inflate(R.layout.fragment_ph_progress_tab, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPhProgressTabBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks to the throw below, with id set to the ID that was not found.
        missingId: {
            id = R.id.app_bar_layout;
            com.google.android.material.appbar.AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // If app_bar_layout or divider were missing, this line is never reached, so only the
            // first gap in the order is reported.
            id = R.id.ivShare;
            android.widget.ImageButton ivShare = ViewBindings.findChildViewById(rootView, id);
            if (ivShare == null) {
                break missingId;
            }

            id = R.id.rv_regions;
            androidx.recyclerview.widget.RecyclerView rvRegions = ViewBindings.findChildViewById(rootView, id);
            if (rvRegions == null) {
                break missingId;
            }

            id = R.id.snackbar_position;
            View snackbarPosition = ViewBindings.findChildViewById(rootView, id);
            if (snackbarPosition == null) {
                break missingId;
            }

            id = R.id.toolbar;
            androidx.appcompat.widget.Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Unlike the other fields, the root is not looked up but cast, which throws
            // ClassCastException if it is not a CoordinatorLayout.
            return new FragmentPhProgressTabBinding((CoordinatorLayout) rootView, appBarLayout, divider,
                    ivShare, rvRegions, snackbarPosition, toolbar);
        }
        // getResourceName turns the numeric id into a readable package:type/name string for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // Raised before construction, so a partly bound instance never exists.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
