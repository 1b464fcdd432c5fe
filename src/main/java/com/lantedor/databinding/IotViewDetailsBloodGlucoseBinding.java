/*
 * Holds direct references to the six child views of the iot_view_details_blood_glucose layout,
 * whose root is a CardView: one ImageView and five TextViews. Callers get an instance from an
 * inflate overload, which inflates the layout and passes its root to bind, or by calling bind on a
 * tree they inflated themselves. bind looks up each required id in turn and either returns a fully
 * populated binding or throws. Every public field is therefore non-null once an instance exists,
 * and getRoot returns the CardView for placing in a hierarchy.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class IotViewDetailsBloodGlucoseBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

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
     * Private so that bind is the only way in, which ensures all six references were found before
     * construction.
     */
    private IotViewDetailsBloodGlucoseBinding(@NonNull CardView rootView, @NonNull ImageView arrowIcon,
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
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static IotViewDetailsBloodGlucoseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IotViewDetailsBloodGlucoseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout parameters, and attaching is done by addView below, so
        // attachToParent set to true requires a non-null parent.
        View root = inflater.inflate(R.layout.iot_view_details_blood_glucose, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IotViewDetailsBloodGlucoseBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the written order, and the first null breaks out with id still set to
        // that view. For example, if both dateValue and statusValue are absent, the message names
        // dateValue.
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

            // Casting to CardView throws ClassCastException when the view given to bind has some
            // other root type.
            return new IotViewDetailsBloodGlucoseBinding((CardView) rootView, arrowIcon, dateValue, fastingLabel,
                    mmoLabel, mmoValue, statusValue);
        }
        // Turns the numeric id into its resource name, like package:id/mmoValue, so the
        // NullPointerException text identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
