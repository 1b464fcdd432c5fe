/*
 * Binds the layout_activ_reward_main_header layout, exposing its LinearLayout root and
 * twenty-three required views as final fields, one of which is itself a binding for an included
 * layout. inflate creates the views and hands the root to bind, which looks up each child in a
 * fixed order and stops at the first absent id by throwing a NullPointerException that names it.
 * The included layout is found as a plain view by its include id and then wrapped by
 * ActivRewardViewMenuBinding.bind before the remaining lookups continue, so a returned instance
 * holds a found view for every lookup.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lantedor.R;

public final class LayoutActivRewardMainHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView activTierLabel;

    @NonNull
    public final TextView activTitle;

    @NonNull
    public final TextView activTitleStart;

    /**
     * Typed as plain View, so the lookup for blockSlide accepts any view class under that id, and
     * callers get only View methods without a cast.
     */
    @NonNull
    public final View blockSlide;

    @NonNull
    public final TextView centerTitle;

    @NonNull
    public final TextView dealShowAllLabel;

    @NonNull
    public final ViewPager dealsBannerViewPager;

    @NonNull
    public final FrameLayout featureListView;

    @NonNull
    public final FrameLayout flFeaturedTitle;

    @NonNull
    public final FrameLayout headerView;

    /**
     * Not a view but the binding object for an included layout; its views are reached through that
     * binding, for example through its getRoot.
     */
    @NonNull
    public final ActivRewardViewMenuBinding layoutActivRewardViewMenu;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final CardView noticeAward;

    @NonNull
    public final TextView noticeTier1;

    @NonNull
    public final TextView noticeTier2;

    @NonNull
    public final ProgressBar pbFeaturedDeals;

    @NonNull
    public final TextView popularShowAllLabel;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final EditText searchFilterEditText;

    @NonNull
    public final FrameLayout searchFilterFrameLayout;

    @NonNull
    public final ImageView searchFilterImageView;

    @NonNull
    public final ImageView showNotice;

    @NonNull
    public final FrameLayout toolbar;

    /**
     * Stores the references as given; bind has already checked each lookup, so no null checks are
     * repeated here.
     */
    private LayoutActivRewardMainHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView activTierLabel,
            @NonNull TextView activTitle, @NonNull TextView activTitleStart, @NonNull View blockSlide,
            @NonNull TextView centerTitle, @NonNull TextView dealShowAllLabel, @NonNull ViewPager dealsBannerViewPager,
            @NonNull FrameLayout featureListView, @NonNull FrameLayout flFeaturedTitle,
            @NonNull FrameLayout headerView, @NonNull ActivRewardViewMenuBinding layoutActivRewardViewMenu,
            @NonNull ImageView leftIcon, @NonNull CardView noticeAward, @NonNull TextView noticeTier1,
            @NonNull TextView noticeTier2, @NonNull ProgressBar pbFeaturedDeals,
            @NonNull TextView popularShowAllLabel, @NonNull ImageView rightIcon,
            @NonNull EditText searchFilterEditText, @NonNull FrameLayout searchFilterFrameLayout,
            @NonNull ImageView searchFilterImageView, @NonNull ImageView showNotice,
            @NonNull FrameLayout toolbar) {
        this.rootView = rootView;
        this.activTierLabel = activTierLabel;
        this.activTitle = activTitle;
        this.activTitleStart = activTitleStart;
        this.blockSlide = blockSlide;
        this.centerTitle = centerTitle;
        this.dealShowAllLabel = dealShowAllLabel;
        this.dealsBannerViewPager = dealsBannerViewPager;
        this.featureListView = featureListView;
        this.flFeaturedTitle = flFeaturedTitle;
        this.headerView = headerView;
        this.layoutActivRewardViewMenu = layoutActivRewardViewMenu;
        this.leftIcon = leftIcon;
        this.noticeAward = noticeAward;
        this.noticeTier1 = noticeTier1;
        this.noticeTier2 = noticeTier2;
        this.pbFeaturedDeals = pbFeaturedDeals;
        this.popularShowAllLabel = popularShowAllLabel;
        this.rightIcon = rightIcon;
        this.searchFilterEditText = searchFilterEditText;
        this.searchFilterFrameLayout = searchFilterFrameLayout;
        this.searchFilterImageView = searchFilterImageView;
        this.showNotice = showNotice;
        this.toolbar = toolbar;
    }

    /**
     * Overrides ViewBinding.getRoot with a LinearLayout return type so callers need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutActivRewardMainHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, layout params set on the root in XML are not applied by the inflater.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutActivRewardMainHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false so the inflater returns this layout's root, which bind
        // requires; parent only contributes layout params.
        View root = inflater.inflate(R.layout.layout_activ_reward_main_header, parent, false);
        if (attachToParent) {
            // parent is nullable, so asking to attach with a null parent throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutActivRewardMainHeaderBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup first stores its id in id; a break leaves that id set, so the code after
        // the block reports the view that was missing. For example, if noticeTier1 and toolbar are
        // both absent, the sequence stops at noticeTier1 and only that name appears in the
        // message.
        missingId: {
            id = R.id.activTierLabel;
            TextView activTierLabel = ViewBindings.findChildViewById(rootView, id);
            if (activTierLabel == null) {
                break missingId;
            }

            id = R.id.activTitle;
            TextView activTitle = ViewBindings.findChildViewById(rootView, id);
            if (activTitle == null) {
                break missingId;
            }

            id = R.id.activTitleStart;
            TextView activTitleStart = ViewBindings.findChildViewById(rootView, id);
            if (activTitleStart == null) {
                break missingId;
            }

            id = R.id.blockSlide;
            View blockSlide = ViewBindings.findChildViewById(rootView, id);
            if (blockSlide == null) {
                break missingId;
            }

            id = R.id.centerTitle;
            TextView centerTitle = ViewBindings.findChildViewById(rootView, id);
            if (centerTitle == null) {
                break missingId;
            }

            id = R.id.dealShowAllLabel;
            TextView dealShowAllLabel = ViewBindings.findChildViewById(rootView, id);
            if (dealShowAllLabel == null) {
                break missingId;
            }

            id = R.id.dealsBannerViewPager;
            // The inferred generic type is ViewPager; a view of a different class under this id
            // fails with ClassCastException at this assignment instead of returning null.
            ViewPager dealsBannerViewPager = ViewBindings.findChildViewById(rootView, id);
            if (dealsBannerViewPager == null) {
                break missingId;
            }

            id = R.id.featureListView;
            FrameLayout featureListView = ViewBindings.findChildViewById(rootView, id);
            if (featureListView == null) {
                break missingId;
            }

            id = R.id.fl_featured_title;
            FrameLayout flFeaturedTitle = ViewBindings.findChildViewById(rootView, id);
            if (flFeaturedTitle == null) {
                break missingId;
            }

            id = R.id.headerView;
            FrameLayout headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }

            id = R.id.layout_activ_reward_view_menu;
            // The include id resolves to the root view of the included layout, so it is fetched as
            // a plain View and only then converted into its own binding.
            View layoutActivRewardViewMenu = ViewBindings.findChildViewById(rootView, id);
            if (layoutActivRewardViewMenu == null) {
                break missingId;
            }
            // The nested bind runs here, between headerView and leftIcon, so any exception it
            // raises is thrown before the lookups that follow are attempted.
            ActivRewardViewMenuBinding binding_layoutActivRewardViewMenu = ActivRewardViewMenuBinding.bind(layoutActivRewardViewMenu);

            id = R.id.leftIcon;
            ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
            if (leftIcon == null) {
                break missingId;
            }

            id = R.id.noticeAward;
            CardView noticeAward = ViewBindings.findChildViewById(rootView, id);
            if (noticeAward == null) {
                break missingId;
            }

            id = R.id.noticeTier1;
            TextView noticeTier1 = ViewBindings.findChildViewById(rootView, id);
            if (noticeTier1 == null) {
                break missingId;
            }

            id = R.id.noticeTier2;
            TextView noticeTier2 = ViewBindings.findChildViewById(rootView, id);
            if (noticeTier2 == null) {
                break missingId;
            }

            id = R.id.pbFeaturedDeals;
            ProgressBar pbFeaturedDeals = ViewBindings.findChildViewById(rootView, id);
            if (pbFeaturedDeals == null) {
                break missingId;
            }

            id = R.id.popularShowAllLabel;
            TextView popularShowAllLabel = ViewBindings.findChildViewById(rootView, id);
            if (popularShowAllLabel == null) {
                break missingId;
            }

            id = R.id.rightIcon;
            ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
            if (rightIcon == null) {
                break missingId;
            }

            id = R.id.searchFilterEditText;
            // EditText is a TextView subclass, so this lookup needs the view under this id to be
            // an EditText, not just any TextView.
            EditText searchFilterEditText = ViewBindings.findChildViewById(rootView, id);
            if (searchFilterEditText == null) {
                break missingId;
            }

            id = R.id.searchFilterFrameLayout;
            FrameLayout searchFilterFrameLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchFilterFrameLayout == null) {
                break missingId;
            }

            id = R.id.searchFilterImageView;
            ImageView searchFilterImageView = ViewBindings.findChildViewById(rootView, id);
            if (searchFilterImageView == null) {
                break missingId;
            }

            id = R.id.showNotice;
            ImageView showNotice = ViewBindings.findChildViewById(rootView, id);
            if (showNotice == null) {
                break missingId;
            }

            id = R.id.toolbar;
            FrameLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Arguments must line up with the constructor's parameter order; with eight TextView,
            // five FrameLayout and four ImageView parameters, a swap within one type would compile
            // and bind the wrong view to a field.
            return new LayoutActivRewardMainHeaderBinding((LinearLayout) rootView, activTierLabel, activTitle,
                    activTitleStart, blockSlide, centerTitle, dealShowAllLabel, dealsBannerViewPager,
                    featureListView, flFeaturedTitle, headerView, binding_layoutActivRewardViewMenu, leftIcon,
                    noticeAward, noticeTier1, noticeTier2, pbFeaturedDeals, popularShowAllLabel, rightIcon,
                    searchFilterEditText, searchFilterFrameLayout, searchFilterImageView, showNotice, toolbar);
        }
        // Runs only after a break; getResourceName turns the numeric id into a readable resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
