/*
 * Binds the activ_reward_activity_around_you layout, whose root is a FrameLayout, to thirty-four
 * public fields for views inside it. inflate builds the view tree and hands the root to bind. bind
 * looks each view up by resource ID in a fixed order, then either builds the binding with every
 * field non-null or throws, naming the first ID it could not find. The private constructor only
 * stores what bind found. A caller that already holds the inflated tree can call bind directly
 * instead of inflate.
 */
package com.lantedor.bookdoc.databinding;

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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

public final class ActivRewardActivityAroundYouBinding implements ViewBinding {
  /**
   * Private; getRoot is the only way to reach it, while the views inside it are exposed as public
   * fields.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as plain View, so bind accepts any view class under this ID; the fields with narrower
   * types fail with ClassCastException when the view under their ID has another class.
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
   * Typed as plain View like backgroudClick, so Spinner methods are not reachable through this
   * field without a cast.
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

  @NonNull
  public final View nearSelectView;

  @NonNull
  public final Spinner nearbySpinner;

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
   * Several neighbouring parameters share a type (three ImageViews in a row, two EditTexts, two
   * FrameLayouts), so the compiler cannot catch arguments passed in the wrong order. The call at
   * the end of bind must list them in exactly this order.
   */
  private ActivRewardActivityAroundYouBinding(@NonNull FrameLayout rootView,
      @NonNull View backgroudClick, @NonNull RelativeLayout byMallView,
      @NonNull TextView centerTitle, @NonNull ImageView clearImageView,
      @NonNull ImageView clearImageView2, @NonNull ImageView currentLocationImageView,
      @NonNull TextView emptyList, @NonNull ImageView filterImageView,
      @NonNull FrameLayout headerView, @NonNull ImageView leftIcon, @NonNull ImageView leftIcon2,
      @NonNull LinearLayout listView, @NonNull FrameLayout loadingMap,
      @NonNull EditText mallSearchEditText, @NonNull FrameLayout mallSearchFrameLayout,
      @NonNull ImageView mallSelectImageView, @NonNull View mallSelectSpinner,
      @NonNull Spinner mallSpinner, @NonNull FrameLayout mapView, @NonNull RelativeLayout nearByView,
      @NonNull RelativeLayout nearByViewLayout, @NonNull EditText nearSearchEditText,
      @NonNull EditText nearSearchEditText2, @NonNull FrameLayout nearSearchFrameLayout,
      @NonNull FrameLayout nearSearchFrameLayout2, @NonNull View nearSelectView,
      @NonNull Spinner nearbySpinner, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerView2, @NonNull ImageView rightIcon,
      @NonNull ImageView searchImageView, @NonNull FrameLayout selectView,
      @NonNull TextView sortByLabel, @NonNull LinearLayout sortLinearLayout) {
    this.rootView = rootView;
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

  /**
   * Returns the same FrameLayout that bind received, not a copy or a new view.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivRewardActivityAroundYouBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout params are not derived from any parent and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivRewardActivityAroundYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens in the next step, so bind
    // always receives the layout's own root. With attachToParent true the parent must be non-null,
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activ_reward_activity_around_you, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivRewardActivityAroundYouBinding bind(@NonNull View rootView) {
    // Each lookup jumps to the error below when its view is missing.
    int id;
    // The first statement in the block assigns id, so id is definitely assigned whenever a break
    // reaches the code after the block. It always holds the ID of the lookup that failed.
    missingId: {
      id = R.id.backgroudClick;
      // The result is cast to the variable's type at this assignment, so a view of the wrong class
      // throws ClassCastException rather than the missing-view error below.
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

      // Numbered pairs such as leftIcon and leftIcon2 use separate IDs and separate checks; each
      // must be present on its own for the binding to be built.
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

      // Requested as plain View, so any view class registered under this ID satisfies the check.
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

      // Only located here as a FrameLayout; bind puts nothing into it and attaches no listener.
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

      // Both lists are only found here; this binding sets no adapter or layout manager on either
      // of them.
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

      // Last check in the chain; reaching the return below means all thirty-four lookups
      // succeeded.
      id = R.id.sortLinearLayout;
      LinearLayout sortLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (sortLinearLayout == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root and throws ClassCastException otherwise. The
      // arguments follow the constructor's parameter order, so adding or removing a view means
      // changing the field, the constructor and this call together.
      return new ActivRewardActivityAroundYouBinding((FrameLayout) rootView, backgroudClick,
          byMallView, centerTitle, clearImageView, clearImageView2, currentLocationImageView,
          emptyList, filterImageView, headerView, leftIcon, leftIcon2, listView, loadingMap,
          mallSearchEditText, mallSearchFrameLayout, mallSelectImageView, mallSelectSpinner,
          mallSpinner, mapView, nearByView, nearByViewLayout, nearSearchEditText, nearSearchEditText2,
          nearSearchFrameLayout, nearSearchFrameLayout2, nearSelectView, nearbySpinner, recyclerView,
          recyclerView2, rightIcon, searchImageView, selectView, sortByLabel, sortLinearLayout);
    }
    // Only the first failure is reported. If both leftIcon2 and mapView are missing, leftIcon2 is
    // checked first, so the message ends with :id/leftIcon2 and mapView is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
