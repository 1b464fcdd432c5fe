/*
 * Implements the chat-list bindings by recording which inputs changed in a bit mask and applying
 * only the view updates those inputs affect. Each setter stores its value, sets one dirty bit,
 * announces the change and requests a rebind. executeBindings later takes a snapshot of the mask,
 * clears it, derives visibilities and texts, and writes them to the views. invalidateAll sets the
 * bit that every update mask includes, which forces a full pass, and the constructor calls it so
 * the first pass sets every view. Reads and writes of the mask are synchronized on this binding.
 */
package com.lantedor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantedor.R;

public class FragmentChatListBindingImpl extends FragmentChatListBinding {

    /**
     * There are no included layouts. sViewsWithIds maps the two views found by resource id to
     * slots 7 and 8 of the nine-slot binding array, and slots 0 to 6 hold the other views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_empty, 7);
        sViewsWithIds.put(R.id.ivEmptyChat, 8);
    }

    public FragmentChatListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a nine-element array, which the private constructor below unpacks by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentChatListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no input is an observable object. Each index
        // must match the slot mapBindings filled, for example slot 0 for the root ConstraintLayout
        // and slot 5 for the button.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the layout tags of the seven views taken from slots 0 to 6. clEmpty and
        // ivEmptyChat are located by id and keep their tags.
        this.btnSearchForDoctor.setTag(null);
        this.loadingView.setTag(null);
        this.parentLayout.setTag(null);
        this.rvTwilioChatList.setTag(null);
        this.scrollViewEmpty.setTag(null);
        this.tvEmptyChatsDesc.setTag(null);
        this.tvEmptyChatsTitle.setTag(null);
        // Tags the root with this binding, then marks everything dirty so the first execution
        // writes every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        if (12 == variableId) {
            setShowLoading((java.lang.Boolean) variable);
        }
        else if (4 == variableId) {
            setEmptyTvTitle((java.lang.String) variable);
        }
        else if (11 == variableId) {
            setShowEmptyView((java.lang.Boolean) variable);
        }
        else if (3 == variableId) {
            setEmptyTvDesc((java.lang.String) variable);
        }
        else if (1 == variableId) {
            setBtnTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows this pattern with its own bit: 0x1 here, then 0x2 for the title, 0x4
     * for the empty-view flag, 0x8 for the description and 0x10 for the button title. The bit is
     * set under the lock before the rebind request, and setting the same value again still marks
     * it dirty.
     */
    public void setShowLoading(@Nullable java.lang.Boolean ShowLoading) {
        this.mShowLoading = ShowLoading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setEmptyTvTitle(@Nullable java.lang.String EmptyTvTitle) {
        this.mEmptyTvTitle = EmptyTvTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setShowEmptyView(@Nullable java.lang.Boolean ShowEmptyView) {
        this.mShowEmptyView = ShowEmptyView;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setEmptyTvDesc(@Nullable java.lang.String EmptyTvDesc) {
        this.mEmptyTvDesc = EmptyTvDesc;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setBtnTitle(@Nullable java.lang.String BtnTitle) {
        this.mBtnTitle = BtnTitle;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the snapshot and clears the mask inside the lock. A setter that runs after this
        // point sets its bit again and is handled by the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each input once into a local, so the whole pass works from one consistent set of
        // values.
        java.lang.Boolean showLoading = mShowLoading;
        java.lang.String emptyTvTitle = mEmptyTvTitle;
        java.lang.Boolean showEmptyView = mShowEmptyView;
        java.lang.String emptyTvDesc = mEmptyTvDesc;
        java.lang.String btnTitle = mBtnTitle;
        int androidxDatabindingViewDataBindingSafeUnboxShowLoadingViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxShowEmptyViewViewGONEViewVISIBLE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxShowEmptyViewViewVISIBLEViewGONE = 0;
        java.lang.String emptyTvDescOrDefault = null;
        java.lang.String emptyTvTitleOrDefault = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowLoading = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowEmptyView = false;
        boolean emptyTvTitleIsNull = false;
        boolean emptyTvDescIsNull = false;

        // Mask 0x21 matches a change to showLoading or a full pass. safeUnbox turns null into
        // false, so a null flag hides the loading view.
        if ((dirtyFlags & 0x21L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(showLoading)
                androidxDatabindingViewDataBindingSafeUnboxShowLoading = androidx.databinding.ViewDataBinding.safeUnbox(showLoading);
            if((dirtyFlags & 0x21L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxShowLoading) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }

            androidxDatabindingViewDataBindingSafeUnboxShowLoadingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxShowLoading)? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // Computes the null check on the title here, and the fallback block further down reuses
        // it.
        if ((dirtyFlags & 0x22L) != 0) {

                // read emptyTvTitle == null
                emptyTvTitleIsNull = (emptyTvTitle == null);
            if ((dirtyFlags & 0x22L) != 0) {
                if(emptyTvTitleIsNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // One unboxed flag drives two opposite visibilities. When showEmptyView is true, the
        // button and the empty scroll view become VISIBLE and the list becomes GONE; false or null
        // gives the reverse.
        if ((dirtyFlags & 0x24L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(showEmptyView)
                androidxDatabindingViewDataBindingSafeUnboxShowEmptyView = androidx.databinding.ViewDataBinding.safeUnbox(showEmptyView);
            if ((dirtyFlags & 0x24L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxShowEmptyView) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(showEmptyView) ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxShowEmptyViewViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxShowEmptyView) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

        androidxDatabindingViewDataBindingSafeUnboxShowEmptyViewViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxShowEmptyView) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Computes the null check on the description here for the fallback below, under mask 0x28
        // (bit 0x8 or a full pass).
        if ((dirtyFlags & 0x28L) != 0) {

                // read emptyTvDesc == null
                emptyTvDescIsNull = (emptyTvDesc == null);
            if ((dirtyFlags & 0x28L) != 0) {
                if(emptyTvDescIsNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }

        // A null title falls back to the txt_no_ongoing_chat_title string resource, and any
        // non-null value is shown unchanged.
        if ((dirtyFlags & 0x22L) != 0) {

                // read emptyTvTitle == null ? R.string.txt_no_ongoing_chat_title : emptyTvTitle
                emptyTvTitleOrDefault = ((emptyTvTitleIsNull) ? (this.tvEmptyChatsTitle.getResources().getString(R.string.txt_no_ongoing_chat_title)) : (emptyTvTitle));
        }
        if ((dirtyFlags & 0x28L) != 0) {

                // read emptyTvDesc == null ? R.string.txt_no_ongoing_chat_desc : emptyTvDesc
                emptyTvDescOrDefault = ((emptyTvDescIsNull) ? (this.tvEmptyChatsDesc.getResources().getString(R.string.txt_no_ongoing_chat_desc)) : (emptyTvDesc));
        }
        // The button text has no fallback, unlike the title and description. Mask 0x30 matches a
        // change to btnTitle or a full pass.
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSearchForDoctor, btnTitle);
        }
        // For example, after only setShowEmptyView(true) the snapshot is 0x4, so this block runs,
        // since 0x4 & 0x24 is nonzero, while the loading, title, description and button-text
        // blocks are skipped.
        if ((dirtyFlags & 0x24L) != 0) {

            this.btnSearchForDoctor.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowEmptyViewViewVISIBLEViewGONE);
            this.rvTwilioChatList.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowEmptyViewViewGONEViewVISIBLE);
            this.scrollViewEmpty.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowEmptyViewViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            this.loadingView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmptyChatsDesc, emptyTvDescOrDefault);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmptyChatsTitle, emptyTvTitleOrDefault);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: showLoading
        0x2L: emptyTvTitle
        0x4L: showEmptyView
        0x8L: emptyTvDesc
        0x10L: btnTitle
        0x20L: all bindings
    */
}
