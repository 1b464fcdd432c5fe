/*
 * Gives typed access to the views of the activ_reward_activity_list_reward layout, whose root is a
 * LinearLayout. The inflate overloads build the view tree and pass its root to bind. bind finds
 * nine children by id in a fixed order and creates an instance only when all of them are present.
 * The first missing id ends binding with a NullPointerException that names that id.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

/**
 * Created only through bind, so every field is non-null on any instance a caller holds.
 */
public final class ActivRewardActivityListRewardBinding implements ViewBinding {
    @NonNull
    public final TextView centerTitle;

    @NonNull
    public final ImageView filterImageView;

    @NonNull
    public final FrameLayout headerView;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final LinearLayout listView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final TextView sortByLabel;

    @NonNull
    public final LinearLayout sortLinearLayout;

    /**
     * Private, so bind alone creates instances, after all nine lookups have returned a view.
     */
    private ActivRewardActivityListRewardBinding(@NonNull final LinearLayout rootView,
            @NonNull final TextView centerTitle, @NonNull final ImageView filterImageView,
            @NonNull final FrameLayout headerView, @NonNull final ImageView leftIcon,
            @NonNull final LinearLayout listView, @NonNull final RecyclerView recyclerView,
            @NonNull final ImageView rightIcon, @NonNull final TextView sortByLabel,
            @NonNull final LinearLayout sortLinearLayout) {
        this.rootView = rootView;
        this.centerTitle = centerTitle;
        this.filterImageView = filterImageView;
        this.headerView = headerView;
        this.leftIcon = leftIcon;
        this.listView = listView;
        this.recyclerView = recyclerView;
        this.rightIcon = rightIcon;
        this.sortByLabel = sortByLabel;
        this.sortLinearLayout = sortLinearLayout;
    }

    /**
     * Returns the LinearLayout that bind received, which contains all nine bound children.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    private final LinearLayout rootView;

    /**
     * Inflates with a null parent and no attach, so the returned root is detached and its layout
     * parameters are not resolved against any container.
     */
    @NonNull
    public static ActivRewardActivityListRewardBinding inflate(
            @NonNull final LayoutInflater inflater) {
        boolean attachToParent = false;
        ViewGroup root = null;
        int resource = R.layout.activ_reward_activity_list_reward;
        View view = inflater.inflate(resource, root, attachToParent);
        return ActivRewardActivityListRewardBinding.bind(view);
    }

    @NonNull
    public static ActivRewardActivityListRewardBinding inflate(
            @NonNull final LayoutInflater inflater, final ViewGroup parent,
            final boolean attachToParent) {
        int resource = R.layout.activ_reward_activity_list_reward;
        // Inflating against parent with false gives the root parent-derived layout parameters
        // while inflate still returns that root; with true it would return parent, and bind would
        // receive the wrong view.
        View view = inflater.inflate(resource, parent, false);
        // When attachToParent is true, parent must be non-null, or the addView call throws.
        if(attachToParent) {
            parent.addView(view);
        }
        return ActivRewardActivityListRewardBinding.bind(view);
    }

    /**
     * view must be the root of this layout and a LinearLayout, or the cast before the constructor
     * throws ClassCastException.
     */
    @NonNull
    public static ActivRewardActivityListRewardBinding bind(@NonNull final View view) {
        // Views are looked up in order; the first missing one aborts binding.
        int id;
        // Each null lookup breaks out here with id still set to the id that was not found, so the
        // constructor is skipped.
        missingId: {
            id = R.id.centerTitle;
            TextView centerTitle = ViewBindings.findChildViewById(view, id);
            if (centerTitle == null) {
                break missingId;
            }
            id = R.id.filterImageView;
            ImageView filterImageView = ViewBindings.findChildViewById(view, id);
            if (filterImageView == null) {
                break missingId;
            }
            id = R.id.headerView;
            FrameLayout headerView = ViewBindings.findChildViewById(view, id);
            if (headerView == null) {
                break missingId;
            }
            id = R.id.leftIcon;
            ImageView leftIcon = ViewBindings.findChildViewById(view, id);
            if (leftIcon == null) {
                break missingId;
            }
            id = R.id.listView;
            LinearLayout listView = ViewBindings.findChildViewById(view, id);
            if (listView == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.rightIcon;
            ImageView rightIcon = ViewBindings.findChildViewById(view, id);
            if (rightIcon == null) {
                break missingId;
            }
            id = R.id.sortByLabel;
            TextView sortByLabel = ViewBindings.findChildViewById(view, id);
            if (sortByLabel == null) {
                break missingId;
            }
            id = R.id.sortLinearLayout;
            LinearLayout sortLinearLayout = ViewBindings.findChildViewById(view, id);
            if (sortLinearLayout == null) {
                break missingId;
            }
            // Reached only after all nine lookups succeed; the arguments follow the constructor's
            // parameter order.
            return new ActivRewardActivityListRewardBinding((LinearLayout) view, centerTitle,
                    filterImageView, headerView, leftIcon, listView, recyclerView, rightIcon,
                    sortByLabel, sortLinearLayout);
        }
        // id holds the failing id; for example, if sortByLabel is absent, seven lookups pass and
        // the message ends with the id/sortByLabel resource name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
