/*
 * Gives typed, non-null access to the views of the chat_confirmation_symptoms_section layout. The
 * two inflate methods build the view tree from that layout and pass its root to bind. bind looks
 * up each required child by id in a fixed order, and either returns a new instance holding all of
 * them or throws naming the first id it could not find. The root must be a CardView, and it is
 * stored twice, as rootView and as viewConfirmDetails, so both fields name the same object. All
 * fields are final and set once, so an instance keeps the references found at bind time.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.lantedor.newArch.features.teleconsult.chat.confirmation.SymptomQuestionAnswerView;

public final class ChatConfirmationSymptomsSectionBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind sets it from the same root cast as viewConfirmDetails, so the two
   * fields are one object.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Declared as the project's SymptomQuestionAnswerView, like medicationAnswer and
   * prevDiagnosedAnswer; if the layout holds a view of another class under this id, bind fails
   * with ClassCastException rather than with the missing-view error.
   */
  @NonNull
  public final SymptomQuestionAnswerView allergiesAnswer;

  /**
   * A ConstraintLayout helper that draws nothing and sits at the outer edge of the views it
   * references, so anything constrained to it moves when those views resize.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * A ConstraintLayout Group: visibility and elevation set on it are applied to every view it
   * references, so those views can be shown or hidden together; the same holds for the other group
   * fields.
   */
  @NonNull
  public final Group groupArms;

  @NonNull
  public final Group groupBody;

  @NonNull
  public final Group groupFeet;

  @NonNull
  public final Group groupGroin;

  @NonNull
  public final Group groupHead;

  /**
   * Like every public field here, never null: bind throws before construction if this id is
   * absent, so callers need no null checks.
   */
  @NonNull
  public final ImageView ivArms;

  @NonNull
  public final ImageView ivBody;

  @NonNull
  public final ImageView ivFeet;

  @NonNull
  public final ImageView ivGroins;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivSkeleton;

  @NonNull
  public final SymptomQuestionAnswerView medicationAnswer;

  @NonNull
  public final SymptomQuestionAnswerView prevDiagnosedAnswer;

  @NonNull
  public final TextView specialityRequiredTitle;

  @NonNull
  public final TextView tvArms;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvChatAnonymousAnswer;

  @NonNull
  public final TextView tvFeet;

  @NonNull
  public final TextView tvGroins;

  @NonNull
  public final TextView tvHead;

  @NonNull
  public final TextView txtAdditionalInfoTitle;

  @NonNull
  public final TextView txtArms;

  @NonNull
  public final TextView txtArmsDesc;

  @NonNull
  public final TextView txtBody;

  @NonNull
  public final TextView txtBodyDesc;

  @NonNull
  public final TextView txtFeet;

  @NonNull
  public final TextView txtFeetDesc;

  @NonNull
  public final TextView txtGender;

  @NonNull
  public final TextView txtGenderTitle;

  @NonNull
  public final TextView txtGroin;

  @NonNull
  public final TextView txtGroinDesc;

  @NonNull
  public final TextView txtHead;

  @NonNull
  public final TextView txtHeadDesc;

  @NonNull
  public final TextView txtHealthProblemDescp;

  @NonNull
  public final TextView txtHealthProblemTitle;

  @NonNull
  public final TextView txtQuestion;

  /**
   * Not a child view: bind casts the root to CardView for this field, so it is the same object
   * that getRoot returns.
   */
  @NonNull
  public final CardView viewConfirmDetails;

  /**
   * Private, so bind is the only way to obtain an instance, and bind calls it only after every
   * lookup succeeded. Arguments are positional and many share the type TextView, so swapping two
   * in the call would compile and silently bind each field to the other's view.
   */
  private ChatConfirmationSymptomsSectionBinding(@NonNull CardView rootView,
      @NonNull SymptomQuestionAnswerView allergiesAnswer, @NonNull Barrier barrier,
      @NonNull Group groupArms, @NonNull Group groupBody, @NonNull Group groupFeet,
      @NonNull Group groupGroin, @NonNull Group groupHead, @NonNull ImageView ivArms,
      @NonNull ImageView ivBody, @NonNull ImageView ivFeet, @NonNull ImageView ivGroins,
      @NonNull ImageView ivHead, @NonNull ImageView ivSkeleton,
      @NonNull SymptomQuestionAnswerView medicationAnswer,
      @NonNull SymptomQuestionAnswerView prevDiagnosedAnswer,
      @NonNull TextView specialityRequiredTitle, @NonNull TextView tvArms, @NonNull TextView tvBody,
      @NonNull TextView tvChatAnonymousAnswer, @NonNull TextView tvFeet, @NonNull TextView tvGroins,
      @NonNull TextView tvHead, @NonNull TextView txtAdditionalInfoTitle,
      @NonNull TextView txtArms, @NonNull TextView txtArmsDesc, @NonNull TextView txtBody,
      @NonNull TextView txtBodyDesc, @NonNull TextView txtFeet, @NonNull TextView txtFeetDesc,
      @NonNull TextView txtGender, @NonNull TextView txtGenderTitle, @NonNull TextView txtGroin,
      @NonNull TextView txtGroinDesc, @NonNull TextView txtHead, @NonNull TextView txtHeadDesc,
      @NonNull TextView txtHealthProblemDescp, @NonNull TextView txtHealthProblemTitle,
      @NonNull TextView txtQuestion, @NonNull CardView viewConfirmDetails) {
    this.rootView = rootView;
    this.allergiesAnswer = allergiesAnswer;
    this.barrier = barrier;
    this.groupArms = groupArms;
    this.groupBody = groupBody;
    this.groupFeet = groupFeet;
    this.groupGroin = groupGroin;
    this.groupHead = groupHead;
    this.ivArms = ivArms;
    this.ivBody = ivBody;
    this.ivFeet = ivFeet;
    this.ivGroins = ivGroins;
    this.ivHead = ivHead;
    this.ivSkeleton = ivSkeleton;
    this.medicationAnswer = medicationAnswer;
    this.prevDiagnosedAnswer = prevDiagnosedAnswer;
    this.specialityRequiredTitle = specialityRequiredTitle;
    this.tvArms = tvArms;
    this.tvBody = tvBody;
    this.tvChatAnonymousAnswer = tvChatAnonymousAnswer;
    this.tvFeet = tvFeet;
    this.tvGroins = tvGroins;
    this.tvHead = tvHead;
    this.txtAdditionalInfoTitle = txtAdditionalInfoTitle;
    this.txtArms = txtArms;
    this.txtArmsDesc = txtArmsDesc;
    this.txtBody = txtBody;
    this.txtBodyDesc = txtBodyDesc;
    this.txtFeet = txtFeet;
    this.txtFeetDesc = txtFeetDesc;
    this.txtGender = txtGender;
    this.txtGenderTitle = txtGenderTitle;
    this.txtGroin = txtGroin;
    this.txtGroinDesc = txtGroinDesc;
    this.txtHead = txtHead;
    this.txtHeadDesc = txtHeadDesc;
    this.txtHealthProblemDescp = txtHealthProblemDescp;
    this.txtHealthProblemTitle = txtHealthProblemTitle;
    this.txtQuestion = txtQuestion;
    this.viewConfirmDetails = viewConfirmDetails;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatConfirmationSymptomsSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatConfirmationSymptomsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to the
    // parent's type while still returning the layout's own root instead of parent.
    View root = inflater.inflate(R.layout.chat_confirmation_symptoms_section, parent, false);
    if (attachToParent) {
      // Added by hand after inflation, so the value passed to bind is the layout root in both
      // branches.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child of rootView in field order, stopping at the first absent one. For
   * example, if allergies_answer is found but barrier and groupArms are both absent, the block is
   * left with id equal to R.id.barrier and only barrier is named in the exception. rootView itself
   * must be a CardView.
   */
  @NonNull
  public static ChatConfirmationSymptomsSectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is assigned before each lookup, not after, so when the block breaks it still holds the id
    // that failed; the code after the block runs only on that path, because the success path
    // returns inside it.
    missingId: {
      id = R.id.allergies_answer;
      // findChildViewById searches the descendants of rootView, not rootView itself, and gives
      // null when rootView is not a ViewGroup; the result is cast to the declared type at this
      // assignment.
      SymptomQuestionAnswerView allergiesAnswer = ViewBindings.findChildViewById(rootView, id);
      if (allergiesAnswer == null) {
        break missingId;
      }

      // Each following lookup repeats the same three steps: set id, search, break on null. A new
      // required view needs all three, plus a field and a constructor argument in matching order.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.groupArms;
      Group groupArms = ViewBindings.findChildViewById(rootView, id);
      if (groupArms == null) {
        break missingId;
      }

      id = R.id.groupBody;
      Group groupBody = ViewBindings.findChildViewById(rootView, id);
      if (groupBody == null) {
        break missingId;
      }

      id = R.id.groupFeet;
      Group groupFeet = ViewBindings.findChildViewById(rootView, id);
      if (groupFeet == null) {
        break missingId;
      }

      id = R.id.groupGroin;
      Group groupGroin = ViewBindings.findChildViewById(rootView, id);
      if (groupGroin == null) {
        break missingId;
      }

      id = R.id.groupHead;
      Group groupHead = ViewBindings.findChildViewById(rootView, id);
      if (groupHead == null) {
        break missingId;
      }

      id = R.id.ivArms;
      ImageView ivArms = ViewBindings.findChildViewById(rootView, id);
      if (ivArms == null) {
        break missingId;
      }

      id = R.id.ivBody;
      ImageView ivBody = ViewBindings.findChildViewById(rootView, id);
      if (ivBody == null) {
        break missingId;
      }

      id = R.id.ivFeet;
      ImageView ivFeet = ViewBindings.findChildViewById(rootView, id);
      if (ivFeet == null) {
        break missingId;
      }

      id = R.id.ivGroins;
      ImageView ivGroins = ViewBindings.findChildViewById(rootView, id);
      if (ivGroins == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivSkeleton;
      ImageView ivSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (ivSkeleton == null) {
        break missingId;
      }

      id = R.id.medication_answer;
      SymptomQuestionAnswerView medicationAnswer = ViewBindings.findChildViewById(rootView, id);
      if (medicationAnswer == null) {
        break missingId;
      }

      id = R.id.prev_diagnosed_answer;
      SymptomQuestionAnswerView prevDiagnosedAnswer = ViewBindings.findChildViewById(rootView, id);
      if (prevDiagnosedAnswer == null) {
        break missingId;
      }

      id = R.id.speciality_required_title;
      TextView specialityRequiredTitle = ViewBindings.findChildViewById(rootView, id);
      if (specialityRequiredTitle == null) {
        break missingId;
      }

      id = R.id.tvArms;
      TextView tvArms = ViewBindings.findChildViewById(rootView, id);
      if (tvArms == null) {
        break missingId;
      }

      id = R.id.tvBody;
      TextView tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tvChatAnonymousAnswer;
      TextView tvChatAnonymousAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvChatAnonymousAnswer == null) {
        break missingId;
      }

      id = R.id.tvFeet;
      TextView tvFeet = ViewBindings.findChildViewById(rootView, id);
      if (tvFeet == null) {
        break missingId;
      }

      id = R.id.tvGroins;
      TextView tvGroins = ViewBindings.findChildViewById(rootView, id);
      if (tvGroins == null) {
        break missingId;
      }

      id = R.id.tvHead;
      TextView tvHead = ViewBindings.findChildViewById(rootView, id);
      if (tvHead == null) {
        break missingId;
      }

      id = R.id.txt_additional_info_title;
      TextView txtAdditionalInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtAdditionalInfoTitle == null) {
        break missingId;
      }

      id = R.id.txt_arms;
      TextView txtArms = ViewBindings.findChildViewById(rootView, id);
      if (txtArms == null) {
        break missingId;
      }

      id = R.id.txt_arms_desc;
      TextView txtArmsDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtArmsDesc == null) {
        break missingId;
      }

      id = R.id.txt_body;
      TextView txtBody = ViewBindings.findChildViewById(rootView, id);
      if (txtBody == null) {
        break missingId;
      }

      id = R.id.txt_body_desc;
      TextView txtBodyDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtBodyDesc == null) {
        break missingId;
      }

      id = R.id.txt_feet;
      TextView txtFeet = ViewBindings.findChildViewById(rootView, id);
      if (txtFeet == null) {
        break missingId;
      }

      id = R.id.txt_feet_desc;
      TextView txtFeetDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtFeetDesc == null) {
        break missingId;
      }

      id = R.id.txt_gender;
      TextView txtGender = ViewBindings.findChildViewById(rootView, id);
      if (txtGender == null) {
        break missingId;
      }

      id = R.id.txt_gender_title;
      TextView txtGenderTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtGenderTitle == null) {
        break missingId;
      }

      id = R.id.txt_groin;
      TextView txtGroin = ViewBindings.findChildViewById(rootView, id);
      if (txtGroin == null) {
        break missingId;
      }

      id = R.id.txt_groin_desc;
      TextView txtGroinDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtGroinDesc == null) {
        break missingId;
      }

      id = R.id.txt_head;
      TextView txtHead = ViewBindings.findChildViewById(rootView, id);
      if (txtHead == null) {
        break missingId;
      }

      id = R.id.txt_head_desc;
      TextView txtHeadDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtHeadDesc == null) {
        break missingId;
      }

      id = R.id.txt_health_problem_descp;
      TextView txtHealthProblemDescp = ViewBindings.findChildViewById(rootView, id);
      if (txtHealthProblemDescp == null) {
        break missingId;
      }

      id = R.id.txt_health_problem_title;
      TextView txtHealthProblemTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtHealthProblemTitle == null) {
        break missingId;
      }

      id = R.id.txt_question;
      TextView txtQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestion == null) {
        break missingId;
      }

      // Taken from the root by cast, since findChildViewById never matches the root; a root that
      // is not a CardView throws ClassCastException here.
      CardView viewConfirmDetails = (CardView) rootView;

      // rootView is cast again here, so rootView and viewConfirmDetails end up as the same object.
      return new ChatConfirmationSymptomsSectionBinding((CardView) rootView, allergiesAnswer,
          barrier, groupArms, groupBody, groupFeet, groupGroin, groupHead, ivArms, ivBody, ivFeet,
          ivGroins, ivHead, ivSkeleton, medicationAnswer, prevDiagnosedAnswer,
          specialityRequiredTitle, tvArms, tvBody, tvChatAnonymousAnswer, tvFeet, tvGroins, tvHead,
          txtAdditionalInfoTitle, txtArms, txtArmsDesc, txtBody, txtBodyDesc, txtFeet, txtFeetDesc,
          txtGender, txtGenderTitle, txtGroin, txtGroinDesc, txtHead, txtHeadDesc,
          txtHealthProblemDescp, txtHealthProblemTitle, txtQuestion, viewConfirmDetails);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, and
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is what callers of bind see for a layout that lacks a required view,
    // whichever id it is.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
