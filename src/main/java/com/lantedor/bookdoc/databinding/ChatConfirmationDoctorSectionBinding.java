/*
 * Collects typed references to the views of the chat_confirmation_doctor_section layout, whose
 * root is a CardView: dividers, a rating bar, two constraint groups, images, and text for the
 * doctor, date, time, duration, consultation type, promo code and price. inflate builds the layout
 * and passes its root to bind. bind looks up 29 children by id in a fixed order and then calls the
 * private constructor, so an instance exists only when all 29 are found. The root card is stored
 * twice, as rootView and as viewConfirmDetails, and getRoot returns it.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;
import com.lantedor.bookdoc.oldArch.common.SimpleRatingBar;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ChatConfirmationDoctorSectionBinding implements ViewBinding {
  /**
   * This is the same object as viewConfirmDetails, because bind passes the one root to both
   * constructor parameters.
   */
  @NonNull
  private final CardView rootView;

  /**
   * The divider fields are typed as plain View, so any view class under these ids passes the
   * lookup without a cast error.
   */
  @NonNull
  public final View div1;

  @NonNull
  public final View div2;

  @NonNull
  public final View div7;

  @NonNull
  public final View divDate;

  @NonNull
  public final View divDuration;

  @NonNull
  public final View divTime;

  /**
   * The found view is cast to this type when bind assigns it, so a different class under the
   * doctorRatingBar id throws ClassCastException in bind.
   */
  @NonNull
  public final SimpleRatingBar doctorRatingBar;

  /**
   * This is a ConstraintLayout Group, so changing its visibility changes the visibility of the
   * views it references in the layout. One call can show or hide a whole set of views.
   */
  @NonNull
  public final Group grpPromocode;

  @NonNull
  public final Group grpVideoInfo;

  @NonNull
  public final ImageView ivConsultationType;

  /**
   * This field is looked up under the id iv_doctor_profile. Snake_case ids become camelCase field
   * names here, while ids already in camelCase, such as ivEditDoctor, keep their spelling.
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
   * This is not a child lookup: bind assigns the root card itself here, so this field and
   * getRoot() return the same CardView.
   */
  @NonNull
  public final CardView viewConfirmDetails;

  private ChatConfirmationDoctorSectionBinding(@NonNull CardView rootView, @NonNull View div1,
      @NonNull View div2, @NonNull View div7, @NonNull View divDate, @NonNull View divDuration,
      @NonNull View divTime, @NonNull SimpleRatingBar doctorRatingBar, @NonNull Group grpPromocode,
      @NonNull Group grpVideoInfo, @NonNull ImageView ivConsultationType,
      @NonNull CircleImageView ivDoctorProfile, @NonNull ImageView ivEditDoctor,
      @NonNull TextView tvConfirmDetails, @NonNull TextView tvConsultationType,
      @NonNull TextView tvConsultationTypeTitle, @NonNull TextView tvDate,
      @NonNull TextView tvDateTitle, @NonNull TextView tvDuration,
      @NonNull TextView tvDurationTitle, @NonNull TextView tvTime, @NonNull TextView tvTimeTitle,
      @NonNull TextView txtDoctorName, @NonNull TextView txtDoctorSpecialty,
      @NonNull TextView txtHealthCoachVideoCredit, @NonNull TextView txtPromocode,
      @NonNull TextView txtPromocodeValue, @NonNull TextView txtTotalPrice,
      @NonNull TextView txtTotalPriceDesc, @NonNull TextView txtTotalPriceTitle,
      @NonNull CardView viewConfirmDetails) {
    this.rootView = rootView;
    this.div1 = div1;
    this.div2 = div2;
    this.div7 = div7;
    this.divDate = divDate;
    this.divDuration = divDuration;
    this.divTime = divTime;
    this.doctorRatingBar = doctorRatingBar;
    this.grpPromocode = grpPromocode;
    this.grpVideoInfo = grpVideoInfo;
    this.ivConsultationType = ivConsultationType;
    this.ivDoctorProfile = ivDoctorProfile;
    this.ivEditDoctor = ivEditDoctor;
    this.tvConfirmDetails = tvConfirmDetails;
    this.tvConsultationType = tvConsultationType;
    this.tvConsultationTypeTitle = tvConsultationTypeTitle;
    this.tvDate = tvDate;
    this.tvDateTitle = tvDateTitle;
    this.tvDuration = tvDuration;
    this.tvDurationTitle = tvDurationTitle;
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
    // With a null parent, the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatConfirmationDoctorSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given with attachToRoot false so the root takes the parent's layout params
    // without being added yet. Attaching, when requested, happens just below.
    View root = inflater.inflate(R.layout.chat_confirmation_doctor_section, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatConfirmationDoctorSectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The same pattern runs through every lookup: set id, look up, break on null. Example: div1,
      // div2, div7 are found and divDate is missing. id holds R.id.divDate at the break, so the
      // message names divDate and later views such as tvTime are never looked up.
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

      id = R.id.divDuration;
      View divDuration = ViewBindings.findChildViewById(rootView, id);
      if (divDuration == null) {
        break missingId;
      }

      id = R.id.divTime;
      View divTime = ViewBindings.findChildViewById(rootView, id);
      if (divTime == null) {
        break missingId;
      }

      // The generic lookup result is cast to SimpleRatingBar on assignment, so a view of another
      // class under this id fails here rather than later.
      id = R.id.doctorRatingBar;
      SimpleRatingBar doctorRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (doctorRatingBar == null) {
        break missingId;
      }

      // Both Group lookups sit under the CardView root; a Group found here only takes effect when
      // its parent is a ConstraintLayout.
      id = R.id.grpPromocode;
      Group grpPromocode = ViewBindings.findChildViewById(rootView, id);
      if (grpPromocode == null) {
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

      // This is the first lookup whose id spelling differs from its field name. Searching the
      // layout for ivDoctorProfile will not find it; search for iv_doctor_profile.
      id = R.id.iv_doctor_profile;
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

      // From here to the end the txt_ ids are all in snake_case. A renamed id in the layout leaves
      // the R.id reference here unresolved.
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

      // The card is the root itself rather than a child, so it is taken from rootView instead of
      // being looked up by id.
      CardView viewConfirmDetails = (CardView) rootView;

      // The cast throws ClassCastException if the root is not a CardView. It runs only after all
      // 29 lookups, so a wrong root type shows up only once every child has been found.
      return new ChatConfirmationDoctorSectionBinding((CardView) rootView, div1, div2, div7, divDate,
          divDuration, divTime, doctorRatingBar, grpPromocode, grpVideoInfo, ivConsultationType,
          ivDoctorProfile, ivEditDoctor, tvConfirmDetails, tvConsultationType,
          tvConsultationTypeTitle, tvDate, tvDateTitle, tvDuration, tvDurationTitle, tvTime,
          tvTimeTitle, txtDoctorName, txtDoctorSpecialty, txtHealthCoachVideoCredit, txtPromocode,
          txtPromocodeValue, txtTotalPrice, txtTotalPriceDesc, txtTotalPriceTitle,
          viewConfirmDetails);
    }
    // This line is reached only through a break. id then holds the first missing view's id, and
    // getResourceName turns it into the package:type/name text used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
