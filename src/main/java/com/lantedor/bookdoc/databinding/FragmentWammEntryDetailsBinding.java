/*
 * Gives typed access to the views of the fragment_wamm_entry_details layout. The usual path is
 * inflate, which loads the layout detached and, if asked, adds it to parent before passing the
 * root to bind; bind can also be called on a root inflated elsewhere. bind looks up eight views by
 * id in a fixed order and stops at the first one missing, reporting its resource name in a
 * NullPointerException. Otherwise it returns an object whose fields are all non-null.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentWammEntryDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final LinearLayout clBtnSection;

  /**
   * Holds the root view itself, the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivEntryImage;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPaymentTitle;

  private FragmentWammEntryDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button btnNext,
      @NonNull LinearLayout clBtnSection, @NonNull ConstraintLayout container,
      @NonNull ImageView ivEntryImage, @NonNull ScrollView svContent, @NonNull Toolbar toolbar,
      @NonNull TextView tvDescription, @NonNull TextView tvPaymentTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnNext = btnNext;
    this.clBtnSection = clBtnSection;
    this.container = container;
    this.ivEntryImage = ivEntryImage;
    this.svContent = svContent;
    this.toolbar = toolbar;
    this.tvDescription = tvDescription;
    this.tvPaymentTitle = tvPaymentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root without a parent; the caller must add it to a view hierarchy itself.
   */
  @NonNull
  public static FragmentWammEntryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWammEntryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root, which bind casts; with true
    // it would return parent instead.
    View root = inflater.inflate(R.layout.fragment_wamm_entry_details, parent, false);
    // parent must be non-null whenever attachToParent is true. The root is added before bind, so
    // it stays attached even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWammEntryDetailsBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labelled block skips both the remaining lookups and the constructor and
    // jumps to the error path. The block can only be left through a break or its final return.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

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

      // The ConstraintLayout cast of the root serves as container, so there is no id to check; a
      // different root type throws ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.ivEntryImage;
      ImageView ivEntryImage = ViewBindings.findChildViewById(rootView, id);
      if (ivEntryImage == null) {
        break missingId;
      }

      id = R.id.svContent;
      ScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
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

      // Reached only when all eight lookups succeeded; rootView and container receive the same
      // object.
      return new FragmentWammEntryDetailsBinding((ConstraintLayout) rootView, appBarLayout, btnNext,
          clBtnSection, container, ivEntryImage, svContent, toolbar, tvDescription, tvPaymentTitle);
    }
    // getResourceName converts the int id into package:type/entry form, so a missing
    // tvPaymentTitle, for instance, is reported by a name ending in :id/tvPaymentTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
