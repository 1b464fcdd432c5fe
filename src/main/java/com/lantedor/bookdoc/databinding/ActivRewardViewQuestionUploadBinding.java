/*
 * Holds typed references to the four child views of the activ_reward_view_question_upload layout.
 * Both inflate overloads create the layout and pass its root to bind. bind looks up each child by
 * id and returns a binding only when all four are present; otherwise it throws, naming the first
 * id it could not find.
 */
package com.lantedor.bookdoc.databinding;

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

import com.lantedor.bookdoc.R;

public final class ActivRewardViewQuestionUploadBinding implements ViewBinding {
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
     * Private, so the only way to get an instance is through bind, which passes in only views it
     * has already checked for null.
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
        // The parent is passed here only so the inflater can build layout parameters for the root.
        // Attaching is always done by the addView call below, so parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activ_reward_view_question_upload, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivRewardViewQuestionUploadBinding bind(@NonNull View rootView) {
        // id always holds the id most recently looked up, so the exception below names the view
        // that is missing. For example, if fileTextView and titleTextView are found but
        // uploadImageView is not, id is R.id.uploadImageView.
        int id = R.id.fileTextView;
        TextView fileTextView = ViewBindings.findChildViewById(rootView, id);
        if (fileTextView != null) {
            id = R.id.titleTextView;
            TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView != null) {
                id = R.id.uploadImageView;
                ImageView uploadImageView = ViewBindings.findChildViewById(rootView, id);
                if (uploadImageView != null) {
                    id = R.id.uploadTextView;
                    TextView uploadTextView = ViewBindings.findChildViewById(rootView, id);
                    if (uploadTextView != null) {
                        // The cast throws ClassCastException if the root passed in is not a
                        // LinearLayout.
                        return new ActivRewardViewQuestionUploadBinding((LinearLayout) rootView, fileTextView,
                                titleTextView, uploadImageView, uploadTextView);
                    }
                }
            }
        }
        // Reached after the first failed lookup; getResourceName turns the id into its full
        // package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
    }
}
