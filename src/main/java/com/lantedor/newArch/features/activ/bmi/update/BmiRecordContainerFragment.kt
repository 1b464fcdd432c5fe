/*
 * Hosts a BMI record screen whose body is a child fragment swapped between a read-only details
 * view and an insert/update form, plus a date bar that lets the user pick a day from a horizontal
 * strip or a Material date picker. Data moves one way: the activity-scoped view model exposes
 * flows for edit-button visibility, record state, selected date and shown days, which the fragment
 * collects while its view exists. User actions such as the edit menu, a day tap, a picker
 * confirmation or a dialog result go back only through view model setters. The selected-date
 * collector also reads submission settings from the launching intent's use case to show or dismiss
 * a notice dialog. The binding is usable only between onCreateView and onDestroyView.
 */
package com.lantedor.newArch.features.activ.bmi.update

import android.os.Bundle
import android.text.SpannableString
import android.text.SpannedString
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import androidx.core.view.MenuProvider
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.lantedor.R
import com.lantedor.databinding.FragmentBmiRecordContainerBinding
import com.lantedor.newArch.features.activ.bmi.ActivBmiViewModel
import com.lantedor.newArch.features.activ.bmi.BmiRecordState
import com.lantedor.newArch.features.activ.bmi.UpdateBmiUseCase
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.ui.recyclerview.HorizontalMarginItemDecorator
import com.lantedor.newArch.ui.setForegroundColorSpan
import com.lantedor.newArch.utils.locale
import com.lantedor.oldArch.common.utils.Logger
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import kotlinx.coroutines.launch

class BmiRecordContainerFragment : BaseNavFragmentWithDagger() {

    /**
     * Nulled in onDestroyView so the fragment does not keep the destroyed view hierarchy alive.
     */
    private var _binding: FragmentBmiRecordContainerBinding? = null
    override val viewModels: List<BaseViewModel> get() = listOf(viewModel)
    /**
     * Scoped to the host activity, so its state outlives each child fragment swap and is shared
     * with any other fragment of that activity that uses the same accessor.
     */
    internal val viewModel by activityViewModels<ActivBmiViewModel>()
    /**
     * Read again from the activity intent on every access; it falls back to Normal(false) when the
     * fragment has no activity or the extra is absent.
     */
    internal val useCase: UpdateBmiUseCase
        get() = activity?.intent?.getParcelableExtra("EXTRA_INPUT_USECASE")
            ?: UpdateBmiUseCase.Normal(false)

    companion object {
        private const val TAG = "BmiRecordContainerFragment"
    }

