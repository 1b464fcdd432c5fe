/*
 * Wraps the activ_reward_activity_main layout in a typed holder whose public final fields point at
 * its views, including a nested binding for an included menu layout. Callers get an instance from
 * inflate, which builds the view tree from the layout resource and then delegates to bind, or from
 * bind directly on an existing tree. bind looks up each required id under the root in a fixed
 * order and stops at the first one absent, throwing with that id's resource name. Only when every
 * lookup succeeds does it call the private constructor, so no field of a returned instance is
 * null.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * View Binding class for activ_reward_activity_main.xml
 */

public final class ActivRewardActivityMainBinding implements ViewBinding {
    /**
     * Returned unchanged by getRoot. It is typed as CoordinatorLayout because bind casts the
     * passed root to that class, so a root of another type fails there with a ClassCastException.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final TextView activTierLabel;

    @NonNull
    public final TextView activTitle;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final TextView centerTitle;

    @NonNull
    public final TextView dealShowAllLabel;

    @NonNull
    public final FrameLayout featureListView;

    @NonNull
    public final FrameLayout flFeaturedTitle;

    @NonNull
    public final FrameLayout headerView;

    /**
     * Holds a binding object, not a View. bind finds the included layout's root by id and wraps it
     * through ActivRewardViewMenuBinding.bind, so the inner views are reached through this field.
     */
    @NonNull
    public final ActivRewardViewMenuBinding layoutActivRewardViewMenu;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final LinearLayout llActiveTier;

    @NonNull
    public final CardView noticeAward;

    @NonNull
    public final TextView noticeTier1;

    @NonNull
    public final TextView noticeTier2;


    @NonNull
    public final TextView popularShowAllLabel;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final FrameLayout searchFilterFrameLayout;

    @NonNull
    public final ImageView searchFilterImageView;

    @NonNull
    public final FrameLayout toolbar;


    @NonNull
    public final ProgressBar pbFeaturedDeals;
    @NonNull
    public final RecyclerView rvFeaturedDeals;
        @NonNull
        public final EditText searchFilterEditText;
        @NonNull
        public final ImageView showNotice;

    /**
     * Private, so instances come only from bind after every argument has been found. It just
     * stores each reference and performs no checks of its own.
     */
    private ActivRewardActivityMainBinding(@NonNull CoordinatorLayout rootView,
            @NonNull TextView activTierLabel, @NonNull TextView activTitle,
            @NonNull AppBarLayout appBar, @NonNull TextView centerTitle,
            @NonNull TextView dealShowAllLabel, @NonNull FrameLayout featureListView,
            @NonNull FrameLayout flFeaturedTitle, @NonNull FrameLayout headerView,
            @NonNull ActivRewardViewMenuBinding layoutActivRewardViewMenu,
            @NonNull ImageView leftIcon, @NonNull LinearLayout llActiveTier, @NonNull CardView noticeAward,
            @NonNull TextView noticeTier1, @NonNull TextView noticeTier2, @NonNull ProgressBar pbFeaturedDeals,
            @NonNull TextView popularShowAllLabel, @NonNull RecyclerView recyclerView,
            @NonNull ImageView rightIcon, @NonNull RecyclerView rvFeaturedDeals, @NonNull EditText searchFilterEditText,
            @NonNull FrameLayout searchFilterFrameLayout, @NonNull ImageView searchFilterImageView,
            @NonNull ImageView showNotice,
            @NonNull FrameLayout toolbar) {
        this.rootView = rootView;
        this.activTierLabel = activTierLabel;
        this.activTitle = activTitle;
        this.appBar = appBar;
        this.centerTitle = centerTitle;
        this.dealShowAllLabel = dealShowAllLabel;
        this.featureListView = featureListView;
        this.flFeaturedTitle = flFeaturedTitle;
        this.headerView = headerView;
        this.layoutActivRewardViewMenu = layoutActivRewardViewMenu;
        this.leftIcon = leftIcon;
        this.llActiveTier = llActiveTier;
        this.noticeAward = noticeAward;
        this.noticeTier1 = noticeTier1;
        this.noticeTier2 = noticeTier2;
        this.pbFeaturedDeals = pbFeaturedDeals;
        this.popularShowAllLabel = popularShowAllLabel;
        this.recyclerView = recyclerView;
        this.rightIcon = rightIcon;
        this.rvFeaturedDeals = rvFeaturedDeals;
        this.searchFilterEditText = searchFilterEditText;
        this.searchFilterFrameLayout = searchFilterFrameLayout;
        this.searchFilterImageView = searchFilterImageView;
        this.showNotice = showNotice;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivRewardActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached tree. With no parent, the inflated root gets no layout params
        // from a container and is not added anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivRewardActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, because LayoutInflater would
        // otherwise return the parent instead of the layout's own root, which bind needs. The
        // parent, when given, still supplies layout params for the root.
        View root = inflater.inflate(R.layout.activ_reward_activity_main, parent, false);
        // Passing true requires a non-null parent, since addView is called on it. The root is
        // added after inflation, so it becomes the parent's last child.
        if (attachToParent) {
            parent.addView(root);
        }
        // The freshly inflated tree goes through the same required-view checks, so a layout
        // lacking any id fails here too.
        return bind(root);
    }

