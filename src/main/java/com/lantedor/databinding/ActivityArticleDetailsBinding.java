/*
 * Binds the activity_article_details layout, rooted at a CoordinatorLayout, to eleven typed
 * children: an app bar, a toolbar, a web view, a floating action button, a Group, an image, a
 * button and several TextViews. inflate creates the tree and hands its root to bind. bind searches
 * for each id in a fixed order, keeping the current id so the first absent one is named in a
 * NullPointerException. Only when all eleven are found does it call the private constructor. The
 * class reads ids from com.lantedor.R, not from the bookdoc package.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lantedor.R;

public final class ActivityArticleDetailsBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it, and bind casts the view it receives to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button btnBook;

  @NonNull
  public final FloatingActionButton fabConsultExpert;

  /**
   * A ConstraintLayout Group: changing its visibility applies to all views it references, so they
   * can be shown or hidden together.
   */
  @NonNull
  public final Group grpDoctorDetails;

  @NonNull
  public final ImageView ivDoctorAvatar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDoctorCountry;

  @NonNull
  public final TextView tvDoctorLocationName;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvDoctorSpecialties;

  /**
   * The field name is webView, although bind looks it up under the layout id web_view.
   */
  @NonNull
  public final WebView webView;

  private ActivityArticleDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Button btnBook,
      @NonNull FloatingActionButton fabConsultExpert, @NonNull Group grpDoctorDetails,
      @NonNull ImageView ivDoctorAvatar, @NonNull Toolbar toolbar,
      @NonNull TextView tvDoctorCountry, @NonNull TextView tvDoctorLocationName,
      @NonNull TextView tvDoctorName, @NonNull TextView tvDoctorSpecialties,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnBook = btnBook;
    this.fabConsultExpert = fabConsultExpert;
    this.grpDoctorDetails = grpDoctorDetails;
    this.ivDoctorAvatar = ivDoctorAvatar;
    this.toolbar = toolbar;
    this.tvDoctorCountry = tvDoctorCountry;
    this.tvDoctorLocationName = tvDoctorLocationName;
    this.tvDoctorName = tvDoctorName;
    this.tvDoctorSpecialties = tvDoctorSpecialties;
    this.webView = webView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into layout params, and nothing
   * is attached.
   */
  @NonNull
  public static ActivityArticleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the CoordinatorLayout itself rather than parent,
    // which is the view bind casts.
    View root = inflater.inflate(R.layout.activity_article_details, parent, false);
    // The view is attached by hand, so a true flag with a null parent fails inside addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.appBar;
      // Lookups run in this order, and the first null leaves the block with id still set. For
      // example, a missing toolbar means appBar through ivDoctorAvatar were found, while the later
      // TextViews and the WebView are never searched.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btnBook;
      Button btnBook = ViewBindings.findChildViewById(rootView, id);
      if (btnBook == null) {
        break missingId;
      }

      id = R.id.fabConsultExpert;
      FloatingActionButton fabConsultExpert = ViewBindings.findChildViewById(rootView, id);
      if (fabConsultExpert == null) {
        break missingId;
      }

      id = R.id.grpDoctorDetails;
      Group grpDoctorDetails = ViewBindings.findChildViewById(rootView, id);
      if (grpDoctorDetails == null) {
        break missingId;
      }

      id = R.id.ivDoctorAvatar;
      ImageView ivDoctorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivDoctorAvatar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // This is the androidx.appcompat Toolbar, so the layout must declare that class or a
      // subclass under this id for the assignment to succeed.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDoctorCountry;
      TextView tvDoctorCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorCountry == null) {
        break missingId;
      }

      id = R.id.tvDoctorLocationName;
      TextView tvDoctorLocationName = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorLocationName == null) {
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

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // All eleven lookups succeeded; the cast throws ClassCastException if the layout root is not
      // a CoordinatorLayout.
      return new ActivityArticleDetailsBinding((CoordinatorLayout) rootView, appBar, btnBook,
          fabConsultExpert, grpDoctorDetails, ivDoctorAvatar, toolbar, tvDoctorCountry,
          tvDoctorLocationName, tvDoctorName, tvDoctorSpecialties, webView);
    }
    // Converts id to its package:id/name form for the message, such as <package>:id/web_view when
    // the WebView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
