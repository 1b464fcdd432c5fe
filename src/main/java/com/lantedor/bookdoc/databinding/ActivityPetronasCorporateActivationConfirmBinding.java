/*
 * Holds typed references to the 29 views of the activation-confirm layout, so callers reach them
 * as fields instead of repeating id lookups. Control runs one way. Either inflate overload turns
 * the layout resource into a view tree and passes it to bind. bind finds every required child by
 * id, and only then does the private constructor store them. Each field is final and set once, so
 * a binding is either complete or never created, because bind throws when any view is absent.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Instances come only from bind, called directly or through inflate, because the constructor is
 * private. Each instance describes exactly one inflated view tree and keeps pointing at those
 * views for its whole life.
 */
public final class ActivityPetronasCorporateActivationConfirmBinding implements ViewBinding {
    /**
     * The layout's top view, returned by getRoot. bind casts the view it is given to LinearLayout,
     * so a root of any other type fails with a ClassCastException during binding.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Barrier barrierIdFields;

    @NonNull
    public final Button btnNeutral;

    @NonNull
    public final Button btnNext;

    @NonNull
    public final TextInputEditText etActivationCode;

    @NonNull
    public final TextInputEditText etEmployeeId;

    @NonNull
    public final TextInputEditText etNricAssociatePetronas;

    @NonNull
    public final TextInputEditText etRelationship;

    @NonNull
    public final TextInputEditText etSubsidiaryCompany;

    /**
     * Setting visibility on this ConstraintLayout Group applies it to every view the group
     * references, so the grouped fields appear or vanish together.
     */
    @NonNull
    public final Group grpNricAssociate;

    /**
     * The three guidelines and the barrier above draw nothing themselves. Changing their positions
     * at run time moves every view that is constrained to them.
     */
    @NonNull
    public final Guideline guideBottom20;

    @NonNull
    public final Guideline guideLeft30dp;

    @NonNull
    public final Guideline guideRight30dp;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final ImageView ivRelationshipArrow;

    @NonNull
    public final ImageView ivSubsidiaryArrow;

    @NonNull
    public final TextInputLayout llEmployeeId;

    @NonNull
    public final FrameLayout llRelationshipPetronas;

    @NonNull
    public final FrameLayout llSubsidiaryCompany;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final ConstraintLayout signUpContainer;

    @NonNull
    public final Spinner spRelationship;

    @NonNull
    public final Spinner spSubsidiaryCompany;

    @NonNull
    public final TextInputLayout tilActivationCode;

    @NonNull
    public final TextInputLayout tilNricAssociate;

    @NonNull
    public final TextInputLayout tilRelationship;

    @NonNull
    public final TextInputLayout tilSubsidiaryCompany;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvSubtitle;

    @NonNull
    public final TextView tvTitleId;

    /**
     * Takes the views bind has already found, in the same order as the fields. Nothing here checks
     * for null, so the non-null annotations hold only because bind rejects any missing view before
     * it calls this constructor.
     */
    private ActivityPetronasCorporateActivationConfirmBinding(@NonNull LinearLayout rootView,
            @NonNull Barrier barrierIdFields, @NonNull Button btnNeutral, @NonNull Button btnNext,
            @NonNull TextInputEditText etActivationCode, @NonNull TextInputEditText etEmployeeId,
            @NonNull TextInputEditText etNricAssociatePetronas, @NonNull TextInputEditText etRelationship,
            @NonNull TextInputEditText etSubsidiaryCompany, @NonNull Group grpNricAssociate,
            @NonNull Guideline guideBottom20, @NonNull Guideline guideLeft30dp, @NonNull Guideline guideRight30dp,
            @NonNull ImageView ivLogo, @NonNull ImageView ivRelationshipArrow,
            @NonNull ImageView ivSubsidiaryArrow, @NonNull TextInputLayout llEmployeeId,
            @NonNull FrameLayout llRelationshipPetronas, @NonNull FrameLayout llSubsidiaryCompany,
            @NonNull ScrollView scrollView, @NonNull ConstraintLayout signUpContainer,
            @NonNull Spinner spRelationship, @NonNull Spinner spSubsidiaryCompany,
            @NonNull TextInputLayout tilActivationCode, @NonNull TextInputLayout tilNricAssociate,
            @NonNull TextInputLayout tilRelationship, @NonNull TextInputLayout tilSubsidiaryCompany,
            @NonNull Toolbar toolbar, @NonNull TextView tvSubtitle, @NonNull TextView tvTitleId) {
        this.rootView = rootView;
        this.barrierIdFields = barrierIdFields;
        this.btnNeutral = btnNeutral;
        this.btnNext = btnNext;
        this.etActivationCode = etActivationCode;
        this.etEmployeeId = etEmployeeId;
        this.etNricAssociatePetronas = etNricAssociatePetronas;
        this.etRelationship = etRelationship;
        this.etSubsidiaryCompany = etSubsidiaryCompany;
        this.grpNricAssociate = grpNricAssociate;
        this.guideBottom20 = guideBottom20;
        this.guideLeft30dp = guideLeft30dp;
        this.guideRight30dp = guideRight30dp;
        this.ivLogo = ivLogo;
        this.ivRelationshipArrow = ivRelationshipArrow;
        this.ivSubsidiaryArrow = ivSubsidiaryArrow;
        this.llEmployeeId = llEmployeeId;
        this.llRelationshipPetronas = llRelationshipPetronas;
        this.llSubsidiaryCompany = llSubsidiaryCompany;
        this.scrollView = scrollView;
        this.signUpContainer = signUpContainer;
        this.spRelationship = spRelationship;
        this.spSubsidiaryCompany = spSubsidiaryCompany;
        this.tilActivationCode = tilActivationCode;
        this.tilNricAssociate = tilNricAssociate;
        this.tilRelationship = tilRelationship;
        this.tilSubsidiaryCompany = tilSubsidiaryCompany;
        this.toolbar = toolbar;
        this.tvSubtitle = tvSubtitle;
        this.tvTitleId = tvTitleId;
    }

