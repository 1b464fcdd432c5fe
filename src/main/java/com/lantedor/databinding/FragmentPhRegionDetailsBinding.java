/*
 * Maps the fragment_ph_region_details layout onto final typed fields, including a nested binding
 * for an included track layout. The two inflate methods create the view tree and pass its root to
 * bind, which can also be called on a root inflated elsewhere. bind checks ten children by ID in a
 * fixed order and throws at the first absent one. Along the way it converts the layout_track view
 * into a LayoutHomecomingSTrackBinding, and only after every check does the private constructor
 * store the results.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class FragmentPhRegionDetailsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;

    @NonNull
    public final android.widget.Button btnTeamChallenge;

    @NonNull
    public final android.widget.Button btnViewMap;

    /**
     * Plain View type, so whatever widget holds this ID is accepted.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final android.widget.ImageView ivBackground;

    @NonNull
    public final android.widget.ImageButton ivShare;

    /**
     * The nested binding built from the layout_track view; the raw view is not kept as a field.
     */
    @NonNull
    public final LayoutHomecomingSTrackBinding layoutTrack;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final android.widget.TextView tvRegion;

    @NonNull
    public final android.widget.TextView tvTotalSteps;

    /**
     * Private so that instances come only from bind, once all views are found.
     */
    private FragmentPhRegionDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull com.google.android.material.appbar.AppBarLayout appBarLayout,
            @NonNull android.widget.Button btnTeamChallenge, @NonNull android.widget.Button btnViewMap,
            @NonNull View divider, @NonNull android.widget.ImageView ivBackground,
            @NonNull android.widget.ImageButton ivShare, @NonNull LayoutHomecomingSTrackBinding layoutTrack,
            @NonNull androidx.appcompat.widget.Toolbar toolbar, @NonNull android.widget.TextView tvRegion,
            @NonNull android.widget.TextView tvTotalSteps) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.btnTeamChallenge = btnTeamChallenge;
        this.btnViewMap = btnViewMap;
        this.divider = divider;
        this.ivBackground = ivBackground;
        this.ivShare = ivShare;
        this.layoutTrack = layoutTrack;
        this.toolbar = toolbar;
        this.tvRegion = tvRegion;
        this.tvTotalSteps = tvTotalSteps;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPhRegionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no container layout params apply and the root is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPhRegionDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root layout params for that container
        // and leaves attaching to the step below.
        View root = inflater.inflate(R.layout.fragment_ph_region_details, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPhRegionDetailsBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out skips the return and reaches the throw after the block, with id left at the
        // failed lookup's ID.
        missingId: {
            id = R.id.app_bar_layout;
            com.google.android.material.appbar.AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.btn_team_challenge;
            android.widget.Button btnTeamChallenge = ViewBindings.findChildViewById(rootView, id);
            if (btnTeamChallenge == null) {
                break missingId;
            }

            id = R.id.btn_view_map;
            android.widget.Button btnViewMap = ViewBindings.findChildViewById(rootView, id);
            if (btnViewMap == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.iv_background;
            android.widget.ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
            if (ivBackground == null) {
                break missingId;
            }

            id = R.id.ivShare;
            android.widget.ImageButton ivShare = ViewBindings.findChildViewById(rootView, id);
            if (ivShare == null) {
                break missingId;
            }

            id = R.id.layout_track;
            // A plain View here; it is only checked for presence before the nested bind below.
            View layoutTrack = ViewBindings.findChildViewById(rootView, id);
            if (layoutTrack == null) {
                break missingId;
            }
            // Happens before toolbar and the text views are checked, so the nested binding is
            // built even when a later lookup then fails.
            LayoutHomecomingSTrackBinding binding_layoutTrack = LayoutHomecomingSTrackBinding.bind(layoutTrack);

            id = R.id.toolbar;
            androidx.appcompat.widget.Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_region;
            android.widget.TextView tvRegion = ViewBindings.findChildViewById(rootView, id);
            if (tvRegion == null) {
                break missingId;
            }

            id = R.id.tv_total_steps;
            android.widget.TextView tvTotalSteps = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalSteps == null) {
                break missingId;
            }

            // Reached only if all ten lookups succeed; the root cast throws ClassCastException if
            // the root is not a ConstraintLayout.
            return new FragmentPhRegionDetailsBinding((ConstraintLayout) rootView, appBarLayout,
                    btnTeamChallenge, btnViewMap, divider, ivBackground, ivShare, binding_layoutTrack,
                    toolbar, tvRegion, tvTotalSteps);
        }
        // id names the first missing view in lookup order, for example R.id.btn_view_map when
        // app_bar_layout and btn_team_challenge were found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
