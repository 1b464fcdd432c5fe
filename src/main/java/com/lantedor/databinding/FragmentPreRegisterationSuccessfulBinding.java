/*
 * Holds typed references to the views of the fragment_pre_registeration_successful layout. Both
 * inflate overloads build that view tree and pass its root to bind. bind finds each required child
 * by ID in alphabetical field order, wraps the cvDoctorProfile include in its own binding and
 * calls the private constructor, so bind is the only way to get an instance. If a child is
 * missing, bind throws an exception that names that child's ID.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class FragmentPreRegisterationSuccessfulBinding implements ViewBinding {
  /**
   * Same object as scrollView: bind casts the view it receives to NestedScrollView for both
   * fields.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * A nested binding over an included layout rather than a raw view, so the include's children are
   * reached through its fields.
   */
  @NonNull
  public final LayoutEbDoctorProfileItemBinding cvDoctorProfile;

  @NonNull
  public final ImageView ivTicketNo;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvSummaryId;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVisitNoTitle;

  @NonNull
  public final TextView txtVisitNo;

  private FragmentPreRegisterationSuccessfulBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clContent, @NonNull LayoutEbDoctorProfileItemBinding cvDoctorProfile,
      @NonNull ImageView ivTicketNo, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvSummaryId, @NonNull TextView tvTitle, @NonNull TextView tvVisitNoTitle,
      @NonNull TextView txtVisitNo) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.cvDoctorProfile = cvDoctorProfile;
    this.ivTicketNo = ivTicketNo;
    this.scrollView = scrollView;
    this.tvSummaryId = tvSummaryId;
    this.tvTitle = tvTitle;
    this.tvVisitNoTitle = tvVisitNoTitle;
    this.txtVisitNo = txtVisitNo;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreRegisterationSuccessfulBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreRegisterationSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view below means parent still supplies layout params, while
    // bind receives the layout's own root instead of the parent. When attachToParent is true,
    // parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_pre_registeration_successful, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreRegisterationSuccessfulBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id holding the first
    // missing view's ID. Example: if cl_content, cvDoctorProfile and ivTicketNo are found but
    // tvSummaryId is not, the break happens with id equal to R.id.tvSummaryId and the later
    // lookups are skipped.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cvDoctorProfile;
      View cvDoctorProfile = ViewBindings.findChildViewById(rootView, id);
      if (cvDoctorProfile == null) {
        break missingId;
      }
      // This line is reached only after the include's root has been found.
      LayoutEbDoctorProfileItemBinding binding_cvDoctorProfile = LayoutEbDoctorProfileItemBinding.bind(cvDoctorProfile);

      id = R.id.ivTicketNo;
      ImageView ivTicketNo = ViewBindings.findChildViewById(rootView, id);
      if (ivTicketNo == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, and this scroll view is the root itself,
      // so it is cast rather than looked up. A root of another type fails here with a
      // ClassCastException.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.tvSummaryId;
      TextView tvSummaryId = ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryId == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVisitNoTitle;
      TextView tvVisitNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitNoTitle == null) {
        break missingId;
      }

      id = R.id.txtVisitNo;
      TextView txtVisitNo = ViewBindings.findChildViewById(rootView, id);
      if (txtVisitNo == null) {
        break missingId;
      }

      return new FragmentPreRegisterationSuccessfulBinding((NestedScrollView) rootView, clContent,
          binding_cvDoctorProfile, ivTicketNo, scrollView, tvSummaryId, tvTitle, tvVisitNoTitle,
          txtVisitNo);
    }
    // getResourceName turns the numeric ID into package:id/name form, e.g. ending in
    // id/tvSummaryId for the case traced above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
