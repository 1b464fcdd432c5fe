/*
 * Binds the iot_view_details_calories layout, whose root is a FrameLayout, to six fields:
 * arrowIcon plus five TextViews. The inflate overloads create the view tree and pass its root to
 * bind. bind resolves each id in a fixed order, constructing the binding only when all six are
 * found and throwing otherwise. Once an instance exists, every field refers to a view in that
 * tree, and getRoot returns the FrameLayout that owns them.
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

public final class IotViewDetailsCaloriesBinding implements ViewBinding {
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
     * Kept private so that instances come only from bind, with all six views already checked to be
     * non-null.
     */
    private IotViewDetailsCaloriesBinding(@NonNull FrameLayout rootView, @NonNull ImageView arrowIcon,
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
    public static IotViewDetailsCaloriesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IotViewDetailsCaloriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is told not to attach, so that the explicit addView below decides it. This
        // means a true attachToParent with a null parent cannot be attached.
        View root = inflater.inflate(R.layout.iot_view_details_calories, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IotViewDetailsCaloriesBinding bind(@NonNull View rootView) {
        int id;
        // Every required view is checked before any object is built, and id records the lookup in
        // progress. For example, if mmoLabel is the only view absent, the loop of checks stops
        // there and the message names mmoLabel.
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

            // ClassCastException results here if bind receives a view whose root is not a
            // FrameLayout.
            return new IotViewDetailsCaloriesBinding((FrameLayout) rootView, arrowIcon, dateValue, fastingLabel,
                    mmoLabel, mmoValue, statusValue);
        }
        // Converts the failed id to its full resource name, for example package:id/fastingLabel,
        // for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
