/*
 * Builds the binding for the landing-screen layout. Static tables assign each slot of an 89-entry
 * array either to a view id or to one of eighteen nested menu-item layouts, and the constructor
 * casts those slots into fields. The eighteen menus show fixed resources: their icons, titles and,
 * for seven of them, a title color are pushed only when invalidateAll sets bit 18 of mDirtyFlags.
 * A change in a nested menu arrives through onFieldChange and sets that menu's own bit;
 * executeBindings then takes the flags and runs every child. Invalidation, pending-work checks and
 * the lifecycle owner all fan out to the eighteen children.
 */
package com.lantedor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantedor.BR;
import com.lantedor.R;

/**
 * Only the root and the three menu-row parents are kept in this class, because they have no id.
 * Every other view and nested binding sits in a superclass field filled by the private
 * constructor.
 */
public class FragmentNewLandingBindingImpl extends FragmentNewLandingBinding {

    /**
     * Shared by every instance; it tells mapBindings which slots hold nested layouts and which
     * parent view each one is included under.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot index. For example, mapBindings places the view with id
     * ad_app_icon in slot 69, and the constructor then casts that slot to ImageView.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eighty-nine binding slots cover the root (0), the three menu rows (1 to 3), eighteen
        // included menus (4 to 21) and the views found by id (22 to 88). Adding a view means
        // raising this count and the one passed to mapBindings together.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(89);
        // The first menu row, the view in slot 1, includes five copies of item_landing_menu in
        // slots 4 to 8. With rows two and three the total is 5 + 5 + 8 = 18 nested bindings, which
        // matches the 18 local fields passed to the superclass constructor.
        sIncludes.setIncludes(1, 
            new String[] {"item_landing_menu", "item_landing_menu", "item_landing_menu", "item_landing_menu", "item_landing_menu"},
            new int[] {4, 5, 6, 7, 8},
            new int[] {com.lantedor.R.layout.item_landing_menu,
                com.lantedor.R.layout.item_landing_menu,
                com.lantedor.R.layout.item_landing_menu,
                com.lantedor.R.layout.item_landing_menu,
                com.lantedor.R.layout.item_landing_menu});
        // Row two takes slots 9 to 13. A slot index must not be reused by another row or id, or
        // two views would compete for the same cell of the bindings array.
        sIncludes.setIncludes(2, 
            new String[] {"item_landing_menu", "item_landing_menu", "item_landing_menu", "item_landing_menu", "item_landing_menu"},
            new int[] {9, 10, 11, 12, 13},
            new int[] {com.lantedor.R.layout.item_landing_menu,
                com.lantedor.R.layout.item_landing_menu,
                com.lantedor.R.layout.item_landing_menu,
                com.lantedor.R.layout.item_landing_menu,
                com.lantedor.R.layout.item_landing_menu});
        // Row three is the largest, with eight items in slots 14 to 21, so the id-mapped views
        // start right after it at 22.
        sIncludes.setIncludes(3, 
            new String[] {"item_landing_menu", "item_landing_menu", "item_landing_menu", "item_landing_menu", "item_landing_menu", "item_landing_menu", "item_landing_menu", "item_landing_menu"},
            new int[] {14, 15, 16, 17, 18, 19, 20, 21},
            new int[] {com.lantedor.R.layout.item_landing_menu,
                com.lantedor.R.layout.item_landing_menu,
                com.lantedor.R.layout.item_landing_menu,
                com.lantedor.R.layout.item_landing_menu,
                com.lantedor.R.layout.item_landing_menu,
                com.lantedor.R.layout.item_landing_menu,
                com.lantedor.R.layout.item_landing_menu,
                com.lantedor.R.layout.item_landing_menu});
        // The id table fills slots 22 to 88, so the highest index it uses is 88, the last index an
        // array of 89 can hold.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 22);
        sViewsWithIds.put(R.id.rvHeader, 23);
        sViewsWithIds.put(R.id.tvTitle, 24);
        sViewsWithIds.put(R.id.hsvWellness, 25);
        sViewsWithIds.put(R.id.tvHealthCareTitle, 26);
        sViewsWithIds.put(R.id.hsvHealthCare, 27);
        sViewsWithIds.put(R.id.rlPremiumProgramme, 28);
        sViewsWithIds.put(R.id.viewBackground, 29);
        sViewsWithIds.put(R.id.ivPremiumBg, 30);
        sViewsWithIds.put(R.id.ivDiamondIcon, 31);
        sViewsWithIds.put(R.id.tvPrivilegeTitle, 32);
        sViewsWithIds.put(R.id.hsvPremium, 33);
        sViewsWithIds.put(R.id.tvQuickAccessTitle, 34);
        sViewsWithIds.put(R.id.cLActivRewards, 35);
        sViewsWithIds.put(R.id.ivReward, 36);
        sViewsWithIds.put(R.id.tvRewardTitle, 37);
        sViewsWithIds.put(R.id.tvDesc, 38);
        sViewsWithIds.put(R.id.clStep, 39);
        sViewsWithIds.put(R.id.ivIcon, 40);
        sViewsWithIds.put(R.id.tvStepCount, 41);
        sViewsWithIds.put(R.id.tvStepTitle, 42);
        sViewsWithIds.put(R.id.cvNewMood, 43);
        sViewsWithIds.put(R.id.lLNewMood, 44);
        sViewsWithIds.put(R.id.cLLastLoggedMood, 45);
        sViewsWithIds.put(R.id.tvLastLoggedDate, 46);
        sViewsWithIds.put(R.id.tvLastLoggedMoodName, 47);
        sViewsWithIds.put(R.id.btnLogMoodHistory, 48);
        sViewsWithIds.put(R.id.lLMoodLabelContainer, 49);
        sViewsWithIds.put(R.id.ivLastLoggedMood, 50);
        sViewsWithIds.put(R.id.cLKnowYourNumbers, 51);
        sViewsWithIds.put(R.id.tvKnowYourNumbers, 52);
        sViewsWithIds.put(R.id.tvKnowYourNumbersExploreMore, 53);
        sViewsWithIds.put(R.id.ivKnowYourNumbersExploreMore, 54);
        sViewsWithIds.put(R.id.rvKnowYourNumbers, 55);
        sViewsWithIds.put(R.id.tvChallenges, 56);
        sViewsWithIds.put(R.id.rvChallenges, 57);
        sViewsWithIds.put(R.id.cLArticles, 58);
        sViewsWithIds.put(R.id.tvEventsNews, 59);
        sViewsWithIds.put(R.id.tvArticleExploreMore, 60);
        sViewsWithIds.put(R.id.ivArticleExploreMore, 61);
        sViewsWithIds.put(R.id.rvEventsNews, 62);
        sViewsWithIds.put(R.id.tvPromotions, 63);
        sViewsWithIds.put(R.id.rvPromotions, 64);
        // Slots 65 to 75 hold the native ad views. The constructor casts them to the ad library's
        // NativeAdView, MediaView, RatingBar and Barrier types, so the layout must use those
        // classes or the cast fails when the binding is built.
        sViewsWithIds.put(R.id.ad_view, 65);
        sViewsWithIds.put(R.id.cv_ad, 66);
        sViewsWithIds.put(R.id.ad_main_asset, 67);
        sViewsWithIds.put(R.id.guide_start, 68);
        sViewsWithIds.put(R.id.ad_app_icon, 69);
        sViewsWithIds.put(R.id.barrier_app_icon, 70);
        sViewsWithIds.put(R.id.ad_headline, 71);
        sViewsWithIds.put(R.id.ad_stars, 72);
        sViewsWithIds.put(R.id.ad_btn, 73);
        sViewsWithIds.put(R.id.barrier_ad_header, 74);
        sViewsWithIds.put(R.id.ad_desc, 75);
        sViewsWithIds.put(R.id.ivAskAbe, 76);
        sViewsWithIds.put(R.id.ivAskAbeClose, 77);
        sViewsWithIds.put(R.id.grpAskAbeFloating, 78);
        // Slots 79 to 88 are cast to CardView, ImageView, TextView and ImageButton in the
        // constructor. Slot 85 (rlIcon) becomes a CardView despite its prefix, so the layout
        // element there must really be a CardView.
        sViewsWithIds.put(R.id.cv_on_demand, 79);
        sViewsWithIds.put(R.id.iv_on_demand_hourglass, 80);
        sViewsWithIds.put(R.id.tv_on_demand_title, 81);
        sViewsWithIds.put(R.id.tv_on_demand_desc, 82);
        sViewsWithIds.put(R.id.tv_on_demand_timer, 83);
        sViewsWithIds.put(R.id.btn_on_demand_close, 84);
        sViewsWithIds.put(R.id.rlIcon, 85);
        sViewsWithIds.put(R.id.ivOnDemandIcon, 86);
        sViewsWithIds.put(R.id.tvDate, 87);
        sViewsWithIds.put(R.id.tvDoctor, 88);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slots 1 to 3 are the parents that the three menu rows are included under. They have no id,
     * so mapBindings finds them through the include table rather than sViewsWithIds.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    /**
     * mapBindings walks the view tree under root and returns an array where slot i holds whatever
     * view or nested binding the two static tables assign to i. That array is passed to the
     * private constructor, which does the casting.
     */
    public FragmentNewLandingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 89, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its field type. It then clears the row tags, links the children and tags
     * the root, all before the first invalidation.
     */
    private FragmentNewLandingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 18 is the number of observed local fields, one per nested menu, and it bounds the
        // localFieldId values 0 to 17 handled in onFieldChange. The casts must follow the
        // superclass parameter order. A slot of the wrong class throws ClassCastException here,
        // while swapping two slots of the same class runs but puts each view in the other's field.
        super(bindingComponent, root, 18
            , (android.widget.ImageView) bindings[69]
            , (android.widget.Button) bindings[73]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[71]
            , (com.google.android.gms.ads.nativead.MediaView) bindings[67]
            , (android.widget.RatingBar) bindings[72]
            , (com.google.android.gms.ads.nativead.NativeAdView) bindings[65]
            , (androidx.constraintlayout.widget.Barrier) bindings[74]
            , (androidx.constraintlayout.widget.Barrier) bindings[70]
            , (androidx.appcompat.widget.AppCompatButton) bindings[48]
            , (android.widget.ImageButton) bindings[84]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[58]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.cardview.widget.CardView) bindings[66]
            , (androidx.cardview.widget.CardView) bindings[43]
            , (androidx.cardview.widget.CardView) bindings[79]
            , (androidx.constraintlayout.widget.Group) bindings[78]
            , (androidx.constraintlayout.widget.Guideline) bindings[68]
            , (android.widget.HorizontalScrollView) bindings[27]
            , (android.widget.HorizontalScrollView) bindings[33]
            , (android.widget.HorizontalScrollView) bindings[25]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.ImageView) bindings[76]
            , (android.widget.ImageView) bindings[77]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[80]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[44]
            , (com.lantedor.databinding.ItemLandingMenuBinding) bindings[15]
            , (com.lantedor.databinding.ItemLandingMenuBinding) bindings[4]
            , (com.lantedor.databinding.ItemLandingMenuBinding) bindings[6]
            , (com.lantedor.databinding.ItemLandingMenuBinding) bindings[17]
            , (com.lantedor.databinding.ItemLandingMenuBinding) bindings[16]
            , (com.lantedor.databinding.ItemLandingMenuBinding) bindings[14]
            , (com.lantedor.databinding.ItemLandingMenuBinding) bindings[21]
            , (com.lantedor.databinding.ItemLandingMenuBinding) bindings[5]
            , (com.lantedor.databinding.ItemLandingMenuBinding) bindings[20]
            , (com.lantedor.databinding.ItemLandingMenuBinding) bindings[11]
            , (com.lantedor.databinding.ItemLandingMenuBinding) bindings[18]
            , (com.lantedor.databinding.ItemLandingMenuBinding) bindings[19]
            , (com.lantedor.databinding.ItemLandingMenuBinding) bindings[7]
            , (com.lantedor.databinding.ItemLandingMenuBinding) bindings[8]
            , (com.lantedor.databinding.ItemLandingMenuBinding) bindings[13]
            , (com.lantedor.databinding.ItemLandingMenuBinding) bindings[10]
            , (com.lantedor.databinding.ItemLandingMenuBinding) bindings[9]
            , (com.lantedor.databinding.ItemLandingMenuBinding) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[57]
            , (androidx.recyclerview.widget.RecyclerView) bindings[62]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[55]
            , (androidx.recyclerview.widget.RecyclerView) bindings[64]
            , (android.widget.ScrollView) bindings[22]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[29]
            , (androidx.cardview.widget.CardView) bindings[85]
            , (android.widget.ImageView) bindings[86]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[88]
            );
        // The root and the three row views carry tags that mapBindings used to locate them;
        // setting each tag to null removes them once the views are stored.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Linking each nested menu to this parent routes any rebind the child requests through
        // this binding, so all children are refreshed inside this class's executeBindings pass
        // rather than on their own.
        setContainedBinding(this.menuAcademy);
        setContainedBinding(this.menuActiv);
        setContainedBinding(this.menuChallenge);
        setContainedBinding(this.menuCoachGpt);
        setContainedBinding(this.menuDeskercise);
        setContainedBinding(this.menuEcard);
        setContainedBinding(this.menuEmployeeBenefits);
        setContainedBinding(this.menuFoodLog);
        setContainedBinding(this.menuHealthCoach);
        setContainedBinding(this.menuIot);
        setContainedBinding(this.menuLeaderboard);
        setContainedBinding(this.menuMarketplace);
        setContainedBinding(this.menuMentalHealth);
        setContainedBinding(this.menuMore);
        setContainedBinding(this.menuMoreHealthcare);
        setContainedBinding(this.menuSearchBook);
        setContainedBinding(this.menuTeleconsult);
        setContainedBinding(this.menuWebinar);
        // Stores this binding on the root view so that it can be retrieved later from that view,
        // for example through DataBindingUtil.getBinding.
        setRootTag(root);
        // Called last, so that the rebind it schedules sees the row tags already cleared and every
        // child already linked to this parent.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40000L;
        }
        // Each child is invalidated separately, because setting bit 18 here does nothing to the
        // children's own dirty state.
        menuActiv.invalidateAll();
        menuFoodLog.invalidateAll();
        menuChallenge.invalidateAll();
        menuMentalHealth.invalidateAll();
        menuMore.invalidateAll();
        menuTeleconsult.invalidateAll();
        menuSearchBook.invalidateAll();
        menuIot.invalidateAll();
        menuWebinar.invalidateAll();
        menuMoreHealthcare.invalidateAll();
        menuEcard.invalidateAll();
        menuAcademy.invalidateAll();
        menuDeskercise.invalidateAll();
        menuCoachGpt.invalidateAll();
        menuLeaderboard.invalidateAll();
        menuMarketplace.invalidateAll();
        menuHealthCoach.invalidateAll();
        menuEmployeeBenefits.invalidateAll();
        // The children's rebind requests reach this binding through setContainedBinding, so the
        // whole tree is bound in one executeBindings pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that every writer of mDirtyFlags takes, so a bit set on
        // another thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (menuActiv.hasPendingBindings()) {
            return true;
        }
        if (menuFoodLog.hasPendingBindings()) {
            return true;
        }
        if (menuChallenge.hasPendingBindings()) {
            return true;
        }
        if (menuMentalHealth.hasPendingBindings()) {
            return true;
        }
        if (menuMore.hasPendingBindings()) {
            return true;
        }
        if (menuTeleconsult.hasPendingBindings()) {
            return true;
        }
        if (menuSearchBook.hasPendingBindings()) {
            return true;
        }
        if (menuIot.hasPendingBindings()) {
            return true;
        }
        if (menuWebinar.hasPendingBindings()) {
            return true;
        }
        if (menuMoreHealthcare.hasPendingBindings()) {
            return true;
        }
        if (menuEcard.hasPendingBindings()) {
            return true;
        }
        if (menuAcademy.hasPendingBindings()) {
            return true;
        }
        if (menuDeskercise.hasPendingBindings()) {
            return true;
        }
        if (menuCoachGpt.hasPendingBindings()) {
            return true;
        }
        if (menuLeaderboard.hasPendingBindings()) {
            return true;
        }
        if (menuMarketplace.hasPendingBindings()) {
            return true;
        }
        if (menuHealthCoach.hasPendingBindings()) {
            return true;
        }
        if (menuEmployeeBenefits.hasPendingBindings()) {
            return true;
        }
        // Reached only when this binding's flags are zero and all eighteen children are clean.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The superclass stores the owner for this binding first. Each nested menu then gets the
        // same owner, and a null owner is passed on unchanged.
        super.setLifecycleOwner(lifecycleOwner);
        menuActiv.setLifecycleOwner(lifecycleOwner);
        menuFoodLog.setLifecycleOwner(lifecycleOwner);
        menuChallenge.setLifecycleOwner(lifecycleOwner);
        menuMentalHealth.setLifecycleOwner(lifecycleOwner);
        menuMore.setLifecycleOwner(lifecycleOwner);
        menuTeleconsult.setLifecycleOwner(lifecycleOwner);
        menuSearchBook.setLifecycleOwner(lifecycleOwner);
        menuIot.setLifecycleOwner(lifecycleOwner);
        menuWebinar.setLifecycleOwner(lifecycleOwner);
        menuMoreHealthcare.setLifecycleOwner(lifecycleOwner);
        menuEcard.setLifecycleOwner(lifecycleOwner);
        menuAcademy.setLifecycleOwner(lifecycleOwner);
        menuDeskercise.setLifecycleOwner(lifecycleOwner);
        menuCoachGpt.setLifecycleOwner(lifecycleOwner);
        menuLeaderboard.setLifecycleOwner(lifecycleOwner);
        menuMarketplace.setLifecycleOwner(lifecycleOwner);
        menuHealthCoach.setLifecycleOwner(lifecycleOwner);
        menuEmployeeBenefits.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMenuMentalHealth((com.lantedor.databinding.ItemLandingMenuBinding) object, fieldId);
            case 1 :
                return onChangeMenuCoachGpt((com.lantedor.databinding.ItemLandingMenuBinding) object, fieldId);
            case 2 :
                return onChangeMenuIot((com.lantedor.databinding.ItemLandingMenuBinding) object, fieldId);
            case 3 :
                return onChangeMenuLeaderboard((com.lantedor.databinding.ItemLandingMenuBinding) object, fieldId);
            case 4 :
                return onChangeMenuActiv((com.lantedor.databinding.ItemLandingMenuBinding) object, fieldId);
            case 5 :
                return onChangeMenuChallenge((com.lantedor.databinding.ItemLandingMenuBinding) object, fieldId);
            case 6 :
                return onChangeMenuMore((com.lantedor.databinding.ItemLandingMenuBinding) object, fieldId);
            case 7 :
                return onChangeMenuMoreHealthcare((com.lantedor.databinding.ItemLandingMenuBinding) object, fieldId);
            case 8 :
                return onChangeMenuTeleconsult((com.lantedor.databinding.ItemLandingMenuBinding) object, fieldId);
            case 9 :
                return onChangeMenuMarketplace((com.lantedor.databinding.ItemLandingMenuBinding) object, fieldId);
            case 10 :
                return onChangeMenuFoodLog((com.lantedor.databinding.ItemLandingMenuBinding) object, fieldId);
            case 11 :
                return onChangeMenuEcard((com.lantedor.databinding.ItemLandingMenuBinding) object, fieldId);
            case 12 :
                return onChangeMenuAcademy((com.lantedor.databinding.ItemLandingMenuBinding) object, fieldId);
            case 13 :
                return onChangeMenuEmployeeBenefits((com.lantedor.databinding.ItemLandingMenuBinding) object, fieldId);
            case 14 :
                return onChangeMenuWebinar((com.lantedor.databinding.ItemLandingMenuBinding) object, fieldId);
            case 15 :
                return onChangeMenuHealthCoach((com.lantedor.databinding.ItemLandingMenuBinding) object, fieldId);
            case 16 :
                return onChangeMenuDeskercise((com.lantedor.databinding.ItemLandingMenuBinding) object, fieldId);
            case 17 :
                return onChangeMenuSearchBook((com.lantedor.databinding.ItemLandingMenuBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported for the whole child (BR._all) marks bit 0 dirty and returns true. A
     * change to a single property of the child returns false and leaves the flags untouched.
     */
    private boolean onChangeMenuMentalHealth(com.lantedor.databinding.ItemLandingMenuBinding MenuMentalHealth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for menuCoachGpt on bit 1 (0x2); every handler below differs only in its bit.
     */
    private boolean onChangeMenuCoachGpt(com.lantedor.databinding.ItemLandingMenuBinding MenuCoachGpt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMenuIot(com.lantedor.databinding.ItemLandingMenuBinding MenuIot, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 (0x8) for menuLeaderboard, set with OR so bits already marked by other menus stay set.
     */
    private boolean onChangeMenuLeaderboard(com.lantedor.databinding.ItemLandingMenuBinding MenuLeaderboard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMenuActiv(com.lantedor.databinding.ItemLandingMenuBinding MenuActiv, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMenuChallenge(com.lantedor.databinding.ItemLandingMenuBinding MenuChallenge, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * menuMore uses bit 6 (0x40), separate from menuMoreHealthcare's bit 7, although
     * executeBindings gives both the same icon and title.
     */
    private boolean onChangeMenuMore(com.lantedor.databinding.ItemLandingMenuBinding MenuMore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMenuMoreHealthcare(com.lantedor.databinding.ItemLandingMenuBinding MenuMoreHealthcare, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMenuTeleconsult(com.lantedor.databinding.ItemLandingMenuBinding MenuTeleconsult, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMenuMarketplace(com.lantedor.databinding.ItemLandingMenuBinding MenuMarketplace, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * menuFoodLog uses bit 10 (0x400). Its localFieldId and its bit position are the same number,
     * as they are for every handler here.
     */
    private boolean onChangeMenuFoodLog(com.lantedor.databinding.ItemLandingMenuBinding MenuFoodLog, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMenuEcard(com.lantedor.databinding.ItemLandingMenuBinding MenuEcard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMenuAcademy(com.lantedor.databinding.ItemLandingMenuBinding MenuAcademy, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMenuEmployeeBenefits(com.lantedor.databinding.ItemLandingMenuBinding MenuEmployeeBenefits, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMenuWebinar(com.lantedor.databinding.ItemLandingMenuBinding MenuWebinar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 15 (0x8000) for menuHealthCoach.
     */
    private boolean onChangeMenuHealthCoach(com.lantedor.databinding.ItemLandingMenuBinding MenuHealthCoach, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMenuDeskercise(com.lantedor.databinding.ItemLandingMenuBinding MenuDeskercise, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 17 (0x20000) is the highest per-menu flag; bit 18 is set only by invalidateAll.
     */
    private boolean onChangeMenuSearchBook(com.lantedor.databinding.ItemLandingMenuBinding MenuSearchBook, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 18 triggers the resource lookups. A bit from a single child, such as 0x10 from
        // menuActiv, skips this block and just reruns the children below. Because every value
        // comes from fixed resources, the values need setting only after a full invalidation.
        if ((dirtyFlags & 0x40000L) != 0) {
            // Icons are loaded through AppCompatResources with the root view's context, and titles
            // from the root's resources, so both follow that context's configuration.
            this.menuAcademy.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_drawer_academy));
            this.menuAcademy.setTitle(getRoot().getResources().getString(R.string.landing_academy));
            // Seven menus get a title color from landing_premium_text: menuAcademy, menuCoachGpt,
            // menuEcard, menuEmployeeBenefits, menuHealthCoach, menuLeaderboard and
            // menuMarketplace. The other eleven never receive a color from this class.
            this.menuAcademy.setTitleColor(getColorFromResource(getRoot(), R.color.landing_premium_text));
            this.menuActiv.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_drawer_activ));
            this.menuActiv.setTitle(getRoot().getResources().getString(R.string.landing_page_activ));
            this.menuChallenge.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_drawer_challenges));
            this.menuChallenge.setTitle(getRoot().getResources().getString(R.string.landing_page_challenge));
            this.menuCoachGpt.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_askabe));
            this.menuCoachGpt.setTitle(getRoot().getResources().getString(R.string.landing_askabe));
            this.menuCoachGpt.setTitleColor(getColorFromResource(getRoot(), R.color.landing_premium_text));
            this.menuDeskercise.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_drawer_deskfit));
            this.menuDeskercise.setTitle(getRoot().getResources().getString(R.string.landing_deskfit));
            this.menuEcard.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_drawer_e_card));
            this.menuEcard.setTitle(getRoot().getResources().getString(R.string.ecard));
            this.menuEcard.setTitleColor(getColorFromResource(getRoot(), R.color.landing_premium_text));
            this.menuEmployeeBenefits.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_drawer_employee_benefits));
            this.menuEmployeeBenefits.setTitle(getRoot().getResources().getString(R.string.landing_page_employer_benefit));
            this.menuEmployeeBenefits.setTitleColor(getColorFromResource(getRoot(), R.color.landing_premium_text));
            this.menuFoodLog.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_drawer_food_log));
            this.menuFoodLog.setTitle(getRoot().getResources().getString(R.string.food_log));
            this.menuHealthCoach.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_drawer_health_coach));
            this.menuHealthCoach.setTitle(getRoot().getResources().getString(R.string.landing_health_coach));
            this.menuHealthCoach.setTitleColor(getColorFromResource(getRoot(), R.color.landing_premium_text));
            this.menuIot.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_drawer_health_management));
            this.menuIot.setTitle(getRoot().getResources().getString(R.string.landing_health_management));
            this.menuLeaderboard.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_drawer_leaderboard));
            this.menuLeaderboard.setTitle(getRoot().getResources().getString(R.string.title_leaderboard));
            this.menuLeaderboard.setTitleColor(getColorFromResource(getRoot(), R.color.landing_premium_text));
            this.menuMarketplace.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_drawer_marketplace));
            this.menuMarketplace.setTitle(getRoot().getResources().getString(R.string.title_marketplace));
            this.menuMarketplace.setTitleColor(getColorFromResource(getRoot(), R.color.landing_premium_text));
            this.menuMentalHealth.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_drawer_mental_health));
            this.menuMentalHealth.setTitle(getRoot().getResources().getString(R.string.landing_mental_health));
            // menuMore and menuMoreHealthcare receive the same icon and the same title, so only
            // their fields tell them apart.
            this.menuMore.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_landing_more));
            this.menuMore.setTitle(getRoot().getResources().getString(R.string.txt_more));
            this.menuMoreHealthcare.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_landing_more));
            this.menuMoreHealthcare.setTitle(getRoot().getResources().getString(R.string.txt_more));
            this.menuSearchBook.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_drawer_search_book));
            this.menuSearchBook.setTitle(getRoot().getResources().getString(R.string.landing_page_search_book));
            this.menuTeleconsult.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_drawer_teleconsult));
            this.menuTeleconsult.setTitle(getRoot().getResources().getString(R.string.title_teleconsult));
            this.menuWebinar.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_drawer_webinar));
            this.menuWebinar.setTitle(getRoot().getResources().getString(R.string.webinars));
        }
        // Runs after the setters above, so the icon, title and color given to each child are bound
        // in this same pass. It runs even when bit 18 was clear, so a child's own pending changes
        // are applied too.
        executeBindingsOn(menuActiv);
        executeBindingsOn(menuFoodLog);
        executeBindingsOn(menuChallenge);
        executeBindingsOn(menuMentalHealth);
        executeBindingsOn(menuMore);
        executeBindingsOn(menuTeleconsult);
        executeBindingsOn(menuSearchBook);
        executeBindingsOn(menuIot);
        executeBindingsOn(menuWebinar);
        executeBindingsOn(menuMoreHealthcare);
        executeBindingsOn(menuEcard);
        executeBindingsOn(menuAcademy);
        executeBindingsOn(menuDeskercise);
        executeBindingsOn(menuCoachGpt);
        executeBindingsOn(menuLeaderboard);
        executeBindingsOn(menuMarketplace);
        executeBindingsOn(menuHealthCoach);
        executeBindingsOn(menuEmployeeBenefits);
    }
    /**
     * Bits 0 to 17 each stand for one nested menu and bit 18 for a full refresh, as the mapping
     * below lists; the long has room for 64. All bits start set, but the constructor's
     * invalidateAll overwrites that value before the first bind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): menuMentalHealth
        flag 1 (0x2L): menuCoachGpt
        flag 2 (0x4L): menuIot
        flag 3 (0x8L): menuLeaderboard
        flag 4 (0x10L): menuActiv
        flag 5 (0x20L): menuChallenge
        flag 6 (0x40L): menuMore
        flag 7 (0x80L): menuMoreHealthcare
        flag 8 (0x100L): menuTeleconsult
        flag 9 (0x200L): menuMarketplace
        flag 10 (0x400L): menuFoodLog
        flag 11 (0x800L): menuEcard
        flag 12 (0x1000L): menuAcademy
        flag 13 (0x2000L): menuEmployeeBenefits
        flag 14 (0x4000L): menuWebinar
        flag 15 (0x8000L): menuHealthCoach
        flag 16 (0x10000L): menuDeskercise
        flag 17 (0x20000L): menuSearchBook
        flag 18 (0x40000L): null
    flag mapping end*/
}
