/*
 * Holds typed references to the root LinearLayout and the eight required child views of the
 * item_wamm_entry_paid layout, so callers reach them through fields instead of repeated lookups.
 * An instance comes from either inflate overload, which inflates the layout and passes its root to
 * bind, or from calling bind directly on a view that is already inflated. bind searches for each
 * child by id in a fixed order and throws on the first one it cannot find, so a returned instance
 * never holds a missing child.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.lantedor.newArch.utils.ContentWebview;
import com.google.android.material.card.MaterialCardView;

public final class ItemWammEntryPaidBinding implements ViewBinding {
    /**
     * Kept private and reached through getRoot, whose return type narrows the ViewBinding contract
     * to LinearLayout so callers need no cast.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ContentWebview contentWebview;

    @NonNull
    public final MaterialCardView cvPaidEntry;

    @NonNull
    public final ImageView ivCheck;

    @NonNull
    public final TextView tvDisclaimer;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvPrice2;

    @NonNull
    public final TextView tvTitle;

    private ItemWammEntryPaidBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout container,
            @NonNull ContentWebview contentWebview, @NonNull MaterialCardView cvPaidEntry,
            @NonNull ImageView ivCheck, @NonNull TextView tvDisclaimer, @NonNull TextView tvPrice,
            @NonNull TextView tvPrice2, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.container = container;
        this.contentWebview = contentWebview;
        this.cvPaidEntry = cvPaidEntry;
        this.ivCheck = ivCheck;
        this.tvDisclaimer = tvDisclaimer;
        this.tvPrice = tvPrice;
        this.tvPrice2 = tvPrice2;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWammEntryPaidBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the root's layout params from the XML are not applied;
        // callers that add the view to a container later can use the three-argument overload to
        // keep them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWammEntryPaidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false even when attachToParent is true, so inflate returns
        // the layout root itself rather than the parent, and parent only resolves layout params;
        // attaching then happens by hand below.
        View root = inflater.inflate(R.layout.item_wamm_entry_paid, parent, false);
        if (attachToParent) {
            // parent is nullable, so attachToParent true with a null parent throws a
            // NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWammEntryPaidBinding bind(@NonNull View rootView) {
        int id;
        // Each step writes the id into id before searching, so when a lookup fails and breaks out
        // of this block, id still names that view for the error below.
        missingId: {
            id = R.id.container;
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.content_webview;
            ContentWebview contentWebview = ViewBindings.findChildViewById(rootView, id);
            if (contentWebview == null) {
                break missingId;
            }

            id = R.id.cv_paid_entry;
            MaterialCardView cvPaidEntry = ViewBindings.findChildViewById(rootView, id);
            if (cvPaidEntry == null) {
                break missingId;
            }

            id = R.id.ivCheck;
            ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
            if (ivCheck == null) {
                break missingId;
            }

            id = R.id.tv_disclaimer;
            TextView tvDisclaimer = ViewBindings.findChildViewById(rootView, id);
            if (tvDisclaimer == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_price_2;
            TextView tvPrice2 = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice2 == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // rootView is cast only once every child is found; a root that is not a LinearLayout
            // throws ClassCastException at this point.
            return new ItemWammEntryPaidBinding((LinearLayout) rootView, container, contentWebview, cvPaidEntry,
                    ivCheck, tvDisclaimer, tvPrice, tvPrice2, tvTitle);
        }
        // Reached only through a break; getResourceName turns the numeric id into its resource
        // name so the message identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
