/*
 * Binds the around-you screen layout, a FrameLayout root, to 35 typed child fields: a fragment
 * container, three EditTexts, two Spinners, two RecyclerViews, several ImageViews and TextViews,
 * and nested container layouts. Either inflate method creates the tree from
 * R.layout.activ_reward_activity_around_you and passes it to bind. bind resolves every child by id
 * in a fixed order and stops at the first one it cannot find. Because the constructor is private
 * and only bind calls it, an instance exists only when all 35 children were present.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class ActivRewardActivityAroundYouBinding implements ViewBinding {
  /**
   * The outermost view of the layout. getRoot returns it, and it is what a caller attaches to a
   * window or parent.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Only the container is exposed here. A fragment shown inside it is managed through a
   * FragmentManager, not through this binding.
   */
  @NonNull
  public final FragmentContainerView aroundYouMapFragment;

  /**
   * Bound as a plain View, so only View methods such as listeners and visibility are available on
   * it without a cast.
   */
  @NonNull
  public final View backgroudClick;

  @NonNull
  public final RelativeLayout byMallView;

  @NonNull
  public final TextView centerTitle;

  @NonNull
  public final ImageView clearImageView;

  @NonNull
  public final ImageView clearImageView2;

  @NonNull
  public final ImageView currentLocationImageView;

  @NonNull
  public final TextView emptyList;

  @NonNull
  public final ImageView filterImageView;

  @NonNull
  public final FrameLayout headerView;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView leftIcon2;

  @NonNull
  public final LinearLayout listView;

  @NonNull
  public final FrameLayout loadingMap;

  @NonNull
  public final EditText mallSearchEditText;

  @NonNull
  public final FrameLayout mallSearchFrameLayout;

  @NonNull
  public final ImageView mallSelectImageView;

  /**
   * Bound as a plain View, unlike mallSpinner and nearbySpinner, so Spinner methods are not
   * available on it without a cast.
   */
  @NonNull
  public final View mallSelectSpinner;

  @NonNull
  public final Spinner mallSpinner;

  @NonNull
  public final FrameLayout mapView;

  @NonNull
  public final RelativeLayout nearByView;

  @NonNull
  public final RelativeLayout nearByViewLayout;

  @NonNull
  public final EditText nearSearchEditText;

  @NonNull
  public final EditText nearSearchEditText2;

  @NonNull
  public final FrameLayout nearSearchFrameLayout;

  @NonNull
  public final FrameLayout nearSearchFrameLayout2;

  /**
   * Also a plain View, so it gets the same View-only access as backgroudClick and
   * mallSelectSpinner.
   */
  @NonNull
  public final View nearSelectView;

  @NonNull
  public final Spinner nearbySpinner;

  /**
   * A RecyclerView shows no items until it has both a LayoutManager and an adapter. This binding
   * sets neither, for this list or for recyclerView2.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final ImageView searchImageView;

  @NonNull
  public final FrameLayout selectView;

  @NonNull
  public final TextView sortByLabel;

  @NonNull
  public final LinearLayout sortLinearLayout;

  /**
   * Takes the root and then every child in field order. When a view is added or removed, the
   * parameter list, these assignments and the call at the end of bind must change together, or
   * views land in the wrong fields. When arguments of the same type are swapped, such as the two
   * EditTexts or the two RecyclerViews, the code still compiles silently.
   */
  private ActivRewardActivityAroundYouBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView aroundYouMapFragment, @NonNull View backgroudClick,
      @NonNull RelativeLayout byMallView, @NonNull TextView centerTitle,
      @NonNull ImageView clearImageView, @NonNull ImageView clearImageView2,
      @NonNull ImageView currentLocationImageView, @NonNull TextView emptyList,
      @NonNull ImageView filterImageView, @NonNull FrameLayout headerView,
      @NonNull ImageView leftIcon, @NonNull ImageView leftIcon2, @NonNull LinearLayout listView,
      @NonNull FrameLayout loadingMap, @NonNull EditText mallSearchEditText,
      @NonNull FrameLayout mallSearchFrameLayout, @NonNull ImageView mallSelectImageView,
      @NonNull View mallSelectSpinner, @NonNull Spinner mallSpinner, @NonNull FrameLayout mapView,
      @NonNull RelativeLayout nearByView, @NonNull RelativeLayout nearByViewLayout,
      @NonNull EditText nearSearchEditText, @NonNull EditText nearSearchEditText2,
      @NonNull FrameLayout nearSearchFrameLayout, @NonNull FrameLayout nearSearchFrameLayout2,
      @NonNull View nearSelectView, @NonNull Spinner nearbySpinner,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerView2,
      @NonNull ImageView rightIcon, @NonNull ImageView searchImageView,
      @NonNull FrameLayout selectView, @NonNull TextView sortByLabel,
      @NonNull LinearLayout sortLinearLayout) {
    this.rootView = rootView;
    this.aroundYouMapFragment = aroundYouMapFragment;
    this.backgroudClick = backgroudClick;
    this.byMallView = byMallView;
    this.centerTitle = centerTitle;
    this.clearImageView = clearImageView;
    this.clearImageView2 = clearImageView2;
    this.currentLocationImageView = currentLocationImageView;
    this.emptyList = emptyList;
    this.filterImageView = filterImageView;
    this.headerView = headerView;
    this.leftIcon = leftIcon;
    this.leftIcon2 = leftIcon2;
    this.listView = listView;
    this.loadingMap = loadingMap;
    this.mallSearchEditText = mallSearchEditText;
    this.mallSearchFrameLayout = mallSearchFrameLayout;
    this.mallSelectImageView = mallSelectImageView;
    this.mallSelectSpinner = mallSelectSpinner;
    this.mallSpinner = mallSpinner;
    this.mapView = mapView;
    this.nearByView = nearByView;
    this.nearByViewLayout = nearByViewLayout;
    this.nearSearchEditText = nearSearchEditText;
    this.nearSearchEditText2 = nearSearchEditText2;
    this.nearSearchFrameLayout = nearSearchFrameLayout;
    this.nearSearchFrameLayout2 = nearSearchFrameLayout2;
    this.nearSelectView = nearSelectView;
    this.nearbySpinner = nearbySpinner;
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
    this.rightIcon = rightIcon;
    this.searchImageView = searchImageView;
    this.selectView = selectView;
    this.sortByLabel = sortByLabel;
    this.sortLinearLayout = sortLinearLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns FrameLayout instead of View, so callers can use FrameLayout methods on the root
    // without a cast.
    return rootView;
  }

  @NonNull
  public static ActivRewardActivityAroundYouBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent: the root is neither attached nor sized by a parent's
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivRewardActivityAroundYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching below keeps the view that is returned, and then bound, the
    // layout's own root. With true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.activ_reward_activity_around_you, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that holds these ids, not only one from the inflate methods above. The root
   * must still be a FrameLayout for the final cast to succeed.
   */
  @NonNull
  public static ActivRewardActivityAroundYouBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this labeled block early is the only path to the exception below. Falling through to
    // the return means all 35 lookups succeeded.
    missingId: {
      // Lookups run in field order, and each one writes id first. If aroundYouMapFragment is
      // missing, the error names it even when later views such as mapView are missing too.
      id = R.id.aroundYouMapFragment;
      FragmentContainerView aroundYouMapFragment = ViewBindings.findChildViewById(rootView, id);
      if (aroundYouMapFragment == null) {
        break missingId;
      }

      // A lookup's result is only as typed as its variable. If a view with this id exists but is
      // of another type, the assignment throws ClassCastException instead of taking the missing-id
      // path.
      id = R.id.backgroudClick;
      View backgroudClick = ViewBindings.findChildViewById(rootView, id);
      if (backgroudClick == null) {
        break missingId;
      }

      id = R.id.byMallView;
      RelativeLayout byMallView = ViewBindings.findChildViewById(rootView, id);
      if (byMallView == null) {
        break missingId;
      }

      id = R.id.centerTitle;
      TextView centerTitle = ViewBindings.findChildViewById(rootView, id);
      if (centerTitle == null) {
        break missingId;
      }

      id = R.id.clearImageView;
      ImageView clearImageView = ViewBindings.findChildViewById(rootView, id);
      if (clearImageView == null) {
        break missingId;
      }

      id = R.id.clearImageView2;
      ImageView clearImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (clearImageView2 == null) {
        break missingId;
      }

      id = R.id.currentLocationImageView;
      ImageView currentLocationImageView = ViewBindings.findChildViewById(rootView, id);
      if (currentLocationImageView == null) {
        break missingId;
      }

      id = R.id.emptyList;
      TextView emptyList = ViewBindings.findChildViewById(rootView, id);
      if (emptyList == null) {
        break missingId;
      }

      id = R.id.filterImageView;
      ImageView filterImageView = ViewBindings.findChildViewById(rootView, id);
      if (filterImageView == null) {
        break missingId;
      }

      id = R.id.headerView;
      FrameLayout headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.leftIcon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.leftIcon2;
      ImageView leftIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon2 == null) {
        break missingId;
      }

      id = R.id.listView;
      LinearLayout listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.loadingMap;
      FrameLayout loadingMap = ViewBindings.findChildViewById(rootView, id);
      if (loadingMap == null) {
        break missingId;
      }

      id = R.id.mallSearchEditText;
      EditText mallSearchEditText = ViewBindings.findChildViewById(rootView, id);
      if (mallSearchEditText == null) {
        break missingId;
      }

      id = R.id.mallSearchFrameLayout;
      FrameLayout mallSearchFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (mallSearchFrameLayout == null) {
        break missingId;
      }

      id = R.id.mallSelectImageView;
      ImageView mallSelectImageView = ViewBindings.findChildViewById(rootView, id);
      if (mallSelectImageView == null) {
        break missingId;
      }

      // Typed as View here, so any view class with this id is accepted, including a Spinner.
      id = R.id.mallSelectSpinner;
      View mallSelectSpinner = ViewBindings.findChildViewById(rootView, id);
      if (mallSelectSpinner == null) {
        break missingId;
      }

      id = R.id.mallSpinner;
      Spinner mallSpinner = ViewBindings.findChildViewById(rootView, id);
      if (mallSpinner == null) {
        break missingId;
      }

      id = R.id.mapView;
      FrameLayout mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.nearByView;
      RelativeLayout nearByView = ViewBindings.findChildViewById(rootView, id);
      if (nearByView == null) {
        break missingId;
      }

      id = R.id.nearByViewLayout;
      RelativeLayout nearByViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (nearByViewLayout == null) {
        break missingId;
      }

      id = R.id.nearSearchEditText;
      EditText nearSearchEditText = ViewBindings.findChildViewById(rootView, id);
      if (nearSearchEditText == null) {
        break missingId;
      }

      id = R.id.nearSearchEditText2;
      EditText nearSearchEditText2 = ViewBindings.findChildViewById(rootView, id);
      if (nearSearchEditText2 == null) {
        break missingId;
      }

      id = R.id.nearSearchFrameLayout;
      FrameLayout nearSearchFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nearSearchFrameLayout == null) {
        break missingId;
      }

      id = R.id.nearSearchFrameLayout2;
      FrameLayout nearSearchFrameLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (nearSearchFrameLayout2 == null) {
        break missingId;
      }

      id = R.id.nearSelectView;
      View nearSelectView = ViewBindings.findChildViewById(rootView, id);
      if (nearSelectView == null) {
        break missingId;
      }

      id = R.id.nearbySpinner;
      Spinner nearbySpinner = ViewBindings.findChildViewById(rootView, id);
      if (nearbySpinner == null) {
        break missingId;
      }

      // From this point the two RecyclerViews are checked back to back. If only recyclerView2 is
      // missing, recyclerView is found first and the error names recyclerView2.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView2;
      RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.rightIcon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.searchImageView;
      ImageView searchImageView = ViewBindings.findChildViewById(rootView, id);
      if (searchImageView == null) {
        break missingId;
      }

      id = R.id.selectView;
      FrameLayout selectView = ViewBindings.findChildViewById(rootView, id);
      if (selectView == null) {
        break missingId;
      }

      id = R.id.sortByLabel;
      TextView sortByLabel = ViewBindings.findChildViewById(rootView, id);
      if (sortByLabel == null) {
        break missingId;
      }

      // This is the last check. Passing it means every child is non-null, which is what the
      // constructor's NonNull parameters rely on.
      id = R.id.sortLinearLayout;
      LinearLayout sortLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (sortLinearLayout == null) {
        break missingId;
      }

      // The cast needs a FrameLayout root. A different root type throws ClassCastException here
      // even though every child was found.
      return new ActivRewardActivityAroundYouBinding((FrameLayout) rootView,
          aroundYouMapFragment, backgroudClick, byMallView, centerTitle, clearImageView,
          clearImageView2, currentLocationImageView, emptyList, filterImageView, headerView,
          leftIcon, leftIcon2, listView, loadingMap, mallSearchEditText, mallSearchFrameLayout,
          mallSelectImageView, mallSelectSpinner, mallSpinner, mapView, nearByView, nearByViewLayout,
          nearSearchEditText, nearSearchEditText2, nearSearchFrameLayout, nearSearchFrameLayout2,
          nearSelectView, nearbySpinner, recyclerView, recyclerView2, rightIcon, searchImageView,
          selectView, sortByLabel, sortLinearLayout);
    }
    // Turns the numeric id into its full resource name for the message, so a missing sortByLabel
    // gives a message ending in "id/sortByLabel".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
