/*
 * Wraps the fragment_health_coach_booking_summary layout around its ConstraintLayout root. It
 * exposes an app bar, a toolbar, a LinearLayout and a button. bind resolves the four children by
 * id in a fixed order, throws a NullPointerException naming the first one that is absent, and
 * casts the root last.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentHealthCoachBookingSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Typed as LinearLayout, so the view carrying this id must be a LinearLayout or a subclass of
   * it.
   */
  @NonNull
  public final LinearLayout btnBackgroundSection;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final Toolbar toolbar;

  private FragmentHealthCoachBookingSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull LinearLayout btnBackgroundSection,
      @NonNull Button btnDone, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnBackgroundSection = btnBackgroundSection;
    this.btnDone = btnDone;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHealthCoachBookingSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null. The view is added after inflation, so bind
   * still receives the layout root.
   */
  @NonNull
  public static FragmentHealthCoachBookingSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_health_coach_booking_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With appBar present but both btnBackgroundSection and toolbar missing, the message names
   * btnBackgroundSection, the earlier of the two.
   */
  @NonNull
  public static FragmentHealthCoachBookingSummaryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btnBackgroundSection;
      LinearLayout btnBackgroundSection = ViewBindings.findChildViewById(rootView, id);
      if (btnBackgroundSection == null) {
        break missingId;
      }

      // The id is btn_done while the field is btnDone; the lookup uses the id as it stands.
      id = R.id.btn_done;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentHealthCoachBookingSummaryBinding((ConstraintLayout) rootView, appBar,
          btnBackgroundSection, btnDone, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
