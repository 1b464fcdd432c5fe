/*
 * Collects the views of the dialog_challenge_my_medal layout, rooted in a RelativeLayout, into
 * final fields: a dismiss image, a RecyclerView for the medals and three text views. Inflating
 * runs through the three-argument inflate into bind. bind is also the entry point for a root
 * inflated elsewhere, and it either returns a binding with every field set or throws.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class DialogChallengeMyMedalBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivDismiss;

    @NonNull
    public final RecyclerView rvMedals;

    @NonNull
    public final TextView tvMedalDescription;

    @NonNull
    public final TextView tvMedalTitle;

    @NonNull
    public final TextView tvMyMedal;

    private DialogChallengeMyMedalBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivDismiss, @NonNull RecyclerView rvMedals,
            @NonNull TextView tvMedalDescription, @NonNull TextView tvMedalTitle,
            @NonNull TextView tvMyMedal) {
        this.rootView = rootView;
        this.ivDismiss = ivDismiss;
        this.rvMedals = rvMedals;
        this.tvMedalDescription = tvMedalDescription;
        this.tvMedalTitle = tvMedalTitle;
        this.tvMyMedal = tvMyMedal;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogChallengeMyMedalBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root, and the caller is responsible for placing it in a view
        // hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogChallengeMyMedalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root layout params from parent while
        // still returning the inflated root. bind needs that root, not the parent.
        View root = inflater.inflate(R.layout.dialog_challenge_my_medal, parent, false);
        // Throws NullPointerException if attachToParent is true and parent is null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogChallengeMyMedalBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order. The first one that returns null leaves id set to that view's
        // resource id and jumps to the throw after the block.
        missingId: {
            id = R.id.ivDismiss;
            ImageView ivDismiss = ViewBindings.findChildViewById(rootView, id);
            if (ivDismiss == null) {
                break missingId;
            }

            id = R.id.rvMedals;
            RecyclerView rvMedals = ViewBindings.findChildViewById(rootView, id);
            if (rvMedals == null) {
                break missingId;
            }

            id = R.id.tvMedalDescription;
            TextView tvMedalDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvMedalDescription == null) {
                break missingId;
            }

            id = R.id.tvMedalTitle;
            TextView tvMedalTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvMedalTitle == null) {
                break missingId;
            }

            id = R.id.tvMyMedal;
            TextView tvMyMedal = ViewBindings.findChildViewById(rootView, id);
            if (tvMyMedal == null) {
                break missingId;
            }

            // Fails with ClassCastException if the inflated root is not a RelativeLayout.
            return new DialogChallengeMyMedalBinding((RelativeLayout) rootView, ivDismiss, rvMedals,
                    tvMedalDescription, tvMedalTitle, tvMyMedal);
        }
        // getResourceName turns the int id back into a readable name. Example: if rvMedals is
        // absent, the message reads Missing required view with ID: followed by a name of the form
        // package:id/rvMedals.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
