/*
 * Collects the name, date of birth, gender and relationship of the person a teleconsult is booked
 * for, and hands them to the activity-scoped OnDemandViewModel through setOthersBook. When the
 * view model's bookingVerification already holds an Others value, the fields are filled from it.
 * The date of birth is kept as UTC-midnight epoch millis: it is filled in from that value or from
 * a MaterialDatePicker, shown as formatted text, and saved across recreation in the instance
 * state. The confirm button is enabled only while first name, last name and date text are all
 * non-empty. Cancelling is passed on to an optional onCancel listener.
 */
package com.lantedor.newArch.features.teleconsult.ondemand.ui.dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.WindowManager
import androidx.fragment.app.activityViewModels
import com.lantedor.R
import com.lantedor.databinding.DialogOnDemandPatientDetailsBinding
import com.lantedor.newArch.features.base.BaseDialogFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.teleconsult.ondemand.ui.OnDemandViewModel
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

class OnDemandPatientDetailsDialog : BaseDialogFragmentWithDagger() {

    private var _binding: DialogOnDemandPatientDetailsBinding? = null
    /**
     * Throws until onCreateDialog has inflated the layout.
     */
    private val binding get() = _binding!!

    override val viewModels: List<BaseViewModel>
        get() = listOf(viewModel)
    override fun getDialogTag(): String = TAG

    /**
     * Scoped to the hosting activity, so the value given to setOthersBook lands in the view model
     * instance that the activity and its other fragments share.
     */
    private val viewModel: OnDemandViewModel by activityViewModels { viewModelFactory }

    /**
     * Epoch millis at UTC midnight, the form MaterialDatePicker selections use; null until it is
     * filled in or picked.
     */
    private var dateOfBirthMillis: Long? = null
    /**
     * Reading the millis at a UTC offset returns the picked calendar day whatever the device time
     * zone, e.g. 0 becomes 1970-01-01; with no millis it falls back to today.
     */
    private val dateOfBirth: LocalDate
        get() = dateOfBirthMillis?.let { millis ->
            Instant.ofEpochMilli(millis).atOffset(ZoneOffset.UTC).toLocalDate()
        } ?: LocalDate.now()
    /**
     * Gives e.g. "05 Mar 2001"; the month abbreviation follows the default locale.
     */
    private val dobFormatter: DateTimeFormatter
        get() = DateTimeFormatter.ofPattern("dd MMM yyyy")

