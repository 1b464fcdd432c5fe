/*
 * Wraps the services tab: a LinearLayout containing an empty-message container plus title and list
 * text for the panel-ship and services sections. inflate builds the tree and calls bind, which
 * resolves the five children in order and builds an immutable holder, or throws naming the first
 * absent id. Callers read the public fields directly; nothing here sets text or visibility.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class TabEbDoctorServicesViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as FrameLayout: the generic lookup in bind is cast to this type on assignment, so a
   * different container class under the same id throws ClassCastException.
   */
  @NonNull
  public final FrameLayout emptyMsgContainer;

  @NonNull
  public final TextView txtPanelShipList;

  @NonNull
  public final TextView txtPanelShipTitle;

  @NonNull
  public final TextView txtServicesList;

  @NonNull
  public final TextView txtServicesTitle;

  private TabEbDoctorServicesViewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout emptyMsgContainer, @NonNull TextView txtPanelShipList,
      @NonNull TextView txtPanelShipTitle, @NonNull TextView txtServicesList,
      @NonNull TextView txtServicesTitle) {
    this.rootView = rootView;
    this.emptyMsgContainer = emptyMsgContainer;
    this.txtPanelShipList = txtPanelShipList;
    this.txtPanelShipTitle = txtPanelShipTitle;
    this.txtServicesList = txtServicesList;
    this.txtServicesTitle = txtServicesTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabEbDoctorServicesViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabEbDoctorServicesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_eb_doctor_services_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabEbDoctorServicesViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which id is blamed. With emptyMsgContainer present but both services
    // views absent, id is R.id.txtServicesList when the break occurs.
    missingId: {
      id = R.id.emptyMsgContainer;
      FrameLayout emptyMsgContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyMsgContainer == null) {
        break missingId;
      }

      id = R.id.txtPanelShipList;
      TextView txtPanelShipList = ViewBindings.findChildViewById(rootView, id);
      if (txtPanelShipList == null) {
        break missingId;
      }

      id = R.id.txtPanelShipTitle;
      TextView txtPanelShipTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPanelShipTitle == null) {
        break missingId;
      }

      id = R.id.txtServicesList;
      TextView txtServicesList = ViewBindings.findChildViewById(rootView, id);
      if (txtServicesList == null) {
        break missingId;
      }

      id = R.id.txtServicesTitle;
      TextView txtServicesTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtServicesTitle == null) {
        break missingId;
      }

      // The returned holder keeps these references in final fields for its lifetime; inflating
      // again produces a new binding rather than refreshing this one.
      return new TabEbDoctorServicesViewBinding((LinearLayout) rootView, emptyMsgContainer,
          txtPanelShipList, txtPanelShipTitle, txtServicesList, txtServicesTitle);
    }
    // getResources on the root view supplies the entry name, so the message reads Missing required
    // view with ID: followed by package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
