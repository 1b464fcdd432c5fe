/*
 * Wraps the fragment_activ_reward_home layout as one object of final view references: a
 * LinearLayout root whose children include two Groups, three RecyclerViews, a Toolbar and an
 * included map layout. inflate builds the tree and hands its root to bind. bind looks up every
 * required child by id in a fixed order and binds the included map as a LayoutNearMeMapBinding.
 * Only after all of that does it call the private constructor. A single missing view aborts bind
 * with a NullPointerException that names that id's resource, so a returned binding has every field
 * set.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

/**
 * Instances come only from bind, because the constructor is private. Each field is set once and
 * refers to a view inside the tree under rootView.
 */
public final class FragmentActivRewardHomeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is typed as LinearLayout because bind casts the
   * root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText etSearch;

  /**
   * Group is a ConstraintLayout helper that applies visibility to every view it references, so
   * changing it changes all of them together.
   */
  @NonNull
  public final Group grpFeaturedDeals;

  @NonNull
  public final Group grpNearMe;

  /**
   * A nested binding rather than a view: bind wraps the include's root with
   * LayoutNearMeMapBinding.bind so the included layout's children can be reached through it.
   */
  @NonNull
  public final LayoutNearMeMapBinding incMapPreview;

  @NonNull
  public final ImageView ivClearText;

  @NonNull
  public final ImageView ivDropdown;

  /**
   * Declared as a TextView, and bind looks it up with that type.
   */
  @NonNull
  public final TextView ivFlag;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivNearMe;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivTier;

  @NonNull
  public final NestedScrollView nsvContainer;

  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final RecyclerView rvFeaturedDeals;

  @NonNull
  public final RecyclerView rvPopularDeals;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvFeaturedDeals;

  @NonNull
  public final TextView tvFeaturedShowAll;

  @NonNull
  public final TextView tvNearMe;

  @NonNull
  public final TextView tvPopularDeals;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vHeader;

  @NonNull
  public final View vSearchFlag;

  /**
   * Receives every looked-up view in the order bind resolves them. Adding a view therefore needs a
   * parameter, a field, an assignment here and a lookup in bind.
   */
  private FragmentActivRewardHomeBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull EditText etSearch, @NonNull Group grpFeaturedDeals, @NonNull Group grpNearMe,
      @NonNull LayoutNearMeMapBinding incMapPreview, @NonNull ImageView ivClearText,
      @NonNull ImageView ivDropdown, @NonNull TextView ivFlag, @NonNull ImageView ivGift,
      @NonNull ImageView ivNearMe, @NonNull ImageView ivSearch, @NonNull ImageView ivTier,
      @NonNull NestedScrollView nsvContainer, @NonNull RecyclerView rvCategories,
      @NonNull RecyclerView rvFeaturedDeals, @NonNull RecyclerView rvPopularDeals,
      @NonNull Toolbar toolbar, @NonNull TextView tvFeaturedDeals,
      @NonNull TextView tvFeaturedShowAll, @NonNull TextView tvNearMe,
      @NonNull TextView tvPopularDeals, @NonNull TextView tvTitle, @NonNull View vHeader,
      @NonNull View vSearchFlag) {
    this.rootView = rootView;
    this.divider = divider;
    this.etSearch = etSearch;
    this.grpFeaturedDeals = grpFeaturedDeals;
    this.grpNearMe = grpNearMe;
    this.incMapPreview = incMapPreview;
    this.ivClearText = ivClearText;
    this.ivDropdown = ivDropdown;
    this.ivFlag = ivFlag;
    this.ivGift = ivGift;
    this.ivNearMe = ivNearMe;
    this.ivSearch = ivSearch;
    this.ivTier = ivTier;
    this.nsvContainer = nsvContainer;
    this.rvCategories = rvCategories;
    this.rvFeaturedDeals = rvFeaturedDeals;
    this.rvPopularDeals = rvPopularDeals;
    this.toolbar = toolbar;
    this.tvFeaturedDeals = tvFeaturedDeals;
    this.tvFeaturedShowAll = tvFeaturedShowAll;
    this.tvNearMe = tvNearMe;
    this.tvPopularDeals = tvPopularDeals;
    this.tvTitle = tvTitle;
    this.vHeader = vHeader;
    this.vSearchFlag = vSearchFlag;
  }

  /**
   * Returns the same LinearLayout that was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout parameters and stays detached.
   */
  @NonNull
  public static FragmentActivRewardHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivRewardHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching; a non-null parent still supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.fragment_activ_reward_home, parent, false);
    // Attaching happens here, before the lookups. parent must be non-null when attachToParent is
    // true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return FragmentActivRewardHomeBinding.bind(root);
  }

  /**
   * Throws NullPointerException for a missing child, and ClassCastException when a found view or
   * the root has a different type from the one declared.
   */
  @NonNull
  public static FragmentActivRewardHomeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends up in the exception.
    int id;
    // Breaking out of this labelled block skips the constructor call and leaves id holding the
    // resource of the view that was not found.
    missingId: {
      id = R.id.divider;
      // findChildViewById searches the views under rootView for the id and returns null when none
      // matches.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.grpFeaturedDeals;
      Group grpFeaturedDeals = ViewBindings.findChildViewById(rootView, id);
      if (grpFeaturedDeals == null) {
        break missingId;
      }

      id = R.id.grpNearMe;
      Group grpNearMe = ViewBindings.findChildViewById(rootView, id);
      if (grpNearMe == null) {
        break missingId;
      }

      // The include is found by its id like any other view, and it must be present before it is
      // bound below.
      id = R.id.incMapPreview;
      View incMapPreview = ViewBindings.findChildViewById(rootView, id);
      if (incMapPreview == null) {
        break missingId;
      }
      // The nested binding is created as soon as the include's root is found, ahead of the
      // remaining lookups.
      LayoutNearMeMapBinding binding_incMapPreview = LayoutNearMeMapBinding.bind(incMapPreview);

      id = R.id.ivClearText;
      ImageView ivClearText = ViewBindings.findChildViewById(rootView, id);
      if (ivClearText == null) {
        break missingId;
      }

      id = R.id.ivDropdown;
      ImageView ivDropdown = ViewBindings.findChildViewById(rootView, id);
      if (ivDropdown == null) {
        break missingId;
      }

      // Looked up as a TextView; a view of another type with this id makes the assignment throw
      // ClassCastException.
      id = R.id.ivFlag;
      TextView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.ivGift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.ivNearMe;
      ImageView ivNearMe = ViewBindings.findChildViewById(rootView, id);
      if (ivNearMe == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ivTier;
      ImageView ivTier = ViewBindings.findChildViewById(rootView, id);
      if (ivTier == null) {
        break missingId;
      }

      id = R.id.nsvContainer;
      NestedScrollView nsvContainer = ViewBindings.findChildViewById(rootView, id);
      if (nsvContainer == null) {
        break missingId;
      }

      id = R.id.rvCategories;
      RecyclerView rvCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvCategories == null) {
        break missingId;
      }

      // Each RecyclerView is only located here; adapters and layout managers are not set in this
      // class.
      id = R.id.rvFeaturedDeals;
      RecyclerView rvFeaturedDeals = ViewBindings.findChildViewById(rootView, id);
      if (rvFeaturedDeals == null) {
        break missingId;
      }

      id = R.id.rvPopularDeals;
      RecyclerView rvPopularDeals = ViewBindings.findChildViewById(rootView, id);
      if (rvPopularDeals == null) {
        break missingId;
      }

      // The type is the AppCompat Toolbar imported above, so the view with this id must be that
      // class or a subclass of it.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvFeaturedDeals;
      TextView tvFeaturedDeals = ViewBindings.findChildViewById(rootView, id);
      if (tvFeaturedDeals == null) {
        break missingId;
      }

      id = R.id.tvFeaturedShowAll;
      TextView tvFeaturedShowAll = ViewBindings.findChildViewById(rootView, id);
      if (tvFeaturedShowAll == null) {
        break missingId;
      }

      id = R.id.tvNearMe;
      TextView tvNearMe = ViewBindings.findChildViewById(rootView, id);
      if (tvNearMe == null) {
        break missingId;
      }

      id = R.id.tvPopularDeals;
      TextView tvPopularDeals = ViewBindings.findChildViewById(rootView, id);
      if (tvPopularDeals == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vHeader;
      View vHeader = ViewBindings.findChildViewById(rootView, id);
      if (vHeader == null) {
        break missingId;
      }

      // Last lookup: reaching the return below means every listed id was found.
      id = R.id.vSearchFlag;
      View vSearchFlag = ViewBindings.findChildViewById(rootView, id);
      if (vSearchFlag == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException for any other root type, even
      // after all the children were found.
      return new FragmentActivRewardHomeBinding((LinearLayout) rootView, divider, etSearch,
          grpFeaturedDeals, grpNearMe, binding_incMapPreview, ivClearText, ivDropdown, ivFlag,
          ivGift, ivNearMe, ivSearch, ivTier, nsvContainer, rvCategories, rvFeaturedDeals,
          rvPopularDeals, toolbar, tvFeaturedDeals, tvFeaturedShowAll, tvNearMe, tvPopularDeals,
          tvTitle, vHeader, vSearchFlag);
    }
    // getResourceName gives the full package:id/name form of the id left by the break. For
    // example, a missing tvTitle produces a message ending in id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout edit that removes or renames a required id therefore fails here at bind time, with
    // that name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
