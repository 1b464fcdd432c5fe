/*
 * Gives typed access to the fragment_nop30_questionaire layout: a LinearLayout root, an included
 * toolbar exposed as a ViewNop30ToolbarBinding, and a ViewPager2. inflate inflates the layout and
 * passes the root to bind, which resolves the toolbar first and then the pager, and throws with
 * the resource name of whichever is missing first.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lantedor.R;

public final class FragmentNop30QuestionaireBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewNop30ToolbarBinding includedToolbar;

  @NonNull
  public final ViewPager2 vpQuestions;

  private FragmentNop30QuestionaireBinding(@NonNull LinearLayout rootView,
      @NonNull ViewNop30ToolbarBinding includedToolbar, @NonNull ViewPager2 vpQuestions) {
    this.rootView = rootView;
    this.includedToolbar = includedToolbar;
    this.vpQuestions = vpQuestions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNop30QuestionaireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNop30QuestionaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the view is attached by hand below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_nop30_questionaire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNop30QuestionaireBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a break, id still holds the id that failed, which lets the exception below name it.
    missingId: {
      id = R.id.includedToolbar;
      View includedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includedToolbar == null) {
        break missingId;
      }
      // A failure inside the toolbar's own bind throws from there, before vpQuestions is looked
      // up.
      ViewNop30ToolbarBinding binding_includedToolbar = ViewNop30ToolbarBinding.bind(includedToolbar);

      id = R.id.vpQuestions;
      ViewPager2 vpQuestions = ViewBindings.findChildViewById(rootView, id);
      if (vpQuestions == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentNop30QuestionaireBinding((LinearLayout) rootView, binding_includedToolbar,
          vpQuestions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
