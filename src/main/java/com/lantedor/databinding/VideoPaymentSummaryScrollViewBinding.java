/*
 * Binds the video_payment_summary_scroll_view layout, whose views are inflated directly into a
 * parent the caller supplies. inflate attaches the layout to that parent and binds against it, so
 * getRoot returns the container and not an element of the layout. bind then resolves twenty
 * required views one after another and builds the binding only when all of them are present. The
 * first absent id ends the lookup and is reported in a NullPointerException.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.lantedor.oldArch.common.SimpleRatingBar;

import de.hdodenhof.circleimageview.CircleImageView;

public final class VideoPaymentSummaryScrollViewBinding implements ViewBinding {
  /**
   * Holds whatever container was passed to bind; after inflate this is the caller's parent, not an
   * element of the layout.
   */
  @NonNull
  private final View rootView;

  /**
   * The lookup is typed, so a view of another class at this id fails with ClassCastException
   * instead of the missing-view message.
   */
  @NonNull
  public final SimpleRatingBar doctorRatingBar;

  @NonNull
  public final ImageView ivAddToCalendar;

  /**
   * Typed as CircleImageView, so the layout element at this id must be that class or a subclass of
   * it.
   */
  @NonNull
  public final CircleImageView ivDoctorProfile;

  @NonNull
  public final ImageView ivReschedule;

  @NonNull
  public final ImageView ivSessionType;

  @NonNull
  public final ImageView ivSuccessIcon;

  @NonNull
  public final RelativeLayout layoutDoctorProfile;

  @NonNull
  public final LinearLayout llAddToCalendar;

  @NonNull
  public final LinearLayout llReschedule;

  /**
   * Looked up by the id payment_parent; the field name is the camel-case form of that id.
   */
  @NonNull
  public final ConstraintLayout paymentParent;

  @NonNull
  public final TextView tvAddToCalendar;

  @NonNull
  public final TextView tvAppointmentDate;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvDoctorSpecialties;

  @NonNull
  public final TextView tvPaymentReceived;

  @NonNull
  public final TextView tvReschedule;

  @NonNull
  public final TextView tvUserTimeZone;

  @NonNull
  public final TextView tvVideoCallTime;

  /**
   * Looked up by the id tv_videoCredit, so a search of the layout for the field name alone will
   * not find it.
   */
  @NonNull
  public final TextView tvVideoCredit;

  @NonNull
  public final TextView tvYouAreSet;

  /**
   * Private, so instances come only from bind, which has found every argument first. The argument
   * order must match the call in bind exactly, because many neighbouring parameters share a type
   * and a swap would still compile.
   */
  private VideoPaymentSummaryScrollViewBinding(@NonNull View rootView,
      @NonNull SimpleRatingBar doctorRatingBar, @NonNull ImageView ivAddToCalendar,
      @NonNull CircleImageView ivDoctorProfile, @NonNull ImageView ivReschedule,
      @NonNull ImageView ivSessionType, @NonNull ImageView ivSuccessIcon,
      @NonNull RelativeLayout layoutDoctorProfile, @NonNull LinearLayout llAddToCalendar,
      @NonNull LinearLayout llReschedule, @NonNull ConstraintLayout paymentParent,
      @NonNull TextView tvAddToCalendar, @NonNull TextView tvAppointmentDate,
      @NonNull TextView tvDoctorName, @NonNull TextView tvDoctorSpecialties,
      @NonNull TextView tvPaymentReceived, @NonNull TextView tvReschedule,
      @NonNull TextView tvUserTimeZone, @NonNull TextView tvVideoCallTime,
      @NonNull TextView tvVideoCredit, @NonNull TextView tvYouAreSet) {
    this.rootView = rootView;
    this.doctorRatingBar = doctorRatingBar;
    this.ivAddToCalendar = ivAddToCalendar;
    this.ivDoctorProfile = ivDoctorProfile;
    this.ivReschedule = ivReschedule;
    this.ivSessionType = ivSessionType;
    this.ivSuccessIcon = ivSuccessIcon;
    this.layoutDoctorProfile = layoutDoctorProfile;
    this.llAddToCalendar = llAddToCalendar;
    this.llReschedule = llReschedule;
    this.paymentParent = paymentParent;
    this.tvAddToCalendar = tvAddToCalendar;
    this.tvAppointmentDate = tvAppointmentDate;
    this.tvDoctorName = tvDoctorName;
    this.tvDoctorSpecialties = tvDoctorSpecialties;
    this.tvPaymentReceived = tvPaymentReceived;
    this.tvReschedule = tvReschedule;
    this.tvUserTimeZone = tvUserTimeZone;
    this.tvVideoCallTime = tvVideoCallTime;
    this.tvVideoCredit = tvVideoCredit;
    this.tvYouAreSet = tvYouAreSet;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent here, because the inflated views are attached directly
   * to parent.
   */
  @NonNull
  public static VideoPaymentSummaryScrollViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is checked explicitly even though it is annotated non-null, since the annotation
    // is not enforced at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent and returns parent, so its
    // result is not kept.
    inflater.inflate(R.layout.video_payment_summary_scroll_view, parent);
    // Binding against parent means the lookups below search the parent's children, not only the
    // views that were just inflated.
    return bind(parent);
  }

  @NonNull
  public static VideoPaymentSummaryScrollViewBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its id.
    int id;
    // Lookups run in a fixed order and stop at the first miss. For example, if both tvDoctorName
    // and tvYouAreSet are absent, only tvDoctorName is named in the exception, and fixing it
    // reveals the next one.
    missingId: {
      // findChildViewById searches the root's descendants and returns null when rootView is not a
      // ViewGroup, which makes this first check fail.
      id = R.id.doctorRatingBar;
      SimpleRatingBar doctorRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (doctorRatingBar == null) {
        break missingId;
      }

      id = R.id.ivAddToCalendar;
      ImageView ivAddToCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivAddToCalendar == null) {
        break missingId;
      }

      id = R.id.ivDoctorProfile;
      CircleImageView ivDoctorProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivDoctorProfile == null) {
        break missingId;
      }

      id = R.id.ivReschedule;
      ImageView ivReschedule = ViewBindings.findChildViewById(rootView, id);
      if (ivReschedule == null) {
        break missingId;
      }

      id = R.id.ivSessionType;
      ImageView ivSessionType = ViewBindings.findChildViewById(rootView, id);
      if (ivSessionType == null) {
        break missingId;
      }

      id = R.id.ivSuccessIcon;
      ImageView ivSuccessIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccessIcon == null) {
        break missingId;
      }

      id = R.id.layoutDoctorProfile;
      RelativeLayout layoutDoctorProfile = ViewBindings.findChildViewById(rootView, id);
      if (layoutDoctorProfile == null) {
        break missingId;
      }

      // The container layouts are looked up separately from the icon and text inside them, so each
      // of these views needs its own id in the layout.
      id = R.id.llAddToCalendar;
      LinearLayout llAddToCalendar = ViewBindings.findChildViewById(rootView, id);
      if (llAddToCalendar == null) {
        break missingId;
      }

      id = R.id.llReschedule;
      LinearLayout llReschedule = ViewBindings.findChildViewById(rootView, id);
      if (llReschedule == null) {
        break missingId;
      }

      id = R.id.payment_parent;
      ConstraintLayout paymentParent = ViewBindings.findChildViewById(rootView, id);
      if (paymentParent == null) {
        break missingId;
      }

      id = R.id.tvAddToCalendar;
      TextView tvAddToCalendar = ViewBindings.findChildViewById(rootView, id);
      if (tvAddToCalendar == null) {
        break missingId;
      }

      id = R.id.tvAppointmentDate;
      TextView tvAppointmentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointmentDate == null) {
        break missingId;
      }

      id = R.id.tvDoctorName;
      TextView tvDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.tvDoctorSpecialties;
      TextView tvDoctorSpecialties = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorSpecialties == null) {
        break missingId;
      }

      id = R.id.tvPaymentReceived;
      TextView tvPaymentReceived = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentReceived == null) {
        break missingId;
      }

      id = R.id.tvReschedule;
      TextView tvReschedule = ViewBindings.findChildViewById(rootView, id);
      if (tvReschedule == null) {
        break missingId;
      }

      id = R.id.tvUserTimeZone;
      TextView tvUserTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (tvUserTimeZone == null) {
        break missingId;
      }

      id = R.id.tvVideoCallTime;
      TextView tvVideoCallTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoCallTime == null) {
        break missingId;
      }

      id = R.id.tv_videoCredit;
      TextView tvVideoCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoCredit == null) {
        break missingId;
      }

      id = R.id.tvYouAreSet;
      TextView tvYouAreSet = ViewBindings.findChildViewById(rootView, id);
      if (tvYouAreSet == null) {
        break missingId;
      }

      // Reached only when all twenty lookups have succeeded, so every field of the new binding is
      // non-null.
      return new VideoPaymentSummaryScrollViewBinding(rootView, doctorRatingBar, ivAddToCalendar,
          ivDoctorProfile, ivReschedule, ivSessionType, ivSuccessIcon, layoutDoctorProfile,
          llAddToCalendar, llReschedule, paymentParent, tvAddToCalendar, tvAppointmentDate,
          tvDoctorName, tvDoctorSpecialties, tvPaymentReceived, tvReschedule, tvUserTimeZone,
          tvVideoCallTime, tvVideoCredit, tvYouAreSet);
    }
    // The resource name, in package:type/entry form, shows the failing view in crash logs as a
    // readable name rather than a raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
