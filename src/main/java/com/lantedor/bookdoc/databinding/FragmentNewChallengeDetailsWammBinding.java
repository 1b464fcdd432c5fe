/*
 * Gives typed, non-null references to the views of the fragment_new_challenge_details_wamm layout,
 * including an included toolbar layout. inflate builds the layout and hands its root to bind, and
 * bind can also be called on an existing view tree. bind looks up twenty-one children by id in a
 * fixed order and binds the included toolbar through ViewToolbarWammBinding along the way. It
 * returns an immutable instance or throws naming the first missing id. The root must be a
 * CoordinatorLayout and is exposed both by getRoot and as container.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lantedor.bookdoc.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class FragmentNewChallengeDetailsWammBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout bgBtnConfirm;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View bgRsvp;

  /**
   * The root view itself, not a child: the same object that getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final ConstraintLayout cvAvatar;

  /**
   * An AppCompatButton here, while the same-named field in FragmentNewChallengeDetailsBinding is a
   * LinearLayout, so code shared by the two screens cannot treat cvJoinPaid as one type.
   */
  @NonNull
  public final AppCompatButton cvJoinPaid;

  /**
   * A ConstraintLayout Group: changing its visibility changes the visibility of the views it
   * references.
   */
  @NonNull
  public final Group grpRsvp;

  /**
   * Holds the nested binding for the included layout rather than the included View.
   */
  @NonNull
  public final ViewToolbarWammBinding includedToolbar;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivJoined;

  @NonNull
  public final ImageView ivRsvpClose;

  @NonNull
  public final ImageView ivRsvpImage;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ProgressBar pbChallengeMilestone;

  @NonNull
  public final TabLayout tabsLayout;

  @NonNull
  public final ViewPager tabsPager;

  @NonNull
  public final TextView tvEbib;

  @NonNull
  public final TextView tvEbibTitle;

  @NonNull
  public final TextView tvMillionSteps;

  @NonNull
  public final TextView tvPercentage;

  @NonNull
  public final TextView tvRsvpDesc;

  @NonNull
  public final TextView tvRsvpTitle;

  /**
   * Private so that instances come only from bind, after every argument was found non-null.
   */
  private FragmentNewChallengeDetailsWammBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull LinearLayout bgBtnConfirm, @NonNull View bgRsvp,
      @NonNull CoordinatorLayout container, @NonNull ConstraintLayout cvAvatar,
      @NonNull AppCompatButton cvJoinPaid, @NonNull Group grpRsvp,
      @NonNull ViewToolbarWammBinding includedToolbar, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivJoined, @NonNull ImageView ivRsvpClose, @NonNull ImageView ivRsvpImage,
      @NonNull ImageView ivShare, @NonNull ProgressBar pbChallengeMilestone,
      @NonNull TabLayout tabsLayout, @NonNull ViewPager tabsPager, @NonNull TextView tvEbib,
      @NonNull TextView tvEbibTitle, @NonNull TextView tvMillionSteps, @NonNull TextView tvPercentage,
      @NonNull TextView tvRsvpDesc, @NonNull TextView tvRsvpTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bgBtnConfirm = bgBtnConfirm;
    this.bgRsvp = bgRsvp;
    this.container = container;
    this.cvAvatar = cvAvatar;
    this.cvJoinPaid = cvJoinPaid;
    this.grpRsvp = grpRsvp;
    this.includedToolbar = includedToolbar;
    this.ivAvatar = ivAvatar;
    this.ivJoined = ivJoined;
    this.ivRsvpClose = ivRsvpClose;
    this.ivRsvpImage = ivRsvpImage;
    this.ivShare = ivShare;
    this.pbChallengeMilestone = pbChallengeMilestone;
    this.tabsLayout = tabsLayout;
    this.tabsPager = tabsPager;
    this.tvEbib = tvEbib;
    this.tvEbibTitle = tvEbibTitle;
    this.tvMillionSteps = tvMillionSteps;
    this.tvPercentage = tvPercentage;
    this.tvRsvpDesc = tvRsvpDesc;
    this.tvRsvpTitle = tvRsvpTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewChallengeDetailsWammBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewChallengeDetailsWammBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, not the parent, is returned and bound;
    // parent is passed only so the root gets matching layout params.
    View root = inflater.inflate(R.layout.fragment_new_challenge_details_wamm, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewChallengeDetailsWammBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run top to bottom and stop at the first miss: if bgRsvp and tvRsvpTitle were both
    // absent, only bgRsvp would be named, and the later views would not be checked.
    missingId: {
      id = R.id.appBar;
      // findChildViewById searches below the root, never the root itself, which is why container
      // is taken by casting rootView instead.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bg_btn_confirm;
      LinearLayout bgBtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (bgBtnConfirm == null) {
        break missingId;
      }

      id = R.id.bgRsvp;
      View bgRsvp = ViewBindings.findChildViewById(rootView, id);
      if (bgRsvp == null) {
        break missingId;
      }

      // Reached only after appBar, bgBtnConfirm and bgRsvp were found; a root of another type
      // fails here with ClassCastException instead of with the missing-view error.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = R.id.cv_avatar;
      ConstraintLayout cvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (cvAvatar == null) {
        break missingId;
      }

      id = R.id.cvJoinPaid;
      AppCompatButton cvJoinPaid = ViewBindings.findChildViewById(rootView, id);
      if (cvJoinPaid == null) {
        break missingId;
      }

      id = R.id.grpRsvp;
      Group grpRsvp = ViewBindings.findChildViewById(rootView, id);
      if (grpRsvp == null) {
        break missingId;
      }

      id = R.id.includedToolbar;
      // The include's root is found as a plain View and then handed to
      // ViewToolbarWammBinding.bind, which runs before the lookups below, so whatever it throws is
      // raised before iv_avatar is checked.
      View includedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includedToolbar == null) {
        break missingId;
      }
      ViewToolbarWammBinding binding_includedToolbar = ViewToolbarWammBinding.bind(includedToolbar);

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

      id = R.id.ivRsvpClose;
      ImageView ivRsvpClose = ViewBindings.findChildViewById(rootView, id);
      if (ivRsvpClose == null) {
        break missingId;
      }

      id = R.id.ivRsvpImage;
      ImageView ivRsvpImage = ViewBindings.findChildViewById(rootView, id);
      if (ivRsvpImage == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.pbChallengeMilestone;
      ProgressBar pbChallengeMilestone = ViewBindings.findChildViewById(rootView, id);
      if (pbChallengeMilestone == null) {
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

      id = R.id.tvEbib;
      TextView tvEbib = ViewBindings.findChildViewById(rootView, id);
      if (tvEbib == null) {
        break missingId;
      }

      id = R.id.tvEbibTitle;
      TextView tvEbibTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEbibTitle == null) {
        break missingId;
      }

      id = R.id.tvMillionSteps;
      TextView tvMillionSteps = ViewBindings.findChildViewById(rootView, id);
      if (tvMillionSteps == null) {
        break missingId;
      }

      id = R.id.tvPercentage;
      TextView tvPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentage == null) {
        break missingId;
      }

      id = R.id.tvRsvpDesc;
      TextView tvRsvpDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRsvpDesc == null) {
        break missingId;
      }

      id = R.id.tvRsvpTitle;
      TextView tvRsvpTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRsvpTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups and the nested bind succeeded; the arguments must
      // follow the constructor's twenty-three parameters in order, with rootView and container
      // being the same object.
      return new FragmentNewChallengeDetailsWammBinding((CoordinatorLayout) rootView, appBar,
          bgBtnConfirm, bgRsvp, container, cvAvatar, cvJoinPaid, grpRsvp, binding_includedToolbar,
          ivAvatar, ivJoined, ivRsvpClose, ivRsvpImage, ivShare, pbChallengeMilestone, tabsLayout,
          tabsPager, tvEbib, tvEbibTitle, tvMillionSteps, tvPercentage, tvRsvpDesc, tvRsvpTitle);
    }
    // id is the last one assigned, which is the one whose lookup returned null; an exception
    // thrown by ViewToolbarWammBinding.bind propagates as it is and never passes through here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
