/*
 * Shows a doctor's profile sections in a tab, using profile data from a view model shared across
 * the chatDoctorProfileFragment navigation graph. Once the view exists, the fragment collects the
 * view model's profile flow, skips null values and hands each value to bindProfileTab. That method
 * shows or hides each title/description pair through showTitleAndDescriptionOrHide. It then picks
 * the credentials header's visibility from those results, so the pairs must be set before the
 * header check. The binding exists only between onCreateView and onDestroyView.
 */
package com.lantedor.newArch.features.teleconsult.chat.doctorProfile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navGraphViewModels
import com.lantedor.R
import com.lantedor.databinding.TabDoctorProfileNewBinding
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class ProfileTabFragment : BaseNavFragmentWithDagger() {

    private var _binding: TabDoctorProfileNewBinding? = null
    /**
     * Throws if read outside the onCreateView to onDestroyView window, because _binding is null
     * there.
     */
    private val binding: TabDoctorProfileNewBinding get() = _binding!!

    /**
     * Scoped to the nav graph, so this tab gets the same instance and loaded profile as other
     * destinations in that graph; it is built with the injected viewModelFactory.
     */
    private val viewModel: DoctorProfileFragmentViewModel by navGraphViewModels(
        R.id.chatDoctorProfileFragment
    ) {
        viewModelFactory
    }

    override val viewModels: List<BaseViewModel>
        get() = listOf(viewModel)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = TabDoctorProfileNewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding drops view references, so the fragment does not hold on to a
        // destroyed view.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        lifecycleScope.launch {
            // flowWithLifecycle defaults to STARTED, so collection stops when the fragment stops
            // and restarts later, binding the current value again.
            viewModel.profileLiveData.filterNotNull().flowWithLifecycle(lifecycle)
                .collect {
                    bindProfileTab(it)
                }
        }
    }

    /**
     * Reads binding, so it must only run while the view exists.
     */
    internal fun bindProfileTab(doctorChatProfile: DoctorProfileData) {
        showTitleAndDescriptionOrHide(
            doctorChatProfile.summaryText,
            binding.tvSummaryTitle,
            binding.tvSummaryDescription
        )
        showTitleAndDescriptionOrHide(
            doctorChatProfile.educationText,
            binding.tvEducationTitle,
            binding.tvEducationDescription
        )
        showTitleAndDescriptionOrHide(
            doctorChatProfile.languagesText,
            binding.tvLanguagesTitle,
            binding.tvLanguagesDescription
        )
        showTitleAndDescriptionOrHide(
            doctorChatProfile.qualificationsText,
            binding.tvQualificationsTitle,
            binding.tvQualificationsDescription
        )
        showTitleAndDescriptionOrHide(
            doctorChatProfile.mrn,
            binding.tvMRNTitle,
            binding.tvMRNDescription
        )
        showTitleAndDescriptionOrHide(
            doctorChatProfile.nsr,
            binding.tvNSRNTitle,
            binding.tvNSRNDescription
        )

        // The credentials header is only shown when at least one credential entry is visible
        if (
            binding.tvQualificationsDescription.visibility == View.GONE &&
            binding.tvMRNDescription.visibility == View.GONE &&
            binding.tvNSRNTitle.visibility == View.GONE
        ) {
            binding.tvCredentialsTitle.visibility = View.GONE
        } else {
            binding.tvCredentialsTitle.visibility = View.VISIBLE
        }
    }

    private fun showTitleAndDescriptionOrHide(
        text: String?,
        title: View,
        description: TextView
    ) {
        // Blank counts as absent: text "  " hides both views, just like null.
        if (!text.isNullOrBlank()) {
            title.visibility = View.VISIBLE
            description.visibility = View.VISIBLE
        } else {
            title.visibility = View.GONE
            description.visibility = View.GONE
        }
        // The text is assigned even when the views are hidden, so an earlier value does not stay
        // in the view.
        description.text = text
    }
}
