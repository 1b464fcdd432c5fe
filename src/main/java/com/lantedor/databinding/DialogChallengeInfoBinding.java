/*
 * Gives typed access to the views of the dialog_challenge_info layout, whose root is a CardView.
 * Both inflate overloads end in bind. bind looks up each required child by id and builds the
 * object only when all five are found, so callers can read the public fields without null checks.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class DialogChallengeInfoBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final AppCompatButton btnPositive;

    @NonNull
    public final ImageButton ivClose;

    @NonNull
    public final NestedScrollView svContent;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvTitle;

    private DialogChallengeInfoBinding(@NonNull CardView rootView, @NonNull AppCompatButton btnPositive,
            @NonNull ImageButton ivClose, @NonNull NestedScrollView svContent, @NonNull TextView tvMessage,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnPositive = btnPositive;
        this.ivClose = ivClose;
        this.svContent = svContent;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogChallengeInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root is inflated without parent layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogChallengeInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false because LayoutInflater would otherwise return the parent rather
        // than this layout's root. A given parent still supplies the root's layout params before
        // the manual addView.
        View root = inflater.inflate(R.layout.dialog_challenge_info, parent, false);
        // parent must be non-null whenever attachToParent is true, because addView is called on
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogChallengeInfoBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block past the return and leaves id at the view that
        // was missing. The checks run in a fixed order, so only the first missing view is
        // reported.
        missingId: {
            id = R.id.btnPositive;
            AppCompatButton btnPositive = ViewBindings.findChildViewById(rootView, id);
            if (btnPositive == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageButton ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.svContent;
            NestedScrollView svContent = ViewBindings.findChildViewById(rootView, id);
            if (svContent == null) {
                break missingId;
            }

            id = R.id.tvMessage;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a CardView; any other root type throws
            // ClassCastException here.
            return new DialogChallengeInfoBinding((CardView) rootView, btnPositive, ivClose,
                    svContent, tvMessage, tvTitle);
        }
        // Example: with btnPositive found but ivClose absent, id equals R.id.ivClose, and the
        // message ends with a name of the form package:id/ivClose.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
