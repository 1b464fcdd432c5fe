/*
 * Binds a layout rooted in a LinearLayout and gives callers typed references to twenty-nine views
 * and one nested binding for an included toolbar. Among those views are a ScrollView, an inner
 * ConstraintLayout and two Guidelines. inflate builds the tree from the layout resource and passes
 * the root to bind, or bind can be called on an existing tree. bind checks the required ids in a
 * fixed order and wraps the included toolbar's view in its own binding partway through. It then
 * either constructs the object with every field filled or throws on the first missing id. Fields
 * are final and set once in the private constructor, so they always refer to the tree given to
 * bind.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class FragmentShowTestCodeBinding implements ViewBinding {
    /**
     * The top-level LinearLayout that bind received; callers reach it only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The four bg fields are plain View, so any view class under their ids passes the lookup, but
     * callers get only View methods.
     */
    @NonNull
    public final View bgHowToUse;

    @NonNull
    public final View bgNote;

    @NonNull
    public final View bgShowCode;

    @NonNull
    public final View bgShowName;

    /**
     * An inner ConstraintLayout found by id beneath the root; it is a separate object from
     * rootView, which is a LinearLayout.
     */
    @NonNull
    public final ConstraintLayout container;

    /**
     * Both Guidelines only position siblings inside a ConstraintLayout, yet bind requires them
     * like any other view.
     */
    @NonNull
    public final Guideline guideLeft;

    /**
     * Holds a binding object rather than a view; callers reach the toolbar's children through it,
     * and its root is the view found under R.id.includedToolbar.
     */
    @NonNull
    public final ViewNop30ToolbarBinding includedToolbar;

    /**
     * Declared as TextView despite its iv prefix, so the layout must hold a TextView under this
     * id; an ImageView there would fail the cast in bind.
     */
    @NonNull
    public final TextView ivCaringPharmacyBottomHalf;

    @NonNull
    public final ImageView ivCaringPharmacyTopHalf;

    @NonNull
    public final ImageView ivNotice;

    @NonNull
    public final ImageView ivStep1;

    @NonNull
    public final ImageView ivStep2;

    @NonNull
    public final ImageView ivStep3;

    @NonNull
    public final Guideline rightGuide16dp;

    /**
     * The ScrollView is bound by id only; which of the other fields sit inside it is set by the
     * layout resource, not by this class.
     */
    @NonNull
    public final ScrollView svContainer;

    @NonNull
    public final TextView tvDeliverTo;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvHowToUse;

    @NonNull
    public final TextView tvIcPassport;

    @NonNull
    public final TextView tvIcPassportTitle;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNotice;

    @NonNull
    public final TextView tvStep1;

    @NonNull
    public final TextView tvStep1Description;

    @NonNull
    public final TextView tvStep2;

    @NonNull
    public final TextView tvStep2Description;

    @NonNull
    public final TextView tvStep3;

    @NonNull
    public final TextView tvStep3Description;

    @NonNull
    public final TextView tvTitle;

    /**
     * A plain View, so callers can read or change its size and visibility but not any content.
     */
    @NonNull
    public final View vMarginBottom;

    /**
     * Private so that only bind creates instances, after confirming that every argument is
     * non-null; the constructor only stores the references.
     */
    private FragmentShowTestCodeBinding(@NonNull LinearLayout rootView, @NonNull View bgHowToUse, @NonNull View bgNote,
            @NonNull View bgShowCode, @NonNull View bgShowName, @NonNull ConstraintLayout container,
            @NonNull Guideline guideLeft, @NonNull ViewNop30ToolbarBinding includedToolbar,
            @NonNull TextView ivCaringPharmacyBottomHalf, @NonNull ImageView ivCaringPharmacyTopHalf,
            @NonNull ImageView ivNotice, @NonNull ImageView ivStep1, @NonNull ImageView ivStep2,
            @NonNull ImageView ivStep3, @NonNull Guideline rightGuide16dp, @NonNull ScrollView svContainer,
            @NonNull TextView tvDeliverTo, @NonNull TextView tvDescription, @NonNull TextView tvHowToUse,
            @NonNull TextView tvIcPassport, @NonNull TextView tvIcPassportTitle, @NonNull TextView tvName,
            @NonNull TextView tvNotice, @NonNull TextView tvStep1, @NonNull TextView tvStep1Description,
            @NonNull TextView tvStep2, @NonNull TextView tvStep2Description, @NonNull TextView tvStep3,
            @NonNull TextView tvStep3Description, @NonNull TextView tvTitle, @NonNull View vMarginBottom) {
        this.rootView = rootView;
        this.bgHowToUse = bgHowToUse;
        this.bgNote = bgNote;
        this.bgShowCode = bgShowCode;
        this.bgShowName = bgShowName;
        this.container = container;
        this.guideLeft = guideLeft;
        this.includedToolbar = includedToolbar;
        this.ivCaringPharmacyBottomHalf = ivCaringPharmacyBottomHalf;
        this.ivCaringPharmacyTopHalf = ivCaringPharmacyTopHalf;
        this.ivNotice = ivNotice;
        this.ivStep1 = ivStep1;
        this.ivStep2 = ivStep2;
        this.ivStep3 = ivStep3;
        this.rightGuide16dp = rightGuide16dp;
        this.svContainer = svContainer;
        this.tvDeliverTo = tvDeliverTo;
        this.tvDescription = tvDescription;
        this.tvHowToUse = tvHowToUse;
        this.tvIcPassport = tvIcPassport;
        this.tvIcPassportTitle = tvIcPassportTitle;
        this.tvName = tvName;
        this.tvNotice = tvNotice;
        this.tvStep1 = tvStep1;
        this.tvStep1Description = tvStep1Description;
        this.tvStep2 = tvStep2;
        this.tvStep2Description = tvStep2Description;
        this.tvStep3 = tvStep3;
        this.tvStep3Description = tvStep3Description;
        this.tvTitle = tvTitle;
        this.vMarginBottom = vMarginBottom;
    }

    /**
     * Returns the object bind received, narrowed to LinearLayout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root has no parent layout params until the
     * caller adds it somewhere.
     */
    @NonNull
    public static FragmentShowTestCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it
     * directly.
     */
    @NonNull
    public static FragmentShowTestCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so that the inflater only borrows parent for layout params and
        // returns the layout's own root; with true it would return parent, which bind cannot use.
        View root = inflater.inflate(R.layout.fragment_show_test_code, parent, false);
        if (attachToParent) {
            // Manual attachment happens before bind, so a missing id throws after the root has
            // already been added to parent.
            parent.addView(root);
        }
        // All checking of the new tree is delegated to bind, so both entry points share one set of
        // rules.
        return bind(root);
    }

    /**
     * Creates no views and can bind any tree built from this layout. The root must be a
     * LinearLayout, and each found view must match its field type, or a ClassCastException is
     * thrown.
     */
    @NonNull
    public static FragmentShowTestCodeBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id kept for the error message.
        int id;
        missingId: {
            // Storing each id before its lookup means that after a break, id names the view that
            // failed; if bgHowToUse and bgNote are found but bgShowCode is not, id equals
            // R.id.bgShowCode.
            id = R.id.bgHowToUse;
            View bgHowToUse = ViewBindings.findChildViewById(rootView, id);
            if (bgHowToUse == null) {
                break missingId;
            }

            id = R.id.bgNote;
            View bgNote = ViewBindings.findChildViewById(rootView, id);
            if (bgNote == null) {
                break missingId;
            }

            id = R.id.bgShowCode;
            View bgShowCode = ViewBindings.findChildViewById(rootView, id);
            if (bgShowCode == null) {
                break missingId;
            }

            id = R.id.bgShowName;
            View bgShowName = ViewBindings.findChildViewById(rootView, id);
            if (bgShowName == null) {
                break missingId;
            }

            id = R.id.container;
            // The lookup result is cast implicitly, so a view of a different class under this id
            // throws a ClassCastException here rather than the missing-view exception.
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.guide_left;
            Guideline guideLeft = ViewBindings.findChildViewById(rootView, id);
            if (guideLeft == null) {
                break missingId;
            }

            id = R.id.includedToolbar;
            // The included root is looked up as a plain View because its concrete type is left to
            // the nested binding's own bind.
            View includedToolbar = ViewBindings.findChildViewById(rootView, id);
            if (includedToolbar == null) {
                break missingId;
            }
            // The toolbar view is wrapped in its own binding right away, before the remaining ids
            // are checked. Nothing here is caught, so any exception from that call leaves this
            // bind unchanged.
            ViewNop30ToolbarBinding binding_includedToolbar = ViewNop30ToolbarBinding.bind(includedToolbar);

            id = R.id.ivCaringPharmacyBottomHalf;
            TextView ivCaringPharmacyBottomHalf = ViewBindings.findChildViewById(rootView, id);
            if (ivCaringPharmacyBottomHalf == null) {
                break missingId;
            }

            id = R.id.ivCaringPharmacyTopHalf;
            ImageView ivCaringPharmacyTopHalf = ViewBindings.findChildViewById(rootView, id);
            if (ivCaringPharmacyTopHalf == null) {
                break missingId;
            }

            id = R.id.ivNotice;
            ImageView ivNotice = ViewBindings.findChildViewById(rootView, id);
            if (ivNotice == null) {
                break missingId;
            }

            id = R.id.ivStep1;
            ImageView ivStep1 = ViewBindings.findChildViewById(rootView, id);
            if (ivStep1 == null) {
                break missingId;
            }

            id = R.id.ivStep2;
            ImageView ivStep2 = ViewBindings.findChildViewById(rootView, id);
            if (ivStep2 == null) {
                break missingId;
            }

            id = R.id.ivStep3;
            ImageView ivStep3 = ViewBindings.findChildViewById(rootView, id);
            if (ivStep3 == null) {
                break missingId;
            }

            id = R.id.right_guide_16dp;
            Guideline rightGuide16dp = ViewBindings.findChildViewById(rootView, id);
            if (rightGuide16dp == null) {
                break missingId;
            }

            id = R.id.svContainer;
            ScrollView svContainer = ViewBindings.findChildViewById(rootView, id);
            if (svContainer == null) {
                break missingId;
            }

            id = R.id.tv_deliver_to;
            TextView tvDeliverTo = ViewBindings.findChildViewById(rootView, id);
            if (tvDeliverTo == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tvHowToUse;
            TextView tvHowToUse = ViewBindings.findChildViewById(rootView, id);
            if (tvHowToUse == null) {
                break missingId;
            }

            id = R.id.tvIcPassport;
            TextView tvIcPassport = ViewBindings.findChildViewById(rootView, id);
            if (tvIcPassport == null) {
                break missingId;
            }

            id = R.id.tvIcPassportTitle;
            TextView tvIcPassportTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvIcPassportTitle == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvNotice;
            TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
            if (tvNotice == null) {
                break missingId;
            }

            id = R.id.tvStep1;
            TextView tvStep1 = ViewBindings.findChildViewById(rootView, id);
            if (tvStep1 == null) {
                break missingId;
            }

            id = R.id.tvStep1Description;
            TextView tvStep1Description = ViewBindings.findChildViewById(rootView, id);
            if (tvStep1Description == null) {
                break missingId;
            }

            id = R.id.tvStep2;
            TextView tvStep2 = ViewBindings.findChildViewById(rootView, id);
            if (tvStep2 == null) {
                break missingId;
            }

            id = R.id.tvStep2Description;
            TextView tvStep2Description = ViewBindings.findChildViewById(rootView, id);
            if (tvStep2Description == null) {
                break missingId;
            }

            id = R.id.tvStep3;
            TextView tvStep3 = ViewBindings.findChildViewById(rootView, id);
            if (tvStep3 == null) {
                break missingId;
            }

            id = R.id.tvStep3Description;
            TextView tvStep3Description = ViewBindings.findChildViewById(rootView, id);
            if (tvStep3Description == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.vMarginBottom;
            View vMarginBottom = ViewBindings.findChildViewById(rootView, id);
            if (vMarginBottom == null) {
                break missingId;
            }

            // Reached only after every lookup and the nested bind have succeeded; the root is cast
            // to LinearLayout here.
            return new FragmentShowTestCodeBinding((LinearLayout) rootView, bgHowToUse, bgNote, bgShowCode, bgShowName,
                    container, guideLeft, binding_includedToolbar, ivCaringPharmacyBottomHalf,
                    ivCaringPharmacyTopHalf, ivNotice, ivStep1, ivStep2, ivStep3, rightGuide16dp, svContainer,
                    tvDeliverTo, tvDescription, tvHowToUse, tvIcPassport, tvIcPassportTitle, tvName, tvNotice, tvStep1,
                    tvStep1Description, tvStep2, tvStep2Description, tvStep3, tvStep3Description, tvTitle,
                    vMarginBottom);
        }
        // Turns the failing id into its package:type/entry resource name, so the message names the
        // missing layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        // No partial binding is ever returned; one missing view aborts the whole bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
