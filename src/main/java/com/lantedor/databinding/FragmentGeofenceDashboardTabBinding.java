/*
 * Gives typed, direct references to the views of one inflated dashboard layout, so callers can use
 * them without their own ID lookups. A binding is made in one of two ways. The inflate overloads
 * inflate the layout resource and pass its root to bind, or a caller can run bind on a view tree
 * that is already inflated. bind looks up each required child by ID in a fixed order and wraps
 * seven included legend views in their own StreakDayLegendTextBinding. It then hands every result
 * to the private constructor. At the first ID whose lookup returns null, bind stops and throws an
 * exception naming that ID, so a binding object never exists with a missing view. The root must be
 * a NestedScrollView, and getRoot and the scrollView field return that same root object.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.robinhood.ticker.TickerView;

public final class FragmentGeofenceDashboardTabBinding implements ViewBinding {
  /**
   * The view that was passed to bind, cast to NestedScrollView and returned by getRoot. It is the
   * same object as scrollView, because bind casts the one root for both.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Barrier and Guideline are ConstraintLayout helpers that take part in layout but draw nothing.
   * The binding keeps them so code can read or adjust their positions at runtime.
   */
  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final Barrier barrierCalendarHeader;

  @NonNull
  public final Barrier barrierDailyProgressHeader;

  @NonNull
  public final Barrier barrierTop;

  @NonNull
  public final MaterialButton btnConvertSteps;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clDayHeader;

  @NonNull
  public final ConstraintLayout clGiftRedemption;

  @NonNull
  public final ConstraintLayout clStampCollection;

  @NonNull
  public final ConstraintLayout clStepsHistory;

  @NonNull
  public final MaterialCardView cvCalendar;

  /**
   * Declared as a plain View, so only View methods can be called on it without a cast, unlike the
   * three MaterialDivider fields further down.
   */
  @NonNull
  public final View divider2;

  @NonNull
  public final View dividerCalendar;

  @NonNull
  public final View dividerCalendarHeader;

  @NonNull
  public final View dividerCalendarHeaderVert;

  @NonNull
  public final MaterialDivider dividerGiftRedemption;

  @NonNull
  public final MaterialDivider dividerStampCollection;

  @NonNull
  public final MaterialDivider dividerStepsHistory;

  /**
   * A ConstraintLayout Group passes a visibility or elevation change on to each view it
   * references. Setting it once therefore shows or hides the whole daily-progress day-count
   * cluster together.
   */
  @NonNull
  public final Group grpDailyProgressDayCount;

  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final ImageView ivDailyProgressSuffix;

  @NonNull
  public final ImageView ivGiftRedemptionArrow;

  @NonNull
  public final ImageView ivGiftRedemptionIcon;

  @NonNull
  public final ImageView ivStampCollectionArrow;

  @NonNull
  public final ImageView ivStampCollectionIcon;

  @NonNull
  public final ImageView ivSteps;

  @NonNull
  public final ImageView ivStepsHistoryArrow;

  @NonNull
  public final ImageView ivStepsHistoryIcon;

  @NonNull
  public final RecyclerView rvStreakCalendar;

  /**
   * Not found by ID. bind casts the root to NestedScrollView and uses it here, so this and
   * getRoot() return the same instance.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Wraps the included view found under ID text_1. The six fields after it follow the same pattern
   * for text_2 through text_7. The typed views inside each include are reached through that nested
   * binding, not through fields of this class.
   */
  @NonNull
  public final StreakDayLegendTextBinding text1;

  @NonNull
  public final StreakDayLegendTextBinding text2;

  @NonNull
  public final StreakDayLegendTextBinding text3;

  @NonNull
  public final StreakDayLegendTextBinding text4;

  @NonNull
  public final StreakDayLegendTextBinding text5;

  @NonNull
  public final StreakDayLegendTextBinding text6;

  @NonNull
  public final StreakDayLegendTextBinding text7;

  @NonNull
  public final TextView tvConversionDisclaimer;

  @NonNull
  public final TextView tvCurrentStreakCount;

  @NonNull
  public final TextView tvCurrentStreakLabel;

  @NonNull
  public final TextView tvDailyProgressDayCount;

  @NonNull
  public final TextView tvDailyProgressTitle;

  @NonNull
  public final TextView tvGiftRedemptionCount;

  @NonNull
  public final TextView tvGiftRedemptionDisclaimer;

  @NonNull
  public final TextView tvGiftRedemptionLabel;

  @NonNull
  public final TextView tvLastSyncDatetime;

  @NonNull
  public final TextView tvOngoingSteps;

  @NonNull
  public final TextView tvSideQuestTitle;

  @NonNull
  public final TextView tvStampCollectionCount;

  @NonNull
  public final TextView tvStampCollectionLabel;

  @NonNull
  public final TextView tvStepsConverted;

  /**
   * Typed as the ticker library's TickerView rather than TextView, so its animated-text methods
   * can be called without a cast. tvStepsConverted above is a separate, plain TextView with its
   * own ID.
   */
  @NonNull
  public final TickerView tvStepsConvertedTicker;

  @NonNull
  public final TextView tvStepsHistoryCount;

  @NonNull
  public final TextView tvStepsHistoryLabel;

  @NonNull
  public final TextView tvTargetAchievedCount;

  @NonNull
  public final TextView tvTargetAchievedLabel;

  private FragmentGeofenceDashboardTabBinding(@NonNull NestedScrollView rootView,
      @NonNull Barrier barrierBottom, @NonNull Barrier barrierCalendarHeader,
      @NonNull Barrier barrierDailyProgressHeader, @NonNull Barrier barrierTop,
      @NonNull MaterialButton btnConvertSteps, @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout clDayHeader, @NonNull ConstraintLayout clGiftRedemption,
      @NonNull ConstraintLayout clStampCollection, @NonNull ConstraintLayout clStepsHistory,
      @NonNull MaterialCardView cvCalendar, @NonNull View divider2,
      @NonNull View dividerCalendar, @NonNull View dividerCalendarHeader,
      @NonNull View dividerCalendarHeaderVert, @NonNull MaterialDivider dividerGiftRedemption,
      @NonNull MaterialDivider dividerStampCollection, @NonNull MaterialDivider dividerStepsHistory,
      @NonNull Group grpDailyProgressDayCount, @NonNull Guideline guideEnd,
      @NonNull Guideline guideStart, @NonNull ImageView ivDailyProgressSuffix,
      @NonNull ImageView ivGiftRedemptionArrow, @NonNull ImageView ivGiftRedemptionIcon,
      @NonNull ImageView ivStampCollectionArrow, @NonNull ImageView ivStampCollectionIcon,
      @NonNull ImageView ivSteps, @NonNull ImageView ivStepsHistoryArrow,
      @NonNull ImageView ivStepsHistoryIcon, @NonNull RecyclerView rvStreakCalendar,
      @NonNull NestedScrollView scrollView, @NonNull StreakDayLegendTextBinding text1,
      @NonNull StreakDayLegendTextBinding text2, @NonNull StreakDayLegendTextBinding text3,
      @NonNull StreakDayLegendTextBinding text4, @NonNull StreakDayLegendTextBinding text5,
      @NonNull StreakDayLegendTextBinding text6, @NonNull StreakDayLegendTextBinding text7,
      @NonNull TextView tvConversionDisclaimer, @NonNull TextView tvCurrentStreakCount,
      @NonNull TextView tvCurrentStreakLabel, @NonNull TextView tvDailyProgressDayCount,
      @NonNull TextView tvDailyProgressTitle, @NonNull TextView tvGiftRedemptionCount,
      @NonNull TextView tvGiftRedemptionDisclaimer, @NonNull TextView tvGiftRedemptionLabel,
      @NonNull TextView tvLastSyncDatetime, @NonNull TextView tvOngoingSteps,
      @NonNull TextView tvSideQuestTitle, @NonNull TextView tvStampCollectionCount,
      @NonNull TextView tvStampCollectionLabel, @NonNull TextView tvStepsConverted,
      @NonNull TickerView tvStepsConvertedTicker, @NonNull TextView tvStepsHistoryCount,
      @NonNull TextView tvStepsHistoryLabel, @NonNull TextView tvTargetAchievedCount,
      @NonNull TextView tvTargetAchievedLabel) {
    this.rootView = rootView;
    this.barrierBottom = barrierBottom;
    this.barrierCalendarHeader = barrierCalendarHeader;
    this.barrierDailyProgressHeader = barrierDailyProgressHeader;
    this.barrierTop = barrierTop;
    this.btnConvertSteps = btnConvertSteps;
    this.clContent = clContent;
    this.clDayHeader = clDayHeader;
    this.clGiftRedemption = clGiftRedemption;
    this.clStampCollection = clStampCollection;
    this.clStepsHistory = clStepsHistory;
    this.cvCalendar = cvCalendar;
    this.divider2 = divider2;
    this.dividerCalendar = dividerCalendar;
    this.dividerCalendarHeader = dividerCalendarHeader;
    this.dividerCalendarHeaderVert = dividerCalendarHeaderVert;
    this.dividerGiftRedemption = dividerGiftRedemption;
    this.dividerStampCollection = dividerStampCollection;
    this.dividerStepsHistory = dividerStepsHistory;
    this.grpDailyProgressDayCount = grpDailyProgressDayCount;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.ivDailyProgressSuffix = ivDailyProgressSuffix;
    this.ivGiftRedemptionArrow = ivGiftRedemptionArrow;
    this.ivGiftRedemptionIcon = ivGiftRedemptionIcon;
    this.ivStampCollectionArrow = ivStampCollectionArrow;
    this.ivStampCollectionIcon = ivStampCollectionIcon;
    this.ivSteps = ivSteps;
    this.ivStepsHistoryArrow = ivStepsHistoryArrow;
    this.ivStepsHistoryIcon = ivStepsHistoryIcon;
    this.rvStreakCalendar = rvStreakCalendar;
    this.scrollView = scrollView;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
    this.tvConversionDisclaimer = tvConversionDisclaimer;
    this.tvCurrentStreakCount = tvCurrentStreakCount;
    this.tvCurrentStreakLabel = tvCurrentStreakLabel;
    this.tvDailyProgressDayCount = tvDailyProgressDayCount;
    this.tvDailyProgressTitle = tvDailyProgressTitle;
    this.tvGiftRedemptionCount = tvGiftRedemptionCount;
    this.tvGiftRedemptionDisclaimer = tvGiftRedemptionDisclaimer;
    this.tvGiftRedemptionLabel = tvGiftRedemptionLabel;
    this.tvLastSyncDatetime = tvLastSyncDatetime;
    this.tvOngoingSteps = tvOngoingSteps;
    this.tvSideQuestTitle = tvSideQuestTitle;
    this.tvStampCollectionCount = tvStampCollectionCount;
    this.tvStampCollectionLabel = tvStampCollectionLabel;
    this.tvStepsConverted = tvStepsConverted;
    this.tvStepsConvertedTicker = tvStepsConvertedTicker;
    this.tvStepsHistoryCount = tvStepsHistoryCount;
    this.tvStepsHistoryLabel = tvStepsHistoryLabel;
    this.tvTargetAchievedCount = tvTargetAchievedCount;
    this.tvTargetAchievedLabel = tvTargetAchievedLabel;
  }

  /**
   * Narrows the ViewBinding return type to NestedScrollView, so callers get scroll methods without
   * a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment. The root's parent-dependent layout attributes
   * therefore are not turned into layout params, and the caller must attach the returned root
   * itself.
   */
  @NonNull
  public static FragmentGeofenceDashboardTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGeofenceDashboardTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot set to false, even when the caller asked to attach.
    // Passing parent still lets the inflater build layout params that match it, and the inflater
    // returns the layout's own root rather than the parent. Attaching separately below keeps that
    // root as the value given to bind.
    View root = inflater.inflate(R.layout.fragment_geofence_dashboard_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment. The lookups search below root only, so attaching or not
    // gives the same binding.
    return bind(root);
  }

  /**
   * Resolves every required view under rootView or fails. It needs rootView to be a
   * NestedScrollView. A root of another type passes the first lookups but throws
   * ClassCastException at the cast further down.
   */
  @NonNull
  public static FragmentGeofenceDashboardTabBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. When a break leaves the block, this variable still
    // names the view that was not found, and the error message is built from it.
    int id;
    // A labeled block instead of a chain of early throws. Each failed check breaks to the single
    // error path after the block, and only code that runs to the end of the block reaches the
    // return.
    missingId: {
      id = R.id.barrier_bottom;
      // ViewBindings.findChildViewById searches the views below rootView for the ID and returns
      // null when none matches. The call infers the result type from the variable, so a view of
      // another type under this ID would fail with ClassCastException at this assignment rather
      // than return null.
      Barrier barrierBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottom == null) {
        break missingId;
      }

      id = R.id.barrier_calendar_header;
      Barrier barrierCalendarHeader = ViewBindings.findChildViewById(rootView, id);
      if (barrierCalendarHeader == null) {
        break missingId;
      }

      id = R.id.barrier_daily_progress_header;
      Barrier barrierDailyProgressHeader = ViewBindings.findChildViewById(rootView, id);
      if (barrierDailyProgressHeader == null) {
        break missingId;
      }

      id = R.id.barrier_top;
      Barrier barrierTop = ViewBindings.findChildViewById(rootView, id);
      if (barrierTop == null) {
        break missingId;
      }

      id = R.id.btn_convert_steps;
      MaterialButton btnConvertSteps = ViewBindings.findChildViewById(rootView, id);
      if (btnConvertSteps == null) {
        break missingId;
      }

      // If cl_content is missing, id holds R.id.cl_content when the break happens. The earlier
      // lookups have already succeeded and the later ones never run, so the exception names
      // cl_content and only cl_content.
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_day_header;
      ConstraintLayout clDayHeader = ViewBindings.findChildViewById(rootView, id);
      if (clDayHeader == null) {
        break missingId;
      }

      id = R.id.cl_gift_redemption;
      ConstraintLayout clGiftRedemption = ViewBindings.findChildViewById(rootView, id);
      if (clGiftRedemption == null) {
        break missingId;
      }

      id = R.id.cl_stamp_collection;
      ConstraintLayout clStampCollection = ViewBindings.findChildViewById(rootView, id);
      if (clStampCollection == null) {
        break missingId;
      }

      id = R.id.cl_steps_history;
      ConstraintLayout clStepsHistory = ViewBindings.findChildViewById(rootView, id);
      if (clStepsHistory == null) {
        break missingId;
      }

      id = R.id.cv_calendar;
      MaterialCardView cvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (cvCalendar == null) {
        break missingId;
      }

      // The divider IDs are checked in the same order as the fields. Reordering these blocks
      // changes only which missing ID is reported first, not the binding that results.
      id = R.id.divider_2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider_calendar;
      View dividerCalendar = ViewBindings.findChildViewById(rootView, id);
      if (dividerCalendar == null) {
        break missingId;
      }

      id = R.id.divider_calendar_header;
      View dividerCalendarHeader = ViewBindings.findChildViewById(rootView, id);
      if (dividerCalendarHeader == null) {
        break missingId;
      }

      id = R.id.divider_calendar_header_vert;
      View dividerCalendarHeaderVert = ViewBindings.findChildViewById(rootView, id);
      if (dividerCalendarHeaderVert == null) {
        break missingId;
      }

      id = R.id.divider_gift_redemption;
      MaterialDivider dividerGiftRedemption = ViewBindings.findChildViewById(rootView, id);
      if (dividerGiftRedemption == null) {
        break missingId;
      }

      id = R.id.divider_stamp_collection;
      MaterialDivider dividerStampCollection = ViewBindings.findChildViewById(rootView, id);
      if (dividerStampCollection == null) {
        break missingId;
      }

      id = R.id.divider_steps_history;
      MaterialDivider dividerStepsHistory = ViewBindings.findChildViewById(rootView, id);
      if (dividerStepsHistory == null) {
        break missingId;
      }

      id = R.id.grp_daily_progress_day_count;
      Group grpDailyProgressDayCount = ViewBindings.findChildViewById(rootView, id);
      if (grpDailyProgressDayCount == null) {
        break missingId;
      }

      id = R.id.guide_end;
      Guideline guideEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideEnd == null) {
        break missingId;
      }

      id = R.id.guide_start;
      Guideline guideStart = ViewBindings.findChildViewById(rootView, id);
      if (guideStart == null) {
        break missingId;
      }

      id = R.id.iv_daily_progress_suffix;
      ImageView ivDailyProgressSuffix = ViewBindings.findChildViewById(rootView, id);
      if (ivDailyProgressSuffix == null) {
        break missingId;
      }

      id = R.id.iv_gift_redemption_arrow;
      ImageView ivGiftRedemptionArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftRedemptionArrow == null) {
        break missingId;
      }

      id = R.id.iv_gift_redemption_icon;
      ImageView ivGiftRedemptionIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftRedemptionIcon == null) {
        break missingId;
      }

      id = R.id.iv_stamp_collection_arrow;
      ImageView ivStampCollectionArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivStampCollectionArrow == null) {
        break missingId;
      }

      id = R.id.iv_stamp_collection_icon;
      ImageView ivStampCollectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStampCollectionIcon == null) {
        break missingId;
      }

      id = R.id.iv_steps;
      ImageView ivSteps = ViewBindings.findChildViewById(rootView, id);
      if (ivSteps == null) {
        break missingId;
      }

      id = R.id.iv_steps_history_arrow;
      ImageView ivStepsHistoryArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivStepsHistoryArrow == null) {
        break missingId;
      }

      id = R.id.iv_steps_history_icon;
      ImageView ivStepsHistoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStepsHistoryIcon == null) {
        break missingId;
      }

      // Last lookup before the root cast. All 26 lookups above must succeed before the cast on the
      // next line runs.
      id = R.id.rv_streak_calendar;
      RecyclerView rvStreakCalendar = ViewBindings.findChildViewById(rootView, id);
      if (rvStreakCalendar == null) {
        break missingId;
      }

      // No lookup is needed, because the root itself is the scroll view. The same cast is repeated
      // when the constructor is called below.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.text_1;
      // Looked up as a plain View, because the included layout's contents are resolved by its own
      // binding class rather than here.
      View text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }
      // Builds the nested binding right away, so a binding for this class always carries all seven
      // legend bindings. What StreakDayLegendTextBinding.bind does when the include lacks its own
      // views is decided in that class.
      StreakDayLegendTextBinding binding_text1 = StreakDayLegendTextBinding.bind(text1);

      id = R.id.text_2;
      View text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }
      StreakDayLegendTextBinding binding_text2 = StreakDayLegendTextBinding.bind(text2);

      id = R.id.text_3;
      View text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }
      StreakDayLegendTextBinding binding_text3 = StreakDayLegendTextBinding.bind(text3);

      id = R.id.text_4;
      View text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }
      StreakDayLegendTextBinding binding_text4 = StreakDayLegendTextBinding.bind(text4);

      id = R.id.text_5;
      View text5 = ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }
      StreakDayLegendTextBinding binding_text5 = StreakDayLegendTextBinding.bind(text5);

      id = R.id.text_6;
      View text6 = ViewBindings.findChildViewById(rootView, id);
      if (text6 == null) {
        break missingId;
      }
      StreakDayLegendTextBinding binding_text6 = StreakDayLegendTextBinding.bind(text6);

      id = R.id.text_7;
      View text7 = ViewBindings.findChildViewById(rootView, id);
      if (text7 == null) {
        break missingId;
      }
      // Seventh and last legend include. Any later step that fails leaves these seven nested
      // bindings unused, because nothing is returned.
      StreakDayLegendTextBinding binding_text7 = StreakDayLegendTextBinding.bind(text7);

      id = R.id.tv_conversion_disclaimer;
      TextView tvConversionDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvConversionDisclaimer == null) {
        break missingId;
      }

      id = R.id.tv_current_streak_count;
      TextView tvCurrentStreakCount = ViewBindings.findChildViewById(rootView, id);
      // The streak count and label are separate TextViews with separate IDs, so each is checked
      // for presence on its own.
      if (tvCurrentStreakCount == null) {
        break missingId;
      }

      id = R.id.tv_current_streak_label;
      TextView tvCurrentStreakLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentStreakLabel == null) {
        break missingId;
      }

      id = R.id.tv_daily_progress_day_count;
      TextView tvDailyProgressDayCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyProgressDayCount == null) {
        break missingId;
      }

      id = R.id.tv_daily_progress_title;
      TextView tvDailyProgressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyProgressTitle == null) {
        break missingId;
      }

      id = R.id.tv_gift_redemption_count;
      TextView tvGiftRedemptionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftRedemptionCount == null) {
        break missingId;
      }

      id = R.id.tv_gift_redemption_disclaimer;
      TextView tvGiftRedemptionDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftRedemptionDisclaimer == null) {
        break missingId;
      }

      id = R.id.tv_gift_redemption_label;
      TextView tvGiftRedemptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftRedemptionLabel == null) {
        break missingId;
      }

      id = R.id.tv_last_sync_datetime;
      TextView tvLastSyncDatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvLastSyncDatetime == null) {
        break missingId;
      }

      id = R.id.tv_ongoing_steps;
      TextView tvOngoingSteps = ViewBindings.findChildViewById(rootView, id);
      if (tvOngoingSteps == null) {
        break missingId;
      }

      id = R.id.tv_side_quest_title;
      TextView tvSideQuestTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSideQuestTitle == null) {
        break missingId;
      }

      id = R.id.tv_stamp_collection_count;
      TextView tvStampCollectionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStampCollectionCount == null) {
        break missingId;
      }

      id = R.id.tv_stamp_collection_label;
      TextView tvStampCollectionLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStampCollectionLabel == null) {
        break missingId;
      }

      id = R.id.tv_steps_converted;
      TextView tvStepsConverted = ViewBindings.findChildViewById(rootView, id);
      if (tvStepsConverted == null) {
        break missingId;
      }

      // The ticker needs its own ID check like every TextView here. The TickerView type is
      // inferred from the variable, as for the other lookups.
      id = R.id.tv_steps_converted_ticker;
      TickerView tvStepsConvertedTicker = ViewBindings.findChildViewById(rootView, id);
      if (tvStepsConvertedTicker == null) {
        break missingId;
      }

      id = R.id.tv_steps_history_count;
      TextView tvStepsHistoryCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStepsHistoryCount == null) {
        break missingId;
      }

      id = R.id.tv_steps_history_label;
      TextView tvStepsHistoryLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStepsHistoryLabel == null) {
        break missingId;
      }

      id = R.id.tv_target_achieved_count;
      TextView tvTargetAchievedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetAchievedCount == null) {
        break missingId;
      }

      // Final required view. Passing this check is the only way to reach the return below.
      id = R.id.tv_target_achieved_label;
      TextView tvTargetAchievedLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetAchievedLabel == null) {
        break missingId;
      }

      // rootView is cast again here and passed as the root, while scrollView holds the result of
      // the earlier identical cast. Both fields therefore refer to the same object.
      return new FragmentGeofenceDashboardTabBinding((NestedScrollView) rootView, barrierBottom,
          barrierCalendarHeader, barrierDailyProgressHeader, barrierTop, btnConvertSteps,
          clContent, clDayHeader, clGiftRedemption, clStampCollection, clStepsHistory, cvCalendar,
          divider2, dividerCalendar, dividerCalendarHeader, dividerCalendarHeaderVert,
          dividerGiftRedemption, dividerStampCollection, dividerStepsHistory,
          grpDailyProgressDayCount, guideEnd, guideStart, ivDailyProgressSuffix,
          ivGiftRedemptionArrow, ivGiftRedemptionIcon, ivStampCollectionArrow,
          ivStampCollectionIcon, ivSteps, ivStepsHistoryArrow, ivStepsHistoryIcon,
          rvStreakCalendar, scrollView, binding_text1, binding_text2, binding_text3, binding_text4,
          binding_text5, binding_text6, binding_text7, tvConversionDisclaimer, tvCurrentStreakCount,
          tvCurrentStreakLabel, tvDailyProgressDayCount, tvDailyProgressTitle,
          tvGiftRedemptionCount, tvGiftRedemptionDisclaimer, tvGiftRedemptionLabel,
          tvLastSyncDatetime, tvOngoingSteps, tvSideQuestTitle, tvStampCollectionCount,
          tvStampCollectionLabel, tvStepsConverted, tvStepsConvertedTicker, tvStepsHistoryCount,
          tvStepsHistoryLabel, tvTargetAchievedCount, tvTargetAchievedLabel);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry form, for example a name ending in id/tv_ongoing_steps when that view is
    // absent. The ID comes from the generated R class, so it is known to the app's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws the unchecked NullPointerException, so callers of bind and inflate need no throws
    // clause. The failure happens while the binding is being set up, not later when a field is
    // first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
