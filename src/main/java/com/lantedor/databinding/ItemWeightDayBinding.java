/*
 * Binds the item_weight_day layout, whose root is a ConstraintLayout holding two required
 * TextViews. inflate creates the views and delegates to bind, which exposes the root a second time
 * as llContainer and throws a NullPointerException naming the first TextView id it cannot find.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class ItemWeightDayBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Refers to the same object as rootView; bind assigns both from the one root view rather than
     * looking this up among the children.
     */
    @NonNull
    public final ConstraintLayout llContainer;

    @NonNull
    public final TextView tvCurrentDayOfMonth;

    @NonNull
    public final TextView tvCurrentDayOfWeek;

    private ItemWeightDayBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout llContainer,
            @NonNull TextView tvCurrentDayOfMonth, @NonNull TextView tvCurrentDayOfWeek) {
        this.rootView = rootView;
        this.llContainer = llContainer;
        this.tvCurrentDayOfMonth = tvCurrentDayOfMonth;
        this.tvCurrentDayOfWeek = tvCurrentDayOfWeek;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWeightDayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWeightDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so the inflater returns the layout root itself; parent is used
        // only for its layout params.
        View root = inflater.inflate(R.layout.item_weight_day, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWeightDayBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // No lookup is done for llContainer: the root view itself is cast and stored, so a
            // root of any other type throws ClassCastException before the TextView checks run.
            ConstraintLayout llContainer = (ConstraintLayout) rootView;

            // tvCurrentDayOfMonth is searched first, so when both TextViews are absent the
            // exception names it.
            id = R.id.tvCurrentDayOfMonth;
            TextView tvCurrentDayOfMonth = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentDayOfMonth == null) {
                break missingId;
            }

            id = R.id.tvCurrentDayOfWeek;
            TextView tvCurrentDayOfWeek = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentDayOfWeek == null) {
                break missingId;
            }

            return new ItemWeightDayBinding((ConstraintLayout) rootView, llContainer, tvCurrentDayOfMonth,
                    tvCurrentDayOfWeek);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
