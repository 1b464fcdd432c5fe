/*
 * Abstract data binding for the row_chat_doctor_seach_results layout. It exposes sixteen child
 * views and one bindable TeleconsultDoctor variable. The static inflate and bind overloads all
 * route through ViewDataBinding, which creates the concrete subclass for this layout id. That
 * subclass implements setDoctor and turns the doctor's chat and video flags into view visibility.
 * Callers set the doctor and let the binding apply it, rather than changing the pricing groups by
 * hand.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantedor.R;
import com.lantedor.newArch.models.TeleconsultDoctor;
import com.lantedor.oldArch.common.SimpleRatingBar;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class RowChatDoctorSeachResultsBinding extends ViewDataBinding {
  @NonNull
  public final TextView chatPrice;

  @NonNull
  public final Group groupLocation;

  @NonNull
  public final Group grpChatPricing;

  @NonNull
  public final Group grpVideoPricing;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivBubbleChatIcon;

  @NonNull
  public final ImageView ivMarker;

  @NonNull
  public final ImageView ivVideoChat;

  @NonNull
  public final LinearLayout llEmc;

  @NonNull
  public final LinearLayout llErx;

  @NonNull
  public final SimpleRatingBar ratingBar;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvVideoPrice;

  @NonNull
  public final TextView txtDoctorName;

  @NonNull
  public final TextView txtDoctorSpecialty;

  @NonNull
  public final View viewBgLine;

  /**
   * Holds the current doctor for getDoctor. It is written only through setDoctor, and null is
   * allowed.
   */
  @Bindable
  protected TeleconsultDoctor mDoctor;

  protected RowChatDoctorSeachResultsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView chatPrice, Group groupLocation, Group grpChatPricing,
      Group grpVideoPricing, CircleImageView ivAvatar, ImageView ivBubbleChatIcon,
      ImageView ivMarker, ImageView ivVideoChat, LinearLayout llEmc, LinearLayout llErx,
      SimpleRatingBar ratingBar, TextView tvState, TextView tvVideoPrice, TextView txtDoctorName,
      TextView txtDoctorSpecialty, View viewBgLine) {
    // _localFieldCount is the number of observable fields the base class tracks for change
    // callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.chatPrice = chatPrice;
    this.groupLocation = groupLocation;
    this.grpChatPricing = grpChatPricing;
    this.grpVideoPricing = grpVideoPricing;
    this.ivAvatar = ivAvatar;
    this.ivBubbleChatIcon = ivBubbleChatIcon;
    this.ivMarker = ivMarker;
    this.ivVideoChat = ivVideoChat;
    this.llEmc = llEmc;
    this.llErx = llErx;
    this.ratingBar = ratingBar;
    this.tvState = tvState;
    this.tvVideoPrice = tvVideoPrice;
    this.txtDoctorName = txtDoctorName;
    this.txtDoctorSpecialty = txtDoctorSpecialty;
    this.viewBgLine = viewBgLine;
  }

  /**
   * Implementations store the value in mDoctor and schedule a rebind, so the views update on the
   * next binding pass rather than at once.
   */
  public abstract void setDoctor(@Nullable TeleconsultDoctor Doctor);

  @Nullable
  public TeleconsultDoctor getDoctor() {
    return mDoctor;
  }

  @NonNull
  public static RowChatDoctorSeachResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default binding component, so callers do not have to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowChatDoctorSeachResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and selects the concrete binding class from the layout
    // id.
    return ViewDataBinding.<RowChatDoctorSeachResultsBinding>inflateInternal(inflater, R.layout.row_chat_doctor_seach_results, root, attachToRoot, component);
  }

  @NonNull
  public static RowChatDoctorSeachResultsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form but with no parent, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowChatDoctorSeachResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the caller to add the root to a container.
    return ViewDataBinding.<RowChatDoctorSeachResultsBinding>inflateInternal(inflater, R.layout.row_chat_doctor_seach_results, null, false, component);
  }

  public static RowChatDoctorSeachResultsBinding bind(@NonNull View view) {
    // The view must be the root of a row_chat_doctor_seach_results layout, since bind matches by
    // that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowChatDoctorSeachResultsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding chosen by layout id. The cast narrows it to this
    // type.
    return (RowChatDoctorSeachResultsBinding)bind(component, view, R.layout.row_chat_doctor_seach_results);
  }
}
