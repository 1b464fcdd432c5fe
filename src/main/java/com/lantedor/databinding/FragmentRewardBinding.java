/*
 * Gives typed, non-null access to every view that the layout R.layout.fragment_reward is required
 * to contain, with a CoordinatorLayout as its root. A caller either inflates the layout through
 * one of the inflate overloads, which hand the new root to bind, or passes a root inflated
 * elsewhere straight to bind. bind looks up each required id beneath the root in a fixed order,
 * stops at the first id it cannot find, and throws a NullPointerException that names it. As a
 * result, a binding object exists only when every view was found. On success, the references pass
 * through the private constructor into public final fields, one of which is a nested binding for
 * the included layoutAppeal view, and they never change afterwards.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lantedor.R;
import com.lantedor.oldArch.common.views.HalfCircleProgressNew;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

/**
 * Implements ViewBinding, so generic code can reach the root through getRoot without knowing the
 * layout. Its only state is the set of view references assigned once in the constructor, and it
 * never touches the views after bind returns. The fields are final, so the references cannot be
 * reassigned, but the views they point to can still be changed.
 */
public final class FragmentRewardBinding implements ViewBinding {
  /**
   * The root of the bound hierarchy. It is private and exposed only through getRoot, and it is the
   * same object as rewardContainer.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * appBar, collapseLayout and toolbar are held as separate references. bind checks only that each
   * exists somewhere beneath the root, not that they are nested inside one another.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout bmiContainer;

  /**
   * A ConstraintLayout Group, which applies a visibility change to every view it references.
   * Callers can therefore show or hide a whole set of views through one Group field instead of one
   * view at a time; the same applies to the other Group fields.
   */
  @NonNull
  public final Group bmiContent;

  @NonNull
  public final Group bmiEmptyContent;

  /**
   * Typed as a plain View, so only View methods such as click listeners are reachable without a
   * cast. Any widget class under this id passes the lookup in bind.
   */
  @NonNull
  public final View btnBmi;

  @NonNull
  public final View btnWeight;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final CollapsingToolbarLayout collapseLayout;

  @NonNull
  public final ImageView ic7;

  @NonNull
  public final ImageView ic8;

  @NonNull
  public final ImageView ic9;

  @NonNull
  public final ImageView imgIndicatorTop;

  /**
   * Typed as HalfCircleProgressNew rather than a platform class. If the layout declares some other
   * class under img_status_progress, bind throws ClassCastException instead of the missing-view
   * exception.
   */
  @NonNull
  public final HalfCircleProgressNew imgStatusProgress;

  @NonNull
  public final ImageView ivBMI;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCalories;

  @NonNull
  public final ImageView ivDistance;

  @NonNull
  public final ImageView ivFootstep;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivRefreshData;

  @NonNull
  public final ImageView ivSleep;

  @NonNull
  public final ImageView ivSyncWith;

  @NonNull
  public final ImageView ivToolbarInfo;

  @NonNull
  public final ImageView ivWeight;

  /**
   * This field holds a second binding object built from the view found under R.id.layoutAppeal,
   * not that view itself. The included layout's views are reached through that object's fields,
   * not through this class.
   */
  @NonNull
  public final LayoutStepsAppealChallengeBinding layoutAppeal;

  @NonNull
  public final ConstraintLayout layoutCalories;

  @NonNull
  public final ConstraintLayout layoutDistance;

  /**
   * Held as a plain View, like btnBmi, so no particular widget class is required under
   * layout_progress_status.
   */
  @NonNull
  public final View layoutProgressStatus;

  @NonNull
  public final ConstraintLayout layoutSleep;

  @NonNull
  public final ConstraintLayout layoutSteps;

  @NonNull
  public final FrameLayout loadingIndicator2;

  @NonNull
  public final FrameLayout loadingView;

  /**
   * A ConstraintLayout Guideline, which only positions other views and draws nothing. It is still
   * a required view, so bind fails if the layout drops it.
   */
  @NonNull
  public final Guideline midWidth;

  @NonNull
  public final ProgressBar progressBar2;

  /**
   * Not looked up by id. bind assigns the root itself here, so this field always refers to the
   * same CoordinatorLayout as rootView and getRoot.
   */
  @NonNull
  public final CoordinatorLayout rewardContainer;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Group sleepContent;

  @NonNull
  public final Group sleepEmptyContent;