    @NonNull
    public static ActivRewardActivityMainBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, when a lookup fails and the block is left, it still
        // holds the id that was missing.
        int id;
        // Breaking out of this labelled block skips the constructor call and falls through to the
        // exception below. Success always leaves through the return inside, so the code after the
        // block runs only on failure.
        missingId: {
            id = R.id.activTierLabel;
            // ViewBindings.findChildViewById searches the views beneath the root rather than the
            // root itself. It returns null when nothing carries the id, and its result is typed by
            // the target variable.
            TextView activTierLabel = ViewBindings.findChildViewById(rootView, id);
            if (activTierLabel == null) {
                break missingId;
            }

            id = R.id.activTitle;
            TextView activTitle = ViewBindings.findChildViewById(rootView, id);
            if (activTitle == null) {
                break missingId;
            }

            id = R.id.appBar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.centerTitle;
            TextView centerTitle = ViewBindings.findChildViewById(rootView, id);
            if (centerTitle == null) {
                break missingId;
            }

            id = R.id.dealShowAllLabel;
            TextView dealShowAllLabel = ViewBindings.findChildViewById(rootView, id);
            if (dealShowAllLabel == null) {
                break missingId;
            }

            id = R.id.featureListView;
            FrameLayout featureListView = ViewBindings.findChildViewById(rootView, id);
            if (featureListView == null) {
                break missingId;
            }

            id = R.id.fl_featured_title;
            FrameLayout flFeaturedTitle = ViewBindings.findChildViewById(rootView, id);
            if (flFeaturedTitle == null) {
                break missingId;
            }

            id = R.id.headerView;
            FrameLayout headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }

            id = R.id.layout_activ_reward_view_menu;
            // Fetched as a plain View because only its id is checked here; the typed wrapping
            // happens in the next step.
            View layoutActivRewardViewMenu = ViewBindings.findChildViewById(rootView, id);
            if (layoutActivRewardViewMenu == null) {
                break missingId;
            }
            // Hands the found view to the nested binding class. This runs before the remaining
            // lookups, so any exception it throws propagates before later ids here are checked.
            ActivRewardViewMenuBinding binding_layoutActivRewardViewMenu = ActivRewardViewMenuBinding.bind(layoutActivRewardViewMenu);

            id = R.id.leftIcon;
            ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
            if (leftIcon == null) {
                break missingId;
            }

            id = R.id.ll_activeTier;
            LinearLayout llActiveTier = ViewBindings.findChildViewById(rootView, id);
            if (llActiveTier == null) {
                break missingId;
            }

            id = R.id.noticeAward;
            CardView noticeAward = ViewBindings.findChildViewById(rootView, id);
            if (noticeAward == null) {
                break missingId;
            }

            id = R.id.noticeTier1;
            TextView noticeTier1 = ViewBindings.findChildViewById(rootView, id);
            if (noticeTier1 == null) {
                break missingId;
            }

            id = R.id.noticeTier2;
            TextView noticeTier2 = ViewBindings.findChildViewById(rootView, id);
            if (noticeTier2 == null) {
                break missingId;
            }

            id = R.id.pbFeaturedDeals;
            ProgressBar pbFeaturedDeals = ViewBindings.findChildViewById(rootView, id);
            if (pbFeaturedDeals == null) {
                break missingId;
            }

            id = R.id.popularShowAllLabel;
            TextView popularShowAllLabel = ViewBindings.findChildViewById(rootView, id);
            if (popularShowAllLabel == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.rightIcon;
            ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
            if (rightIcon == null) {
                break missingId;
            }

            id = R.id.rvFeaturedDeals;
            RecyclerView rvFeaturedDeals = ViewBindings.findChildViewById(rootView, id);
            if (rvFeaturedDeals == null) {
                break missingId;
            }

            id = R.id.searchFilterEditText;
            EditText searchFilterEditText = ViewBindings.findChildViewById(rootView, id);
            if (searchFilterEditText == null) {
                break missingId;
            }

            id = R.id.searchFilterFrameLayout;
            FrameLayout searchFilterFrameLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchFilterFrameLayout == null) {
                break missingId;
            }

            id = R.id.searchFilterImageView;
            ImageView searchFilterImageView = ViewBindings.findChildViewById(rootView, id);
            if (searchFilterImageView == null) {
                break missingId;
            }

            id = R.id.showNotice;
            ImageView showNotice = ViewBindings.findChildViewById(rootView, id);
            if (showNotice == null) {
                break missingId;
            }

            id = R.id.toolbar;
            FrameLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only when all twenty-four lookups succeeded. The argument order must match
            // the constructor's parameter list, which differs from the field declaration order, so
            // the two must be kept in step when views are added.
            return new ActivRewardActivityMainBinding((CoordinatorLayout) rootView, activTierLabel,
                    activTitle, appBar, centerTitle, dealShowAllLabel, featureListView,
                    flFeaturedTitle, headerView, binding_layoutActivRewardViewMenu, leftIcon, llActiveTier,
                    noticeAward, noticeTier1, noticeTier2, pbFeaturedDeals, popularShowAllLabel,
                    recyclerView, rightIcon, rvFeaturedDeals, searchFilterEditText, searchFilterFrameLayout, searchFilterImageView, showNotice, toolbar);
        }
        // Converts the failing id to its resource name. For example, if activTitle is absent, the
        // activTierLabel lookup succeeds, id is R.id.activTitle at the break, and the message ends
        // in id/activTitle. Only the first missing view is reported, even if several are absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning a partial binding, since every field is declared non-null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
