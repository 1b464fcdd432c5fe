/*
 * Binds five text views of the list_item_nav_more layout under a LinearLayout root. inflate
 * creates the tree and bind wraps one that already exists. bind searches the five IDs in order and
 * constructs the instance only after all are found; otherwise it throws, naming the first gap.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

/**
 * Every field is non-null once construction finishes, since the private constructor is reached
 * only from bind after the checks.
 */
public final class ListItemNavMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtNavPrivacy;

  @NonNull
  public final TextView txtNavRate;

  @NonNull
  public final TextView txtNavShare;

  @NonNull
  public final TextView txtNavTerm;

  @NonNull
  public final TextView txtSendReport;

  private ListItemNavMoreBinding(@NonNull LinearLayout rootView, @NonNull TextView txtNavPrivacy,
      @NonNull TextView txtNavRate, @NonNull TextView txtNavShare, @NonNull TextView txtNavTerm,
      @NonNull TextView txtSendReport) {
    this.rootView = rootView;
    this.txtNavPrivacy = txtNavPrivacy;
    this.txtNavRate = txtNavRate;
    this.txtNavShare = txtNavShare;
    this.txtNavTerm = txtNavTerm;
    this.txtSendReport = txtSendReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNavMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNavMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater, but attaching is left to the next step, so a null parent
    // works as long as attachToParent is false.
    View root = inflater.inflate(R.layout.list_item_nav_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNavMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txt_nav_privacy;
      TextView txtNavPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (txtNavPrivacy == null) {
        break missingId;
      }

      id = R.id.txt_nav_rate;
      TextView txtNavRate = ViewBindings.findChildViewById(rootView, id);
      if (txtNavRate == null) {
        break missingId;
      }

      id = R.id.txt_nav_share;
      TextView txtNavShare = ViewBindings.findChildViewById(rootView, id);
      if (txtNavShare == null) {
        break missingId;
      }

      id = R.id.txt_nav_term;
      TextView txtNavTerm = ViewBindings.findChildViewById(rootView, id);
      if (txtNavTerm == null) {
        break missingId;
      }

      id = R.id.txt_send_report;
      TextView txtSendReport = ViewBindings.findChildViewById(rootView, id);
      if (txtSendReport == null) {
        break missingId;
      }

      // Argument order follows the lookup order, which matches the constructor's parameters one
      // for one.
      return new ListItemNavMoreBinding((LinearLayout) rootView, txtNavPrivacy, txtNavRate,
          txtNavShare, txtNavTerm, txtSendReport);
    }
    // Example: privacy and rate are found and txt_nav_share is absent, so id holds
    // R.id.txt_nav_share and its resource name ends the message. Term and send report are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
