/*
 * Binds the fragment_atw_sos_send_error_request layout, whose root is a FrameLayout, to an
 * included dialog background, an image and an error text view. inflate creates the tree and calls
 * bind. bind resolves the three ids in order, wrapping the included dialog view in a
 * LayoutAtwDialogBgBinding as soon as it is found. A missing id stops the process with a
 * NullPointerException that names it.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

/**
 * A view binding class for the 'fragment_atw_sos_send_error_request' layout file.
 */
public final class FragmentAtwSosSendErrorRequestBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LayoutAtwDialogBgBinding dialogLayout;

    /**
     * Held as a plain ImageView rather than the AppCompat variant used for the text view, so
     * callers get only ImageView methods without a cast.
     */
    @NonNull
    public final ImageView imgSosMascot;

    @NonNull
    public final AppCompatTextView tvSosErrorMessage;

    private FragmentAtwSosSendErrorRequestBinding(@NonNull FrameLayout rootView,
                                                  @NonNull LayoutAtwDialogBgBinding dialogLayout,
                                                  @NonNull ImageView imgSosMascot,
                                                  @NonNull AppCompatTextView tvSosErrorMessage) {
        this.rootView = rootView;
        this.dialogLayout = dialogLayout;
        this.imgSosMascot = imgSosMascot;
        this.tvSosErrorMessage = tvSosErrorMessage;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAtwSosSendErrorRequestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent decides whether addView is called after inflation. The inflater itself never
     * attaches, so the root is never added twice. parent must be non-null when attachToParent is
     * true.
     */
    @NonNull
    public static FragmentAtwSosSendErrorRequestBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent,
                                                                boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_atw_sos_send_error_request, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAtwSosSendErrorRequestBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // dialog_layout is looked up first, so a layout missing both it and the mascot image
            // reports dialog_layout.
            id = R.id.dialog_layout;
            View dialogLayout = ViewBindings.findChildViewById(rootView, id);
            if (dialogLayout == null) {
                break missingId;
            }
            // Wraps the included view right away. The nested binding resolves the dialog's inner
            // views before the mascot and message lookups run.
            LayoutAtwDialogBgBinding binddialogLayout = LayoutAtwDialogBgBinding.bind(dialogLayout);

            id = R.id.img_sos_mascot;
            ImageView imgSosMascot = ViewBindings.findChildViewById(rootView, id);
            if (imgSosMascot == null) {
                break missingId;
            }

            id = R.id.tv_sos_error_message;
            AppCompatTextView tvSosErrorMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvSosErrorMessage == null) {
                break missingId;
            }

            // The root is cast to FrameLayout, which requires the layout's root to be that type.
            return new FragmentAtwSosSendErrorRequestBinding((FrameLayout) rootView, binddialogLayout,
                    imgSosMascot, tvSosErrorMessage);
        }
        // Converts the failing id to its resource name, e.g. a name ending in
        // id/tv_sos_error_message when only that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
