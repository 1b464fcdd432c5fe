/*
 * Binds the seven child views of the fragment_atw_side_quest_quiz layout: two buttons, a back
 * image, a list and three text views. Callers get an instance from inflate or bind and reach the
 * views through its public fields. inflate builds the view tree and hands its root to bind. bind
 * resolves each id in a fixed order, and only if all are present does it build the object.
 * Otherwise it throws a NullPointerException naming the first id that was missing.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

/**
 * A view binding class for the 'fragment_atw_side_quest_quiz' layout file.
 */
public final class FragmentAtwSideQuestQuizBinding implements ViewBinding {
    /**
     * The layout root, returned by getRoot with its concrete ConstraintLayout type. It comes from
     * a cast in bind that requires the layout's root to be a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnAction;

    @NonNull
    public final AppCompatButton btnSkip;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final RecyclerView rvSideQuestQuizList;

    @NonNull
    public final AppCompatTextView tvSideQuestQuizNote;

    @NonNull
    public final AppCompatTextView tvSideQuestQuizQuestionTitle;

    @NonNull
    public final AppCompatTextView tvSideQuestQuizTitle;

    /**
     * Private, so the only way in is bind, which passes only views it has already checked for
     * null.
     */
    private FragmentAtwSideQuestQuizBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull AppCompatButton btnAction,
                                            @NonNull AppCompatButton btnSkip,
                                            @NonNull AppCompatImageView ivBack,
                                            @NonNull RecyclerView rvSideQuestQuizList,
                                            @NonNull AppCompatTextView tvSideQuestQuizNote,
                                            @NonNull AppCompatTextView tvSideQuestQuizQuestionTitle,
                                            @NonNull AppCompatTextView tvSideQuestQuizTitle) {
        this.rootView = rootView;
        this.btnAction = btnAction;
        this.btnSkip = btnSkip;
        this.ivBack = ivBack;
        this.rvSideQuestQuizList = rvSideQuestQuizList;
        this.tvSideQuestQuizNote = tvSideQuestQuizNote;
        this.tvSideQuestQuizQuestionTitle = tvSideQuestQuizQuestionTitle;
        this.tvSideQuestQuizTitle = tvSideQuestQuizTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a parent and is not
     * attached anywhere.
     */
    @NonNull
    public static FragmentAtwSideQuestQuizBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Uses the parent only for layout parameters during inflation. Attaching happens afterwards
     * through addView, and only when attachToParent is true; a null parent is acceptable only when
     * attachToParent is false.
     */
    @NonNull
    public static FragmentAtwSideQuestQuizBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_atw_side_quest_quiz, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAtwSideQuestQuizBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block acts as an early exit. Any failed lookup breaks out with id still set
        // to the id just searched, which the code after the block reports.
        missingId:
        {
            // btn_action is checked first, so if both buttons were absent the error would name
            // btn_action, not btn_skip.
            id = R.id.btn_action;
            AppCompatButton btnAction = ViewBindings.findChildViewById(rootView, id);
            if (btnAction == null) {
                break missingId;
            }

            id = R.id.btn_skip;
            AppCompatButton btnSkip = ViewBindings.findChildViewById(rootView, id);
            if (btnSkip == null) {
                break missingId;
            }

            id = R.id.iv_back;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            // The RecyclerView is only located here. Its adapter and layout manager are left for
            // the caller to set.
            id = R.id.rv_side_quest_quiz_list;
            RecyclerView rvSideQuestQuizList = ViewBindings.findChildViewById(rootView, id);
            if (rvSideQuestQuizList == null) {
                break missingId;
            }

            id = R.id.tv_side_quest_quiz_note;
            AppCompatTextView tvSideQuestQuizNote = ViewBindings.findChildViewById(rootView, id);
            if (tvSideQuestQuizNote == null) {
                break missingId;
            }

            id = R.id.tv_side_quest_quiz_question_title;
            AppCompatTextView tvSideQuestQuizQuestionTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSideQuestQuizQuestionTitle == null) {
                break missingId;
            }

            id = R.id.tv_side_quest_quiz_title;
            AppCompatTextView tvSideQuestQuizTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSideQuestQuizTitle == null) {
                break missingId;
            }

            // All seven lookups have returned non-null at this point. The root is cast to
            // ConstraintLayout and passed in the constructor's parameter order.
            return new FragmentAtwSideQuestQuizBinding((ConstraintLayout) rootView, btnAction, btnSkip,
                    ivBack, rvSideQuestQuizList, tvSideQuestQuizNote, tvSideQuestQuizQuestionTitle,
                    tvSideQuestQuizTitle);
        }
        // Builds the message from the resource name of the failing id. For instance, a layout
        // lacking tv_side_quest_quiz_note after the first four lookups succeed yields a message
        // ending in id/tv_side_quest_quiz_note.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
