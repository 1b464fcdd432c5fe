/*
 * Wraps the dialog_on_demand_patient_details layout, whose root is a NestedScrollView, in an
 * object with one final field per required child view. inflate builds the tree and passes its root
 * to bind. bind looks up each child by ID, checks it after every step, and calls the private
 * constructor only when all are found. On the first absent ID it throws NullPointerException
 * carrying that ID's resource name, so it never returns a partly bound object. bind can also be
 * called directly on a tree inflated elsewhere from the same layout.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Stores view references and nothing else. Calling bind twice on one tree gives two objects that
 * share the same views.
 */
public final class DialogOnDemandPatientDetailsBinding implements ViewBinding {
    /**
     * The scrolling root of the layout, returned by getRoot. Unlike the other fields it is
     * private, and it is the view passed into bind, not one found inside it.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final ImageButton btnDialogClose;

    @NonNull
    public final MaterialButton btnPositive;

    /**
     * Typed as plain View, so a view of any class with this ID will bind. The other fields need
     * their declared class or a subclass.
     */
    @NonNull
    public final View dobTouchTarget;

    @NonNull
    public final TextInputEditText etDob;

    @NonNull
    public final TextInputEditText etFirstName;

    @NonNull
    public final TextInputEditText etLastName;

    @NonNull
    public final RadioButton rbFemale;

    @NonNull
    public final RadioButton rbMale;

    @NonNull
    public final RadioGroup rgGender;

    @NonNull
    public final TextInputLayout tilDob;

    @NonNull
    public final TextInputLayout tilFirstName;

    @NonNull
    public final TextInputLayout tilLastName;

    @NonNull
    public final TextInputLayout tilRelationship;

    @NonNull
    public final TextView tvDescDialog;

    @NonNull
    public final TextView tvDisclaimer;

    /**
     * Typed as MaterialAutoCompleteTextView even though its prefix matches the TextView fields.
     * bind therefore fails with ClassCastException if the layout declares a plain TextView under
     * tv_relationship.
     */
    @NonNull
    public final MaterialAutoCompleteTextView tvRelationship;

    @NonNull
    public final TextView tvTitleDialog;

    @NonNull
    public final TextView tvTitleDob;

    @NonNull
    public final TextView tvTitleFirstName;

    @NonNull
    public final TextView tvTitleGender;

    @NonNull
    public final TextView tvTitleLastName;

    @NonNull
    public final TextView tvTitleRelationship;

    /**
     * Only bind calls this, after confirming each view is non-null. Parameters are stored
     * one-to-one in the fields of the same name.
     */
    private DialogOnDemandPatientDetailsBinding(@NonNull NestedScrollView rootView,
                                                @NonNull ImageButton btnDialogClose, @NonNull MaterialButton btnPositive,
                                                @NonNull View dobTouchTarget, @NonNull TextInputEditText etDob, @NonNull TextInputEditText etFirstName,
                                                @NonNull TextInputEditText etLastName, @NonNull RadioButton rbFemale, @NonNull RadioButton rbMale,
                                                @NonNull RadioGroup rgGender, @NonNull TextInputLayout tilDob, @NonNull TextInputLayout tilFirstName,
                                                @NonNull TextInputLayout tilLastName, @NonNull TextInputLayout tilRelationship,
                                                @NonNull TextView tvDescDialog, @NonNull TextView tvDisclaimer,
                                                @NonNull MaterialAutoCompleteTextView tvRelationship,
                                                @NonNull TextView tvTitleDialog, @NonNull TextView tvTitleDob, @NonNull TextView tvTitleFirstName,
                                                @NonNull TextView tvTitleGender, @NonNull TextView tvTitleLastName,
                                                @NonNull TextView tvTitleRelationship) {
        this.rootView = rootView;
        this.btnDialogClose = btnDialogClose;
        this.btnPositive = btnPositive;
        this.dobTouchTarget = dobTouchTarget;
        this.etDob = etDob;
        this.etFirstName = etFirstName;
        this.etLastName = etLastName;
        this.rbFemale = rbFemale;
        this.rbMale = rbMale;
        this.rgGender = rgGender;
        this.tilDob = tilDob;
        this.tilFirstName = tilFirstName;
        this.tilLastName = tilLastName;
        this.tilRelationship = tilRelationship;
        this.tvDescDialog = tvDescDialog;
        this.tvDisclaimer = tvDisclaimer;
        this.tvRelationship = tvRelationship;
        this.tvTitleDialog = tvTitleDialog;
        this.tvTitleDob = tvTitleDob;
        this.tvTitleFirstName = tvTitleFirstName;
        this.tvTitleGender = tvTitleGender;
        this.tvTitleLastName = tvTitleLastName;
        this.tvTitleRelationship = tvTitleRelationship;
    }

