/*
 * Binds the edit-mood layout's save button, its container and a questions list to final fields
 * behind a ConstraintLayout root, creating instances only through bind, which checks each of the
 * three views.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class FragmentEditMoodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final FrameLayout llBtnSection;

  @NonNull
  public final RecyclerView rvQuestions;

  private FragmentEditMoodBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSave,
      @NonNull FrameLayout llBtnSection, @NonNull RecyclerView rvQuestions) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.llBtnSection = llBtnSection;
    this.rvQuestions = rvQuestions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditMoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditMoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives the layout root, then attaches through addView, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_edit_mood, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditMoodBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    // Checks btn_save, ll_btn_section and rv_questions in that order; the first one not found
    // among the descendants of rootView ends the block with its id still held in id.
    missingId: {
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.ll_btn_section;
      FrameLayout llBtnSection = ViewBindings.findChildViewById(rootView, id);
      if (llBtnSection == null) {
        break missingId;
      }

      id = R.id.rv_questions;
      RecyclerView rvQuestions = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestions == null) {
        break missingId;
      }

      // Only reached with all three views found; the root must be a ConstraintLayout for this
      // cast.
      return new FragmentEditMoodBinding((ConstraintLayout) rootView, btnSave, llBtnSection,
          rvQuestions);
    }
    // getResourceName turns the id into its full resource name, which is appended to the message
    // of the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
