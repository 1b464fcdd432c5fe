/*
 * Hosts the food intake chart screen: a rating disclaimer with a tappable key phrase, a date chip,
 * a range-type chip and a container that holds either a weekly or a monthly chart fragment. Each
 * chip tap sends an analytics event, then either changes FoodIntakeChartViewModel state or, when
 * premium-plus is off, shows the upsell dialog. Two collectors tied to the view lifecycle watch
 * the view model's selectedDateType and selectedDateRange flows. They swap the chart fragment and
 * relabel the chips. The shared StringBuilder and Formatter are reused for every range label.
 */
package com.lantedor.newArch.features.foodlog.tabs.activity

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.method.LinkMovementMethodCompat
import androidx.core.text.toSpanned
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.lantedor.R
import com.lantedor.databinding.FragmentFoodIntakeChartContainerBinding
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.foodlog.FoodLogViewModel
import com.lantedor.newArch.features.foodlog.tabs.activity.FoodIntakeChartDateType.Monthly
import com.lantedor.newArch.features.foodlog.tabs.activity.FoodIntakeChartDateType.Weekly
import com.lantedor.newArch.features.foodlog.upgrade.FoodLogPlusUpsellDialog
import com.lantedor.newArch.ui.clickableSpan
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.newArch.utils.getLocale
import com.lantedor.oldArch.common.analytics.FirebaseAnalyticsUtils
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.datepicker.MaterialDatePicker.INPUT_MODE_CALENDAR
import java.time.Instant
import java.time.LocalTime
import java.time.ZoneOffset
import java.util.Formatter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class FoodIntakeChartContainerFragment : BaseNavFragmentWithDagger() {

   private var _binding: FragmentFoodIntakeChartContainerBinding? = null
   /**
    * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
    * NullPointerException.
    */
   private val binding get() = _binding!!

   private val viewModel: FoodIntakeChartViewModel by viewModels()
   private val mainViewModel: FoodLogViewModel by activityViewModels()

   // Formatter writing into sb, created lazily on first use
   private val sb = StringBuilder()
   /**
    * Appends into sb rather than returning fresh text, so sb must be cleared before each
    * formatDateRange call or the new label follows the old one. Lazy delays creation until the
    * first weekly range label is built.
    */
   private val formatter by lazy { Formatter(sb, getLocale()) }

   override val viewModels: List<BaseViewModel> get() = listOf(viewModel)

   override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
      _binding = FragmentFoodIntakeChartContainerBinding.inflate(inflater, container, false)
      return binding.root
   }

   override fun onDestroyView() {
      super.onDestroyView()
      // Drops the binding so the fragment stops referencing the destroyed view hierarchy.
      _binding = null
   }

   override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
      super.onViewCreated(view, savedInstanceState)

      // Read once per view creation, so both click listeners keep this value even if the flag
      // changes later.
      val isPremiumPlus = mainViewModel.isPremiumPlusEnabled.value

      val trafficLightKey = getString(R.string.food_log_rating_disclaimer_key)
      val disclaimer = getString(R.string.food_log_rating_disclaimer, trafficLightKey)
      // The clickable span covers only the first occurrence of the key text inside the formatted
      // disclaimer.
      binding.tvRatingDisclaimer.text = SpannableString(disclaimer).apply {
         setSpan(
            clickableSpan(Color.parseColor("#FF6B6B")) {
               NavigationUtils.navigateToFoodlogTrafficLightGuide(requireContext())
            },
            this.indexOf(trafficLightKey),
            this.indexOf(trafficLightKey) + trafficLightKey.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
         )
      }.toSpanned()
      // Without a movement method, taps on the span would not reach its click handler.
      binding.tvRatingDisclaimer.movementMethod = LinkMovementMethodCompat.getInstance()

      binding.chipDateSelect.setOnClickListener {
         FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__flp_activity_date")
         if (isPremiumPlus) {
            // Create date validator for the past.
            val validator = DateValidatorPointBackward.now()
            val constraints = CalendarConstraints.Builder().setValidator(validator)

            val datePickerBuilder =
               MaterialDatePicker.Builder.datePicker().setInputMode(INPUT_MODE_CALENDAR)
                  .setCalendarConstraints(constraints.build())
                  .setTitleText("Select date of interest")
                  .setTheme(R.style.BaseThemeM3_CalendarDialog)
                  .setSelection(viewModel.selectedDate.value.toEpochSecond(LocalTime.MIDNIGHT, ZoneOffset.UTC) * 1000)

            datePickerBuilder.build().apply {
               addOnPositiveButtonClickListener { date ->
                  val localDate = Instant.ofEpochMilli(date)
                     .atOffset(ZoneOffset.UTC)
                     .toLocalDate()

                  // The picked millis were turned back into a date at UTC, the same offset used
                  // when setting the selection, so the same calendar day round-trips whatever the
                  // device time zone.
                  viewModel.setSelectedDate(localDate)
               }
            }.show(childFragmentManager, "DatePicker")
         } else {
            FoodLogPlusUpsellDialog().show(childFragmentManager)
         }
      }

      binding.chipDateRange.setOnClickListener {
         FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__flp_activity_range")
         if (isPremiumPlus) {
            viewModel.toggleSelectedDateType()
         } else {
            FoodLogPlusUpsellDialog().show(childFragmentManager)
         }
      }

      viewLifecycleOwner.lifecycleScope.launch {
         viewModel.selectedDateType
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .collect {
               // Every emission builds a new fragment, even for the same type, and replaces
               // whatever layoutChart holds.
               val fragment = when (it) {
                  Weekly -> FoodIntakeChartFragment.newInstance(it)
                  Monthly -> FoodIntakeChartHorizontalFragment.newInstance(it)
               }

               childFragmentManager.beginTransaction()
                  .replace(binding.layoutChart.id, fragment)
                  .commit()

               binding.chipDateRange.text = when (it) {
                  Weekly -> getString(R.string.txt_weekly)
                  Monthly -> getString(R.string.txt_monthly)
               }

            }
      }

      viewLifecycleOwner.lifecycleScope.launch {
         // Ranges are ignored until the view model provides a non-null value.
         viewModel.selectedDateRange
            .filterNotNull()
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .collect { dateRange ->
               val start = dateRange.start
               val end = dateRange.end

               // Needed because formatter writes into sb; see the note on formatter.
               sb.setLength(0) // Resets the string buffer
               // The label format comes from the current selectedDateType value, not from the
               // range emission, so it follows whichever type is active when the range arrives.
               binding.chipDateSelect.text = when (viewModel.selectedDateType.value) {
                  // Monthly mode labels the chip with the start year only.
                  Monthly -> start.year.toString()
                  Weekly -> {
                     // FORMAT_UTC makes DateUtils read the millis as UTC, matching the
                     // atStartOfDay(UTC) conversion, so the shown dates do not shift by a day in
                     // other time zones.
                     DateUtils.formatDateRange(
                        requireContext(),
                        formatter,
                        start.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli(),
                        end.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli(),
                        DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_YEAR or
                           DateUtils.FORMAT_ABBREV_MONTH or DateUtils.FORMAT_UTC,
                        null,
                     ).toString()
                  }
               }
            }
      }
   }
}