  @NonNull
  public final TabLayout tabsLayout;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvBmi;

  @NonNull
  public final TextView tvBmiCount;

  @NonNull
  public final TextView tvCalories;

  @NonNull
  public final TextView tvClaimMessage;

  @NonNull
  public final TextView tvClaimRewardTitle;

  @NonNull
  public final TextView tvClaimRewardWithinDays;

  @NonNull
  public final TextView tvConnectedAt;

  @NonNull
  public final TextView tvConnectedTo;

  @NonNull
  public final TextView tvDiscoverMore;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvRefreshData;

  @NonNull
  public final TextView tvSleep;

  @NonNull
  public final TextView tvSteps;

  @NonNull
  public final TextView tvSyncWith;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUnit2;

  @NonNull
  public final TextView tvUnit3;

  @NonNull
  public final TextView tvUnit4;

  @NonNull
  public final TextView tvUnit5;

  @NonNull
  public final TextView tvUnit7;

  @NonNull
  public final TextView tvUnitMinute;

  @NonNull
  public final TextView tvUnsync;

  @NonNull
  public final TextView tvViewRewards;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final TextView tvWeightCount;

  @NonNull
  public final TextView txtBronzeNumber;

  @NonNull
  public final TextView txtGoldNumber;

  @NonNull
  public final TextView txtSilverNumber;

  @NonNull
  public final TextView txtTimeCurrent;

  @NonNull
  public final TextView txtTimeCurrentBmi;

  @NonNull
  public final TextView txtTimeCurrentCalories;

  @NonNull
  public final TextView txtTimeCurrentDistance;

  @NonNull
  public final TextView txtTimeCurrentSleep;

  @NonNull
  public final TextView txtTimeCurrentWeight;

  @NonNull
  public final TextView txtTitleBronze;

  @NonNull
  public final TextView txtTitleGold;

  @NonNull
  public final TextView txtTitleSilver;

  @NonNull
  public final TextView txtTodayCalories;

  @NonNull
  public final TextView txtTodayDistance;

  @NonNull
  public final TextView txtTodaySleepHour;

  @NonNull
  public final TextView txtTodaySleepMinutes;

  @NonNull
  public final TextView txtTodayStep;

  @NonNull
  public final View vRefreshData;

  @NonNull
  public final View vRewards;

  @NonNull
  public final View vToolbarBorder;

  /**
   * A ViewPager2 shows pages only once an adapter is set on it. bind merely finds the view and
   * attaches nothing to it.
   */
  @NonNull
  public final ViewPager2 vpChallenges;

  @NonNull
  public final ConstraintLayout weightContainer;

  @NonNull
  public final Group weightContent;

  @NonNull
  public final Group weightEmptyContent;

