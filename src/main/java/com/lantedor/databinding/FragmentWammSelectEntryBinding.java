/*
 * Connects the views of the fragment_wamm_select_entry layout to typed final fields, so callers do
 * not repeat the lookups. Callers use either inflate overload or call bind on a view they already
 * have; both paths end in bind. bind looks up each required child by id in a fixed order, and only
 * when all are found does it call the private constructor. The root ConstraintLayout is returned
 * by getRoot and is also stored as container. A layout that lacks any required id makes bind
 * throw, so it never returns a partly filled binding.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class FragmentWammSelectEntryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final LinearLayout clBtnSection;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * Holds the same object as the root view, because bind casts the root instead of looking it up,
   * so container and getRoot return one instance.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView rvEntry;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvEntryTypeDesc;

  @NonNull
  public final TextView tvEntryTypeTitle;

  private FragmentWammSelectEntryBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext,
      @NonNull LinearLayout clBtnSection, @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout container, @NonNull RecyclerView rvEntry,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvEntryTypeDesc,
      @NonNull TextView tvEntryTypeTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.clBtnSection = clBtnSection;
    this.clContent = clContent;
    this.container = container;
    this.rvEntry = rvEntry;
    this.scrollView = scrollView;
    this.tvEntryTypeDesc = tvEntryTypeDesc;
    this.tvEntryTypeTitle = tvEntryTypeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWammSelectEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWammSelectEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps it
    // detached so that attaching happens only in the branch below.
    View root = inflater.inflate(R.layout.fragment_wamm_select_entry, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWammSelectEntryBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cl_btn_section;
      LinearLayout clBtnSection = ViewBindings.findChildViewById(rootView, id);
      if (clBtnSection == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      // The root is cast rather than found, since findChildViewById searches only views below the
      // root. A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.rvEntry;
      RecyclerView rvEntry = ViewBindings.findChildViewById(rootView, id);
      if (rvEntry == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_entry_type_desc;
      TextView tvEntryTypeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvEntryTypeDesc == null) {
        break missingId;
      }

      id = R.id.tv_entry_type_title;
      TextView tvEntryTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEntryTypeTitle == null) {
        break missingId;
      }

      return new FragmentWammSelectEntryBinding((ConstraintLayout) rootView, btnNext, clBtnSection,
          clContent, container, rvEntry, scrollView, tvEntryTypeDesc, tvEntryTypeTitle);
    }
    // For example, if scroll_view were absent, id would still hold R.id.scroll_view when the block
    // is left, and getResourceName turns it into a full name of the form package:id/scroll_view
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
