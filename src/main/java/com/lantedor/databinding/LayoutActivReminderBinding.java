/*
 * Binds the layout_activ_reminder layout, whose MaterialCardView root holds one required TextView;
 * bind throws a NullPointerException naming that id if it is absent.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.google.android.material.card.MaterialCardView;

public final class LayoutActivReminderBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final TextView tvActivReminder;

    private LayoutActivReminderBinding(@NonNull MaterialCardView rootView, @NonNull TextView tvActivReminder) {
        this.rootView = rootView;
        this.tvActivReminder = tvActivReminder;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutActivReminderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutActivReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Keeps attachToRoot false so the card itself is returned for bind; parent only shapes
        // layout params, and addView below needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_activ_reminder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutActivReminderBinding bind(@NonNull View rootView) {
        // With a single required child, a plain if replaces the labeled-block pattern, yet the
        // failure is the same: the id is turned into its resource name for the message.
        int id = R.id.tvActivReminder;
        TextView tvActivReminder = ViewBindings.findChildViewById(rootView, id);
        if (tvActivReminder == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // A root that is not a MaterialCardView throws ClassCastException here.
        return new LayoutActivReminderBinding((MaterialCardView) rootView, tvActivReminder);
    }
}
