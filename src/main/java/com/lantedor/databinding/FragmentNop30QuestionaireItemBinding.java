/*
 * Gives typed access to the views of the fragment_nop30_questionaire_item layout, whose root is a
 * ScrollView. inflate inflates the layout and delegates to bind. bind looks up eight required ids
 * in a fixed order, from divider to tvQuestionTitle, and builds the binding only when all of them
 * are present; otherwise it throws, naming the first one it could not find. There are no nested
 * bindings here, so every field is a view found directly under the root.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

/**
 * Every field is final and set only by the private constructor, which bind calls after all eight
 * lookups succeed.
 */
public final class FragmentNop30QuestionaireItemBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Typed as a plain View because only the id lookup is needed, not any subclass behaviour.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RadioGroup rgChoices;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvQuestionContent;

  @NonNull
  public final TextView tvQuestionTitle;

  /**
   * Does no checking of its own; the non-null arguments rely on the lookups in bind.
   */
  private FragmentNop30QuestionaireItemBinding(@NonNull ScrollView rootView, @NonNull View divider,
      @NonNull ImageView ivImage, @NonNull RadioGroup rgChoices, @NonNull TextView tvBack,
      @NonNull TextView tvNext, @NonNull TextView tvQuestion,
      @NonNull TextView tvQuestionContent, @NonNull TextView tvQuestionTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivImage = ivImage;
    this.rgChoices = rgChoices;
    this.tvBack = tvBack;
    this.tvNext = tvNext;
    this.tvQuestion = tvQuestion;
    this.tvQuestionContent = tvQuestionContent;
    this.tvQuestionTitle = tvQuestionTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNop30QuestionaireItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNop30QuestionaireItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to the parent afterwards, so the parent only
    // shapes its layout params; attaching with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_nop30_questionaire_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNop30QuestionaireItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id first, so a break leaves id naming the first missing view;
    // for example, if rgChoices is absent, the message names rgChoices even when later views are
    // also missing.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.rgChoices;
      RadioGroup rgChoices = ViewBindings.findChildViewById(rootView, id);
      if (rgChoices == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tvQuestionContent;
      TextView tvQuestionContent = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionContent == null) {
        break missingId;
      }

      id = R.id.tvQuestionTitle;
      TextView tvQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTitle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ScrollView; any other root type throws
      // ClassCastException even after every lookup succeeds.
      return new FragmentNop30QuestionaireItemBinding((ScrollView) rootView, divider, ivImage,
          rgChoices, tvBack, tvNext, tvQuestion, tvQuestionContent, tvQuestionTitle);
    }
    // Reached only by a break out of the labeled block; getResourceName turns the numeric id into
    // its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
