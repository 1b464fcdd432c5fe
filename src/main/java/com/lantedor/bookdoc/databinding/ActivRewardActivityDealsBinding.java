/*
 * Gives typed access to the views of the activ_reward_activity_deals layout, whose root is a
 * FrameLayout. Both inflate overloads create the view tree and hand its root to bind, which finds
 * each child by id in a fixed order. Two of the children, detailsView and tncView, are exposed as
 * nested binding objects, built by calling their own bind on the view found under the include id.
 * The first id that is not found stops binding with a NullPointerException that names it, and no
 * instance is created.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Instances come only from bind, so every field, including the two nested bindings, is non-null
 * once a caller holds one.
 */
public final class ActivRewardActivityDealsBinding implements ViewBinding {
    @NonNull
    public final FrameLayout attachmentFragment;

    @NonNull
    public final TextView blockLabel;

    @NonNull
    public final LinearLayout blockView;

    @NonNull
    public final TextView centerTitle;

    @NonNull
    public final ImageView dateIcon;

    @NonNull
    public final TextView dateLabel;

    /**
     * A nested binding over the included layout, not a View; its root view is reached through its
     * own getRoot.
     */
    @NonNull
    public final ActivRewardTabDetailsBinding detailsView;

    @NonNull
    public final FrameLayout fullyClaimedView;

    @NonNull
    public final ImageView headerImageView;

    @NonNull
    public final FrameLayout headerView;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final TextView nameLabel;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final ImageView shareIcon;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * Like detailsView, a nested binding built from the view found under the tncView id.
     */
    @NonNull
    public final ActivRewardTabTncBinding tncView;

    @NonNull
    public final TextView voucherLabel;

    /**
     * Private, so bind is the only place that creates an instance, and it calls this only after
     * every lookup and both nested binds have succeeded.
     */
    private ActivRewardActivityDealsBinding(@NonNull final FrameLayout rootView,
            @NonNull final FrameLayout attachmentFragment, @NonNull final TextView blockLabel,
            @NonNull final LinearLayout blockView, @NonNull final TextView centerTitle,
            @NonNull final ImageView dateIcon, @NonNull final TextView dateLabel,
            @NonNull final ActivRewardTabDetailsBinding detailsView,
            @NonNull final FrameLayout fullyClaimedView, @NonNull final ImageView headerImageView,
            @NonNull final FrameLayout headerView, @NonNull final ImageView leftIcon,
            @NonNull final TextView nameLabel, @NonNull final ImageView rightIcon,
            @NonNull final ImageView shareIcon, @NonNull final TabLayout tabLayout,
            @NonNull final ActivRewardTabTncBinding tncView, @NonNull final TextView voucherLabel) {
        this.rootView = rootView;
        this.attachmentFragment = attachmentFragment;
        this.blockLabel = blockLabel;
        this.blockView = blockView;
        this.centerTitle = centerTitle;
        this.dateIcon = dateIcon;
        this.dateLabel = dateLabel;
        this.detailsView = detailsView;
        this.fullyClaimedView = fullyClaimedView;
        this.headerImageView = headerImageView;
        this.headerView = headerView;
        this.leftIcon = leftIcon;
        this.nameLabel = nameLabel;
        this.rightIcon = rightIcon;
        this.shareIcon = shareIcon;
        this.tabLayout = tabLayout;
        this.tncView = tncView;
        this.voucherLabel = voucherLabel;
    }

    /**
     * Returns the FrameLayout that bind received, the top of this layout's tree.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    private final FrameLayout rootView;

    /**
     * Inflates without a parent, so the root's layout parameters are not resolved against a
     * container and the result is not attached.
     */
    @NonNull
    public static ActivRewardActivityDealsBinding inflate(@NonNull final LayoutInflater inflater) {
        boolean attachToParent = false;
        ViewGroup root = null;
        int resource = R.layout.activ_reward_activity_deals;
        View view = inflater.inflate(resource, root, attachToParent);
        return ActivRewardActivityDealsBinding.bind(view);
    }

    @NonNull
    public static ActivRewardActivityDealsBinding inflate(@NonNull final LayoutInflater inflater,
            final ViewGroup parent, final boolean attachToParent) {
        int resource = R.layout.activ_reward_activity_deals;
        // Passing parent with false lets parent supply layout parameters while inflate still
        // returns the layout root; with true it would return parent, and bind would search from
        // the wrong view.
        View view = inflater.inflate(resource, parent, false);
        // parent must be non-null when attachToParent is true, or the addView call throws.
        if(attachToParent) {
            parent.addView(view);
        }
        return ActivRewardActivityDealsBinding.bind(view);
    }

