/*
 * Binds the landing-screen layout to its views and to 16 nested menu-row bindings. A static table
 * assigns every tracked view and included row a slot in one 52-entry array. The constructor fills
 * that array from the inflated view tree and hands the slots to the superclass. A long of dirty
 * bits, guarded by this object's lock, records pending work: invalidateAll and the per-row change
 * handlers set bits, and executeBindings snapshots and clears them. Whenever bit 16 is set,
 * executeBindings loads each row's icon, title and, for some rows, title colour from resources. It
 * then runs every row's own pending bindings.
 */
package com.lantedor.bookdoc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantedor.bookdoc.R;

/**
 * Implements the binding for the landing layout by filling the superclass's view fields from slot
 * indices and pushing constant resource values into the 16 included menu rows.
 */
public class FragmentNewLandingBindingImpl extends FragmentNewLandingBinding {

    /**
     * Shared by all instances; says which slots of the binding array are filled by included
     * layouts and under which parent slot each include sits.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Shared by all instances; maps a view id to its slot in the binding array so the tree walk
     * can place views that are found by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The 52 is the total slot count (0 to 51) and must equal the size passed to mapBindings
        // in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(52);
        // Parent slot 1 (mboundView1) holds five copies of item_landing_menu, whose bindings land
        // in slots 4 to 8; the three arrays are parallel, so the element at position i in each
        // describes the same include.
        sIncludes.setIncludes(1, new String[]{"item_landing_menu", "item_landing_menu", "item_landing_menu", "item_landing_menu", "item_landing_menu"},
                new int[]{4, 5, 6, 7, 8},
                new int[]{R.layout.item_landing_menu, R.layout.item_landing_menu, R.layout.item_landing_menu, R.layout.item_landing_menu,
                        R.layout.item_landing_menu});
        // Parent slot 2 (mboundView2) holds five more rows in slots 9 to 13.
        sIncludes.setIncludes(2, new String[]{"item_landing_menu", "item_landing_menu", "item_landing_menu", "item_landing_menu", "item_landing_menu"},
                new int[]{9, 10, 11, 12, 13},
                new int[]{R.layout.item_landing_menu, R.layout.item_landing_menu, R.layout.item_landing_menu, R.layout.item_landing_menu,
                        R.layout.item_landing_menu});
        // Parent slot 3 (mboundView3) holds six rows in slots 14 to 19, so the include slots 4 to
        // 19 add up to the 16 nested bindings used below.
        sIncludes.setIncludes(3, new String[]{"item_landing_menu", "item_landing_menu", "item_landing_menu", "item_landing_menu", "item_landing_menu", "item_landing_menu"},
                new int[]{14, 15, 16, 17, 18, 19},
                new int[]{R.layout.item_landing_menu, R.layout.item_landing_menu, R.layout.item_landing_menu, R.layout.item_landing_menu,
                        R.layout.item_landing_menu, R.layout.item_landing_menu});
        // Views located by id take slots 20 to 51, right after the include slots; slots 0 to 3 are
        // left for the root and the three row containers.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each key is a view id and each value a slot; a duplicate id would overwrite the earlier
        // slot, and an unlisted id gets no slot and is not handed to the superclass.
        sViewsWithIds.put(R.id.rvHeader, 20);
        sViewsWithIds.put(R.id.tvTitle, 21);
        sViewsWithIds.put(R.id.hsvWellness, 22);
        sViewsWithIds.put(R.id.tvHealthCareTitle, 23);
        sViewsWithIds.put(R.id.hsvHealthCare, 24);
        sViewsWithIds.put(R.id.rlPremiumProgramme, 25);
        sViewsWithIds.put(R.id.viewBackground, 26);
        sViewsWithIds.put(R.id.ivPremiumBg, 27);
        sViewsWithIds.put(R.id.ivDiamondIcon, 28);
        sViewsWithIds.put(R.id.tvPrivilegeTitle, 29);
        sViewsWithIds.put(R.id.hsvPremium, 30);
        sViewsWithIds.put(R.id.hsvViews, 31);
        sViewsWithIds.put(R.id.ivMyRewards, 32);
        // Slot 33 is read back as a ConstraintLayout in the private constructor, so the layout
        // element with this id must be that type or the cast fails on inflation.
        sViewsWithIds.put(R.id.clStep, 33);
        sViewsWithIds.put(R.id.ivIcon, 34);
        sViewsWithIds.put(R.id.tvStepCount, 35);
        sViewsWithIds.put(R.id.tvStepTitle, 36);
        sViewsWithIds.put(R.id.tvChallenges, 37);
        sViewsWithIds.put(R.id.rvChallenges, 38);
        sViewsWithIds.put(R.id.tvEventsNews, 39);
        sViewsWithIds.put(R.id.rvEventsNews, 40);
        sViewsWithIds.put(R.id.tvPromotions, 41);
        sViewsWithIds.put(R.id.rvPromotions, 42);
        sViewsWithIds.put(R.id.ivAskAbe, 43);
        sViewsWithIds.put(R.id.ivAskAbeClose, 44);
        sViewsWithIds.put(R.id.grpAskAbeFloating, 45);
        sViewsWithIds.put(R.id.cv_on_demand, 46);
        sViewsWithIds.put(R.id.iv_on_demand_hourglass, 47);
        sViewsWithIds.put(R.id.tv_on_demand_title, 48);
        sViewsWithIds.put(R.id.tv_on_demand_desc, 49);
        sViewsWithIds.put(R.id.tv_on_demand_timer, 50);
        // Slot 51 is the highest index and must stay below the 52 used to size the array.
        sViewsWithIds.put(R.id.btn_on_demand_close, 51);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The three LinearLayouts in slots 1 to 3 are the parents of the included menu rows; each is
     * held here because the superclass receives only the slotted child views.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    /**
     * Entry point for an already inflated root view; it walks the tree once to build the slot
     * array and then delegates.
     */
    public FragmentNewLandingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an Object array of length 52; each slot holds either a View or, for
        // the include slots, the nested ItemLandingMenuBinding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }

