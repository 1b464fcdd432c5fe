/*
 * Binds fragment_wamm_quiz_container, whose only bound view is the root ViewPager2, exposed both
 * through getRoot and as vpQuestions. With no child lookups, bind only checks for null and casts.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lantedor.R;

public final class FragmentWammQuizContainerBinding implements ViewBinding {
  @NonNull
  private final ViewPager2 rootView;

  @NonNull
  public final ViewPager2 vpQuestions;

  private FragmentWammQuizContainerBinding(@NonNull ViewPager2 rootView,
      @NonNull ViewPager2 vpQuestions) {
    this.rootView = rootView;
    this.vpQuestions = vpQuestions;
  }

  @Override
  @NonNull
  public ViewPager2 getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWammQuizContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWammQuizContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the ViewPager2 itself, not parent, is returned; with attachToParent
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_wamm_quiz_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWammQuizContainerBinding bind(@NonNull View rootView) {
    // A null root is rejected here with the message rootView; no other missing-view case exists,
    // as there are no child ids to resolve.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // vpQuestions and the root are the same object; the cast throws ClassCastException unless the
    // view is a ViewPager2.
    ViewPager2 vpQuestions = (ViewPager2) rootView;

    return new FragmentWammQuizContainerBinding((ViewPager2) rootView, vpQuestions);
  }
}
