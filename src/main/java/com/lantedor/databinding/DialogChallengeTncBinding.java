/*
 * Holds typed references to the views of the dialog_challenge_tnc layout: a CardView root with a
 * close image button, a positive button, a NestedScrollView, a ContentWebview and a title
 * TextView. inflate inflates the layout detached, attaches it to parent only on request, and
 * passes it to bind. bind resolves each of the five children by id and throws on the first one the
 * layout lacks.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.lantedor.newArch.utils.ContentWebview;

public final class DialogChallengeTncBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageButton btnDialogClose;

    @NonNull
    public final Button btnPositive;

    @NonNull
    public final NestedScrollView svContent;

    /**
     * Typed as ContentWebview, so the lookup result is cast to that type when assigned in bind. A
     * view with this id of another class fails there with ClassCastException.
     */
    @NonNull
    public final ContentWebview tvCustomText;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private: only bind creates instances, after all five lookups have succeeded.
     */
    private DialogChallengeTncBinding(@NonNull CardView rootView,
            @NonNull ImageButton btnDialogClose, @NonNull Button btnPositive,
            @NonNull NestedScrollView svContent, @NonNull ContentWebview tvCustomText,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnDialogClose = btnDialogClose;
        this.btnPositive = btnPositive;
        this.svContent = svContent;
        this.tvCustomText = tvCustomText;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogChallengeTncBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogChallengeTncBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the CardView root itself is returned for bind to cast.
        // Returning parent would break that cast.
        View root = inflater.inflate(R.layout.dialog_challenge_tnc, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogChallengeTncBinding bind(@NonNull View rootView) {
        int id;
        // The ids mix camelCase and snake_case names, and each must match the layout exactly. A
        // mismatch shows up as a null lookup that breaks out of this block to the throw.
        missingId: {
            id = R.id.btn_dialog_close;
            ImageButton btnDialogClose = ViewBindings.findChildViewById(rootView, id);
            if (btnDialogClose == null) {
                break missingId;
            }

            id = R.id.btnPositive;
            Button btnPositive = ViewBindings.findChildViewById(rootView, id);
            if (btnPositive == null) {
                break missingId;
            }

            id = R.id.svContent;
            NestedScrollView svContent = ViewBindings.findChildViewById(rootView, id);
            if (svContent == null) {
                break missingId;
            }

            id = R.id.tvCustomText;
            ContentWebview tvCustomText = ViewBindings.findChildViewById(rootView, id);
            if (tvCustomText == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Requires a CardView root; any other root type throws ClassCastException.
            return new DialogChallengeTncBinding((CardView) rootView, btnDialogClose, btnPositive,
                    svContent, tvCustomText, tvTitle);
        }
        // Example: if btn_dialog_close and btnPositive are found but svContent is not, the message
        // names package:id/svContent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
