/*
 * Wires the profile screen's inflated views into a data-binding object and keeps seven nested
 * item_profile bindings in step with it. The constructor collects every view into an 18-slot
 * array, hands typed views to the parent class, and registers each nested item binding so its
 * changes report back through onFieldChange. A single long of dirty bits, guarded by the object's
 * lock, records which nested bindings changed, plus one bit that asks for the fixed icons and
 * titles. executeBindings consumes those bits and then runs each nested binding. The constructor
 * calls invalidateAll so the fixed values are written on the first pass.
 */
package com.lantedor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityProfileBindingImpl extends ActivityProfileBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eighteen slots match the count passed to mapBindings in the public constructor; each
        // view or include lands at a fixed index in the bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // Declares that the container at slot 1 holds seven item_profile includes, placed at slots
        // 3 through 9 in listing order, so mapBindings produces them as nested bindings rather
        // than plain views.
        sIncludes.setIncludes(1, 
            new String[] {"item_profile", "item_profile", "item_profile", "item_profile", "item_profile", "item_profile", "item_profile"},
            new int[] {3, 4, 5, 6, 7, 8, 9},
            new int[] {com.lantedor.R.layout.item_profile, com.lantedor.R.layout.item_profile,
        		com.lantedor.R.layout.item_profile, com.lantedor.R.layout.item_profile,
        		com.lantedor.R.layout.item_profile, com.lantedor.R.layout.item_profile,
        		com.lantedor.R.layout.item_profile});
        // Maps each view id to its slot in the bindings array. Slots 0 and 1, the two
        // LinearLayouts kept as mboundView0 and mboundView1, are not listed here. Slot 2 is the
        // toolbar include, which is reached through its id rather than through the include table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lantedor.R.id.includedTb, 2);
        sViewsWithIds.put(com.lantedor.R.id.tvTapToChange, 10);
        sViewsWithIds.put(com.lantedor.R.id.ivAvatar, 11);
        sViewsWithIds.put(com.lantedor.R.id.tvName, 12);
        sViewsWithIds.put(com.lantedor.R.id.tvSinceDate, 13);
        sViewsWithIds.put(com.lantedor.R.id.tvLocation, 14);
        sViewsWithIds.put(com.lantedor.R.id.btnEditProfile, 15);
        sViewsWithIds.put(com.lantedor.R.id.ivEdit, 16);
        sViewsWithIds.put(com.lantedor.R.id.divProfile, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves every view once into the bindings array, then delegates so the private
        // constructor can cast each slot to its type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable local fields, matching the seven nested item bindings
        // and the local field ids 0 to 6 used by onFieldChange. The toolbar at slot 2 is wrapped
        // with a plain bind call, so it is not one of the observed fields, and it is null when
        // that slot is empty.
        super(bindingComponent, root, 7
            , (android.widget.Button) bindings[15]
            , (View) bindings[17]
            , bindings[2] != null ? com.lantedor.databinding.ViewSettingsToolbarWhiteBinding.bind((View) bindings[2]) : null
            , (com.lantedor.databinding.ItemProfileBinding) bindings[8]
            , (com.lantedor.databinding.ItemProfileBinding) bindings[4]
            , (com.lantedor.databinding.ItemProfileBinding) bindings[6]
            , (com.lantedor.databinding.ItemProfileBinding) bindings[5]
            , (com.lantedor.databinding.ItemProfileBinding) bindings[3]
            , (com.lantedor.databinding.ItemProfileBinding) bindings[9]
            , (com.lantedor.databinding.ItemProfileBinding) bindings[7]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[11]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            );
        // Registering each nested binding as contained lets its changes reach onFieldChange and
        // lets this binding drive its execution; this must follow super so the item fields are
        // already assigned.
        setContainedBinding(this.itemAddressBook);
        setContainedBinding(this.itemDateOfBirth);
        setContainedBinding(this.itemEmailAddress);
        setContainedBinding(this.itemGender);
        setContainedBinding(this.itemName);
        setContainedBinding(this.itemPaymentDetails);
        setContainedBinding(this.itemPhoneNo);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Marks the root with this binding only after every field is set, so anything reading the
        // tag sees a fully built object.
        setRootTag(root);
        // Sets the fixed-resource bit so the first executeBindings fills in every icon and title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces rather than ORs the flags, so any pending child bits are dropped. Nothing is
        // lost, because each nested binding is invalidated right after and executeBindings runs
        // all of them whatever bits are set.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        itemName.invalidateAll();
        itemDateOfBirth.invalidateAll();
        itemGender.invalidateAll();
        itemEmailAddress.invalidateAll();
        itemPhoneNo.invalidateAll();
        itemAddressBook.invalidateAll();
        itemPaymentDetails.invalidateAll();
        // Schedules the pass that ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked first under the lock; then each nested binding is asked in turn,
        // stopping at the first one with work pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemName.hasPendingBindings()) {
            return true;
        }
        if (itemDateOfBirth.hasPendingBindings()) {
            return true;
        }
        if (itemGender.hasPendingBindings()) {
            return true;
        }
        if (itemEmailAddress.hasPendingBindings()) {
            return true;
        }
        if (itemPhoneNo.hasPendingBindings()) {
            return true;
        }
        if (itemAddressBook.hasPendingBindings()) {
            return true;
        }
        if (itemPaymentDetails.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts any variable id and reports it as handled without storing anything; this class holds
     * no variable fields.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to every nested binding so all of them observe against one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        itemName.setLifecycleOwner(lifecycleOwner);
        itemDateOfBirth.setLifecycleOwner(lifecycleOwner);
        itemGender.setLifecycleOwner(lifecycleOwner);
        itemEmailAddress.setLifecycleOwner(lifecycleOwner);
        itemPhoneNo.setLifecycleOwner(lifecycleOwner);
        itemAddressBook.setLifecycleOwner(lifecycleOwner);
        itemPaymentDetails.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from local field id 0 to 6 to the handler for that nested binding,
        // pairing ids with bindings as the flag mapping at the end of the class lists. Any other
        // id returns false, which means no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemDateOfBirth((com.lantedor.databinding.ItemProfileBinding) object, fieldId);
            case 1 :
                return onChangeItemAddressBook((com.lantedor.databinding.ItemProfileBinding) object, fieldId);
            case 2 :
                return onChangeItemPhoneNo((com.lantedor.databinding.ItemProfileBinding) object, fieldId);
            case 3 :
                return onChangeItemEmailAddress((com.lantedor.databinding.ItemProfileBinding) object, fieldId);
            case 4 :
                return onChangeItemPaymentDetails((com.lantedor.databinding.ItemProfileBinding) object, fieldId);
            case 5 :
                return onChangeItemName((com.lantedor.databinding.ItemProfileBinding) object, fieldId);
            case 6 :
                return onChangeItemGender((com.lantedor.databinding.ItemProfileBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-binding change (BR._all) sets bit 0x1 and returns true to ask for a rebind; any
     * narrower field id is ignored and returns false.
     */
    private boolean onChangeItemDateOfBirth(com.lantedor.databinding.ItemProfileBinding ItemDateOfBirth, int fieldId) {
        if (fieldId == com.lantedor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * This and each following handler repeat that rule with their own bit: 0x2 address book, 0x4
     * phone, 0x8 email, 0x10 payment details, 0x20 name, 0x40 gender.
     */
    private boolean onChangeItemAddressBook(com.lantedor.databinding.ItemProfileBinding ItemAddressBook, int fieldId) {
        if (fieldId == com.lantedor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemPhoneNo(com.lantedor.databinding.ItemProfileBinding ItemPhoneNo, int fieldId) {
        if (fieldId == com.lantedor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemEmailAddress(com.lantedor.databinding.ItemProfileBinding ItemEmailAddress, int fieldId) {
        if (fieldId == com.lantedor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemPaymentDetails(com.lantedor.databinding.ItemProfileBinding ItemPaymentDetails, int fieldId) {
        if (fieldId == com.lantedor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemName(com.lantedor.databinding.ItemProfileBinding ItemName, int fieldId) {
        if (fieldId == com.lantedor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemGender(com.lantedor.databinding.ItemProfileBinding ItemGender, int fieldId) {
        if (fieldId == com.lantedor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a change that arrives while views
        // are being set raises a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x80 writes the icons, titles and subtitles from resources; child bits 0x1 to
        // 0x40 skip this block. Example: right after invalidateAll, dirtyFlags is 0x80 and the
        // block runs. If only itemName later reports a change, dirtyFlags is 0x20, 0x20 & 0x80 is
        // 0, and only the nested passes below run.
        if ((dirtyFlags & 0x80L) != 0) {
            this.itemAddressBook.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.lantedor.R.drawable.ic_profile_address_book));
            // Only the address book and payment details rows are given a subtitle here; the other
            // five rows get an icon and a title only.
            this.itemAddressBook.setSubtitle(getRoot().getResources().getString(com.lantedor.R.string.profile_address_book_subtitle));
            this.itemAddressBook.setTitle(getRoot().getResources().getString(com.lantedor.R.string.profile_address_book));
            this.itemDateOfBirth.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.lantedor.R.drawable.ic_profile_date_of_birth));
            this.itemDateOfBirth.setTitle(getRoot().getResources().getString(com.lantedor.R.string.profile_date_of_birth_title));
            this.itemEmailAddress.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.lantedor.R.drawable.ic_profile_email_address));
            this.itemEmailAddress.setTitle(getRoot().getResources().getString(com.lantedor.R.string.profile_email_title));
            this.itemGender.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.lantedor.R.drawable.ic_profile_gender));
            this.itemGender.setTitle(getRoot().getResources().getString(com.lantedor.R.string.profile_gender_title));
            this.itemName.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.lantedor.R.drawable.ic_profile_name));
            this.itemName.setTitle(getRoot().getResources().getString(com.lantedor.R.string.profile_name_title));
            this.itemPaymentDetails.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.lantedor.R.drawable.ic_payment_details));
            this.itemPaymentDetails.setSubtitle(getRoot().getResources().getString(com.lantedor.R.string.profile_payment_details_subtitle));
            this.itemPaymentDetails.setTitle(getRoot().getResources().getString(com.lantedor.R.string.profile_payment_details));
            this.itemPhoneNo.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.lantedor.R.drawable.ic_profile_phone_no));
            this.itemPhoneNo.setTitle(getRoot().getResources().getString(com.lantedor.R.string.profile_phone_title));
        }
        // Every nested binding is run on each pass, whatever bits were set, so each child applies
        // its own pending values.
        executeBindingsOn(itemName);
        executeBindingsOn(itemDateOfBirth);
        executeBindingsOn(itemGender);
        executeBindingsOn(itemEmailAddress);
        executeBindingsOn(itemPhoneNo);
        executeBindingsOn(itemAddressBook);
        executeBindingsOn(itemPaymentDetails);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemDateOfBirth
        flag 1 (0x2L): itemAddressBook
        flag 2 (0x4L): itemPhoneNo
        flag 3 (0x8L): itemEmailAddress
        flag 4 (0x10L): itemPaymentDetails
        flag 5 (0x20L): itemName
        flag 6 (0x40L): itemGender
        flag 7 (0x80L): null
    flag mapping end*/
}
