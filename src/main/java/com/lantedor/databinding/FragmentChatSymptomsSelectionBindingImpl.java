/*
 * Concrete binding for the chat symptoms selection layout. It gathers the layout's views into a
 * 47-slot array, hands them to the base class, and keeps editTextHealthProblem in two-way sync
 * with the view model's healthProblemField LiveData. A long of dirty bits records what changed:
 * 0x1 for a new LiveData value, 0x4 for a new view model reference, 0x8 for a full invalidation.
 * Setters and the LiveData callback set these bits under a lock and request a rebind, and
 * executeBindings later takes and clears the bits and pushes text or attaches the text watcher.
 * User typing flows back through an inverse listener that writes the text into the LiveData.
 */
package com.lantedor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantedor.BR;
import com.lantedor.R;

public class FragmentChatSymptomsSelectionBindingImpl extends FragmentChatSymptomsSelectionBinding  {

    /**
     * Null because this binding tracks no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills; slots 0 and 1 are
        // absent because the root and the edit text carry binding expressions and are found by
        // their layout tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.skeletonBackground, 2);
        sViewsWithIds.put(R.id.txt_what_is_your_pain, 3);
        sViewsWithIds.put(R.id.txt_tap_body_part, 4);
        sViewsWithIds.put(R.id.btn_reset, 5);
        sViewsWithIds.put(R.id.iv_body_skeleton, 6);
        sViewsWithIds.put(R.id.txt_head_part, 7);
        sViewsWithIds.put(R.id.txt_head_pain, 8);
        sViewsWithIds.put(R.id.pointer_head, 9);
        sViewsWithIds.put(R.id.pointerHeaderPulse, 10);
        sViewsWithIds.put(R.id.btn_head, 11);
        sViewsWithIds.put(R.id.txt_arm_part, 12);
        sViewsWithIds.put(R.id.txt_arms_pain, 13);
        sViewsWithIds.put(R.id.pointer_arms, 14);
        sViewsWithIds.put(R.id.pointer_arms_pulse, 15);
        sViewsWithIds.put(R.id.btn_arms, 16);
        sViewsWithIds.put(R.id.txt_body_part, 17);
        sViewsWithIds.put(R.id.txt_body_pain, 18);
        sViewsWithIds.put(R.id.pointer_body, 19);
        sViewsWithIds.put(R.id.pointer_body_pulse, 20);
        sViewsWithIds.put(R.id.btn_body, 21);
        sViewsWithIds.put(R.id.txt_groin_part, 22);
        sViewsWithIds.put(R.id.txt_groin_pain, 23);
        sViewsWithIds.put(R.id.pointer_groin, 24);
        sViewsWithIds.put(R.id.pointer_groin_pulse, 25);
        sViewsWithIds.put(R.id.btn_groin, 26);
        sViewsWithIds.put(R.id.txt_feet_part, 27);
        sViewsWithIds.put(R.id.txt_feet_pain, 28);
        sViewsWithIds.put(R.id.pointer_feet, 29);
        sViewsWithIds.put(R.id.pointer_feet_pulse, 30);
        sViewsWithIds.put(R.id.btn_feet, 31);
        sViewsWithIds.put(R.id.txt_explain_your_health_problem_title, 32);
        sViewsWithIds.put(R.id.txt_explain_your_health_problem_subtitle, 33);
        sViewsWithIds.put(R.id.txt_health_problem_err_msg, 34);
        sViewsWithIds.put(R.id.tvCharCount, 35);
        sViewsWithIds.put(R.id.txt_additional_info_optional, 36);
        sViewsWithIds.put(R.id.prev_diagnosed_question, 37);
        sViewsWithIds.put(R.id.medication_question, 38);
        sViewsWithIds.put(R.id.allergies_question, 39);
        sViewsWithIds.put(R.id.txt_anonymous_question, 40);
        sViewsWithIds.put(R.id.txt_anonymous_desc, 41);
        sViewsWithIds.put(R.id.tv_anonymous_chat, 42);
        sViewsWithIds.put(R.id.switch_anonymous_chat, 43);
        sViewsWithIds.put(R.id.btn_cancel, 44);
        sViewsWithIds.put(R.id.guideline_center_vertical, 45);
        // The highest slot is 46, which is why the constructor asks mapBindings for 47 entries.
        sViewsWithIds.put(R.id.btn_next, 46);
    }
    /**
     * Root NestedScrollView from slot 0, held so the constructor can clear the tag it was found
     * by.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editTextHealthProblemandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs through the text watcher after the text changes and copies the current text into
        // healthProblemField; if no view model is bound, or it returns a null field, the edit is
        // not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of viewmodel.healthProblemField.getValue()
            //         is viewmodel.healthProblemField.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextHealthProblem);
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.healthProblemField
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelHealthProblemField = null;
            // viewmodel
            com.lantedor.newArch.features.teleconsult.chat.sharedViewModel.PreChatViewModel viewmodel = mViewmodel;


            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelHealthProblemField = viewmodel.getHealthProblemField();

                if (viewmodelHealthProblemField != null) {
                    // read viewmodel.healthProblemField.setValue(callbackArg_0)
                    viewmodelHealthProblemField.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starts with all bits set; the constructor replaces it through invalidateAll with 0x8.
     */
    private long mDirtyFlags = -1L;

