/*
 * Holds the six child views of the iot_view_details_muscle_mass layout, an ImageView and five
 * TextViews under a FrameLayout root. Instances come from an inflate overload, which inflates and
 * hands off to bind, or from bind on an existing tree. bind checks all six ids in sequence and
 * builds the binding only when none are missing. Otherwise it throws a NullPointerException naming
 * the first absent id, so a held binding never has an empty field.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class IotViewDetailsMuscleMassBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView arrowIcon;

    @NonNull
    public final TextView dateValue;

    @NonNull
    public final TextView fastingLabel;

    @NonNull
    public final TextView mmoLabel;

    @NonNull
    public final TextView mmoValue;

    @NonNull
    public final TextView statusValue;

    /**
     * Private so that every instance goes through the checks in bind first.
     */
    private IotViewDetailsMuscleMassBinding(@NonNull FrameLayout rootView, @NonNull ImageView arrowIcon,
            @NonNull TextView dateValue, @NonNull TextView fastingLabel, @NonNull TextView mmoLabel,
            @NonNull TextView mmoValue, @NonNull TextView statusValue) {
        this.rootView = rootView;
        this.arrowIcon = arrowIcon;
        this.dateValue = dateValue;
        this.fastingLabel = fastingLabel;
        this.mmoLabel = mmoLabel;
        this.mmoValue = mmoValue;
        this.statusValue = statusValue;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IotViewDetailsMuscleMassBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IotViewDetailsMuscleMassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater does not attach the root, and addView below does so only on request, so a
        // true attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.iot_view_details_muscle_mass, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IotViewDetailsMuscleMassBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each search, and a break carries it to the error path. For
        // example, with only statusValue missing, all five earlier lookups succeed and the message
        // names statusValue.
        missingId: {
            id = R.id.arrowIcon;
            ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
            if (arrowIcon == null) {
                break missingId;
            }

            id = R.id.dateValue;
            TextView dateValue = ViewBindings.findChildViewById(rootView, id);
            if (dateValue == null) {
                break missingId;
            }

            id = R.id.fastingLabel;
            TextView fastingLabel = ViewBindings.findChildViewById(rootView, id);
            if (fastingLabel == null) {
                break missingId;
            }

            id = R.id.mmoLabel;
            TextView mmoLabel = ViewBindings.findChildViewById(rootView, id);
            if (mmoLabel == null) {
                break missingId;
            }

            id = R.id.mmoValue;
            TextView mmoValue = ViewBindings.findChildViewById(rootView, id);
            if (mmoValue == null) {
                break missingId;
            }

            id = R.id.statusValue;
            TextView statusValue = ViewBindings.findChildViewById(rootView, id);
            if (statusValue == null) {
                break missingId;
            }

            // ClassCastException is thrown here if bind is given a root that is not a FrameLayout.
            return new IotViewDetailsMuscleMassBinding((FrameLayout) rootView, arrowIcon, dateValue, fastingLabel,
                    mmoLabel, mmoValue, statusValue);
        }
        // Converts the id to a resource name like package:id/mmoLabel so the NullPointerException
        // identifies which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
