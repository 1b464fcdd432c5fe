/*
 * Lets the user edit the delivery recipient's name, phone, city, state, postcode and street
 * address in the selected address held by a PrescriptionViewModel shared across the erx_navigation
 * graph. onViewCreated sets up both spinners, then collects selectedAddress and fills the fields
 * from each Success. Name and phone are filled only once per view, guarded by recipientFilled,
 * which onDestroyView resets. onStart turns the host activity's save button into the commit
 * action, which writes name and phone back and pops the screen. onStop detaches that button and
 * restores the download and share menus once a non-blank prescription URL is available.
 */
package com.lantedor.newArch.features.teleconsult.eprescription.ui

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
import com.lantedor.BookDocApp
import com.lantedor.R
import com.lantedor.databinding.FragmentMedicineDeliveryEditRecipientBinding
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.teleconsult.chat.ChatMainActivity
import com.lantedor.newArch.features.teleconsult.deliveryaddress.StateSpinnerAdapter
import com.lantedor.newArch.features.teleconsult.eprescription.viewmodels.PrescriptionViewModel
import com.lantedor.newArch.utils.CountryFlags
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.newArch.utils.handleHintPosition
import com.lantedor.newArch.utils.updateHintPosition
import com.lantedor.oldArch.common.model.User
import com.lantedor.oldArch.signup.PhoneCodeSpinnerAdapter
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

class MedicineDeliveryEditRecipientFragment : BaseEPrescriptionFragment() {
    private var _binding: FragmentMedicineDeliveryEditRecipientBinding? = null
    /**
     * Non-null view of _binding; it throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the erx_navigation graph, so the edited address outlives this fragment and is seen
     * by the screen it pops back to.
     */
    private val viewModel: PrescriptionViewModel by navGraphViewModels(R.id.erx_navigation) { viewModelFactory }
    override val viewModels: List<BaseViewModel> get() = listOf(viewModel)

    companion object {
        private const val TAG = "MedicineDeliveryEditRecipientFragment"
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMedicineDeliveryEditRecipientBinding.inflate(
            inflater, container, false
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // Reset so a recreated view fills name and phone from selectedAddress again.
        recipientFilled = false
    }

    override fun onStart() {
        super.onStart()
        (activity as ChatMainActivity).apply {
            toggleDownloadMenu(false)
            toggleShareMenu(false)
            // Inside this apply, binding means the activity's nullable binding, so the fragment's
            // own binding is reached through the qualified this@ form below.
            binding?.tvSave?.apply {
                visibility = View.VISIBLE
                setOnClickListener {
                    // Builds the phone as the selected code without "+" followed by the typed
                    // digits, e.g. "+60" and "123456789" give "60123456789". A null address stays
                    // null. The screen pops right after the update is requested.
                    this@MedicineDeliveryEditRecipientFragment.viewModel.updateSelectedAddress { address ->
                        address?.copy(
                            name = this@MedicineDeliveryEditRecipientFragment.binding.etFullName.text.toString(),
                            phoneNumber = selectedPhoneCode?.run { replace("+", "") }.orEmpty() + this@MedicineDeliveryEditRecipientFragment.binding.etPhoneNo.text
                        )
                    }
                    findNavController().popBackStack()
                }
            }
        }
    }

    override fun onStop() {
        (activity as? ChatMainActivity)?.binding?.tvSave?.setOnClickListener(null)
        // lifecycleScope outlives onStop, so this waits for the first non-blank prescription URL
        // even after the screen is gone. cancel() then ends the launched job, so the menus are set
        // up only once.
        lifecycleScope.launch {
            viewModel.prescriptionDetailsState.map { it?.prescription?.prescriptionUrl }
                .transform { url -> if (!url.isNullOrBlank()) emit(url) }
                .collectLatest { prescriptionUrl ->
                    (activity as? ChatMainActivity)?.apply {
                        toggleDownloadMenu(true) {
                            NavigationUtils.navigateToExternalWeb(this, prescriptionUrl)
                        }
                        toggleShareMenu(true) {
                            val shareIntent = Intent().apply {
                                action = Intent.ACTION_SEND
                                type = "text/plain"
                                putExtra(Intent.EXTRA_TEXT, prescriptionUrl)
                            }
                            startActivity(
                                Intent.createChooser(
                                    shareIntent,
                                    "Share Prescription"
                                )
                            )
                        }
                        // Activity binding, so the save button is hidden only after a URL exists.
                        binding?.tvSave?.visibility = View.GONE
                    }
                    cancel()
                }
        }
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        setToolbarColor(true)
    }

    lateinit var phoneCodeAdapter: PhoneCodeSpinnerAdapter
    private var selectedPhoneCode: String? = null
    private var recipientFilled = false
    lateinit var statesAdapter: StateSpinnerAdapter
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both adapters must exist before collection starts, because the collector reads the
        // lateinit phoneCodeAdapter and statesAdapter.
        initSpPhoneCode()
        initSpCity()
        lifecycleScope.launch {
            // flowWithLifecycle collects only while the view's lifecycle is at least STARTED, and
            // restarts collection when it returns to that state.
            viewModel.selectedAddress
                .flowWithLifecycle(lifecycle)
                .collect {
                    when (it) {
                        is Resource.Loading -> showProgress()
                        is Resource.Failure -> hideProgress()
                        is Resource.Success -> {
                            hideProgress()
                            val address = it.data
                            // Lazy, so the stored user is read only when the address lacks a name
                            // or phone.
                            val savedUser: User? by lazy { BookDocApp.getUser() }
                            (address?.name ?: savedUser?.fullName ?: "").also {
                                // Once recipientFilled is set, later emissions no longer overwrite
                                // what the user typed.
                                if (it.isNotEmpty() && !recipientFilled)
                                    binding.etFullName.setText(it)
                            }
                            val phoneNo = address?.phoneNumber ?: savedUser?.phone ?: ""
                            if (phoneNo.isNotEmpty() && !recipientFilled) {
                                // Stored numbers lack the "+" that save strips, so it is added
                                // back to match the codes in phone_codes, whose entries have the
                                // form "code,country".
                                val _phoneNo = "+$phoneNo"
                                // Longest codes first so the most specific prefix wins
                                val phoneCodes =
                                    resources.getStringArray(R.array.phone_codes).sortedByDescending { it.split(",")[0].length }
                                for (phoneCode in phoneCodes) {
                                    val phoneCodeList = phoneCode.split(",")
                                    if (_phoneNo.startsWith(phoneCodeList[0])) {
                                        selectedPhoneCode = phoneCodeList[0]
                                        // Moves the spinner to the matched entry; its listener
                                        // then shows that entry's flag and code.
                                        binding.spPhoneCode.setSelection(
                                            phoneCodeAdapter.getDefaultPosition(
                                                phoneCode, null
                                            )
                                        )
                                        break
                                    }
                                }
                                // Strips the matched code, e.g. "+60123456789" with "+60" leaves
                                // "123456789". If nothing matched, selectedPhoneCode keeps the
                                // spinner's earlier value and is removed only if the number
                                // contains it.
                                binding.etPhoneNo.setText(
                                    _phoneNo.replaceFirst(
                                        selectedPhoneCode.orEmpty(),
                                        ""
                                    )
                                )
                            }
                            // Set after the first Success even when name and phone were empty, so
                            // later address updates leave both fields alone.
                            recipientFilled = true
                            address?.city?.run {
                                if (isNotEmpty()) binding.etCity.setText(this)
                            }
                            address?.state?.run {
                                if (isNotEmpty()) {
                                    // Matches the state by exact string equality against the
                                    // spinner's items.
                                    val index = statesAdapter.items.indexOfFirst { it == this }
                                    binding.spState.setSelection(index)
                                }
                            }
                            address?.postCode?.run {
                                if (isNotEmpty()) binding.etPostalCode.setText(this)
                            }
                            (address?.address ?: address?.fullAddress ?: "").also { add ->
                                address?.unitNumber?.let {
                                    if (it.isNotEmpty())
                                        binding.etAddress.setText("$it $add")
                                    else binding.etAddress.setText(add)
                                } ?: run {
                                    binding.etAddress.setText(add)
                                }
                            }
                        }
                    }
                }
        }
        binding.tilFullName.handleHintPosition {
        }
        binding.tilCity.handleHintPosition {
        }
        binding.tilState.handleHintPosition {
        }
        binding.tilPostalCode.handleHintPosition {
        }
        binding.tilPhoneNo.handleHintPosition {
        }
        binding.tilAddress.updateHintPosition(true, false)
        // Only the address field writes its text back into selectedAddress through its callback.
        // That re-emits selectedAddress and refills the other fields, but not name or phone.
        binding.tilAddress.handleHintPosition(unitNo = true) { text ->
            viewModel.updateSelectedAddress {
                it?.copy(address = text)
            }
        }
    }

