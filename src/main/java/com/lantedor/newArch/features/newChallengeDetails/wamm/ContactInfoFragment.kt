/*
 * Collects contact details for a challenge sign-up: full name, phone number with country code,
 * gender, employee id and a referral source. Fields are prefilled from the contact information
 * held by NewChallengeDetailsViewModel and from the logged-in user, and a field is locked when the
 * user already supplies its value. onViewCreated sets up the phone-code spinner before initViews,
 * because initViews selects a matched code through phoneCodeAdapter. It then registers observers
 * before asking WammViewModel for referral sources. The chosen referral source is written to the
 * challenge view model at once; the other fields are written only when a valid form is submitted,
 * which then pops back in edit mode or moves on to entry selection.
 */
package com.lantedor.newArch.features.newChallengeDetails.wamm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.widget.ListPopupWindow
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import com.lantedor.BookDocApp
import com.lantedor.R
import com.lantedor.databinding.FragmentWammContactInfoBinding
import com.lantedor.newArch.data.remote.models.response.ReferSourceResponse
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newChallengeDetails.BaseChallengeDetailsFragment
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.newArch.models.address.Address
import com.lantedor.newArch.ui.setGreyScale
import com.lantedor.newArch.utils.CountryFlags
import com.lantedor.newArch.utils.nonNullObserve
import com.lantedor.newArch.utils.observeEventIfNotHandled
import com.lantedor.newArch.utils.navigateSafe
import com.lantedor.oldArch.common.utils.ViewUtils
import com.lantedor.oldArch.signup.PhoneCodeSpinnerAdapter
import java.util.Calendar

class ContactInfoFragment : BaseChallengeDetailsFragment() {

    override val isToolbarActivityHandled = true
    /**
     * Both view models are scoped to the activity, so contact info written here stays available to
     * other fragments of the same activity.
     */
    private val viewModel by activityViewModels<WammViewModel>()
    private val viewModelChallenge by activityViewModels<NewChallengeDetailsViewModel>()

    private lateinit var phoneCodeAdapter: PhoneCodeSpinnerAdapter
    /**
     * Dial-code part of the chosen spinner entry; on submit it is prepended to the typed number.
     */
    private var selectedPhoneCode: String? = null
    private var selectedDob: Calendar = Calendar.getInstance()

    /**
     * Built on first access, after the fragment is attached, and anchored under tilGender. Because
     * a lazy value outlives the view, onDestroyView dismisses it and clears the anchor, and each
     * show re-anchors it.
     */
    private val genderPopupWindow: ListPopupWindow by lazy {
        val popupWindow = ListPopupWindow(requireContext(), null, androidx.appcompat.R.attr.listPopupWindowStyle)
        popupWindow.setAnchorView(binding.tilGender)
        val genderEntries = resources.getStringArray(R.array.gender)
        val adapter = ArrayAdapter(requireContext(), R.layout.list_popup_text_item, genderEntries)
        popupWindow.setAdapter(adapter)

        // Writes the entry at the clicked position of the same array; getOrNull gives null rather
        // than throwing for an out-of-range position.
        popupWindow.setOnItemClickListener { adapterView, view, position, l ->
            binding.tvGender.setText(genderEntries.getOrNull(position))
            popupWindow.dismiss()
        }

        // Dismissal can happen while the view is being torn down, so context and _binding are
        // checked instead of using binding.
        popupWindow.setOnDismissListener {
            context?.let {
                val animation = AnimationUtils.loadAnimation(it, R.anim.rotate_arrow_close)
                _binding?.ivCaretGender?.startAnimation(animation)
            }
        }

        return@lazy popupWindow
    }

