/*
 * Caches the six child views of the iot_view_details_cholesterol layout, an ImageView and five
 * TextViews under a FrameLayout root, so callers avoid repeated view searches. Either inflate
 * overload builds the tree and calls bind. bind can also wrap a tree created elsewhere. bind
 * checks every required id before constructing, so a layout lacking any of them fails immediately
 * with a NullPointerException rather than producing a partly filled binding.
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

public final class IotViewDetailsCholesterolBinding implements ViewBinding {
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
     * Only bind calls this, and it passes views that were each found non-null.
     */
    private IotViewDetailsCholesterolBinding(@NonNull FrameLayout rootView, @NonNull ImageView arrowIcon,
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
    public static IotViewDetailsCholesterolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IotViewDetailsCholesterolBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout parameters come from parent, but attaching is left to addView, which runs only
        // for a true attachToParent and needs parent to be non-null.
        View root = inflater.inflate(R.layout.iot_view_details_cholesterol, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IotViewDetailsCholesterolBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump to the error path with id set to that
        // lookup. With arrowIcon missing, later views are never searched and the message names
        // arrowIcon.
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

            // If the root handed to bind is not a FrameLayout, this cast throws
            // ClassCastException.
            return new IotViewDetailsCholesterolBinding((FrameLayout) rootView, arrowIcon, dateValue, fastingLabel,
                    mmoLabel, mmoValue, statusValue);
        }
        // Resolves the id to a name like package:id/dateValue, so the thrown message points at the
        // absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