    /**
     * Configures the state spinner, not a city one. The adapter is also kept in statesAdapter for
     * the address collector.
     */
    private fun initSpCity() {
        val context = requireActivity()
        val adapter = StateSpinnerAdapter(
            context,
            resources.getStringArray(R.array.states)
        )
        statesAdapter = adapter
        binding.spState.adapter = adapter
        // Copies the chosen state into etState, skipping empty entries.
        binding.spState.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?, view: View?, position: Int, id: Long
            ) {
                adapter.getItem(position)?.let {
                    if (it.isNotEmpty())
                        binding.etState.setText(it)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
        // Tapping the text field opens the spinner's dropdown, so the spinner acts as the field's
        // picker.
        binding.etState.setOnClickListener {
            binding.spState.performClick()
        }
        // Initial state selection, which an address with a non-empty state overrides later.
        binding.spState.setSelection(15)
    }

    private fun initSpPhoneCode() {
        phoneCodeAdapter = PhoneCodeSpinnerAdapter(requireActivity())
        binding.spPhoneCode.adapter = phoneCodeAdapter
        binding.spPhoneCode.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?, view: View?, position: Int, id: Long
                ) {
                    phoneCodeAdapter.getItem(position)?.let {
                        showSelectedPhoneCode(it)
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                    // Do nothing
                }
            }
        // The saved country code, defaulting to "my", picks the initial phone code until an
        // address phone number overrides it.
        val defaultCountryCode =
            BookDocApp.getSharedPreferences().getString("COUNTRY_CODE", "my")
        binding.spPhoneCode.setSelection(
            phoneCodeAdapter.getDefaultPosition(
                null, defaultCountryCode
            )
        )
        binding.tvPhoneCode.setOnClickListener {
            binding.spPhoneCode.performClick()
        }
    }

    private fun showSelectedPhoneCode(item: String) {
        // Each item is "code,countryCode". An item without a comma makes this destructuring throw.
        val (code, countryCode) = item.split(",")
        selectedPhoneCode = code
        val flagEmoji = CountryFlags.getCountryFlagByCountryCode(countryCode)
        // Shows the flag followed by the code, e.g. a flag and "+60".
        binding.tvPhoneCode.text = "$flagEmoji $selectedPhoneCode"
    }
}