    private fun initSpGender() {
        // Setup click listeners for the text, its layout and the caret icon
        val clickListener = View.OnClickListener {
            // Re-anchored on every show because onDestroyView sets the anchor to null and a
            // re-created view has a new tilGender.
            genderPopupWindow.setAnchorView(binding.tilGender)
            genderPopupWindow.show()

            val animation =
                AnimationUtils.loadAnimation(requireContext(), R.anim.rotate_arrow_open)
            binding.ivCaretGender.startAnimation(animation)
        }

        binding.tvGender.setOnClickListener(clickListener)
        binding.tilGender.setOnClickListener(clickListener)
        binding.ivCaretGender.setOnClickListener(clickListener)
    }

    private var referSourcePopupWindow: ListPopupWindow? = null

    /**
     * Builds a new popup from the given sources. A click shows that entry's name and stores the
     * source at the same position as referSource in the challenge contact info, so the choice
     * survives before submit.
     */
    fun getReferSourcePopupWindow(sources: List<ReferSourceResponse>): ListPopupWindow {
        val popupWindow =
            ListPopupWindow(requireContext(), null, androidx.appcompat.R.attr.listPopupWindowStyle)
        popupWindow.setAnchorView(_binding?.tilReferSource)
        val referSourceEntries = sources.mapNotNull { it.name }
        val adapter = ArrayAdapter(requireContext(), R.layout.list_popup_text_item, referSourceEntries)
        popupWindow.setAdapter(adapter)

        popupWindow.setOnItemClickListener { adapterView, view, position, l ->
            _binding?.tvReferSource?.setText(referSourceEntries.getOrNull(position))

            viewModelChallenge.updateContactInfo { it.copy(referSource = sources.getOrNull(position)) }

            popupWindow.dismiss()
        }

        popupWindow.setOnDismissListener {
            if (context != null) {
                val animation =
                    AnimationUtils.loadAnimation(requireContext(), R.anim.rotate_arrow_close)
                _binding?.ivCaretReferSource?.startAnimation(animation)
            }
        }

        return popupWindow
    }

    /**
     * Runs when refer sources arrive. Each click dismisses any open popup and builds a fresh one.
     * It then restores the saved choice by id: saved id 3 with sources of ids 1 and 2 gives no
     * match, so the text and the stored referSource both become null and submit will ask for a
     * choice.
     */
    private fun initSpReferSources(sources: List<ReferSourceResponse>) {
        // Setup click listeners for the text, its layout and the caret icon
        binding.run {
            val clickListener = View.OnClickListener {
                referSourcePopupWindow?.dismiss()
                referSourcePopupWindow = getReferSourcePopupWindow(sources)

                referSourcePopupWindow?.show()

                val animation =
                    AnimationUtils.loadAnimation(requireContext(), R.anim.rotate_arrow_open)
                binding.ivCaretReferSource.startAnimation(animation)
            }
            tilReferSource.setOnClickListener(clickListener)
            tvReferSource.setOnClickListener(clickListener)
            ivCaretReferSource.setOnClickListener(clickListener)

            val referSource =
                sources.firstOrNull { it.id == viewModelChallenge.getWammContactInformation()?.referSource?.id }

            tvReferSource.setText(referSource?.name)

            viewModelChallenge.updateContactInfo { it.copy(referSource = referSource) }
        }
    }

    /**
     * Adapter entries are comma-separated strings: the dial code first, the country code second.
     * The initial selection comes from the COUNTRY_CODE preference, or "my" when that is missing.
     * Tapping tvPhoneCode opens the spinner.
     */
    private fun initSpPhoneCode() {
        phoneCodeAdapter = PhoneCodeSpinnerAdapter(requireActivity())
        binding.spPhoneCode.adapter = phoneCodeAdapter
        binding.spPhoneCode.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, l: Long) {
                phoneCodeAdapter.getItem(position)?.let { showSelectedPhoneCode(it) }
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {}
        }

