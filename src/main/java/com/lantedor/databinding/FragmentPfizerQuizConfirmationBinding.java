/*
 * Binds the two views of a small layout, btnNext and clBtnSection, together with its
 * ConstraintLayout root. Inflating and binding run in one pass through inflate, or bind alone can
 * be used on a root inflated elsewhere. Either way, a missing id aborts with a
 * NullPointerException.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class FragmentPfizerQuizConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ConstraintLayout clBtnSection;

  private FragmentPfizerQuizConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNext, @NonNull ConstraintLayout clBtnSection) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.clBtnSection = clBtnSection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPfizerQuizConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPfizerQuizConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false gives the root layout params for parent without adding
    // it. addView below then attaches it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_pfizer_quiz_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPfizerQuizConfirmationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With btnNext missing, id still equals R.id.btnNext at the break, so the thrown message names
    // btnNext and clBtnSection is never looked up.
    missingId: {
      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.clBtnSection;
      ConstraintLayout clBtnSection = ViewBindings.findChildViewById(rootView, id);
      if (clBtnSection == null) {
        break missingId;
      }

      return new FragmentPfizerQuizConfirmationBinding((ConstraintLayout) rootView, btnNext,
          clBtnSection);
    }
    // getResourceName turns the integer id into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
