/*
 * Holds a FragmentContainerView and a nested binding for an included toolbar layout, both found
 * under the LinearLayout root of the activity_achievement layout. Inflation goes through bind,
 * which looks up the fragment container first, then the included layout's root. bind throws,
 * naming the missing id, if either lookup fails.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class ActivityAchievementBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FragmentContainerView fragment;
    @NonNull
    public final ViewSettingsToolbarWhiteBinding includedTb;

    private ActivityAchievementBinding(@NonNull LinearLayout rootView,
                                       @NonNull FragmentContainerView fragment,
                                       @NonNull ViewSettingsToolbarWhiteBinding includedTb) {
        this.rootView = rootView;
        this.fragment = fragment;
        this.includedTb = includedTb;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAchievementBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached, with no parent to supply layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAchievementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent must be non-null whenever attachToParent is true, because attaching is done
        // by the addView call below.
        View root = inflater.inflate(R.layout.activity_achievement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAchievementBinding bind(@NonNull View rootView) {
        int id = R.id.fragment;
        FragmentContainerView fragment = ViewBindings.findChildViewById(rootView, id);
        if (fragment != null) {
            id = R.id.includedTb;
            // The included layout's root is found by the id set at the include point. That root is
            // then bound to its own ViewSettingsToolbarWhiteBinding, whose views are reached
            // through includedTb.
            View includedTbView = ViewBindings.findChildViewById(rootView, id);
            if (includedTbView != null) {
                ViewSettingsToolbarWhiteBinding includedTb = ViewSettingsToolbarWhiteBinding.bind(includedTbView);
                // The cast throws ClassCastException if the root is not a LinearLayout.
                return new ActivityAchievementBinding((LinearLayout) rootView, fragment, includedTb);
            }
        }
        // id still holds the last id looked up. If the container is missing it names
        // R.id.fragment; otherwise it names R.id.includedTb.
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
    }
}
