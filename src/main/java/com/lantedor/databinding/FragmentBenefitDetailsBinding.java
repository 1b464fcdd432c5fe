/*
 * Binds the benefit details layout to final view fields by looking up each required child by ID
 * once, at bind time. inflate always inflates without attaching and then optionally adds the root
 * to the parent itself, finishing through bind. bind checks the views in a fixed order and throws
 * on the first one it cannot find, so a returned instance always has every field non-null.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

/**
 * Keeps no state other than view references, so it can be rebuilt from the same root view at any
 * time.
 */
public final class FragmentBenefitDetailsBinding implements ViewBinding {
    /**
     * Must be the NestedScrollView at the top of the layout; bind casts the root view to that
     * type.
     */
    private final NestedScrollView rootView;

    public final View bgEntitlementSummary;

    public final Guideline glVertical33;

    public final Guideline glVertical66;

    public final FrameLayout tabcontent;

    public final TabHost tabhost;

    public final TabWidget tabs;

    public final TextView tvBalance;

    public final TextView tvBalanceValue;

    public final TextView tvDisclaimer;

    public final TextView tvEntitled;

    public final TextView tvEntitledValue;

    public final TextView tvEntitlementTitle;

    public final TextView tvUtilized;

    public final TextView tvUtilizedValue;

    /**
     * Private so instances come only from bind, after every lookup has succeeded.
     */
    private FragmentBenefitDetailsBinding(NestedScrollView rootView, View bgEntitlementSummary,
            Guideline glVertical33, Guideline glVertical66, FrameLayout tabcontent, TabHost tabhost,
            TabWidget tabs, TextView tvBalance, TextView tvBalanceValue, TextView tvDisclaimer,
            TextView tvEntitled, TextView tvEntitledValue, TextView tvEntitlementTitle,
            TextView tvUtilized, TextView tvUtilizedValue) {
        this.rootView = rootView;
        this.bgEntitlementSummary = bgEntitlementSummary;
        this.glVertical33 = glVertical33;
        this.glVertical66 = glVertical66;
        this.tabcontent = tabcontent;
        this.tabhost = tabhost;
        this.tabs = tabs;
        this.tvBalance = tvBalance;
        this.tvBalanceValue = tvBalanceValue;
        this.tvDisclaimer = tvDisclaimer;
        this.tvEntitled = tvEntitled;
        this.tvEntitledValue = tvEntitledValue;
        this.tvEntitlementTitle = tvEntitlementTitle;
        this.tvUtilized = tvUtilized;
        this.tvUtilizedValue = tvUtilizedValue;
    }

    /**
     * Returns the NestedScrollView type rather than View, so callers need no cast.
     */
    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Produces a root with no parent, so its layout parameters are not taken from any container.
     */
    public static FragmentBenefitDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, because the root is then added to it
     * directly.
     */
    public static FragmentBenefitDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passes the parent for layout parameters but false for attaching, so the hierarchy is
        // built the same way in both cases and attaching is done only by addView below.
        View root = inflater.inflate(R.layout.fragment_benefit_details, parent, false);
        if (attachToParent) {
            // Attaching happens before bind; a missing view still throws after the root has been
            // added to the parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be this layout's NestedScrollView, otherwise the final cast throws
     * ClassCastException.
     */
    public static FragmentBenefitDetailsBinding bind(View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path, with id still
        // holding the ID that failed.
        missingId: {
            // id is assigned before each lookup so the error message names the first missing view.
            // For example, if only tvDisclaimer is absent, the message reports R.id.tvDisclaimer.
            id = R.id.bgEntitlementSummary;
            View bgEntitlementSummary = ViewBindings.findChildViewById(rootView, id);
            if (bgEntitlementSummary == null) {
                break missingId;
            }

            id = R.id.glVertical33;
            Guideline glVertical33 = ViewBindings.findChildViewById(rootView, id);
            if (glVertical33 == null) {
                break missingId;
            }

            id = R.id.glVertical66;
            Guideline glVertical66 = ViewBindings.findChildViewById(rootView, id);
            if (glVertical66 == null) {
                break missingId;
            }

            // Uses the framework ID, because TabHost finds its content frame and tab strip by the
            // framework IDs android.R.id.tabcontent and android.R.id.tabs.
            id = android.R.id.tabcontent;
            FrameLayout tabcontent = ViewBindings.findChildViewById(rootView, id);
            if (tabcontent == null) {
                break missingId;
            }

            id = R.id.tabhost;
            TabHost tabhost = ViewBindings.findChildViewById(rootView, id);
            if (tabhost == null) {
                break missingId;
            }

            id = android.R.id.tabs;
            TabWidget tabs = ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) {
                break missingId;
            }

            id = R.id.tvBalance;
            TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvBalance == null) {
                break missingId;
            }

            id = R.id.tvBalanceValue;
            TextView tvBalanceValue = ViewBindings.findChildViewById(rootView, id);
            if (tvBalanceValue == null) {
                break missingId;
            }

            id = R.id.tvDisclaimer;
            TextView tvDisclaimer = ViewBindings.findChildViewById(rootView, id);
            if (tvDisclaimer == null) {
                break missingId;
            }

            id = R.id.tvEntitled;
            TextView tvEntitled = ViewBindings.findChildViewById(rootView, id);
            if (tvEntitled == null) {
                break missingId;
            }

            id = R.id.tvEntitledValue;
            TextView tvEntitledValue = ViewBindings.findChildViewById(rootView, id);
            if (tvEntitledValue == null) {
                break missingId;
            }

            id = R.id.tvEntitlementTitle;
            TextView tvEntitlementTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvEntitlementTitle == null) {
                break missingId;
            }

            id = R.id.tvUtilized;
            TextView tvUtilized = ViewBindings.findChildViewById(rootView, id);
            if (tvUtilized == null) {
                break missingId;
            }

            id = R.id.tvUtilizedValue;
            TextView tvUtilizedValue = ViewBindings.findChildViewById(rootView, id);
            if (tvUtilizedValue == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups are non-null.
            return new FragmentBenefitDetailsBinding((NestedScrollView) rootView, bgEntitlementSummary, glVertical33, glVertical66, tabcontent, tabhost, tabs, tvBalance, tvBalanceValue, tvDisclaimer, tvEntitled, tvEntitledValue, tvEntitlementTitle, tvUtilized, tvUtilizedValue);
        }
        // getResourceName turns the failed ID into its full resource name for the message; it
        // throws Resources.NotFoundException if the ID cannot be resolved.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
