/*
 * Lets the user edit the delivery recipient of an e-prescription, filling the form from the
 * selected address held by the shared PrescriptionViewModel. onViewCreated sets up the phone-code
 * and state spinners, then collects selectedAddress and fills each field, splitting a stored phone
 * number into a country code and a local part by matching it against the phone_codes resource.
 * onStart takes over the host ChatMainActivity's toolbar: it hides download and share and shows a
 * save action that writes the name and phone back and pops this screen. onStop detaches that
 * action and turns download and share back on once a non-blank prescription URL is available.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.lantedor.bookdoc.BookDocApp
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentMedicineDeliveryEditRecipientBinding
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.teleconsult.chat.ChatMainActivity
import com.lantedor.bookdoc.newArch.features.teleconsult.deliveryaddress.StateSpinnerAdapter
import com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.viewmodels.PrescriptionViewModel
import com.lantedor.bookdoc.newArch.utils.CountryFlags
import com.lantedor.bookdoc.newArch.utils.NavigationUtils
import com.lantedor.bookdoc.newArch.utils.handleHintPosition
import com.lantedor.bookdoc.newArch.utils.updateHintPosition
import com.lantedor.bookdoc.oldArch.signup.PhoneCodeSpinnerAdapter
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

class MedicineDeliveryEditRecipientFragment : BaseEPrescriptionFragment() {
    companion object {
        private const val TAG = "MedicineDeliveryEditRecipientFragment"
    }
    private var _binding: FragmentMedicineDeliveryEditRecipientBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    lateinit var statesAdapter: StateSpinnerAdapter
    lateinit var phoneCodeAdapter: PhoneCodeSpinnerAdapter
    /**
     * The text before the first comma of a phone_codes entry, set both by the spinner and by
     * prefix matching; it is checked against "+$phone", so it includes the plus sign.
     */
    var selectedPhoneCode: String? = null

    /**
     * Scoped to the erx_navigation graph, so other destinations in that graph see the same
     * selected address.
     */
    private val viewModel: PrescriptionViewModel by navGraphViewModels(R.id.erx_navigation) { viewModelFactory }

    override val viewModels: List<BaseViewModel>
        get() = listOf(viewModel)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMedicineDeliveryEditRecipientBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // A hard cast, so hosting this fragment in any other activity throws here; onStop uses a
        // safe cast instead.
        val activity = activity as ChatMainActivity
        activity.toggleDownloadMenu(false)
        activity.toggleShareMenu(false)
        activity.toolbar?.tvSave?.run {
            visibility = View.VISIBLE
            setOnClickListener {
                // The copy only happens when an address is already selected, and a null address
                // stays null. For example, code "+60" and typed "123456789" are stored as
                // "60123456789".
                viewModel.updateSelectedAddress { selectedAddress ->
                    selectedAddress?.copy(
                        name = binding.etFullName.text.toString(),
                        phoneNumber = "${selectedPhoneCode?.replace("+", "")}${binding.etPhoneNo.text}"
                    )
                }
                // Pops right after the update call, without waiting on anything it starts.
                findNavController().popBackStack()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        (activity as? ChatMainActivity)?.toolbar?.tvSave?.setOnClickListener(null)
        // Launched in lifecycleScope and not tied to STARTED, so it keeps waiting after stop until
        // a URL arrives or the view model is gone.
        lifecycleScope.launch {
            // The null and blank URLs are dropped, so the menus stay off until a usable URL
            // exists.
            viewModel.prescriptionDetailsState
                .map { it?.prescription?.prescriptionUrl }
                .transform { if (!it.isNullOrBlank()) emit(it) }
                .collectLatest { url ->
                    val activity = activity as? ChatMainActivity
                    activity?.run {
                        toggleDownloadMenu(true) {
                            NavigationUtils.navigateToExternalWeb(this, url)
                        }
                        toggleShareMenu(true) {
                            val intent = Intent(Intent.ACTION_SEND)
                            intent.type = "text/plain"
                            intent.putExtra(Intent.EXTRA_TEXT, url)
                            startActivity(Intent.createChooser(intent, "Share Prescription"))
                        }
                        // Hides save again, undoing what onStart showed.
                        toolbar?.tvSave?.visibility = View.GONE
                    }
                    // Stop collecting once the menus have been set up for the first URL
                    cancel()
                }
        }
    }

    override fun onResume() {
        super.onResume()
        setToolbarColor(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initSpPhoneCode()
        initSpCity()

        // Passes the current selected address back through updateSelectedAddress before the
        // collector below starts.
        viewModel.updateSelectedAddress { viewModel.selectedAddress.value }
        lifecycleScope.launch {
            // flowWithLifecycle pauses collection while stopped and restarts it on start, and each
            // emission overwrites whatever the user has typed.
            viewModel.selectedAddress.flowWithLifecycle(lifecycle).collect { selectedAddress ->
                val user by lazy { BookDocApp.user }
                (selectedAddress?.name ?: user?.fullName ?: "").takeIf { it.isNotEmpty() }?.let {
                    // Falls back to the logged-in user's name; an empty result leaves the field as
                    // it is.
                    binding.etFullName.setText(it)
                }
                (selectedAddress?.phoneNumber ?: user?.phone ?: "").takeIf { it.isNotEmpty() }?.let { phone ->
                    "+$phone".run {
                        // Each entry whose code prefixes "+$phone" sets selectedPhoneCode and the
                        // spinner. Entries run in descending code length, so the last one applied
                        // is the shortest matching code.
                        val phoneCodes = resources.getStringArray(R.array.phone_codes)
                        phoneCodes.sortedByDescending { it.split(",")[0].length }.forEach {
                            it.split(",").run {
                                if (startsWith(this[0])) {
                                    selectedPhoneCode = this[0]
                                    binding.spPhoneCode.setSelection(
                                        phoneCodeAdapter.getDefaultPosition(it, null)
                                    )
                                }
                            }
                        }
                        // For example, "60123456789" becomes "+60123456789", and with "+60"
                        // matched the field shows "123456789". If nothing matched,
                        // selectedPhoneCode keeps its earlier value.
                        binding.etPhoneNo.setText(
                            replaceFirst(selectedPhoneCode ?: "", "")
                        )
                    }
                }
                selectedAddress?.city.takeIf { !it.isNullOrEmpty() }?.let {
                    binding.etCity.setText(it)
                }
                selectedAddress?.state.takeIf { !it.isNullOrEmpty() }?.let {
                    // Looks up the state by exact string in the states array.
                    binding.spState.setSelection(
                        statesAdapter.items.indexOf(it)
                    )
                }
                selectedAddress?.postCode.takeIf { !it.isNullOrEmpty() }?.let {
                    binding.etPostalCode.setText(it)
                }
                // The address is preferred over fullAddress. Unit "12A" with address "Jalan X"
                // shows as "12A Jalan X".
                with(selectedAddress?.address ?: selectedAddress?.fullAddress ?: "") {
                    selectedAddress?.unitNumber.takeIf { !it.isNullOrEmpty() }?.let {
                        binding.etAddress.setText("$it $this")
                    } ?: run {
                        binding.etAddress.setText(this)
                    }
                }
            }
        }
        binding.tilFullName.handleHintPosition { }
        binding.tilCity.handleHintPosition { }
        binding.tilState.handleHintPosition { }
        binding.tilPostalCode.handleHintPosition { }
        binding.tilPhoneNo.handleHintPosition { }
        // Only this field gets a callback, and its string is copied into the address of the
        // selected address.
        binding.tilAddress.run {
            updateHintPosition(true, false)
            handleHintPosition(true) {
                viewModel.updateSelectedAddress { selectedAddress ->
                    selectedAddress?.copy(address = it)
                }
            }
        }
    }

    /**
     * Fills the state spinner from the states array and mirrors each choice into etState, which
     * opens the spinner when tapped. It starts at position 15 before any saved state is applied.
     */
    private fun initSpCity() {
        statesAdapter = StateSpinnerAdapter(
            requireActivity(),
            resources.getStringArray(R.array.states))
        with(binding.spState) {
            adapter = statesAdapter
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    statesAdapter.getItem(position).let {
                        // A null or empty item leaves etState unchanged.
                        if (!(it?.isNullOrEmpty() ?: true)) {
                            binding.etState.setText(statesAdapter.getItem(position))
                        }
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        }
        binding.etState.setOnClickListener {
            binding.spState.performClick()
        }
        binding.spState.setSelection(15)
    }

    /**
     * The default comes from the COUNTRY_CODE preference, or "my" if it is unset. This runs before
     * the address collector, so a code matched from a stored phone replaces it.
     */
    private fun initSpPhoneCode() {
        phoneCodeAdapter = PhoneCodeSpinnerAdapter(requireActivity())
        with (binding.spPhoneCode) {
            adapter = phoneCodeAdapter
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    phoneCodeAdapter.getItem(position)?.let { showSelectedPhoneCode(it) }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
            val countryCode = BookDocApp.getSharedPreferences()
                .getString("COUNTRY_CODE", "my")
            // This selection fires onItemSelected, which sets selectedPhoneCode and the label
            // through showSelectedPhoneCode.
            setSelection(phoneCodeAdapter.getDefaultPosition(null, countryCode))
        }
        binding.tvPhoneCode.setOnClickListener {
            binding.spPhoneCode.performClick()
        }
    }

    /**
     * Expects "code,country" entries. For example, "+60,my" sets the code to "+60" and shows the
     * flag for "my". An entry without a comma throws at this[1].
     */
    private fun showSelectedPhoneCode(item: String) {
        item.split(",").run {
            val country = this[1]
            selectedPhoneCode = get(0)
            val phoneCodeFlag = CountryFlags.getCountryFlagByCountryCode(country)
            binding.tvPhoneCode.text = "$phoneCodeFlag $selectedPhoneCode"
        }
    }
}
