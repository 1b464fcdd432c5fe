/*
 * Holds typed references to the eight child views of the fragment_app_intro_screen layout, so
 * callers can reach them without repeated lookups. Both inflate methods end in bind, and bind can
 * also take a root that was inflated elsewhere. bind looks up each child by id in a fixed order
 * and builds the instance only when every lookup succeeds. The first id it cannot find ends the
 * lookup with a NullPointerException that names that resource. The root must be a ScrollView,
 * because bind casts it to one.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

/**
 * ViewBinding implementation for fragment_app_intro_screen.xml
 */
public final class FragmentAppIntroScreenBinding implements ViewBinding {
  /**
   * This is the same view that was passed to bind, cast to ScrollView, and getRoot returns it
   * unchanged.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnGetStarted;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivOnboarding;

  @NonNull
  public final ImageView ivSubImage;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvSubtitleDesc;

  @NonNull
  public final TextView tvTitle;

  private FragmentAppIntroScreenBinding(@NonNull ScrollView rootView, @NonNull Button btnGetStarted,
      @NonNull ImageView ivLogo, @NonNull ImageView ivOnboarding, @NonNull ImageView ivSubImage,
      @NonNull TextView tvDesc, @NonNull TextView tvSubtitle, @NonNull TextView tvSubtitleDesc,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnGetStarted = btnGetStarted;
    this.ivLogo = ivLogo;
    this.ivOnboarding = ivOnboarding;
    this.ivSubImage = ivSubImage;
    this.tvDesc = tvDesc;
    this.tvSubtitle = tvSubtitle;
    this.tvSubtitleDesc = tvSubtitleDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppIntroScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout params and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppIntroScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false, because LayoutInflater returns the parent rather
    // than the new root when it attaches, and bind needs the new root. A non-null parent still
    // supplies the layout params. If attachToParent is true, parent must not be null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.fragment_app_intro_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppIntroScreenBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id it looked
    // for. For example, if ivLogo is absent, the lookups stop at the second step and the message
    // names the ivLogo resource.
    missingId: {
      id = R.id.btnGetStarted;
      Button btnGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (btnGetStarted == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivOnboarding;
      ImageView ivOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (ivOnboarding == null) {
        break missingId;
      }

      id = R.id.ivSubImage;
      ImageView ivSubImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSubImage == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvSubtitleDesc;
      TextView tvSubtitleDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentAppIntroScreenBinding((ScrollView) rootView, btnGetStarted, ivLogo,
          ivOnboarding, ivSubImage, tvDesc, tvSubtitle, tvSubtitleDesc, tvTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message is
    // readable. Only the first missing view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
