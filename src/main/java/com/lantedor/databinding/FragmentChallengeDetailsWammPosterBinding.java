/*
 * Holds typed references to the views of the fragment_challenge_details_wamm_poster layout, whose
 * root is a ConstraintLayout exposed both by getRoot and as container. inflate creates the tree
 * and passes its root to bind. bind resolves each required child by id, and wraps the
 * layout_wamm_rsvp view in a LayoutWammRsvpBinding. The result is stored in final fields through
 * the private constructor. A missing id ends binding with a NullPointerException naming that id.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class FragmentChallengeDetailsWammPosterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnJoin;

  /**
   * Typed as LinearLayout, so the view with id cl_btn_section must be a LinearLayout or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout clBtnSection;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Group grpRsvp;

  @NonNull
  public final LayoutWammRsvpBinding layoutWammRsvp;

  @NonNull
  public final RecyclerView rvPosterList;

  @NonNull
  public final TextView tvTerms;

  private FragmentChallengeDetailsWammPosterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnJoin, @NonNull LinearLayout clBtnSection,
      @NonNull ConstraintLayout container, @NonNull Group grpRsvp,
      @NonNull LayoutWammRsvpBinding layoutWammRsvp, @NonNull RecyclerView rvPosterList,
      @NonNull TextView tvTerms) {
    this.rootView = rootView;
    this.btnJoin = btnJoin;
    this.clBtnSection = clBtnSection;
    this.container = container;
    this.grpRsvp = grpRsvp;
    this.layoutWammRsvp = layoutWammRsvp;
    this.rvPosterList = rvPosterList;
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallengeDetailsWammPosterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout params here; attaching to it is done by hand
    // below.
    View root = inflater.inflate(R.layout.fragment_challenge_details_wamm_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChallengeDetailsWammPosterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and the first null breaks out with id still set. For example, a
    // layout lacking both grpRsvp and rvPosterList fails on grpRsvp, because rvPosterList is never
    // searched.
    missingId: {
      id = R.id.btn_join;
      Button btnJoin = ViewBindings.findChildViewById(rootView, id);
      if (btnJoin == null) {
        break missingId;
      }

      id = R.id.cl_btn_section;
      LinearLayout clBtnSection = ViewBindings.findChildViewById(rootView, id);
      if (clBtnSection == null) {
        break missingId;
      }

      // container is the root itself, obtained by cast, so it needs no id and cannot cause a
      // break.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.grpRsvp;
      Group grpRsvp = ViewBindings.findChildViewById(rootView, id);
      if (grpRsvp == null) {
        break missingId;
      }

      id = R.id.layout_wamm_rsvp;
      View layoutWammRsvp = ViewBindings.findChildViewById(rootView, id);
      if (layoutWammRsvp == null) {
        break missingId;
      }
      // The included view is found first and then bound into LayoutWammRsvpBinding; errors raised
      // by that bind propagate as they are, not through the missing-id message.
      LayoutWammRsvpBinding binding_layoutWammRsvp = LayoutWammRsvpBinding.bind(layoutWammRsvp);

      id = R.id.rvPosterList;
      RecyclerView rvPosterList = ViewBindings.findChildViewById(rootView, id);
      if (rvPosterList == null) {
        break missingId;
      }

      id = R.id.tv_terms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      return new FragmentChallengeDetailsWammPosterBinding((ConstraintLayout) rootView, btnJoin,
          clBtnSection, container, grpRsvp, binding_layoutWammRsvp, rvPosterList, tvTerms);
    }
    // getResourceName resolves id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
