/*
 * Shows the location name, address and phone number of a doctor's profile. The fragment reads
 * successProfileData from a view model scoped to the doctor profile nav graph, skips null values,
 * and writes each emission into its view binding, which exists only between onCreateView and
 * onDestroyView.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.chat.doctorProfile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navGraphViewModels
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.TabDoctorProfileLocationBinding
import com.lantedor.bookdoc.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class LocationTabFragment: BaseNavFragmentWithDagger() {
  // Shared with the other profile tabs through the doctor profile nav graph
  private val viewModel: DoctorProfileFragmentViewModel by navGraphViewModels(R.id.chatDoctorProfileFragment) { viewModelFactory }
  private var _binding: TabDoctorProfileLocationBinding? = null
  /**
   * Throws if read before onCreateView or after onDestroyView.
   */
  private val binding get() = _binding!!

  override fun getViewModels() = listOf(viewModel)

  override fun onCreateView(
      inflater: LayoutInflater , container: ViewGroup? , savedInstanceState: Bundle?
  ): View? {
    // Passing false leaves attaching the root to the fragment manager.
    _binding = TabDoctorProfileLocationBinding.inflate(inflater , container , false)
    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Dropping the binding keeps the fragment from holding the destroyed view tree.
    _binding = null
  }

  override fun onViewCreated(view: View , savedInstanceState: Bundle?) {
    super.onViewCreated(view , savedInstanceState)
    // flowWithLifecycle collects only while the fragment is at least STARTED, and restarts
    // collection when it becomes STARTED again.
    lifecycleScope.launch {
      viewModel.successProfileData
          .filterNotNull()
          .flowWithLifecycle(lifecycle)
          .collect {
            binding.run {
              tvLocationTitle.text = it.locationName
              tvLocation.text = it.locationAddress
              tvPhoneNo.text = it.phoneNumber
            }
          }
    }
  }
}
