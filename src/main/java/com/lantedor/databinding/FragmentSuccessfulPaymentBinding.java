/*
 * Gives typed access to the views of the fragment_successful_payment layout, whose root is a
 * ScrollView. The views include an AppCompatButton, a SimpleRatingBar from the app's own common
 * package, and a CircleImageView from the de.hdodenhof library. Callers either inflate the layout
 * through one of the two inflate methods, which both end in bind, or pass an already built tree
 * straight to bind. bind finds each id under the root in a fixed sequence and builds the object
 * only when every lookup succeeds. Otherwise it throws a NullPointerException naming the first id
 * that was absent, so a half-filled binding can never be handed out.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.lantedor.oldArch.common.SimpleRatingBar;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentSuccessfulPaymentBinding implements ViewBinding {
  /**
   * getRoot returns this field. It is the view passed to bind, after the cast to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton btnDone;

  /**
   * The field's type is the app's SimpleRatingBar, so the layout must declare that class under
   * this id. The lookup in bind gives its result this type without a check.
   */
  @NonNull
  public final SimpleRatingBar doctorRatingBar;

  /**
   * The type comes from the circleimageview library rather than the platform.
   */
  @NonNull
  public final CircleImageView ivDoctorProfile;

  @NonNull
  public final ImageView ivSessionType;

  @NonNull
  public final ImageView ivSuccessIcon;

  @NonNull
  public final LinearLayout llQuickReminder;

  @NonNull
  public final TextView tvChatSession;

  @NonNull
  public final TextView tvChatSessionDuration;

  @NonNull
  public final TextView tvChatSessionDurationTitle;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvDoctorSpecialties;

  @NonNull
  public final TextView tvPaymentReceived;

  @NonNull
  public final TextView tvYouAreSet;

  /**
   * No caller outside bind can construct an instance, so all fourteen references are filled and
   * non-null together.
   */
  private FragmentSuccessfulPaymentBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton btnDone, @NonNull SimpleRatingBar doctorRatingBar,
      @NonNull CircleImageView ivDoctorProfile, @NonNull ImageView ivSessionType,
      @NonNull ImageView ivSuccessIcon, @NonNull LinearLayout llQuickReminder,
      @NonNull TextView tvChatSession, @NonNull TextView tvChatSessionDuration,
      @NonNull TextView tvChatSessionDurationTitle, @NonNull TextView tvDoctorName,
      @NonNull TextView tvDoctorSpecialties, @NonNull TextView tvPaymentReceived,
      @NonNull TextView tvYouAreSet) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.doctorRatingBar = doctorRatingBar;
    this.ivDoctorProfile = ivDoctorProfile;
    this.ivSessionType = ivSessionType;
    this.ivSuccessIcon = ivSuccessIcon;
    this.llQuickReminder = llQuickReminder;
    this.tvChatSession = tvChatSession;
    this.tvChatSessionDuration = tvChatSessionDuration;
    this.tvChatSessionDurationTitle = tvChatSessionDurationTitle;
    this.tvDoctorName = tvDoctorName;
    this.tvDoctorSpecialties = tvDoctorSpecialties;
    this.tvPaymentReceived = tvPaymentReceived;
    this.tvYouAreSet = tvYouAreSet;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuccessfulPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload delegates with a null parent and false, so the inflated root stays detached
    // and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuccessfulPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so the returned view is the layout's own root and
    // can be handed to bind. Attaching, when asked for, happens afterwards through addView.
    View root = inflater.inflate(R.layout.fragment_successful_payment, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent throws at addView, so callers who attach
      // must supply the container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuccessfulPaymentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in field order, so this one is checked first. A tree that lacks, say,
      // tvDoctorName and btnDone reports btnDone.
      id = R.id.btnDone;
      AppCompatButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.doctorRatingBar;
      // findChildViewById is generic, so if the view under this id is not a SimpleRatingBar, the
      // failure appears as a ClassCastException at this assignment, not as the missing-view error.
      SimpleRatingBar doctorRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (doctorRatingBar == null) {
        break missingId;
      }

      id = R.id.ivDoctorProfile;
      CircleImageView ivDoctorProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivDoctorProfile == null) {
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

      id = R.id.llQuickReminder;
      LinearLayout llQuickReminder = ViewBindings.findChildViewById(rootView, id);
      if (llQuickReminder == null) {
        break missingId;
      }

      id = R.id.tvChatSession;
      TextView tvChatSession = ViewBindings.findChildViewById(rootView, id);
      if (tvChatSession == null) {
        break missingId;
      }

      id = R.id.tvChatSessionDuration;
      TextView tvChatSessionDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvChatSessionDuration == null) {
        break missingId;
      }

      id = R.id.tvChatSessionDurationTitle;
      TextView tvChatSessionDurationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChatSessionDurationTitle == null) {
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

      id = R.id.tvYouAreSet;
      TextView tvYouAreSet = ViewBindings.findChildViewById(rootView, id);
      if (tvYouAreSet == null) {
        break missingId;
      }

      // The cast requires the root to be a ScrollView. A different root type fails here even when
      // every child id is present.
      return new FragmentSuccessfulPaymentBinding((ScrollView) rootView, btnDone, doctorRatingBar,
          ivDoctorProfile, ivSessionType, ivSuccessIcon, llQuickReminder, tvChatSession,
          tvChatSessionDuration, tvChatSessionDurationTitle, tvDoctorName, tvDoctorSpecialties,
          tvPaymentReceived, tvYouAreSet);
    }
    // Only a break reaches this line, and id then holds the lookup that failed. getResourceName
    // turns it into a readable name, so the message reads like "Missing required view with ID: "
    // followed by something like package:id/tvYouAreSet.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
