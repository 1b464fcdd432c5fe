/*
 * Wraps the inflated iot_tab_layout_view layout, a FrameLayout root holding one TextView found by
 * the tabTextView id, so callers read that view through a field instead of searching for it. Both
 * inflate overloads end in bind, which does the lookup and builds the instance, and bind can also
 * be called directly on a tree inflated elsewhere.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class IotTabLayoutViewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView tabTextView;

    private IotTabLayoutViewBinding(@NonNull FrameLayout rootView, @NonNull TextView tabTextView) {
        this.rootView = rootView;
        this.tabTextView = tabTextView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IotTabLayoutViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IotTabLayoutViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here, and attaching happens through addView
        // below, so passing true for attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.iot_tab_layout_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IotTabLayoutViewBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the resource currently being looked up, so breaking out of the labeled
        // block leaves it naming the absent view.
        missingId: {
            id = R.id.tabTextView;
            TextView tabTextView = ViewBindings.findChildViewById(rootView, id);
            if (tabTextView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root passed to bind is not a FrameLayout.
            return new IotTabLayoutViewBinding((FrameLayout) rootView, tabTextView);
        }
        // The full resource name, such as package:id/tabTextView, makes the exception text name
        // the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
