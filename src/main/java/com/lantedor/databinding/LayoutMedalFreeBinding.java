/*
 * Binds R.layout.layout_medal_free. inflate produces the view tree, bind looks up three child
 * views by id, and the private constructor stores them together with the root as final references.
 * A lookup that finds nothing stops bind and throws, naming the first missing id, so a returned
 * binding has no null fields.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

/**
 * Binding for accessing views in XML layout file.
 * <p>
 * Represents a layout file and provides reference access for its views.
 */
public final class LayoutMedalFreeBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Looked up first in bind, so if this view and a later one are both missing, the error names
     * recycler_view_medal.
     */
    @NonNull
    public final RecyclerView recyclerViewMedal;

    @NonNull
    public final TextView tvRewardsText;

    @NonNull
    public final TextView txtTitleListMedal;

    private LayoutMedalFreeBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull RecyclerView recyclerViewMedal,
                                   @NonNull TextView tvRewardsText,
                                   @NonNull TextView txtTitleListMedal) {
        this.rootView = rootView;
        this.recyclerViewMedal = recyclerViewMedal;
        this.tvRewardsText = tvRewardsText;
        this.txtTitleListMedal = txtTitleListMedal;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMedalFreeBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent with attachToParent false, the only combination in which a null
        // parent is allowed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMedalFreeBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout's own root, which bind casts to
        // ConstraintLayout. Attachment, if requested, happens on the next line.
        View root = inflater.inflate(R.layout.layout_medal_free, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMedalFreeBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Breaking out of this block with id set to the failed lookup's id skips the return and
        // reaches the throw. When all three views are present, the block ends in the return
        // instead.
        missingId:
        {
            id = R.id.recycler_view_medal;
            RecyclerView recyclerViewMedal = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewMedal == null) {
                break missingId;
            }

            id = R.id.tv_rewards_text;
            TextView tvRewardsText = ViewBindings.findChildViewById(rootView, id);
            if (tvRewardsText == null) {
                break missingId;
            }

            id = R.id.txt_title_list_medal;
            TextView txtTitleListMedal = ViewBindings.findChildViewById(rootView, id);
            if (txtTitleListMedal == null) {
                break missingId;
            }

            // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException
            // even after all lookups have passed.
            return new LayoutMedalFreeBinding((ConstraintLayout) rootView, recyclerViewMedal,
                    tvRewardsText, txtTitleListMedal);
        }
        // getResourceName yields the full name. For example, it ends in id/tv_rewards_text when
        // only that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
