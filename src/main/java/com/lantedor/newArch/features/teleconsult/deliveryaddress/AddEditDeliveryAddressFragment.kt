/*
 * Shows a form for adding or editing a delivery address, backed by a fragment-scoped
 * DeliveryAddressViewModel. onViewCreated wires the views, registers observers, then passes the
 * argument Address, or a blank Address(), to the model with setAddress. The model sends it back
 * through getCurrentAddress, and the fragment fills the form from it. Each field's edits go to the
 * model through handleHintPosition callbacks. Submit and delete run in the model, and their
 * loading, success and failure events drive one shared progress dialog and the return to the
 * address list.
 */
package com.lantedor.newArch.features.teleconsult.deliveryaddress

import android.app.Dialog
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
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.ListPopupWindow
import androidx.core.view.MenuProvider
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.lantedor.BookDocApp
import com.lantedor.R
import com.lantedor.databinding.FragmentAddEditDeliveryAddressBinding
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.models.address.Address
import com.lantedor.newArch.models.address.AddressCategory
import com.lantedor.newArch.utils.CountryFlags
import com.lantedor.newArch.utils.getFailureEvent
import com.lantedor.newArch.utils.getLoadingEvent
import com.lantedor.newArch.utils.getSuccessEvent
import com.lantedor.newArch.utils.handleHintPosition
import com.lantedor.newArch.utils.nonNullObserve
import com.lantedor.newArch.utils.observeEventIfNotHandled
import com.lantedor.newArch.utils.updateHintPosition
import com.lantedor.oldArch.common.utils.ViewUtils
import com.lantedor.oldArch.signup.PhoneCodeSpinnerAdapter

class AddEditDeliveryAddressFragment: BaseNavFragmentWithDagger() {

    /**
     * Nulled in onDestroyView, so it holds a binding only while a view exists.
     */
    private var _binding: FragmentAddEditDeliveryAddressBinding? = null

    companion object{
        /**
         * Key for a Parcelable Address. onViewCreated removes it after reading, so the address is
         * taken from this bundle only once.
         */
        const val EXTRA_ADDRESS = "EXTRA_ADDRESS"
        /**
         * When true, the root view's bottom padding follows the keyboard inset.
         */
        const val EXTRA_IS_IME_HANDLED = "EXTRA_IS_IME_HANDLED"
        /**
         * When true, the included toolbar is hidden and no back navigation is wired on it.
         */
        private const val EXTRA_IS_TOOLBAR_HIDDEN = "is_toolbar_hidden"
    }

    /**
     * Missing arguments or a missing key both give false.
     */
    private fun isImeHandled(): Boolean = arguments?.getBoolean(EXTRA_IS_IME_HANDLED) ?: false
    private fun isToolbarHidden(): Boolean = arguments?.getBoolean(EXTRA_IS_TOOLBAR_HIDDEN) ?: false

    /**
     * Throws if used before onCreateView or after onDestroyView. Callbacks that may run outside
     * that window read _binding instead.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to this fragment and built with the base class's viewModelFactory.
     */
    internal val deliveryAddressViewModel by viewModels<DeliveryAddressViewModel> { viewModelFactory }

    override val viewModels: List<BaseViewModel>
        get() = listOf(deliveryAddressViewModel)

