/*
 * Gives typed access to a menu layout: a LinearLayout root holding eight LinearLayout entries in
 * final fields. Both inflate overloads inflate the layout and pass it to bind. bind finds each
 * entry by id in a fixed order and builds the instance only when all eight are present. Otherwise
 * it throws a NullPointerException naming the first missing id, so callers never see a partly
 * filled binding.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class ActivRewardViewMenuBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout byLocationMenuView;

    @NonNull
    public final LinearLayout byMallMenuView;

    @NonNull
    public final LinearLayout cashVoucherMenuView;

    @NonNull
    public final LinearLayout discountMenuView;

    @NonNull
    public final LinearLayout freeMenuView;

    @NonNull
    public final LinearLayout moreMenuView;

    @NonNull
    public final LinearLayout myVoucherMenuView;

    @NonNull
    public final LinearLayout nearMeMenuView;

    /**
     * Private, so every instance comes from bind with all eight entries already found.
     */
    private ActivRewardViewMenuBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout byLocationMenuView, @NonNull LinearLayout byMallMenuView,
            @NonNull LinearLayout cashVoucherMenuView, @NonNull LinearLayout discountMenuView,
            @NonNull LinearLayout freeMenuView, @NonNull LinearLayout moreMenuView,
            @NonNull LinearLayout myVoucherMenuView, @NonNull LinearLayout nearMeMenuView) {
        this.rootView = rootView;
        this.byLocationMenuView = byLocationMenuView;
        this.byMallMenuView = byMallMenuView;
        this.cashVoucherMenuView = cashVoucherMenuView;
        this.discountMenuView = discountMenuView;
        this.freeMenuView = freeMenuView;
        this.moreMenuView = moreMenuView;
        this.myVoucherMenuView = myVoucherMenuView;
        this.nearMeMenuView = nearMeMenuView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivRewardViewMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given and nothing is attached; the caller must add getRoot() to a view
        // hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivRewardViewMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the parent only shapes layout params; attachment happens in the
        // addView below and needs a non-null parent.
        View root = inflater.inflate(R.layout.activ_reward_view_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivRewardViewMenuBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be reported by name.
        int id;
        // Every failed lookup breaks out here with id still holding the id just tried, skipping
        // the constructor. For example, if only moreMenuView is missing, the first five lookups
        // succeed, the sixth breaks, and the message names moreMenuView.
        missingId: {
            id = R.id.byLocationMenuView;
            // The lookup's generic result is cast to LinearLayout at this assignment, so a view
            // with the right id but another class throws ClassCastException rather than reaching
            // the missing-view error.
            LinearLayout byLocationMenuView = ViewBindings.findChildViewById(rootView, id);
            if (byLocationMenuView == null) {
                break missingId;
            }

            id = R.id.byMallMenuView;
            LinearLayout byMallMenuView = ViewBindings.findChildViewById(rootView, id);
            if (byMallMenuView == null) {
                break missingId;
            }

            id = R.id.cashVoucherMenuView;
            LinearLayout cashVoucherMenuView = ViewBindings.findChildViewById(rootView, id);
            if (cashVoucherMenuView == null) {
                break missingId;
            }

            id = R.id.discountMenuView;
            LinearLayout discountMenuView = ViewBindings.findChildViewById(rootView, id);
            if (discountMenuView == null) {
                break missingId;
            }

            id = R.id.freeMenuView;
            LinearLayout freeMenuView = ViewBindings.findChildViewById(rootView, id);
            if (freeMenuView == null) {
                break missingId;
            }

            id = R.id.moreMenuView;
            LinearLayout moreMenuView = ViewBindings.findChildViewById(rootView, id);
            if (moreMenuView == null) {
                break missingId;
            }

            id = R.id.myVoucherMenuView;
            LinearLayout myVoucherMenuView = ViewBindings.findChildViewById(rootView, id);
            if (myVoucherMenuView == null) {
                break missingId;
            }

            id = R.id.nearMeMenuView;
            LinearLayout nearMeMenuView = ViewBindings.findChildViewById(rootView, id);
            if (nearMeMenuView == null) {
                break missingId;
            }

            // The root cast runs only after all eight lookups succeed; a root that is not a
            // LinearLayout throws ClassCastException.
            return new ActivRewardViewMenuBinding((LinearLayout) rootView, byLocationMenuView,
                    byMallMenuView, cashVoucherMenuView, discountMenuView, freeMenuView,
                    moreMenuView, myVoucherMenuView, nearMeMenuView);
        }
        // Resolves the failing id to its resource name so the exception names the view instead of
        // a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
