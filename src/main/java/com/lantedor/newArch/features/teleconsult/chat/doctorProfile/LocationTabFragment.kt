/*
 * Shows a doctor profile's location name, address and phone number, taken from a view model shared
 * across the chatDoctorProfileFragment navigation graph. The binding exists from onCreateView
 * until onDestroyView, and onViewCreated starts the collector that fills it.
 */
package com.lantedor.newArch.features.teleconsult.chat.doctorProfile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navGraphViewModels
import com.lantedor.R
import com.lantedor.databinding.TabDoctorProfileLocationBinding
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class LocationTabFragment : BaseNavFragmentWithDagger() {

    private var _binding: TabDoctorProfileLocationBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, when _binding is null.
     */
    internal val binding get() = _binding!!

    /**
     * Scoped to that graph, so sibling fragments there get this same instance, built by
     * viewModelFactory.
     */
    private val viewModel: DoctorProfileFragmentViewModel by navGraphViewModels(R.id.chatDoctorProfileFragment) { viewModelFactory }

    override val viewModels: List<BaseViewModel> get() = listOf(viewModel)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = TabDoctorProfileLocationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        lifecycleScope.launch {
            // Null values are skipped until a profile arrives, and collection pauses while the
            // lifecycle is below STARTED.
            viewModel.profileLiveData.filterNotNull().flowWithLifecycle(lifecycle).collect { data ->
                binding.tvLocationTitle.text = data.locationName
                binding.tvLocation.text = data.locationAddress
                binding.tvPhoneNo.text = data.phoneNumber
            }
        }
    }
}
