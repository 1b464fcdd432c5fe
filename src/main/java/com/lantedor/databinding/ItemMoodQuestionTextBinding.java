/*
 * Wraps the layout with a text input field, its surrounding input layout and a suggestion list
 * between previous/next buttons and constraint helpers, exposing each child as a typed final
 * field. inflate builds the tree from R.layout.item_mood_question_text and calls bind; bind alone
 * calls the private constructor. bind looks up eight ids in order and returns only when all are
 * present, otherwise it throws with the name of the first missing id.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ItemMoodQuestionTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierContent;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final AppCompatButton btnPrev;

  /**
   * Bound separately from tilReason by its own id, so the layout must give the edit text and its
   * enclosing input layout distinct ids; if either is missing, bind throws.
   */
  @NonNull
  public final TextInputEditText etReason;

  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideStart;

  /**
   * Only the reference is stored; nothing here sets an adapter or layout manager, so the list
   * shows no items until other code supplies them.
   */
  @NonNull
  public final RecyclerView rvSuggestions;

  /**
   * Holds the TextInputLayout around etReason; error and hint state shown around the field is set
   * on this object, while the entered text is read from etReason.
   */
  @NonNull
  public final TextInputLayout tilReason;

  private ItemMoodQuestionTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierContent, @NonNull AppCompatButton btnNext,
      @NonNull AppCompatButton btnPrev, @NonNull TextInputEditText etReason,
      @NonNull Guideline guideEnd, @NonNull Guideline guideStart,
      @NonNull RecyclerView rvSuggestions, @NonNull TextInputLayout tilReason) {
    this.rootView = rootView;
    this.barrierContent = barrierContent;
    this.btnNext = btnNext;
    this.btnPrev = btnPrev;
    this.etReason = etReason;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.rvSuggestions = rvSuggestions;
    this.tilReason = tilReason;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoodQuestionTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a null parent and no attaching; the caller gets a detached root and must add it
    // to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoodQuestionTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only provides layout params; the manual addView below
    // attaches when asked, which throws NullPointerException if attachToParent is true and parent
    // is null.
    View root = inflater.inflate(R.layout.item_mood_question_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoodQuestionTextBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that after a break it identifies the failing one; with
    // et_reason missing, the exception names et_reason and the guide, list and input-layout
    // lookups are skipped.
    int id;
    missingId: {
      id = R.id.barrier_content;
      Barrier barrierContent = ViewBindings.findChildViewById(rootView, id);
      if (barrierContent == null) {
        break missingId;
      }

      id = R.id.btn_next;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_prev;
      AppCompatButton btnPrev = ViewBindings.findChildViewById(rootView, id);
      if (btnPrev == null) {
        break missingId;
      }

      id = R.id.et_reason;
      TextInputEditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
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

      id = R.id.rv_suggestions;
      RecyclerView rvSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (rvSuggestions == null) {
        break missingId;
      }

      id = R.id.til_reason;
      TextInputLayout tilReason = ViewBindings.findChildViewById(rootView, id);
      if (tilReason == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ItemMoodQuestionTextBinding((ConstraintLayout) rootView, barrierContent, btnNext,
          btnPrev, etReason, guideEnd, guideStart, rvSuggestions, tilReason);
    }
    // Resolves the failing id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
