/*
 * Holds typed references to the views of the activity_activ_height_weight layout. These are two
 * buttons, two EditTexts, two ConstraintLayout Groups, a Guideline, plus and minus ImageViews,
 * labels, two plain Views, and an included layout that gets its own nested binding. Inflation
 * always goes through bind. bind checks the ids one after another in a fixed order and stops at
 * the first id it cannot find. It returns a binding only when every lookup succeeds, so every
 * public field of a returned instance is non-null. The root must be a LinearLayout because bind
 * casts it.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;
import com.lantedor.databinding.ViewSettingsToolbarWhiteBinding;

public final class ActivityActivHeightWeightBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Bound to R.id.btn_cancel. The field name is camel case while the id uses underscores, so
     * searching layouts for the field name will not find it. btnSave and guidelineCenterVertical
     * follow the same pattern.
     */
    @NonNull
    public final AppCompatButton btnCancel;
    @NonNull
    public final AppCompatButton btnSave;
    @NonNull
    public final EditText etHeight;
    @NonNull
    public final EditText etWeight;
    /**
     * A ConstraintLayout Group is itself a View, which is why a plain child lookup can find it.
     * Setting its visibility changes the visibility of the views it references.
     */
    @NonNull
    public final Group grpHeight;
    @NonNull
    public final Group grpWeight;
    /**
     * A Guideline is a zero-size helper view used to position constraints. It is bound here like
     * any other child.
     */
    @NonNull
    public final Guideline guidelineCenterVertical;
    /**
     * Not a single view but a nested binding, built from the root of the included layout. The
     * included layout's own views are reached through it.
     */
    @NonNull
    public final ViewSettingsToolbarWhiteBinding includedTb;
    @NonNull
    public final ImageView ivMinusHeight;
    @NonNull
    public final ImageView ivMinusWeight;
    @NonNull
    public final ImageView ivPlusHeight;
    @NonNull
    public final ImageView ivPlusWeight;
    @NonNull
    public final TextView tvHeightTitle;
    @NonNull
    public final TextView tvHeightUnit;
    @NonNull
    public final TextView tvNote;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvWeightTitle;
    @NonNull
    public final TextView tvWeightUnit;
    /**
     * Typed as plain View, so code using vHeight or vWeight gets only the methods of View without
     * casting.
     */
    @NonNull
    public final View vHeight;
    @NonNull
    public final View vWeight;

    /**
     * Private; bind is the only caller, and it passes all twenty-one children plus the root, in
     * the order the fields are declared.
     */
    private ActivityActivHeightWeightBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnCancel,
                                              @NonNull AppCompatButton btnSave, @NonNull EditText etHeight,
                                              @NonNull EditText etWeight, @NonNull Group grpHeight, @NonNull Group grpWeight,
                                              @NonNull Guideline guidelineCenterVertical, @NonNull ViewSettingsToolbarWhiteBinding includedTb,
                                              @NonNull ImageView ivMinusHeight, @NonNull ImageView ivMinusWeight,
                                              @NonNull ImageView ivPlusHeight, @NonNull ImageView ivPlusWeight,
                                              @NonNull TextView tvHeightTitle, @NonNull TextView tvHeightUnit,
                                              @NonNull TextView tvNote, @NonNull TextView tvSubtitle,
                                              @NonNull TextView tvTitle, @NonNull TextView tvWeightTitle,
                                              @NonNull TextView tvWeightUnit, @NonNull View vHeight,
                                              @NonNull View vWeight) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnSave = btnSave;
        this.etHeight = etHeight;
        this.etWeight = etWeight;
        this.grpHeight = grpHeight;
        this.grpWeight = grpWeight;
        this.guidelineCenterVertical = guidelineCenterVertical;
        this.includedTb = includedTb;
        this.ivMinusHeight = ivMinusHeight;
        this.ivMinusWeight = ivMinusWeight;
        this.ivPlusHeight = ivPlusHeight;
        this.ivPlusWeight = ivPlusWeight;
        this.tvHeightTitle = tvHeightTitle;
        this.tvHeightUnit = tvHeightUnit;
        this.tvNote = tvNote;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
        this.tvWeightTitle = tvWeightTitle;
        this.tvWeightUnit = tvWeightUnit;
        this.vHeight = vHeight;
        this.vWeight = vWeight;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityActivHeightWeightBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToParent false gives a detached root with no layout parameters
        // from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityActivHeightWeightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, and attaching is done by the explicit addView
        // below. That call needs a non-null parent whenever attachToParent is true, or it throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_activ_height_weight, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityActivHeightWeightBinding bind(@NonNull View rootView) {
        // Each step assigns id before its lookup, so id names whichever lookup failed. For
        // example, if everything through tvNote is found but tvSubtitle is missing, control falls
        // out of the nested ifs with id equal to R.id.tvSubtitle. The message then names that
        // view, and the later ids are never looked up.
        int id = R.id.btn_cancel;
        AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
        if (btnCancel != null) {
            id = R.id.btn_save;
            AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave != null) {
                id = R.id.etHeight;
                EditText etHeight = ViewBindings.findChildViewById(rootView, id);
                if (etHeight != null) {
                    id = R.id.etWeight;
                    EditText etWeight = ViewBindings.findChildViewById(rootView, id);
                    if (etWeight != null) {
                        // Groups are looked up in the same search as the other children, so a
                        // Group missing from the layout fails binding just like a missing text
                        // view.
                        id = R.id.grpHeight;
                        Group grpHeight = ViewBindings.findChildViewById(rootView, id);
                        if (grpHeight != null) {
                            id = R.id.grpWeight;
                            Group grpWeight = ViewBindings.findChildViewById(rootView, id);
                            if (grpWeight != null) {
                                // The resource id is guideline_center_vertical, with underscores,
                                // even though the field is guidelineCenterVertical.
                                id = R.id.guideline_center_vertical;
                                Guideline guidelineCenterVertical = ViewBindings.findChildViewById(rootView, id);
                                if (guidelineCenterVertical != null) {
                                    id = R.id.includedTb;
                                    // The root of the included layout is found by the id given to
                                    // it at the include point. If that root is absent, the failure
                                    // is reported under R.id.includedTb.
                                    View includedTbView = ViewBindings.findChildViewById(rootView, id);
                                    if (includedTbView != null) {
                                        // The nested binding is created before the remaining
                                        // lookups continue. Its type comes from the
                                        // com.lantedor.databinding package, not from this file's
                                        // package.
                                        ViewSettingsToolbarWhiteBinding includedTb =
                                                ViewSettingsToolbarWhiteBinding.bind(includedTbView);
                                        id = R.id.ivMinusHeight;
                                        ImageView ivMinusHeight = ViewBindings.findChildViewById(rootView, id);
                                        if (ivMinusHeight != null) {
                                            id = R.id.ivMinusWeight;
                                            ImageView ivMinusWeight = ViewBindings.findChildViewById(rootView, id);
                                            if (ivMinusWeight != null) {
                                                id = R.id.ivPlusHeight;
                                                ImageView ivPlusHeight = ViewBindings.findChildViewById(rootView, id);
                                                if (ivPlusHeight != null) {
                                                    id = R.id.ivPlusWeight;
                                                    ImageView ivPlusWeight = ViewBindings.findChildViewById(rootView, id);
                                                    if (ivPlusWeight != null) {
                                                        id = R.id.tvHeightTitle;
                                                        TextView tvHeightTitle = ViewBindings.findChildViewById(rootView, id);
                                                        if (tvHeightTitle != null) {
                                                            id = R.id.tvHeightUnit;
                                                            TextView tvHeightUnit = ViewBindings.findChildViewById(rootView, id);
                                                            if (tvHeightUnit != null) {
                                                                id = R.id.tvNote;
                                                                TextView tvNote = ViewBindings.findChildViewById(rootView, id);
                                                                if (tvNote != null) {
                                                                    id = R.id.tvSubtitle;
                                                                    TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
                                                                    if (tvSubtitle != null) {
                                                                        id = R.id.tvTitle;
                                                                        TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                                                                        if (tvTitle != null) {
                                                                            id = R.id.tvWeightTitle;
                                                                            TextView tvWeightTitle = ViewBindings.findChildViewById(rootView, id);
                                                                            if (tvWeightTitle != null) {
                                                                                id = R.id.tvWeightUnit;
                                                                                TextView tvWeightUnit = ViewBindings.findChildViewById(rootView, id);
                                                                                if (tvWeightUnit != null) {
                                                                                    // vHeight and vWeight are looked up as plain View,
                                                                                    // so any view type carrying these ids satisfies the
                                                                                    // lookup.
                                                                                    id = R.id.vHeight;
                                                                                    View vHeight = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (vHeight != null) {
                                                                                        id = R.id.vWeight;
                                                                                        View vWeight = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (vWeight != null) {
                                                                                            // Reached only when all twenty-one lookups returned
                                                                                            // non-null. The cast throws ClassCastException if
                                                                                            // the root is not a LinearLayout.
                                                                                            return new ActivityActivHeightWeightBinding(
                                                                                                    (LinearLayout) rootView, btnCancel, btnSave, etHeight, etWeight,
                                                                                                    grpHeight, grpWeight, guidelineCenterVertical, includedTb,
                                                                                                    ivMinusHeight, ivMinusWeight, ivPlusHeight, ivPlusWeight,
                                                                                                    tvHeightTitle, tvHeightUnit, tvNote, tvSubtitle, tvTitle,
                                                                                                    tvWeightTitle, tvWeightUnit, vHeight, vWeight);
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any null lookup skips the return and lands here. getResourceName gives the full
        // package:type/entry name of the id that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
    }
}
