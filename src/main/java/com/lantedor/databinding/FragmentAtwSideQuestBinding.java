/*
 * Holds typed references to the views of the fragment_atw_side_quest layout, so callers can reach
 * them without repeated lookups. Both inflate overloads end in bind, and a caller that already has
 * an inflated root can call bind directly. bind looks up five child views by id and stops at the
 * first one it cannot find, throwing a NullPointerException that names it. The private constructor
 * runs only after all five lookups succeed, so every public field is non-null once an instance
 * exists.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

/**
 * A view binding class for the 'fragment_atw_side_quest' layout file.
 */
public final class FragmentAtwSideQuestBinding implements ViewBinding {
    /**
     * Kept private and handed out only through getRoot. bind casts the root view to
     * ConstraintLayout, so a layout with any other root type fails there with a
     * ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final RecyclerView rvFootsteps;

    @NonNull
    public final AppCompatTextView tvFootsteps;

    @NonNull
    public final AppCompatTextView tvNoFeed;

    @NonNull
    public final AppCompatTextView tvSideQuestLimitedBonus;

    /**
     * Called only from bind, after every lookup has succeeded, so it stores the views as given
     * without checking them.
     */
    private FragmentAtwSideQuestBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull AppCompatImageView ivBack,
                                        @NonNull RecyclerView rvFootsteps,
                                        @NonNull AppCompatTextView tvFootsteps,
                                        @NonNull AppCompatTextView tvNoFeed,
                                        @NonNull AppCompatTextView tvSideQuestLimitedBonus) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.rvFootsteps = rvFootsteps;
        this.tvFootsteps = tvFootsteps;
        this.tvNoFeed = tvNoFeed;
        this.tvSideQuestLimitedBonus = tvSideQuestLimitedBonus;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAtwSideQuestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with the given parent but passes false for attaching, so the parent can supply
     * layout parameters while attaching is done separately through addView. parent must be
     * non-null when attachToParent is true.
     */
    @NonNull
    public static FragmentAtwSideQuestBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_atw_side_quest, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAtwSideQuestBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id in id before searching. Breaking out of this labeled block
        // therefore leaves id holding the first view that was not found. Lookups run in field
        // order and stop at the first miss.
        missingId:
        {
            id = R.id.iv_back;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.rv_footsteps;
            RecyclerView rvFootsteps = ViewBindings.findChildViewById(rootView, id);
            if (rvFootsteps == null) {
                break missingId;
            }

            id = R.id.tv_footsteps;
            AppCompatTextView tvFootsteps = ViewBindings.findChildViewById(rootView, id);
            if (tvFootsteps == null) {
                break missingId;
            }

            id = R.id.tv_no_feed;
            AppCompatTextView tvNoFeed = ViewBindings.findChildViewById(rootView, id);
            if (tvNoFeed == null) {
                break missingId;
            }

            id = R.id.tv_side_quest_limited_bonus;
            AppCompatTextView tvSideQuestLimitedBonus = ViewBindings.findChildViewById(rootView, id);
            if (tvSideQuestLimitedBonus == null) {
                break missingId;
            }

            return new FragmentAtwSideQuestBinding((ConstraintLayout) rootView, ivBack, rvFootsteps,
                    tvFootsteps, tvNoFeed, tvSideQuestLimitedBonus);
        }
        // Turns the numeric id into its resource name for the message. For example, if the first
        // three lookups succeed and tv_no_feed is absent, the name ends in id/tv_no_feed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
