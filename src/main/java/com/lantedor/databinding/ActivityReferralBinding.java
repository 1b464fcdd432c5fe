/*
 * Wraps the referral screen's layout, whose root is itself a FragmentContainerView, so the binding
 * needs no child lookups. bind casts the root and exposes it through both getRoot and the
 * container field.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.lantedor.R;

/**
 * A view binding class for the layout <code>activity_referral</code>.
 */
public final class ActivityReferralBinding implements ViewBinding {
    @NonNull
    private final FragmentContainerView rootView;

    /**
     * The root view itself, which is the fragment container.
     */
    @NonNull
    public final FragmentContainerView container;

    private ActivityReferralBinding(@NonNull FragmentContainerView rootView,
            @NonNull FragmentContainerView container) {
        this.rootView = rootView;
        this.container = container;
    }

    @Override
    @NonNull
    public FragmentContainerView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityReferralBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReferralBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and adds to parent by hand so bind receives the layout root; parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_referral, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReferralBinding bind(@NonNull View rootView) {
        // Unlike the id-based bindings, the only case checked is a null root; a root of another
        // type fails on the cast below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        FragmentContainerView container = (FragmentContainerView) rootView;

        // Both fields receive the same view.
        return new ActivityReferralBinding((FragmentContainerView) rootView, container);
    }
}
