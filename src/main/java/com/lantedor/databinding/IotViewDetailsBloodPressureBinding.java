/*
 * Gives typed access to the five child views of the iot_view_details_blood_pressure layout under
 * its FrameLayout root: arrowIcon, dateValue, kgLabel, mmHgValue and statusValue. Both inflate
 * overloads inflate the layout and delegate to bind, which resolves every id and constructs the
 * binding only if all are present. Otherwise bind throws a NullPointerException naming the first
 * id it could not find. getRoot hands back the FrameLayout for adding to a hierarchy.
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

public final class IotViewDetailsBloodPressureBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView arrowIcon;

    @NonNull
    public final TextView dateValue;

    @NonNull
    public final TextView kgLabel;

    @NonNull
    public final TextView mmHgValue;

    @NonNull
    public final TextView statusValue;

    /**
     * Reached only from bind, after every one of the five lookups has returned a view.
     */
    private IotViewDetailsBloodPressureBinding(@NonNull FrameLayout rootView, @NonNull ImageView arrowIcon,
            @NonNull TextView dateValue, @NonNull TextView kgLabel, @NonNull TextView mmHgValue,
            @NonNull TextView statusValue) {
        this.rootView = rootView;
        this.arrowIcon = arrowIcon;
        this.dateValue = dateValue;
        this.kgLabel = kgLabel;
        this.mmHgValue = mmHgValue;
        this.statusValue = statusValue;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IotViewDetailsBloodPressureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IotViewDetailsBloodPressureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied through addView rather than through the inflater, so a caller
        // passing true must also pass a parent.
        View root = inflater.inflate(R.layout.iot_view_details_blood_pressure, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IotViewDetailsBloodPressureBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before searching. A failed search breaks out with that id, so
        // with kgLabel and mmHgValue both absent the error names kgLabel.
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

            id = R.id.kgLabel;
            TextView kgLabel = ViewBindings.findChildViewById(rootView, id);
            if (kgLabel == null) {
                break missingId;
            }

            id = R.id.mmHgValue;
            TextView mmHgValue = ViewBindings.findChildViewById(rootView, id);
            if (mmHgValue == null) {
                break missingId;
            }

            id = R.id.statusValue;
            TextView statusValue = ViewBindings.findChildViewById(rootView, id);
            if (statusValue == null) {
                break missingId;
            }

            // A root that is not a FrameLayout makes this cast throw ClassCastException instead of
            // the missing-view error.
            return new IotViewDetailsBloodPressureBinding((FrameLayout) rootView, arrowIcon, dateValue, kgLabel,
                    mmHgValue, statusValue);
        }
        // getResourceName yields a readable name such as package:id/statusValue for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
