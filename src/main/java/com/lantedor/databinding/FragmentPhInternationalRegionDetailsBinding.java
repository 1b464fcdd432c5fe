/*
 * Wraps the fragment_ph_international_region_details layout in typed fields, one of which is
 * itself a binding for an included track layout. inflate produces the root and hands it to bind,
 * and bind can also take a root inflated elsewhere. bind checks nine children by ID in a fixed
 * order and throws at the first one missing. When it reaches layout_track, it passes that subtree
 * to LayoutHomecomingIntTrackBinding.bind before going on. The private constructor then stores the
 * results.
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

public final class FragmentPhInternationalRegionDetailsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;

    @NonNull
    public final android.widget.Button btnTeamChallenge;

    /**
     * Typed as a plain View, so any widget with this ID satisfies bind.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final android.widget.ImageView ivBackground;

    @NonNull
    public final android.widget.ImageButton ivShare;

    /**
     * Holds the nested binding built from the layout_track view, not that view itself.
     */
    @NonNull
    public final LayoutHomecomingIntTrackBinding layoutTrack;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final android.widget.TextView tvRegion;

    @NonNull
    public final android.widget.TextView tvTotalSteps;

    /**
     * Private so that only bind, after all its checks, can create an instance.
     */
    private FragmentPhInternationalRegionDetailsBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull com.google.android.material.appbar.AppBarLayout appBarLayout,
            @NonNull android.widget.Button btnTeamChallenge,
            @NonNull View divider,
            @NonNull android.widget.ImageView ivBackground,
            @NonNull android.widget.ImageButton ivShare,
            @NonNull LayoutHomecomingIntTrackBinding layoutTrack,
            @NonNull androidx.appcompat.widget.Toolbar toolbar,
            @NonNull android.widget.TextView tvRegion,
            @NonNull android.widget.TextView tvTotalSteps) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.btnTeamChallenge = btnTeamChallenge;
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
    public static FragmentPhInternationalRegionDetailsBinding inflate(
            @NonNull LayoutInflater inflater) {
        // No parent, so no container layout params are applied and the root stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPhInternationalRegionDetailsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false; parent only informs the root's layout params, and
        // attaching is handled below.
        View root = inflater.inflate(R.layout.fragment_ph_international_region_details, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPhInternationalRegionDetailsBinding bind(@NonNull View rootView) {
        int id;
        // Any break leaves this block for the error path after it; the only normal exit is the
        // return at its end.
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
            // Only checked for presence here; its own children are resolved in the next step.
            View layoutTrack = ViewBindings.findChildViewById(rootView, id);
            if (layoutTrack == null) {
                break missingId;
            }
            // Runs before the remaining lookups, so this nested bind happens even if a later view
            // such as tv_region turns out to be missing.
            LayoutHomecomingIntTrackBinding binding_layoutTrack = LayoutHomecomingIntTrackBinding.bind(layoutTrack);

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

            // All nine lookups have succeeded by this point; rootView is cast for the private root
            // field, which throws ClassCastException if the root is not a ConstraintLayout.
            return new FragmentPhInternationalRegionDetailsBinding((ConstraintLayout) rootView, appBarLayout,
                    btnTeamChallenge, divider, ivBackground, ivShare, binding_layoutTrack, toolbar,
                    tvRegion, tvTotalSteps);
        }
        // Only reached through a break, so id always holds a lookup that returned null. The
        // message carries the full resource name, for example "com.lantedor:id/tv_region".
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is unchecked, so bind and inflate declare no throws clause.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
