/*
 * Holds typed references to the views of the chat symptoms selection layout, plus two bound
 * variables, a gender string and a PreChatViewModel, that the layout's expressions use. Callers
 * get instances only through the static inflate and bind factories. These route into
 * ViewDataBinding with this layout's resource id and cast the result, so
 * FragmentChatSymptomsSelectionBindingImpl does the actual view wiring. The abstract setters are
 * implemented by that subclass, which decides whether a variable change schedules a rebind; the
 * getters here just return the stored fields.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantedor.R;
import com.lantedor.newArch.features.teleconsult.chat.sharedViewModel.PreChatViewModel;
import com.lantedor.newArch.features.teleconsult.chat.symptoms.SymptomQuestionView;
import com.elreria.pulse.layouts.PulsingView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Abstract so the view fields and variable accessors are shared here, while dirty tracking,
 * listeners and rebinds live in FragmentChatSymptomsSelectionBindingImpl.
 */
public abstract class FragmentChatSymptomsSelectionBinding extends ViewDataBinding {
  /**
   * Every view field is final, marked non-null and assigned once in the constructor, so after a
   * successful inflate or bind callers can use these fields without null checks.
   */
  @NonNull
  public final SymptomQuestionView allergiesQuestion;

  /**
   * The region buttons are plain Button instances, while btnCancel and btnNext are
   * AppCompatButton, so typed code cannot treat the two kinds interchangeably.
   */
  @NonNull
  public final Button btnArms;

  @NonNull
  public final Button btnBody;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final Button btnFeet;

  @NonNull
  public final Button btnGroin;

  @NonNull
  public final Button btnHead;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final ImageView btnReset;

  /**
   * The only view with a two-way text binding: the Impl writes the view model's healthProblemField
   * into it and copies the user's edits back into that field.
   */
  @NonNull
  public final EditText editTextHealthProblem;

  @NonNull
  public final Guideline guidelineCenterVertical;

  @NonNull
  public final ImageView ivBodySkeleton;

  @NonNull
  public final SymptomQuestionView medicationQuestion;

  /**
   * Each body region has a pointer image paired with a PulsingView; the head pointer is a
   * RoundedImageView, and its pulse field is named pointerHeaderPulse.
   */
  @NonNull
  public final ImageView pointerArms;

  @NonNull
  public final PulsingView pointerArmsPulse;

  @NonNull
  public final ImageView pointerBody;

  @NonNull
  public final PulsingView pointerBodyPulse;

  @NonNull
  public final ImageView pointerFeet;

  @NonNull
  public final PulsingView pointerFeetPulse;

  @NonNull
  public final ImageView pointerGroin;

  @NonNull
  public final PulsingView pointerGroinPulse;

  @NonNull
  public final RoundedImageView pointerHead;

  @NonNull
  public final PulsingView pointerHeaderPulse;

  @NonNull
  public final SymptomQuestionView prevDiagnosedQuestion;

  @NonNull
  public final View skeletonBackground;

  @NonNull
  public final SwitchCompat switchAnonymousChat;

  @NonNull
  public final TextView tvAnonymousChat;

  @NonNull
  public final TextView tvCharCount;

  @NonNull
  public final TextView txtAdditionalInfoOptional;

  @NonNull
  public final TextView txtAnonymousDesc;

  @NonNull
  public final TextView txtAnonymousQuestion;

  @NonNull
  public final TextView txtArmPart;

  @NonNull
  public final TextView txtArmsPain;

  @NonNull
  public final TextView txtBodyPain;

  @NonNull
  public final TextView txtBodyPart;

  @NonNull
  public final TextView txtExplainYourHealthProblemSubtitle;

  @NonNull
  public final TextView txtExplainYourHealthProblemTitle;

  @NonNull
  public final TextView txtFeetPain;

  @NonNull
  public final TextView txtFeetPart;

  @NonNull
  public final TextView txtGroinPain;

  @NonNull
  public final TextView txtGroinPart;

  @NonNull
  public final TextView txtHeadPain;

  @NonNull
  public final TextView txtHeadPart;

  @NonNull
  public final TextView txtHealthProblemErrMsg;

  @NonNull
  public final TextView txtTapBodyPart;

  @NonNull
  public final TextView txtWhatIsYourPain;

  /**
   * Stored by setGender in the Impl; getGender returns the last value set, or null before any
   * call.
   */
  @Bindable
  protected String mGender;

  /**
   * Supplies healthProblemField for the edit text; while it is null the Impl binds no text source
   * and drops the user's edits.
   */
  @Bindable
  protected PreChatViewModel mViewmodel;

