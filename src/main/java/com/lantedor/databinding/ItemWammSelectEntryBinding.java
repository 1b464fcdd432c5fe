/*
 * Binds the item_wamm_select_entry layout, exposing its LinearLayout root and six required child
 * views as final fields. inflate creates the views and delegates to bind, which checks the
 * children in declaration order and throws a NullPointerException naming the first absent one, so
 * an instance exists only when every view was found.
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
import com.google.android.material.card.MaterialCardView;

public final class ItemWammSelectEntryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final MaterialCardView cvEntry;

    @NonNull
    public final ImageView ivCheck;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvPricing;

    @NonNull
    public final TextView tvTitle;

    private ItemWammSelectEntryBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout container,
            @NonNull MaterialCardView cvEntry, @NonNull ImageView ivCheck, @NonNull TextView tvDescription,
            @NonNull TextView tvPricing, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.container = container;
        this.cvEntry = cvEntry;
        this.ivCheck = ivCheck;
        this.tvDescription = tvDescription;
        this.tvPricing = tvPricing;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWammSelectEntryBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so layout params declared on the root in XML are dropped by the
        // inflater.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWammSelectEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is handed to the inflater only to build layout params; since attachToRoot is
        // false, the returned view is the layout root, which is what bind needs.
        View root = inflater.inflate(R.layout.item_wamm_select_entry, parent, false);
        if (attachToParent) {
            // Adds the root to parent only on request; a null parent with attachToParent true
            // fails with a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWammSelectEntryBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the id
        // searched for; for example, if tvDescription and tvTitle are both absent, the sequence
        // stops at tvDescription and only that id is reported.
        missingId: {
            id = R.id.container;
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.cv_entry;
            MaterialCardView cvEntry = ViewBindings.findChildViewById(rootView, id);
            if (cvEntry == null) {
                break missingId;
            }

            id = R.id.ivCheck;
            ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
            if (ivCheck == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tvPricing;
            TextView tvPricing = ViewBindings.findChildViewById(rootView, id);
            if (tvPricing == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Argument order must follow the constructor's parameters; tvDescription, tvPricing
            // and tvTitle are all TextView, so swapping two would still compile but wire the wrong
            // view.
            return new ItemWammSelectEntryBinding((LinearLayout) rootView, container, cvEntry, ivCheck, tvDescription,
                    tvPricing, tvTitle);
        }
        // Runs only after a break, translating the id to its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
