/*
 * Gives typed access to an upload question layout: a LinearLayout root with three TextViews and
 * one ImageView in final fields. Both inflate overloads inflate the layout and pass it to bind.
 * bind looks up the four children by id in a fixed order and creates the instance only when all
 * are present. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class ActivRewardViewQuestionUploadBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot as a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView fileTextView;

    @NonNull
    public final TextView titleTextView;

    @NonNull
    public final ImageView uploadImageView;

    @NonNull
    public final TextView uploadTextView;

    /**
     * Private, so instances come only from bind, after all four lookups have succeeded.
     */
    private ActivRewardViewQuestionUploadBinding(@NonNull LinearLayout rootView,
            @NonNull TextView fileTextView, @NonNull TextView titleTextView,
            @NonNull ImageView uploadImageView, @NonNull TextView uploadTextView) {
        this.rootView = rootView;
        this.fileTextView = fileTextView;
        this.titleTextView = titleTextView;
        this.uploadImageView = uploadImageView;
        this.uploadTextView = uploadTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivRewardViewQuestionUploadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivRewardViewQuestionUploadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the parent only provides layout params; attaching is left to
        // addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activ_reward_view_question_upload, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivRewardViewQuestionUploadBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be reported by name.
        int id;
        // A failed lookup breaks out with id still holding the id just tried. For example, if
        // titleTextView and uploadTextView are both missing, the search stops at titleTextView,
        // the second lookup, and only that name is reported.
        missingId: {
            id = R.id.fileTextView;
            TextView fileTextView = ViewBindings.findChildViewById(rootView, id);
            if (fileTextView == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            id = R.id.uploadImageView;
            // The result is cast to ImageView at this assignment, so a view with this id of
            // another class throws ClassCastException rather than breaking out.
            ImageView uploadImageView = ViewBindings.findChildViewById(rootView, id);
            if (uploadImageView == null) {
                break missingId;
            }

            id = R.id.uploadTextView;
            TextView uploadTextView = ViewBindings.findChildViewById(rootView, id);
            if (uploadTextView == null) {
                break missingId;
            }

            // The root is cast only after all four children are found; a root that is not a
            // LinearLayout throws ClassCastException.
            return new ActivRewardViewQuestionUploadBinding((LinearLayout) rootView, fileTextView,
                    titleTextView, uploadImageView, uploadTextView);
        }
        // getResourceName turns the numeric id into its package:type/name form so the message
        // names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
