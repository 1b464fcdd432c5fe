/*
 * Wraps a ConstraintLayout row layout and exposes twelve descendants as typed fields: buttons,
 * images, text views, a plain divider View, a Group and a Guideline. Callers either inflate the
 * layout through one of the two inflate overloads, both of which end in bind, or call bind on a
 * tree they already have. bind looks up every child in a fixed order and throws
 * NullPointerException with the resource name of the first one missing. Only when all twelve are
 * found does it build the immutable holder.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class ItemActivHistoryBinding implements ViewBinding {
    /**
     * Returned by getRoot typed as ConstraintLayout, the type that the cast in bind requires.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnAppeal;

    @NonNull
    public final View divider;

    /**
     * Group and Guideline are View subclasses placed in the hierarchy like any other child, so a
     * layout edit that drops either of them makes bind throw.
     */
    @NonNull
    public final Group groupAntiCheat;

    @NonNull
    public final Guideline guideline55;

    /**
     * Typed as the AppCompat image class, unlike ivTrend, so the two icons have different static
     * types.
     */
    @NonNull
    public final AppCompatImageView ivChevron;

    @NonNull
    public final ImageView ivTrend;

    @NonNull
    public final AppCompatTextView tvAntiCheatTitle;

    @NonNull
    public final AppCompatTextView tvAppealStatus;

    @NonNull
    public final TextView tvLastActivDate;

    @NonNull
    public final TextView tvValue1;

    @NonNull
    public final TextView tvValue2;

    @NonNull
    public final TextView tvValue3;

    private ItemActivHistoryBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton btnAppeal, @NonNull View divider,
            @NonNull Group groupAntiCheat, @NonNull Guideline guideline55,
            @NonNull AppCompatImageView ivChevron, @NonNull ImageView ivTrend,
            @NonNull AppCompatTextView tvAntiCheatTitle,
            @NonNull AppCompatTextView tvAppealStatus, @NonNull TextView tvLastActivDate,
            @NonNull TextView tvValue1, @NonNull TextView tvValue2, @NonNull TextView tvValue3) {
        this.rootView = rootView;
        this.btnAppeal = btnAppeal;
        this.divider = divider;
        this.groupAntiCheat = groupAntiCheat;
        this.guideline55 = guideline55;
        this.ivChevron = ivChevron;
        this.ivTrend = ivTrend;
        this.tvAntiCheatTitle = tvAntiCheatTitle;
        this.tvAppealStatus = tvAppealStatus;
        this.tvLastActivDate = tvLastActivDate;
        this.tvValue1 = tvValue1;
        this.tvValue2 = tvValue2;
        this.tvValue3 = tvValue3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemActivHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_ attributes are not applied, so LayoutParams must
        // come from whoever later attaches the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemActivHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false gives LayoutParams suited to that parent but still
        // returns the row root itself. Inflating with attach true would return the parent instead,
        // and bind would then search the wrong tree.
        View root = inflater.inflate(R.layout.item_activ_history, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent is not allowed, because addView is called on
            // parent directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemActivHistoryBinding bind(@NonNull View rootView) {
        int id;
        // Before each search, id is set to the id being looked up, so a break leaves the missing
        // view's id for the message. The order of the steps below fixes which view is reported
        // when several are missing.
        missingId: {
            id = R.id.btnAppeal;
            AppCompatButton btnAppeal = ViewBindings.findChildViewById(rootView, id);
            if (btnAppeal == null) {
                break missingId;
            }
            id = R.id.divider;
            // divider is looked up as a plain View, so any view type carrying that id satisfies
            // the check.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }
            id = R.id.groupAntiCheat;
            Group groupAntiCheat = ViewBindings.findChildViewById(rootView, id);
            if (groupAntiCheat == null) {
                break missingId;
            }
            id = R.id.guideline55;
            Guideline guideline55 = ViewBindings.findChildViewById(rootView, id);
            if (guideline55 == null) {
                break missingId;
            }
            id = R.id.ivChevron;
            AppCompatImageView ivChevron = ViewBindings.findChildViewById(rootView, id);
            if (ivChevron == null) {
                break missingId;
            }
            id = R.id.ivTrend;
            ImageView ivTrend = ViewBindings.findChildViewById(rootView, id);
            if (ivTrend == null) {
                break missingId;
            }
            id = R.id.tvAntiCheatTitle;
            AppCompatTextView tvAntiCheatTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAntiCheatTitle == null) {
                break missingId;
            }
            id = R.id.tvAppealStatus;
            AppCompatTextView tvAppealStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvAppealStatus == null) {
                break missingId;
            }
            // This field, and the three value fields below, take camelCase names, but their ids in
            // the layout are snake_case. Renaming an id in the layout means changing the R.id
            // reference here as well.
            id = R.id.tv_last_activ_date;
            TextView tvLastActivDate = ViewBindings.findChildViewById(rootView, id);
            if (tvLastActivDate == null) {
                break missingId;
            }
            id = R.id.tv_value_1;
            TextView tvValue1 = ViewBindings.findChildViewById(rootView, id);
            if (tvValue1 == null) {
                break missingId;
            }
            id = R.id.tv_value_2;
            TextView tvValue2 = ViewBindings.findChildViewById(rootView, id);
            if (tvValue2 == null) {
                break missingId;
            }
            id = R.id.tv_value_3;
            TextView tvValue3 = ViewBindings.findChildViewById(rootView, id);
            if (tvValue3 == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; a different root type fails this cast with
            // ClassCastException even though every child was found.
            return new ItemActivHistoryBinding((ConstraintLayout) rootView, btnAppeal, divider,
                    groupAntiCheat, guideline55, ivChevron, ivTrend, tvAntiCheatTitle,
                    tvAppealStatus, tvLastActivDate, tvValue1, tvValue2, tvValue3);
        }
        // getResourceName gives the full package:type/name of the missing id. If tv_value_2 were
        // absent, the message would end in id/tv_value_2.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
