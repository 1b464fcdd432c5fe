/*
 * Binds the fragment_wamm_invitation_accepted layout, rooted in a ConstraintLayout, to final typed
 * fields including its AppBarLayout, Toolbar and a nested ConstraintLayout. inflate builds the
 * layout and calls bind. bind looks up each id in order and throws a NullPointerException naming
 * the first one that is missing, so a returned object has every field set.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentWammInvitationAcceptedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up under R.id.app_bar_layout. Several ids in this layout use underscored resource
   * names, such as iv_svg, tv_desc and tv_title, while the fields use camelCase, so search the
   * layout by the underscored names.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnJoinFree;

  /**
   * A child ConstraintLayout found by id, separate from the root. Here the root appears in no
   * public field and is reached only through getRoot.
   */
  @NonNull
  public final ConstraintLayout flJoinBtn;

  @NonNull
  public final ImageView ivSvg;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private FragmentWammInvitationAcceptedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button btnJoinFree,
      @NonNull ConstraintLayout flJoinBtn, @NonNull ImageView ivSvg, @NonNull Toolbar toolbar,
      @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnJoinFree = btnJoinFree;
    this.flJoinBtn = flJoinBtn;
    this.ivSvg = ivSvg;
    this.toolbar = toolbar;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWammInvitationAcceptedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWammInvitationAcceptedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. Attaching is kept manual so bind receives the inflated
    // root rather than the parent, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_wamm_invitation_accepted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWammInvitationAcceptedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block with id still holding the id it tried, so the code
    // after it knows which view was absent.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnJoinFree;
      Button btnJoinFree = ViewBindings.findChildViewById(rootView, id);
      if (btnJoinFree == null) {
        break missingId;
      }

      id = R.id.flJoinBtn;
      ConstraintLayout flJoinBtn = ViewBindings.findChildViewById(rootView, id);
      if (flJoinBtn == null) {
        break missingId;
      }

      id = R.id.iv_svg;
      ImageView ivSvg = ViewBindings.findChildViewById(rootView, id);
      if (ivSvg == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only here. Since it is never looked up, a root of another type throws
      // ClassCastException only after every child lookup has succeeded.
      return new FragmentWammInvitationAcceptedBinding((ConstraintLayout) rootView, appBarLayout,
          btnJoinFree, flJoinBtn, ivSvg, toolbar, tvDesc, tvTitle);
    }
    // For example, if tv_desc is missing, id equals R.id.tv_desc when the break runs, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