    /**
     * Returns the NestedScrollView passed to bind, as the ViewBinding interface requires.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false). With no parent, the layout_ attributes on the root
     * element produce no LayoutParams.
     */
    @NonNull
    public static DialogOnDemandPatientDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogOnDemandPatientDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout's root, not parent. A parent,
        // when given, still shapes the root's LayoutParams.
        View root = inflater.inflate(R.layout.dialog_on_demand_patient_details, parent, false);
        // A true attachToParent needs a non-null parent because addView is called on it. Attaching
        // happens before bind, so the root is already in parent if bind then throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a NestedScrollView, or the cast at construction throws ClassCastException
     * once every lookup has succeeded.
     */
    @NonNull
    public static DialogOnDemandPatientDetailsBinding bind(@NonNull View rootView) {
        // Look up every required child view; the first missing one is reported by its ID.
        int id;
        // Success leaves through the return inside this block. Breaking out means a lookup failed:
        // control falls to the error path with id holding the failed ID.
        missingId: {
            // Lookups run in field-name order, starting with btn_dialog_close. When several IDs
            // are missing, only the first in this order is reported; for example et_dob is
            // reported before rg_gender.
            id = R.id.btn_dialog_close;
            ImageButton btnDialogClose = ViewBindings.findChildViewById(rootView, id);
            if (btnDialogClose == null) {
                break missingId;
            }

            id = R.id.btn_positive;
            MaterialButton btnPositive = ViewBindings.findChildViewById(rootView, id);
            if (btnPositive == null) {
                break missingId;
            }

            id = R.id.dob_touch_target;
            View dobTouchTarget = ViewBindings.findChildViewById(rootView, id);
            if (dobTouchTarget == null) {
                break missingId;
            }

            id = R.id.et_dob;
            TextInputEditText etDob = ViewBindings.findChildViewById(rootView, id);
            if (etDob == null) {
                break missingId;
            }

            id = R.id.et_first_name;
            TextInputEditText etFirstName = ViewBindings.findChildViewById(rootView, id);
            if (etFirstName == null) {
                break missingId;
            }

            id = R.id.et_last_name;
            TextInputEditText etLastName = ViewBindings.findChildViewById(rootView, id);
            if (etLastName == null) {
                break missingId;
            }

            id = R.id.rb_female;
            RadioButton rbFemale = ViewBindings.findChildViewById(rootView, id);
            if (rbFemale == null) {
                break missingId;
            }

            id = R.id.rb_male;
            RadioButton rbMale = ViewBindings.findChildViewById(rootView, id);
            if (rbMale == null) {
                break missingId;
            }

            id = R.id.rg_gender;
            RadioGroup rgGender = ViewBindings.findChildViewById(rootView, id);
            if (rgGender == null) {
                break missingId;
            }

            id = R.id.til_dob;
            TextInputLayout tilDob = ViewBindings.findChildViewById(rootView, id);
            if (tilDob == null) {
                break missingId;
            }

            id = R.id.til_first_name;
            TextInputLayout tilFirstName = ViewBindings.findChildViewById(rootView, id);
            if (tilFirstName == null) {
                break missingId;
            }

            id = R.id.til_last_name;
            TextInputLayout tilLastName = ViewBindings.findChildViewById(rootView, id);
            if (tilLastName == null) {
                break missingId;
            }

            id = R.id.til_relationship;
            TextInputLayout tilRelationship = ViewBindings.findChildViewById(rootView, id);
            if (tilRelationship == null) {
                break missingId;
            }

            id = R.id.tv_desc_dialog;
            TextView tvDescDialog = ViewBindings.findChildViewById(rootView, id);
            if (tvDescDialog == null) {
                break missingId;
            }

            id = R.id.tv_disclaimer;
            TextView tvDisclaimer = ViewBindings.findChildViewById(rootView, id);
            if (tvDisclaimer == null) {
                break missingId;
            }

            id = R.id.tv_relationship;
            MaterialAutoCompleteTextView tvRelationship = ViewBindings.findChildViewById(rootView, id);
            if (tvRelationship == null) {
                break missingId;
            }

            id = R.id.tv_title_dialog;
            TextView tvTitleDialog = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleDialog == null) {
                break missingId;
            }

            id = R.id.tv_title_dob;
            TextView tvTitleDob = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleDob == null) {
                break missingId;
            }

            id = R.id.tv_title_first_name;
            TextView tvTitleFirstName = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleFirstName == null) {
                break missingId;
            }

            id = R.id.tv_title_gender;
            TextView tvTitleGender = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleGender == null) {
                break missingId;
            }

            id = R.id.tv_title_last_name;
            TextView tvTitleLastName = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleLastName == null) {
                break missingId;
            }

            id = R.id.tv_title_relationship;
            TextView tvTitleRelationship = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleRelationship == null) {
                break missingId;
            }

            // The cast to NestedScrollView is the only check on the root's type. The constructor
            // arguments follow the same order as the lookups.
            return new DialogOnDemandPatientDetailsBinding((NestedScrollView) rootView,
                    btnDialogClose, btnPositive, dobTouchTarget, etDob, etFirstName, etLastName,
                    rbFemale, rbMale, rgGender, tilDob, tilFirstName, tilLastName, tilRelationship,
                    tvDescDialog, tvDisclaimer, tvRelationship, tvTitleDialog, tvTitleDob,
                    tvTitleFirstName, tvTitleGender, tvTitleLastName, tvTitleRelationship);
        }
        // Turns the numeric id into its package:id/name resource name; for example, the name ends
        // in id/tv_title_gender when that view is missing. The message thus states which ID the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning null, so any caller that receives a binding can use every
        // field without null checks.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
