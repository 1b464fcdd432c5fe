/*
 * Binds the fragment_wamm_entry_details layout to an object exposing the root ConstraintLayout and
 * seven views as public fields, with container being the root itself. The inflate overloads
 * produce the view and delegate to bind. bind looks up six children in a fixed order, takes the
 * container by casting the root, and builds the instance only when all are present. Otherwise it
 * throws a NullPointerException naming the first absent id.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class FragmentWammEntryDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  /**
   * Declared as LinearLayout here, while the contact-info binding declares its cl_btn_section as
   * FrameLayout; each binding casts to its own field type, so each layout's view under that id
   * must match.
   */
  @NonNull
  public final LinearLayout clBtnSection;

  /**
   * The same object as the private root; bind assigns it from the root by cast instead of by a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivEntryImage;

  @NonNull
  public final NestedScrollView svContent;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPaymentTitle;

  private FragmentWammEntryDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNext, @NonNull LinearLayout clBtnSection,
      @NonNull ConstraintLayout container, @NonNull ImageView ivEntryImage,
      @NonNull NestedScrollView svContent, @NonNull TextView tvDescription,
      @NonNull TextView tvPaymentTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.clBtnSection = clBtnSection;
    this.container = container;
    this.ivEntryImage = ivEntryImage;
    this.svContent = svContent;
    this.tvDescription = tvDescription;
    this.tvPaymentTitle = tvPaymentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWammEntryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWammEntryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from that container but leaves it
    // detached, so attaching happens only in the addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_wamm_entry_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWammEntryDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported after the block.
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

      // No lookup here, because findChildViewById skips the root; the container comes from a
      // direct cast, and id keeps the cl_btn_section value until the next assignment.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.ivEntryImage;
      ImageView ivEntryImage = ViewBindings.findChildViewById(rootView, id);
      if (ivEntryImage == null) {
        break missingId;
      }

      id = R.id.svContent;
      NestedScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvPaymentTitle;
      TextView tvPaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTitle == null) {
        break missingId;
      }

      // Both this cast and the container step use the root, so a root of another type would
      // already have failed at the container step with a ClassCastException.
      return new FragmentWammEntryDetailsBinding((ConstraintLayout) rootView, btnNext, clBtnSection,
          container, ivEntryImage, svContent, tvDescription, tvPaymentTitle);
    }
    // If ivEntryImage is absent, id was set to its id just before the failed lookup, so the
    // message names ivEntryImage rather than the earlier cl_btn_section.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
