/*
 * Wraps an inflated view tree whose root is a CardView and exposes its dividers, barrier, rating
 * bar, promo-code input, groups, images and text views as final fields. The two inflate overloads
 * build the tree from R.layout.chat_confirmation_doctor_section and pass it to bind. bind is the
 * only path to the private constructor. bind resolves each child ID in a fixed order and stops
 * with an exception at the first one it cannot find. The root CardView is stored twice, as the
 * value getRoot returns and as the public viewConfirmDetails field, so both names refer to one
 * object.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.lantedor.oldArch.common.SimpleRatingBar;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * A view binding for layout {@code chat_confirmation_doctor_section.xml}.
 */
public final class ChatConfirmationDoctorSectionBinding implements ViewBinding {
  /**
   * Returned through getRoot and never reassigned. It is the same object held in
   * viewConfirmDetails.
   */
  @NonNull
  private final CardView rootView;

  /**
   * A ConstraintLayout Barrier, which positions other views against the edge of the views it
   * references. Code that changes those views' visibility or size also moves anything constrained
   * to this barrier.
   */
  @NonNull
  public final Barrier barrierDuration;

  @NonNull
  public final View div1;

  @NonNull
  public final View div2;

  @NonNull
  public final View div7;

  @NonNull
  public final View divDate;

  @NonNull
  public final View divFee;

  @NonNull
  public final View divPricingDetails;

  @NonNull
  public final View divPromocode;

  @NonNull
  public final View divPromocodeEntry;

  @NonNull
  public final View divTime;

  /**
   * Typed as the app's own SimpleRatingBar rather than a framework widget. If the view with ID
   * doctorRatingBar is of another class, the typed assignment in bind fails.
   */
  @NonNull
  public final SimpleRatingBar doctorRatingBar;

  /**
   * The only editable field in this binding. Text typed by the user is read from here, while the
   * other fields under the promo-code names are display views or groups.
   */
  @NonNull
  public final EditText etPromoCode;

  /**
   * ConstraintLayout Group fields apply one visibility setting to every view they reference.
   * Setting one of these groups' visibility therefore changes several child views at once, and a
   * single view inside a group is overruled when the group is updated.
   */
  @NonNull
  public final Group grpPromoCodeDisplay;

  @NonNull
  public final Group grpPromoCodeEntry;

  @NonNull
  public final Group grpVideoInfo;

  @NonNull
  public final ImageView ivConsultationType;

  @NonNull
  public final ImageView ivDisabledClear;

  /**
   * Comes from the circleimageview library rather than the framework, so the view with ID
   * iv_doctor_profile must be that class for the assignment in bind to succeed.
   */
  @NonNull
  public final CircleImageView ivDoctorProfile;

  @NonNull
  public final ImageView ivEditDoctor;

  @NonNull
  public final TextView tvConfirmDetails;

  @NonNull
  public final TextView tvConsultationType;

  @NonNull
  public final TextView tvConsultationTypeTitle;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateTitle;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvDurationTitle;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvFeeTitle;

  @NonNull
  public final TextView tvPricingDetailsTitle;

  @NonNull
  public final TextView tvPromoCodeApply;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTitle;

  @NonNull
  public final TextView txtDoctorName;

  @NonNull
  public final TextView txtDoctorSpecialty;

  @NonNull
  public final TextView txtHealthCoachVideoCredit;

  @NonNull
  public final TextView txtPromocode;

  @NonNull
  public final TextView txtPromocodeValue;

  @NonNull
  public final TextView txtTotalPrice;

  @NonNull
  public final TextView txtTotalPriceDesc;

  @NonNull
  public final TextView txtTotalPriceTitle;

  /**
   * Not looked up in bind. It is rootView cast to CardView, so it and getRoot always return the
   * same object.
   */
  @NonNull
  public final CardView viewConfirmDetails;

