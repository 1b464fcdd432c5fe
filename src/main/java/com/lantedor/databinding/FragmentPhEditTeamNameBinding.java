/*
 * Binds the views of the fragment_ph_edit_team_name layout to final typed fields. inflate builds
 * the view tree and hands its root to bind, which can also be used alone on an existing root. bind
 * resolves seven children by ID in a fixed order and aborts at the first missing one with an
 * exception naming it. Otherwise it passes them, with the root, to the private constructor.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class FragmentPhEditTeamNameBinding implements ViewBinding {
    /**
     * Returned by getRoot; container refers to this same object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnCancel;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnSave;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText etTeamName;

    /**
     * A Guideline only positions other views, but it is still a required view here, and its
     * absence makes bind fail.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineCenterVertical;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilTeamName;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * Only bind calls this, so every argument has already been checked for null.
     */
    private FragmentPhEditTeamNameBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull com.google.android.material.appbar.AppBarLayout appBarLayout,
            @NonNull androidx.appcompat.widget.AppCompatButton btnCancel,
            @NonNull androidx.appcompat.widget.AppCompatButton btnSave,
            @NonNull ConstraintLayout container,
            @NonNull com.google.android.material.textfield.TextInputEditText etTeamName,
            @NonNull androidx.constraintlayout.widget.Guideline guidelineCenterVertical,
            @NonNull com.google.android.material.textfield.TextInputLayout tilTeamName,
            @NonNull androidx.appcompat.widget.Toolbar toolbar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.btnCancel = btnCancel;
        this.btnSave = btnSave;
        this.container = container;
        this.etTeamName = etTeamName;
        this.guidelineCenterVertical = guidelineCenterVertical;
        this.tilTeamName = tilTeamName;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPhEditTeamNameBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no container layout params are applied and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPhEditTeamNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater size the root for that
        // container without adding it; attaching is done below on request.
        View root = inflater.inflate(R.layout.fragment_ph_edit_team_name, parent, false);
        if (attachToParent) {
            // Throws NullPointerException here if attachToParent is true while parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPhEditTeamNameBinding bind(@NonNull View rootView) {
        int id;
        // Every failed check breaks out of this block to the throw at its end; success returns
        // from inside it.
        missingId: {
            id = R.id.app_bar_layout;
            com.google.android.material.appbar.AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.btn_cancel;
            androidx.appcompat.widget.AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_save;
            androidx.appcompat.widget.AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            // Taken from the root by a cast, not by a lookup, so a root of another type makes bind
            // throw ClassCastException.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.etTeamName;
            com.google.android.material.textfield.TextInputEditText etTeamName = ViewBindings.findChildViewById(rootView, id);
            if (etTeamName == null) {
                break missingId;
            }

            id = R.id.guideline_center_vertical;
            androidx.constraintlayout.widget.Guideline guidelineCenterVertical = ViewBindings.findChildViewById(rootView, id);
            if (guidelineCenterVertical == null) {
                break missingId;
            }

            id = R.id.tilTeamName;
            com.google.android.material.textfield.TextInputLayout tilTeamName = ViewBindings.findChildViewById(rootView, id);
            if (tilTeamName == null) {
                break missingId;
            }

            id = R.id.toolbar;
            androidx.appcompat.widget.Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeed.
            return new FragmentPhEditTeamNameBinding((ConstraintLayout) rootView, appBarLayout, btnCancel,
                    btnSave, container, etTeamName, guidelineCenterVertical, tilTeamName, toolbar);
        }
        // id still holds the last ID assigned, for example R.id.btn_save if btnCancel was found
        // and btnSave was not, so the message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces here at bind time rather than as a null field later.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
