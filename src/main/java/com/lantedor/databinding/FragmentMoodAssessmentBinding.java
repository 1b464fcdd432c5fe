/*
 * Wraps the fragment_mood_assessment layout, whose root is a single RecyclerView, in a typed
 * holder. inflate builds the view tree and passes it to bind, which casts the root and keeps it
 * both as the root and as rvQuestions.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lantedor.R;

public final class FragmentMoodAssessmentBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvQuestions;

  private FragmentMoodAssessmentBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvQuestions) {
    this.rootView = rootView;
    this.rvQuestions = rvQuestions;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoodAssessmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoodAssessmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets a non-null parent supply layout params. It also
    // returns the layout's own root rather than the parent, which is what bind must receive, so
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_mood_assessment, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoodAssessmentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rvQuestions and rootView end up as the same object, because the layout's root is the list. A
    // root of any other type throws ClassCastException here.
    RecyclerView rvQuestions = (RecyclerView) rootView;

    return new FragmentMoodAssessmentBinding((RecyclerView) rootView, rvQuestions);
  }
}
