/*
 * Shows the user's delivery addresses, lets them pick, add or edit one, and continues with the
 * chosen address. Addresses are refetched from DeliveryAddressViewModel on each resume. One
 * collector on the fetch result decides which address is selected. A second collector on
 * currentAddress re-marks the shown list whenever the selection changes, including taps relayed
 * from the adapter. On Next, the selection is either returned to the previous back-stack entry or
 * passed forward to the next destination, depending on the fragment arguments.
 */
package com.lantedor.newArch.features.newChallengeDetails.wamm.delivery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.lantedor.R
import com.lantedor.databinding.FragmentAddressListBinding
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.adapters.DeliveryAddressAdapter
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newChallengeDetails.BaseChallengeDetailsFragment
import com.lantedor.newArch.features.teleconsult.deliveryaddress.DeliveryAddressViewModel
import com.lantedor.newArch.models.address.Address
import com.lantedor.newArch.utils.navigateSafe
import com.lantedor.newArch.utils.strongPopBack
import com.lantedor.oldArch.common.utils.ViewUtils
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class AddressListFragment : BaseChallengeDetailsFragment() {

    private var _binding: FragmentAddressListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding: FragmentAddressListBinding get() = _binding!!

    /**
     * Lazy so requireContext runs only once the fragment is attached. The first callback writes
     * the tapped address into the view model, which the currentAddress collector turns into a
     * re-marked list. The second callback opens the editor with that address.
     */
    private val adapter: DeliveryAddressAdapter by lazy {
        DeliveryAddressAdapter(
            requireContext(),
            { deliveryAddressViewModel.setAddress(it) },
            { address: Address ->
                navController?.navigateSafe(
                    R.id.action_deliveryAddressFragment_to_addEditAddressFragment,
                    bundleOf("EXTRA_ADDRESS" to address)
                )
            }
        )
    }
    private val deliveryAddressViewModel: DeliveryAddressViewModel by viewModels()

    override val isColoredToolbar: Boolean = true
    override val isToolbarActivityHandled: Boolean = true
    override val viewModels: List<BaseViewModel>
        get() = listOf(deliveryAddressViewModel)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAddressListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference keeps the fragment from holding the destroyed view hierarchy
        // while it sits on the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initToolbar()
        initViews()
        initRvAddresses()
        initObservers()
    }

    private fun initToolbar() {
        // Only the bottom padding follows the system bar inset. It is read ignoring visibility, so
        // the padding stays even when the bars are hidden. The insets are returned unconsumed so
        // child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBarsInsets = insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())

            val bottomPadding = systemBarsInsets.bottom

            v.setPadding(
                v.paddingLeft,
                v.paddingTop,
                v.paddingRight,
                bottomPadding
            )

            insets
        }
    }

    override fun onResume() {
        super.onResume()

        // Refetching on every resume makes addresses added or edited on the editor screen appear
        // when the user comes back.
        deliveryAddressViewModel.getAddresses()
    }

    private fun initRvAddresses() {
        binding.rvAddresses.adapter = adapter
    }

    private fun initObservers() {
        lifecycleScope.launch {
            // filterNotNull skips the empty starting value, and flowWithLifecycle pauses
            // collection while the fragment is below STARTED.
            deliveryAddressViewModel.getAddresses
                .filterNotNull()
                .flowWithLifecycle(lifecycle)
                .collect {
                    when (it) {
                        is Resource.Loading -> {
                            showProgress()
                        }
                        is Resource.Success -> {
                            hideProgress()

                            // A Success with null data changes neither the list nor the selection.
                            it.data?.run {

                                // Keep the current selection if it is still listed; otherwise preselect by id,
                                // then by full address, else the default or the first address
                                val selectedAddressID = arguments?.getInt("EXTRA_EDIT_SELECTED_ADDRESS_ID") ?: 0
                                val selectedAddressFullAddress = arguments?.getString("EXTRA_EDIT_ADDRESS_BY_FULL_ADDRESS") ?: ""
                                // Priority: the current selection if it is still in the fetched
                                // list, then the id argument, then the full-address argument.
                                // Without a full address, it falls back to the default address,
                                // then the first one. Example: current id 5 is absent and the
                                // argument id is 3, so address 3 is chosen. A missing id argument
                                // becomes 0. An empty list yields null.
                                val selectedAddress = deliveryAddressViewModel.currentAddress.value
                                    ?.let { current -> firstOrNull { it.id == current.id } }
                                    ?: firstOrNull { it.id == selectedAddressID }
                                    ?: if (selectedAddressFullAddress.isNotEmpty()) {
                                        firstOrNull { it.fullAddress == selectedAddressFullAddress }
                                    } else {
                                        firstOrNull { it.isDefault == true } ?: firstOrNull()
                                    }

                                // May set null for an empty list; this also fires the
                                // currentAddress collector, which redraws the list the same way.
                                deliveryAddressViewModel.setAddress(selectedAddress)

                                // isDefault doubles as the on-screen selection mark, applied to
                                // copies only. Example: for ids [1,2,3] with 2 selected, item 2
                                // shows isDefault true, and the others keep their own flags.
                                adapter.submitList(
                                    selectedAddress?.let {
                                        map {
                                            if (it.id == selectedAddress.id) {
                                                it.copy(isDefault = true)
                                            } else {
                                                it
                                            }
                                        }
                                    } ?: this
                                )
                            }
                        }
                        is Resource.Failure -> {
                            hideProgress()
                        }
                    }
                }
        }

        lifecycleScope.launch {
            // Re-marks the most recent fetched list on every selection change. Nothing happens
            // unless the last fetch result is a Success with data.
            deliveryAddressViewModel.currentAddress
                .flowWithLifecycle(lifecycle)
                .collect { currentAddress ->
                    (deliveryAddressViewModel.getAddresses.value as? Resource.Success)?.data?.let {
                        adapter.submitList(
                            if (currentAddress != null) {
                                it.map { address ->
                                    if (address.id == currentAddress.id) {
                                        address.copy(isDefault = true)
                                    } else {
                                        address
                                    }
                                }
                            } else {
                                it
                            }
                        )
                    }
                }
        }
    }

    private fun initViews() {
        binding.flAddAddress.setOnClickListener {
            navController?.navigateSafe(R.id.action_deliveryAddressFragment_to_addEditAddressFragment)
        }

        binding.btnCancel.setOnClickListener {
            navController?.strongPopBack(activity)
        }

        binding.btnNext.setOnClickListener {
            validateAddress()
        }
    }

    private fun validateAddress() {
        // Next stays blocked behind an alert until an address is selected; dismissing the alert
        // does nothing else.
        if (deliveryAddressViewModel.currentAddress.value == null) {
            ViewUtils.showAlert(
                requireContext(),
                getString(R.string.teleconsult_error_no_address)
            ) { _, _ -> }
        } else {
            navigateAhead()
        }
    }

    private fun navigateAhead() {
        val currentAddress = deliveryAddressViewModel.currentAddress.value
        // Edit mode hands the result back. It must be stored in the previous entry's
        // savedStateHandle before popping, so the previous screen can read it on return.
        if (arguments?.getBoolean("EXTRA_EDIT_ADDRESS", false) == true) {
            navController?.apply {
                previousBackStackEntry
                    ?.savedStateHandle
                    ?.set("com.lantedor.newArch.features.teleconsult.deliveryaddress.EXTRA_ADDRESS_RESULT", currentAddress)
            }
            navController?.popBackStack()
        } else {
            // A missing or non-positive destination argument falls back to the confirmation
            // action. For example, 0 leads to the confirmation screen, while any positive id is
            // used as given.
            val navigateTo = (arguments?.getInt("EXTRA_NAVIGATE_TO") ?: 0).takeIf { it > 0 }
                ?: R.id.action_deliveryAddressFragment_to_wammConfirmationFragment
            navController?.navigateSafe(
                navigateTo,
                bundleOf("com.lantedor.newArch.features.teleconsult.deliveryaddress.EXTRA_ADDRESS_RESULT" to currentAddress)
            )
        }
    }
}
