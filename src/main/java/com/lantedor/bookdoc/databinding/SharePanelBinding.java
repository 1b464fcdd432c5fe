/*
 * Binds the share panel layout, a LinearLayout holding five child controls, to typed fields.
 * inflate builds the layout and passes it to bind, which looks up each child by id in order and
 * throws on the first one missing. On success the private constructor stores the children together
 * with the root.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

public final class SharePanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton icEmail;

  @NonNull
  public final ImageButton icFacebook;

  @NonNull
  public final ImageButton icLinkedin;

  @NonNull
  public final AppCompatTextView icToggle;

  @NonNull
  public final ImageButton icTwitter;

  /**
   * Same object as the private root; it is filled from rootView rather than by a lookup.
   */
  @NonNull
  public final LinearLayout sharePanel;

  private SharePanelBinding(@NonNull LinearLayout rootView, @NonNull ImageButton icEmail,
      @NonNull ImageButton icFacebook, @NonNull ImageButton icLinkedin,
      @NonNull AppCompatTextView icToggle, @NonNull ImageButton icTwitter,
      @NonNull LinearLayout sharePanel) {
    this.rootView = rootView;
    this.icEmail = icEmail;
    this.icFacebook = icFacebook;
    this.icLinkedin = icLinkedin;
    this.icToggle = icToggle;
    this.icTwitter = icTwitter;
    this.sharePanel = sharePanel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SharePanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only informs the root's layout params; attachToParent
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.share_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharePanelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ic_email;
      ImageButton icEmail = ViewBindings.findChildViewById(rootView, id);
      if (icEmail == null) {
        break missingId;
      }

      id = R.id.ic_facebook;
      ImageButton icFacebook = ViewBindings.findChildViewById(rootView, id);
      if (icFacebook == null) {
        break missingId;
      }

      id = R.id.ic_linkedin;
      ImageButton icLinkedin = ViewBindings.findChildViewById(rootView, id);
      if (icLinkedin == null) {
        break missingId;
      }

      // icToggle is an AppCompatTextView rather than a button, so a view of another type under
      // this id would fail the cast on assignment.
      id = R.id.ic_toggle;
      AppCompatTextView icToggle = ViewBindings.findChildViewById(rootView, id);
      if (icToggle == null) {
        break missingId;
      }

      id = R.id.ic_twitter;
      ImageButton icTwitter = ViewBindings.findChildViewById(rootView, id);
      if (icTwitter == null) {
        break missingId;
      }

      // findChildViewById does not match the root itself, so the root is cast directly; a root
      // that is not a LinearLayout throws ClassCastException.
      LinearLayout sharePanel = (LinearLayout) rootView;

      return new SharePanelBinding((LinearLayout) rootView, icEmail, icFacebook, icLinkedin,
          icToggle, icTwitter, sharePanel);
    }
    // Reached only via break; id still holds the lookup that failed, and its resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