    /**
     * Returns the same LinearLayout on every call: the top of the tree bind received. After
     * inflate(inflater) that view has no parent yet.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout parameters from a container and stays
     * detached until the caller places getRoot somewhere.
     */
    @NonNull
    public static ActivityPetronasCorporateActivationConfirmBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPetronasCorporateActivationConfirmBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false whatever attachToParent says still lets parent supply layout parameters
        // for the root. It also makes the inflater return the layout's root rather than parent,
        // and that root is the view bind needs.
        View root = inflater.inflate(R.layout.activity_petronas_corporate_activation_confirm, parent, false);
        if (attachToParent) {
            // Attaching is done by hand after inflation. If attachToParent is true while parent is
            // null, this call throws a NullPointerException before any binding happens.
            parent.addView(root);
        }
        // bind runs after any attach, but its lookups search inside root. The result is therefore
        // the same whether or not root has joined parent.
        return bind(root);
    }

    /**
     * Checks the views in the fixed order below and stops at the first one not found under
     * rootView. Any view tree from this layout works, as long as every id exists and the root is a
     * LinearLayout.
     */
    @NonNull
    public static ActivityPetronasCorporateActivationConfirmBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be named in the exception below.
        int id;
        // The labeled block gives every failed lookup one exit. A break skips the return and lands
        // on the exception code with id still holding the id that failed. A full pass returns from
        // inside the block and never reaches that code.
        missingId: {
            // Order matters when reading failures: if several views are absent, only the first in
            // this sequence is reported. Restoring one missing view may therefore just expose the
            // next one in line.
            id = R.id.barrier_id_fields;
            Barrier barrierIdFields = ViewBindings.findChildViewById(rootView, id);
            if (barrierIdFields == null) {
                break missingId;
            }

            id = R.id.btn_neutral;
            // findChildViewById returns a generic type, so the assignment checks the view's class.
            // If the layout declares a different widget under this id, a ClassCastException is
            // thrown here rather than the missing-view exception.
            Button btnNeutral = ViewBindings.findChildViewById(rootView, id);
            if (btnNeutral == null) {
                break missingId;
            }

            id = R.id.btnNext;
            Button btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.etActivationCode;
            TextInputEditText etActivationCode = ViewBindings.findChildViewById(rootView, id);
            if (etActivationCode == null) {
                break missingId;
            }

            id = R.id.etEmployeeId;
            TextInputEditText etEmployeeId = ViewBindings.findChildViewById(rootView, id);
            if (etEmployeeId == null) {
                break missingId;
            }

            id = R.id.etNricAssociatePetronas;
            TextInputEditText etNricAssociatePetronas = ViewBindings.findChildViewById(rootView, id);
            if (etNricAssociatePetronas == null) {
                break missingId;
            }

            id = R.id.etRelationship;
            TextInputEditText etRelationship = ViewBindings.findChildViewById(rootView, id);
            if (etRelationship == null) {
                break missingId;
            }

            id = R.id.etSubsidiaryCompany;
            TextInputEditText etSubsidiaryCompany = ViewBindings.findChildViewById(rootView, id);
            if (etSubsidiaryCompany == null) {
                break missingId;
            }

            id = R.id.grp_nric_associate;
            Group grpNricAssociate = ViewBindings.findChildViewById(rootView, id);
            if (grpNricAssociate == null) {
                break missingId;
            }

            id = R.id.guide_bottom_20;
            Guideline guideBottom20 = ViewBindings.findChildViewById(rootView, id);
            if (guideBottom20 == null) {
                break missingId;
            }

            id = R.id.guide_left_30dp;
            Guideline guideLeft30dp = ViewBindings.findChildViewById(rootView, id);
            if (guideLeft30dp == null) {
                break missingId;
            }

            id = R.id.guide_right_30dp;
            Guideline guideRight30dp = ViewBindings.findChildViewById(rootView, id);
            if (guideRight30dp == null) {
                break missingId;
            }

            id = R.id.ivLogo;
            ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.iv_relationship_arrow;
            ImageView ivRelationshipArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivRelationshipArrow == null) {
                break missingId;
            }

            id = R.id.iv_subsidiary_arrow;
            ImageView ivSubsidiaryArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivSubsidiaryArrow == null) {
                break missingId;
            }

            id = R.id.llEmployeeId;
            TextInputLayout llEmployeeId = ViewBindings.findChildViewById(rootView, id);
            if (llEmployeeId == null) {
                break missingId;
            }

            id = R.id.llRelationshipPetronas;
            FrameLayout llRelationshipPetronas = ViewBindings.findChildViewById(rootView, id);
            if (llRelationshipPetronas == null) {
                break missingId;
            }

            id = R.id.llSubsidiaryCompany;
            FrameLayout llSubsidiaryCompany = ViewBindings.findChildViewById(rootView, id);
            if (llSubsidiaryCompany == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.sign_up_container;
            ConstraintLayout signUpContainer = ViewBindings.findChildViewById(rootView, id);
            if (signUpContainer == null) {
                break missingId;
            }

            id = R.id.sp_relationship;
            Spinner spRelationship = ViewBindings.findChildViewById(rootView, id);
            if (spRelationship == null) {
                break missingId;
            }

            id = R.id.spSubsidiaryCompany;
            Spinner spSubsidiaryCompany = ViewBindings.findChildViewById(rootView, id);
            if (spSubsidiaryCompany == null) {
                break missingId;
            }

            id = R.id.tilActivationCode;
            TextInputLayout tilActivationCode = ViewBindings.findChildViewById(rootView, id);
            if (tilActivationCode == null) {
                break missingId;
            }

            id = R.id.tilNricAssociate;
            TextInputLayout tilNricAssociate = ViewBindings.findChildViewById(rootView, id);
            if (tilNricAssociate == null) {
                break missingId;
            }

            id = R.id.tilRelationship;
            TextInputLayout tilRelationship = ViewBindings.findChildViewById(rootView, id);
            if (tilRelationship == null) {
                break missingId;
            }

            id = R.id.til_subsidiary_company;
            TextInputLayout tilSubsidiaryCompany = ViewBindings.findChildViewById(rootView, id);
            if (tilSubsidiaryCompany == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvSubtitle;
            TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle == null) {
                break missingId;
            }

            id = R.id.tvTitleId;
            TextView tvTitleId = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleId == null) {
                break missingId;
            }

            // Reached only when all 29 lookups have succeeded, so every argument is non-null. The
            // cast to LinearLayout happens last, after every child lookup has already passed.
            return new ActivityPetronasCorporateActivationConfirmBinding((LinearLayout) rootView,
                    barrierIdFields, btnNeutral, btnNext, etActivationCode, etEmployeeId,
                    etNricAssociatePetronas, etRelationship, etSubsidiaryCompany, grpNricAssociate,
                    guideBottom20, guideLeft30dp, guideRight30dp, ivLogo, ivRelationshipArrow,
                    ivSubsidiaryArrow, llEmployeeId, llRelationshipPetronas, llSubsidiaryCompany,
                    scrollView, signUpContainer, spRelationship, spSubsidiaryCompany,
                    tilActivationCode, tilNricAssociate, tilRelationship, tilSubsidiaryCompany,
                    toolbar, tvSubtitle, tvTitleId);
        }
        // Turns the numeric id into its resource name so the message is readable. For example, if
        // btnNext were absent, the block breaks with id equal to R.id.btnNext, and the message
        // ends with the app's package followed by ":id/btnNext".
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view throws an unchecked NullPointerException, so callers of bind and inflate
        // need no try block. The screen fails at binding time instead of later, at the first use
        // of a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
