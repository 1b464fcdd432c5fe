/*
 * Binds the item_water_intake layout, giving typed access to its LinearLayout root, an ImageView
 * and a TextView. inflate creates the view tree and passes the root to bind, which requires both
 * children and throws a NullPointerException naming whichever is missing first.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class ItemWaterIntakeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivWaterIntake;

    @NonNull
    public final TextView tvLiter;

    private ItemWaterIntakeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivWaterIntake,
            @NonNull TextView tvLiter) {
        this.rootView = rootView;
        this.ivWaterIntake = ivWaterIntake;
        this.tvLiter = tvLiter;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWaterIntakeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWaterIntakeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root that bind expects;
        // parent only supplies layout params.
        View root = inflater.inflate(R.layout.item_water_intake, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must be non-null or addView throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWaterIntakeBinding bind(@NonNull View rootView) {
        int id;
        // ivWaterIntake is checked before tvLiter, so if both are absent the message names
        // ivWaterIntake.
        missingId: {
            id = R.id.ivWaterIntake;
            ImageView ivWaterIntake = ViewBindings.findChildViewById(rootView, id);
            if (ivWaterIntake == null) {
                break missingId;
            }

            id = R.id.tvLiter;
            TextView tvLiter = ViewBindings.findChildViewById(rootView, id);
            if (tvLiter == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here, after both lookups
            // succeed.
            return new ItemWaterIntakeBinding((LinearLayout) rootView, ivWaterIntake, tvLiter);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
