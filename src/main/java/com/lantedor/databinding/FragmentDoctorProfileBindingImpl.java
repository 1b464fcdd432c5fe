/*
 * Binds a DoctorProfileData to the doctor profile layout: views are resolved into an index-based
 * array, and four profile values are copied into the name, specialties, votes and rating views.
 * setProfile and invalidateAll set bits in mDirtyFlags under the object lock and request a rebind;
 * executeBindings takes and clears those bits and, if either is set, reads the profile and pushes
 * its values into the views. No observable fields are tracked, so changes inside a profile object
 * are not seen; the views refresh only after one of those two calls.
 */
package com.lantedor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantedor.R;

public class FragmentDoctorProfileBindingImpl extends FragmentDoctorProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array built by mapBindings; slots 0 to 4 have no entry
     * here, and they are the root and the four views the constructor later un-tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guide_left, 5);
        sViewsWithIds.put(R.id.guide_right, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.ivDoctorProfile, 8);
        sViewsWithIds.put(R.id.viewBgLine, 9);
        sViewsWithIds.put(R.id.ivAvatar, 10);
        sViewsWithIds.put(R.id.ivVideoChat, 11);
        sViewsWithIds.put(R.id.tvVideoPriceRed, 12);
        sViewsWithIds.put(R.id.iv_bubble_chat_icon, 13);
        sViewsWithIds.put(R.id.chat_price, 14);
        sViewsWithIds.put(R.id.grpVideoPricing, 15);
        sViewsWithIds.put(R.id.grpChatPricing, 16);
        sViewsWithIds.put(R.id.tab_layout, 17);
        sViewsWithIds.put(R.id.pager, 18);
        sViewsWithIds.put(R.id.button_section, 19);
        sViewsWithIds.put(R.id.guide_left_2, 20);
        sViewsWithIds.put(R.id.guide_right_2, 21);
        sViewsWithIds.put(R.id.cvChatVideo, 22);
        sViewsWithIds.put(R.id.ivCamera, 23);
        sViewsWithIds.put(R.id.tvVideoPrice, 24);
        sViewsWithIds.put(R.id.tv_erx_label, 25);
        sViewsWithIds.put(R.id.barrier_video_right, 26);
        sViewsWithIds.put(R.id.barrier_emc, 27);
        sViewsWithIds.put(R.id.tv_emc_label, 28);
        sViewsWithIds.put(R.id.cvChatText, 29);
        sViewsWithIds.put(R.id.ivTextChat, 30);
        sViewsWithIds.put(R.id.tvChatPrice, 31);
        sViewsWithIds.put(R.id.tv_emc_erx_disclaimer, 32);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentDoctorProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 slots cover every index from 0 to 32 used by the id map and the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * Pulls each view from its assigned slot and casts it to the declared type, so a layout whose
     * view types differ fails here with ClassCastException; the local field count is 0 because
     * nothing observable is tracked.
     */
    private FragmentDoctorProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[27]
            , (androidx.constraintlayout.widget.Barrier) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (com.lantedor.oldArch.common.SimpleRatingBar) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[11]
            , (androidx.viewpager2.widget.ViewPager2) bindings[18]
            , (com.google.android.material.tabs.TabLayout) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[9]
            );
        // Clears the tags on the root and the four data-bound views, then tags the root and forces
        // a first full bind through invalidateAll.
        this.doctorRatingBar.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDoctorName.setTag(null);
        this.tvDoctorRatingVotes.setTag(null);
        this.tvDoctorSpecialties.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setProfile((com.lantedor.newArch.features.teleconsult.chat.doctorProfile.DoctorProfileData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The profile is stored before the dirty bit is set under the lock, so a pass that sees the
     * bit also sees the new value; then listeners of property 9 are notified and a rebind is
     * scheduled.
     */
    public void setProfile(@Nullable com.lantedor.newArch.features.teleconsult.chat.doctorProfile.DoctorProfileData Profile) {
        this.mProfile = Profile;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside the lock means a setProfile arriving during the
        // view updates sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String profileSpecialtiesText = null;
        int profileVotesCount = 0;
        float profileRating = 0f;
        java.lang.String profileNameText = null;
        com.lantedor.newArch.features.teleconsult.chat.doctorProfile.DoctorProfileData profile = mProfile;
        java.lang.String profileVotesCountJavaLangString = null;

        // Mask 0x3 covers the profile bit and the invalidate bit, so either one refreshes every
        // bound view.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null profile the defaults above stand: null texts, rating 0f and a vote
                // count of 0, which still goes through the plural lookup. Example: votesCount 3 is
                // passed both as the quantity and as the format argument, so the locale's plural
                // form for 3 is chosen and filled with 3.
                if (profile != null) {
                    // read profile.specialtiesText
                    profileSpecialtiesText = profile.getSpecialtiesText();
                    // read profile.votesCount
                    profileVotesCount = profile.getVotesCount();
                    // read profile.rating
                    profileRating = profile.getRating();
                    // read profile.nameText
                    profileNameText = profile.getNameText();
                }


                this.tvDoctorRatingVotes.getResources().getQuantityString(R.plurals.txt_votes_count_plural, profileVotesCount, profileVotesCount);
                // read the votes plural for profile.votesCount
                profileVotesCountJavaLangString = this.tvDoctorRatingVotes.getResources().getQuantityString(R.plurals.txt_votes_count_plural, profileVotesCount, profileVotesCount);
        }
        // Applies all four collected values together under the same mask as the reads above.
        if ((dirtyFlags & 0x3L) != 0) {

            this.doctorRatingBar.setRating(profileRating);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDoctorName, profileNameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDoctorRatingVotes, profileVotesCountJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDoctorSpecialties, profileSpecialtiesText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profile
        flag 1 (0x2L): null
    flag mapping end*/
}