    /**
     * view must be the inflated root of this layout and a FrameLayout, or the cast before the
     * constructor throws ClassCastException.
     */
    @NonNull
    public static ActivRewardActivityDealsBinding bind(@NonNull final View view) {
        // Views are looked up in order; the first missing one aborts binding.
        int id;
        // A null lookup breaks out of this block with id left at the failing id, which the code
        // after the block turns into the error message.
        missingId: {
            // The resource id uses an underscore (attachment_fragment) while the field is
            // camelCase, so a search for the id will not find the field name.
            id = R.id.attachment_fragment;
            FrameLayout attachmentFragment = ViewBindings.findChildViewById(view, id);
            if (attachmentFragment == null) {
                break missingId;
            }
            id = R.id.blockLabel;
            TextView blockLabel = ViewBindings.findChildViewById(view, id);
            if (blockLabel == null) {
                break missingId;
            }
            id = R.id.blockView;
            LinearLayout blockView = ViewBindings.findChildViewById(view, id);
            if (blockView == null) {
                break missingId;
            }
            id = R.id.centerTitle;
            TextView centerTitle = ViewBindings.findChildViewById(view, id);
            if (centerTitle == null) {
                break missingId;
            }
            id = R.id.dateIcon;
            ImageView dateIcon = ViewBindings.findChildViewById(view, id);
            if (dateIcon == null) {
                break missingId;
            }
            id = R.id.dateLabel;
            TextView dateLabel = ViewBindings.findChildViewById(view, id);
            if (dateLabel == null) {
                break missingId;
            }
            id = R.id.detailsView;
            // The include id names the root of the included layout, so the nested binding gets
            // that root, not this layout's root.
            View detailsViewRoot = ViewBindings.findChildViewById(view, id);
            if (detailsViewRoot == null) {
                break missingId;
            }
            // The nested bind runs as soon as its root is found, before the later ids are checked,
            // so anything it throws leaves this method before fullyClaimedView is looked up and
            // without updating id.
            ActivRewardTabDetailsBinding detailsView = ActivRewardTabDetailsBinding.bind(detailsViewRoot);
            id = R.id.fullyClaimedView;
            FrameLayout fullyClaimedView = ViewBindings.findChildViewById(view, id);
            if (fullyClaimedView == null) {
                break missingId;
            }
            id = R.id.headerImageView;
            ImageView headerImageView = ViewBindings.findChildViewById(view, id);
            if (headerImageView == null) {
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
            id = R.id.nameLabel;
            TextView nameLabel = ViewBindings.findChildViewById(view, id);
            if (nameLabel == null) {
                break missingId;
            }
            id = R.id.rightIcon;
            ImageView rightIcon = ViewBindings.findChildViewById(view, id);
            if (rightIcon == null) {
                break missingId;
            }
            id = R.id.shareIcon;
            ImageView shareIcon = ViewBindings.findChildViewById(view, id);
            if (shareIcon == null) {
                break missingId;
            }
            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(view, id);
            if (tabLayout == null) {
                break missingId;
            }
            id = R.id.tncView;
            View tncViewRoot = ViewBindings.findChildViewById(view, id);
            if (tncViewRoot == null) {
                break missingId;
            }
            // As with detailsView, the nested bind runs before voucherLabel is checked, so a
            // failure inside it surfaces ahead of a missing voucherLabel.
            ActivRewardTabTncBinding tncView = ActivRewardTabTncBinding.bind(tncViewRoot);
            id = R.id.voucherLabel;
            TextView voucherLabel = ViewBindings.findChildViewById(view, id);
            if (voucherLabel == null) {
                break missingId;
            }
            // The argument order must match the constructor; the nested bindings go in where their
            // View roots were found.
            return new ActivRewardActivityDealsBinding((FrameLayout) view, attachmentFragment,
                    blockLabel, blockView, centerTitle, dateIcon, dateLabel, detailsView,
                    fullyClaimedView, headerImageView, headerView, leftIcon, nameLabel, rightIcon,
                    shareIcon, tabLayout, tncView, voucherLabel);
        }
        // id names the first plain lookup that returned null; for example, with dateLabel absent,
        // five lookups pass, the sixth breaks out, and the message ends with the id/dateLabel
        // resource name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
