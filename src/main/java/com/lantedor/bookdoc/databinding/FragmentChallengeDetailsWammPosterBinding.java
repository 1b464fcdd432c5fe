/*
 * Binds the poster challenge-details layout to typed references for its views. inflate turns the
 * layout resource into a view tree and passes its root to bind, which finds each required child by
 * ID and stores it in a final field of a new instance. Callers reach the tree through getRoot or
 * the public fields, and the toolbar is exposed as its own nested binding built from the included
 * view. An instance exists only when every required view was found, because the constructor is
 * private and bind throws before constructing when one lookup fails.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

public final class FragmentChallengeDetailsWammPosterBinding implements ViewBinding {
  /**
   * The same object as container; kept private and returned by getRoot, which narrows the return
   * type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgRsvp;

  @NonNull
  public final Button btnJoin;

  @NonNull
  public final ConstraintLayout clBtnSection;

  /**
   * Not looked up by ID: bind fills it by casting the root, so it is always the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Group grpRsvp;

  /**
   * Holds a binding made from the included toolbar view rather than the raw view, so the toolbar's
   * parts are reached through this binding's type.
   */
  @NonNull
  public final ViewToolbarWammBinding includedToolbar;

  @NonNull
  public final ImageView ivRsvpClose;

  @NonNull
  public final ImageView ivRsvpImage;

  @NonNull
  public final RecyclerView rvPosterList;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvRsvpDesc;

  @NonNull
  public final TextView tvRsvpTitle;

  @NonNull
  public final TextView tvTerms;

  private FragmentChallengeDetailsWammPosterBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgRsvp, @NonNull Button btnJoin, @NonNull ConstraintLayout clBtnSection,
      @NonNull ConstraintLayout container, @NonNull Group grpRsvp,
      @NonNull ViewToolbarWammBinding includedToolbar, @NonNull ImageView ivRsvpClose,
      @NonNull ImageView ivRsvpImage, @NonNull RecyclerView rvPosterList,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvRsvpDesc,
      @NonNull TextView tvRsvpTitle, @NonNull TextView tvTerms) {
    this.rootView = rootView;
    this.bgRsvp = bgRsvp;
    this.btnJoin = btnJoin;
    this.clBtnSection = clBtnSection;
    this.container = container;
    this.grpRsvp = grpRsvp;
    this.includedToolbar = includedToolbar;
    this.ivRsvpClose = ivRsvpClose;
    this.ivRsvpImage = ivRsvpImage;
    this.rvPosterList = rvPosterList;
    this.scrollView = scrollView;
    this.tvRsvpDesc = tvRsvpDesc;
    this.tvRsvpTitle = tvRsvpTitle;
    this.tvTerms = tvTerms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChallengeDetailsWammPosterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the inflater has no container to build the root's layout
    // parameters from, and the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallengeDetailsWammPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters;
    // attaching happens below as a separate step. When attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_challenge_details_wamm_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing view throws while the root is already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentChallengeDetailsWammPosterBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported after the block.
    int id;
    // A failed lookup breaks out of the labelled block and skips the return, with id still holding
    // the ID that failed. For example, if btn_join and tvTerms are both absent, the break at
    // btn_join fires first, the message names btn_join, and tvTerms is never checked.
    missingId: {
      id = R.id.bgRsvp;
      View bgRsvp = ViewBindings.findChildViewById(rootView, id);
      if (bgRsvp == null) {
        break missingId;
      }

      id = R.id.btn_join;
      Button btnJoin = ViewBindings.findChildViewById(rootView, id);
      if (btnJoin == null) {
        break missingId;
      }

      id = R.id.cl_btn_section;
      ConstraintLayout clBtnSection = ViewBindings.findChildViewById(rootView, id);
      if (clBtnSection == null) {
        break missingId;
      }

      // No lookup here: the root itself is cast, so a root that is not a ConstraintLayout throws
      // ClassCastException instead of the missing-view error.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.grpRsvp;
      Group grpRsvp = ViewBindings.findChildViewById(rootView, id);
      if (grpRsvp == null) {
        break missingId;
      }

      id = R.id.includedToolbar;
      View includedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includedToolbar == null) {
        break missingId;
      }
      // The included root is found by its include ID and only then handed to the toolbar binding's
      // bind.
      ViewToolbarWammBinding binding_includedToolbar = ViewToolbarWammBinding.bind(includedToolbar);

      id = R.id.ivRsvpClose;
      ImageView ivRsvpClose = ViewBindings.findChildViewById(rootView, id);
      if (ivRsvpClose == null) {
        break missingId;
      }

      id = R.id.ivRsvpImage;
      ImageView ivRsvpImage = ViewBindings.findChildViewById(rootView, id);
      if (ivRsvpImage == null) {
        break missingId;
      }

      id = R.id.rvPosterList;
      RecyclerView rvPosterList = ViewBindings.findChildViewById(rootView, id);
      if (rvPosterList == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvRsvpDesc;
      TextView tvRsvpDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRsvpDesc == null) {
        break missingId;
      }

      id = R.id.tvRsvpTitle;
      TextView tvRsvpTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRsvpTitle == null) {
        break missingId;
      }

      id = R.id.tvTerms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      return new FragmentChallengeDetailsWammPosterBinding((ConstraintLayout) rootView, bgRsvp,
          btnJoin, clBtnSection, container, grpRsvp, binding_includedToolbar, ivRsvpClose,
          ivRsvpImage, rvPosterList, scrollView, tvRsvpDesc, tvRsvpTitle, tvTerms);
    }
    // getResourceName turns the numeric ID into its readable package:type/entry name; this runs
    // only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
