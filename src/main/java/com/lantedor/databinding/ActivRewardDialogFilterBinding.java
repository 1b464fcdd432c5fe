/*
 * Binds the filter dialog layout, which has 23 required views under its LinearLayout root, to
 * typed fields. inflate builds R.layout.activ_reward_dialog_filter and calls bind. bind looks up
 * each id in turn, in the same order as the constructor parameters, and builds the binding only
 * after every lookup has returned a view. countrySelectSpinner, selectCategoryView,
 * selectDealsView, selectLocationView and selectTierView are typed as plain View, so bind accepts
 * any view class for those ids, while every other view must be an instance of its declared class.
 * The instance keeps only final references and never changes them.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivRewardDialogFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomButtonLayout;

  /**
   * A TextView, whereas nextButton is an AppCompatButton; code that handles both the same way can
   * rely only on TextView methods.
   */
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final EditText countryEditText;

  @NonNull
  public final FrameLayout countryFrameLayout;

  @NonNull
  public final ImageView countryImageView;

  /**
   * Typed as View, so bind accepts any view class under this id; a caller that needs more than
   * View methods must cast.
   */
  @NonNull
  public final View countrySelectSpinner;

  @NonNull
  public final Spinner countrySpinner;

  @NonNull
  public final RelativeLayout countryView;

  @NonNull
  public final CardView dialogCardView;

  /**
   * Each of the four NumberPicker fields is looked up separately from the LinearLayout field
   * listed beside it, so a missing picker or a missing container fails the whole bind.
   */
  @NonNull
  public final NumberPicker filterCategoryPicker;

  @NonNull
  public final LinearLayout filterCategoryView;

  @NonNull
  public final NumberPicker filterDealsPicker;

  @NonNull
  public final LinearLayout filterDealsView;

  @NonNull
  public final NumberPicker filterLocationPicker;

  @NonNull
  public final LinearLayout filterLocationView;

  @NonNull
  public final NumberPicker filterTierPicker;

  @NonNull
  public final LinearLayout filterTierView;

  @NonNull
  public final AppCompatButton nextButton;

  /**
   * This field and the next three are plain View references; for them bind checks only that some
   * view exists under each id.
   */
  @NonNull
  public final View selectCategoryView;

  @NonNull
  public final View selectDealsView;

  @NonNull
  public final View selectLocationView;

  @NonNull
  public final View selectTierView;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Many parameters share a type: six LinearLayout counting the root, five View and four
   * NumberPicker. Swapping two arguments of the same type would compile and bind views to the
   * wrong fields, so the order must stay aligned with bind.
   */
  private ActivRewardDialogFilterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomButtonLayout, @NonNull TextView cancelButton,
      @NonNull EditText countryEditText, @NonNull FrameLayout countryFrameLayout,
      @NonNull ImageView countryImageView, @NonNull View countrySelectSpinner,
      @NonNull Spinner countrySpinner, @NonNull RelativeLayout countryView,
      @NonNull CardView dialogCardView, @NonNull NumberPicker filterCategoryPicker,
      @NonNull LinearLayout filterCategoryView, @NonNull NumberPicker filterDealsPicker,
      @NonNull LinearLayout filterDealsView, @NonNull NumberPicker filterLocationPicker,
      @NonNull LinearLayout filterLocationView, @NonNull NumberPicker filterTierPicker,
      @NonNull LinearLayout filterTierView, @NonNull AppCompatButton nextButton,
      @NonNull View selectCategoryView, @NonNull View selectDealsView,
      @NonNull View selectLocationView, @NonNull View selectTierView,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.bottomButtonLayout = bottomButtonLayout;
    this.cancelButton = cancelButton;
    this.countryEditText = countryEditText;
    this.countryFrameLayout = countryFrameLayout;
    this.countryImageView = countryImageView;
    this.countrySelectSpinner = countrySelectSpinner;
    this.countrySpinner = countrySpinner;
    this.countryView = countryView;
    this.dialogCardView = dialogCardView;
    this.filterCategoryPicker = filterCategoryPicker;
    this.filterCategoryView = filterCategoryView;
    this.filterDealsPicker = filterDealsPicker;
    this.filterDealsView = filterDealsView;
    this.filterLocationPicker = filterLocationPicker;
    this.filterLocationView = filterLocationView;
    this.filterTierPicker = filterTierPicker;
    this.filterTierView = filterTierView;
    this.nextButton = nextButton;
    this.selectCategoryView = selectCategoryView;
    this.selectDealsView = selectDealsView;
    this.selectLocationView = selectLocationView;
    this.selectTierView = selectTierView;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivRewardDialogFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller is responsible for placing
    // getRoot() in a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivRewardDialogFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false regardless of attachToParent, so the returned view is always the
    // layout root that bind expects; the parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.activ_reward_dialog_filter, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView, after
    // inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivRewardDialogFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // With 23 lookups, the labeled block keeps a single failure path: any null breaks straight to
    // the throw, skipping the remaining ids and the constructor.
    missingId: {
      id = R.id.bottomButtonLayout;
      LinearLayout bottomButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonLayout == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.countryEditText;
      EditText countryEditText = ViewBindings.findChildViewById(rootView, id);
      if (countryEditText == null) {
        break missingId;
      }

      id = R.id.countryFrameLayout;
      FrameLayout countryFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (countryFrameLayout == null) {
        break missingId;
      }

      id = R.id.countryImageView;
      ImageView countryImageView = ViewBindings.findChildViewById(rootView, id);
      if (countryImageView == null) {
        break missingId;
      }

      id = R.id.countrySelectSpinner;
      View countrySelectSpinner = ViewBindings.findChildViewById(rootView, id);
      if (countrySelectSpinner == null) {
        break missingId;
      }

      id = R.id.countrySpinner;
      Spinner countrySpinner = ViewBindings.findChildViewById(rootView, id);
      if (countrySpinner == null) {
        break missingId;
      }

      id = R.id.countryView;
      RelativeLayout countryView = ViewBindings.findChildViewById(rootView, id);
      if (countryView == null) {
        break missingId;
      }

      id = R.id.dialogCardView;
      CardView dialogCardView = ViewBindings.findChildViewById(rootView, id);
      if (dialogCardView == null) {
        break missingId;
      }

      id = R.id.filterCategoryPicker;
      // The target type comes from the variable, so a view under this id that is not a
      // NumberPicker raises ClassCastException on assignment rather than reaching the null check.
      NumberPicker filterCategoryPicker = ViewBindings.findChildViewById(rootView, id);
      if (filterCategoryPicker == null) {
        break missingId;
      }

      id = R.id.filterCategoryView;
      LinearLayout filterCategoryView = ViewBindings.findChildViewById(rootView, id);
      if (filterCategoryView == null) {
        break missingId;
      }

      id = R.id.filterDealsPicker;
      NumberPicker filterDealsPicker = ViewBindings.findChildViewById(rootView, id);
      if (filterDealsPicker == null) {
        break missingId;
      }

      id = R.id.filterDealsView;
      LinearLayout filterDealsView = ViewBindings.findChildViewById(rootView, id);
      if (filterDealsView == null) {
        break missingId;
      }

      id = R.id.filterLocationPicker;
      NumberPicker filterLocationPicker = ViewBindings.findChildViewById(rootView, id);
      if (filterLocationPicker == null) {
        break missingId;
      }

      id = R.id.filterLocationView;
      LinearLayout filterLocationView = ViewBindings.findChildViewById(rootView, id);
      if (filterLocationView == null) {
        break missingId;
      }

      id = R.id.filterTierPicker;
      NumberPicker filterTierPicker = ViewBindings.findChildViewById(rootView, id);
      if (filterTierPicker == null) {
        break missingId;
      }

      id = R.id.filterTierView;
      LinearLayout filterTierView = ViewBindings.findChildViewById(rootView, id);
      if (filterTierView == null) {
        break missingId;
      }

      id = R.id.nextButton;
      AppCompatButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.selectCategoryView;
      View selectCategoryView = ViewBindings.findChildViewById(rootView, id);
      if (selectCategoryView == null) {
        break missingId;
      }

      id = R.id.selectDealsView;
      View selectDealsView = ViewBindings.findChildViewById(rootView, id);
      if (selectDealsView == null) {
        break missingId;
      }

      id = R.id.selectLocationView;
      View selectLocationView = ViewBindings.findChildViewById(rootView, id);
      if (selectLocationView == null) {
        break missingId;
      }

      id = R.id.selectTierView;
      View selectTierView = ViewBindings.findChildViewById(rootView, id);
      if (selectTierView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout is unchecked and comes last, so a tree whose root is
      // another class fails only after all 23 lookups have succeeded.
      return new ActivRewardDialogFilterBinding((LinearLayout) rootView, bottomButtonLayout,
          cancelButton, countryEditText, countryFrameLayout, countryImageView, countrySelectSpinner,
          countrySpinner, countryView, dialogCardView, filterCategoryPicker, filterCategoryView,
          filterDealsPicker, filterDealsView, filterLocationPicker, filterLocationView,
          filterTierPicker, filterTierView, nextButton, selectCategoryView, selectDealsView,
          selectLocationView, selectTierView, tabLayout);
    }
    // Reached only by break, with id left at the failed lookup. For example, if every view through
    // filterDealsView exists but filterLocationPicker is missing, the message names that resource,
    // and the nine later ids are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is named, so after that id is added to the layout, a later bind
    // may report the next missing one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
