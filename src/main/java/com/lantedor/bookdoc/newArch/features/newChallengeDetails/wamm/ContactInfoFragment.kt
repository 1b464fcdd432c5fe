/*
 * Collects contact details for a challenge sign-up and stores them in a record held by an
 * activity-scoped view model, then moves on in the flow. Because both view models belong to the
 * activity, the contact record outlives this fragment: it prefills the form and receives each
 * edit. On view creation the fragment reads an optional address argument, wires back navigation,
 * builds the phone-code and gender spinners, fills fields from the stored record or the logged-in
 * user, registers observers, and only then requests the refer sources. The refer-source spinner is
 * built only when that request succeeds. Submitting validates the form, copies the field values
 * into the record, and then either pops back or navigates forward.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.wamm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import com.lantedor.bookdoc.BookDocApp
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentWammContactInfoBinding
import com.lantedor.bookdoc.newArch.data.remote.models.response.ReferSourceResponse
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.BaseChallengeDetailsFragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.bookdoc.newArch.features.teleconsult.deliveryaddress.AddressTitleSpinneradapter
import com.lantedor.bookdoc.newArch.models.address.Address
import com.lantedor.bookdoc.newArch.models.address.AddressCategory
import com.lantedor.bookdoc.newArch.utils.CountryFlags
import com.lantedor.bookdoc.newArch.utils.handleHintPosition
import com.lantedor.bookdoc.newArch.utils.navigateSafe
import com.lantedor.bookdoc.newArch.utils.nonNullObserve
import com.lantedor.bookdoc.newArch.utils.nonNullObserveEventIfNotHandled
import com.lantedor.bookdoc.newArch.utils.observeEventIfNotHandled
import com.lantedor.bookdoc.oldArch.common.utils.DateTimeUtilsX
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils
import com.lantedor.bookdoc.oldArch.signup.PhoneCodeSpinnerAdapter
import java.util.Calendar

class ContactInfoFragment : BaseChallengeDetailsFragment() {

    companion object {
        /**
         * Boolean argument key; when true, a successful submit pops the back stack instead of
         * navigating to the entry selection screen.
         */
        const val EXTRA_EDIT_CONTACT_INFO = "EXTRA_EDIT_CONTACT_INFO"
    }

    /**
     * Both view models are shared with the host activity and handed to the base class through
     * getViewModels.
     */
    private val viewModel: WammViewModel by activityViewModels { viewModelFactory }
    private val viewModelChallenge: NewChallengeDetailsViewModel by activityViewModels { viewModelFactory }

    private lateinit var binding: FragmentWammContactInfoBinding

    /**
     * Dial-code part of the current phone-code entry. It stays null until the spinner reports a
     * selection or a prefix matches the prefilled number.
     */
    private var selectedPhoneCode: String? = null

    /**
     * Saved as the date of birth on submit. initViews resets it from the stored record or the user
     * profile, and with neither it holds the time of that reset.
     */
    private var selectedDob: Calendar = Calendar.getInstance()

    private lateinit var phoneCodeAdapter: PhoneCodeSpinnerAdapter

    override fun getViewModels(): List<BaseViewModel> = listOf(viewModel, viewModelChallenge)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentWammContactInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * initSpPhoneCode must run before initViews, because initViews uses phoneCodeAdapter and may
     * replace the default dial-code selection. The refer-source request comes last so the
     * observers are already registered when its results arrive.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        readArguments()
        initToolbar()
        initSpPhoneCode()
        initSpGender()
        initViews()
        initObservers()
        viewModel.getWammReferSources()
    }

    /**
     * An address passed under EXTRA_ADDRESS_RESULT is copied into the challenge view model. With
     * no arguments or no address, nothing changes.
     */
    private fun readArguments() {
        arguments?.let {
            val result = it.getParcelable<Address>("EXTRA_ADDRESS_RESULT")
            result?.let { res ->
                viewModelChallenge.updateDeliveryAddress(res)
            }
        }
    }

    override fun getTopView(): View = binding.container

    override fun getBottomView(): View = binding.container

    private fun initSpGender() {
        // The last entry, with null name and value, is a blank placeholder. The listener skips it,
        // so picking it leaves etGender as it was.
        val gentle = listOf(
                AddressCategory("Male", "Male"),
                AddressCategory("Female", "Female"),
                AddressCategory(null, null)
        )
        binding.spGender.adapter =
                AddressTitleSpinneradapter(
                        requireContext(),
                        gentle
                )

        binding.spGender.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
            ) {
                val rdItem = parent?.getItemAtPosition(position) as AddressCategory?
                if (rdItem?.name != null) {
                    binding.etGender.setText(rdItem.name)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        // The text field and its layout only forward taps to the spinner so it opens its list.
        binding.etGender.setOnClickListener {
            binding.spGender.performClick()
        }


        binding.tilGender.setOnClickListener {
            binding.spGender.performClick()
        }
    }

    /**
     * Maps each source to its name and id string and appends a null placeholder at index
     * sources.size. Because the placeholder comes last, spinner positions line up with positions
     * in sources, so getOrNull(position) returns the matching source. The placeholder yields null
     * from getOrNull, and the name check skips it anyway.
     */
    private fun initSpReferSources(sources: List<ReferSourceResponse>) {

        val list = sources.map {
            AddressCategory(it.name, it.id.toString())
        }.toMutableList()
        list.add(AddressCategory(null, null))
        binding.spReferSource.adapter =
                AddressTitleSpinneradapter(
                        requireContext(),
                        list
                )

        binding.spReferSource.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
            ) {
                val rdItem = parent?.getItemAtPosition(position) as AddressCategory?
                if (rdItem?.name != null) {
                    binding.etReferSource.setText(rdItem.name)
                    viewModel.updateContactInfo { it.copy(referSource = sources.getOrNull(position)) }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }


        binding.etReferSource.setOnClickListener {
            binding.spReferSource.performClick()
        }

        binding.tilReferSource.setOnClickListener {
            binding.spReferSource.performClick()
        }

        // A stored source is restored by id, so returning to this screen shows the earlier choice.
        val preSelectedReferSource = viewModel.contactInformation.referSource
        if (preSelectedReferSource?.id != null) {
            val index = sources.indexOfFirst { it.id == preSelectedReferSource.id }
            binding.spReferSource.setSelection(index)
        } else {
            // Select the empty placeholder entry and clear any stored source
            binding.spReferSource.setSelection(list.size - 1)
            viewModel.updateContactInfo { it.copy(referSource = null) }
        }

    }

    /**
     * Picking an entry shows its flag and dial code. The first selection comes from the country
     * code in shared preferences, defaulting to "my", and initViews may override it.
     */
    private fun initSpPhoneCode() {
        phoneCodeAdapter = PhoneCodeSpinnerAdapter(requireActivity())
        binding.spPhoneCode.adapter = phoneCodeAdapter
        binding.spPhoneCode.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
            ) {
                val phoneNo = phoneCodeAdapter.getItem(position)
                phoneNo?.let {
                    showSelectedPhoneCode(phoneNo)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        val countryCode = BookDocApp.sharedPreferences.getString(
                "COUNTRY_CODE",
                "my"
        )
        binding.spPhoneCode.setSelection(
                phoneCodeAdapter.getDefaultPosition(
                        null, countryCode
                )
        )

        binding.tvPhoneCode.setOnClickListener {
            binding.spPhoneCode.performClick()
        }
    }

    /**
     * Entries must have at least two comma-separated parts, dial code first and country code
     * second. For an entry "A,B", selectedPhoneCode becomes A and the label shows B's flag
     * followed by A.
     */
    private fun showSelectedPhoneCode(phoneNo: String) {
        val split = phoneNo.split(",")
        val countryCode = split[1]
        selectedPhoneCode = split[0]
        val countryFlagByCountryCode = CountryFlags.getCountryFlagByCountryCode(countryCode)
        binding.tvPhoneCode.text = "$countryFlagByCountryCode $selectedPhoneCode"
    }

    private fun initObservers() {

        // Each non-null failure value shows an alert. Success and loading use the event-based
        // observers instead.
        viewModel.wammReferSourcesFailure.nonNullObserve(viewLifecycleOwner) {
            ViewUtils.showAlert(requireContext(), "Unable to load refer sources. Please try again later.")
        }

        // The refer-source spinner exists only after this fires, so until then a submit passes the
        // source check only if the record already holds one.
        viewModel.wammReferSourcesSuccess.nonNullObserveEventIfNotHandled(viewLifecycleOwner) {
            initSpReferSources(it)
        }

        viewModel.wammReferSourcesLoading.observeEventIfNotHandled(viewLifecycleOwner) {
            binding.pbReferSources.visibility = if (it) View.VISIBLE else View.GONE
        }
    }

    private fun initToolbar() {
        // The toolbar's up button and the system back press both pop the back stack. The callback
        // is bound to viewLifecycleOwner, so it goes away with the view.
        binding.toolbar.setNavigationOnClickListener {
            navController?.popBackStack()
        }

        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            navController?.popBackStack()
        }
    }

    private fun initViews() {

        binding.tilFullName.handleHintPosition {}
        binding.tilGender.handleHintPosition {}
        binding.tilPhoneNo.handleHintPosition {}
        binding.tilReferSource.handleHintPosition {}
        binding.tilEmployeeId.handleHintPosition {}


        val contactInformation = viewModel.contactInformation

        binding.etEmployeeId.setText(contactInformation.employeeId)

        val user = BookDocApp.user
        // Every view creation writes the profile id number into the record, replacing any stored
        // value, and writes null when there is no user.
        viewModel.updateContactInfo {
            it.copy(idNumber = user?.idNumber)
        }
        // A stored name wins over the profile name. The name field is enabled only when the result
        // is blank.
        var fullName = contactInformation.fullName
                ?: user?.fullName ?: ""
        binding.etFullName.setText(fullName)
        if (fullName.isBlank()) {
            binding.tilFullName.isEnabled = true
        }

        // A profile phone gets a leading plus, and a non-empty stored number replaces it.
        var phoneNo: String =
                if (user?.phone != null)
                    "+" + user.phone
                else ""

        if (!contactInformation.phoneNo.isNullOrEmpty()) {
            phoneNo = contactInformation.phoneNo!!
        }

        if (phoneNo.isNotEmpty()) {

            // Longest codes first so the most specific prefix is matched last
            resources.getStringArray(R.array.phone_codes)
                    .sortedByDescending { it.split(",")[0].length }
                    .forEach { phoneCode ->
                        val split = phoneCode.split(",")
                        // Every entry whose code prefixes the number overwrites selectedPhoneCode
                        // and the spinner selection, so the last match in the sorted order
                        // decides. For example, with codes "+12" and "+1" and the number "+1234",
                        // "+12" is visited first, then "+1" matches last and is kept.
                        if (phoneNo.startsWith(split[0])) {
                            selectedPhoneCode = split[0]
                            binding.spPhoneCode.setSelection(
                                    phoneCodeAdapter.getDefaultPosition(
                                            phoneCode, null
                                    )
                            )
                        }
                    }
            // Removes the first occurrence of the chosen code to leave the local number. With no
            // match the pattern is empty, so the number is shown unchanged.
            var phoneNumber = phoneNo.replaceFirst(selectedPhoneCode ?: "", "")
            binding.etPhoneNo.setText(phoneNumber)
        } else {
            // With no known number, the phone field and the code picker are enabled for input.
            binding.tilPhoneNo.isEnabled = true
            binding.tvPhoneCode.isEnabled = true
        }

        selectedDob = Calendar.getInstance()
        // A stored date wins, then the profile date parsed as yyyy-MM-dd. With neither,
        // selectedDob stays at the current time.
        when {
            contactInformation.dob != null -> {
                selectedDob.time = contactInformation.dob
            }
            user?.dateOfBirth != null -> {
                selectedDob.time = DateTimeUtilsX.formatStringIntoDate(
                        user.dateOfBirth,
                        "yyyy-MM-dd"
                )
            }
        }
        updateDateOfBirth()
        if (user?.sex == null) {
            binding.tilGender.isEnabled = true
        }
        // A stored gender wins over the profile; otherwise any sex other than "male", including
        // null, preselects "Female", so etGender is always filled once the spinner reports the selection.
        if (contactInformation.gender == "Male" ||
                (contactInformation.gender.isNullOrEmpty() && user?.sex == "male")) {
            binding.spGender.setSelection(0)
        } else {
            binding.spGender.setSelection(1)
        }

        binding.btnSubmit.setOnClickListener {

            saveContactInformation()
        }
    }

    /**
     * Name, phone and gender text are required, and so is a refer source; any gap shows an alert
     * and returns without saving. The saved phone joins selectedPhoneCode with the typed local
     * part, and the email keeps any stored value before falling back to the user's email.
     */
    private fun saveContactInformation() {

        if (binding.etFullName.text.isNullOrEmpty() ||
                binding.etPhoneNo.text.isNullOrEmpty() ||
                binding.etGender.text.isNullOrEmpty()
        ) {
            ViewUtils.showAlert(requireContext(), getString(R.string.activ_reward_required_fields))
            return
        }
        if (viewModel.contactInformation.referSource == null) {
            ViewUtils.showAlert(requireContext(), "Please select how you heard about Walk a Million Miles")
            return
        }
        viewModel.updateContactInfo {
            it.copy(
                    fullName = binding.etFullName.text.toString(),
                    phoneNo = selectedPhoneCode + binding.etPhoneNo.text,
                    emailAddress = it.emailAddress ?: BookDocApp.user?.email,
                    dob = selectedDob.time,
                    gender = binding.etGender.text.toString(),
                    employeeId = binding.etEmployeeId.text.toString(),
            )
        }
        // When this screen was opened for editing, it returns to the caller; otherwise the flow
        // continues to entry selection.
        if (arguments?.getBoolean(EXTRA_EDIT_CONTACT_INFO, false) == true) {
            navController?.popBackStack()
        } else {
            navController?.navigateSafe(R.id.wammSelectEntryFragment)
        }
    }

    private fun updateDateOfBirth() {
    }
}
