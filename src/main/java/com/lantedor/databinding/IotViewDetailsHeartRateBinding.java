/*
 * Exposes the six views of the iot_view_details_heart_rate layout, rooted at a FrameLayout, as
 * final public fields. inflate creates the tree, optionally attaches it to a parent, and passes
 * the root to bind. bind finds arrowIcon and the five TextViews in order, returning a new binding
 * when all exist and throwing a NullPointerException naming the first missing one otherwise.
 * getRoot returns that same FrameLayout.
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

public final class IotViewDetailsHeartRateBinding implements ViewBinding {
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
     * Private constructor, so a binding can only be obtained from bind after all six views were
     * located.
     */
    private IotViewDetailsHeartRateBinding(@NonNull FrameLayout rootView, @NonNull ImageView arrowIcon,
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
    public static IotViewDetailsHeartRateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IotViewDetailsHeartRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attachment is deferred to addView below, so attachToParent set to true with a null
        // parent cannot succeed.
        View root = inflater.inflate(R.layout.iot_view_details_heart_rate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IotViewDetailsHeartRateBinding bind(@NonNull View rootView) {
        int id;
        // Lookups proceed in the order written, with id updated before each one. If dateValue is
        // present but fastingLabel is not, the break leaves id on fastingLabel, and that name
        // appears in the error.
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

            // This cast assumes the root is a FrameLayout and throws ClassCastException for any
            // other view type.
            return new IotViewDetailsHeartRateBinding((FrameLayout) rootView, arrowIcon, dateValue, fastingLabel,
                    mmoLabel, mmoValue, statusValue);
        }
        // The resource name, such as package:id/statusValue, gives the error message a readable id
        // instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
