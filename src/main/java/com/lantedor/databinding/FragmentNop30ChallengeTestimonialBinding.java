/*
 * Gives typed access to the views of the fragment_nop30_challenge_testimonial layout, so callers
 * need no findViewById calls of their own. Callers either call inflate, which inflates the layout
 * and hands its root to bind, or call bind on a root they already inflated. bind looks up every
 * required id in a fixed order, then either builds the binding or throws an exception naming the
 * first id it could not find. The two included layouts come back as their own nested binding
 * objects, and getRoot returns the top-level ConstraintLayout.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

/**
 * Every view field is final and set once by the private constructor, so an instance can only come
 * from bind or inflate and never changes afterwards.
 */
public final class FragmentNop30ChallengeTestimonialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgTestimonial;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final AppCompatCheckBox cbDisclaimer;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final EditText etTestimonial;

  @NonNull
  public final Group grpBtnActions;

  @NonNull
  public final Guideline guideLeft;

  @NonNull
  public final Guideline guideRight;

  @NonNull
  public final ViewNop30ToolbarBinding includedToolbar;

  @NonNull
  public final LinearLayout layoutSubmissionClosed;

  @NonNull
  public final Nop30VoucherBinding layoutVoucher;

  @NonNull
  public final RecyclerView rvMedia;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvHint;

  /**
   * The constructor only stores its arguments and checks nothing, so the non-null guarantees
   * depend on bind having found each view first.
   */
  private FragmentNop30ChallengeTestimonialBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgTestimonial, @NonNull TextView btnSubmit,
      @NonNull AppCompatCheckBox cbDisclaimer, @NonNull ConstraintLayout contentLayout,
      @NonNull EditText etTestimonial, @NonNull Group grpBtnActions, @NonNull Guideline guideLeft,
      @NonNull Guideline guideRight, @NonNull ViewNop30ToolbarBinding includedToolbar,
      @NonNull LinearLayout layoutSubmissionClosed, @NonNull Nop30VoucherBinding layoutVoucher,
      @NonNull RecyclerView rvMedia, @NonNull ScrollView scrollView, @NonNull TextView tvDelete,
      @NonNull TextView tvEdit, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.bgTestimonial = bgTestimonial;
    this.btnSubmit = btnSubmit;
    this.cbDisclaimer = cbDisclaimer;
    this.contentLayout = contentLayout;
    this.etTestimonial = etTestimonial;
    this.grpBtnActions = grpBtnActions;
    this.guideLeft = guideLeft;
    this.guideRight = guideRight;
    this.includedToolbar = includedToolbar;
    this.layoutSubmissionClosed = layoutSubmissionClosed;
    this.layoutVoucher = layoutVoucher;
    this.rvMedia = rvMedia;
    this.scrollView = scrollView;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNop30ChallengeTestimonialBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNop30ChallengeTestimonialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when attaching means the parent only supplies layout params, and the view
    // is added by hand below; if attachToParent is true with a null parent, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_nop30_challenge_testimonial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNop30ChallengeTestimonialBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching, so any break leaves id holding the first id
    // that was not found, and the code after the block reports that id.
    missingId: {
      id = R.id.bgTestimonial;
      View bgTestimonial = ViewBindings.findChildViewById(rootView, id);
      if (bgTestimonial == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cbDisclaimer;
      AppCompatCheckBox cbDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (cbDisclaimer == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.etTestimonial;
      EditText etTestimonial = ViewBindings.findChildViewById(rootView, id);
      if (etTestimonial == null) {
        break missingId;
      }

      id = R.id.grpBtnActions;
      Group grpBtnActions = ViewBindings.findChildViewById(rootView, id);
      if (grpBtnActions == null) {
        break missingId;
      }

      id = R.id.guide_left;
      Guideline guideLeft = ViewBindings.findChildViewById(rootView, id);
      if (guideLeft == null) {
        break missingId;
      }

      id = R.id.guide_right;
      Guideline guideRight = ViewBindings.findChildViewById(rootView, id);
      if (guideRight == null) {
        break missingId;
      }

      id = R.id.includedToolbar;
      View includedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includedToolbar == null) {
        break missingId;
      }
      // Binding the included toolbar here means a missing child inside it throws from
      // ViewNop30ToolbarBinding.bind before the remaining ids in this method are even checked.
      ViewNop30ToolbarBinding binding_includedToolbar = ViewNop30ToolbarBinding.bind(includedToolbar);

      id = R.id.layout_submission_closed;
      LinearLayout layoutSubmissionClosed = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubmissionClosed == null) {
        break missingId;
      }

      id = R.id.layout_voucher;
      View layoutVoucher = ViewBindings.findChildViewById(rootView, id);
      if (layoutVoucher == null) {
        break missingId;
      }
      Nop30VoucherBinding binding_layoutVoucher = Nop30VoucherBinding.bind(layoutVoucher);

      id = R.id.rvMedia;
      RecyclerView rvMedia = ViewBindings.findChildViewById(rootView, id);
      if (rvMedia == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a ConstraintLayout; any other root type throws
      // ClassCastException even when every id was found.
      return new FragmentNop30ChallengeTestimonialBinding((ConstraintLayout) rootView, bgTestimonial,
          btnSubmit, cbDisclaimer, contentLayout, etTestimonial, grpBtnActions, guideLeft,
          guideRight, binding_includedToolbar, layoutSubmissionClosed, binding_layoutVoucher,
          rvMedia, scrollView, tvDelete, tvEdit, tvHint);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name,
    // so a missing tvHint gives a message ending in id/tvHint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
