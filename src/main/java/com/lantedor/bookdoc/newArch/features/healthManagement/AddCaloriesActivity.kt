/*
 * Provides a screen for entering a calories value for a chosen date, either as a new entry or as
 * an edit of an entry passed in the intent under EXTRA_DATA. onCreate wires listeners and
 * observers first, then loads the passed entry to prefill the date and value, and only then opens
 * the sub-calendar so it starts on that date. The continue button sends the parsed value, the
 * selected date and the passed entry to the view model. The view model's loading, failure and
 * success events drive a progress dialog, and a successful save closes the screen after routing
 * any returned warning to an alert.
 */
package com.lantedor.bookdoc.newArch.features.healthManagement

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher

import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.IotActivityAddCaloriesBinding
import com.lantedor.bookdoc.newArch.data.remote.models.response.HealthDataEntryResponse
import com.lantedor.bookdoc.newArch.features.eb.claims.submitClaim.details.toSafeDouble
import com.lantedor.bookdoc.newArch.utils.NavigationUtils
import com.lantedor.bookdoc.newArch.utils.getViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.inputfilter.DigitsInputFilter
import com.lantedor.bookdoc.newArch.utils.subcalendar.SubCalendarDialog
import com.lantedor.bookdoc.newArch.utils.toDouble

import java.util.Calendar

import kotlin.LazyThreadSafetyMode

class AddCaloriesActivity : IotBaseActivity(), SubCalendarDialog.ResultInterface {
  private val viewModel: AddCaloriesViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) { getViewModelWithParams(this, AddCaloriesViewModel::class.java) }
  private lateinit var progress: Dialog
  private lateinit var binding: IotActivityAddCaloriesBinding
  /**
   * Defaults to now, and is replaced by the passed entry's date in checkExtraData and by each
   * calendar pick in onResult.
   */
  private var selectedDate: Calendar = Calendar.getInstance()
  private var extraData: HealthDataEntryResponse? = null
  
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = IotActivityAddCaloriesBinding.inflate(layoutInflater)
    setContentView(binding.root)
    supportActionBar?.hide()
    progress = createProgressBar()
    viewModels.add(viewModel)
    setListeners()
    setObservers()
    // This is null when the screen is opened to add rather than edit. checkExtraData runs after
    // setListeners, so the prefilled text passes through the watcher and can enable the continue
    // button.
    extraData = intent.getSerializableExtra(EXTRA_DATA) as HealthDataEntryResponse?
    checkExtraData()
    
    SubCalendarDialog.openSubCalendar(this, this, this, selectedDate,
      binding.layoutAddScreen.subCalendarView.calendarContentView,
      getString(R.string.iot_add_calories_title))
  }
  
  override fun onResult(selected: Calendar?) {
    // A null selection keeps the previous date.
    if (selected != null) selectedDate = selected
  }
  
  private fun setObservers() {
    viewModel.createEntryFailure.observe(this, {
      progress.dismiss()
    })
    viewModel.createEntryLoading.observe(this, {
      if (it?.peekContent() == true) progress.show()
    })
    viewModel.createEntrySuccess.observe(this, {
      progress.dismiss()
      // When the saved entry's meta carries a warning, the alert screen is opened before this one
      // finishes.
      it?.peekContent()?.meta?.warning?.let { warning -> NavigationUtils.navigateToNotificationIotAlert(this, warning) }
      
      finish()
    })
    
    viewModel.importCaloriesFailure.observe(this, {
      progress.hide()
    })
    viewModel.importCaloriesLoading.observe(this, {
      progress.show()
    })
    viewModel.importCaloriesSuccess.observe(this, {
      progress.hide()
      // A missing total is written as 0, which leaves the continue button disabled because the
      // watcher requires a value above zero.
      val totalCalories = it?.peekContent()?.totalCalories ?: 0
      binding.valueEditText.setText(totalCalories.toString())
    })
  }
  
  private fun setListeners() {
    binding.layoutAddScreen.subCalendarView.leftCalendar.setOnClickListener {
      onBackPressed()
    }
    binding.continueButton.setOnClickListener {
      val value = binding.valueEditText.text.toSafeDouble()
      viewModel.saveEntry(value, selectedDate.time, extraData)
    }
    binding.valueEditText.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit
      
      override fun onTextChanged(searchString: CharSequence, start: Int, before: Int, count: Int) {
        // For example, text parsing to 12.5 enables the button, while text parsing to 0 disables
        // it.
        binding.continueButton.isEnabled = searchString.toSafeDouble() > 0
      }
      
      override fun afterTextChanged(searchString: Editable) = Unit
    })
    binding.valueEditText.filters = arrayOf<InputFilter>(DigitsInputFilter(5, 2, Double.POSITIVE_INFINITY))
  }
  
  private fun checkExtraData() {
    extraData?.let {
      selectedDate.time = it.date
      binding.valueEditText.setText(
        it.value
          ?.toFloat()
          ?.toDouble(2).toString()
      )
    }
  }
  
  companion object {
    const val EXTRA_DATA = "EXTRA_DATA"
  }
  
}