  /**
   * Receives views that the subclass has already located and cast, in this parameter order;
   * _localFieldCount tells ViewDataBinding how many observable slots to allocate, and the Impl
   * passes 1 for its single LiveData.
   */
  protected FragmentChatSymptomsSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SymptomQuestionView allergiesQuestion, Button btnArms, Button btnBody,
      AppCompatButton btnCancel, Button btnFeet, Button btnGroin, Button btnHead,
      AppCompatButton btnNext, ImageView btnReset, EditText editTextHealthProblem,
      Guideline guidelineCenterVertical, ImageView ivBodySkeleton,
      SymptomQuestionView medicationQuestion, ImageView pointerArms, PulsingView pointerArmsPulse,
      ImageView pointerBody, PulsingView pointerBodyPulse, ImageView pointerFeet,
      PulsingView pointerFeetPulse, ImageView pointerGroin, PulsingView pointerGroinPulse,
      RoundedImageView pointerHead, PulsingView pointerHeaderPulse,
      SymptomQuestionView prevDiagnosedQuestion, View skeletonBackground,
      SwitchCompat switchAnonymousChat, TextView tvAnonymousChat, TextView tvCharCount,
      TextView txtAdditionalInfoOptional, TextView txtAnonymousDesc, TextView txtAnonymousQuestion,
      TextView txtArmPart, TextView txtArmsPain, TextView txtBodyPain, TextView txtBodyPart,
      TextView txtExplainYourHealthProblemSubtitle,
      TextView txtExplainYourHealthProblemTitle, TextView txtFeetPain, TextView txtFeetPart,
      TextView txtGroinPain, TextView txtGroinPart, TextView txtHeadPain, TextView txtHeadPart,
      TextView txtHealthProblemErrMsg, TextView txtTapBodyPart, TextView txtWhatIsYourPain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allergiesQuestion = allergiesQuestion;
    this.btnArms = btnArms;
    this.btnBody = btnBody;
    this.btnCancel = btnCancel;
    this.btnFeet = btnFeet;
    this.btnGroin = btnGroin;
    this.btnHead = btnHead;
    this.btnNext = btnNext;
    this.btnReset = btnReset;
    this.editTextHealthProblem = editTextHealthProblem;
    this.guidelineCenterVertical = guidelineCenterVertical;
    this.ivBodySkeleton = ivBodySkeleton;
    this.medicationQuestion = medicationQuestion;
    this.pointerArms = pointerArms;
    this.pointerArmsPulse = pointerArmsPulse;
    this.pointerBody = pointerBody;
    this.pointerBodyPulse = pointerBodyPulse;
    this.pointerFeet = pointerFeet;
    this.pointerFeetPulse = pointerFeetPulse;
    this.pointerGroin = pointerGroin;
    this.pointerGroinPulse = pointerGroinPulse;
    this.pointerHead = pointerHead;
    this.pointerHeaderPulse = pointerHeaderPulse;
    this.prevDiagnosedQuestion = prevDiagnosedQuestion;
    this.skeletonBackground = skeletonBackground;
    this.switchAnonymousChat = switchAnonymousChat;
    this.tvAnonymousChat = tvAnonymousChat;
    this.tvCharCount = tvCharCount;
    this.txtAdditionalInfoOptional = txtAdditionalInfoOptional;
    this.txtAnonymousDesc = txtAnonymousDesc;
    this.txtAnonymousQuestion = txtAnonymousQuestion;
    this.txtArmPart = txtArmPart;
    this.txtArmsPain = txtArmsPain;
    this.txtBodyPain = txtBodyPain;
    this.txtBodyPart = txtBodyPart;
    this.txtExplainYourHealthProblemSubtitle = txtExplainYourHealthProblemSubtitle;
    this.txtExplainYourHealthProblemTitle = txtExplainYourHealthProblemTitle;
    this.txtFeetPain = txtFeetPain;
    this.txtFeetPart = txtFeetPart;
    this.txtGroinPain = txtGroinPain;
    this.txtGroinPart = txtGroinPart;
    this.txtHeadPain = txtHeadPain;
    this.txtHeadPart = txtHeadPart;
    this.txtHealthProblemErrMsg = txtHealthProblemErrMsg;
    this.txtTapBodyPart = txtTapBodyPart;
    this.txtWhatIsYourPain = txtWhatIsYourPain;
  }

  /**
   * The Impl only stores the value, without marking a dirty bit or requesting a rebind.
   */
  public abstract void setGender(@Nullable String gender);

  @Nullable
  public PreChatViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * The Impl marks the view model dirty, notifies property id 17 and schedules a rebind, so the
   * edit text picks up the new view model's field.
   */
  public abstract void setViewmodel(@Nullable PreChatViewModel viewmodel);

  @Nullable
  public String getGender() {
    return mGender;
  }

  /**
   * Uses the default component and no parent, so the layout root's params are not resolved against
   * a container and the view is not attached.
   */
  @NonNull
  public static FragmentChatSymptomsSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated route that takes an explicit component; inflateInternal inflates
   * fragment_chat_symptoms_selection and returns the binding created for it, and the cast assumes
   * that binding is of this type.
   */
  @NonNull
  @Deprecated
  public static FragmentChatSymptomsSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    return ((FragmentChatSymptomsSelectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_chat_symptoms_selection, null, false, dataBindingComponent));
  }

  /**
   * Passing a parent lets the inflater apply the root's layout params; attachToRoot decides
   * whether the inflated view is also added to that parent.
   */
  @NonNull
  public static FragmentChatSymptomsSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatSymptomsSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
    return ((FragmentChatSymptomsSelectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_chat_symptoms_selection, root, attachToRoot, dataBindingComponent));
  }

  /**
   * For a view already inflated from this layout; it uses the default component and casts the
   * binding created for the layout id.
   */
  public static FragmentChatSymptomsSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatSymptomsSelectionBinding bind(@NonNull View view,
      @Nullable Object dataBindingComponent) {
    return (FragmentChatSymptomsSelectionBinding)bind(dataBindingComponent, view, R.layout.fragment_chat_symptoms_selection);
  }
}