  /**
   * Private, so the only way to obtain an instance is through bind, which has already rejected any
   * null view. The arguments are positional and most share the type TextView, so the order here
   * must match the call at the end of bind. For example, swapping tvUnit2 and tvUnit3 in either
   * place still compiles, but each field would then hold the other's view.
   */
  private FragmentRewardBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ConstraintLayout bmiContainer, @NonNull Group bmiContent,
      @NonNull Group bmiEmptyContent, @NonNull View btnBmi, @NonNull View btnWeight,
      @NonNull ConstraintLayout clContent, @NonNull CollapsingToolbarLayout collapseLayout,
      @NonNull ImageView ic7, @NonNull ImageView ic8, @NonNull ImageView ic9,
      @NonNull ImageView imgIndicatorTop, @NonNull HalfCircleProgressNew imgStatusProgress,
      @NonNull ImageView ivBMI, @NonNull ImageView ivBack, @NonNull ImageView ivCalories,
      @NonNull ImageView ivDistance, @NonNull ImageView ivFootstep, @NonNull ImageView ivIcon,
      @NonNull ImageView ivInfo, @NonNull ImageView ivRefreshData, @NonNull ImageView ivSleep,
      @NonNull ImageView ivSyncWith, @NonNull ImageView ivToolbarInfo, @NonNull ImageView ivWeight,
      @NonNull LayoutStepsAppealChallengeBinding layoutAppeal,
      @NonNull ConstraintLayout layoutCalories, @NonNull ConstraintLayout layoutDistance,
      @NonNull View layoutProgressStatus, @NonNull ConstraintLayout layoutSleep,
      @NonNull ConstraintLayout layoutSteps, @NonNull FrameLayout loadingIndicator2,
      @NonNull FrameLayout loadingView, @NonNull Guideline midWidth,
      @NonNull ProgressBar progressBar2, @NonNull CoordinatorLayout rewardContainer,
      @NonNull NestedScrollView scrollView, @NonNull Group sleepContent,
      @NonNull Group sleepEmptyContent, @NonNull TabLayout tabsLayout,
      @NonNull TextView textView17, @NonNull TextView textView18, @NonNull TextView textView19,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvBmi, @NonNull TextView tvBmiCount,
      @NonNull TextView tvCalories, @NonNull TextView tvClaimMessage,
      @NonNull TextView tvClaimRewardTitle, @NonNull TextView tvClaimRewardWithinDays,
      @NonNull TextView tvConnectedAt, @NonNull TextView tvConnectedTo,
      @NonNull TextView tvDiscoverMore, @NonNull TextView tvDistance,
      @NonNull TextView tvRefreshData, @NonNull TextView tvSleep, @NonNull TextView tvSteps,
      @NonNull TextView tvSyncWith, @NonNull TextView tvTitle, @NonNull TextView tvToolbarTitle,
      @NonNull TextView tvUnit, @NonNull TextView tvUnit2, @NonNull TextView tvUnit3,
      @NonNull TextView tvUnit4, @NonNull TextView tvUnit5, @NonNull TextView tvUnit7,
      @NonNull TextView tvUnitMinute, @NonNull TextView tvUnsync, @NonNull TextView tvViewRewards,
      @NonNull TextView tvWeight, @NonNull TextView tvWeightCount,
      @NonNull TextView txtBronzeNumber, @NonNull TextView txtGoldNumber,
      @NonNull TextView txtSilverNumber, @NonNull TextView txtTimeCurrent,
      @NonNull TextView txtTimeCurrentBmi, @NonNull TextView txtTimeCurrentCalories,
      @NonNull TextView txtTimeCurrentDistance, @NonNull TextView txtTimeCurrentSleep,
      @NonNull TextView txtTimeCurrentWeight, @NonNull TextView txtTitleBronze,
      @NonNull TextView txtTitleGold, @NonNull TextView txtTitleSilver,
      @NonNull TextView txtTodayCalories, @NonNull TextView txtTodayDistance,
      @NonNull TextView txtTodaySleepHour, @NonNull TextView txtTodaySleepMinutes,
      @NonNull TextView txtTodayStep, @NonNull View vRefreshData, @NonNull View vRewards,
      @NonNull View vToolbarBorder, @NonNull ViewPager2 vpChallenges,
      @NonNull ConstraintLayout weightContainer, @NonNull Group weightContent,
      @NonNull Group weightEmptyContent) {
    // Each assignment copies one argument into the field of the same name. No null check is made
    // here because bind has already broken out before this point for any missing view.
    this.rootView = rootView;
    this.appBar = appBar;
    this.bmiContainer = bmiContainer;
    this.bmiContent = bmiContent;
    this.bmiEmptyContent = bmiEmptyContent;
    this.btnBmi = btnBmi;
    this.btnWeight = btnWeight;
    this.clContent = clContent;
    this.collapseLayout = collapseLayout;
    this.ic7 = ic7;
    this.ic8 = ic8;
    this.ic9 = ic9;
    this.imgIndicatorTop = imgIndicatorTop;
    this.imgStatusProgress = imgStatusProgress;
    this.ivBMI = ivBMI;
    this.ivBack = ivBack;
    this.ivCalories = ivCalories;
    this.ivDistance = ivDistance;
    this.ivFootstep = ivFootstep;
    this.ivIcon = ivIcon;
    this.ivInfo = ivInfo;
    this.ivRefreshData = ivRefreshData;
    this.ivSleep = ivSleep;
    this.ivSyncWith = ivSyncWith;
    this.ivToolbarInfo = ivToolbarInfo;
    this.ivWeight = ivWeight;
    // Stores the nested binding built in bind, not the raw view that was found under layoutAppeal.
    this.layoutAppeal = layoutAppeal;
    this.layoutCalories = layoutCalories;
    this.layoutDistance = layoutDistance;
    this.layoutProgressStatus = layoutProgressStatus;
    this.layoutSleep = layoutSleep;
    this.layoutSteps = layoutSteps;
    this.loadingIndicator2 = loadingIndicator2;
    this.loadingView = loadingView;
    this.midWidth = midWidth;
    this.progressBar2 = progressBar2;
    // Receives the same object as rootView above, since bind passes the root for both parameters.
    this.rewardContainer = rewardContainer;
    this.scrollView = scrollView;
    this.sleepContent = sleepContent;
    this.sleepEmptyContent = sleepEmptyContent;
    this.tabsLayout = tabsLayout;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.toolbar = toolbar;
    this.tvBmi = tvBmi;
    this.tvBmiCount = tvBmiCount;
    this.tvCalories = tvCalories;
    this.tvClaimMessage = tvClaimMessage;
    this.tvClaimRewardTitle = tvClaimRewardTitle;
    this.tvClaimRewardWithinDays = tvClaimRewardWithinDays;
    this.tvConnectedAt = tvConnectedAt;
    this.tvConnectedTo = tvConnectedTo;
    this.tvDiscoverMore = tvDiscoverMore;
    this.tvDistance = tvDistance;
    this.tvRefreshData = tvRefreshData;
    this.tvSleep = tvSleep;
    this.tvSteps = tvSteps;
    this.tvSyncWith = tvSyncWith;
    this.tvTitle = tvTitle;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvUnit = tvUnit;
    this.tvUnit2 = tvUnit2;
    this.tvUnit3 = tvUnit3;
    this.tvUnit4 = tvUnit4;
    this.tvUnit5 = tvUnit5;
    this.tvUnit7 = tvUnit7;
    this.tvUnitMinute = tvUnitMinute;
    this.tvUnsync = tvUnsync;
    this.tvViewRewards = tvViewRewards;
    this.tvWeight = tvWeight;
    this.tvWeightCount = tvWeightCount;
    this.txtBronzeNumber = txtBronzeNumber;
    this.txtGoldNumber = txtGoldNumber;
    this.txtSilverNumber = txtSilverNumber;
    this.txtTimeCurrent = txtTimeCurrent;
    this.txtTimeCurrentBmi = txtTimeCurrentBmi;
    this.txtTimeCurrentCalories = txtTimeCurrentCalories;
    this.txtTimeCurrentDistance = txtTimeCurrentDistance;
    this.txtTimeCurrentSleep = txtTimeCurrentSleep;
    this.txtTimeCurrentWeight = txtTimeCurrentWeight;
    this.txtTitleBronze = txtTitleBronze;
    this.txtTitleGold = txtTitleGold;
    this.txtTitleSilver = txtTitleSilver;
    this.txtTodayCalories = txtTodayCalories;
    this.txtTodayDistance = txtTodayDistance;
    this.txtTodaySleepHour = txtTodaySleepHour;
    this.txtTodaySleepMinutes = txtTodaySleepMinutes;
    this.txtTodayStep = txtTodayStep;
    this.vRefreshData = vRefreshData;
    this.vRewards = vRewards;
    this.vToolbarBorder = vToolbarBorder;
    this.vpChallenges = vpChallenges;
    this.weightContainer = weightContainer;
    this.weightContent = weightContent;
    this.weightEmptyContent = weightEmptyContent;
  }

  /**
   * Returns the CoordinatorLayout given at construction. It is the same object on every call and
   * the same as rewardContainer.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With a null parent the inflater cannot build
   * layout params for the root, so layout_width and layout_height on the root tag are dropped.
   * Whatever later adds the root to a parent has to supply its own params.
   */
  @NonNull
  public static FragmentRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls parent.addView.
   * A non-null parent also supplies the root's layout params when the layout is inflated.
   */
  @NonNull
  public static FragmentRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching is requested. With true the
    // inflater returns parent instead of the new root, and bind needs the new root. Passing parent
    // still lets the inflater build the root's layout params for that parent's type.
    View root = inflater.inflate(R.layout.fragment_reward, parent, false);
    // Attaching here produces the same tree as inflating with true while keeping root in hand.
    // addView with no index appends root after parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the required-view checks on the freshly inflated tree. When attachToParent is true,
    // root has already been added to parent before any check, so a failing check throws after the
    // tree is attached.
    return bind(root);
  }

  /**
   * Accepts any root view, not only one produced by inflate. rootView must be the top of a
   * fragment_reward hierarchy because bind casts it to CoordinatorLayout twice. Lookups search
   * only beneath rootView, so views elsewhere in the window are never matched.
   */
  @NonNull
  public static FragmentRewardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // This is a labeled block, not a loop. Each break missingId leaves the block with id still
    // holding the view just missed, and the success path returns from inside the block, so the
    // code after it runs only on failure. Lookups run in field order and stop at the first miss.
    // For example, if app_bar is found but bmi_container is not, id equals R.id.bmi_container when
    // the block exits, and no later id is checked.
    missingId: {
      id = R.id.app_bar;
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // id. Its result type is inferred from the local variable, so a view found under the right
      // id but of another class throws ClassCastException at the assignment instead of taking the
      // break.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bmi_container;
      ConstraintLayout bmiContainer = ViewBindings.findChildViewById(rootView, id);
      if (bmiContainer == null) {
        break missingId;
      }

      id = R.id.bmiContent;
      // Group helpers are found like ordinary views. Resolving the ids a Group references is left
      // to ConstraintLayout at layout time, so bind does not check those references.
      Group bmiContent = ViewBindings.findChildViewById(rootView, id);
      if (bmiContent == null) {
        break missingId;
      }

      id = R.id.bmiEmptyContent;
      Group bmiEmptyContent = ViewBindings.findChildViewById(rootView, id);
      if (bmiEmptyContent == null) {
        break missingId;
      }

      id = R.id.btnBmi;
      View btnBmi = ViewBindings.findChildViewById(rootView, id);
      if (btnBmi == null) {
        break missingId;
      }

      id = R.id.btnWeight;
      View btnWeight = ViewBindings.findChildViewById(rootView, id);
      if (btnWeight == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      // The R.id constant must match the layout's id exactly, while the local and field use the
      // camelCase form; collapse_layout becomes collapseLayout. Renaming an id in the layout
      // therefore changes the constant needed here.
      id = R.id.collapse_layout;
      CollapsingToolbarLayout collapseLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapseLayout == null) {
        break missingId;
      }

      id = R.id.ic7;
      ImageView ic7 = ViewBindings.findChildViewById(rootView, id);
      if (ic7 == null) {
        break missingId;
      }

      id = R.id.ic8;
      ImageView ic8 = ViewBindings.findChildViewById(rootView, id);
      if (ic8 == null) {
        break missingId;
      }

      id = R.id.ic9;
      ImageView ic9 = ViewBindings.findChildViewById(rootView, id);
      if (ic9 == null) {
        break missingId;
      }

      id = R.id.img_indicator_top;
      ImageView imgIndicatorTop = ViewBindings.findChildViewById(rootView, id);
      if (imgIndicatorTop == null) {
        break missingId;
      }

      id = R.id.img_status_progress;
      // The cast to HalfCircleProgressNew happens at this assignment, before the null check runs.
      HalfCircleProgressNew imgStatusProgress = ViewBindings.findChildViewById(rootView, id);
      if (imgStatusProgress == null) {
        break missingId;
      }

      id = R.id.ivBMI;
      ImageView ivBMI = ViewBindings.findChildViewById(rootView, id);
      if (ivBMI == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCalories;
      ImageView ivCalories = ViewBindings.findChildViewById(rootView, id);
      if (ivCalories == null) {
        break missingId;
      }

      id = R.id.ivDistance;
      ImageView ivDistance = ViewBindings.findChildViewById(rootView, id);
      if (ivDistance == null) {
        break missingId;
      }

      id = R.id.ivFootstep;
      ImageView ivFootstep = ViewBindings.findChildViewById(rootView, id);
      if (ivFootstep == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.ivRefreshData;
      ImageView ivRefreshData = ViewBindings.findChildViewById(rootView, id);
      if (ivRefreshData == null) {
        break missingId;
      }

      id = R.id.ivSleep;
      ImageView ivSleep = ViewBindings.findChildViewById(rootView, id);
      if (ivSleep == null) {
        break missingId;
      }

      id = R.id.ivSyncWith;
      ImageView ivSyncWith = ViewBindings.findChildViewById(rootView, id);
      if (ivSyncWith == null) {
        break missingId;
      }

      id = R.id.ivToolbarInfo;
      ImageView ivToolbarInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarInfo == null) {
        break missingId;
      }

      id = R.id.ivWeight;
      ImageView ivWeight = ViewBindings.findChildViewById(rootView, id);
      if (ivWeight == null) {
        break missingId;
      }

      id = R.id.layoutAppeal;
      // Found first as a plain View so that a missing include fails through the same break, with
      // layoutAppeal's own id in the message.
      View layoutAppeal = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppeal == null) {
        break missingId;
      }
      // Wrapping happens before the remaining lookups. Any exception thrown while building the
      // nested binding therefore surfaces before the ids after layoutAppeal are checked.
      LayoutStepsAppealChallengeBinding binding_layoutAppeal = LayoutStepsAppealChallengeBinding.bind(layoutAppeal);

      id = R.id.layout_calories;
      ConstraintLayout layoutCalories = ViewBindings.findChildViewById(rootView, id);
      if (layoutCalories == null) {
        break missingId;
      }

      id = R.id.layout_distance;
      ConstraintLayout layoutDistance = ViewBindings.findChildViewById(rootView, id);
      if (layoutDistance == null) {
        break missingId;
      }

      id = R.id.layout_progress_status;
      // Taken as a plain View, so any class under this id passes; only absence fails.
      View layoutProgressStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgressStatus == null) {
        break missingId;
      }

      id = R.id.layout_sleep;
      ConstraintLayout layoutSleep = ViewBindings.findChildViewById(rootView, id);
      if (layoutSleep == null) {
        break missingId;
      }

      id = R.id.layout_steps;
      ConstraintLayout layoutSteps = ViewBindings.findChildViewById(rootView, id);
      if (layoutSteps == null) {
        break missingId;
      }

      id = R.id.loading_indicator_2;
      FrameLayout loadingIndicator2 = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator2 == null) {
        break missingId;
      }

      id = R.id.loadingView;
      FrameLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.midWidth;
      // A Guideline is a View subclass, so it is found by id like any widget even though it draws
      // nothing.
      Guideline midWidth = ViewBindings.findChildViewById(rootView, id);
      if (midWidth == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      // The root is cast directly rather than searched for, because findChildViewById looks only
      // beneath rootView. id is not updated here, and if rootView is not a CoordinatorLayout this
      // cast throws ClassCastException, which escapes bind without the missing-view message.
      CoordinatorLayout rewardContainer = (CoordinatorLayout) rootView;

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sleepContent;
      Group sleepContent = ViewBindings.findChildViewById(rootView, id);
      if (sleepContent == null) {
        break missingId;
      }

      id = R.id.sleepEmptyContent;
      Group sleepEmptyContent = ViewBindings.findChildViewById(rootView, id);
      if (sleepEmptyContent == null) {
        break missingId;
      }

      id = R.id.tabsLayout;
      // tabsLayout and vpChallenges are found independently. Nothing in bind links the tabs to the
      // pages, so any such pairing is left to callers.
      TabLayout tabsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabsLayout == null) {
        break missingId;
      }

      id = R.id.textView17;
      // These ids are required like all the others. A layout change that removes one makes bind
      // throw even if no caller ever reads the field.
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Only the reference is stored; the toolbar is not installed as an action bar or otherwise
      // configured here.
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvBmi;
      TextView tvBmi = ViewBindings.findChildViewById(rootView, id);
      if (tvBmi == null) {
        break missingId;
      }

      id = R.id.tv_bmi_count;
      TextView tvBmiCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBmiCount == null) {
        break missingId;
      }

      id = R.id.tvCalories;
      TextView tvCalories = ViewBindings.findChildViewById(rootView, id);
      if (tvCalories == null) {
        break missingId;
      }

      id = R.id.tvClaimMessage;
      TextView tvClaimMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimMessage == null) {
        break missingId;
      }

      id = R.id.tvClaimRewardTitle;
      TextView tvClaimRewardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimRewardTitle == null) {
        break missingId;
      }

      id = R.id.tvClaimRewardWithinDays;
      TextView tvClaimRewardWithinDays = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimRewardWithinDays == null) {
        break missingId;
      }

      id = R.id.tvConnectedAt;
      TextView tvConnectedAt = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectedAt == null) {
        break missingId;
      }

      id = R.id.tvConnectedTo;
      TextView tvConnectedTo = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectedTo == null) {
        break missingId;
      }

      id = R.id.tvDiscoverMore;
      TextView tvDiscoverMore = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscoverMore == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvRefreshData;
      TextView tvRefreshData = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshData == null) {
        break missingId;
      }

      id = R.id.tvSleep;
      TextView tvSleep = ViewBindings.findChildViewById(rootView, id);
      if (tvSleep == null) {
        break missingId;
      }

      id = R.id.tvSteps;
      TextView tvSteps = ViewBindings.findChildViewById(rootView, id);
      if (tvSteps == null) {
        break missingId;
      }

      id = R.id.tvSyncWith;
      TextView tvSyncWith = ViewBindings.findChildViewById(rootView, id);
      if (tvSyncWith == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      // Adding a new required view takes four matching edits: a field, a constructor parameter
      // with its assignment, a lookup in this block, and an argument in the final constructor
      // call, each placed in the same position.
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tvUnit2;
      TextView tvUnit2 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit2 == null) {
        break missingId;
      }

      id = R.id.tvUnit3;
      TextView tvUnit3 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit3 == null) {
        break missingId;
      }

      id = R.id.tvUnit4;
      TextView tvUnit4 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit4 == null) {
        break missingId;
      }

      id = R.id.tvUnit5;
      TextView tvUnit5 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit5 == null) {
        break missingId;
      }

      id = R.id.tvUnit7;
      TextView tvUnit7 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit7 == null) {
        break missingId;
      }

      id = R.id.tvUnitMinute;
      TextView tvUnitMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitMinute == null) {
        break missingId;
      }

      id = R.id.tvUnsync;
      TextView tvUnsync = ViewBindings.findChildViewById(rootView, id);
      if (tvUnsync == null) {
        break missingId;
      }

      id = R.id.tvViewRewards;
      TextView tvViewRewards = ViewBindings.findChildViewById(rootView, id);
      if (tvViewRewards == null) {
        break missingId;
      }

      id = R.id.tvWeight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.tv_weight_count;
      TextView tvWeightCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightCount == null) {
        break missingId;
      }

      id = R.id.txt_bronze_number;
      // The txt_ ids are checked in the same single pass. When several views are gone at once, the
      // message names only the first missing one in this order.
      TextView txtBronzeNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtBronzeNumber == null) {
        break missingId;
      }

      id = R.id.txt_gold_number;
      TextView txtGoldNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtGoldNumber == null) {
        break missingId;
      }

      id = R.id.txt_silver_number;
      TextView txtSilverNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtSilverNumber == null) {
        break missingId;
      }

      id = R.id.txt_time_current;
      TextView txtTimeCurrent = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeCurrent == null) {
        break missingId;
      }

      id = R.id.txt_time_current_bmi;
      TextView txtTimeCurrentBmi = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeCurrentBmi == null) {
        break missingId;
      }

      id = R.id.txt_time_current_calories;
      TextView txtTimeCurrentCalories = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeCurrentCalories == null) {
        break missingId;
      }

      id = R.id.txt_time_current_distance;
      TextView txtTimeCurrentDistance = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeCurrentDistance == null) {
        break missingId;
      }

      id = R.id.txt_time_current_sleep;
      TextView txtTimeCurrentSleep = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeCurrentSleep == null) {
        break missingId;
      }

      id = R.id.txt_time_current_weight;
      TextView txtTimeCurrentWeight = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeCurrentWeight == null) {
        break missingId;
      }

      id = R.id.txt_title_bronze;
      TextView txtTitleBronze = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleBronze == null) {
        break missingId;
      }

      id = R.id.txt_title_gold;
      TextView txtTitleGold = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleGold == null) {
        break missingId;
      }

      id = R.id.txt_title_silver;
      TextView txtTitleSilver = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleSilver == null) {
        break missingId;
      }

      id = R.id.txt_today_calories;
      TextView txtTodayCalories = ViewBindings.findChildViewById(rootView, id);
      if (txtTodayCalories == null) {
        break missingId;
      }

      id = R.id.txt_today_distance;
      TextView txtTodayDistance = ViewBindings.findChildViewById(rootView, id);
      if (txtTodayDistance == null) {
        break missingId;
      }

      id = R.id.txt_today_sleep_hour;
      TextView txtTodaySleepHour = ViewBindings.findChildViewById(rootView, id);
      if (txtTodaySleepHour == null) {
        break missingId;
      }

      id = R.id.txt_today_sleep_minutes;
      TextView txtTodaySleepMinutes = ViewBindings.findChildViewById(rootView, id);
      if (txtTodaySleepMinutes == null) {
        break missingId;
      }

      id = R.id.txt_today_step;
      TextView txtTodayStep = ViewBindings.findChildViewById(rootView, id);
      if (txtTodayStep == null) {
        break missingId;
      }

      id = R.id.vRefreshData;
      // The v-prefixed views are held as plain View, so any widget class under these ids passes
      // the lookup.
      View vRefreshData = ViewBindings.findChildViewById(rootView, id);
      if (vRefreshData == null) {
        break missingId;
      }

      id = R.id.vRewards;
      View vRewards = ViewBindings.findChildViewById(rootView, id);
      if (vRewards == null) {
        break missingId;
      }

      id = R.id.vToolbarBorder;
      View vToolbarBorder = ViewBindings.findChildViewById(rootView, id);
      if (vToolbarBorder == null) {
        break missingId;
      }

      id = R.id.vpChallenges;
      // The type is inferred as ViewPager2, so a RecyclerView or a legacy ViewPager placed under
      // vpChallenges throws ClassCastException here.
      ViewPager2 vpChallenges = ViewBindings.findChildViewById(rootView, id);
      if (vpChallenges == null) {
        break missingId;
      }

      id = R.id.weight_container;
      ConstraintLayout weightContainer = ViewBindings.findChildViewById(rootView, id);
      if (weightContainer == null) {
        break missingId;
      }

      id = R.id.weightContent;
      // weightContent and weightEmptyContent are the last lookups. Getting past them means every
      // required view was found.
      Group weightContent = ViewBindings.findChildViewById(rootView, id);
      if (weightContent == null) {
        break missingId;
      }

      id = R.id.weightEmptyContent;
      Group weightEmptyContent = ViewBindings.findChildViewById(rootView, id);
      if (weightEmptyContent == null) {
        break missingId;
      }

      // The instance is built only after every check has passed. rootView is cast again here,
      // which cannot fail because the earlier cast to rewardContainer has already succeeded.
      return new FragmentRewardBinding((CoordinatorLayout) rootView, appBar, bmiContainer,
          bmiContent, bmiEmptyContent, btnBmi, btnWeight, clContent, collapseLayout, ic7, ic8, ic9,
          imgIndicatorTop, imgStatusProgress, ivBMI, ivBack, ivCalories, ivDistance, ivFootstep,
          ivIcon, ivInfo, ivRefreshData, ivSleep, ivSyncWith, ivToolbarInfo, ivWeight,
          binding_layoutAppeal, layoutCalories, layoutDistance, layoutProgressStatus, layoutSleep,
          layoutSteps, loadingIndicator2, loadingView, midWidth, progressBar2, rewardContainer,
          scrollView, sleepContent, sleepEmptyContent, tabsLayout, textView17, textView18,
          textView19, toolbar, tvBmi, tvBmiCount, tvCalories, tvClaimMessage, tvClaimRewardTitle,
          tvClaimRewardWithinDays, tvConnectedAt, tvConnectedTo, tvDiscoverMore, tvDistance,
          tvRefreshData, tvSleep, tvSteps, tvSyncWith, tvTitle, tvToolbarTitle, tvUnit, tvUnit2,
          tvUnit3, tvUnit4, tvUnit5, tvUnit7, tvUnitMinute, tvUnsync, tvViewRewards, tvWeight,
          tvWeightCount, txtBronzeNumber, txtGoldNumber, txtSilverNumber, txtTimeCurrent,
          txtTimeCurrentBmi, txtTimeCurrentCalories, txtTimeCurrentDistance, txtTimeCurrentSleep,
          txtTimeCurrentWeight, txtTitleBronze, txtTitleGold, txtTitleSilver, txtTodayCalories,
          txtTodayDistance, txtTodaySleepHour, txtTodaySleepMinutes, txtTodayStep, vRefreshData,
          vRewards, vToolbarBorder, vpChallenges, weightContainer, weightContent,
          weightEmptyContent);
    }
    // Reached only through a break, with id holding the first id that was not found.
    // getResourceName turns it into the full resource name in package:type/entry form, for example
    // ending in id/bmi_container, so the message names the view rather than showing a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so a caller that wants to tolerate a layout
    // without some of these views must catch that type. No partially filled binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
