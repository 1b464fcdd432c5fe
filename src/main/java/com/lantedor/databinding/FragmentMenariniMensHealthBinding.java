/*
 * Binds the views of one CoordinatorLayout-rooted fragment layout to typed public fields, so
 * callers can reach them without their own lookups. Either inflate overload builds the view tree
 * and hands its root to bind. bind looks up each required child by id in a fixed order, stops at
 * the first one it cannot find, and throws with that id's resource name. bind calls the private
 * constructor only when every lookup succeeds, so a built binding never holds a null field. The
 * object keeps no other state: getRoot returns the inflated root, and coordParent is that same
 * root view.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Instances exist only through bind, called directly or through inflate, because the constructor
 * is private. Each instance holds views of a single inflated tree.
 */
public final class FragmentMenariniMensHealthBinding implements ViewBinding {

    /**
     * Root of the inflated tree, returned by getRoot and set once, since it is final.
     */
    private final CoordinatorLayout rootView;

    /**
     * Each public field is final and set once from bind. bind throws before construction if any of
     * them is missing, so none is null.
     */
    public final AppBarLayout appBarLayout;
    /**
     * Typed as plain View because these ids are bound without a narrower widget class, so only
     * View methods are available without a cast.
     */
    public final View bgAssessment;
    public final View borderEdAgeTitle;
    public final View borderEdAwarenessTitle;
    public final View borderEdFactorsTitle;
    public final View borderEdTitle;
    public final View borderExpertsTitle;
    public final MaterialButton btnAssessment;
    public final MaterialButton btnComic;
    public final MaterialButton btnConsult;
    public final CollapsingToolbarLayout collapsingToolbarLayout;
    /**
     * Same object as rootView: bind fills it by casting the root instead of searching for it among
     * the children.
     */
    public final CoordinatorLayout coordParent;
    public final FloatingActionButton fabConsultExpert;
    /**
     * The guidelines are views in the tree, so they are looked up and required like any other id.
     */
    public final Guideline guideLeft;
    public final Guideline guideRight;
    public final ImageView ivBookdocLogo;
    public final ImageView ivErnest;
    public final ImageView ivMenariniLogo;
    public final ImageView ivPoster1Bg;
    public final ImageView ivPoster2;
    public final ImageView ivPoster3;
    public final ImageView ivPoster4;
    /**
     * Only the reference is found; this class sets no adapter or layout manager on it.
     */
    public final RecyclerView rvExperts;
    public final NestedScrollView scrollView;
    public final MaterialToolbar toolbar2;
    public final TextView tvAssessmentTitle;
    public final TextView tvCodeNumber;
    public final TextView tvEdAgeDesc;
    public final TextView tvEdAgeDesc2;
    public final TextView tvEdAgeTitle;
    public final TextView tvEdAwarenessDesc;
    public final TextView tvEdAwarenessDesc2;
    public final TextView tvEdAwarenessTitle;
    public final TextView tvEdDesc;
    public final TextView tvEdDesc2;
    public final TextView tvEdFactorsDesc;
    public final TextView tvEdFactorsDesc1;
    public final TextView tvEdFactorsDesc2;
    public final TextView tvEdFactorsTitle;
    public final TextView tvEdTitle;
    public final TextView tvExpertsTitle;
    public final TextView tvHeader;
    public final TextView tvPoster1Desc;
    public final TextView tvPoster1Title;

