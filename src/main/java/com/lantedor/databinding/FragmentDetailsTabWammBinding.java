/*
 * Holds direct references to the views of the challenge details tab layout, so callers read fields
 * instead of searching the view tree each time. inflate builds the tree from the layout resource,
 * optionally attaches it to a parent, and hands the root to bind. bind looks up each required view
 * by id in a fixed order and passes them all to the private constructor. The first absent id stops
 * the lookups and raises a NullPointerException naming that resource, so a returned binding never
 * holds a null looked-up view. The root NestedScrollView also fills the scrollView field, and two
 * included layouts are exposed through their own binding objects rather than as plain views.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class FragmentDetailsTabWammBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot; bind stores the same object in scrollView
     * too.
     */
    @NonNull
    private final NestedScrollView rootView;

    /**
     * A ConstraintLayout Barrier draws nothing itself, yet bind still fails if the barrier_date id
     * is absent from the layout.
     */
    @NonNull
    public final Barrier barrierDate;

    @NonNull
    public final Barrier barrierTitle;

    @NonNull
    public final ConstraintLayout clMedalQuiz;

    @NonNull
    public final ConstraintLayout clMedalReferral;

    @NonNull
    public final CardView cvMedal;

    @NonNull
    public final CardView cvMedalQuiz;

    @NonNull
    public final View divDate;

    @NonNull
    public final View divFreePaidEntry;

    @NonNull
    public final View divSoloType;

    @NonNull
    public final View divTitle;

    @NonNull
    public final View divTnc;

    /**
     * Not a view but the binding of an included layout, built by passing the view found under
     * grpPeopleJoined to that binding's bind; its children are reached through this object.
     */
    @NonNull
    public final IncludeChallengeDetailsPeopleJoinedBinding grpPeopleJoined;

    /**
     * A ConstraintLayout Group: setting its visibility applies to every view it references, so
     * toggling this shows or hides several views at once.
     */
    @NonNull
    public final Group grpReferral;

    @NonNull
    public final ImageView ivCaretTnc;

    @NonNull
    public final ImageView ivChallengeSoloType;

    @NonNull
    public final ImageView ivDate;

    @NonNull
    public final ImageView ivFreePaidEntry;

    @NonNull
    public final ImageView ivMedalQuiz;

    @NonNull
    public final ImageView ivMedalReferral;

    @NonNull
    public final ImageView ivReferralCopy;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final ImageView ivStepsGoal;

    @NonNull
    public final ImageView ivTitle;

    @NonNull
    public final ImageView ivTnc;

    /**
     * Wrapped like grpPeopleJoined, from the view found under layout_item_challenge_medal.
     */
    @NonNull
    public final ItemChallengeMedalWammBinding layoutItemChallengeMedal;

    @NonNull
    public final LinearLayout llFreeRewards;

    /**
     * Never looked up by id: bind fills it by casting the root, so it is the same object as
     * rootView and getRoot().
     */
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvFreeMedalDescription;

    @NonNull
    public final TextView tvFreePaidEntry;

    @NonNull
    public final TextView tvMedalDescriptionQuiz;

    @NonNull
    public final TextView tvQuizTitle;

    @NonNull
    public final TextView tvReferralDescription;

    @NonNull
    public final TextView tvReferralTitle;

    @NonNull
    public final TextView tvSoloType;

    @NonNull
    public final TextView tvStepsGoal;

    @NonNull
    public final TextView tvTask;

    @NonNull
    public final TextView tvTaskDescription;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTnc;

    @NonNull
    public final TextView tvViewDetailsChallenge;

    @NonNull
    public final TextView tvWonThisQuiz;

    @NonNull
    public final TextView tvWonThisReferral;

    /**
     * Private, so instances only come from bind, which has already null-checked each view. Many
     * parameters share a type (sixteen TextViews, eleven ImageViews, five plain Views), so two
     * swapped arguments in bind would still compile and silently cross the fields; keep the two
     * orders matched.
     */
    private FragmentDetailsTabWammBinding(@NonNull NestedScrollView rootView, @NonNull Barrier barrierDate,
            @NonNull Barrier barrierTitle, @NonNull ConstraintLayout clMedalQuiz,
            @NonNull ConstraintLayout clMedalReferral, @NonNull CardView cvMedal, @NonNull CardView cvMedalQuiz,
            @NonNull View divDate, @NonNull View divFreePaidEntry, @NonNull View divSoloType, @NonNull View divTitle,
            @NonNull View divTnc, @NonNull IncludeChallengeDetailsPeopleJoinedBinding grpPeopleJoined,
            @NonNull Group grpReferral, @NonNull ImageView ivCaretTnc, @NonNull ImageView ivChallengeSoloType,
            @NonNull ImageView ivDate, @NonNull ImageView ivFreePaidEntry, @NonNull ImageView ivMedalQuiz,
            @NonNull ImageView ivMedalReferral, @NonNull ImageView ivReferralCopy, @NonNull ImageView ivShare,
            @NonNull ImageView ivStepsGoal, @NonNull ImageView ivTitle, @NonNull ImageView ivTnc,
            @NonNull ItemChallengeMedalWammBinding layoutItemChallengeMedal, @NonNull LinearLayout llFreeRewards,
            @NonNull NestedScrollView scrollView, @NonNull TextView tvDate, @NonNull TextView tvFreeMedalDescription,
            @NonNull TextView tvFreePaidEntry, @NonNull TextView tvMedalDescriptionQuiz,
            @NonNull TextView tvQuizTitle, @NonNull TextView tvReferralDescription,
            @NonNull TextView tvReferralTitle, @NonNull TextView tvSoloType, @NonNull TextView tvStepsGoal,
            @NonNull TextView tvTask, @NonNull TextView tvTaskDescription, @NonNull TextView tvTitle,
            @NonNull TextView tvTnc, @NonNull TextView tvViewDetailsChallenge, @NonNull TextView tvWonThisQuiz,
            @NonNull TextView tvWonThisReferral) {
        this.rootView = rootView;
        this.barrierDate = barrierDate;
        this.barrierTitle = barrierTitle;
        this.clMedalQuiz = clMedalQuiz;
        this.clMedalReferral = clMedalReferral;
        this.cvMedal = cvMedal;
        this.cvMedalQuiz = cvMedalQuiz;
        this.divDate = divDate;
        this.divFreePaidEntry = divFreePaidEntry;
        this.divSoloType = divSoloType;
        this.divTitle = divTitle;
        this.divTnc = divTnc;
        // Receives the wrapper binding for the include, not the raw included view.
        this.grpPeopleJoined = grpPeopleJoined;
        this.grpReferral = grpReferral;
        this.ivCaretTnc = ivCaretTnc;
        this.ivChallengeSoloType = ivChallengeSoloType;
        this.ivDate = ivDate;
        this.ivFreePaidEntry = ivFreePaidEntry;
        this.ivMedalQuiz = ivMedalQuiz;
        this.ivMedalReferral = ivMedalReferral;
        this.ivReferralCopy = ivReferralCopy;
        this.ivShare = ivShare;
        this.ivStepsGoal = ivStepsGoal;
        this.ivTitle = ivTitle;
        this.ivTnc = ivTnc;
        this.layoutItemChallengeMedal = layoutItemChallengeMedal;
        this.llFreeRewards = llFreeRewards;
        // Same object as rootView, passed separately by bind.
        this.scrollView = scrollView;
        this.tvDate = tvDate;
        this.tvFreeMedalDescription = tvFreeMedalDescription;
        this.tvFreePaidEntry = tvFreePaidEntry;
        this.tvMedalDescriptionQuiz = tvMedalDescriptionQuiz;
        this.tvQuizTitle = tvQuizTitle;
        this.tvReferralDescription = tvReferralDescription;
        this.tvReferralTitle = tvReferralTitle;
        this.tvSoloType = tvSoloType;
        this.tvStepsGoal = tvStepsGoal;
        this.tvTask = tvTask;
        this.tvTaskDescription = tvTaskDescription;
        this.tvTitle = tvTitle;
        this.tvTnc = tvTnc;
        this.tvViewDetailsChallenge = tvViewDetailsChallenge;
        this.tvWonThisQuiz = tvWonThisQuiz;
        this.tvWonThisReferral = tvWonThisReferral;
    }

    /**
     * Returns the exact root handed to bind, with the narrower NestedScrollView type in place of
     * the interface's View.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so layout_ attributes on the root are not resolved against any parent and
     * the view is left unattached for the caller to place.
     */
    @NonNull
    public static FragmentDetailsTabWammBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; with true and a null parent,
     * parent.addView throws a NullPointerException.
     */
    @NonNull
    public static FragmentDetailsTabWammBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is always false here while parent is still passed, so the inflater can build
        // layout parameters suited to parent yet returns this layout's own root; with true it
        // would return parent, and bind would then search the wrong view.
        View root = inflater.inflate(R.layout.fragment_details_tab_wamm, parent, false);
        if (attachToParent) {
            // The view joins parent before bind runs, so if bind then throws, the view stays
            // attached to parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any root already holding this layout, which must be a NestedScrollView or the casts
     * below throw ClassCastException. Lookups run in field order, and that order decides what is
     * reported: if both iv_date and tv_date are absent, the block is left at iv_date, so only
     * iv_date is named, and tv_date is reported only on a later attempt.
     */
    @NonNull
    public static FragmentDetailsTabWammBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so that a missing view can be reported by name.
        int id;
        // Labelled block: each failed lookup breaks past the return at its end to the throw below,
        // with id still holding the id that failed.
        missingId: {
            id = R.id.barrier_date;
            // findChildViewById searches the children of rootView, not rootView itself, and
            // returns null when nothing matches. The result is cast to the declared variable type,
            // so a view of another class under this id throws ClassCastException here instead of
            // reaching the null check.
            Barrier barrierDate = ViewBindings.findChildViewById(rootView, id);
            if (barrierDate == null) {
                break missingId;
            }

            id = R.id.barrier_title;
            Barrier barrierTitle = ViewBindings.findChildViewById(rootView, id);
            if (barrierTitle == null) {
                break missingId;
            }

            id = R.id.clMedalQuiz;
            ConstraintLayout clMedalQuiz = ViewBindings.findChildViewById(rootView, id);
            if (clMedalQuiz == null) {
                break missingId;
            }

            id = R.id.clMedalReferral;
            ConstraintLayout clMedalReferral = ViewBindings.findChildViewById(rootView, id);
            if (clMedalReferral == null) {
                break missingId;
            }

            // Field names are camelCase while some resource ids are snake_case, as cv_medal feeds
            // cvMedal; the id string here must match the layout, whatever the field is called.
            id = R.id.cv_medal;
            CardView cvMedal = ViewBindings.findChildViewById(rootView, id);
            if (cvMedal == null) {
                break missingId;
            }

            id = R.id.cvMedalQuiz;
            CardView cvMedalQuiz = ViewBindings.findChildViewById(rootView, id);
            if (cvMedalQuiz == null) {
                break missingId;
            }

            id = R.id.div_date;
            // Typed as a plain View, so any view class under div_date passes the lookup.
            View divDate = ViewBindings.findChildViewById(rootView, id);
            if (divDate == null) {
                break missingId;
            }

            id = R.id.divFreePaidEntry;
            View divFreePaidEntry = ViewBindings.findChildViewById(rootView, id);
            if (divFreePaidEntry == null) {
                break missingId;
            }

            id = R.id.divSoloType;
            View divSoloType = ViewBindings.findChildViewById(rootView, id);
            if (divSoloType == null) {
                break missingId;
            }

            id = R.id.divTitle;
            View divTitle = ViewBindings.findChildViewById(rootView, id);
            if (divTitle == null) {
                break missingId;
            }

            id = R.id.divTnc;
            View divTnc = ViewBindings.findChildViewById(rootView, id);
            if (divTnc == null) {
                break missingId;
            }

            // Looked up as a plain View because only the include's root is needed at this point.
            id = R.id.grpPeopleJoined;
            View grpPeopleJoined = ViewBindings.findChildViewById(rootView, id);
            if (grpPeopleJoined == null) {
                break missingId;
            }
            // Converted straight after the null check, so a missing include is reported under
            // grpPeopleJoined, and the lookups after it run only once this conversion has
            // returned.
            IncludeChallengeDetailsPeopleJoinedBinding binding_grpPeopleJoined = IncludeChallengeDetailsPeopleJoinedBinding.bind(grpPeopleJoined);

            id = R.id.grpReferral;
            // A Group has no visible content, but it must still be present in the layout or
            // binding fails here.
            Group grpReferral = ViewBindings.findChildViewById(rootView, id);
            if (grpReferral == null) {
                break missingId;
            }

            id = R.id.ivCaretTnc;
            ImageView ivCaretTnc = ViewBindings.findChildViewById(rootView, id);
            if (ivCaretTnc == null) {
                break missingId;
            }

            id = R.id.ivChallengeSoloType;
            ImageView ivChallengeSoloType = ViewBindings.findChildViewById(rootView, id);
            if (ivChallengeSoloType == null) {
                break missingId;
            }

            id = R.id.iv_date;
            ImageView ivDate = ViewBindings.findChildViewById(rootView, id);
            if (ivDate == null) {
                break missingId;
            }

            id = R.id.ivFreePaidEntry;
            ImageView ivFreePaidEntry = ViewBindings.findChildViewById(rootView, id);
            if (ivFreePaidEntry == null) {
                break missingId;
            }

            id = R.id.ivMedalQuiz;
            ImageView ivMedalQuiz = ViewBindings.findChildViewById(rootView, id);
            if (ivMedalQuiz == null) {
                break missingId;
            }

            id = R.id.ivMedalReferral;
            ImageView ivMedalReferral = ViewBindings.findChildViewById(rootView, id);
            if (ivMedalReferral == null) {
                break missingId;
            }

            id = R.id.ivReferralCopy;
            ImageView ivReferralCopy = ViewBindings.findChildViewById(rootView, id);
            if (ivReferralCopy == null) {
                break missingId;
            }

            id = R.id.ivShare;
            ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
            if (ivShare == null) {
                break missingId;
            }

            id = R.id.ivStepsGoal;
            ImageView ivStepsGoal = ViewBindings.findChildViewById(rootView, id);
            if (ivStepsGoal == null) {
                break missingId;
            }

            id = R.id.ivTitle;
            ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
            if (ivTitle == null) {
                break missingId;
            }

            id = R.id.ivTnc;
            ImageView ivTnc = ViewBindings.findChildViewById(rootView, id);
            if (ivTnc == null) {
                break missingId;
            }

            id = R.id.layout_item_challenge_medal;
            // Second include, found and checked the same way as grpPeopleJoined before its binding
            // is built.
            View layoutItemChallengeMedal = ViewBindings.findChildViewById(rootView, id);
            if (layoutItemChallengeMedal == null) {
                break missingId;
            }
            ItemChallengeMedalWammBinding binding_layoutItemChallengeMedal = ItemChallengeMedalWammBinding.bind(layoutItemChallengeMedal);

            id = R.id.llFreeRewards;
            LinearLayout llFreeRewards = ViewBindings.findChildViewById(rootView, id);
            if (llFreeRewards == null) {
                break missingId;
            }

            // No id is assigned or checked for this field. A root that is not a NestedScrollView
            // throws ClassCastException at this cast, and only after every earlier lookup
            // succeeded.
            NestedScrollView scrollView = (NestedScrollView) rootView;

            // id is reassigned from here on, so the failure report again names the lookup in
            // progress.
            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvFreeMedalDescription;
            TextView tvFreeMedalDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvFreeMedalDescription == null) {
                break missingId;
            }

            id = R.id.tvFreePaidEntry;
            TextView tvFreePaidEntry = ViewBindings.findChildViewById(rootView, id);
            if (tvFreePaidEntry == null) {
                break missingId;
            }

            id = R.id.tvMedalDescriptionQuiz;
            TextView tvMedalDescriptionQuiz = ViewBindings.findChildViewById(rootView, id);
            if (tvMedalDescriptionQuiz == null) {
                break missingId;
            }

            id = R.id.tvQuizTitle;
            TextView tvQuizTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvQuizTitle == null) {
                break missingId;
            }

            id = R.id.tvReferralDescription;
            TextView tvReferralDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvReferralDescription == null) {
                break missingId;
            }

            id = R.id.tvReferralTitle;
            TextView tvReferralTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvReferralTitle == null) {
                break missingId;
            }

            id = R.id.tvSoloType;
            TextView tvSoloType = ViewBindings.findChildViewById(rootView, id);
            if (tvSoloType == null) {
                break missingId;
            }

            id = R.id.tvStepsGoal;
            TextView tvStepsGoal = ViewBindings.findChildViewById(rootView, id);
            if (tvStepsGoal == null) {
                break missingId;
            }

            id = R.id.tvTask;
            TextView tvTask = ViewBindings.findChildViewById(rootView, id);
            if (tvTask == null) {
                break missingId;
            }

            id = R.id.tvTaskDescription;
            TextView tvTaskDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvTaskDescription == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvTnc;
            TextView tvTnc = ViewBindings.findChildViewById(rootView, id);
            if (tvTnc == null) {
                break missingId;
            }

            id = R.id.tvViewDetailsChallenge;
            TextView tvViewDetailsChallenge = ViewBindings.findChildViewById(rootView, id);
            if (tvViewDetailsChallenge == null) {
                break missingId;
            }

            id = R.id.tvWonThisQuiz;
            TextView tvWonThisQuiz = ViewBindings.findChildViewById(rootView, id);
            if (tvWonThisQuiz == null) {
                break missingId;
            }

            // Last lookup: if only this view is absent, all the earlier views were found and that
            // work is discarded by the throw.
            id = R.id.tvWonThisReferral;
            TextView tvWonThisReferral = ViewBindings.findChildViewById(rootView, id);
            if (tvWonThisReferral == null) {
                break missingId;
            }

            // Reached only when every lookup above found its view. rootView is cast again for the
            // root field, so root and scrollView receive the same object.
            return new FragmentDetailsTabWammBinding((NestedScrollView) rootView, barrierDate, barrierTitle,
                    clMedalQuiz, clMedalReferral, cvMedal, cvMedalQuiz, divDate, divFreePaidEntry, divSoloType,
                    divTitle, divTnc, binding_grpPeopleJoined, grpReferral, ivCaretTnc, ivChallengeSoloType, ivDate,
                    ivFreePaidEntry, ivMedalQuiz, ivMedalReferral, ivReferralCopy, ivShare, ivStepsGoal, ivTitle,
                    ivTnc, binding_layoutItemChallengeMedal, llFreeRewards, scrollView, tvDate, tvFreeMedalDescription,
                    tvFreePaidEntry, tvMedalDescriptionQuiz, tvQuizTitle, tvReferralDescription, tvReferralTitle,
                    tvSoloType, tvStepsGoal, tvTask, tvTaskDescription, tvTitle, tvTnc, tvViewDetailsChallenge,
                    tvWonThisQuiz, tvWonThisReferral);
        }
        // Runs only after a break; id holds the last lookup attempted, so one missing view is
        // named even if several are absent. getResourceName gives the package:type/entry form of
        // that id.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked exception, so callers need not catch it; a layout missing a required view
        // fails on first bind rather than later when a field is used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
