/*
 * Describes a data-bound doctor profile screen: it keeps one final reference per view of the
 * fragment_doctor_profile layout plus a bindable DoctorProfileData. Its static factories either
 * inflate that layout or bind an already-inflated view, and every one of them ends in
 * ViewDataBinding's inflateInternal or bind with the same layout resource. The concrete subclass
 * receives the resolved views and implements setProfile. Callers get an instance from inflate or
 * bind, hand it a profile, and can read it back through getProfile from the protected field the
 * subclass writes.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lantedor.R;
import com.lantedor.newArch.features.teleconsult.chat.doctorProfile.DoctorProfileData;
import com.lantedor.oldArch.common.SimpleRatingBar;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract so that layout-specific wiring stays in the subclass; views are public final fields, so
 * each one is fixed for the life of the binding and cannot be swapped after construction.
 */
public abstract class FragmentDoctorProfileBinding extends ViewDataBinding {

    @NonNull
    public final Barrier barrierEmc;
    @NonNull
    public final Barrier barrierVideoRight;
    @NonNull
    public final ConstraintLayout buttonSection;
    @NonNull
    public final TextView chatPrice;
    @NonNull
    public final ConstraintLayout cvChatText;
    @NonNull
    public final ConstraintLayout cvChatVideo;
    @NonNull
    public final SimpleRatingBar doctorRatingBar;
    @NonNull
    public final Group grpChatPricing;
    @NonNull
    public final Group grpVideoPricing;
    @NonNull
    public final Guideline guideLeft;
    @NonNull
    public final Guideline guideLeft2;
    @NonNull
    public final Guideline guideRight;
    @NonNull
    public final Guideline guideRight2;
    @NonNull
    public final CircleImageView ivAvatar;
    @NonNull
    public final ImageView ivBubbleChatIcon;
    @NonNull
    public final ImageView ivCamera;
    @NonNull
    public final CardView ivDoctorProfile;
    @NonNull
    public final ImageView ivTextChat;
    @NonNull
    public final ImageView ivVideoChat;
    @NonNull
    public final ViewPager2 pager;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView tvChatPrice;
    @NonNull
    public final TextView tvDoctorName;
    @NonNull
    public final TextView tvDoctorRatingVotes;
    @NonNull
    public final TextView tvDoctorSpecialties;
    @NonNull
    public final TextView tvEmcErxDisclaimer;
    @NonNull
    public final TextView tvEmcLabel;
    @NonNull
    public final TextView tvErxLabel;
    @NonNull
    public final TextView tvVideoPrice;
    @NonNull
    public final TextView tvVideoPriceRed;
    @NonNull
    public final View viewBgLine;
    /**
     * Holds the last value passed to setProfile and may be null, both before any call and after
     * null is set explicitly; getProfile returns it unchanged.
     */
    @Bindable
    protected DoctorProfileData mProfile;

    /**
     * Receives each view already resolved and cast by the subclass, in a fixed parameter order
     * that the subclass call must match; _localFieldCount goes straight to the base class, and the
     * subclass passes 0.
     */
    protected FragmentDoctorProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Barrier barrierEmc, Barrier barrierVideoRight, ConstraintLayout buttonSection, TextView chatPrice,
            ConstraintLayout cvChatText, ConstraintLayout cvChatVideo, SimpleRatingBar doctorRatingBar,
            Group grpChatPricing, Group grpVideoPricing, Guideline guideLeft, Guideline guideLeft2,
            Guideline guideRight, Guideline guideRight2, CircleImageView ivAvatar, ImageView ivBubbleChatIcon,
            ImageView ivCamera, CardView ivDoctorProfile, ImageView ivTextChat, ImageView ivVideoChat,
            ViewPager2 pager, TabLayout tabLayout, TextView title, TextView tvChatPrice, TextView tvDoctorName,
            TextView tvDoctorRatingVotes, TextView tvDoctorSpecialties, TextView tvEmcErxDisclaimer,
            TextView tvEmcLabel, TextView tvErxLabel, TextView tvVideoPrice, TextView tvVideoPriceRed,
            View viewBgLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrierEmc = barrierEmc;
        this.barrierVideoRight = barrierVideoRight;
        this.buttonSection = buttonSection;
        this.chatPrice = chatPrice;
        this.cvChatText = cvChatText;
        this.cvChatVideo = cvChatVideo;
        this.doctorRatingBar = doctorRatingBar;
        this.grpChatPricing = grpChatPricing;
        this.grpVideoPricing = grpVideoPricing;
        this.guideLeft = guideLeft;
        this.guideLeft2 = guideLeft2;
        this.guideRight = guideRight;
        this.guideRight2 = guideRight2;
        this.ivAvatar = ivAvatar;
        this.ivBubbleChatIcon = ivBubbleChatIcon;
        this.ivCamera = ivCamera;
        this.ivDoctorProfile = ivDoctorProfile;
        this.ivTextChat = ivTextChat;
        this.ivVideoChat = ivVideoChat;
        this.pager = pager;
        this.tabLayout = tabLayout;
        this.title = title;
        this.tvChatPrice = tvChatPrice;
        this.tvDoctorName = tvDoctorName;
        this.tvDoctorRatingVotes = tvDoctorRatingVotes;
        this.tvDoctorSpecialties = tvDoctorSpecialties;
        this.tvEmcErxDisclaimer = tvEmcErxDisclaimer;
        this.tvEmcLabel = tvEmcLabel;
        this.tvErxLabel = tvErxLabel;
        this.tvVideoPrice = tvVideoPrice;
        this.tvVideoPriceRed = tvVideoPriceRed;
        this.viewBgLine = viewBgLine;
    }

    /**
     * The subclass stores the value in mProfile and schedules a rebind; null is accepted and
     * resets the bound texts, vote count and rating to their defaults.
     */
    public abstract void setProfile(@Nullable DoctorProfileData profile);

    @Nullable
    public DoctorProfileData getProfile() {
        return mProfile;
    }

    /**
     * Uses the library's default binding component and forwards root and attachToRoot unchanged to
     * the component-taking overload.
     */
    @NonNull
    public static FragmentDoctorProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates fragment_doctor_profile through ViewDataBinding.inflateInternal with the supplied
     * component, which may be null; the typed generic call returns the binding without a cast.
     */
    @NonNull
    @Deprecated
    public static FragmentDoctorProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentDoctorProfileBinding>inflateInternal(inflater, R.layout.fragment_doctor_profile, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent and without attaching, so no parent supplies layout parameters and
     * the caller must add the root view to a hierarchy itself.
     */
    @NonNull
    public static FragmentDoctorProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the parentless overload but with an explicit component; passes null and false for
     * parent and attach.
     */
    @NonNull
    @Deprecated
    public static FragmentDoctorProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentDoctorProfileBinding>inflateInternal(inflater, R.layout.fragment_doctor_profile, null, false, component);
    }

    /**
     * Wraps an already-inflated view of this layout, using the default component.
     */
    @NonNull
    public static FragmentDoctorProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates to ViewDataBinding.bind with this layout's id and casts the result, so the cast
     * relies on the returned binding being for fragment_doctor_profile.
     */
    @NonNull
    @Deprecated
    public static FragmentDoctorProfileBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentDoctorProfileBinding)bind(component, view, R.layout.fragment_doctor_profile);
    }
}