    /**
     * Entry point for the data binding machinery; mapBindings walks the root and fills the 47
     * slots from sViewsWithIds and the layout tags, and any slot it does not find stays null.
     */
    public FragmentChatSymptomsSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private FragmentChatSymptomsSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast assumes its slot holds the view class the layout declares, so changing a
        // view's class in the layout requires changing the matching cast here; the 1 is the single
        // observable local field, used as id 0 for healthProblemField.
        super(bindingComponent, root, 1
            , (com.lantedor.newArch.features.teleconsult.chat.symptoms.SymptomQuestionView) bindings[39]
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[21]
            , (androidx.appcompat.widget.AppCompatButton) bindings[44]
            , (android.widget.Button) bindings[31]
            , (android.widget.Button) bindings[26]
            , (android.widget.Button) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[46]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[45]
            , (android.widget.ImageView) bindings[6]
            , (com.lantedor.newArch.features.teleconsult.chat.symptoms.SymptomQuestionView) bindings[38]
            , (android.widget.ImageView) bindings[14]
            , (com.elreria.pulse.layouts.PulsingView) bindings[15]
            , (android.widget.ImageView) bindings[19]
            , (com.elreria.pulse.layouts.PulsingView) bindings[20]
            , (android.widget.ImageView) bindings[29]
            , (com.elreria.pulse.layouts.PulsingView) bindings[30]
            , (android.widget.ImageView) bindings[24]
            , (com.elreria.pulse.layouts.PulsingView) bindings[25]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[9]
            , (com.elreria.pulse.layouts.PulsingView) bindings[10]
            , (com.lantedor.newArch.features.teleconsult.chat.symptoms.SymptomQuestionView) bindings[37]
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[43]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding markers that mapBindings used to find these two views, freeing their
        // tag slot.
        this.editTextHealthProblem.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Sets bit 0x8 so the first executeBindings both pushes the text and attaches the inverse
        // text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x8 alone is enough, because it also passes the 0xd mask for
        // the text update.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings still has work; the lock pairs with the writers of
        // mDirtyFlags.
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
        // Maps id 5 to gender and id 17 to the view model. Any other id returns false, so callers
        // can tell the variable is not in this layout. An object of the wrong type throws
        // ClassCastException from the cast.
        if (5 == variableId) {
            setGender((java.lang.String) variable);
        }
        else if (17 == variableId) {
            setViewmodel((com.lantedor.newArch.features.teleconsult.chat.sharedViewModel.PreChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGender(@Nullable java.lang.String Gender) {
        // Only stores the value: with no dirty bit and no rebind, changing gender alone leaves the
        // views unchanged.
        this.mGender = Gender;
    }
    @Override
    public void setViewmodel(@Nullable com.lantedor.newArch.features.teleconsult.chat.sharedViewModel.PreChatViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x4 makes the next pass re-read healthProblemField from the new view model and
            // move the LiveData registration to it.
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners on this binding of the view model change; requestRebind then
        // schedules executeBindings instead of running it immediately.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the healthProblemField LiveData registered in executeBindings; changes
        // reported for any other id are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelHealthProblemField((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelHealthProblemField(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelHealthProblemField, int fieldId) {
        // LiveData changes arrive with BR._all, so any value change sets bit 0x1 and returns true,
        // which tells the base class to request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a change that arrives while the
        // bindings run sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelHealthProblemFieldGetValue = null;
        com.lantedor.newArch.features.teleconsult.chat.sharedViewModel.PreChatViewModel viewmodel = mViewmodel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelHealthProblemField = null;

        // 0xd is 0x1 | 0x4 | 0x8, so a new value, a new view model or a full invalidation each
        // re-reads the field. Example: setViewmodel alone leaves flags at 0x4, and 0x4 & 0xd is
        // nonzero, so the text is refreshed while the watcher block below is skipped.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.healthProblemField
                    viewmodelHealthProblemField = viewmodel.getHealthProblemField();
                }
                // Observes the current LiveData in slot 0 and replaces any earlier registration;
                // with a null view model it passes null, which drops the old observer and leaves
                // the text value below null.
                updateLiveDataRegistration(0, viewmodelHealthProblemField);


                if (viewmodelHealthProblemField != null) {
                    // read viewmodel.healthProblemField.getValue()
                    viewmodelHealthProblemFieldGetValue = viewmodelHealthProblemField.getValue();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs whenever the field was re-read; the adapter skips the call when the text
            // already matches, so it does not re-trigger the watcher during typing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextHealthProblem, viewmodelHealthProblemFieldGetValue);
        }
        // Only a full invalidation attaches the watcher, so it is set once after construction
        // rather than on every value change; the three null callbacks leave the inverse listener
        // as the only receiver.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextHealthProblem, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextHealthProblemandroidTextAttrChanged);
        }
    }
}
