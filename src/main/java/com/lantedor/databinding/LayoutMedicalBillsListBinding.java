/*
 * Binds R.layout.layout_medical_bills_list, exposing a bills RecyclerView, an empty-state Group
 * with its two texts, and a background view. inflate creates the tree and hands its root to bind,
 * and bind can also be used alone on a tree the caller already has. Lookups run in a fixed order,
 * and the first id not found ends bind with an exception naming that id. A returned binding
 * therefore holds five non-null views.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

/**
 * Binding for accessing views in XML layout file.
 * <p>
 * Represents a layout file and provides reference access for its views.
 */
public final class LayoutMedicalBillsListBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * As a ConstraintLayout Group it draws nothing. Setting its visibility changes that of each
     * view it references, so one call can toggle several views together.
     */
    @NonNull
    public final Group grpNoBills;

    @NonNull
    public final RecyclerView rvBillsList;

    @NonNull
    public final TextView tvNoBills;

    @NonNull
    public final TextView tvNoBillsComment;

    /**
     * Declared as plain View, so a view of any type with this id satisfies bind.
     */
    @NonNull
    public final View vTabBackground;

    private LayoutMedicalBillsListBinding(@NonNull ConstraintLayout rootView, @NonNull Group grpNoBills,
                                          @NonNull RecyclerView rvBillsList, @NonNull TextView tvNoBills,
                                          @NonNull TextView tvNoBillsComment,
                                          @NonNull View vTabBackground) {
        this.rootView = rootView;
        this.grpNoBills = grpNoBills;
        this.rvBillsList = rvBillsList;
        this.tvNoBills = tvNoBills;
        this.tvNoBillsComment = tvNoBillsComment;
        this.vTabBackground = vTabBackground;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMedicalBillsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMedicalBillsListBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root rather than the parent,
        // keeping the cast in bind valid.
        View root = inflater.inflate(R.layout.layout_medical_bills_list, parent, false);
        if (attachToParent) {
            // Valid only with a non-null parent. A null parent with attachToParent true throws
            // NullPointerException here, after inflation.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMedicalBillsListBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Each break leaves the block with id naming the failed lookup. For example, when
        // grpNoBills is found but rvBillsList is not, id equals R.id.rvBillsList when the throw
        // runs.
        missingId:
        {
            // Checked first, so a layout lacking both grpNoBills and tvNoBills reports grpNoBills.
            id = R.id.grpNoBills;
            Group grpNoBills = ViewBindings.findChildViewById(rootView, id);
            if (grpNoBills == null) {
                break missingId;
            }

            id = R.id.rvBillsList;
            RecyclerView rvBillsList = ViewBindings.findChildViewById(rootView, id);
            if (rvBillsList == null) {
                break missingId;
            }

            id = R.id.tvNoBills;
            TextView tvNoBills = ViewBindings.findChildViewById(rootView, id);
            if (tvNoBills == null) {
                break missingId;
            }

            id = R.id.tvNoBillsComment;
            TextView tvNoBillsComment = ViewBindings.findChildViewById(rootView, id);
            if (tvNoBillsComment == null) {
                break missingId;
            }

            id = R.id.vTabBackground;
            View vTabBackground = ViewBindings.findChildViewById(rootView, id);
            if (vTabBackground == null) {
                break missingId;
            }

            // Reached only after all five lookups succeeded. The cast throws ClassCastException if
            // the root is not a ConstraintLayout.
            return new LayoutMedicalBillsListBinding((ConstraintLayout) rootView, grpNoBills,
                    rvBillsList, tvNoBills, tvNoBillsComment, vTabBackground);
        }
        // Converts the id to its resource name, such as one ending in id/tvNoBillsComment, so the
        // thrown message identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
