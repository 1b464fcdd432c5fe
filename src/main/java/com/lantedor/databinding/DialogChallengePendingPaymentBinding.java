/*
 * Wraps the dialog_challenge_pending_payment layout in an object with one final field per view: a
 * ConstraintLayout holding okay and refresh buttons, a middle guideline, and title and description
 * text. Callers inflate through either overload or call bind on an existing root. bind checks that
 * all five children exist before construction; otherwise it throws, naming the first one it could
 * not find.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class DialogChallengePendingPaymentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnOkay;

    @NonNull
    public final Button btnRefresh;

    /**
     * A Guideline is an invisible ConstraintLayout helper that other views position against. It is
     * bound like the others, so a layout without guide_middle also fails binding.
     */
    @NonNull
    public final Guideline guideMiddle;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvTitle;

    private DialogChallengePendingPaymentBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnOkay, @NonNull Button btnRefresh, @NonNull Guideline guideMiddle,
            @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnOkay = btnOkay;
        this.btnRefresh = btnRefresh;
        this.guideMiddle = guideMiddle;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogChallengePendingPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogChallengePendingPaymentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the result is this layout's ConstraintLayout root, not parent.
        // Any attaching is done just below.
        View root = inflater.inflate(R.layout.dialog_challenge_pending_payment, parent, false);
        // parent must not be null here, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogChallengePendingPaymentBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets any failed lookup jump straight to the error path. Reaching the
        // return means all five lookups succeeded.
        missingId: {
            id = R.id.btn_okay;
            Button btnOkay = ViewBindings.findChildViewById(rootView, id);
            if (btnOkay == null) {
                break missingId;
            }

            id = R.id.btn_refresh;
            Button btnRefresh = ViewBindings.findChildViewById(rootView, id);
            if (btnRefresh == null) {
                break missingId;
            }

            id = R.id.guide_middle;
            Guideline guideMiddle = ViewBindings.findChildViewById(rootView, id);
            if (guideMiddle == null) {
                break missingId;
            }

            id = R.id.tv_description;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Needs the inflated root to be a ConstraintLayout; otherwise this throws
            // ClassCastException.
            return new DialogChallengePendingPaymentBinding((ConstraintLayout) rootView, btnOkay,
                    btnRefresh, guideMiddle, tvDescription, tvTitle);
        }
        // Example: if btn_okay is found but btn_refresh is missing, id stays at R.id.btn_refresh,
        // so the message names package:id/btn_refresh.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
