/*
 * Binds the twenty child views of the dialog_challenge_quiz_result layout, rooted in a
 * ConstraintLayout, to final fields. They are close and positive buttons, an image, title and
 * description text, title and value text for score, time and correct answers with a divider each,
 * and the ConstraintLayout helpers: a Barrier, three Groups and two Guidelines. Both inflate
 * overloads end in bind, which resolves the twenty ids one after another and builds the binding
 * only when every lookup succeeds. A single missing view, helpers included, makes binding throw.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class DialogChallengeQuizResultBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A Barrier positions itself from the views the layout lists in it. It is still a required
     * lookup, so removing it from the layout breaks bind.
     */
    @NonNull
    public final Barrier barrierDesc;

    @NonNull
    public final ImageButton btnDialogClose;

    @NonNull
    public final Button btnPositive;

    /**
     * Typed as plain View, so only View methods such as setVisibility are available without a
     * cast.
     */
    @NonNull
    public final View dividerCorrectAnswers;

    @NonNull
    public final View dividerScore;

    @NonNull
    public final View dividerTime;

    /**
     * Setting visibility on a ConstraintLayout Group applies it to every view the layout lists in
     * that group. Callers can show or hide that whole set through this one field.
     */
    @NonNull
    public final Group grpCorrectAnswers;

    @NonNull
    public final Group grpScore;

    @NonNull
    public final Group grpTime;

    /**
     * Like guideStart, this invisible Guideline only positions other views, yet a missing one
     * still fails bind.
     */
    @NonNull
    public final Guideline guideEnd;

    @NonNull
    public final Guideline guideStart;

    @NonNull
    public final ImageView ivSvg;

    /**
     * Each metric has a Title and a Value TextView; score and time follow the same pairing below.
     */
    @NonNull
    public final TextView tvCorrectAnswersTitle;

    @NonNull
    public final TextView tvCorrectAnswersValue;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvScoreTitle;

    @NonNull
    public final TextView tvScoreValue;

    @NonNull
    public final TextView tvTimeTitle;

    @NonNull
    public final TextView tvTimeValue;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private. bind is its only caller and passes the twenty looked-up children in the order the
     * fields are declared.
     */
    private DialogChallengeQuizResultBinding(@NonNull ConstraintLayout rootView,
            @NonNull Barrier barrierDesc, @NonNull ImageButton btnDialogClose,
            @NonNull Button btnPositive, @NonNull View dividerCorrectAnswers,
            @NonNull View dividerScore, @NonNull View dividerTime, @NonNull Group grpCorrectAnswers,
            @NonNull Group grpScore, @NonNull Group grpTime, @NonNull Guideline guideEnd,
            @NonNull Guideline guideStart, @NonNull ImageView ivSvg,
            @NonNull TextView tvCorrectAnswersTitle, @NonNull TextView tvCorrectAnswersValue,
            @NonNull TextView tvDesc, @NonNull TextView tvScoreTitle, @NonNull TextView tvScoreValue,
            @NonNull TextView tvTimeTitle, @NonNull TextView tvTimeValue,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.barrierDesc = barrierDesc;
        this.btnDialogClose = btnDialogClose;
        this.btnPositive = btnPositive;
        this.dividerCorrectAnswers = dividerCorrectAnswers;
        this.dividerScore = dividerScore;
        this.dividerTime = dividerTime;
        this.grpCorrectAnswers = grpCorrectAnswers;
        this.grpScore = grpScore;
        this.grpTime = grpTime;
        this.guideEnd = guideEnd;
        this.guideStart = guideStart;
        this.ivSvg = ivSvg;
        this.tvCorrectAnswersTitle = tvCorrectAnswersTitle;
        this.tvCorrectAnswersValue = tvCorrectAnswersValue;
        this.tvDesc = tvDesc;
        this.tvScoreTitle = tvScoreTitle;
        this.tvScoreValue = tvScoreValue;
        this.tvTimeTitle = tvTimeTitle;
        this.tvTimeValue = tvTimeValue;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogChallengeQuizResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent, so the root is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogChallengeQuizResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns this layout's root rather than parent. This
        // matters because bind casts its argument to ConstraintLayout. At this step, a given
        // parent only provides layout params.
        View root = inflater.inflate(R.layout.dialog_challenge_quiz_result, parent, false);
        // A null parent with attachToParent true throws NullPointerException on addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogChallengeQuizResultBinding bind(@NonNull View rootView) {
        // Updated before each lookup so that, on failure, it identifies exactly the view the
        // layout lacked.
        int id;
        // Lookups run in alphabetical order of the ids, and the first missing one ends the block.
        // Later views are not checked, so adding one missing view to the layout can reveal the
        // next.
        missingId: {
            id = R.id.barrier_desc;
            // Barrier, Group and Guideline are found like ordinary views because they are View
            // subclasses with ids in the layout.
            Barrier barrierDesc = ViewBindings.findChildViewById(rootView, id);
            if (barrierDesc == null) {
                break missingId;
            }

            id = R.id.btn_dialog_close;
            ImageButton btnDialogClose = ViewBindings.findChildViewById(rootView, id);
            if (btnDialogClose == null) {
                break missingId;
            }

            id = R.id.btn_positive;
            Button btnPositive = ViewBindings.findChildViewById(rootView, id);
            if (btnPositive == null) {
                break missingId;
            }

            id = R.id.divider_correct_answers;
            View dividerCorrectAnswers = ViewBindings.findChildViewById(rootView, id);
            if (dividerCorrectAnswers == null) {
                break missingId;
            }

            id = R.id.divider_score;
            View dividerScore = ViewBindings.findChildViewById(rootView, id);
            if (dividerScore == null) {
                break missingId;
            }

            id = R.id.divider_time;
            View dividerTime = ViewBindings.findChildViewById(rootView, id);
            if (dividerTime == null) {
                break missingId;
            }

            id = R.id.grp_correct_answers;
            Group grpCorrectAnswers = ViewBindings.findChildViewById(rootView, id);
            if (grpCorrectAnswers == null) {
                break missingId;
            }

            id = R.id.grp_score;
            Group grpScore = ViewBindings.findChildViewById(rootView, id);
            if (grpScore == null) {
                break missingId;
            }

            id = R.id.grp_time;
            Group grpTime = ViewBindings.findChildViewById(rootView, id);
            if (grpTime == null) {
                break missingId;
            }

            id = R.id.guide_end;
            Guideline guideEnd = ViewBindings.findChildViewById(rootView, id);
            if (guideEnd == null) {
                break missingId;
            }

            id = R.id.guide_start;
            Guideline guideStart = ViewBindings.findChildViewById(rootView, id);
            if (guideStart == null) {
                break missingId;
            }

            id = R.id.iv_svg;
            ImageView ivSvg = ViewBindings.findChildViewById(rootView, id);
            if (ivSvg == null) {
                break missingId;
            }

            id = R.id.tv_correct_answers_title;
            TextView tvCorrectAnswersTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCorrectAnswersTitle == null) {
                break missingId;
            }

            id = R.id.tv_correct_answers_value;
            TextView tvCorrectAnswersValue = ViewBindings.findChildViewById(rootView, id);
            if (tvCorrectAnswersValue == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_score_title;
            TextView tvScoreTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvScoreTitle == null) {
                break missingId;
            }

            id = R.id.tv_score_value;
            TextView tvScoreValue = ViewBindings.findChildViewById(rootView, id);
            if (tvScoreValue == null) {
                break missingId;
            }

            id = R.id.tv_time_title;
            TextView tvTimeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeTitle == null) {
                break missingId;
            }

            id = R.id.tv_time_value;
            TextView tvTimeValue = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeValue == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only after all twenty lookups succeed. The cast requires the root to be a
            // ConstraintLayout; otherwise it throws ClassCastException.
            return new DialogChallengeQuizResultBinding((ConstraintLayout) rootView, barrierDesc,
                    btnDialogClose, btnPositive, dividerCorrectAnswers, dividerScore, dividerTime,
                    grpCorrectAnswers, grpScore, grpTime, guideEnd, guideStart, ivSvg,
                    tvCorrectAnswersTitle, tvCorrectAnswersValue, tvDesc, tvScoreTitle,
                    tvScoreValue, tvTimeTitle, tvTimeValue, tvTitle);
        }
        // Example: if every view up to iv_svg is found but tv_correct_answers_title is not, id
        // equals R.id.tv_correct_answers_title, and the message names
        // package:id/tv_correct_answers_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
