/*
 * Binds a layout made of a FrameLayout root and one TextView with id tabTextView. Inflation goes
 * through bind, which looks up that single child and throws, naming the id, when it is absent.
 * Callers reach the text view through tabTextView and the container through getRoot.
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

public final class ActivRewardTabLayoutDealBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Set once by the constructor and never null once bind has returned.
     */
    @NonNull
    public final TextView tabTextView;

    private ActivRewardTabLayoutDealBinding(@NonNull FrameLayout rootView,
            @NonNull TextView tabTextView) {
        this.rootView = rootView;
        this.tabTextView = tabTextView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivRewardTabLayoutDealBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivRewardTabLayoutDealBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the parent only supplies layout params; attachment, if
        // requested, happens in the addView below and needs a non-null parent.
        View root = inflater.inflate(R.layout.activ_reward_tab_layout_deal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivRewardTabLayoutDealBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be reported by name.
        int id;
        // With a single lookup, the only way to break out is a missing tabTextView, so the message
        // always names that id.
        missingId: {
            id = R.id.tabTextView;
            TextView tabTextView = ViewBindings.findChildViewById(rootView, id);
            if (tabTextView == null) {
                break missingId;
            }

            // The FrameLayout cast runs only after the lookup succeeds; a root of another class
            // throws ClassCastException.
            return new ActivRewardTabLayoutDealBinding((FrameLayout) rootView, tabTextView);
        }
        // Converts the id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
