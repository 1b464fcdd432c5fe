/*
 * Binds the find-doctor layout, a FrameLayout holding two buttons, a background image, two
 * LinearLayout option rows and five TextViews, into final typed fields. Both inflate overloads end
 * in bind, which checks the ten children one after another in declaration order. The first child
 * that cannot be found stops the checks and raises an exception carrying its resource name, so no
 * instance is ever built with a missing view.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

public final class FragmentFindDoctorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnFindAll;

  @NonNull
  public final Button btnFindNetwork;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final LinearLayout optAddEmployer;

  @NonNull
  public final LinearLayout optEmployer;

  @NonNull
  public final TextView txtAddEmployer;

  @NonNull
  public final TextView txtAddEmployerExplore;

  @NonNull
  public final TextView txtAddEmployerLink;

  @NonNull
  public final TextView txtFdEmployer;

  @NonNull
  public final TextView txtJoinLink;

  private FragmentFindDoctorBinding(@NonNull FrameLayout rootView, @NonNull Button btnFindAll,
      @NonNull Button btnFindNetwork, @NonNull ImageView imgBackground,
      @NonNull LinearLayout optAddEmployer, @NonNull LinearLayout optEmployer,
      @NonNull TextView txtAddEmployer, @NonNull TextView txtAddEmployerExplore,
      @NonNull TextView txtAddEmployerLink, @NonNull TextView txtFdEmployer,
      @NonNull TextView txtJoinLink) {
    this.rootView = rootView;
    this.btnFindAll = btnFindAll;
    this.btnFindNetwork = btnFindNetwork;
    this.imgBackground = imgBackground;
    this.optAddEmployer = optAddEmployer;
    this.optEmployer = optEmployer;
    this.txtAddEmployer = txtAddEmployer;
    this.txtAddEmployerExplore = txtAddEmployerExplore;
    this.txtAddEmployerLink = txtAddEmployerLink;
    this.txtFdEmployer = txtFdEmployer;
    this.txtJoinLink = txtJoinLink;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root stays detached and gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; when attachToParent is true the addView call below does
    // it, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_find_doctor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindDoctorBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first records its ID in id and breaks out of this block on a null result, so
    // the throw below always reports the last ID searched rather than a fixed one.
    missingId: {
      id = R.id.btn_find_all;
      Button btnFindAll = ViewBindings.findChildViewById(rootView, id);
      if (btnFindAll == null) {
        break missingId;
      }

      id = R.id.btn_find_network;
      Button btnFindNetwork = ViewBindings.findChildViewById(rootView, id);
      if (btnFindNetwork == null) {
        break missingId;
      }

      id = R.id.img_background;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.opt_add_employer;
      LinearLayout optAddEmployer = ViewBindings.findChildViewById(rootView, id);
      if (optAddEmployer == null) {
        break missingId;
      }

      id = R.id.opt_employer;
      LinearLayout optEmployer = ViewBindings.findChildViewById(rootView, id);
      if (optEmployer == null) {
        break missingId;
      }

      id = R.id.txt_add_employer;
      TextView txtAddEmployer = ViewBindings.findChildViewById(rootView, id);
      if (txtAddEmployer == null) {
        break missingId;
      }

      id = R.id.txt_add_employer_explore;
      TextView txtAddEmployerExplore = ViewBindings.findChildViewById(rootView, id);
      if (txtAddEmployerExplore == null) {
        break missingId;
      }

      id = R.id.txt_add_employer_link;
      TextView txtAddEmployerLink = ViewBindings.findChildViewById(rootView, id);
      if (txtAddEmployerLink == null) {
        break missingId;
      }

      id = R.id.txt_fd_employer;
      TextView txtFdEmployer = ViewBindings.findChildViewById(rootView, id);
      if (txtFdEmployer == null) {
        break missingId;
      }

      // As an example, if the layout lacks only txt_join_link, the nine earlier lookups succeed,
      // this one breaks out, and the exception names txt_join_link.
      id = R.id.txt_join_link;
      TextView txtJoinLink = ViewBindings.findChildViewById(rootView, id);
      if (txtJoinLink == null) {
        break missingId;
      }

      // Only reached after all ten lookups succeed; the cast requires the layout's root to be a
      // FrameLayout, otherwise bind throws ClassCastException.
      return new FragmentFindDoctorBinding((FrameLayout) rootView, btnFindAll, btnFindNetwork,
          imgBackground, optAddEmployer, optEmployer, txtAddEmployer, txtAddEmployerExplore,
          txtAddEmployerLink, txtFdEmployer, txtJoinLink);
    }
    // getResourceName converts the stored numeric ID into its readable name so the message
    // identifies which view the layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
