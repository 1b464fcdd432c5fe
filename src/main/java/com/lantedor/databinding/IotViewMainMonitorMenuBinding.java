/*
 * Wraps a layout whose root is a LinearLayout and exposes six of its child views as typed, final
 * fields, so callers can reach them without repeated lookups. Both inflate overloads build the
 * view tree and hand its root to bind. bind looks up each required child by id and throws at the
 * first one that is absent; otherwise it builds the holder from the root and the six views. The
 * constructor is private, so these static methods are the only way to get an instance, and its
 * fields never change afterwards.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class IotViewMainMonitorMenuBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot with the narrower LinearLayout type, so callers get the
     * concrete root without a cast.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout staticView;

    @NonNull
    public final ImageView statisticAdd;

    @NonNull
    public final ImageView statisticIcon;

    @NonNull
    public final TextView statisticLabel;

    @NonNull
    public final TextView statisticValue;

    @NonNull
    public final TextView warningLabel;

    private IotViewMainMonitorMenuBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout staticView, @NonNull ImageView statisticAdd,
            @NonNull ImageView statisticIcon, @NonNull TextView statisticLabel,
            @NonNull TextView statisticValue, @NonNull TextView warningLabel) {
        this.rootView = rootView;
        this.staticView = staticView;
        this.statisticAdd = statisticAdd;
        this.statisticIcon = statisticIcon;
        this.statisticLabel = statisticLabel;
        this.statisticValue = statisticValue;
        this.warningLabel = warningLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent the inflater applies none of the root's layout_ attributes, so whoever
     * later adds the root to a container must give it LayoutParams.
     */
    @NonNull
    public static IotViewMainMonitorMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IotViewMainMonitorMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded here. Inflating with attach set to true would return the
        // parent instead of the layout root, and bind needs the root. The parent is still passed
        // so the root gets LayoutParams that match that parent's type.
        View root = inflater.inflate(R.layout.iot_view_main_monitor_menu, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, and that case requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IotViewMainMonitorMenuBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before it searches, so breaking out of this labelled block
        // leaves id naming the missing view. Lookups run in field order, and only the first absent
        // view is reported.
        missingId: {
            id = R.id.staticView;
            RelativeLayout staticView = ViewBindings.findChildViewById(rootView, id);
            if (staticView == null) {
                break missingId;
            }
            id = R.id.statisticAdd;
            ImageView statisticAdd = ViewBindings.findChildViewById(rootView, id);
            if (statisticAdd == null) {
                break missingId;
            }
            id = R.id.statisticIcon;
            ImageView statisticIcon = ViewBindings.findChildViewById(rootView, id);
            if (statisticIcon == null) {
                break missingId;
            }
            id = R.id.statisticLabel;
            TextView statisticLabel = ViewBindings.findChildViewById(rootView, id);
            if (statisticLabel == null) {
                break missingId;
            }
            id = R.id.statisticValue;
            TextView statisticValue = ViewBindings.findChildViewById(rootView, id);
            if (statisticValue == null) {
                break missingId;
            }
            id = R.id.warningLabel;
            TextView warningLabel = ViewBindings.findChildViewById(rootView, id);
            if (warningLabel == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; any other root type fails
            // here with ClassCastException.
            return new IotViewMainMonitorMenuBinding((LinearLayout) rootView, staticView,
                    statisticAdd, statisticIcon, statisticLabel, statisticValue, warningLabel);
        }
        // getResourceName turns the int id into its full package:type/name form for the message,
        // so a missing warningLabel shows a name ending in id/warningLabel.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
