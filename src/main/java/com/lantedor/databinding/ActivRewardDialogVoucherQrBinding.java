/*
 * Gives typed access to the voucher dialog layout: a RelativeLayout root holding ten child views,
 * exposed as final fields so callers need no findViewById calls of their own. Both inflate
 * overloads build the view tree and then hand it to bind. bind can also be called on a tree the
 * caller already holds. bind looks up each child by id in a fixed order and creates the instance
 * only when all ten are found; otherwise it throws, naming the first id that was not found. Fields
 * are assigned once in the private constructor and never change afterwards.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class ActivRewardDialogVoucherQrBinding implements ViewBinding {
    /**
     * Root of the layout, kept private and reached only through getRoot, which narrows the return
     * type from View to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout bottomButtonLayout;

    @NonNull
    public final TextView cancelButton;

    @NonNull
    public final ImageView codeImage;

    @NonNull
    public final TextView codeLabel;

    @NonNull
    public final CardView dialogCardView;

    @NonNull
    public final TextView dialogDescValue;

    @NonNull
    public final TextView dialogTncValue;

    @NonNull
    public final TextView expiredLabel;

    @NonNull
    public final AppCompatButton redeemButton;

    @NonNull
    public final TextView voucherNo;

    /**
     * Private so that bind is the only way to create an instance, which means every instance
     * carries all ten views.
     */
    private ActivRewardDialogVoucherQrBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout bottomButtonLayout, @NonNull TextView cancelButton,
            @NonNull ImageView codeImage, @NonNull TextView codeLabel,
            @NonNull CardView dialogCardView, @NonNull TextView dialogDescValue,
            @NonNull TextView dialogTncValue, @NonNull TextView expiredLabel,
            @NonNull AppCompatButton redeemButton, @NonNull TextView voucherNo) {
        this.rootView = rootView;
        this.bottomButtonLayout = bottomButtonLayout;
        this.cancelButton = cancelButton;
        this.codeImage = codeImage;
        this.codeLabel = codeLabel;
        this.dialogCardView = dialogCardView;
        this.dialogDescValue = dialogDescValue;
        this.dialogTncValue = dialogTncValue;
        this.expiredLabel = expiredLabel;
        this.redeemButton = redeemButton;
        this.voucherNo = voucherNo;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivRewardDialogVoucherQrBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root gets no layout params from a
        // container; the caller must add getRoot() to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivRewardDialogVoucherQrBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when a parent is given, so the inflater can use the parent to
        // build layout params while attachment is left to the explicit addView below. Passing
        // attachToParent as true with a null parent fails at addView with a NullPointerException.
        View root = inflater.inflate(R.layout.activ_reward_dialog_voucher_qr, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Inflation and binding share one path, so views inflated here are validated exactly like
        // views passed to bind directly.
        return bind(root);
    }

    @NonNull
    public static ActivRewardDialogVoucherQrBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be reported by name.
        int id;
        // Each failed lookup breaks out of this labelled block with id still holding the id that
        // was just tried, skipping the constructor. For example, if codeImage and voucherNo are
        // both absent, the search stops at codeImage and only that name is reported. A successful
        // run returns from inside the block and never reaches the throw.
        missingId: {
            id = R.id.bottomButtonLayout;
            // The generic result is cast to the declared type at this assignment, so a view with
            // the right id but a different class throws ClassCastException instead of breaking
            // out.
            LinearLayout bottomButtonLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomButtonLayout == null) {
                break missingId;
            }

            id = R.id.cancelButton;
            TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.codeImage;
            ImageView codeImage = ViewBindings.findChildViewById(rootView, id);
            if (codeImage == null) {
                break missingId;
            }

            id = R.id.codeLabel;
            TextView codeLabel = ViewBindings.findChildViewById(rootView, id);
            if (codeLabel == null) {
                break missingId;
            }

            id = R.id.dialogCardView;
            CardView dialogCardView = ViewBindings.findChildViewById(rootView, id);
            if (dialogCardView == null) {
                break missingId;
            }

            id = R.id.dialog_descValue;
            TextView dialogDescValue = ViewBindings.findChildViewById(rootView, id);
            if (dialogDescValue == null) {
                break missingId;
            }

            id = R.id.dialog_tncValue;
            TextView dialogTncValue = ViewBindings.findChildViewById(rootView, id);
            if (dialogTncValue == null) {
                break missingId;
            }

            id = R.id.expiredLabel;
            TextView expiredLabel = ViewBindings.findChildViewById(rootView, id);
            if (expiredLabel == null) {
                break missingId;
            }

            id = R.id.redeemButton;
            AppCompatButton redeemButton = ViewBindings.findChildViewById(rootView, id);
            if (redeemButton == null) {
                break missingId;
            }

            id = R.id.voucherNo;
            TextView voucherNo = ViewBindings.findChildViewById(rootView, id);
            if (voucherNo == null) {
                break missingId;
            }

            // The root is cast only after all ten lookups succeed, so a root that is not a
            // RelativeLayout throws ClassCastException here rather than the missing-view error.
            return new ActivRewardDialogVoucherQrBinding((RelativeLayout) rootView,
                    bottomButtonLayout, cancelButton, codeImage, codeLabel, dialogCardView,
                    dialogDescValue, dialogTncValue, expiredLabel, redeemButton, voucherNo);
        }
        // getResourceName turns the numeric id into its package:type/name form so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