    /**
     * Only stores references, because all lookup and null checking happens in bind before this
     * runs. The argument order must match the call in bind: many arguments share the View or
     * TextView type, so a swap would still compile and bind the wrong views.
     */
    private FragmentMenariniMensHealthBinding(CoordinatorLayout rootView, AppBarLayout appBarLayout, View bgAssessment, View borderEdAgeTitle, View borderEdAwarenessTitle, View borderEdFactorsTitle, View borderEdTitle, View borderExpertsTitle, MaterialButton btnAssessment, MaterialButton btnComic, MaterialButton btnConsult, CollapsingToolbarLayout collapsingToolbarLayout, CoordinatorLayout coordParent, FloatingActionButton fabConsultExpert, Guideline guideLeft, Guideline guideRight, ImageView ivBookdocLogo, ImageView ivErnest, ImageView ivMenariniLogo, ImageView ivPoster1Bg, ImageView ivPoster2, ImageView ivPoster3, ImageView ivPoster4, RecyclerView rvExperts, NestedScrollView scrollView, MaterialToolbar toolbar2, TextView tvAssessmentTitle, TextView tvCodeNumber, TextView tvEdAgeDesc, TextView tvEdAgeDesc2, TextView tvEdAgeTitle, TextView tvEdAwarenessDesc, TextView tvEdAwarenessDesc2, TextView tvEdAwarenessTitle, TextView tvEdDesc, TextView tvEdDesc2, TextView tvEdFactorsDesc, TextView tvEdFactorsDesc1, TextView tvEdFactorsDesc2, TextView tvEdFactorsTitle, TextView tvEdTitle, TextView tvExpertsTitle, TextView tvHeader, TextView tvPoster1Desc, TextView tvPoster1Title) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.bgAssessment = bgAssessment;
        this.borderEdAgeTitle = borderEdAgeTitle;
        this.borderEdAwarenessTitle = borderEdAwarenessTitle;
        this.borderEdFactorsTitle = borderEdFactorsTitle;
        this.borderEdTitle = borderEdTitle;
        this.borderExpertsTitle = borderExpertsTitle;
        this.btnAssessment = btnAssessment;
        this.btnComic = btnComic;
        this.btnConsult = btnConsult;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.coordParent = coordParent;
        this.fabConsultExpert = fabConsultExpert;
        this.guideLeft = guideLeft;
        this.guideRight = guideRight;
        this.ivBookdocLogo = ivBookdocLogo;
        this.ivErnest = ivErnest;
        this.ivMenariniLogo = ivMenariniLogo;
        this.ivPoster1Bg = ivPoster1Bg;
        this.ivPoster2 = ivPoster2;
        this.ivPoster3 = ivPoster3;
        this.ivPoster4 = ivPoster4;
        this.rvExperts = rvExperts;
        this.scrollView = scrollView;
        this.toolbar2 = toolbar2;
        this.tvAssessmentTitle = tvAssessmentTitle;
        this.tvCodeNumber = tvCodeNumber;
        this.tvEdAgeDesc = tvEdAgeDesc;
        this.tvEdAgeDesc2 = tvEdAgeDesc2;
        this.tvEdAgeTitle = tvEdAgeTitle;
        this.tvEdAwarenessDesc = tvEdAwarenessDesc;
        this.tvEdAwarenessDesc2 = tvEdAwarenessDesc2;
        this.tvEdAwarenessTitle = tvEdAwarenessTitle;
        this.tvEdDesc = tvEdDesc;
        this.tvEdDesc2 = tvEdDesc2;
        this.tvEdFactorsDesc = tvEdFactorsDesc;
        this.tvEdFactorsDesc1 = tvEdFactorsDesc1;
        this.tvEdFactorsDesc2 = tvEdFactorsDesc2;
        this.tvEdFactorsTitle = tvEdFactorsTitle;
        this.tvEdTitle = tvEdTitle;
        this.tvExpertsTitle = tvExpertsTitle;
        this.tvHeader = tvHeader;
        this.tvPoster1Desc = tvPoster1Desc;
        this.tvPoster1Title = tvPoster1Title;
    }

    /**
     * Returns the same root view that was passed to bind, narrowed to CoordinatorLayout as the
     * ViewBinding return type allows.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere. The caller must add it to a hierarchy itself.
     */
    @NonNull
    public static FragmentMenariniMensHealthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout, optionally adds it to parent, then binds it. parent may be null only
     * when attachToParent is false.
     */
    @NonNull
    public static FragmentMenariniMensHealthBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets LayoutInflater build layout params from
        // parent while still returning the new root. With attach set to true, it would return
        // parent instead of the root that bind needs.
        View root = inflater.inflate(R.layout.fragment_menarini_mens_health, parent, false);
        // Adding the root after inflation keeps root as the value passed to bind. parent is
        // dereferenced here, so it must not be null when this flag is true.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any missing id makes bind throw, so a layout that lacks a required view fails at
        // inflation time rather than later, when the view is used.
        return bind(root);
    }

    /**
     * Searches rootView's descendants for each required id in the listed order. rootView must be a
     * CoordinatorLayout for the casts below to succeed.
     */
    @NonNull
    public static FragmentMenariniMensHealthBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that could not be found.
        int id;
        // Example: if only tv_header is absent, every earlier lookup succeeds, id is then set to
        // R.id.tv_header, and the lookup returns null. The break skips the return and reaches the
        // throw, whose message names tv_header.
        missingId: {
            // id is assigned before each lookup, not after it, so a break always reports the id
            // that was being searched at that moment.
            id = R.id.app_bar_layout;
            // findChildViewById searches only the children of rootView and their descendants, not
            // rootView itself, and returns null when nothing matches.
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.bg_assessment;
            View bgAssessment = ViewBindings.findChildViewById(rootView, id);
            if (bgAssessment == null) {
                break missingId;
            }

            id = R.id.border_ed_age_title;
            View borderEdAgeTitle = ViewBindings.findChildViewById(rootView, id);
            if (borderEdAgeTitle == null) {
                break missingId;
            }

            id = R.id.border_ed_awareness_title;
            View borderEdAwarenessTitle = ViewBindings.findChildViewById(rootView, id);
            if (borderEdAwarenessTitle == null) {
                break missingId;
            }

            id = R.id.border_ed_factors_title;
            View borderEdFactorsTitle = ViewBindings.findChildViewById(rootView, id);
            if (borderEdFactorsTitle == null) {
                break missingId;
            }

            id = R.id.border_ed_title;
            View borderEdTitle = ViewBindings.findChildViewById(rootView, id);
            if (borderEdTitle == null) {
                break missingId;
            }

            id = R.id.border_experts_title;
            View borderExpertsTitle = ViewBindings.findChildViewById(rootView, id);
            if (borderExpertsTitle == null) {
                break missingId;
            }

            // Only the three button references are exposed; this class sets no click listeners on
            // them.
            id = R.id.btn_assessment;
            MaterialButton btnAssessment = ViewBindings.findChildViewById(rootView, id);
            if (btnAssessment == null) {
                break missingId;
            }

            id = R.id.btn_comic;
            MaterialButton btnComic = ViewBindings.findChildViewById(rootView, id);
            if (btnComic == null) {
                break missingId;
            }

            id = R.id.btn_consult;
            MaterialButton btnConsult = ViewBindings.findChildViewById(rootView, id);
            if (btnConsult == null) {
                break missingId;
            }

            id = R.id.collapsing_toolbar_layout;
            CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbarLayout == null) {
                break missingId;
            }

            // Taken from rootView rather than searched for, so it has no id assignment and no null
            // check. If rootView is not a CoordinatorLayout, this cast throws ClassCastException
            // instead of the missing-view exception.
            CoordinatorLayout coordParent = (CoordinatorLayout) rootView;

            id = R.id.fab_consult_expert;
            FloatingActionButton fabConsultExpert = ViewBindings.findChildViewById(rootView, id);
            if (fabConsultExpert == null) {
                break missingId;
            }

            id = R.id.guide_left;
            Guideline guideLeft = ViewBindings.findChildViewById(rootView, id);
            if (guideLeft == null) {
                break missingId;
            }

            id = R.id.guide_right;
            Guideline guideRight = ViewBindings.findChildViewById(rootView, id);
            if (guideRight == null) {
                break missingId;
            }

            id = R.id.iv_bookdoc_logo;
            ImageView ivBookdocLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivBookdocLogo == null) {
                break missingId;
            }

            id = R.id.iv_ernest;
            ImageView ivErnest = ViewBindings.findChildViewById(rootView, id);
            if (ivErnest == null) {
                break missingId;
            }

            id = R.id.iv_menarini_logo;
            ImageView ivMenariniLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivMenariniLogo == null) {
                break missingId;
            }

            id = R.id.iv_poster_1_bg;
            ImageView ivPoster1Bg = ViewBindings.findChildViewById(rootView, id);
            if (ivPoster1Bg == null) {
                break missingId;
            }

            id = R.id.iv_poster_2;
            ImageView ivPoster2 = ViewBindings.findChildViewById(rootView, id);
            if (ivPoster2 == null) {
                break missingId;
            }

            id = R.id.iv_poster_3;
            ImageView ivPoster3 = ViewBindings.findChildViewById(rootView, id);
            if (ivPoster3 == null) {
                break missingId;
            }

            id = R.id.iv_poster_4;
            ImageView ivPoster4 = ViewBindings.findChildViewById(rootView, id);
            if (ivPoster4 == null) {
                break missingId;
            }

            id = R.id.rv_experts;
            RecyclerView rvExperts = ViewBindings.findChildViewById(rootView, id);
            if (rvExperts == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            // Lookup order matters only when several views are missing. The first failure in this
            // sequence is the one reported, and the ids after it are never searched.
            id = R.id.toolbar2;
            MaterialToolbar toolbar2 = ViewBindings.findChildViewById(rootView, id);
            if (toolbar2 == null) {
                break missingId;
            }

            id = R.id.tv_assessment_title;
            TextView tvAssessmentTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAssessmentTitle == null) {
                break missingId;
            }

            id = R.id.tv_code_number;
            TextView tvCodeNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvCodeNumber == null) {
                break missingId;
            }

            id = R.id.tv_ed_age_desc;
            TextView tvEdAgeDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvEdAgeDesc == null) {
                break missingId;
            }

            id = R.id.tv_ed_age_desc_2;
            TextView tvEdAgeDesc2 = ViewBindings.findChildViewById(rootView, id);
            if (tvEdAgeDesc2 == null) {
                break missingId;
            }

            id = R.id.tv_ed_age_title;
            TextView tvEdAgeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvEdAgeTitle == null) {
                break missingId;
            }

            id = R.id.tv_ed_awareness_desc;
            TextView tvEdAwarenessDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvEdAwarenessDesc == null) {
                break missingId;
            }

            id = R.id.tv_ed_awareness_desc_2;
            TextView tvEdAwarenessDesc2 = ViewBindings.findChildViewById(rootView, id);
            if (tvEdAwarenessDesc2 == null) {
                break missingId;
            }

            id = R.id.tv_ed_awareness_title;
            TextView tvEdAwarenessTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvEdAwarenessTitle == null) {
                break missingId;
            }

            id = R.id.tv_ed_desc;
            TextView tvEdDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvEdDesc == null) {
                break missingId;
            }

            id = R.id.tv_ed_desc_2;
            TextView tvEdDesc2 = ViewBindings.findChildViewById(rootView, id);
            if (tvEdDesc2 == null) {
                break missingId;
            }

            id = R.id.tv_ed_factors_desc;
            TextView tvEdFactorsDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvEdFactorsDesc == null) {
                break missingId;
            }

            id = R.id.tv_ed_factors_desc_1;
            TextView tvEdFactorsDesc1 = ViewBindings.findChildViewById(rootView, id);
            if (tvEdFactorsDesc1 == null) {
                break missingId;
            }

            id = R.id.tv_ed_factors_desc_2;
            TextView tvEdFactorsDesc2 = ViewBindings.findChildViewById(rootView, id);
            if (tvEdFactorsDesc2 == null) {
                break missingId;
            }

            id = R.id.tv_ed_factors_title;
            TextView tvEdFactorsTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvEdFactorsTitle == null) {
                break missingId;
            }

            id = R.id.tv_ed_title;
            TextView tvEdTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvEdTitle == null) {
                break missingId;
            }

            id = R.id.tv_experts_title;
            TextView tvExpertsTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvExpertsTitle == null) {
                break missingId;
            }

            id = R.id.tv_header;
            TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvHeader == null) {
                break missingId;
            }

            id = R.id.tv_poster_1_desc;
            TextView tvPoster1Desc = ViewBindings.findChildViewById(rootView, id);
            if (tvPoster1Desc == null) {
                break missingId;
            }

            id = R.id.tv_poster_1_title;
            TextView tvPoster1Title = ViewBindings.findChildViewById(rootView, id);
            if (tvPoster1Title == null) {
                break missingId;
            }

            // Reached only after every lookup has succeeded. The root is passed twice, once as
            // rootView and once as coordParent, and both casts give the same object.
            return new FragmentMenariniMensHealthBinding((CoordinatorLayout) rootView, appBarLayout,
                    bgAssessment, borderEdAgeTitle, borderEdAwarenessTitle, borderEdFactorsTitle,
                    borderEdTitle, borderExpertsTitle, btnAssessment, btnComic, btnConsult,
                    collapsingToolbarLayout, coordParent, fabConsultExpert, guideLeft, guideRight,
                    ivBookdocLogo, ivErnest, ivMenariniLogo, ivPoster1Bg, ivPoster2, ivPoster3, ivPoster4,
                    rvExperts, scrollView, toolbar2, tvAssessmentTitle, tvCodeNumber, tvEdAgeDesc,
                    tvEdAgeDesc2, tvEdAgeTitle, tvEdAwarenessDesc, tvEdAwarenessDesc2, tvEdAwarenessTitle,
                    tvEdDesc, tvEdDesc2, tvEdFactorsDesc, tvEdFactorsDesc1, tvEdFactorsDesc2,
                    tvEdFactorsTitle, tvEdTitle, tvExpertsTitle, tvHeader, tvPoster1Desc, tvPoster1Title);
        }
        // getResourceName turns the numeric id into its full resource name, of the form
        // package:id/entry, so the message shows a readable name rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning null, so callers of bind and inflate never receive a partly
        // filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
