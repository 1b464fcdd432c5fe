/*
 * Collects the name, date of birth, gender and relationship of the person being booked for, then
 * hands them to the activity-scoped OnDemandViewModel through setOthersBook. When the view model
 * already holds an Others verification, the fields start prefilled from it. The date is kept as
 * UTC epoch millis in dateOfBirthMillis, which feeds the date picker and survives recreation
 * through the saved state. The dateOfBirth getter turns those millis back into a LocalDate. The
 * confirm button stays disabled until first name, last name and date text are all non-empty.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.ui.dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.DialogOnDemandPatientDetailsBinding
import com.lantedor.bookdoc.newArch.features.base.BaseDialogFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.ui.OnDemandViewModel
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

class OnDemandPatientDetailsDialog : BaseDialogFragmentWithDagger() {

    //region Variables
    private var _binding: DialogOnDemandPatientDetailsBinding? = null
    /**
     * Valid only after onCreateDialog has inflated the binding; any earlier access throws.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the host activity, so the selection written here is seen by other screens using
     * the same activity's view model.
     */
    private val viewModel: OnDemandViewModel by activityViewModels { viewModelFactory }
    override val viewModels: List<BaseViewModel>
        get() = listOf(viewModel)

    private var dateOfBirthMillis: Long? = null
    /**
     * Reads the millis in UTC, so UTC-midnight values map back to the same day; for example, 0
     * gives 1970-01-01. It falls back to today when no date was chosen.
     */
    private val dateOfBirth: LocalDate
        get() = dateOfBirthMillis
            ?.let { Instant.ofEpochMilli(it).atOffset(ZoneOffset.UTC).toLocalDate() }
                ?: LocalDate.now()
    /**
     * Builds a new formatter on each access; a result looks like "05 Mar 1990", with the month
     * abbreviation following the default locale.
     */
    private val dobFormatter: DateTimeFormatter
        get() = DateTimeFormatter.ofPattern("dd MMM yyyy")

    lateinit var onCancel: DialogInterface.OnCancelListener
    //endregion

    //region Overrides
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext())
        _binding = DialogOnDemandPatientDetailsBinding.inflate(layoutInflater).also { dialog.setContentView(it.root) }

        dialog.window?.apply {
            setGravity(Gravity.CENTER)
            setBackgroundDrawableResource(R.drawable.bg_dialog_16dp_inset)
        }

        // Gender and relationship are not checked, so the button can be enabled without them.
        val isValidInput: () -> Unit = {
            binding.btnPositive.isEnabled = !binding.etFirstName.text.isNullOrEmpty()
                    && !binding.etLastName.text.isNullOrEmpty()
                    && !binding.etDob.text.isNullOrEmpty()
        }

        // prefill fields, if booking for somebody else
        val bookingMode = viewModel.bookingVerification.value
        if (bookingMode is OnDemandViewModel.Others) {
            binding.etFirstName.setText(bookingMode.firstName)
            binding.etLastName.setText(bookingMode.lastName)
            binding.etDob.setText(dobFormatter.format(bookingMode.dateOfBirth))
            // Converts the prefilled LocalDate to UTC-midnight millis so the dateOfBirth getter
            // returns the same date and the picker opens on it.
            dateOfBirthMillis = bookingMode.dateOfBirth
                .atStartOfDay(ZoneId.of("UTC"))
                .toInstant()
                .toEpochMilli()

            binding.rbMale.isChecked = bookingMode.gender == "male"
            binding.rbFemale.isChecked = bookingMode.gender == "female"

            binding.tvRelationship.setText(bookingMode.relationshipToSelf)
            binding.tvRelationship.setSimpleItems(R.array.relationship_types)

            // validate prefilled data
            isValidInput()
        } else {
            binding.tvRelationship.setSimpleItems(R.array.relationship_types)
        }

        // Runs after the prefill, so a date chosen before recreation overrides the view model's
        // date. The containsKey check keeps the current value when nothing was saved.
        savedInstanceState?.takeIf { it.containsKey(KEY_DOB_MILLIS) }?.let {
            dateOfBirthMillis = it.getLong(KEY_DOB_MILLIS)
        }

        binding.apply {
            btnDialogClose.setOnClickListener { dialog.cancel() }

            // Gender becomes null when neither radio button is checked. The relationship may be an
            // empty string.
            btnPositive.setOnClickListener {
                viewModel.setOthersBook(
                    OnDemandViewModel.Others(
                        "${etFirstName.text}",
                        "${etLastName.text}",
                        dateOfBirth,
                        when (rgGender.checkedRadioButtonId) {
                            R.id.rb_male -> "male"
                            R.id.rb_female -> "female"
                            else -> null
                        },
                        tvRelationship.text.toString()
                    ))
                this@OnDemandPatientDetailsDialog.dismiss()
            }

            // Each edit re-runs validation, including the etDob text set by the date picker below.
            etFirstName.doOnTextChanged { _, _, _, _ -> isValidInput() }
            etLastName.doOnTextChanged { _, _, _, _ -> isValidInput() }
            etDob.doOnTextChanged { _, _, _, _ -> isValidInput() }

            // dob - handle click, show date picker
            dobTouchTarget.setOnClickListener {
                // Dates after today cannot be selected.
                val constraints = CalendarConstraints.Builder().setValidator(DateValidatorPointBackward.now())
                val datePicker = MaterialDatePicker.Builder
                    .datePicker()
                    .setInputMode(MaterialDatePicker.INPUT_MODE_TEXT)
                    .setCalendarConstraints(constraints.build())
                    .setTitleText("Date of birth")
                    .setTheme(R.style.BaseThemeM3_CalendarDialog)
                // Reopens the picker on the previously chosen or prefilled date.
                dateOfBirthMillis?.let(datePicker::setSelection)

                val picker = datePicker.build()
                picker.addOnPositiveButtonClickListener {
                    // MaterialDatePicker selections are UTC-midnight millis, which matches how
                    // dateOfBirth reads them.
                    this@OnDemandPatientDetailsDialog.dateOfBirthMillis = it
                    binding.etDob.setText(dobFormatter.format(dateOfBirth))
                }
                // Shown through childFragmentManager, so the picker belongs to this dialog
                // fragment.
                picker.show(childFragmentManager, "DatePicker")
            }
        }

        return dialog
    }

    override fun onResume() {
        super.onResume()
        // The attributes are modified and then assigned back, because only the reassignment
        // applies the new full width and wrapped height to the window.
        val params = dialog?.window?.attributes
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog?.window?.attributes = params
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved only when a date exists; the restore in onCreateDialog depends on the key being
        // absent otherwise.
        dateOfBirthMillis?.let { outState.putLong(KEY_DOB_MILLIS, it) }
    }

    /**
     * Nothing is forwarded when onCancel is not assigned, as after recreation.
     */
    override fun onCancel(dialog: DialogInterface) {
        if (::onCancel.isInitialized) onCancel.onCancel(dialog)
    }
    //endregion

    //region Methods
    fun show(fm: FragmentManager) {
        // Always uses the same TAG.
        show(fm, TAG)
    }
    //endregion

    //region Companion
    companion object {
        private const val TAG = "OnDemandPatientDetailsDialog"
        /**
         * Shared key for onSaveInstanceState and the restore in onCreateDialog.
         */
        private const val KEY_DOB_MILLIS = "dob_millis"
    }
    //endregion
}
