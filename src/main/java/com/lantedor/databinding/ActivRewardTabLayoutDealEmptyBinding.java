/*
 * Wraps a layout whose root is a FrameLayout and which exposes no child views, so the binding only
 * gives typed access to that root. Both inflate overloads end in bind, which checks for null and
 * casts.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lantedor.R;

public final class ActivRewardTabLayoutDealEmptyBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private ActivRewardTabLayoutDealEmptyBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivRewardTabLayoutDealEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching; the caller places getRoot() in a
        // hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivRewardTabLayoutDealEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activ_reward_tab_layout_deal_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivRewardTabLayoutDealEmptyBinding bind(@NonNull View rootView) {
        // Casting null would succeed, so without this check a null root would be stored silently;
        // here it fails at once with the parameter name as message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a FrameLayout throws ClassCastException.
        return new ActivRewardTabLayoutDealEmptyBinding((FrameLayout) rootView);
    }
}
