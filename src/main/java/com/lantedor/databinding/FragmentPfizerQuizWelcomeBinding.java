/*
 * Exposes a layout's btnNext, cbDisclaimer checkbox, clContent container and toolbar as final
 * fields alongside its ConstraintLayout root. inflate builds the view tree and defers to bind,
 * which resolves the four ids in declaration order and throws a NullPointerException naming the
 * first one it cannot find. Every field is set once in the constructor, so a binding instance
 * stays tied to the one view tree it was bound to.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class FragmentPfizerQuizWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final CheckBox cbDisclaimer;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final Toolbar toolbar;

  private FragmentPfizerQuizWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNext, @NonNull CheckBox cbDisclaimer, @NonNull ConstraintLayout clContent,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.cbDisclaimer = cbDisclaimer;
    this.clContent = clContent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPfizerQuizWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPfizerQuizWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding the root afterwards keeps the returned value the layout root;
    // attaching through inflate itself would hand back parent instead. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_pfizer_quiz_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPfizerQuizWelcomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each break leaves id at the failing lookup. For example, a missing cbDisclaimer yields a
    // message naming cbDisclaimer even though btnNext was already found.
    missingId: {
      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cbDisclaimer;
      CheckBox cbDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (cbDisclaimer == null) {
        break missingId;
      }

      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast assumes the layout's outermost element is a ConstraintLayout.
      return new FragmentPfizerQuizWelcomeBinding((ConstraintLayout) rootView, btnNext,
          cbDisclaimer, clContent, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
