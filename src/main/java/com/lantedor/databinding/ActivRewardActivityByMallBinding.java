/*
 * Holds typed references to the views of the activ_reward_activity_by_mall layout, so callers
 * reach them as fields instead of repeated id lookups. Either inflate overload builds the view
 * tree from that layout resource and passes its root to bind, and bind can also be called on its
 * own for a tree inflated elsewhere. bind looks up each required id under the root in a fixed
 * order and calls the private constructor only after every lookup has succeeded, so every public
 * field of any instance is set and non-null. If a view is absent, no binding is returned and a
 * NullPointerException naming the first absent id is thrown instead.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class ActivRewardActivityByMallBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot; every public field
   * below is a descendant found under it by bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView aroundYouMapFragment;

  @NonNull
  public final TextView centerTitle;

  @NonNull
  public final ImageView filterImageView;

  @NonNull
  public final FrameLayout headerView;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final LinearLayout listView;

  @NonNull
  public final FrameLayout loadingMap;

  @NonNull
  public final Spinner mallSpinner;

  @NonNull
  public final FrameLayout mapView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final FrameLayout searchFrameLayout;

  @NonNull
  public final EditText selectEditText;

  @NonNull
  public final ImageView selectImageView;

  /**
   * Declared only as View, unlike mallSpinner, so only View methods are available on it without a
   * cast.
   */
  @NonNull
  public final View selectSpinner;

  @NonNull
  public final TextView sortByLabel;

  @NonNull
  public final LinearLayout sortLinearLayout;

  /**
   * Private, so bind is the only way to create an instance; the views reach it already
   * null-checked and are stored without being checked again.
   */
  private ActivRewardActivityByMallBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView aroundYouMapFragment, @NonNull TextView centerTitle,
      @NonNull ImageView filterImageView, @NonNull FrameLayout headerView,
      @NonNull ImageView leftIcon, @NonNull LinearLayout listView, @NonNull FrameLayout loadingMap,
      @NonNull Spinner mallSpinner, @NonNull FrameLayout mapView,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerView2, @NonNull ImageView rightIcon,
      @NonNull FrameLayout searchFrameLayout, @NonNull EditText selectEditText,
      @NonNull ImageView selectImageView, @NonNull View selectSpinner,
      @NonNull TextView sortByLabel, @NonNull LinearLayout sortLinearLayout) {
    this.rootView = rootView;
    this.aroundYouMapFragment = aroundYouMapFragment;
    this.centerTitle = centerTitle;
    this.filterImageView = filterImageView;
    this.headerView = headerView;
    this.leftIcon = leftIcon;
    this.listView = listView;
    this.loadingMap = loadingMap;
    this.mallSpinner = mallSpinner;
    this.mapView = mapView;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
    this.rightIcon = rightIcon;
    this.searchFrameLayout = searchFrameLayout;
    this.selectEditText = selectEditText;
    this.selectImageView = selectImageView;
    this.selectSpinner = selectSpinner;
    this.sortByLabel = sortByLabel;
    this.sortLinearLayout = sortLinearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivRewardActivityByMallBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container to resolve its layout params against, and
    // the caller must add the returned root to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivRewardActivityByMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params; attaching is done
    // by the explicit addView below, which keeps bind working on the inflated root rather than on
    // parent.
    View root = inflater.inflate(R.layout.activ_reward_activity_by_mall, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivRewardActivityByMallBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out to the throw after the block while id still holds
    // the id that failed, and reaching the return means every lookup succeeded. For example, if
    // centerTitle is absent, aroundYouMapFragment has already been found, id is R.id.centerTitle,
    // and the message names that id.
    missingId: {
      id = R.id.aroundYouMapFragment;
      FragmentContainerView aroundYouMapFragment = ViewBindings.findChildViewById(rootView, id);
      if (aroundYouMapFragment == null) {
        break missingId;
      }

      id = R.id.centerTitle;
      TextView centerTitle = ViewBindings.findChildViewById(rootView, id);
      if (centerTitle == null) {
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

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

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

      id = R.id.searchFrameLayout;
      FrameLayout searchFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchFrameLayout == null) {
        break missingId;
      }

      id = R.id.selectEditText;
      EditText selectEditText = ViewBindings.findChildViewById(rootView, id);
      if (selectEditText == null) {
        break missingId;
      }

      id = R.id.selectImageView;
      ImageView selectImageView = ViewBindings.findChildViewById(rootView, id);
      if (selectImageView == null) {
        break missingId;
      }

      id = R.id.selectSpinner;
      View selectSpinner = ViewBindings.findChildViewById(rootView, id);
      if (selectSpinner == null) {
        break missingId;
      }

      id = R.id.sortByLabel;
      TextView sortByLabel = ViewBindings.findChildViewById(rootView, id);
      if (sortByLabel == null) {
        break missingId;
      }

      id = R.id.sortLinearLayout;
      LinearLayout sortLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (sortLinearLayout == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout; any other root type throws
      // ClassCastException here even when all child views were found.
      return new ActivRewardActivityByMallBinding((LinearLayout) rootView, aroundYouMapFragment,
          centerTitle, filterImageView, headerView, leftIcon, listView, loadingMap, mallSpinner,
          mapView, nestedScrollView, recyclerView, recyclerView2, rightIcon, searchFrameLayout,
          selectEditText, selectImageView, selectSpinner, sortByLabel, sortLinearLayout);
    }
    // Reached only through a break, so id is the first id in the lookup order above that was not
    // found; getResourceName turns the number into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
