/*
 * Binds the fragment_on_demand_onboarding_paging layout: four buttons, a DotsIndicator and a
 * ViewPager2 under a ConstraintLayout root. inflate produces the tree, and bind resolves the six
 * views by id, in declaration order, before calling the private constructor. The binding only
 * hands out the views. It sets no adapter on introViewPager and does not connect dotsIndicator to
 * it.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lantedor.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class FragmentOnDemandOnboardingPagingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnGetStarted;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnSkip;

  /**
   * Typed as the DotsIndicator library class. If the view with this id is of another class, bind
   * fails with ClassCastException.
   */
  @NonNull
  public final DotsIndicator dotsIndicator;

  /**
   * Has no adapter set by this class.
   */
  @NonNull
  public final ViewPager2 introViewPager;

  /**
   * Private. It stores the six found views and the root without checking them.
   */
  private FragmentOnDemandOnboardingPagingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnBack, @NonNull Button btnGetStarted, @NonNull Button btnNext,
      @NonNull Button btnSkip, @NonNull DotsIndicator dotsIndicator,
      @NonNull ViewPager2 introViewPager) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnGetStarted = btnGetStarted;
    this.btnNext = btnNext;
    this.btnSkip = btnSkip;
    this.dotsIndicator = dotsIndicator;
    this.introViewPager = introViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the caller must attach getRoot() itself.
   */
  @NonNull
  public static FragmentOnDemandOnboardingPagingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. The view is added to parent before bind
   * can throw.
   */
  @NonNull
  public static FragmentOnDemandOnboardingPagingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root, not parent, reaches bind.
    View root = inflater.inflate(R.layout.fragment_on_demand_onboarding_paging, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnDemandOnboardingPagingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Six lookups run in the order btnBack, btnGetStarted, btnNext, btnSkip, dotsIndicator,
    // introViewPager. The first that returns null breaks out with id still set to it, so a missing
    // btnNext is reported even when introViewPager is also absent.
    missingId: {
      id = R.id.btnBack;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnGetStarted;
      Button btnGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (btnGetStarted == null) {
        break missingId;
      }

      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      Button btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.dotsIndicator;
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.introViewPager;
      ViewPager2 introViewPager = ViewBindings.findChildViewById(rootView, id);
      if (introViewPager == null) {
        break missingId;
      }

      // All six views were found. The root must be a ConstraintLayout or the cast throws
      // ClassCastException.
      return new FragmentOnDemandOnboardingPagingBinding((ConstraintLayout) rootView, btnBack,
          btnGetStarted, btnNext, btnSkip, dotsIndicator, introViewPager);
    }
    // Converts the numeric id of the first missing view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
