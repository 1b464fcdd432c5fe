/*
 * Shows a doctor's profile text fields as one tab of the chat doctor-profile screen, reading data
 * from a view model shared across the chatDoctorProfileFragment navigation graph. The view binding
 * exists only between onCreateView and onDestroyView. In between, onViewCreated collects non-null
 * profile data and passes each value to bindProfileTab, which shows or hides each title and
 * description pair.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.chat.doctorProfile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navGraphViewModels
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.TabDoctorProfileNewBinding
import com.lantedor.bookdoc.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class ProfileTabFragment : BaseNavFragmentWithDagger() {
    private var _binding: TabDoctorProfileNewBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the nav graph entry, so this tab gets the same view model instance as the parent
     * profile screen.
     */
    private val viewModel: DoctorProfileFragmentViewModel by navGraphViewModels(R.id.chatDoctorProfileFragment) { viewModelFactory }
    override fun getViewModels(): List<BaseViewModel> = listOf(viewModel)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = TabDoctorProfileNewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // flowWithLifecycle pauses collection below STARTED and resumes it afterwards. Null values
        // are filtered out, so nothing is bound before the data arrives.
        lifecycleScope.launch {
            viewModel.successProfileData
                .filterNotNull()
                .flowWithLifecycle(lifecycle)
                .collect { data -> bindProfileTab(data) }
        }

    }

    fun bindProfileTab(doctorChatProfile: DoctorProfileData) {
        with(binding) {
            doctorChatProfile.summaryText.showTitleAndDescriptionOrHide(tvSummaryTitle, tvSummaryDescription)
            doctorChatProfile.educationText.showTitleAndDescriptionOrHide(tvEducationTitle, tvEducationDescription)
            doctorChatProfile.languagesText.showTitleAndDescriptionOrHide(tvLanguagesTitle, tvLanguagesDescription)
            doctorChatProfile.qualificationsText.showTitleAndDescriptionOrHide(tvQualificationsTitle, tvQualificationsDescription)
            doctorChatProfile.mrn.showTitleAndDescriptionOrHide(tvMRNTitle, tvMRNDescription)
            doctorChatProfile.nsr.showTitleAndDescriptionOrHide(tvNSRNTitle, tvNSRNDescription)

            // if all of the following textviews are gone, hide credentials tv
            if (tvQualificationsDescription.visibility == View.GONE &&
                tvMRNDescription.visibility == View.GONE &&
                tvNSRNTitle.visibility == View.GONE
            ) {
                // A title and its description always get the same visibility, so checking
                // tvNSRNTitle gives the same result as checking tvNSRNDescription.
                tvCredentialsTitle.visibility = View.GONE
            }
        }
    }

    private fun String?.showTitleAndDescriptionOrHide(titleView: View, descriptionView: TextView) {
        // Null, "" and "  " hide both views. "English" shows both views and sets it as the
        // description text.
        val visibility = if (this.isNullOrBlank()) View.GONE else View.VISIBLE
        titleView.visibility = visibility
        descriptionView.visibility = visibility
        descriptionView.text = this
    }

}
