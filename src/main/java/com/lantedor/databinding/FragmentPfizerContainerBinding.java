/*
 * Gives typed access to the views of one layout whose root is a ConstraintLayout. Both inflate
 * overloads end in bind, which looks up six required descendant views by id and passes them, with
 * the root, to the private constructor. If any of the six is absent, bind throws a
 * NullPointerException naming the first missing id, so an instance never holds a null field.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lantedor.R;

public final class FragmentPfizerContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ConstraintLayout clBtnSection;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final View snackbarPosition;

  @NonNull
  public final Toolbar toolbar;

  private FragmentPfizerContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnBack, @NonNull Button btnNext, @NonNull ConstraintLayout clBtnSection,
      @NonNull ViewPager2 pager, @NonNull View snackbarPosition, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.clBtnSection = clBtnSection;
    this.pager = pager;
    this.snackbarPosition = snackbarPosition;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPfizerContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPfizerContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true, because attaching inside
    // inflate would return the parent instead of the layout root that bind needs. Passing parent
    // still lets the root's layout params be built for it. parent must be non-null when attaching.
    View root = inflater.inflate(R.layout.fragment_pfizer_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPfizerContainerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id keeps the last id looked up, so after a break it names the missing view. Lookups stop at
    // the first miss: with btnBack found and btnNext absent, the message names btnNext and the
    // remaining four ids are never searched.
    missingId: {
      id = R.id.btnBack;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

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

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.snackbar_position;
      View snackbarPosition = ViewBindings.findChildViewById(rootView, id);
      if (snackbarPosition == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentPfizerContainerBinding((ConstraintLayout) rootView, btnBack, btnNext,
          clBtnSection, pager, snackbarPosition, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