    /**
     * Lazy, so the same instance is added in initEditMode and removed in onDestroyView; removal
     * needs that same object.
     */
    private val deleteMenuProvider by lazy {
        object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.menu_delete, menu)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                // Only the delete item is handled here. Other items return false so other
                // providers can handle them.
                if(menuItem.itemId == R.id.action_delete) {
                    ViewUtils.showPrompt(
                        requireActivity(),
                        getString(R.string.teleconsult_address_delete_title),
                        getString(R.string.teleconsult_delete_message),
                        R.string.btn_no,
                        R.string.btn_yes
                    ) { _, _ ->
                        deliveryAddressViewModel.deleteAddress()
                    }
                    // The confirm answer of the prompt calls deleteAddress, and the result comes
                    // back through the deleteAddress observers.
                    return true
                }
                return false
            }
        }
    }

    /**
     * The popup is built once, on first use. Its anchor is set again before each show, because the
     * binding's state field changes when the view is recreated.
     */
    private val statePopupWindow by lazy {
        ListPopupWindow(requireContext(), null, com.razorpay.R.attr.listPopupWindowStyle).apply {
            this.anchorView = binding.tilState
            // Captured once, so a click position is looked up in the same array the adapter shows.
            // A position outside it sets null text.
            val stateItems = resources.getStringArray(R.array.states)
            this.setAdapter(
                ArrayAdapter(
                    requireContext(),
                    R.layout.list_popup_text_item,
                    stateItems,
                )
            )
            // Reads _binding at click time, so the choice goes into the current view rather than
            // the one present when the popup was built.
            this.setOnItemClickListener { _, _, position, _ ->
                _binding?.etState?.setText(stateItems.getOrNull(position))
                dismiss()
            }
            // Plays the caret's close animation, matching the open animation started in
            // initSpCity. A null context or binding skips it.
            this.setOnDismissListener {
                context?.let { context ->
                    AnimationUtils.loadAnimation(context, R.anim.rotate_arrow_close)?.let {
                        _binding?.ivCaretState?.startAnimation(it)
                    }
                }
            }
        }
    }

    /**
     * Set in initSpPhoneCode, which runs before initObservers, so the address observer can use it.
     */
    private lateinit var phoneCodeAdapter: PhoneCodeSpinnerAdapter
    /**
     * Dialling-code prefix, for example "+60". It is set both by the spinner and by matching the
     * loaded phone number, and is passed to updatePhoneNo with each edit.
     */
    private var selectedPhoneCode: String? = null

    /**
     * One dialog per view, shown and dismissed for both submit and delete.
     */
    private lateinit var progressBar: Dialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAddEditDeliveryAddressBinding.inflate(
            inflater,
            container,
            false
        )
        progressBar = createProgressBar()
        return binding.root
    }

    override fun onDestroyView() {
        // Removed so the delete item does not stay on the activity's menu after this view is gone.
        activity?.removeMenuProvider(deleteMenuProvider)
        super.onDestroyView()
        // Cleared after super, so base-class teardown can still reach the binding.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if(isImeHandled()){
            // Pads the bottom by the keyboard inset so the form stays above it. The insets are
            // returned unconsumed so child views still receive them.
            ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
                val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
                v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, systemBarsInsets.bottom)
                insets
            }
        }
        initToolbar()
        initViews()
        initSpAddressTitle()
        initSpPhoneCode()
        initSpCity()
        initObservers()
        // A blank Address has no id, which puts the form into add mode.
        val address: Address = arguments?.getParcelable(EXTRA_ADDRESS) ?: Address()
        deliveryAddressViewModel.setAddress(address)
        arguments?.remove(EXTRA_ADDRESS)
    }

    private fun initToolbar() {
        if(isToolbarHidden()){
            binding.inclToolbar.root.isVisible = false
        }else{
            binding.inclToolbar.root.isVisible = true
            binding.inclToolbar.toolbar.apply {
                setNavigationOnClickListener {
                    // navController is nullable, so the back tap does nothing when it is absent.
                    navController?.popBackStack()
                }
            }
        }
    }

    /**
     * Does nothing unless the activity is an AppCompatActivity with a support action bar.
     * initEditMode also sets the included toolbar's title directly.
     */
    private fun setToolbarTitle(title: String) {
        (activity as? AppCompatActivity)?.supportActionBar?.title = title
    }

    /**
     * Runs on every address event. A non-null id switches to edit mode: delete menu, edit title
     * and a Save button. Otherwise it shows the add title and an Add button.
     */
    private fun initEditMode(hasId: Boolean){
        if(hasId){
            activity?.addMenuProvider(deleteMenuProvider)
            setToolbarTitle(getString(R.string.teleconsult_edit_address_title))
            binding.inclToolbar.toolbar.title = getString(R.string.teleconsult_edit_address_title)
            binding.btnSubmit.text = getString(R.string.btn_save)
        }else{
            setToolbarTitle(getString(R.string.teleconsult_add_new_address_title))
            binding.inclToolbar.toolbar.title = getString(R.string.teleconsult_add_new_address_title)
            binding.btnSubmit.text = getString(R.string.txt_add)
        }
    }

    private fun initSpCity() {
        // Shared by the field, its layout and the caret, so tapping any of them opens the state
        // list.
        val onClickListener = View.OnClickListener {
            statePopupWindow.anchorView = binding.tilState
            statePopupWindow.show()
            AnimationUtils.loadAnimation(requireContext(), R.anim.rotate_arrow_open)?.let {
                binding.ivCaretState.startAnimation(it)
            }
        }
        binding.etState.setOnClickListener(onClickListener)
        binding.tilState.setOnClickListener(onClickListener)
        binding.ivCaretState.setOnClickListener(onClickListener)

    }

    private fun initSpPhoneCode() {
        phoneCodeAdapter = PhoneCodeSpinnerAdapter(requireActivity())
        binding.spPhoneCode.adapter = phoneCodeAdapter
        binding.spPhoneCode.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long,
            ) {
                // Null items are ignored, so the label keeps its previous text.
                phoneCodeAdapter.getItem(position)?.let {
                    showSelectedPhoneCode(it)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }
        val per = BookDocApp.getSharedPreferences()
        // Saved country code, with "my" when none is stored. getDefaultPosition turns it into the
        // spinner's starting row, and the selection listener then fills tvPhoneCode.
        val countryCode = per.getString("COUNTRY_CODE", "my")
        binding.spPhoneCode.setSelection(
            phoneCodeAdapter.getDefaultPosition(
                null,
                countryCode
            )
        )
        // tvPhoneCode is the visible label, and tapping it opens the spinner's dropdown.
        binding.tvPhoneCode.setOnClickListener {
            binding.spPhoneCode.performClick()
        }
    }

    /**
     * Expects "code,country". For example "+60,my" sets selectedPhoneCode to "+60" and looks up
     * the flag for "my". An item without a comma throws at codes[1].
     */
    private fun showSelectedPhoneCode(codeString: String) {
        val codes = codeString.split(",")
        val country = codes[1]
        selectedPhoneCode = codes[0]
        val countryCodeFlag = CountryFlags.getCountryFlagByCountryCode(country)

        binding.tvPhoneCode.text = "$countryCodeFlag ${selectedPhoneCode}"

    }

    private fun initObservers() {
        deliveryAddressViewModel.getCurrentAddress.nonNullObserve(
            this,
        ) { event ->
            event.getContentIfNotHandled()?.let { address ->
                val user = BookDocApp.getUser_2()
                // A null id means add mode, a non-null id means edit mode.
                initEditMode(address.id != null)
                // Falls back to the signed-in user's full name. An empty result leaves the field
                // as it is.
                val name = address.name ?: user?.fullName ?: ""
                // Prefers address, then fullAddress. An empty street still reaches etAddress
                // below.
                val street = address.address ?: address.fullAddress ?: ""
                if(name.isNotEmpty()){
                    binding.etFullName.setText(name)
                }

                // The stored number has no "+", so one is added before codes are matched against
                // it.
                val phoneNumber = address.phoneNumber ?: user?.phone ?: ""
                if(phoneNumber.isNotEmpty()){
                    val completePhoneNumber = "+$phoneNumber"
                    // Longest dialling codes first so the most specific prefix is matched first
                    val phoneCodes = resources.getStringArray(R.array.phone_codes).sortedByDescending { it.split(",")[0].length }
                    // Only the first matching code sets selectedPhoneCode and the spinner selection.
                    phoneCodes.firstOrNull { completePhoneNumber.startsWith(it.split(",")[0]) }?.let { code ->
                        val codes = code.split(",")
                        if(completePhoneNumber.startsWith(codes[0])){
                            // Example: "60123456789" becomes "+60123456789". Matching "+60"
                            // selects that spinner row, and the line below sets the field to
                            // "123456789".
                            selectedPhoneCode = codes[0]
                            binding.spPhoneCode.setSelection(
                                phoneCodeAdapter.getDefaultPosition(
                                    code,
                                    null
                                )
                            )
                        }
                    }
                    // replaceFirst removes the first place the code occurs. When nothing matched,
                    // the code kept from the spinner is used.
                    binding.etPhoneNo.setText(completePhoneNumber.replaceFirst(selectedPhoneCode.orEmpty(), ""))
                }

                // Null or empty city, state, postcode and category leave their fields untouched.
                address.city?.takeIf{ it.isNotEmpty() }?.let {
                    binding.etCity.setText(it)
                }
                address.state?.takeIf { it.isNotEmpty() }?.let {
                    binding.etState.setText(it)
                }
                address.postCode?.takeIf{ it.isNotEmpty() }?.let {
                    binding.etPostalCode.setText(it)
                }
                address.addressCategory?.takeIf { it.isNotEmpty() }?.let {
                    // Only the first letter is raised, so "home" shows as "Home".
                    binding.etAddressTitle.setText(it.replaceFirstChar { c -> c.uppercase() })
                }
                // Only ever checks the switch. A later non-default address does not uncheck it.
                if(address.isDefault == true){
                    binding.swDefaultAddress.isChecked = true
                }
                if(!address.unitNumber.isNullOrEmpty()){
                    // Example: unit "12" and street "Main St" give "12 Main St".
                    binding.etAddress.setText("${address.unitNumber} $street")
                }else{
                    binding.etAddress.setText(street)
                }

            }
        }
        // Has no action. The title popup reads the categories straight from this LiveData's value
        // when it opens.
        deliveryAddressViewModel.addressCategoriesSuccess.observeEventIfNotHandled(viewLifecycleOwner){}
        // Loading only shows the dialog. The success and failure observers dismiss it.
        deliveryAddressViewModel.submitAddress.getLoadingEvent().nonNullObserve(this){ event ->
            if(event.peekContent()){
                progressBar.show()
            }

        }

        // Uses the event's handled flag, so a delivered success pops the back stack only once.
        deliveryAddressViewModel.submitAddress.getSuccessEvent().observeEventIfNotHandled(viewLifecycleOwner){
            progressBar.dismiss()
            popBackStack()
        }

        // Dismisses the dialog without any message.
        deliveryAddressViewModel.submitAddress.getFailureEvent().nonNullObserve(this){ error ->
            progressBar.dismiss()
        }

        // Once disabled, the switch stays disabled for the life of this view.
        deliveryAddressViewModel.defaultNotEditable.nonNullObserve(this){ oneTimeEvent ->
            oneTimeEvent?.getContentIfNotHandled()?.let{ isNotEditable ->
                if(isNotEditable){
                    binding.swDefaultAddress.isEnabled = false
                }

            }
        }

        deliveryAddressViewModel.showAddressNotComplete.nonNullObserve(this){ oneTimeEvent ->
            oneTimeEvent?.getContentIfNotHandled()?.let{ isNotComplete ->
                if(isNotComplete){
                    // The required-fields alert closes itself when its button is tapped.
                    ViewUtils.showAlert(requireContext(), getString(R.string.teleconsult_address_required_fields)){ dialogInterface, which ->
                        dialogInterface?.dismiss()
                    }
                }
            }
        }

        deliveryAddressViewModel.deleteAddress.getLoadingEvent().nonNullObserve(this){ event ->
            if(event.peekContent()){
                progressBar.show()
            }

        }
        deliveryAddressViewModel.deleteAddress.getFailureEvent().nonNullObserve(this){ error ->
            progressBar.dismiss()
        }
        // Success dismisses the dialog and leaves the form just like a successful save.
        deliveryAddressViewModel.deleteAddress.getSuccessEvent().nonNullObserve(this){ str ->
            progressBar.dismiss()
            popBackStack()
        }
        deliveryAddressViewModel.showPhoneNumberInvalid.nonNullObserve(this){ oneTimeEvent ->
            oneTimeEvent?.getContentIfNotHandled()?.let { invalid ->
                if(invalid){
                    ViewUtils.showAlert(requireContext(), getString(R.string.delivery_address_invalid_phone_no)){ _, _ ->

                    }
                }
            }
        }

        deliveryAddressViewModel.showPostCodeInvalid.nonNullObserve(this){ oneTimeEvent ->
            oneTimeEvent?.getContentIfNotHandled()?.let { invalid ->
                if(invalid){
                    ViewUtils.showAlert(requireContext(), getString(R.string.delivery_address_invalid_post_code)){ _, _ ->

                    }
                }
            }
        }
    }

    private fun popBackStack() {
        // With inclusive false, the address list destination stays and becomes the top of the
        // stack.
        navController?.popBackStack(R.id.newDeliveryAddressFragment, false)
    }

    /**
     * Builds a new popup on every call from the current category list, unlike the state popup,
     * which is built once.
     */
    fun getAddressTitlePopupWindow(items: List<AddressCategory>) =
        ListPopupWindow(requireContext(), null, com.razorpay.R.attr.listPopupWindowStyle).apply {
            this.anchorView = binding.tilAddressTitle
            this.setAdapter(
                ArrayAdapter(
                    requireContext(),
                    R.layout.list_popup_text_item,
                    items.map { it.name }
                )
            )
            this.setOnItemClickListener { _, _, position, _ ->
                binding.etAddressTitle.setText(items.getOrNull(position)?.name)
                this.dismiss()
            }

            this.setOnDismissListener {
                context?.let { context ->
                    AnimationUtils.loadAnimation(context, R.anim.rotate_arrow_close)?.let {
                        _binding?.ivCaretAddressTitle?.startAnimation(it)
                    }
                }
            }
        }

    private fun initSpAddressTitle() {
        val onClickListener = View.OnClickListener {
            // peekContent reads the categories without marking the event handled. No value yet
            // gives an empty popup.
            val categoriesEvent = deliveryAddressViewModel.addressCategoriesSuccess.value
            val categories = categoriesEvent?.peekContent() ?: emptyList()

            getAddressTitlePopupWindow(categories).show()

            AnimationUtils.loadAnimation(requireContext(), R.anim.rotate_arrow_open)?.let {
                binding.ivCaretAddressTitle.startAnimation(it)
            }
        }
        binding.etAddressTitle.setOnClickListener(onClickListener)
        binding.tilAddressTitle.setOnClickListener(onClickListener)
        binding.ivCaretAddressTitle.setOnClickListener(onClickListener)
        // Requests the categories once per view creation. They arrive in addressCategoriesSuccess.
        deliveryAddressViewModel.getAddressCategory()
    }


    private fun initViews() {
        // Pads the bottom by the system-bar inset even while the bars are hidden, so the buttons
        // keep their clearance.
        ViewCompat.setOnApplyWindowInsetsListener(binding.container) { v, insets ->
            val systemBarsInsets = insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, systemBarsInsets.bottom)
            insets
        }
        // Each field pushes its text to the model through its callback, so submit works from the
        // model's copy.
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
        binding.tilPhoneNo.handleHintPosition {
            // Sends the code selected at the moment of the edit. Changing only the spinner does
            // not call updatePhoneNo here.
            deliveryAddressViewModel.updatePhoneNo(it, selectedPhoneCode)
        }
        binding.tilAddress.updateHintPosition(true, false)
        binding.tilAddress.handleHintPosition(true) {
            deliveryAddressViewModel.updateAddressOnly(it)
        }
        binding.btnSubmit.setOnClickListener {
            // Only the default-switch state is passed. Missing-field and invalid-value results
            // come back through the observers in initObservers.
            deliveryAddressViewModel.submitAddress(binding.swDefaultAddress.isChecked)
        }
        binding.btnCancel.setOnClickListener {
            // Choosing yes leaves the form through popBackStack without calling the model.
            ViewUtils.showPrompt(
                requireActivity(),
                getString(R.string.teleconsult_add_address_cancel_title),
                getString(R.string.teleconsult_add_address_cancel_message),
                R.string.btn_no,
                R.string.btn_yes
            ) { _, _ ->
                popBackStack()
            }
        }
    }
}
