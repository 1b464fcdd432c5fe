/*
 * Wraps one inflated ConstraintLayout tree and holds typed references to fourteen of its child
 * views, so callers read fields instead of repeating id lookups. Control enters through either
 * inflate overload, which inflates R.layout.layout_info_challenges and passes the root to bind. It
 * can also enter through bind directly when the view tree already exists. bind resolves each id in
 * a fixed order and either builds the binding through the private constructor or throws on the
 * first id it cannot find, so a returned instance holds no null field. No state is kept beyond
 * these final references.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

/**
 * Binding for accessing views in XML layout file.
 * <p>
 * Represents a layout file and provides reference access for its views.
 */
public final class LayoutInfoChallengesBinding implements ViewBinding {

    /**
     * Root of the bound tree. It is the same view passed to bind, cast to ConstraintLayout, and
     * callers reach it only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as plain View, so only View methods are available without a cast, and bind accepts any
     * view type that carries R.id.bgProgress.
     */
    @NonNull
    public final View bgProgress;

    @NonNull
    public final ImageView imgInfoType;

    @NonNull
    public final View layoutLineDiv;

    /**
     * A ConstraintLayout Group draws nothing itself. Changing its visibility changes the
     * visibility of the views it references in the layout, so one call can show or hide several
     * views together.
     */
    @NonNull
    public final Group layoutNumberProgress;

    @NonNull
    public final Group layoutNumberProgressJoined;

    @NonNull
    public final TextView txtCorporateName;

    @NonNull
    public final TextView txtDurationTime;

    @NonNull
    public final TextView txtNumberProgress;

    @NonNull
    public final TextView txtStepsGoal;

    @NonNull
    public final TextView txtTitleDuration;

    @NonNull
    public final TextView txtTitleProgress;

    @NonNull
    public final TextView txtTitleStepsGoal;

    @NonNull
    public final TextView txtTitleType;

