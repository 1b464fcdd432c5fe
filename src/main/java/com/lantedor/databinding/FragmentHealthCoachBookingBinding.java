/*
 * Wraps the fragment_health_coach_booking layout: a ConstraintLayout root holding an app bar, a
 * toolbar, title and subtitle text, and a FragmentContainerView. bind looks up those five children
 * by id in a fixed order and throws a NullPointerException naming the first one missing. It then
 * casts the root to ConstraintLayout. The binding only exposes the container view and adds no
 * fragment to it.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentHealthCoachBookingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Typed as FragmentContainerView, so a plain layout carrying this id fails the cast during bind.
   */
  @NonNull
  public final FragmentContainerView hcVideoAppointmentFragmentContainer;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final Toolbar toolbar;

  private FragmentHealthCoachBookingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar,
      @NonNull FragmentContainerView hcVideoAppointmentFragmentContainer,
      @NonNull AppCompatTextView subtitle, @NonNull AppCompatTextView title,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.hcVideoAppointmentFragmentContainer = hcVideoAppointmentFragmentContainer;
    this.subtitle = subtitle;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHealthCoachBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so that bind receives the layout root, not the parent. With
   * attachToParent true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static FragmentHealthCoachBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_health_coach_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order decides the reported id: with both subtitle and toolbar absent, the message
   * names subtitle. If several views under the root share one of these ids, the lookup takes the
   * first match it meets, and that view must have the declared class.
   */
  @NonNull
  public static FragmentHealthCoachBookingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.hc_videoAppointmentFragmentContainer;
      FragmentContainerView hcVideoAppointmentFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (hcVideoAppointmentFragmentContainer == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; a root that is not a ConstraintLayout throws
      // a ClassCastException here.
      return new FragmentHealthCoachBookingBinding((ConstraintLayout) rootView, appBar,
          hcVideoAppointmentFragmentContainer, subtitle, title, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
