/*
 * Holds typed references to the tab views and one text view of R.layout.layout_medal_premium. bind
 * builds the binding either after inflate or from an existing tree. Three of the ids come from the
 * platform's android.R rather than the app's R; these are the ids TabHost looks for among its
 * children. bind checks all four ids in order and throws on the first one that is missing.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

/**
 * Binding for accessing views in XML layout file.
 * <p>
 * Represents a layout file and provides reference access for its views.
 */
public final class LayoutMedalPremiumBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout tabcontent;

    /**
     * The TabHost is only stored here. TabHost.setup must still be called on it before tabs are
     * added, and that call finds the tabs and tabcontent children by the same platform ids.
     */
    @NonNull
    public final TabHost tabhost;

    @NonNull
    public final TabWidget tabs;

    @NonNull
    public final TextView tvMedals;

    private LayoutMedalPremiumBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull FrameLayout tabcontent, @NonNull TabHost tabhost,
                                      @NonNull TabWidget tabs, @NonNull TextView tvMedals) {
        this.rootView = rootView;
        this.tabcontent = tabcontent;
        this.tabhost = tabhost;
        this.tabs = tabs;
        this.tvMedals = tvMedals;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMedalPremiumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMedalPremiumBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_medal_premium, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMedalPremiumBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId:
        {
            // Platform ids are resolved here, so the layout must declare these views with
            // @android:id/ ids. An app-defined id with the same entry name would not match.
            id = android.R.id.tabcontent;
            FrameLayout tabcontent = ViewBindings.findChildViewById(rootView, id);
            if (tabcontent == null) {
                break missingId;
            }

            id = android.R.id.tabhost;
            TabHost tabhost = ViewBindings.findChildViewById(rootView, id);
            if (tabhost == null) {
                break missingId;
            }

            id = android.R.id.tabs;
            TabWidget tabs = ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) {
                break missingId;
            }

            // The only app-defined id in this layout. It is checked last, so it is named in the
            // error only when the three platform ids all resolved.
            id = R.id.tv_medals;
            TextView tvMedals = ViewBindings.findChildViewById(rootView, id);
            if (tvMedals == null) {
                break missingId;
            }

            // Reached only with all four views found. Because rootView must be a ConstraintLayout,
            // the TabHost, a FrameLayout subclass, sits below the root and cannot be the root.
            return new LayoutMedalPremiumBinding((ConstraintLayout) rootView, tabcontent, tabhost,
                    tabs, tvMedals);
        }
        // For a platform id the name carries the android package, as in android:id/tabs, which
        // sets it apart from an app id in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
