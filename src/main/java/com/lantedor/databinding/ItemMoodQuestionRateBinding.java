/*
 * Wraps the layout with a seek bar and a level label between previous/next buttons and constraint
 * helpers, exposing each as a typed final field. Both inflate overloads build the tree from
 * R.layout.item_mood_question_rate and pass it to bind, the only caller of the private
 * constructor. bind checks seven child ids in a fixed order and either returns a complete binding
 * or throws naming the first id it could not find.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class ItemMoodQuestionRateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierContent;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final AppCompatButton btnPrev;

  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideStart;

  /**
   * Only the view reference is held; no range, listener or initial progress is set here, so
   * tvLevel shows nothing tied to the bar until other code links them.
   */
  @NonNull
  public final SeekBar seekLevel;

  @NonNull
  public final TextView tvLevel;

  private ItemMoodQuestionRateBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierContent, @NonNull AppCompatButton btnNext,
      @NonNull AppCompatButton btnPrev, @NonNull Guideline guideEnd, @NonNull Guideline guideStart,
      @NonNull SeekBar seekLevel, @NonNull TextView tvLevel) {
    this.rootView = rootView;
    this.barrierContent = barrierContent;
    this.btnNext = btnNext;
    this.btnPrev = btnPrev;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.seekLevel = seekLevel;
    this.tvLevel = tvLevel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoodQuestionRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is detached and
    // has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoodQuestionRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies layout
    // params; attaching happens below, and attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_mood_question_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoodQuestionRateBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so that after a break it names the first missing view; if
    // seek_level is absent, the message names that entry and tv_level is never searched.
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

      id = R.id.seek_level;
      SeekBar seekLevel = ViewBindings.findChildViewById(rootView, id);
      if (seekLevel == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      // Requires the layout's root to be a ConstraintLayout; otherwise this cast throws
      // ClassCastException.
      return new ItemMoodQuestionRateBinding((ConstraintLayout) rootView, barrierContent, btnNext,
          btnPrev, guideEnd, guideStart, seekLevel, tvLevel);
    }
    // Converts the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
