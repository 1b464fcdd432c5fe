/*
 * Turns the iot_activity_select_device layout into a holder of its child views: a RelativeLayout
 * root with buttons, three switches, a plain divider view and two linear layouts. inflate builds
 * the tree and calls bind. bind looks up ten required children in a fixed order, throws on the
 * first one absent with its resource name, and otherwise passes them all to the private
 * constructor. Every reference is final, so the holder reflects the tree as found at bind time.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class IotActivitySelectDeviceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomButtonLayout;

  @NonNull
  public final Button btnSignInGoogle;

  @NonNull
  public final AppCompatButton continueButton;

  /**
   * Typed as a plain View, so only View members such as visibility are available on it without a
   * cast.
   */
  @NonNull
  public final View dividerHuawei;

  @NonNull
  public final AppCompatButton laterButton;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final LinearLayout llNotHuawei;

  /**
   * bind only finds the three switches; it neither reads nor sets their checked state.
   */
  @NonNull
  public final Switch swGoogleFit;

  @NonNull
  public final Switch swHuaweiHealth;

  @NonNull
  public final Switch swSamsungHealth;

  /**
   * Private; only bind creates instances, after every argument has been checked against null.
   */
  private IotActivitySelectDeviceBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomButtonLayout, @NonNull Button btnSignInGoogle,
      @NonNull AppCompatButton continueButton, @NonNull View dividerHuawei,
      @NonNull AppCompatButton laterButton, @NonNull ImageView leftIcon,
      @NonNull LinearLayout llNotHuawei, @NonNull Switch swGoogleFit,
      @NonNull Switch swHuaweiHealth, @NonNull Switch swSamsungHealth) {
    this.rootView = rootView;
    this.bottomButtonLayout = bottomButtonLayout;
    this.btnSignInGoogle = btnSignInGoogle;
    this.continueButton = continueButton;
    this.dividerHuawei = dividerHuawei;
    this.laterButton = laterButton;
    this.leftIcon = leftIcon;
    this.llNotHuawei = llNotHuawei;
    this.swGoogleFit = swGoogleFit;
    this.swHuaweiHealth = swHuaweiHealth;
    this.swSamsungHealth = swSamsungHealth;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IotActivitySelectDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IotActivitySelectDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, passed with attach set to false, only supplies layout parameters; attaching
    // happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.iot_activity_select_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws with the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static IotActivitySelectDeviceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups follow the order below, so the error names the earliest missing id, for example
    // bottomButtonLayout before continueButton.
    missingId: {
      id = R.id.bottomButtonLayout;
      LinearLayout bottomButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonLayout == null) {
        break missingId;
      }

      id = R.id.btnSignInGoogle;
      Button btnSignInGoogle = ViewBindings.findChildViewById(rootView, id);
      if (btnSignInGoogle == null) {
        break missingId;
      }

      id = R.id.continueButton;
      AppCompatButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.dividerHuawei;
      // Fetched as View, so a view of any class with this id passes the lookup.
      View dividerHuawei = ViewBindings.findChildViewById(rootView, id);
      if (dividerHuawei == null) {
        break missingId;
      }

      id = R.id.laterButton;
      AppCompatButton laterButton = ViewBindings.findChildViewById(rootView, id);
      if (laterButton == null) {
        break missingId;
      }

      id = R.id.leftIcon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.llNotHuawei;
      LinearLayout llNotHuawei = ViewBindings.findChildViewById(rootView, id);
      if (llNotHuawei == null) {
        break missingId;
      }

      id = R.id.swGoogleFit;
      Switch swGoogleFit = ViewBindings.findChildViewById(rootView, id);
      if (swGoogleFit == null) {
        break missingId;
      }

      id = R.id.swHuaweiHealth;
      Switch swHuaweiHealth = ViewBindings.findChildViewById(rootView, id);
      if (swHuaweiHealth == null) {
        break missingId;
      }

      id = R.id.swSamsungHealth;
      Switch swSamsungHealth = ViewBindings.findChildViewById(rootView, id);
      if (swSamsungHealth == null) {
        break missingId;
      }

      // The RelativeLayout cast comes last, after all ten children have been found, so a root of
      // the wrong type throws ClassCastException only then.
      return new IotActivitySelectDeviceBinding((RelativeLayout) rootView, bottomButtonLayout,
          btnSignInGoogle, continueButton, dividerHuawei, laterButton, leftIcon, llNotHuawei,
          swGoogleFit, swHuaweiHealth, swSamsungHealth);
    }
    // getResourceName converts the id of the failed lookup into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
