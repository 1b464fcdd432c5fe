/*
 * Binds the fragment_wamm_quiz layout: a NestedScrollView root over a ConstraintLayout, an image,
 * a question text and a RecyclerView. Callers either inflate the layout or pass an existing root
 * to bind. bind resolves the four children by id and builds the binding, or throws
 * NullPointerException naming the first id it cannot resolve. scrollView and getRoot both return
 * the root.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class FragmentWammQuizBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final TextView quizQuestion;

  @NonNull
  public final RecyclerView rvAnswers;

  @NonNull
  public final NestedScrollView scrollView;

  private FragmentWammQuizBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivQuestion,
      @NonNull TextView quizQuestion, @NonNull RecyclerView rvAnswers,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivQuestion = ivQuestion;
    this.quizQuestion = quizQuestion;
    this.rvAnswers = rvAnswers;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWammQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWammQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not parent, comes back for bind; addView
    // attaches it afterwards when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_wamm_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWammQuizBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Children are checked in declaration order: cl_content, iv_question, quizQuestion,
      // rv_answers; the first absent one ends the search.
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_question;
      ImageView ivQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.quizQuestion;
      TextView quizQuestion = ViewBindings.findChildViewById(rootView, id);
      if (quizQuestion == null) {
        break missingId;
      }

      id = R.id.rv_answers;
      RecyclerView rvAnswers = ViewBindings.findChildViewById(rootView, id);
      if (rvAnswers == null) {
        break missingId;
      }

      // The root doubles as scrollView; this cast and the one in the constructor call throw
      // ClassCastException if the root is not a NestedScrollView.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      return new FragmentWammQuizBinding((NestedScrollView) rootView, clContent, ivQuestion,
          quizQuestion, rvAnswers, scrollView);
    }
    // Example: if cl_content and iv_question are found but quizQuestion is not, id is
    // R.id.quizQuestion here and its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
