/*
 * Edits or creates one delivery address by mirroring form fields to and from
 * DeliveryAddressViewModel. onViewCreated first wires views, pickers and observers, then passes an
 * address to setAddress; the getCurrentAddress observer fills the form, and text watchers push
 * each edit back. State and address-title pickers are ListPopupWindows anchored under their
 * fields, with caret animations on open and dismiss. Phone codes are "code,country" strings: the
 * code part goes to selectedPhoneCode and the country part picks a flag. Submit and delete each
 * show progress while loading and pop back to newDeliveryAddressFragment on success.
 */
package com.lantedor.newArch.features.newChallengeDetails.wamm.delivery

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.widget.ListPopupWindow
import androidx.core.view.MenuProvider
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import com.lantedor.BookDocApp
import com.lantedor.R
import com.lantedor.databinding.FragmentUpdateAddressBinding
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newChallengeDetails.BaseChallengeDetailsFragment
import com.lantedor.newArch.features.teleconsult.deliveryaddress.DeliveryAddressViewModel
import com.lantedor.newArch.models.address.Address
import com.lantedor.newArch.models.address.AddressCategory
import com.lantedor.newArch.utils.CountryFlags
import com.lantedor.newArch.utils.getFailureEvent
import com.lantedor.newArch.utils.getLoadingEvent
import com.lantedor.newArch.utils.getSuccessEvent
import com.lantedor.newArch.utils.nonNullObserve
import com.lantedor.newArch.utils.observeEvent
import com.lantedor.newArch.utils.observeEventIfNotHandled
import com.lantedor.newArch.utils.onTextUpdated
import com.lantedor.oldArch.common.utils.ViewUtils
import com.lantedor.oldArch.signup.PhoneCodeSpinnerAdapter

class UpdateAddressFragment : BaseChallengeDetailsFragment() {

    /**
     * Scoped to this fragment, and handed to the base class through the viewModels override.
     */
    private val deliveryAddressViewModel by viewModels<DeliveryAddressViewModel>()

    override val isColoredToolbar: Boolean = true

    override val isToolbarActivityHandled: Boolean = true
    /**
     * Lazy so that requireContext runs only once the fragment is attached, on first use in
     * initSpPhoneCode.
     */
    private val phoneCodeAdapter by lazy {
        PhoneCodeSpinnerAdapter(requireContext())
    }

    /**
     * Stays null until address categories arrive; until then the title click listener does
     * nothing.
     */
    private var addressTitlePopupWindow: ListPopupWindow? = null