  /**
   * Invoked only from bind, after every lookup has produced a view. Its parameter order matches
   * the field order, so adding a view means changing the fields, this signature and the call in
   * bind together.
   */
  private ChatConfirmationDoctorSectionBinding(@NonNull CardView rootView,
      @NonNull Barrier barrierDuration, @NonNull View div1, @NonNull View div2, @NonNull View div7,
      @NonNull View divDate, @NonNull View divFee, @NonNull View divPricingDetails,
      @NonNull View divPromocode, @NonNull View divPromocodeEntry, @NonNull View divTime,
      @NonNull SimpleRatingBar doctorRatingBar, @NonNull EditText etPromoCode,
      @NonNull Group grpPromoCodeDisplay, @NonNull Group grpPromoCodeEntry,
      @NonNull Group grpVideoInfo, @NonNull ImageView ivConsultationType,
      @NonNull ImageView ivDisabledClear, @NonNull CircleImageView ivDoctorProfile,
      @NonNull ImageView ivEditDoctor, @NonNull TextView tvConfirmDetails,
      @NonNull TextView tvConsultationType, @NonNull TextView tvConsultationTypeTitle,
      @NonNull TextView tvDate, @NonNull TextView tvDateTitle, @NonNull TextView tvDuration,
      @NonNull TextView tvDurationTitle, @NonNull TextView tvFee, @NonNull TextView tvFeeTitle,
      @NonNull TextView tvPricingDetailsTitle, @NonNull TextView tvPromoCodeApply,
      @NonNull TextView tvTime, @NonNull TextView tvTimeTitle, @NonNull TextView txtDoctorName,
      @NonNull TextView txtDoctorSpecialty, @NonNull TextView txtHealthCoachVideoCredit,
      @NonNull TextView txtPromocode, @NonNull TextView txtPromocodeValue,
      @NonNull TextView txtTotalPrice, @NonNull TextView txtTotalPriceDesc,
      @NonNull TextView txtTotalPriceTitle, @NonNull CardView viewConfirmDetails) {
    this.rootView = rootView;
    this.barrierDuration = barrierDuration;
    this.div1 = div1;
    this.div2 = div2;
    this.div7 = div7;
    this.divDate = divDate;
    this.divFee = divFee;
    this.divPricingDetails = divPricingDetails;
    this.divPromocode = divPromocode;
    this.divPromocodeEntry = divPromocodeEntry;
    this.divTime = divTime;
    this.doctorRatingBar = doctorRatingBar;
    this.etPromoCode = etPromoCode;
    this.grpPromoCodeDisplay = grpPromoCodeDisplay;
    this.grpPromoCodeEntry = grpPromoCodeEntry;
    this.grpVideoInfo = grpVideoInfo;
    this.ivConsultationType = ivConsultationType;
    this.ivDisabledClear = ivDisabledClear;
    this.ivDoctorProfile = ivDoctorProfile;
    this.ivEditDoctor = ivEditDoctor;
    this.tvConfirmDetails = tvConfirmDetails;
    this.tvConsultationType = tvConsultationType;
    this.tvConsultationTypeTitle = tvConsultationTypeTitle;
    this.tvDate = tvDate;
    this.tvDateTitle = tvDateTitle;
    this.tvDuration = tvDuration;
    this.tvDurationTitle = tvDurationTitle;
    this.tvFee = tvFee;
    this.tvFeeTitle = tvFeeTitle;
    this.tvPricingDetailsTitle = tvPricingDetailsTitle;
    this.tvPromoCodeApply = tvPromoCodeApply;
    this.tvTime = tvTime;
    this.tvTimeTitle = tvTimeTitle;
    this.txtDoctorName = txtDoctorName;
    this.txtDoctorSpecialty = txtDoctorSpecialty;
    this.txtHealthCoachVideoCredit = txtHealthCoachVideoCredit;
    this.txtPromocode = txtPromocode;
    this.txtPromocodeValue = txtPromocodeValue;
    this.txtTotalPrice = txtTotalPrice;
    this.txtTotalPriceDesc = txtTotalPriceDesc;
    this.txtTotalPriceTitle = txtTotalPriceTitle;
    this.viewConfirmDetails = viewConfirmDetails;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatConfirmationDoctorSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no parent-specific layout params
    // until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatConfirmationDoctorSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only to create the root's layout params, so the
    // view is attached once, by the addView below. parent must be non-null whenever attachToParent
    // is true, since addView is called on it without a check.
    View root = inflater.inflate(R.layout.chat_confirmation_doctor_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path goes through bind, so a layout missing any required child ID throws here
    // instead of returning a binding with empty fields.
    return bind(root);
  }

  @NonNull
  public static ChatConfirmationDoctorSectionBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup. Each failed null check breaks out of the labelled block
    // with this left at the failing ID, and the code after the block turns it into the error
    // message.
    int id;
    missingId: {
      id = R.id.barrier_duration;
      // findChildViewById is generic and returns null when no descendant of rootView has the ID. A
      // descendant that exists but has a different class makes the typed assignment throw
      // ClassCastException instead of reaching the null check.
      Barrier barrierDuration = ViewBindings.findChildViewById(rootView, id);
      if (barrierDuration == null) {
        break missingId;
      }

      id = R.id.div1;
      View div1 = ViewBindings.findChildViewById(rootView, id);
      if (div1 == null) {
        break missingId;
      }

      id = R.id.div2;
      View div2 = ViewBindings.findChildViewById(rootView, id);
      if (div2 == null) {
        break missingId;
      }

      id = R.id.div7;
      View div7 = ViewBindings.findChildViewById(rootView, id);
      if (div7 == null) {
        break missingId;
      }

      id = R.id.divDate;
      View divDate = ViewBindings.findChildViewById(rootView, id);
      if (divDate == null) {
        break missingId;
      }

      id = R.id.div_fee;
      View divFee = ViewBindings.findChildViewById(rootView, id);
      if (divFee == null) {
        break missingId;
      }

      id = R.id.div_pricing_details;
      View divPricingDetails = ViewBindings.findChildViewById(rootView, id);
      if (divPricingDetails == null) {
        break missingId;
      }

      id = R.id.div_promocode;
      View divPromocode = ViewBindings.findChildViewById(rootView, id);
      if (divPromocode == null) {
        break missingId;
      }

      id = R.id.div_promocode_entry;
      View divPromocodeEntry = ViewBindings.findChildViewById(rootView, id);
      if (divPromocodeEntry == null) {
        break missingId;
      }

      id = R.id.divTime;
      View divTime = ViewBindings.findChildViewById(rootView, id);
      if (divTime == null) {
        break missingId;
      }

      id = R.id.doctorRatingBar;
      // A plain null check cannot catch a view of the wrong class here. That case fails at the
      // assignment with ClassCastException, so only an absent view produces the missing-ID
      // message.
      SimpleRatingBar doctorRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (doctorRatingBar == null) {
        break missingId;
      }

      id = R.id.etPromoCode;
      EditText etPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (etPromoCode == null) {
        break missingId;
      }

      id = R.id.grp_promo_code_display;
      Group grpPromoCodeDisplay = ViewBindings.findChildViewById(rootView, id);
      if (grpPromoCodeDisplay == null) {
        break missingId;
      }

      id = R.id.grp_promo_code_entry;
      Group grpPromoCodeEntry = ViewBindings.findChildViewById(rootView, id);
      if (grpPromoCodeEntry == null) {
        break missingId;
      }

      id = R.id.grpVideoInfo;
      Group grpVideoInfo = ViewBindings.findChildViewById(rootView, id);
      if (grpVideoInfo == null) {
        break missingId;
      }

      id = R.id.ivConsultationType;
      ImageView ivConsultationType = ViewBindings.findChildViewById(rootView, id);
      if (ivConsultationType == null) {
        break missingId;
      }

      id = R.id.ivDisabledClear;
      ImageView ivDisabledClear = ViewBindings.findChildViewById(rootView, id);
      if (ivDisabledClear == null) {
        break missingId;
      }

      id = R.id.iv_doctor_profile;
      // A matching view that is not a CircleImageView fails here with ClassCastException rather
      // than through the missing-ID branch.
      CircleImageView ivDoctorProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivDoctorProfile == null) {
        break missingId;
      }

      id = R.id.ivEditDoctor;
      ImageView ivEditDoctor = ViewBindings.findChildViewById(rootView, id);
      if (ivEditDoctor == null) {
        break missingId;
      }

      id = R.id.tv_confirm_details;
      TextView tvConfirmDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmDetails == null) {
        break missingId;
      }

