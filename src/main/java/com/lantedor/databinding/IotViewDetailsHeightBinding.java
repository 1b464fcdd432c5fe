/*
 * Wraps the iot_view_details_height layout, a FrameLayout root with seven required children:
 * arrowIcon and six TextViews, among them bmiLabel, bmiValue, kgLabel and kgValue. The inflate
 * overloads build the tree and delegate to bind. bind resolves the seven ids one by one and
 * creates the binding only when every lookup succeeds. A layout lacking any of these ids makes
 * bind throw before an instance exists, so all fields are non-null whenever a binding is held.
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

public final class IotViewDetailsHeightBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView arrowIcon;

    @NonNull
    public final TextView bmiLabel;

    @NonNull
    public final TextView bmiValue;

    @NonNull
    public final TextView dateValue;

    @NonNull
    public final TextView kgLabel;

    @NonNull
    public final TextView kgValue;

    @NonNull
    public final TextView statusValue;

    /**
     * Callable only from bind, which supplies seven views that have each passed a null check.
     */
    private IotViewDetailsHeightBinding(@NonNull FrameLayout rootView, @NonNull ImageView arrowIcon,
            @NonNull TextView bmiLabel, @NonNull TextView bmiValue, @NonNull TextView dateValue,
            @NonNull TextView kgLabel, @NonNull TextView kgValue, @NonNull TextView statusValue) {
        this.rootView = rootView;
        this.arrowIcon = arrowIcon;
        this.bmiLabel = bmiLabel;
        this.bmiValue = bmiValue;
        this.dateValue = dateValue;
        this.kgLabel = kgLabel;
        this.kgValue = kgValue;
        this.statusValue = statusValue;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IotViewDetailsHeightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IotViewDetailsHeightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent gives the root proper layout parameters without attaching it, and
        // attaching is then done by addView only when attachToParent is true, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.iot_view_details_height, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IotViewDetailsHeightBinding bind(@NonNull View rootView) {
        int id;
        // Seven lookups run in the order arrowIcon, bmiLabel, bmiValue, dateValue, kgLabel,
        // kgValue, statusValue. The first null exits the block with id still on that view, so if
        // bmiValue and kgValue are both absent the message names bmiValue.
        missingId: {
            id = R.id.arrowIcon;
            ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
            if (arrowIcon == null) {
                break missingId;
            }

            id = R.id.bmiLabel;
            TextView bmiLabel = ViewBindings.findChildViewById(rootView, id);
            if (bmiLabel == null) {
                break missingId;
            }

            id = R.id.bmiValue;
            TextView bmiValue = ViewBindings.findChildViewById(rootView, id);
            if (bmiValue == null) {
                break missingId;
            }

            id = R.id.dateValue;
            TextView dateValue = ViewBindings.findChildViewById(rootView, id);
            if (dateValue == null) {
                break missingId;
            }

            id = R.id.kgLabel;
            TextView kgLabel = ViewBindings.findChildViewById(rootView, id);
            if (kgLabel == null) {
                break missingId;
            }

            id = R.id.kgValue;
            TextView kgValue = ViewBindings.findChildViewById(rootView, id);
            if (kgValue == null) {
                break missingId;
            }

            id = R.id.statusValue;
            TextView statusValue = ViewBindings.findChildViewById(rootView, id);
            if (statusValue == null) {
                break missingId;
            }

            // Argument order must match the constructor, where bmiLabel and bmiValue come before
            // dateValue. The cast throws ClassCastException for a root that is not a FrameLayout.
            return new IotViewDetailsHeightBinding((FrameLayout) rootView, arrowIcon, bmiLabel, bmiValue, dateValue,
                    kgLabel, kgValue, statusValue);
        }
        // Maps the failed id to a resource name such as package:id/kgValue for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
