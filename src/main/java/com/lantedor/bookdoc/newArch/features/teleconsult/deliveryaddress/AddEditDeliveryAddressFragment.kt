/*
 * Screen for adding or editing a delivery address. onCreateView builds the binding and a progress
 * dialog. onViewCreated wires the toolbar, fields, spinners and observers, then passes the
 * argument address, which may be null, to the view model. The view model sends the current address
 * back through getCurrentAddress; that observer fills the fields and switches to edit mode when
 * the address has an id. Field edits go to the view model's update methods. Submit and delete
 * report loading, success and failure through observers that share one progress dialog and pop
 * back on success.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.deliveryaddress

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import com.lantedor.bookdoc.BookDocApp
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentAddEditDeliveryAddressBinding
import com.lantedor.bookdoc.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.models.address.Address
import com.lantedor.bookdoc.newArch.models.address.AddressCategory
import com.lantedor.bookdoc.newArch.utils.CountryFlags
import com.lantedor.bookdoc.newArch.utils.getPrivateViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.getSuccessEvent
import com.lantedor.bookdoc.newArch.utils.getLoadingEvent
import com.lantedor.bookdoc.newArch.utils.getFailureEvent
import com.lantedor.bookdoc.newArch.utils.nonNullObserve
import com.lantedor.bookdoc.newArch.utils.handleHintPosition
import com.lantedor.bookdoc.newArch.utils.updateHintPosition
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils
import com.lantedor.bookdoc.oldArch.signup.PhoneCodeSpinnerAdapter

class AddEditDeliveryAddressFragment : BaseNavFragmentWithDagger() {

    /**
     * Created in onCreateView and shared by the submit and delete flows: shown on their loading
     * events, dismissed on success or failure.
     */
    private lateinit var progressBar: Dialog

    private var _binding: FragmentAddEditDeliveryAddressBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException because _binding is null.
     */
    private val binding get() = _binding!!

    private lateinit var phoneCodeAdapter: PhoneCodeSpinnerAdapter
    private lateinit var statesAdapter: StateSpinnerAdapter

    /**
     * Dial prefix of the chosen phone code entry (the text before the comma). It is set by spinner
     * selection and by prefill, sent along with every phone number edit, and stripped from a
     * prefilled number.
     */
    private var selectedPhoneCode: String? = null

    private val deliveryAddressViewModel by lazy {
        getPrivateViewModelWithParams(
            fragment = this,
            viewModelClass = DeliveryAddressViewModel::class.java
        )
    }

    override fun getViewModels(): List<BaseViewModel> {
        return listOf(deliveryAddressViewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentAddEditDeliveryAddressBinding.inflate(inflater, container, false)
        // Built here, before any observer is registered, so the observers can show or dismiss it
        // without a null check.
        progressBar = createProgressBar()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        initViews()
        initSpAddressTitle()
        initSpPhoneCode()
        initSpCity()
        initObservers()
        val address = arguments?.getParcelable<Address>(EXTRA_ADDRESS)

        // Edit mode is not decided from this argument; the getCurrentAddress observer decides it
        // from whether the echoed address has an id.
        deliveryAddressViewModel.setAddress(address)
        // Removed after use, so a later onViewCreated on the same fragment passes null instead of
        // applying the original address again.
        arguments?.remove(EXTRA_ADDRESS)

    }

    private fun initToolbar() {
        binding.inclToolbar.toolbar.setNavigationOnClickListener {
            getNavController()?.popBackStack()
        }
    }

    /**
     * In edit mode this shows a delete menu behind a confirmation prompt whose callback asks the
     * view model to delete, and relabels the title and submit button. Otherwise it uses the add
     * labels. It is called from the getCurrentAddress observer, not during setup.
     */
    private fun initEditMode(editMode: Boolean) {
        if (editMode) {
            binding.inclToolbar.ivMenu.visibility = View.VISIBLE
            binding.inclToolbar.ivMenu.setOnClickListener {
                ViewUtils.showPrompt(
                    activity = requireActivity(),
                    title = getString(R.string.teleconsult_address_delete_title),
                    message = getString(R.string.teleconsult_delete_message),
                    positiveBtnId = R.string.btn_no,
                    negativeBtnId = R.string.btn_yes
                ) { _: DialogInterface, _: Int ->
                    deliveryAddressViewModel.deleteAddress()
                }
            }
            binding.inclToolbar.toolbar.title =
                getString(R.string.teleconsult_edit_address_title)
            binding.btnSubmit.text = getString(R.string.btn_save)
        } else {
            binding.inclToolbar.toolbar.title =
                getString(R.string.teleconsult_add_new_address_title)
            binding.btnSubmit.text = getString(R.string.txt_add)
        }
    }

    /**
     * Sets up the state picker. etState opens the spinner on click, and a selection copies the
     * item's text into etState. The initial selection of index 15 in R.array.states goes through
     * the same listener once the spinner lays out.
     */
    private fun initSpCity() {
        statesAdapter =
            StateSpinnerAdapter(requireActivity(), resources.getStringArray(R.array.states))
        binding.spState.adapter = statesAdapter
        binding.spState.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                adapterView: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Empty entries are ignored, so picking one leaves the text already in etState
                // unchanged.
                if (statesAdapter.getItem(position)?.isNotEmpty() == true) {
                    binding.etState.setText(statesAdapter.getItem(position))
                }
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {}

        }

        binding.etState.setOnClickListener {
            binding.spState.performClick()
        }
        binding.spState.setSelection(15)
    }

    private fun initSpPhoneCode() {
        phoneCodeAdapter = PhoneCodeSpinnerAdapter(requireActivity())
        binding.spPhoneCode.adapter = phoneCodeAdapter

        binding.spPhoneCode.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                adapterView: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // A non-null item at the position goes to showSelectedPhoneCode, which updates
                // selectedPhoneCode and the displayed flag and prefix.
                phoneCodeAdapter.getItem(position)?.apply {
                    showSelectedPhoneCode(this)
                }
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {}

        }

        // The default phone code comes from the saved COUNTRY_CODE preference, with "my" when none
        // is stored.
        val countryCode = BookDocApp.getSharedPreferences()
            .getString("COUNTRY_CODE", "my")
        binding.spPhoneCode.setSelection(
            phoneCodeAdapter.getDefaultPosition(null, countryCode)
        )

        binding.tvPhoneCode.setOnClickListener {
            binding.spPhoneCode.performClick()
        }
    }

    /**
     * Entries are "prefix,country" pairs. For example "+44,gb" sets selectedPhoneCode to "+44" and
     * shows the flag looked up for "gb" followed by "+44". An entry without a comma throws
     * IndexOutOfBoundsException at split[1].
     */
    private fun showSelectedPhoneCode(item: String) {
        val split = item.split(",")
        val countryCode = split[1]
        selectedPhoneCode = split[0]
        val flag = CountryFlags.getCountryFlagByCountryCode(countryCode)
        binding.tvPhoneCode.text = "$flag $selectedPhoneCode"
    }

    private fun initObservers() {

        // Receives an Address that another screen writes into this back stack entry's saved state.
        // Its address text, coordinates and unit number go to the view model as city, longitude,
        // latitude and unit number.
        getNavController()?.currentBackStackEntry?.savedStateHandle?.getLiveData<Address>("EXTRA_ADDRESS_UNIT_NUMBER")
            ?.observe(viewLifecycleOwner) { address ->
                deliveryAddressViewModel.updateAddressDetails(
                    city = address.address,
                    longitude = address.longitude,
                    latitude = address.latitude,
                    unitNumber = address.unitNumber,
                )
            }

        // Consumed once per event, so a repeated delivery, for example after a configuration
        // change, does not overwrite what the user has typed.
        deliveryAddressViewModel.getCurrentAddress.nonNullObserve(this) { event ->
            val address = event.getContentIfNotHandled() ?: return@nonNullObserve
            // The logged-in user supplies a fallback name and phone number when the address has
            // none.
            val user = BookDocApp.getUser_2()

            initEditMode(address.id != null)

            (address.name ?: user?.fullName ?: "").takeIf { it.isNotEmpty() }?.apply {
                binding.etFullName.setText(this)
            }

            (address.phoneNumber ?: user?.phone ?: "").takeIf { it.isNotEmpty() }?.apply {
                // The number is stored without "+". The longest matching prefix is chosen from the
                // phone_codes entries: for "60123456789", "+60123456789" matches "+60", the
                // spinner moves to that entry, and "123456789" goes into etPhoneNo. When no entry
                // matches, selectedPhoneCode keeps the value it had from the spinner.
                val phoneTobeSplit = "+$this"
                // Longest dial prefixes are checked first
                resources.getStringArray(R.array.phone_codes)
                    .sortedByDescending {
                        it.split(",")[0].length
                    }.firstOrNull { phoneTobeSplit.startsWith(it.split(",")[0]) }?.let {
                        val split = it.split(",")
                        if (phoneTobeSplit.startsWith(split[0])) {
                            selectedPhoneCode = split[0]
                            // Changing the selection also runs the spinner's listener, which
                            // refreshes tvPhoneCode through showSelectedPhoneCode.
                            binding.spPhoneCode.setSelection(
                                phoneCodeAdapter.getDefaultPosition(it, null)
                            )
                        }

                    }

                binding.etPhoneNo.setText(
                    phoneTobeSplit.replaceFirst(
                        oldValue = selectedPhoneCode ?: "",
                        newValue = ""
                    )
                )
            }


            if (!address.city.isNullOrEmpty()) {
                binding.etCity.setText(address.city)
            }

            // Selecting the matching states entry makes the spinner listener write that state into
            // etState.
            address.state?.takeIf { it.isNotEmpty() }?.let { state ->
                binding.spState.setSelection(
                    statesAdapter.items.indexOfFirst { it == address.state }
                )
            }

            address.postCode?.takeIf { it.isNotEmpty() }?.let {
                binding.etPostalCode.setText(address.postCode)
            }
            address.addressCategory?.takeIf { it.isNotEmpty() }?.let {
                binding.etAddressTitle.setText(address.addressCategory)
            }

            // Only ever turned on here, so a false or null flag leaves the switch in its current
            // state.
            if (address.isDefault == true) {
                binding.swDefaultAddress.isChecked = true
            }

            // The unit number, when present, is put in front with a space: unit "12" and address
            // "Main Rd" give "12 Main Rd".
            val addressText = address.address ?: address.fullAddress ?: ""

            if (!address.unitNumber.isNullOrEmpty()) {
                binding.etAddress.setText("${address.unitNumber} $addressText")
            } else {
                binding.etAddress.setText(addressText)
            }
        }

        // A blank AddressCategory(null, null) is appended as the last item. It is selected when
        // the current address has no category, and because its name is null the selection listener
        // leaves etAddressTitle untouched.
        deliveryAddressViewModel.addressCategories.getSuccessEvent().nonNullObserve(this) { event ->
            event?.getContentIfNotHandled()?.toMutableList()?.apply {
                add(AddressCategory(null, null))

                binding.spAddressTitle.adapter =
                    AddressTitleSpinneradapter(requireContext(), this)

                val indexOfCategory = if (deliveryAddressViewModel.currentAddress
                        ?.addressCategory != null
                ) {
                    // Matches the current address's category against each category's value, not
                    // its name.
                    indexOfFirst {
                        it.value == deliveryAddressViewModel.currentAddress?.addressCategory
                    }
                } else {
                    size - 1
                }


                binding.spAddressTitle.setSelection(indexOfCategory)
            }
        }

        // peekContent is used, so the dialog shows even if another observer has already consumed
        // this event.
        deliveryAddressViewModel.submitAddress.getLoadingEvent().nonNullObserve(this) {
            if (it.peekContent()) {
                progressBar.show()
            }
        }

        deliveryAddressViewModel.submitAddress.getSuccessEvent().nonNullObserve(this) { successResponse ->
            if (successResponse?.getContentIfNotHandled() != null) {
                progressBar.dismiss()
                popBackStack()
            }
        }

        deliveryAddressViewModel.submitAddress.getFailureEvent().nonNullObserve(this) {
            progressBar.dismiss()
        }

        // Once flagged, the default switch stays disabled for the life of this view.
        deliveryAddressViewModel.defaultNotEditable.nonNullObserve(this) { event ->
            if (event?.getContentIfNotHandled() == true) {
                binding.swDefaultAddress.isEnabled = false
            }
        }

        deliveryAddressViewModel.showAddressNotComplete.nonNullObserve(this) { event ->
            if (event?.getContentIfNotHandled() == true) {
                ViewUtils.showAlert(
                    context = requireContext(),
                    message = getString(R.string.teleconsult_address_required_fields),
                    positiveBtnListener = { dialog: DialogInterface?, _: Int ->
                        dialog?.dismiss()
                    }
                )
            }
        }

        // The delete flow uses the same dialog and navigation as submit, but its success observer
        // does not check the event content.
        deliveryAddressViewModel.deleteAddress.getLoadingEvent().nonNullObserve(this) {
            if (it.peekContent()) progressBar.show()
        }
        deliveryAddressViewModel.deleteAddress.getFailureEvent().nonNullObserve(this) {
            progressBar.dismiss()
        }
        deliveryAddressViewModel.deleteAddress.getSuccessEvent().nonNullObserve(this) {
            progressBar.dismiss()
            popBackStack()
        }

        deliveryAddressViewModel.showPhoneNumberInvalid.nonNullObserve(this) { event ->
            if (event?.getContentIfNotHandled() == true){
                ViewUtils.showAlert(
                    context = requireContext(),
                    message = getString(R.string.delivery_address_invalid_phone_no),
                    positiveBtnListener = { _: DialogInterface?, _: Int ->
                    }
                )
            }
        }
        deliveryAddressViewModel.showPostCodeInvalid.nonNullObserve(this) { event ->
            if (event?.getContentIfNotHandled() == true){
                ViewUtils.showAlert(
                    context = requireContext(),
                    message = getString(R.string.delivery_address_invalid_post_code),
                    positiveBtnListener = { _: DialogInterface?, _: Int ->
                    }
                )
            }
        }
    }

    /**
     * Pops back to newDeliveryAddressFragment and keeps that destination on the stack.
     */
    private fun popBackStack() {
        getNavController()?.popBackStack(R.id.newDeliveryAddressFragment, false)
    }

    /**
     * Starts with only the blank entry so the spinner has an adapter before getAddressCategory's
     * results arrive. When they do, the addressCategories observer replaces the adapter.
     */
    private fun initSpAddressTitle() {
        binding.spAddressTitle.adapter =
            AddressTitleSpinneradapter(requireContext(), listOf(AddressCategory(null, null)))

        binding.spAddressTitle.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                adapterView: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // The selected category's name is copied into etAddressTitle; a null name, as on
                // the blank entry, changes nothing.
                adapterView?.getItemAtPosition(position).let {
                    it as AddressCategory?
                    if (it?.name != null) binding.etAddressTitle.setText(it.name)
                }
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {}

        }

        deliveryAddressViewModel.getAddressCategory()

        binding.etAddressTitle.setOnClickListener {
            binding.spAddressTitle.performClick()
        }
    }

    private fun initViews() {

        // Pads the container's bottom by the system bar inset, measured even when the bars are
        // hidden, and returns the insets unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(binding.container) { v, insets ->
            val bottomInset =
                insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars()).bottom
            v.updatePadding(
                bottom = bottomInset
            )
            insets
        }

        binding.tilFullName.handleHintPosition {
            deliveryAddressViewModel.updateFullName(it)
        }
        binding.tilCity.handleHintPosition {
            deliveryAddressViewModel.updateCity(it)
        }
        binding.tilState.handleHintPosition {
            deliveryAddressViewModel.updateState(it)
        }
        binding.tilPostalCode.handleHintPosition {
            deliveryAddressViewModel.updatePostalCode(it)
        }
        binding.tilAddressTitle.handleHintPosition {
            deliveryAddressViewModel.updateAddressTitle(it)
        }
        // selectedPhoneCode is read each time the callback runs, so the prefix sent is whichever
        // one is selected at that moment.
        binding.tilPhoneNo.handleHintPosition {
            deliveryAddressViewModel.updatePhoneNo(it, code = selectedPhoneCode)
        }
        binding.tilAddress.updateHintPosition(true, false)

        binding.tilAddress.handleHintPosition(doNotShowHintOnFirstClick = true) {
            deliveryAddressViewModel.updateAddressOnly(it)
        }

        // Only the switch state is passed here; the other values were sent through the update
        // callbacks. Incomplete or invalid input comes back through the showAddressNotComplete,
        // showPhoneNumberInvalid and showPostCodeInvalid observers.
        binding.btnSubmit.setOnClickListener {
            deliveryAddressViewModel.submitAddress(
                isDefaultAddress = binding.swDefaultAddress.isChecked
            )
        }

        // Asks for confirmation before leaving with popBackStack, dropping unsaved input.
        binding.btnCancel.setOnClickListener {
            ViewUtils.showPrompt(
                activity = requireActivity(),
                title = getString(R.string.teleconsult_add_address_cancel_title),
                message = getString(R.string.teleconsult_add_address_cancel_message),
                positiveBtnId = R.string.btn_no,
                negativeBtnId = R.string.btn_yes
            ) { _: DialogInterface, _: Int ->
                popBackStack()
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so the destroyed view hierarchy is not held while the fragment
        // lives on in the back stack.
        _binding = null
    }

    companion object {
        /**
         * Argument key under which the address to edit is passed; read and then removed in
         * onViewCreated.
         */
        const val EXTRA_ADDRESS = "EXTRA_ADDRESS"
    }

}