      id = R.id.tvConsultationType;
      TextView tvConsultationType = ViewBindings.findChildViewById(rootView, id);
      if (tvConsultationType == null) {
        break missingId;
      }

      id = R.id.tvConsultationTypeTitle;
      TextView tvConsultationTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConsultationTypeTitle == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDateTitle;
      TextView tvDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTitle == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvDurationTitle;
      TextView tvDurationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationTitle == null) {
        break missingId;
      }

      id = R.id.tv_fee;
      TextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tv_fee_title;
      TextView tvFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeTitle == null) {
        break missingId;
      }

      id = R.id.tv_pricing_details_title;
      TextView tvPricingDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPricingDetailsTitle == null) {
        break missingId;
      }

      id = R.id.tvPromoCodeApply;
      TextView tvPromoCodeApply = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoCodeApply == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTimeTitle;
      TextView tvTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      id = R.id.txt_doctor_name;
      TextView txtDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (txtDoctorName == null) {
        break missingId;
      }

      id = R.id.txt_doctor_specialty;
      TextView txtDoctorSpecialty = ViewBindings.findChildViewById(rootView, id);
      if (txtDoctorSpecialty == null) {
        break missingId;
      }

      id = R.id.txt_health_coach_video_credit;
      TextView txtHealthCoachVideoCredit = ViewBindings.findChildViewById(rootView, id);
      if (txtHealthCoachVideoCredit == null) {
        break missingId;
      }

      id = R.id.txt_promocode;
      TextView txtPromocode = ViewBindings.findChildViewById(rootView, id);
      if (txtPromocode == null) {
        break missingId;
      }

      id = R.id.txt_promocode_value;
      TextView txtPromocodeValue = ViewBindings.findChildViewById(rootView, id);
      if (txtPromocodeValue == null) {
        break missingId;
      }

      id = R.id.txt_total_price;
      TextView txtTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalPrice == null) {
        break missingId;
      }

      id = R.id.txt_total_price_desc;
      TextView txtTotalPriceDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalPriceDesc == null) {
        break missingId;
      }

      id = R.id.txt_total_price_title;
      TextView txtTotalPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalPriceTitle == null) {
        break missingId;
      }

      // No lookup is made for viewConfirmDetails. The root itself fills that field, and the cast
      // throws ClassCastException if the root passed to bind is not a CardView.
      CardView viewConfirmDetails = (CardView) rootView;

      // Reached only when every lookup above has returned non-null. rootView is cast a second time
      // for the private root field, so both fields hold the same CardView.
      return new ChatConfirmationDoctorSectionBinding((CardView) rootView, barrierDuration, div1,
          div2, div7, divDate, divFee, divPricingDetails, divPromocode, divPromocodeEntry, divTime,
          doctorRatingBar, etPromoCode, grpPromoCodeDisplay, grpPromoCodeEntry, grpVideoInfo,
          ivConsultationType, ivDisabledClear, ivDoctorProfile, ivEditDoctor, tvConfirmDetails,
          tvConsultationType, tvConsultationTypeTitle, tvDate, tvDateTitle, tvDuration,
          tvDurationTitle, tvFee, tvFeeTitle, tvPricingDetailsTitle, tvPromoCodeApply, tvTime,
          tvTimeTitle, txtDoctorName, txtDoctorSpecialty, txtHealthCoachVideoCredit, txtPromocode,
          txtPromocodeValue, txtTotalPrice, txtTotalPriceDesc, txtTotalPriceTitle,
          viewConfirmDetails);
    }
    // The lookups run in declaration order, so the first absent ID decides the message. For
    // example, if div1 and div2 exist but div7 does not, id holds R.id.div7 and the message ends
    // in ":id/div7", even if later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
