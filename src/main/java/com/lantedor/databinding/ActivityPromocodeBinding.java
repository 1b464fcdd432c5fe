/*
 * Holds typed references to the promo code screen's views, found by id under a CoordinatorLayout
 * root. inflate builds the layout and defers to bind, which checks eleven lookups in order and
 * throws on the first missing id. The coordinator itself is the root and needs no lookup.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityPromocodeBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final AppCompatButton btnSubmit;

    @NonNull
    public final ConstraintLayout clContent;

    /**
     * Refers to the same object as rootView, exposed as a public field next to the private root.
     */
    @NonNull
    public final CoordinatorLayout coordParent;

    @NonNull
    public final EditText etPromoCode;

    @NonNull
    public final ImageView ivPromocode;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvErrorMessage;

    @NonNull
    public final TextView tvExpiredPromoCode;

    @NonNull
    public final TextView tvPromoCode;

    @NonNull
    public final TextView tvPromocodeSub;

    private ActivityPromocodeBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appBar, @NonNull AppCompatButton btnSubmit,
            @NonNull ConstraintLayout clContent, @NonNull CoordinatorLayout coordParent,
            @NonNull EditText etPromoCode, @NonNull ImageView ivPromocode,
            @NonNull NestedScrollView scrollView, @NonNull Toolbar toolbar,
            @NonNull TextView tvErrorMessage, @NonNull TextView tvExpiredPromoCode,
            @NonNull TextView tvPromoCode, @NonNull TextView tvPromocodeSub) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.btnSubmit = btnSubmit;
        this.clContent = clContent;
        this.coordParent = coordParent;
        this.etPromoCode = etPromoCode;
        this.ivPromocode = ivPromocode;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.tvErrorMessage = tvErrorMessage;
        this.tvExpiredPromoCode = tvExpiredPromoCode;
        this.tvPromoCode = tvPromoCode;
        this.tvPromocodeSub = tvPromocodeSub;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPromocodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPromocodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and adds to parent by hand so bind always receives the layout's own
        // root; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_promocode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPromocodeBinding bind(@NonNull View rootView) {
        int id;
        // The first lookup that returns null ends the block. id keeps that value and is reported
        // after the block, so the order of lookups decides which missing view is named when
        // several are absent.
        missingId: {
            // Lookup ids mix underscore names such as app_bar with camel-case ones. Field names
            // are camel case either way, and the error message shows the resource name.
            id = R.id.app_bar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.btnSubmit;
            AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.cl_content;
            ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
            if (clContent == null) {
                break missingId;
            }

            // No lookup happens here: the root itself is taken as the coordinator, so this step
            // cannot break out, though a root of another type throws ClassCastException.
            CoordinatorLayout coordParent = (CoordinatorLayout) rootView;

            id = R.id.etPromoCode;
            EditText etPromoCode = ViewBindings.findChildViewById(rootView, id);
            if (etPromoCode == null) {
                break missingId;
            }

            id = R.id.ivPromocode;
            ImageView ivPromocode = ViewBindings.findChildViewById(rootView, id);
            if (ivPromocode == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvErrorMessage;
            TextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvErrorMessage == null) {
                break missingId;
            }

            id = R.id.tvExpiredPromoCode;
            TextView tvExpiredPromoCode = ViewBindings.findChildViewById(rootView, id);
            if (tvExpiredPromoCode == null) {
                break missingId;
            }

            id = R.id.tvPromoCode;
            TextView tvPromoCode = ViewBindings.findChildViewById(rootView, id);
            if (tvPromoCode == null) {
                break missingId;
            }

            id = R.id.tvPromocodeSub;
            TextView tvPromocodeSub = ViewBindings.findChildViewById(rootView, id);
            if (tvPromocodeSub == null) {
                break missingId;
            }

            // The root is passed twice, as rootView and as coordParent, so both fields point at
            // one view.
            return new ActivityPromocodeBinding((CoordinatorLayout) rootView, appBar, btnSubmit,
                    clContent, coordParent, etPromoCode, ivPromocode, scrollView, toolbar,
                    tvErrorMessage, tvExpiredPromoCode, tvPromoCode, tvPromocodeSub);
        }
        // Turns the failing numeric id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
