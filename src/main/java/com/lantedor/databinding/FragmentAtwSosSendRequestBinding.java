/*
 * Binds the fragment_atw_sos_send_request layout, a FrameLayout root holding an action button and
 * an included dialog background. inflate creates the tree and calls bind. bind checks both ids and
 * wraps the included view in a LayoutAtwDialogBgBinding. If either id is absent, it throws a
 * NullPointerException naming that id.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

/**
 * A view binding class for the 'fragment_atw_sos_send_request' layout file.
 */
public final class FragmentAtwSosSendRequestBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatButton btnAction;

    @NonNull
    public final LayoutAtwDialogBgBinding dialogLayout;

    private FragmentAtwSosSendRequestBinding(@NonNull FrameLayout rootView,
                                             @NonNull AppCompatButton btnAction,
                                             @NonNull LayoutAtwDialogBgBinding dialogLayout) {
        this.rootView = rootView;
        this.btnAction = btnAction;
        this.dialogLayout = dialogLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAtwSosSendRequestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent for its layout parameters and calls addView only when attachToParent
     * is true. A null parent is acceptable only when attachToParent is false.
     */
    @NonNull
    public static FragmentAtwSosSendRequestBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent,
                                                           boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_atw_sos_send_request, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAtwSosSendRequestBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // btn_action is resolved before the dialog, so the error names btn_action whenever the
            // button is absent.
            id = R.id.btn_action;
            AppCompatButton btnAction = ViewBindings.findChildViewById(rootView, id);
            if (btnAction == null) {
                break missingId;
            }

            id = R.id.dialog_layout;
            View dialogLayout = ViewBindings.findChildViewById(rootView, id);
            if (dialogLayout == null) {
                break missingId;
            }
            // The included view is handed to the nested binding, and that binding, not the raw
            // view, is what gets stored.
            LayoutAtwDialogBgBinding binddialogLayout = LayoutAtwDialogBgBinding.bind(dialogLayout);

            return new FragmentAtwSosSendRequestBinding((FrameLayout) rootView, btnAction, binddialogLayout);
        }
        // id holds the id whose lookup failed. Its resource name, such as one ending in
        // id/dialog_layout, is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
