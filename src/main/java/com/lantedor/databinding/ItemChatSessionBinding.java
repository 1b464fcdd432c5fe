/*
 * Declares the data binding type for the chat session item, exposing a CardView plus sixteen other
 * views as final fields. Each static inflate and bind delegates to ViewDataBinding's
 * inflateInternal or bind with this layout's id. When no binding component is given, they use the
 * default one from DataBindingUtil. The constructor only stores the views it is handed, so finding
 * and casting them is left to the subclass that calls it.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantedor.R;
import com.lantedor.oldArch.common.SimpleRatingBar;
import com.elreria.pulse.layouts.PulsingView;
import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract, so a layout-specific subclass supplies the binding logic; callers obtain instances
 * through inflate and bind.
 */
public abstract class ItemChatSessionBinding extends ViewDataBinding {
  @NonNull
  public final CardView clickableView;

  @NonNull
  public final SimpleRatingBar doctorRatingBar;

  @NonNull
  public final ImageView ivChatTypeIcon;

  @NonNull
  public final CircleImageView ivDoctorAvatar;

  @NonNull
  public final ImageView ivNoRating;

  @NonNull
  public final RoundedImageView ivUnreadCount;

  @NonNull
  public final PulsingView pvUnread;

  @NonNull
  public final TextView tvCanceled;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvDoctorSpecialties;

  @NonNull
  public final TextView tvEmc;

  @NonNull
  public final TextView tvPrescription;

  @NonNull
  public final TextView tvReschedule;

  @NonNull
  public final TextView tvSessionTime;

  @NonNull
  public final TextView tvUpComingApt;

  @NonNull
  public final TextView tvXFee;

  @NonNull
  public final View vSeperatorGrey;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; every view
   * parameter must already be found and cast by the caller.
   */
  protected ItemChatSessionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView clickableView, SimpleRatingBar doctorRatingBar, ImageView ivChatTypeIcon,
      CircleImageView ivDoctorAvatar, ImageView ivNoRating, RoundedImageView ivUnreadCount,
      PulsingView pvUnread, TextView tvCanceled, TextView tvDoctorName,
      TextView tvDoctorSpecialties, TextView tvEmc, TextView tvPrescription,
      TextView tvReschedule, TextView tvSessionTime, TextView tvUpComingApt, TextView tvXFee,
      View vSeperatorGrey) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickableView = clickableView;
    this.doctorRatingBar = doctorRatingBar;
    this.ivChatTypeIcon = ivChatTypeIcon;
    this.ivDoctorAvatar = ivDoctorAvatar;
    this.ivNoRating = ivNoRating;
    this.ivUnreadCount = ivUnreadCount;
    this.pvUnread = pvUnread;
    this.tvCanceled = tvCanceled;
    this.tvDoctorName = tvDoctorName;
    this.tvDoctorSpecialties = tvDoctorSpecialties;
    this.tvEmc = tvEmc;
    this.tvPrescription = tvPrescription;
    this.tvReschedule = tvReschedule;
    this.tvSessionTime = tvSessionTime;
    this.tvUpComingApt = tvUpComingApt;
    this.tvXFee = tvXFee;
    this.vSeperatorGrey = vSeperatorGrey;
  }

  @NonNull
  public static ItemChatSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_chat_session and returns the binding made for it,
    // attaching the result to root only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_session, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatSessionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the inflated root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The explicit type argument fixes inflateInternal's generic return to this binding type.
    return ViewDataBinding.<ItemChatSessionBinding>inflateInternal(inflater, R.layout.item_chat_session, null, false, component);
  }

  public static ItemChatSessionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatSessionBinding bind(@NonNull View view, @Nullable Object component) {
    // The three-argument bind is ViewDataBinding's own static method, not a recursive call. It
    // binds the view for this layout id, and the cast narrows its result to this type.
    return (ItemChatSessionBinding)bind(component, view, R.layout.item_chat_session);
  }
}
