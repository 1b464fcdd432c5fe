/*
 * Lets the user record a muscle mass value for a chosen date and save it through
 * AddMuscleMassViewModel, either as a new entry or as an edit of an entry passed in the intent.
 * onCreate wires listeners and observers first, then prefills from the passed entry, then opens
 * SubCalendarDialog, which reports the picked day back through onResult into selectedDate. The
 * continue button sends the typed value, selectedDate and the optional entry to saveEntry. The
 * observers toggle the shared progress dialog, and on success they show any warning alert before
 * closing the screen.
 */
package com.lantedor.bookdoc.newArch.features.healthManagement

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.lantedor.bookdoc.databinding.IotActivityAddMuscleMassBinding
import com.lantedor.bookdoc.newArch.data.remote.models.response.HealthDataEntryResponse
import com.lantedor.bookdoc.newArch.features.base.BaseNavActivityWithDagger
import com.lantedor.bookdoc.newArch.features.eb.claims.submitClaim.details.toSafeDouble
import com.lantedor.bookdoc.newArch.utils.toDouble
import com.lantedor.bookdoc.newArch.utils.NavigationUtils
import com.lantedor.bookdoc.newArch.utils.getViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.inputfilter.DigitsInputFilter
import com.lantedor.bookdoc.newArch.utils.subcalendar.SubCalendarDialog
import java.util.Calendar

class AddMuscleMassActivity : IotBaseActivity(), SubCalendarDialog.ResultInterface {
  companion object {
    const val EXTRA_DATA = "EXTRA_DATA"
  }

  /**
   * Shared progress dialog for both the save request and the calories import.
   */
  private lateinit var progress: Dialog
  private lateinit var binding: IotActivityAddMuscleMassBinding
  /**
   * Passed to the calendar dialog and mutated in place by checkExtraData, so the dialog starts on
   * the prefilled date.
   */
  private var selectedDate = Calendar.getInstance()
  private var extraData: HealthDataEntryResponse? = null
  /**
   * The cast assumes this activity is a BaseNavActivityWithDagger; if it is not, the first access
   * throws ClassCastException.
   */
  private val viewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
    (this as BaseNavActivityWithDagger).getViewModelWithParams(
        AddMuscleMassViewModel::class.java)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = IotActivityAddMuscleMassBinding.inflate(layoutInflater)
    setContentView(binding.root)
    supportActionBar?.hide()
    progress = createProgressBar()
    viewModels.add(viewModel)
    setListeners()
    setObservers()
    // Null when the screen was opened without an existing entry, meaning a new entry will be
    // created.
    extraData = intent.getSerializableExtra(EXTRA_DATA) as HealthDataEntryResponse?
    checkExtraData()

    // Called after checkExtraData so the calendar opens on the edited entry's date, not today.
    SubCalendarDialog.openSubCalendar(this, this, this,
        selectedDate,
        binding.layoutAddScreen.subCalendarView.calendarContentView, "Muscle Mass")
  }

  override fun onResult(selected: Calendar?) {
    // A null result keeps the previous date.
    selected?.let { selectedDate = it }
  }

  private fun setObservers() {
    viewModel.createEntryFailure.observe(this, {
      progress.dismiss()
    })

    // peekContent reads the flag without consuming the event; only a true value shows the dialog.
    viewModel.createEntryLoading.observe(this, { loading ->
      if (loading.peekContent()) {
        progress.show()
      }
    })

    viewModel.createEntrySuccess.observe(this, { data ->
      progress.dismiss()

      // When the response carries a warning, the alert screen is opened before this activity
      // finishes.
      data.peekContent()?.meta?.warning?.let {
        NavigationUtils.navigateToNotificationIotAlert(this, it)
      }

      finish()
    })

    viewModel.importCaloriesFailure.observe(this, { progress.hide() })

    viewModel.importCaloriesLoading.observe(this, { progress.show() })

    viewModel.importCaloriesSuccess.observe(this, { data ->
      progress.hide()
      // A missing total falls back to 0.
      val cal = data.peekContent()?.totalCalories ?: 0
      binding.valueEditText.setText(cal.toString())
    })
  }

  private fun setListeners() {
    binding.layoutAddScreen.subCalendarView.leftCalendar.setOnClickListener {
      onBackPressed()
    }

    binding.continueButton.setOnClickListener {
      // Value and date are read at click time, so a date picked after typing is still used.
      val value = binding.valueEditText.text.toSafeDouble()
      val date = selectedDate.time

      viewModel.saveEntry(value, date, extraData)
    }

    binding.valueEditText.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(searchString: Editable) {}

      override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

      override fun onTextChanged(searchString: CharSequence, start: Int, before: Int, count: Int) {
        val value = searchString.toSafeDouble()
        // Keeps the button disabled for non-positive input such as "0".
        binding.continueButton.isEnabled = value > 0
      }
    })

    binding.valueEditText.filters = arrayOf(DigitsInputFilter(5, 2, Double.POSITIVE_INFINITY))
  }

  private fun checkExtraData() {
    // setListeners already ran, so the setText below fires onTextChanged and enables the button
    // for a positive prefilled value.
    extraData?.let { extraData ->
      selectedDate.time = extraData.date
      binding.valueEditText.setText(extraData.value?.toFloat()?.toDouble(2).toString())
    }
  }
}
