/*
 * Binds a title layout whose children, a divider and two text views, are placed directly inside a
 * caller-supplied parent. inflate must receive that parent, inflates the layout into it and then
 * binds the parent itself, so getRoot returns the caller's view rather than a new one. bind finds
 * the three children in order and throws naming the first one missing.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.google.android.material.divider.MaterialDivider;

public final class ItemMoodQuestionTitleBinding implements ViewBinding {
  /**
   * Typed as plain View, not a layout class, because it may be whatever parent the caller passed;
   * bind applies no cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialDivider dividerTitle;

  @NonNull
  public final TextView tvQuestionSequence;

  @NonNull
  public final TextView tvQuestionTitle;

  private ItemMoodQuestionTitleBinding(@NonNull View rootView,
      @NonNull MaterialDivider dividerTitle, @NonNull TextView tvQuestionSequence,
      @NonNull TextView tvQuestionTitle) {
    this.rootView = rootView;
    this.dividerTitle = dividerTitle;
    this.tvQuestionSequence = tvQuestionSequence;
    this.tvQuestionTitle = tvQuestionTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Has no overload without a parent: the children are added straight into parent, which then
   * serves as the binding's root.
   */
  @NonNull
  public static ItemMoodQuestionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at run time, so this test turns a null parent into an
    // immediate NullPointerException with a clear message instead of a failure inside the
    // inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, so after this call the
    // children are direct descendants of parent.
    inflater.inflate(R.layout.item_mood_question_title, parent);
    // Binding parent means lookups search everything under parent, including views it held before
    // this call.
    return bind(parent);
  }

  @NonNull
  public static ItemMoodQuestionTitleBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so the error message names the first missing child, for
    // example tv_question_sequence when the divider is found but that text view is not.
    int id;
    missingId: {
      id = R.id.divider_title;
      MaterialDivider dividerTitle = ViewBindings.findChildViewById(rootView, id);
      if (dividerTitle == null) {
        break missingId;
      }

      id = R.id.tv_question_sequence;
      TextView tvQuestionSequence = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionSequence == null) {
        break missingId;
      }

      id = R.id.tv_question_title;
      TextView tvQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTitle == null) {
        break missingId;
      }

      // No cast is needed, since the root is stored as a plain View.
      return new ItemMoodQuestionTitleBinding(rootView, dividerTitle, tvQuestionSequence,
          tvQuestionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
