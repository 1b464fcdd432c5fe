/*
 * Wraps the inflated item_challenge_activity_point_details layout and holds direct references to
 * its two text views. Both inflate overloads create the root view and pass it to bind, which finds
 * both children by id and builds the binding. Callers can also call bind on a view inflated
 * elsewhere. All fields are final and set once in the private constructor, so a binding stays tied
 * to one view tree.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class ItemChallengeActivityPointDetailsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvLabel;

    @NonNull
    public final TextView tvValue;

    private ItemChallengeActivityPointDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvLabel, @NonNull TextView tvValue) {
        this.rootView = rootView;
        this.tvLabel = tvLabel;
        this.tvValue = tvValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChallengeActivityPointDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChallengeActivityPointDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater take layout params from the
        // parent but still returns the item's own root. Attaching is then done by hand, so parent
        // must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_challenge_activity_point_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChallengeActivityPointDetailsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // A break skips the return and leaves id holding the lookup that failed. For example, if
        // tv_value is absent, id equals R.id.tv_value and the exception names that resource.
        missingId: {
            id = R.id.tv_label;
            TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }

            id = R.id.tv_value;
            TextView tvValue = ViewBindings.findChildViewById(rootView, id);
            if (tvValue == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
            return new ItemChallengeActivityPointDetailsBinding((ConstraintLayout) rootView, tvLabel,
                    tvValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