    /**
     * Takes the filled slot array and distributes it; every cast below must match the type of the
     * view at that slot, otherwise a ClassCastException is raised at inflation.
     */
    private FragmentNewLandingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 16 is the number of locally tracked fields, and it equals the 16 cases handled in
        // onFieldChange; the slot order after it follows the superclass constructor's parameters,
        // not the numeric slot order.
        super(bindingComponent, root, 16
                , (android.widget.ImageButton) bindings[51]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
                , (androidx.cardview.widget.CardView) bindings[46]
                , (androidx.constraintlayout.widget.Group) bindings[45]
                , (android.widget.HorizontalScrollView) bindings[24]
                , (android.widget.HorizontalScrollView) bindings[30]
                , (android.widget.HorizontalScrollView) bindings[31]
                , (android.widget.HorizontalScrollView) bindings[22]
                , (android.widget.ImageView) bindings[43]
                , (android.widget.ImageView) bindings[44]
                , (android.widget.ImageView) bindings[28]
                , (android.widget.ImageView) bindings[34]
                , (android.widget.ImageView) bindings[32]
                , (android.widget.ImageView) bindings[47]
                , (android.widget.ImageView) bindings[27]
                , (com.lantedor.bookdoc.databinding.ItemLandingMenuBinding) bindings[14]
                , (com.lantedor.bookdoc.databinding.ItemLandingMenuBinding) bindings[4]
                , (com.lantedor.bookdoc.databinding.ItemLandingMenuBinding) bindings[6]
                , (com.lantedor.bookdoc.databinding.ItemLandingMenuBinding) bindings[15]
                , (com.lantedor.bookdoc.databinding.ItemLandingMenuBinding) bindings[19]
                , (com.lantedor.bookdoc.databinding.ItemLandingMenuBinding) bindings[5]
                , (com.lantedor.bookdoc.databinding.ItemLandingMenuBinding) bindings[18]
                , (com.lantedor.bookdoc.databinding.ItemLandingMenuBinding) bindings[11]
                , (com.lantedor.bookdoc.databinding.ItemLandingMenuBinding) bindings[16]
                , (com.lantedor.bookdoc.databinding.ItemLandingMenuBinding) bindings[17]
                , (com.lantedor.bookdoc.databinding.ItemLandingMenuBinding) bindings[7]
                , (com.lantedor.bookdoc.databinding.ItemLandingMenuBinding) bindings[8]
                , (com.lantedor.bookdoc.databinding.ItemLandingMenuBinding) bindings[13]
                , (com.lantedor.bookdoc.databinding.ItemLandingMenuBinding) bindings[10]
                , (com.lantedor.bookdoc.databinding.ItemLandingMenuBinding) bindings[9]
                , (com.lantedor.bookdoc.databinding.ItemLandingMenuBinding) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
                , (androidx.recyclerview.widget.RecyclerView) bindings[38]
                , (androidx.recyclerview.widget.RecyclerView) bindings[40]
                , (androidx.recyclerview.widget.RecyclerView) bindings[20]
                , (androidx.recyclerview.widget.RecyclerView) bindings[42]
                , (android.widget.TextView) bindings[37]
                , (android.widget.TextView) bindings[39]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[49]
                , (android.widget.TextView) bindings[50]
                , (android.widget.TextView) bindings[48]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[41]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[36]
                , (android.widget.TextView) bindings[21]
                , (android.view.View) bindings[26]
        );
        // Slot 0 is the layout's root, taken from its tag rather than an id, which is why it is
        // missing from sViewsWithIds.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag removes the marker the tree walk used to find this view, so the tag is
        // free for other use afterwards.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        // The same tag clearing is repeated for each of the three row containers.
        this.mboundView3.setTag(null);
        // Registers each nested row as contained by this binding so that row refreshes are driven
        // through this parent; this must happen before invalidateAll, which calls into the rows.
        setContainedBinding(this.menuAcademy);
        setContainedBinding(this.menuActiv);
        setContainedBinding(this.menuChallenge);
        setContainedBinding(this.menuCoachGpt);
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
        // Stores this binding on the root view so the binding can be looked up later from the
        // root.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass; without it the rows would show no
        // icons or titles until some other change arrived.
        invalidateAll();
    }

    /**
     * Forces a full refresh of this binding and of all 16 nested rows.
     */
    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, because change callbacks may set bits while this method
        // writes them.
        synchronized (this) {
            // Assigning rather than OR-ing replaces any bits already pending with bit 16 alone;
            // that bit is the one executeBindings tests before loading the constant icons and
            // titles.
            mDirtyFlags = 0x10000L;
        }
        // Each row is invalidated on its own, so their resource values are also rebuilt on the
        // next pass.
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
        menuAcademy.invalidateAll();
        menuCoachGpt.invalidateAll();
        menuLeaderboard.invalidateAll();
        menuMarketplace.invalidateAll();
        menuHealthCoach.invalidateAll();
        menuEmployeeBenefits.invalidateAll();
        // Schedules executeBindings instead of running it now, so several invalidations in a row
        // lead to a single pass.
        requestRebind();
    }

    /**
     * Reports true if this binding or any nested row still has work to apply; the checks stop at
     * the first true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including bits 0 to 15 from the per-row change handlers and not
            // only bit 16.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The rows are asked in a fixed order, and each is asked only if the ones before it
        // reported nothing pending.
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
        if (menuAcademy.hasPendingBindings()) {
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
        // Reached only when this object's flags are zero and all 16 rows report no pending
        // bindings.
        return false;
    }

    /**
     * The class holds no variable fields, so the passed value is not stored anywhere, and the
     * result is true for any id and value, null included.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Sets the lifecycle owner on this binding and then on each nested row, so all 17 bindings use
     * the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The superclass call comes first, so this binding's own owner is in place before the rows
        // are updated.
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
        menuAcademy.setLifecycleOwner(lifecycleOwner);
        menuCoachGpt.setLifecycleOwner(lifecycleOwner);
        menuLeaderboard.setLifecycleOwner(lifecycleOwner);
        menuMarketplace.setLifecycleOwner(lifecycleOwner);
        menuHealthCoach.setLifecycleOwner(lifecycleOwner);
        menuEmployeeBenefits.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change notice by the local field index, 0 to 15, to the handler for one menu row;
     * the index-to-row order is the one listed in the flag mapping at the end of the class.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The object is cast without a check, so a caller must pass the ItemLandingMenuBinding
        // that belongs to that index.
        switch (localFieldId) {
            case 0:
                return onChangeMenuMentalHealth((com.lantedor.bookdoc.databinding.ItemLandingMenuBinding) object, fieldId);
            case 1:
                return onChangeMenuCoachGpt((com.lantedor.bookdoc.databinding.ItemLandingMenuBinding) object, fieldId);
            case 2:
                return onChangeMenuIot((com.lantedor.bookdoc.databinding.ItemLandingMenuBinding) object, fieldId);
            case 3:
                return onChangeMenuAcademy((com.lantedor.bookdoc.databinding.ItemLandingMenuBinding) object, fieldId);
            case 4:
                return onChangeMenuEmployeeBenefits((com.lantedor.bookdoc.databinding.ItemLandingMenuBinding) object, fieldId);
            case 5:
                return onChangeMenuWebinar((com.lantedor.bookdoc.databinding.ItemLandingMenuBinding) object, fieldId);
            case 6:
                return onChangeMenuLeaderboard((com.lantedor.bookdoc.databinding.ItemLandingMenuBinding) object, fieldId);
            case 7:
                return onChangeMenuActiv((com.lantedor.bookdoc.databinding.ItemLandingMenuBinding) object, fieldId);
            case 8:
                return onChangeMenuChallenge((com.lantedor.bookdoc.databinding.ItemLandingMenuBinding) object, fieldId);
            case 9:
                return onChangeMenuMore((com.lantedor.bookdoc.databinding.ItemLandingMenuBinding) object, fieldId);
            case 10:
                return onChangeMenuMoreHealthcare((com.lantedor.bookdoc.databinding.ItemLandingMenuBinding) object, fieldId);
            case 11:
                return onChangeMenuTeleconsult((com.lantedor.bookdoc.databinding.ItemLandingMenuBinding) object, fieldId);
            case 12:
                return onChangeMenuHealthCoach((com.lantedor.bookdoc.databinding.ItemLandingMenuBinding) object, fieldId);
            case 13:
                return onChangeMenuMarketplace((com.lantedor.bookdoc.databinding.ItemLandingMenuBinding) object, fieldId);
            case 14:
                return onChangeMenuFoodLog((com.lantedor.bookdoc.databinding.ItemLandingMenuBinding) object, fieldId);
            case 15:
                return onChangeMenuSearchBook((com.lantedor.bookdoc.databinding.ItemLandingMenuBinding) object, fieldId);
        }
        // An index outside 0 to 15 sets no flag and reports that nothing changed.
        return false;
    }

    /**
     * Handles a change notice for the menuMentalHealth row by recording it as dirty bit 0.
     */
    private boolean onChangeMenuMentalHealth(com.lantedor.bookdoc.databinding.ItemLandingMenuBinding MenuMentalHealth, int fieldId) {
        // Only field id 0 is acted on; any other field id returns false and leaves the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                // The bit is OR-ed in so that bits already pending survive; for example, a pending
                // 0x10000 becomes 0x10001.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern for menuCoachGpt, using bit 1 (0x2).
     */
    private boolean onChangeMenuCoachGpt(com.lantedor.bookdoc.databinding.ItemLandingMenuBinding MenuCoachGpt, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern for menuIot, using bit 2 (0x4).
     */
    private boolean onChangeMenuIot(com.lantedor.bookdoc.databinding.ItemLandingMenuBinding MenuIot, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern for menuAcademy, using bit 3 (0x8).
     */
    private boolean onChangeMenuAcademy(com.lantedor.bookdoc.databinding.ItemLandingMenuBinding MenuAcademy, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern for menuEmployeeBenefits, using bit 4 (0x10).
     */
    private boolean onChangeMenuEmployeeBenefits(com.lantedor.bookdoc.databinding.ItemLandingMenuBinding MenuEmployeeBenefits, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern for menuWebinar, using bit 5 (0x20).
     */
    private boolean onChangeMenuWebinar(com.lantedor.bookdoc.databinding.ItemLandingMenuBinding MenuWebinar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern for menuLeaderboard, using bit 6 (0x40).
     */
    private boolean onChangeMenuLeaderboard(com.lantedor.bookdoc.databinding.ItemLandingMenuBinding MenuLeaderboard, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern for menuActiv, using bit 7 (0x80).
     */
    private boolean onChangeMenuActiv(com.lantedor.bookdoc.databinding.ItemLandingMenuBinding MenuActiv, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern for menuChallenge, using bit 8 (0x100).
     */
    private boolean onChangeMenuChallenge(com.lantedor.bookdoc.databinding.ItemLandingMenuBinding MenuChallenge, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern for menuMore, using bit 9 (0x200).
     */
    private boolean onChangeMenuMore(com.lantedor.bookdoc.databinding.ItemLandingMenuBinding MenuMore, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern for menuMoreHealthcare, using bit 10 (0x400).
     */
    private boolean onChangeMenuMoreHealthcare(com.lantedor.bookdoc.databinding.ItemLandingMenuBinding MenuMoreHealthcare, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern for menuTeleconsult, using bit 11 (0x800).
     */
    private boolean onChangeMenuTeleconsult(com.lantedor.bookdoc.databinding.ItemLandingMenuBinding MenuTeleconsult, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern for menuHealthCoach, using bit 12 (0x1000).
     */
    private boolean onChangeMenuHealthCoach(com.lantedor.bookdoc.databinding.ItemLandingMenuBinding MenuHealthCoach, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern for menuMarketplace, using bit 13 (0x2000).
     */
    private boolean onChangeMenuMarketplace(com.lantedor.bookdoc.databinding.ItemLandingMenuBinding MenuMarketplace, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern for menuFoodLog, using bit 14 (0x4000).
     */
    private boolean onChangeMenuFoodLog(com.lantedor.bookdoc.databinding.ItemLandingMenuBinding MenuFoodLog, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern for menuSearchBook, using bit 15 (0x8000), the highest per-row bit; bit 16 is
     * kept for invalidateAll.
     */
    private boolean onChangeMenuSearchBook(com.lantedor.bookdoc.databinding.ItemLandingMenuBinding MenuSearchBook, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes: it takes a snapshot of the dirty bits, loads constant resource
     * values if bit 16 is set, and then runs every nested row.
     */
    @Override
    protected void executeBindings() {
        // The local copy lets the checks below run outside the lock.
        long dirtyFlags = 0;
        // Reading and clearing happen together under the lock, so a change that comes in while
        // this pass runs sets a fresh bit for the next pass and is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only bit 16 triggers the resource loads. For example, a snapshot of 0x10000 loads every
        // icon and title, while a snapshot of 0x4 (menuIot changed) skips this block and only runs
        // the rows below.
        if ((dirtyFlags & 0x10000L) != 0) {
            // The icon, title and colour are all resolved from the root view's context and
            // resources, so they follow that context's configuration, such as locale and theme.
            this.menuAcademy.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_bookdoc_academy));
            this.menuAcademy.setTitle(getRoot().getResources().getString(R.string.landing_academy));
            // Only six rows get an explicit title colour: menuAcademy, menuCoachGpt,
            // menuEmployeeBenefits, menuHealthCoach, menuLeaderboard and menuMarketplace; the
            // other rows keep whatever colour the row layout gives them.
            this.menuAcademy.setTitleColor(getColorFromResource(getRoot(), R.color.landing_premium_text));
            this.menuActiv.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_landing_activ));
            this.menuActiv.setTitle(getRoot().getResources().getString(R.string.landing_page_activ));
            this.menuChallenge.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_landing_challenge));
            this.menuChallenge.setTitle(getRoot().getResources().getString(R.string.landing_page_challenge));
            // menuCoachGpt takes its icon and title from the ic_askabe and landing_askabe
            // resources.
            this.menuCoachGpt.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_askabe));
            this.menuCoachGpt.setTitle(getRoot().getResources().getString(R.string.landing_askabe));
            this.menuCoachGpt.setTitleColor(getColorFromResource(getRoot(), R.color.landing_premium_text));
            this.menuEmployeeBenefits.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_landing_employee_benefits));
            this.menuEmployeeBenefits.setTitle(getRoot().getResources().getString(R.string.landing_page_employer_benefit));
            this.menuEmployeeBenefits.setTitleColor(getColorFromResource(getRoot(), R.color.landing_premium_text));
            this.menuFoodLog.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_landing_foodlog));
            this.menuFoodLog.setTitle(getRoot().getResources().getString(R.string.food_log));
            this.menuHealthCoach.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_landing_healthcoach));
            this.menuHealthCoach.setTitle(getRoot().getResources().getString(R.string.landing_health_coach));
            this.menuHealthCoach.setTitleColor(getColorFromResource(getRoot(), R.color.landing_premium_text));
            // menuIot takes its icon and title from the health-management resources.
            this.menuIot.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_landing_health_management));
            this.menuIot.setTitle(getRoot().getResources().getString(R.string.landing_health_management));
            this.menuLeaderboard.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_landing_leaderboard));
            this.menuLeaderboard.setTitle(getRoot().getResources().getString(R.string.title_leaderboard));
            this.menuLeaderboard.setTitleColor(getColorFromResource(getRoot(), R.color.landing_premium_text));
            this.menuMarketplace.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_landing_marketplace));
            this.menuMarketplace.setTitle(getRoot().getResources().getString(R.string.title_marketplace));
            this.menuMarketplace.setTitleColor(getColorFromResource(getRoot(), R.color.landing_premium_text));
            this.menuMentalHealth.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_landing_mental_health));
            this.menuMentalHealth.setTitle(getRoot().getResources().getString(R.string.landing_mental_health));
            // menuMore and menuMoreHealthcare use the same ic_landing_more icon and the same
            // txt_more title.
            this.menuMore.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_landing_more));
            this.menuMore.setTitle(getRoot().getResources().getString(R.string.txt_more));
            // This second row with the shared icon and title is the one placed in slot 12, the
            // last include under parent slot 2.
            this.menuMoreHealthcare.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_landing_more));
            this.menuMoreHealthcare.setTitle(getRoot().getResources().getString(R.string.txt_more));
            this.menuSearchBook.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_landing_searchbook));
            this.menuSearchBook.setTitle(getRoot().getResources().getString(R.string.landing_page_search_book));
            this.menuTeleconsult.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_landing_teleconsult));
            this.menuTeleconsult.setTitle(getRoot().getResources().getString(R.string.title_teleconsult));
            this.menuWebinar.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_landing_webinar));
            this.menuWebinar.setTitle(getRoot().getResources().getString(R.string.webinars));
        }
        // The rows are run on every pass, even when bit 16 was clear; this lets values set on them
        // above, or their own pending changes, reach their views in the same pass.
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
        executeBindingsOn(menuAcademy);
        executeBindingsOn(menuCoachGpt);
        executeBindingsOn(menuLeaderboard);
        executeBindingsOn(menuMarketplace);
        executeBindingsOn(menuHealthCoach);
        // Each executeBindingsOn call runs that row's pending work right away, so when this method
        // returns, all 16 rows are up to date.
        executeBindingsOn(menuEmployeeBenefits);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): menuMentalHealth
        flag 1 (0x2L): menuCoachGpt
        flag 2 (0x4L): menuIot
        flag 3 (0x8L): menuAcademy
        flag 4 (0x10L): menuEmployeeBenefits
        flag 5 (0x20L): menuWebinar
        flag 6 (0x40L): menuLeaderboard
        flag 7 (0x80L): menuActiv
        flag 8 (0x100L): menuChallenge
        flag 9 (0x200L): menuMore
        flag 10 (0x400L): menuMoreHealthcare
        flag 11 (0x800L): menuTeleconsult
        flag 12 (0x1000L): menuHealthCoach
        flag 13 (0x2000L): menuMarketplace
        flag 14 (0x4000L): menuFoodLog
        flag 15 (0x8000L): menuSearchBook
        flag 16 (0x10000L): null
    flag mapping end*/
}
