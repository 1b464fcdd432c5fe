/*
 * Holds typed references to the views of the contact-us layout so callers avoid repeated id
 * lookups. A caller either inflates the layout through one of the inflate overloads, which end in
 * bind, or calls bind on a root that is already inflated. bind looks up twelve required children
 * by id, including the included toolbar, which it wraps in its own binding. It builds the object
 * only when every child is found and otherwise throws, naming the first missing id.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

public final class ActivityContactUsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot, which returns it
   * typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding for the included toolbar layout rather than the raw include view, so the toolbar's own
   * children are reached through its fields.
   */
  @NonNull
  public final ViewSettingsToolbarWhiteBinding includedTb;

  @NonNull
  public final ImageView ivEmail;

  @NonNull
  public final ImageView ivFacebook;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivInstagram;

  @NonNull
  public final ImageView ivTelephone;

  @NonNull
  public final ImageView ivTwitter;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvConnectWithUs;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which passes each argument only after finding it.
   */
  private ActivityContactUsBinding(@NonNull LinearLayout rootView,
      @NonNull ViewSettingsToolbarWhiteBinding includedTb, @NonNull ImageView ivEmail,
      @NonNull ImageView ivFacebook, @NonNull ImageView ivImage, @NonNull ImageView ivInstagram,
      @NonNull ImageView ivTelephone, @NonNull ImageView ivTwitter, @NonNull TextView tvCall,
      @NonNull TextView tvConnectWithUs, @NonNull TextView tvEmail, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.includedTb = includedTb;
    this.ivEmail = ivEmail;
    this.ivFacebook = ivFacebook;
    this.ivImage = ivImage;
    this.ivInstagram = ivInstagram;
    this.ivTelephone = ivTelephone;
    this.ivTwitter = ivTwitter;
    this.tvCall = tvCall;
    this.tvConnectWithUs = tvConnectWithUs;
    this.tvEmail = tvEmail;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container supplies layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. The parent is still passed so the root gets layout params for it, and attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.activity_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactUsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: every failed lookup breaks out of it with id still holding the id that
    // failed, and the code after the block turns that id into the error. Reaching the return
    // inside means all lookups succeeded.
    missingId: {
      id = R.id.includedTb;
      View includedTb = ViewBindings.findChildViewById(rootView, id);
      if (includedTb == null) {
        break missingId;
      }
      // The included layout is bound through its own binding class, whose bind may itself throw if
      // one of that layout's required views is absent.
      ViewSettingsToolbarWhiteBinding binding_includedTb = ViewSettingsToolbarWhiteBinding.bind(includedTb);

      id = R.id.ivEmail;
      ImageView ivEmail = ViewBindings.findChildViewById(rootView, id);
      if (ivEmail == null) {
        break missingId;
      }

      id = R.id.ivFacebook;
      ImageView ivFacebook = ViewBindings.findChildViewById(rootView, id);
      if (ivFacebook == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivInstagram;
      ImageView ivInstagram = ViewBindings.findChildViewById(rootView, id);
      if (ivInstagram == null) {
        break missingId;
      }

      id = R.id.ivTelephone;
      ImageView ivTelephone = ViewBindings.findChildViewById(rootView, id);
      if (ivTelephone == null) {
        break missingId;
      }

      id = R.id.ivTwitter;
      ImageView ivTwitter = ViewBindings.findChildViewById(rootView, id);
      if (ivTwitter == null) {
        break missingId;
      }

      id = R.id.tvCall;
      TextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tvConnectWithUs;
      TextView tvConnectWithUs = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectWithUs == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a rootView of another type would
      // throw ClassCastException here.
      return new ActivityContactUsBinding((LinearLayout) rootView, binding_includedTb, ivEmail,
          ivFacebook, ivImage, ivInstagram, ivTelephone, ivTwitter, tvCall, tvConnectWithUs,
          tvEmail, tvSubtitle, tvTitle);
    }
    // Example: if ivFacebook is absent, the block exits with id set to R.id.ivFacebook, and
    // getResourceName yields its full resource name, which ends the exception message. Lookups
    // after the first missing view are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