        val countryCode = BookDocApp.getSharedPreferences().getString("COUNTRY_CODE", "my")
        binding.spPhoneCode.setSelection(phoneCodeAdapter.getDefaultPosition(null, countryCode))
        binding.tvPhoneCode.setOnClickListener { binding.spPhoneCode.performClick() }
    }

    /**
     * For an entry "+60,my", selectedPhoneCode becomes "+60" and the label shows the flag for "my"
     * followed by "+60". An entry without a comma would throw on pair[1].
     */
    private fun showSelectedPhoneCode(item: String) {
        val pair = item.split(",")
        val countryCode = pair[1]
        selectedPhoneCode = pair[0]
        val countryFlag = CountryFlags.getCountryFlagByCountryCode(countryCode)
        binding.tvPhoneCode.text = "$countryFlag $selectedPhoneCode"
    }

    companion object {
        /**
         * Argument flag; when true, submitting pops back to the caller instead of navigating
         * forward.
         */
        const val EXTRA_EDIT_CONTACT_INFO = "EXTRA_EDIT_CONTACT_INFO"
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentWammContactInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bottom padding follows whichever is larger of the system-bar and keyboard insets, so the
        // form and submit button stay above the keyboard.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            // Get the system bar and IME insets
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime())

            // Apply padding to the root layout to avoid overlap
            v.updatePadding(
                bottom = systemBars.bottom
            )

            // Pass the insets on unchanged
            insets
        }
        // initSpPhoneCode must run before initViews, which uses phoneCodeAdapter to select a
        // matched code.
        readArguments()
        initSpPhoneCode()
        initViews()
        initObservers()

        // The request is made after initObservers, so success and loading results already have
        // observers.
        viewModel.getWammReferSources()
    }

    private fun readArguments() {
        arguments?.let {
            // A delivery address passed under this key is stored on the challenge view model; with
            // no arguments or no address nothing changes.
            it.getParcelable<Address>("com.lantedor.newArch.features.teleconsult.deliveryaddress.EXTRA_ADDRESS_RESULT")?.let {
                viewModelChallenge.updateDeliveryAddress(it)
            }
        }
    }

    private fun initObservers() {
        viewModel.wammReferSourcesFailure.nonNullObserve(this.viewLifecycleOwner) {}
        viewModel.wammReferSourcesSuccess.observeEventIfNotHandled(this.viewLifecycleOwner) {
            initSpReferSources(it)
        }
        viewModel.wammReferSourcesLoading.observeEventIfNotHandled(this.viewLifecycleOwner) {
            // Shows the progress bar while refer sources load.
            binding.pbReferSources.isVisible = it
        }
    }

    private fun initViews() {
        val wammContactInformation =
            viewModelChallenge.getWammContactInformation()

        binding.etEmployeeId.setText(wammContactInformation?.employeeId)

        val user = BookDocApp.getUser()

        // icNo is always overwritten with the current user's id number, even when that is null.
        viewModelChallenge.updateContactInfo { it.copy(icNo = user?.idNumber) }

        // Order of preference: a non-empty saved name, then the user's name, else "". A non-blank
        // result locks the field and greys it at 70; a blank one keeps it editable with normal
        // paint.
        var fullName =
            if (wammContactInformation?.fullName.isNullOrEmpty().not()) {
                wammContactInformation?.fullName
            } else {
                if (user != null) user.fullName else ""
            } ?: ""

        binding.etFullName.setText(fullName)

        binding.tilFullName.isEnabled = fullName.isBlank()
        if (fullName.isBlank()) {
            binding.tilFullName.setLayerPaint(null)
        } else binding.tilFullName.setGreyScale(70f)

        // region PHONE NO.
        val phoneWithCode: String? =
            if (user?.phone.isNullOrEmpty().not()) {
                user?.phone
            } else {
                // If both are null 'null'
                //
                // If contactInformation.phone is null and user?.phone exists, retrieve from user.phone
                //
                // If contactInformation.phone exists and user?.phone is null, retrieve from contactInformation.phone
                if (wammContactInformation?.phoneNo.isNullOrEmpty().not()) {
                    wammContactInformation?.phoneNo
                } else {
                    null
                }
            }
                ?.let {
                    if (it.startsWith("+").not()) {
                        "+$it"
                    } else {
                        it
                    }
                }


        binding.apply {
            // A known number locks both the number field and the code picker.
            tilPhoneNo.isEnabled = phoneWithCode.isNullOrEmpty()
            tvPhoneCode.isEnabled = phoneWithCode.isNullOrEmpty()
        }

        // Codes are tried longest first, so with codes "+1" and "+1242", the number "+12425551234"
        // matches "+1242" and not "+1". The matched entry also selects the spinner row.
        if (!phoneWithCode.isNullOrEmpty()) {
            // 1. Match the longest country code first
            val phoneCodes = resources.getStringArray(R.array.phone_codes)
                .sortedByDescending { it.split(",")[0].length }
            val matchedPhoneCode = phoneCodes.firstOrNull {
                phoneWithCode.startsWith(it.split(",")[0])
            }
            matchedPhoneCode?.also {
                selectedPhoneCode = it.split(",")[0]
                binding.spPhoneCode.setSelection(phoneCodeAdapter.getDefaultPosition(it, null))
            }

            // 2. Remove only the first occurrence of the phone code
            val phoneNo = phoneWithCode.replaceFirst(selectedPhoneCode ?: "", "")

            binding.etPhoneNo.setText(phoneNo)
        }
        // endregion PHONE NO.

        // region GENDER
        selectedDob = Calendar.getInstance()
        val userGender = user?.sex
        // Gender is locked when the user record has one, and the picker popup is only wired when
        // it is editable.
        binding.tilGender.isEnabled = userGender.isNullOrBlank()
        if (userGender.isNullOrBlank()) {
            initSpGender()
        }
        // The user's gender is shown with its first letter capitalised and the rest lower-cased
        // ("MALE" becomes "Male"); otherwise the saved gender is shown.
        binding.tvGender.setText(
            userGender?.lowercase()?.replaceFirstChar { it.uppercase() } ?: wammContactInformation?.gender)
        // endregion GENDER

        binding.btnSubmit.setOnClickListener {
            saveContactInformation()
        }
    }

    override val isColoredToolbar: Boolean get() = true

    override val viewModels: List<BaseViewModel> get() = listOf(viewModel, viewModelChallenge)

    /**
     * The popup holds the old anchor view, so it is dismissed and unanchored before the binding is
     * dropped.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        genderPopupWindow.dismiss()
        genderPopupWindow.setAnchorView(null)
        _binding = null
    }

    private var _binding: FragmentWammContactInfoBinding? = null

    // This property is only valid between onCreateView and onDestroyView.
    private val binding get() = _binding!!

    /**
     * Requires a name, a phone number and a gender, and then a referral source, showing a
     * different alert for each failure. Only then are the fields written back. Email keeps any
     * saved value and falls back to the user's email.
     */
    private fun saveContactInformation() {
        if (binding.etFullName.text.isNullOrEmpty().not() &&
            binding.etPhoneNo.text.isNullOrEmpty().not() &&
            binding.tvGender.text.isNullOrEmpty().not()
        ) {

            if (viewModelChallenge.getWammContactInformation()?.referSource == null) {
                ViewUtils.showAlert(
                    requireContext(),
                    "Please select how you heard about Walk a Million Miles"
                )
                return
            }

            viewModelChallenge.updateContactInfo {
                it.copy(
                    fullName = binding.etFullName.text?.toString(),
                    phoneNo = selectedPhoneCode + binding.etPhoneNo.text?.toString(),
                    emailAddress = it.emailAddress ?: BookDocApp.getUser()?.email,
                    gender = binding.tvGender.text.toString(),
                    employeeId = binding.etEmployeeId.text?.toString()
                )
            }
            arguments?.let {
                if (it.getBoolean(EXTRA_EDIT_CONTACT_INFO, false)) {
                    navController?.let { controller -> controller.popBackStack() }
                    return
                }
            }

            navController?.let {
                it.navigateSafe(R.id.wammSelectEntryFragment)
            }
        } else {
            ViewUtils.showAlert(
                requireContext(),
                getString(R.string.activ_reward_required_fields)
            )
        }
    }
}
