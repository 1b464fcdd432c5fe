/*
 * Wraps a layout whose root is a FrameLayout and exposes two of its descendants: a LinearLayout
 * and an ImageView. The inflate overloads create the tree and pass its root to bind. bind requires
 * both children to be present and throws, naming the first missing id, before any holder is
 * created.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class IotViewSubCalendarBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout calendarContentView;

    @NonNull
    public final ImageView leftCalendar;

    private IotViewSubCalendarBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout calendarContentView, @NonNull ImageView leftCalendar) {
        this.rootView = rootView;
        this.calendarContentView = calendarContentView;
        this.leftCalendar = leftCalendar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IotViewSubCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IotViewSubCalendarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is always false here, so the inflater returns the layout root that bind needs
        // rather than the parent. The optional addView below performs the attach instead.
        View root = inflater.inflate(R.layout.iot_view_sub_calendar, parent, false);
        if (attachToParent) {
            // Runs only for attachToParent true, which needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IotViewSubCalendarBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the view currently being searched for, so after a break it identifies the
        // absent view. calendarContentView is checked before leftCalendar.
        missingId: {
            id = R.id.calendarContentView;
            LinearLayout calendarContentView = ViewBindings.findChildViewById(rootView, id);
            if (calendarContentView == null) {
                break missingId;
            }
            id = R.id.leftCalendar;
            ImageView leftCalendar = ViewBindings.findChildViewById(rootView, id);
            if (leftCalendar == null) {
                break missingId;
            }

            // Succeeds only if the layout root is a FrameLayout; otherwise the cast throws
            // ClassCastException.
            return new IotViewSubCalendarBinding((FrameLayout) rootView, calendarContentView, leftCalendar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
