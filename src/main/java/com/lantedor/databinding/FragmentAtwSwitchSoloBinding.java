/*
 * Binds the fragment_atw_switch_solo layout, a FrameLayout root holding a start button, an
 * included dialog background, a mascot image and three text views. inflate builds the view tree
 * and passes its root to bind. bind resolves the six ids in field order and wraps the included
 * dialog view in a LayoutAtwDialogBgBinding as soon as it is found. The first missing id ends the
 * process with a NullPointerException that names it, and no binding object is created.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

/**
 * A view binding class for the 'fragment_atw_switch_solo' layout file.
 */
public final class FragmentAtwSwitchSoloBinding implements ViewBinding {
    /**
     * Returned by getRoot as a FrameLayout. It comes from a cast in bind that requires the layout
     * root to be that type.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatButton btnStartSolo;

    /**
     * Nested binding for the included dialog background, reached through this field rather than
     * through a raw View.
     */
    @NonNull
    public final LayoutAtwDialogBgBinding dialogLayout;

    @NonNull
    public final AppCompatImageView ivMascot;

    @NonNull
    public final AppCompatTextView tvDisclaimer;

    @NonNull
    public final AppCompatTextView tvNeedSwitch;

    @NonNull
    public final AppCompatTextView tvRemoveInvite;

    /**
     * Private. It stores the nested dialog binding and five views that bind has already verified
     * as non-null.
     */
    private FragmentAtwSwitchSoloBinding(@NonNull FrameLayout rootView,
                                         @NonNull AppCompatButton btnStartSolo,
                                         @NonNull LayoutAtwDialogBgBinding dialogLayout,
                                         @NonNull AppCompatImageView ivMascot,
                                         @NonNull AppCompatTextView tvDisclaimer,
                                         @NonNull AppCompatTextView tvNeedSwitch,
                                         @NonNull AppCompatTextView tvRemoveInvite) {
        this.rootView = rootView;
        this.btnStartSolo = btnStartSolo;
        this.dialogLayout = dialogLayout;
        this.ivMascot = ivMascot;
        this.tvDisclaimer = tvDisclaimer;
        this.tvNeedSwitch = tvNeedSwitch;
        this.tvRemoveInvite = tvRemoveInvite;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAtwSwitchSoloBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with the parent's layout parameters but without attaching. addView is called only
     * when attachToParent is true, which requires a non-null parent.
     */
    @NonNull
    public static FragmentAtwSwitchSoloBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_atw_switch_solo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAtwSwitchSoloBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The ids here mix camelCase (btnStartSolo, tvDisclaimer, tvNeedSwitch,
            // tvRemoveInvite) with snake_case (dialog_layout, iv_mascot). Each must match the
            // layout id exactly for its lookup to succeed.
            id = R.id.btnStartSolo;
            AppCompatButton btnStartSolo = ViewBindings.findChildViewById(rootView, id);
            if (btnStartSolo == null) {
                break missingId;
            }

            id = R.id.dialog_layout;
            View dialogLayout = ViewBindings.findChildViewById(rootView, id);
            if (dialogLayout == null) {
                break missingId;
            }
            // The nested binding is built before the remaining lookups, so the dialog's inner
            // views are resolved before iv_mascot is checked.
            LayoutAtwDialogBgBinding binddialogLayout = LayoutAtwDialogBgBinding.bind(dialogLayout);

            id = R.id.iv_mascot;
            AppCompatImageView ivMascot = ViewBindings.findChildViewById(rootView, id);
            if (ivMascot == null) {
                break missingId;
            }

            id = R.id.tvDisclaimer;
            AppCompatTextView tvDisclaimer = ViewBindings.findChildViewById(rootView, id);
            if (tvDisclaimer == null) {
                break missingId;
            }

            id = R.id.tvNeedSwitch;
            AppCompatTextView tvNeedSwitch = ViewBindings.findChildViewById(rootView, id);
            if (tvNeedSwitch == null) {
                break missingId;
            }

            // tvRemoveInvite is the last lookup. It can fail only after all five earlier views
            // were found.
            id = R.id.tvRemoveInvite;
            AppCompatTextView tvRemoveInvite = ViewBindings.findChildViewById(rootView, id);
            if (tvRemoveInvite == null) {
                break missingId;
            }

            // All six lookups have succeeded. The root is cast to FrameLayout and the nested
            // binding is passed as dialogLayout.
            return new FragmentAtwSwitchSoloBinding((FrameLayout) rootView, btnStartSolo, binddialogLayout,
                    ivMascot, tvDisclaimer, tvNeedSwitch, tvRemoveInvite);
        }
        // Uses the id left by the failing step. For example, if tvNeedSwitch is absent, the
        // message ends in id/tvNeedSwitch.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
