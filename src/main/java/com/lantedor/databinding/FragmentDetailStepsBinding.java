/*
 * Binds the fragment_detail_steps layout, rooted at a ConstraintLayout, to a holder for its
 * layout_top and layout_btn_back containers, the back image, the title and btnAdd text views, a
 * TabLayout and a ViewPager. The inflate overloads only create the root view. bind does the
 * binding: it finds all seven descendants by id in order and builds the instance only if each one
 * is present. Otherwise it throws a NullPointerException carrying the resource name of the first
 * id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lantedor.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentDetailStepsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ConstraintLayout layoutBtnBack;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final ViewPager viewpager;

  private FragmentDetailStepsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnAdd,
      @NonNull ImageView btnBack, @NonNull ConstraintLayout layoutBtnBack,
      @NonNull ConstraintLayout layoutTop, @NonNull TabLayout tabs, @NonNull TextView txtTitle,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnBack = btnBack;
    this.layoutBtnBack = layoutBtnBack;
    this.layoutTop = layoutTop;
    this.tabs = tabs;
    this.txtTitle = txtTitle;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailStepsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params and no attachment; the caller adds the root
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attachment happens through addView
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_detail_steps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailStepsBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in id.
    int id;
    missingId: {
      // Checks proceed top to bottom, so if btnAdd and tabs are both missing, the break happens
      // here with R.id.btnAdd and tabs is never looked up.
      id = R.id.btnAdd;
      TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // Lookups search the whole subtree under the root, so layout_btn_back is found whether or
      // not btnBack sits inside it; each id must still be present.
      id = R.id.layout_btn_back;
      ConstraintLayout layoutBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnBack == null) {
        break missingId;
      }

      id = R.id.layout_top;
      ConstraintLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // This is androidx.viewpager's ViewPager, not ViewPager2; a layout that used ViewPager2
      // under this id would throw ClassCastException on this assignment.
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, otherwise this cast throws
      // ClassCastException after all lookups have passed.
      return new FragmentDetailStepsBinding((ConstraintLayout) rootView, btnAdd, btnBack,
          layoutBtnBack, layoutTop, tabs, txtTitle, viewpager);
    }
    // Reached only through a break, with id holding the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