    lateinit var onCancel: DialogInterface.OnCancelListener

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext())
        _binding = DialogOnDemandPatientDetailsBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)
        dialog.window?.apply {
            setGravity(Gravity.CENTER)
            setBackgroundDrawableResource(R.drawable.bg_dialog_16dp_inset)
        }

        // Gender and relationship are optional: only the three text fields decide whether the
        // confirm button is enabled.
        val isValidInput = {
            binding.run {
                val firstName = etFirstName.text
                val lastName = etLastName.text
                val dob = etDob.text
                btnPositive.isEnabled = (firstName?.isNotEmpty() == true) &&
                        (lastName?.isNotEmpty() == true) &&
                        (dob?.isNotEmpty() == true)
            }
        }

        viewModel.bookingVerification.value.let { verificationData ->
            if (verificationData is OnDemandViewModel.Others) {
                binding.run {
                    etFirstName.setText(verificationData.firstName)
                    etLastName.setText(verificationData.lastName)
                    etDob.setText(dobFormatter.format(verificationData.dateOfBirth))
                    // Stored in the picker's UTC-midnight form so the picker preselects this day
                    // and dateOfBirth converts back to the same LocalDate.
                    dateOfBirthMillis = verificationData.dateOfBirth
                        .atStartOfDay(ZoneId.of("UTC")).toInstant().toEpochMilli()
                    // Any other gender string leaves both radio buttons unchecked.
                    rbMale.isChecked = verificationData.gender == "male"
                    rbFemale.isChecked = verificationData.gender == "female"
                    tvRelationship.setText(verificationData.relationshipToSelf)
                    tvRelationship.setSimpleItems(R.array.relationship_types)
                    // Needed because the text watchers are attached further down, so the setText
                    // calls above do not reach isValidInput.
                    isValidInput()
                }
            } else {
                binding.tvRelationship.setSimpleItems(R.array.relationship_types)
            }
        }

        // Runs after the filling-in step, so a date saved before recreation replaces the one from
        // the view model.
        savedInstanceState?.takeIf { it.containsKey(KEY_DOB_MILLIS) }?.let {
            dateOfBirthMillis = it.getLong(KEY_DOB_MILLIS)
        }

        binding.btnDialogClose.setOnClickListener {
            // cancel() rather than dismiss() so onCancel runs and the listener is told.
            dialog.cancel()
        }

        // Gender becomes null when neither radio button is checked.
        binding.btnPositive.setOnClickListener {
            viewModel.setOthersBook(
                OnDemandViewModel.Others(
                    firstName = "${binding.etFirstName.text}",
                    lastName = "${binding.etLastName.text}",
                    dateOfBirth = dateOfBirth,
                    gender = when (binding.rgGender.checkedRadioButtonId) {
                        R.id.rb_male -> "male"
                        R.id.rb_female -> "female"
                        else -> null
                    },
                    relationshipToSelf = binding.tvRelationship.text.toString()
                )
            )
            dismiss()
        }

        binding.etFirstName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                isValidInput()
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        binding.etLastName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                isValidInput()
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        binding.etDob.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                isValidInput()
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // DateValidatorPointBackward.now() blocks future dates; the current selection, if any, is
        // preselected.
        binding.dobTouchTarget.setOnClickListener {
            val dateValidator: CalendarConstraints.DateValidator =
                DateValidatorPointBackward.now()
            val constraints: CalendarConstraints = CalendarConstraints.Builder()
                .setValidator(dateValidator).build()
            val picker = MaterialDatePicker.Builder.datePicker().apply {
                setInputMode(MaterialDatePicker.INPUT_MODE_TEXT)
                setCalendarConstraints(constraints)
                setTitleText("Date of birth")
                setTheme(R.style.BaseThemeM3_CalendarDialog)
                dateOfBirthMillis?.let { setSelection(it) }
            }.build()

            // The date text is built from dateOfBirth so that it matches the stored millis;
            // setText also fires the watcher, which rechecks the confirm button.
            val onDateSelected: (selectedDateMillis: Long) -> Unit = { selectedDateMillis ->
                dateOfBirthMillis = selectedDateMillis
                binding.etDob.setText(dobFormatter.format(dateOfBirth))
            }

            picker.addOnPositiveButtonClickListener { millis -> onDateSelected(millis) }

            picker.show(childFragmentManager, "DatePicker")
        }

        return dialog
    }

    override fun onResume() {
        super.onResume()
        // Stretch the dialog window to the full screen width.
        val params: WindowManager.LayoutParams? = dialog?.window?.attributes?.let {
            it.width = WindowManager.LayoutParams.MATCH_PARENT
            it.height = WindowManager.LayoutParams.WRAP_CONTENT
            it
        }
        // The changed width and height take effect only once the attributes are assigned back to
        // the window.
        dialog?.window?.attributes = params
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Written only when a date exists; the restore path checks containsKey, so a missing key
        // leaves the date null.
        dateOfBirthMillis?.let { outState.putLong(KEY_DOB_MILLIS, it) }
    }

    /**
     * Forwards cancellation, from the close button or outside touch, to the caller; nothing is
     * forwarded when onCancel is not assigned, as after recreation.
     */
    override fun onCancel(dialog: DialogInterface) {
        val listener = try {
            onCancel
        } catch (e: UninitializedPropertyAccessException) {
            null
        }
        listener?.onCancel(dialog)
    }

    companion object {
        private const val TAG = "OnDemandPatientDetailsDialog"
        /**
         * Bundle key for dateOfBirthMillis, shared by onSaveInstanceState and onCreateDialog.
         */
        private const val KEY_DOB_MILLIS = "dob_millis"
    }
}