    /**
     * Lazy so that the same instance added in initEditMode is the one removed in onDestroyView;
     * removeMenuProvider matches by instance.
     */
    private val deleteMenuProvider by lazy {
        object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.menu_delete, menu)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                // Only the delete item is handled, and the delete call runs from the prompt's
                // callback. Returning false for other items leaves them to other menu providers.
                if (menuItem.itemId == R.id.action_delete) {
                    ViewUtils.showPrompt(requireActivity(),
                        getString(R.string.teleconsult_address_delete_title),
                        getString(R.string.teleconsult_delete_message),
                    R.string.btn_no,
                    R.string.btn_yes) { _, _ ->
                        deliveryAddressViewModel.deleteAddress()
                    }

                    return true
                }
                return false
            }
        }
    }

    override val viewModels: List<BaseViewModel> get() {
        return listOf(deliveryAddressViewModel)
    }

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws outside that
     * window, so callbacks that may fire later use _binding?.
     */
    private var _binding: FragmentUpdateAddressBinding? = null

    private val binding: FragmentUpdateAddressBinding
        get() = _binding!!
    /**
     * Holds only the dialing-code part of a "code,country" entry. It is set by spinner selection
     * or by prefix matching on a loaded number, and is sent with every phone edit.
     */
    private var selectedPhoneCode: String? = null

    /**
     * Created on the first state tap and kept for the fragment's lifetime, so it can outlive a
     * view; this is why initSpCity resets its anchor before each show.
     */
    private val statePopupWindow by lazy {
        ListPopupWindow(requireContext(), null, com.razorpay.R.attr.listPopupWindowStyle).apply {
            this.anchorView = binding.tilState
            val stateItems = resources.getStringArray(R.array.states)
            this.setAdapter(
                ArrayAdapter(requireContext(), R.layout.list_popup_text_item, stateItems)
            )
            this.setOnItemClickListener { _, _, position, _ ->
                val state = stateItems.getOrNull(position)
                // etState has no text watcher, so updateState must be called here explicitly.
                binding.etState.setText(state)
                deliveryAddressViewModel.updateState(state.orEmpty())
                this.dismiss()
            }
            // The popup may be dismissed after the view is gone, so both context and binding are
            // read null-safely.
            this.setOnDismissListener {
                context?.let {
                    val animation =
                        AnimationUtils.loadAnimation(it, R.anim.rotate_arrow_close)
                    _binding?.ivCaretState?.startAnimation(animation)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentUpdateAddressBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Removed before the binding is cleared, because edit mode may have added it to the
        // activity.
        activity?.removeMenuProvider(deleteMenuProvider)
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pads the root's bottom by the keyboard inset so that the form can scroll above the
        // keyboard.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
            view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, imeInsets.bottom)
            insets
        }
        initViews()
        initSpAddressTitle()
        initSpPhoneCode()
        initSpCity()
        initObservers()
        // An address passed in arguments wins. Otherwise a blank Address is used only when the
        // view model holds none yet; after view recreation takeIf yields null, so setAddress gets
        // null and not a fresh blank address.
        val address = arguments?.getParcelable<Address>("EXTRA_ADDRESS")
            ?: Address().takeIf { deliveryAddressViewModel.currentAddress.value == null }
        deliveryAddressViewModel.setAddress(address)
        // Removing the argument stops a recreated view from reloading the passed-in address.
        arguments?.remove("EXTRA_ADDRESS")

    }

    /**
     * Edit mode means the address already has an id: the button shows Save and the delete menu is
     * added; new addresses show Add instead.
     */
    private fun initEditMode(isEditMode: Boolean) {
        if (isEditMode) {
            binding.btnSubmit.text = getString(R.string.btn_save)
            activity?.addMenuProvider(deleteMenuProvider)
        } else {
            binding.btnSubmit.text = getString(R.string.txt_add)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initSpCity() {
        // One listener on the layout, text and caret, so a tap on any of them opens the state
        // list.
        val listener = View.OnClickListener {
            statePopupWindow.anchorView = binding.tilState
            statePopupWindow.show()
            val animation =
                AnimationUtils.loadAnimation(requireContext(), R.anim.rotate_arrow_open)
            binding.ivCaretState.startAnimation(animation)
        }
        binding.tilState.setOnClickListener(listener)
        binding.etState.setOnClickListener(listener)
        binding.ivCaretState.setOnClickListener(listener)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initSpPhoneCode() {
        binding.spPhoneCode.adapter = phoneCodeAdapter
        binding.spPhoneCode.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // A null item is skipped, and the label keeps its previous code.
                val phoneCode=phoneCodeAdapter.getItem(position)
                phoneCode?.let { showSelectedPhoneCode(it) }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

        }
        // The stored country code, defaulting to "my", picks the spinner's initial row.
        val countryCode= BookDocApp.sharedPreferences.getString(
            "COUNTRY_CODE",
            "my"
        )
        // setSelection leads to onItemSelected, which fills selectedPhoneCode and the flag label.
        binding.spPhoneCode.setSelection(phoneCodeAdapter.getDefaultPosition(null,countryCode))
        // The spinner is opened through the visible code label.
        binding.tvPhoneCode.setOnClickListener {
            binding.spPhoneCode.performClick()
        }
    }
    private fun showSelectedPhoneCode(phoneCode:String){
        // Each entry must contain a comma; index 1 is the country used for the flag and index 0 is
        // the dialing code.
        val phoneCodeArr: List<String> = phoneCode.split(",")
        val countryCode=phoneCodeArr[1]
        selectedPhoneCode=phoneCodeArr[0]

        val countryFlagByCountryCode = CountryFlags.getCountryFlagByCountryCode(countryCode)
        binding.tvPhoneCode.text ="$countryFlagByCountryCode $selectedPhoneCode"
    }

    @SuppressLint("SetTextI18n")
    private fun initObservers() {
        deliveryAddressViewModel.getCurrentAddress.observeEventIfNotHandled(viewLifecycleOwner) {
            // Only a non-null address fills the form. Name and phone fall back to the signed-in
            // user's details when the address lacks them.
            if (it != null) {
                val user=BookDocApp.getUser_2()
                initEditMode(it.id != null)
                val fullName = it.name ?: user?.fullName.orEmpty()
                if (fullName.isNotEmpty()) {
                    binding.etFullName.setText(fullName)
                }
                var number = it.phoneNumber ?: user?.phone.orEmpty()

                if (number.isNotEmpty()) {
                    // The "+" lets the number be compared with code strings that begin with "+".
                    // For example, with codes "+1" and "+12", "+12345" is matched against "+12"
                    // first, so selectedPhoneCode becomes "+12" and the field shows "345".
                    number = "+$number"
                    val phoneCodes = resources.getStringArray(R.array.phone_codes)
                    val sortedPhoneCodes =
                        phoneCodes.sortedByDescending {
                            it.split(",").first().length
                        }
                    // Codes are tried longest first, so a longer code that shares a prefix with a
                    // shorter one is matched first, and the loop stops at that match.
                    for (phoneCodeItem in sortedPhoneCodes) {
                        val phoneCodeArr = phoneCodeItem.split(",")
                        if (number.startsWith(phoneCodeArr[0])) {
                            selectedPhoneCode=phoneCodeArr[0]
                            // This selection also fires onItemSelected, which writes
                            // selectedPhoneCode again from the chosen entry.
                            binding.spPhoneCode.setSelection(
                                phoneCodeAdapter.getDefaultPosition(
                                    phoneCodeItem,
                                    null
                                )
                            )
                            break
                        }
                    }
                    // If no code matched, the earlier spinner code stays in selectedPhoneCode and
                    // is what gets removed.
                    number=number.replaceFirst(selectedPhoneCode.orEmpty(),"")
                    binding.etPhoneNo.setText(number)
                }
                val city = it.city
                if (!city.isNullOrEmpty()) {
                    binding.etCity.setText(it.city)
                }
                val state = it.state
                if (!state.isNullOrEmpty()) {
                    // The state is sent to the view model directly because etState has no text
                    // watcher.
                    deliveryAddressViewModel.updateState(state)
                    binding.etState.setText(it.state)
                }
                val postCode = it.postCode
                if (!postCode.isNullOrEmpty()) {
                    binding.etPostalCode.setText(it.postCode)
                }
                val addressTitle = it.addressCategory
                if (!addressTitle.isNullOrEmpty()) {
                    binding.etAddressTitle.setText(it.addressCategory)
                }
                // The switch is only turned on here, never off.
                if (it.isDefault == true) {
                    binding.swDefaultAddress.isChecked = true
                }
                // address is preferred over fullAddress, and the unit number is prefixed with a
                // space. For example, "12A" and "Main St" become "12A Main St", which the
                // etAddress watcher then forwards to updateAddressOnly.
                val address = it.address ?: it.fullAddress ?: ""
                if (!it.unitNumber.isNullOrEmpty()) {
                    binding.etAddress.setText(it.unitNumber + " " + address)
                } else {
                    binding.etAddress.setText(address)
                }
            }
        }

        deliveryAddressViewModel.addressCategoriesSuccess.observeEventIfNotHandled(viewLifecycleOwner) {
            val addresses = it.toMutableList()
            // The trailing AddressCategory(null, null) has no name, so the popup leaves it out. It
            // still matches a null selected category and serves as the last-element fallback, and
            // either way the title text is set to null.
            addresses.add(AddressCategory(null, null))
            // Any open old popup is dismissed before being replaced, so no shown window is left
            // behind.
            addressTitlePopupWindow?.dismiss()
            addressTitlePopupWindow = getAddressTitlePopupWindow(addresses)
            val selectedAddress = deliveryAddressViewModel.currentAddress.value?.addressCategory
            // Matching is done on value, but the name is displayed. The raw category set in the
            // address observer is replaced by its name here.
            val addressCategory = addresses.firstOrNull { it.value ==  selectedAddress}?.name
            binding.etAddressTitle.setText(addressCategory ?: addresses.lastOrNull()?.name)
        }
        // Only a true loading value shows progress; the success and failure observers hide it.
        deliveryAddressViewModel.submitAddress.getLoadingEvent().nonNullObserve(viewLifecycleOwner){
            if (it.peekContent()){
                showProgress()
            }
        }
        deliveryAddressViewModel.submitAddress.getSuccessEvent()
            .observeEventIfNotHandled(viewLifecycleOwner) {
                hideProgress()
                popBackStack()
            }
        deliveryAddressViewModel.submitAddress.getFailureEvent()
            .observeEvent(viewLifecycleOwner) {
                hideProgress()
            }
        // The switch is disabled when the flag is true and is not re-enabled here.
        deliveryAddressViewModel.defaultNotEditable.observeEventIfNotHandled(viewLifecycleOwner){
            if (it) {
                binding.swDefaultAddress.isEnabled = false
            }
        }
        // Submit validation results arrive on this stream and on the invalid-phone and
        // invalid-post-code streams below, each shown as an alert.
        deliveryAddressViewModel.showAddressNotComplete.observeEventIfNotHandled(viewLifecycleOwner){
            if (it){
                ViewUtils.showAlert(requireContext(),getString(R.string.teleconsult_address_required_fields)
                ) { dialog, which ->
                    dialog?.dismiss()
                }
            }
        }
        // Unlike submit's loading observer, this one receives the boolean directly, not a wrapper
        // needing peekContent.
        deliveryAddressViewModel.deleteAddress.getLoadingEvent().observeEvent(viewLifecycleOwner){
            if (it) {
                showProgress()
            }
        }
        deliveryAddressViewModel.deleteAddress.getFailureEvent().nonNullObserve(viewLifecycleOwner){
            hideProgress()
        }
        deliveryAddressViewModel.deleteAddress.getSuccessEvent().nonNullObserve(viewLifecycleOwner){
            hideProgress()
            popBackStack()
        }
        deliveryAddressViewModel.showPhoneNumberInvalid.observeEventIfNotHandled(viewLifecycleOwner){
           if (it){
               ViewUtils.showAlert(requireContext(),getString(R.string.delivery_address_invalid_phone_no)) { _, _ ->

               }
           }
        }
        deliveryAddressViewModel.showPostCodeInvalid.observeEventIfNotHandled(viewLifecycleOwner){
            if (it){
                ViewUtils.showAlert(requireContext(),getString(R.string.delivery_address_invalid_post_code)) { _, _ ->

                }
            }
        }
    }

    private fun popBackStack() {
        // Pops back to newDeliveryAddressFragment, which stays on the stack because inclusive is
        // false. Nothing happens when navController is null.
        navController?.popBackStack(R.id.newDeliveryAddressFragment, false)
    }

    /**
     * Builds a fresh popup each time categories load. Its items are the non-null names in source
     * order, and a click writes the name into etAddressTitle, whose watcher forwards it to the
     * view model.
     */
    fun getAddressTitlePopupWindow(sources : List<AddressCategory>): ListPopupWindow {
        return ListPopupWindow(requireContext(), null, com.razorpay.R.attr.listPopupWindowStyle).apply {
            this.anchorView = binding.tilAddressTitle
            val addressItems: MutableList<String> = mutableListOf()
            sources.forEach {
                it.name?.let { name ->
                    addressItems.add(name)
                }
            }

            this.setAdapter(
                ArrayAdapter(requireContext(), R.layout.list_popup_text_item, addressItems)
            )
            this.setOnItemClickListener { _, _, position, _ ->
                binding.etAddressTitle.setText(addressItems.getOrNull(position))
                this.dismiss()
            }
            this.setOnDismissListener {
                context?.let {
                    val animation =
                        AnimationUtils.loadAnimation(it, R.anim.rotate_arrow_close)
                    _binding?.ivCaretAddressTitle?.startAnimation(animation)
                }
            }
        }
    }


    /**
     * Taps are ignored until addressTitlePopupWindow exists. Category loading starts here, and the
     * popup is built in the addressCategoriesSuccess observer from initObservers.
     */
    private fun initSpAddressTitle() {
        val listener = View.OnClickListener {
            addressTitlePopupWindow?.let { popupWindow ->
                popupWindow.show()
                val animation =
                    AnimationUtils.loadAnimation(requireContext(), R.anim.rotate_arrow_open)
                binding.ivCaretAddressTitle.startAnimation(animation)
            }
        }
        binding.tilAddressTitle.setOnClickListener(listener)
        binding.etAddressTitle.setOnClickListener(listener)
        binding.ivCaretAddressTitle.setOnClickListener(listener)
        deliveryAddressViewModel.getAddressCategory()
    }

    private fun initViews() {
        // The container is padded by the system-bar bottom inset, separately from the keyboard
        // padding on the root.
        ViewCompat.setOnApplyWindowInsetsListener(binding.clContainer) { view, insets ->
            val systemBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, systemBarInsets.bottom)
            insets
        }
        binding.etFullName.onTextUpdated {
            deliveryAddressViewModel.updateFullName(it?.toString().orEmpty())
        }
        binding.etCity.onTextUpdated {
            deliveryAddressViewModel.updateCity(it?.toString().orEmpty())
        }
        binding.etPostalCode.onTextUpdated {
            deliveryAddressViewModel.updatePostalCode(it?.toString().orEmpty())
        }
        binding.etAddressTitle.onTextUpdated {
            deliveryAddressViewModel.updateAddressTitle(it?.toString().orEmpty())
        }
        // The number is sent with the code selected at typing time. Choosing another code in the
        // spinner does not resend the number.
        binding.etPhoneNo.onTextUpdated {
            deliveryAddressViewModel.updatePhoneNo(it?.toString().orEmpty(),selectedPhoneCode)
        }
        binding.etAddress.onTextUpdated {
            deliveryAddressViewModel.updateAddressOnly(it?.toString().orEmpty())
        }
        binding.btnSubmit.setOnClickListener {
            // The switch state is read only at submit time and is not tracked by a listener.
            deliveryAddressViewModel.submitAddress(binding.swDefaultAddress.isChecked)
        }
        binding.btnCancel.setOnClickListener {
            // Leaving through cancel asks first; the prompt's callback pops back without saving.
            ViewUtils.showPrompt(requireActivity(),
                getString(R.string.teleconsult_add_address_cancel_title),
                getString(R.string.teleconsult_add_address_cancel_message),
                R.string.btn_no,
                R.string.btn_yes) { dialog, which ->
                popBackStack()
            }
        }
    }

}
