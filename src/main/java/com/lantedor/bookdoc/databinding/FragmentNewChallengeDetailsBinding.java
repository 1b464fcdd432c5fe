/*
 * Gives typed, non-null references to the views of the fragment_new_challenge_details layout, so
 * screen code can use them without repeated findViewById calls. An instance comes from inflate,
 * which builds the layout and hands its root to bind, or from calling bind on a view tree that
 * already exists. bind looks up each required child by id in a fixed order. It either returns a
 * fully filled, immutable instance or throws naming the first id it could not find. The root must
 * be a CoordinatorLayout, and getRoot and the container field return that same object.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lantedor.bookdoc.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class FragmentNewChallengeDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Not looked up by id: bind assigns the root view itself here, so container == getRoot().
   */
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final ConstraintLayout cvAvatar;

  @NonNull
  public final LinearLayout cvJoinFree;

  @NonNull
  public final LinearLayout cvJoinPaid;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivJoined;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TabLayout tabsLayout;

  @NonNull
  public final ViewPager tabsPager;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvJoinFree;

  @NonNull
  public final TextView tvJoinPaid;

  /**
   * Private so that every instance comes from bind, which has already checked that each argument
   * is non-null.
   */
  private FragmentNewChallengeDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CoordinatorLayout container,
      @NonNull ConstraintLayout cvAvatar, @NonNull LinearLayout cvJoinFree,
      @NonNull LinearLayout cvJoinPaid, @NonNull ImageView ivAvatar, @NonNull ImageView ivJoined,
      @NonNull ImageView ivShare, @NonNull TabLayout tabsLayout, @NonNull ViewPager tabsPager,
      @NonNull Toolbar toolbar, @NonNull TextView tvJoinFree, @NonNull TextView tvJoinPaid) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.container = container;
    this.cvAvatar = cvAvatar;
    this.cvJoinFree = cvJoinFree;
    this.cvJoinPaid = cvJoinPaid;
    this.ivAvatar = ivAvatar;
    this.ivJoined = ivJoined;
    this.ivShare = ivShare;
    this.tabsLayout = tabsLayout;
    this.tabsPager = tabsPager;
    this.toolbar = toolbar;
    this.tvJoinFree = tvJoinFree;
    this.tvJoinPaid = tvJoinPaid;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewChallengeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and gets no layout params from a
    // parent; attaching it is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewChallengeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false because LayoutInflater returns the parent, not the inflated
    // view, when it attaches, and bind needs the layout's own root; passing parent still lets the
    // root receive layout params generated by it.
    View root = inflater.inflate(R.layout.fragment_new_challenge_details, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewChallengeDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in this order and stop at the first miss, so if cvJoinFree and tvJoinPaid were
    // both absent the error would name only cvJoinFree.
    missingId: {
      id = R.id.appBar;
      // findChildViewById searches the root's descendants but not the root itself, which is why
      // the root is taken by a cast instead.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // Reached only after appBar was found; a root that is not a CoordinatorLayout fails here
      // with ClassCastException rather than with the missing-view error.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = R.id.cv_avatar;
      ConstraintLayout cvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (cvAvatar == null) {
        break missingId;
      }

      id = R.id.cvJoinFree;
      LinearLayout cvJoinFree = ViewBindings.findChildViewById(rootView, id);
      if (cvJoinFree == null) {
        break missingId;
      }

      id = R.id.cvJoinPaid;
      LinearLayout cvJoinPaid = ViewBindings.findChildViewById(rootView, id);
      if (cvJoinPaid == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivJoined;
      ImageView ivJoined = ViewBindings.findChildViewById(rootView, id);
      if (ivJoined == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.tabs_layout;
      TabLayout tabsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabsLayout == null) {
        break missingId;
      }

      id = R.id.tabs_pager;
      ViewPager tabsPager = ViewBindings.findChildViewById(rootView, id);
      if (tabsPager == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvJoinFree;
      TextView tvJoinFree = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinFree == null) {
        break missingId;
      }

      id = R.id.tvJoinPaid;
      TextView tvJoinPaid = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinPaid == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the root goes in twice, as rootView and as
      // container.
      return new FragmentNewChallengeDetailsBinding((CoordinatorLayout) rootView, appBar, container,
          cvAvatar, cvJoinFree, cvJoinPaid, ivAvatar, ivJoined, ivShare, tabsLayout, tabsPager,
          toolbar, tvJoinFree, tvJoinPaid);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
