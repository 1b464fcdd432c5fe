/*
 * Holds typed references to the six child views of the activity_account_deletion layout, whose
 * root is a ConstraintLayout. The inflate overloads create the layout and hand its root to bind.
 * bind resolves btnSignOut, divider, tvDate, tvDescription, tvReactivate and tvTitle in that order
 * and throws at the first id it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class ActivityAccountDeletionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnSignOut;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final TextView tvReactivate;
    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so instances come only from bind, after all six views have been checked for null.
     */
    private ActivityAccountDeletionBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull Button btnSignOut, @NonNull View divider, @NonNull TextView tvDate,
                                           @NonNull TextView tvDescription, @NonNull TextView tvReactivate,
                                           @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnSignOut = btnSignOut;
        this.divider = divider;
        this.tvDate = tvDate;
        this.tvDescription = tvDescription;
        this.tvReactivate = tvReactivate;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAccountDeletionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the root detached; the caller adds it to the
        // hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAccountDeletionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the addView below rather than to the inflater, so parent must be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_account_deletion, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAccountDeletionBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so after a null result it still holds the failing
        // id. For example, if btnSignOut and divider are found but tvDate is missing, the message
        // names R.id.tvDate.
        int id = R.id.btnSignOut;
        Button btnSignOut = ViewBindings.findChildViewById(rootView, id);
        if (btnSignOut != null) {
            id = R.id.divider;
            // divider is typed as plain View, so any view type with this id satisfies the lookup.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider != null) {
                id = R.id.tvDate;
                TextView tvDate = ViewBindings.findChildViewById(rootView, id);
                if (tvDate != null) {
                    id = R.id.tvDescription;
                    TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
                    if (tvDescription != null) {
                        id = R.id.tvReactivate;
                        TextView tvReactivate = ViewBindings.findChildViewById(rootView, id);
                        if (tvReactivate != null) {
                            id = R.id.tvTitle;
                            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                            if (tvTitle != null) {
                                // The cast throws ClassCastException if the root passed in is not
                                // a ConstraintLayout.
                                return new ActivityAccountDeletionBinding((ConstraintLayout) rootView, btnSignOut,
                                        divider, tvDate, tvDescription, tvReactivate, tvTitle);
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup, with id naming the first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
    }
}
