/*
 * Wraps a layout whose ConstraintLayout root holds one required image view, ivCover. The inflate
 * overloads create the tree and hand it to bind. bind returns a holder when that view exists and
 * throws, naming the id, when it does not.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class ItemActivRewardDetailsImageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivCover;

    private ItemActivRewardDetailsImageBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivCover) {
        this.rootView = rootView;
        this.ivCover = ivCover;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemActivRewardDetailsImageBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are ignored until someone attaches the
        // root with its own LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemActivRewardDetailsImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag is not forwarded, so the inflater returns this layout's root, which bind
        // expects; attaching happens below when requested.
        View root = inflater.inflate(R.layout.item_activ_reward_details_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemActivRewardDetailsImageBinding bind(@NonNull View rootView) {
        int id;
        // Although there is only one lookup, id is still recorded first so the shared error path
        // after the block can report it.
        missingId: {
            id = R.id.ivCover;
            ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            // Requires the root to be a ConstraintLayout; otherwise the cast throws
            // ClassCastException.
            return new ItemActivRewardDetailsImageBinding((ConstraintLayout) rootView, ivCover);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