    @NonNull
    public final TextView txtType;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null. The constructor only stores the references.
     */
    private LayoutInfoChallengesBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull View bgProgress, @NonNull ImageView imgInfoType,
                                        @NonNull View layoutLineDiv, @NonNull Group layoutNumberProgress,
                                        @NonNull Group layoutNumberProgressJoined,
                                        @NonNull TextView txtCorporateName,
                                        @NonNull TextView txtDurationTime,
                                        @NonNull TextView txtNumberProgress,
                                        @NonNull TextView txtStepsGoal,
                                        @NonNull TextView txtTitleDuration,
                                        @NonNull TextView txtTitleProgress,
                                        @NonNull TextView txtTitleStepsGoal,
                                        @NonNull TextView txtTitleType, @NonNull TextView txtType) {
        this.rootView = rootView;
        this.bgProgress = bgProgress;
        this.imgInfoType = imgInfoType;
        this.layoutLineDiv = layoutLineDiv;
        this.layoutNumberProgress = layoutNumberProgress;
        this.layoutNumberProgressJoined = layoutNumberProgressJoined;
        this.txtCorporateName = txtCorporateName;
        this.txtDurationTime = txtDurationTime;
        this.txtNumberProgress = txtNumberProgress;
        this.txtStepsGoal = txtStepsGoal;
        this.txtTitleDuration = txtTitleDuration;
        this.txtTitleProgress = txtTitleProgress;
        this.txtTitleStepsGoal = txtTitleStepsGoal;
        this.txtTitleType = txtTitleType;
        this.txtType = txtType;
    }

    /**
     * Returns the same root instance on every call. Pass it to setContentView or add it to a
     * parent to display the bound views.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container and is not
     * attached. The caller must add getRoot to a hierarchy itself.
     */
    @NonNull
    public static LayoutInfoChallengesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, or parent.addView throws
     * NullPointerException after inflation has already happened.
     */
    @NonNull
    public static LayoutInfoChallengesBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root's layout params are generated from it. Attachment stays
        // false here so that inflate returns the layout's own root rather than the parent, and
        // that root is what bind needs.
        View root = inflater.inflate(R.layout.layout_info_challenges, parent, false);
        if (attachToParent) {
            // Attaching by hand keeps root as the value passed to bind, which casts it to
            // ConstraintLayout.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutInfoChallengesBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Any failed lookup breaks out of this labelled block with id still holding the missing
        // id, skips the constructor call and falls through to the throw. Lookups after the first
        // missing view are not attempted.
        missingId:
        {
            id = R.id.bgProgress;
            View bgProgress = ViewBindings.findChildViewById(rootView, id);
            if (bgProgress == null) {
                break missingId;
            }

            id = R.id.img_info_type;
            // The generic result is cast to ImageView on assignment, so a view with this id but of
            // another type throws ClassCastException instead of being reported as missing.
            ImageView imgInfoType = ViewBindings.findChildViewById(rootView, id);
            if (imgInfoType == null) {
                break missingId;
            }

            id = R.id.layout_line_div;
            View layoutLineDiv = ViewBindings.findChildViewById(rootView, id);
            if (layoutLineDiv == null) {
                break missingId;
            }

            id = R.id.layout_number_progress;
            Group layoutNumberProgress = ViewBindings.findChildViewById(rootView, id);
            if (layoutNumberProgress == null) {
                break missingId;
            }

            id = R.id.layout_number_progress_joined;
            Group layoutNumberProgressJoined = ViewBindings.findChildViewById(rootView, id);
            if (layoutNumberProgressJoined == null) {
                break missingId;
            }

            id = R.id.txt_corporate_name;
            TextView txtCorporateName = ViewBindings.findChildViewById(rootView, id);
            if (txtCorporateName == null) {
                break missingId;
            }

            id = R.id.txt_duration_time;
            TextView txtDurationTime = ViewBindings.findChildViewById(rootView, id);
            if (txtDurationTime == null) {
                break missingId;
            }

            id = R.id.txt_number_progress;
            TextView txtNumberProgress = ViewBindings.findChildViewById(rootView, id);
            if (txtNumberProgress == null) {
                break missingId;
            }

            id = R.id.txt_steps_goal;
            TextView txtStepsGoal = ViewBindings.findChildViewById(rootView, id);
            if (txtStepsGoal == null) {
                break missingId;
            }

            id = R.id.txt_title_duration;
            TextView txtTitleDuration = ViewBindings.findChildViewById(rootView, id);
            if (txtTitleDuration == null) {
                break missingId;
            }

            id = R.id.txt_title_progress;
            TextView txtTitleProgress = ViewBindings.findChildViewById(rootView, id);
            if (txtTitleProgress == null) {
                break missingId;
            }

            id = R.id.txt_title_steps_goal;
            TextView txtTitleStepsGoal = ViewBindings.findChildViewById(rootView, id);
            if (txtTitleStepsGoal == null) {
                break missingId;
            }

            id = R.id.txt_title_type;
            TextView txtTitleType = ViewBindings.findChildViewById(rootView, id);
            if (txtTitleType == null) {
                break missingId;
            }

            id = R.id.txt_type;
            TextView txtType = ViewBindings.findChildViewById(rootView, id);
            if (txtType == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups found a view. The cast throws
            // ClassCastException if rootView is not a ConstraintLayout.
            return new LayoutInfoChallengesBinding((ConstraintLayout) rootView, bgProgress,
                    imgInfoType, layoutLineDiv, layoutNumberProgress, layoutNumberProgressJoined,
                    txtCorporateName, txtDurationTime, txtNumberProgress, txtStepsGoal,
                    txtTitleDuration, txtTitleProgress, txtTitleStepsGoal, txtTitleType, txtType);
        }
        // Turns the numeric id into its resource name for the message. For example, if bgProgress
        // is found but img_info_type is not, id still equals R.id.img_info_type here, so that name
        // is reported.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is an unchecked NullPointerException, so a broken layout fails at bind time
        // without callers of inflate or bind having to catch anything.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
