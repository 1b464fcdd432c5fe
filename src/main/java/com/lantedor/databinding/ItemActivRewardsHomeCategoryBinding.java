/*
 * Wraps a ConstraintLayout item layout and exposes its root again as container, along with an icon
 * and a name text view. The inflate overloads create the tree and pass its root to bind. bind
 * takes container straight from the root and looks up only the two children, throwing at the first
 * one missing. getRoot and container both return the same object.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class ItemActivRewardsHomeCategoryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Refers to the same ConstraintLayout instance as rootView, so changes made through either
     * field affect the one root view.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvName;

    private ItemActivRewardsHomeCategoryBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout container, @NonNull ImageView ivIcon,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.container = container;
        this.ivIcon = ivIcon;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemActivRewardsHomeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root without layout_ attributes applied until it is added
        // somewhere with LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemActivRewardsHomeCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is not forwarded, so the call yields the item root that bind needs; the parent
        // only informs the LayoutParams type.
        View root = inflater.inflate(R.layout.item_activ_rewards_home_category, parent, false);
        if (attachToParent) {
            // Only valid with a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemActivRewardsHomeCategoryBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root view itself is the container.
            ConstraintLayout container = (ConstraintLayout) rootView;

            // container is not searched for: ViewBindings.findChildViewById checks only the
            // children of rootView and their descendants, never rootView itself, so a lookup by
            // the root's own id would return null. Setting id here still lets a break report the
            // first missing child.
            id = R.id.ivIcon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }
            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The same root is passed twice, once as rootView and once as container. The cast here
            // repeats the earlier one and cannot fail if that one succeeded.
            return new ItemActivRewardsHomeCategoryBinding((ConstraintLayout) rootView, container,
                    ivIcon, tvName);
        }
        // Reached only when ivIcon or tvName is absent; getResourceName turns that id into its
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