    /**
     * Throws if read before onCreateView or after onDestroyView; the collectors below are bound to
     * the view lifecycle so they stop before the binding is cleared.
     */
    internal val binding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentBmiRecordContainerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is detached before the binding reference is dropped so the RecyclerView no
        // longer holds it after the view is gone.
        binding.rvDate.adapter = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Hides the date selection group while the soft keyboard is visible and returns the insets
        // unchanged so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            binding.grpDateSelection.isVisible = insets.isVisible(WindowInsetsCompat.Type.ime()).not()
            insets
        }

        // A single provider instance is reused, so the collector below can remove exactly the one
        // it added.
        val menuProvider = object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.menu_edit, menu)
                val title = getString(R.string.txt_edit)
                val menuItem = menu.findItem(R.id.action_edit)
                if (menuItem != null) {
                    val spannableString = SpannableString(title)
                    val end = title.length
                    // Colors the whole title, from index 0 up to its length.
                    spannableString.setForegroundColorSpan(requireContext(), R.color.coral_figma, 0, end)
                    menuItem.title = SpannedString.valueOf(spannableString)
                }
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return when (menuItem.itemId) {
                    R.id.action_edit -> {
                        // Only asks the view model for edit mode; any change on screen comes back
                        // through the collected flows.
                        viewModel.setEditableUi(true)
                        true
                    }

                    else -> false
                }
            }
        }

        // Each emission first removes the provider, so repeated true values never add it twice;
        // adding it with the view lifecycle owner also removes it when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.isEditButtonVisible
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.CREATED)
                .collect { shouldShow ->
                    activity?.removeMenuProvider(menuProvider)
                    if (!shouldShow) return@collect
                    activity?.addMenuProvider(menuProvider, viewLifecycleOwner)
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.bmiRecordViewState
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect { state ->
                    if (state == null) {
                        showProgress()
                        return@collect
                    }

                    hideProgress()

                    val baseActivity = activity as? AppCompatActivity
                    val appBar = baseActivity?.supportActionBar
                    appBar?.title = when (state) {
                        BmiRecordState.View -> getString(R.string.bmi_record_toolbar_title)
                        is BmiRecordState.Update -> getString(R.string.bmi_edit_toolbar_title)
                        is BmiRecordState.Insert -> getString(R.string.bmi_insert_toolbar_title)
                    }
                    // Insert and Update both map to the form, and View maps to the details. Every
                    // emission builds a new instance and replaces the current child, even when the
                    // state kind has not changed.
                    val containerFragment = when (state) {
                        is BmiRecordState.Insert, is BmiRecordState.Update -> {
                            UpdateBmiFragment()
                        }

                        else -> {
                            BmiRecordDetailsFragment()
                        }
                    }
                    val fragmentTransaction = childFragmentManager.beginTransaction()
                    fragmentTransaction.replace(binding.container.id, containerFragment)
                    // commit is asynchronous, so the swap happens on a later main-thread pass
                    // rather than inside this collector.
                    fragmentTransaction.commit()
                }
        }

        // This flow is collected only to log each emission.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.existingBmiRecord
                .flowWithLifecycle(lifecycle)
                .collect {
                    Logger.d(TAG, "test Hallo")
                }
        }

        binding.btnDateMoodBoard.setOnClickListener {
            // Registered again on every click under the same request key, which replaces the
            // earlier listener instead of stacking another one.
            childFragmentManager.setFragmentResultListener(
                "YEAR_PICKER_SPINNER_DIALOG_REQUEST",
                this
            ) { _, bundle ->
                val selectedDateLong = bundle.getLong("SELECTED_YEAR_MILLIS")
                // The millis are read at UTC, so 86_400_000 becomes 1970-01-02 whatever the device
                // time zone is.
                val localDate = Instant.ofEpochMilli(selectedDateLong)
                    .atOffset(ZoneOffset.UTC)
                    .toLocalDate()
                viewModel.setSelectedDate(localDate)
            }

            // DateValidatorPointBackward.now() makes future days unselectable.
            val constraintsBuilder =
                CalendarConstraints.Builder().setValidator(
                    DateValidatorPointBackward.now(),
                )
            val builder: MaterialDatePicker.Builder<Long> =
                MaterialDatePicker.Builder.datePicker()
                    .setInputMode(MaterialDatePicker.INPUT_MODE_CALENDAR)
                    .setCalendarConstraints(constraintsBuilder.build())
                    .setTitleText("Select date of interest")
                    .setTheme(R.style.BaseThemeM3_CalendarDialog)
            // Preselects today by taking midnight of the device's current date as UTC epoch
            // seconds and multiplying by 1000 to get the millis the picker expects.
            builder.setSelection(LocalDate.now().toEpochSecond(LocalTime.MIDNIGHT, ZoneOffset.UTC) * 1000)
            val datePicker: MaterialDatePicker<Long> = builder.build()
            datePicker.addOnPositiveButtonClickListener { selectedDateLong ->
                val localDate = Instant.ofEpochMilli(selectedDateLong)
                    .atOffset(ZoneOffset.UTC)
                    .toLocalDate()
                // Uses the same UTC conversion as the result listener above, so both entry points
                // agree on the day.
                viewModel.setSelectedDate(localDate)
            }
            datePicker.show(childFragmentManager, "DatePicker")
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.selectedDate
                .flowWithLifecycle(lifecycle)
                .collect { selectedDate ->
                    val formatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)
                        .withLocale(locale)

                    binding.btnDateMoodBoard.text =
                        if (selectedDate.isEqual(LocalDate.now())) {
                            val formattedDate = formatter.format(selectedDate)
                            val formattedText = getString(R.string.date_format_today, formattedDate)
                            HtmlCompat.fromHtml(formattedText, HtmlCompat.FROM_HTML_MODE_LEGACY)
                        } else formatter.format(selectedDate)

                    // Settings exist only for the BmiPhoto use case. For any other use case both
                    // flags stay false and the flow ends in the dismiss branch.
                    val valid = (useCase as? UpdateBmiUseCase.BmiPhoto)?.settings
                    // Both flags stay false when the corresponding bound is not set
                    val isStartBeforeOrEqualToDate =
                        valid?.validSubmissionStartAt?.let { !it.isAfter(selectedDate) } ?: false
                    val isEndAfterOrEqualToDate =
                        valid?.validSubmissionEndAt?.let { !it.isBefore(selectedDate) } ?: false

                    Logger.d(
                        TAG,
                        "selectedDate = $selectedDate\n" +
                            "isStartBeforeOrEqualToDate = $isStartBeforeOrEqualToDate\n" +
                            "isEndAfterOrEqualToDate = $isEndAfterOrEqualToDate",
                    )

                    // A pending submission takes precedence over the window check. If neither
                    // notice applies, any dialog found under the UpdateBmiOutOfRangeDialog tag is
                    // dismissed, so moving back outside the window clears the notice.
                    if (valid?.has_pending_submission == true) {
                        UpdateBmiOutOfRangeDialog.newInstance(
                            "Pending Approval",
                            "Your submission is currently pending approval. Our team typically reviews and approves submissions within 1–2 working days. Thank you for your patience!",
                        ).show(childFragmentManager)
                    } else if (
                        valid?.valid_submission_window_disabled == true && isStartBeforeOrEqualToDate && isEndAfterOrEqualToDate
                    ) {
                        // The hint uses the raw string fields rather than the parsed bounds, and
                        // falls back to the generic phrase when either string is null or blank.
                        val settings = (useCase as? UpdateBmiUseCase.BmiPhoto)?.settings
                        val windowHint = if (
                            !settings?.valid_submission_start_at.isNullOrBlank() &&
                            !settings?.valid_submission_end_at.isNullOrBlank()
                        ) {
                            "During this time frame of ${settings?.valid_submission_start_at} to ${settings?.valid_submission_end_at}"
                        } else {
                            "During this time frame"
                        }
                        UpdateBmiOutOfRangeDialog.newInstance(
                            "Limited Record Submission",
                            "$windowHint, you may add only one new record. Additional submissions are temporarily disabled.",
                        ).show(childFragmentManager)
                    } else {
                        (childFragmentManager.findFragmentByTag(
                            "UpdateBmiOutOfRangeDialog",
                        ) as? DialogFragment)?.dismiss()
                    }
                }
        }

        // The first callback handles a tapped day. The second receives the item list, scrolls to
        // the first selected item, and does nothing when indexOfFirst returns -1 because no item
        // is selected.
        val dateAdapter = BmiDayAdapter(
            {
                viewModel.setSelectedDate(it)
            },
            { items ->
                val index = items.indexOfFirst { it?.isSelected == true }
                if (index > -1) {
                    binding.rvDate.smoothScrollToPosition(index)
                }
            },
        )
        binding.rvDate.adapter = dateAdapter
        binding.rvDate.addItemDecoration(HorizontalMarginItemDecorator(13))

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.shownDates
                .flowWithLifecycle(lifecycle)
                .collect { dateItems ->
                    dateAdapter.submitList(dateItems)
                }
        }
    }
}
