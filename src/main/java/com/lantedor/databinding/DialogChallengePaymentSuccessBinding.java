/*
 * Binds the dialog_challenge_payment_success layout: a CardView root around a ConstraintLayout
 * content area, with a close image button, a positive button, an image, and title and description
 * text. inflate always inflates detached, adds the root to parent only on request, then hands it
 * to bind. bind resolves all six children by id and constructs the binding only when none is
 * missing.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class DialogChallengePaymentSuccessBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageButton btnDialogClose;

    @NonNull
    public final Button btnPositive;

    /**
     * The inner ConstraintLayout is bound as its own field, separate from the CardView root that
     * getRoot returns.
     */
    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final ImageView ivSvg;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private: instances come only from bind, after every argument has been checked for null.
     */
    private DialogChallengePaymentSuccessBinding(@NonNull CardView rootView,
            @NonNull ImageButton btnDialogClose, @NonNull Button btnPositive,
            @NonNull ConstraintLayout clContent, @NonNull ImageView ivSvg, @NonNull TextView tvDesc,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnDialogClose = btnDialogClose;
        this.btnPositive = btnPositive;
        this.clContent = clContent;
        this.ivSvg = ivSvg;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogChallengePaymentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogChallengePaymentSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Keeps attachToRoot false so the returned view is the CardView root. With true, inflate
        // would return parent, and bind would receive the parent instead.
        View root = inflater.inflate(R.layout.dialog_challenge_payment_success, parent, false);
        // Requires a non-null parent when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogChallengePaymentSuccessBinding bind(@NonNull View rootView) {
        int id;
        // Each step assigns id first and then searches below rootView. A null result breaks out of
        // the labelled block, so control skips the return and reaches the throw with id naming the
        // missing view.
        missingId: {
            id = R.id.btn_dialog_close;
            ImageButton btnDialogClose = ViewBindings.findChildViewById(rootView, id);
            if (btnDialogClose == null) {
                break missingId;
            }

            id = R.id.btn_positive;
            Button btnPositive = ViewBindings.findChildViewById(rootView, id);
            if (btnPositive == null) {
                break missingId;
            }

            id = R.id.cl_content;
            ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
            if (clContent == null) {
                break missingId;
            }

            id = R.id.iv_svg;
            ImageView ivSvg = ViewBindings.findChildViewById(rootView, id);
            if (ivSvg == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a CardView.
            return new DialogChallengePaymentSuccessBinding((CardView) rootView, btnDialogClose,
                    btnPositive, clContent, ivSvg, tvDesc, tvTitle);
        }
        // Example: if tv_desc is absent, the four earlier lookups succeed, id stays R.id.tv_desc,
        // and the message names package:id/tv_desc.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
