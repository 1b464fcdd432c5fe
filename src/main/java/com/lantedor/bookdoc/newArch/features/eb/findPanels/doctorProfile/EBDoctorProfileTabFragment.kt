/*
 * Fills the profile tab with a doctor's summary, education, languages, qualifications and two
 * registration numbers. For each one, onViewCreated passes the text and its title and description
 * views to showTitleAndDescriptionOrHide. That helper shows both views with the text, or hides
 * both when the text is null or blank. The credentials heading is checked only after all those
 * calls, because it depends on the visibility they set.
 */
package com.lantedor.bookdoc.newArch.features.eb.findPanels.doctorProfile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.lantedor.bookdoc.databinding.TabEbDoctorProfileBinding
import com.lantedor.bookdoc.oldArch.common.model.DoctorProfile

private const val ARG_PARAM1 = "DOCTOR_PROFILE_BUNDLE"

class EBDoctorProfileTabFragment : Fragment() {

    //Private Fields
    private var _binding: TabEbDoctorProfileBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    private lateinit var doctorProfile: DoctorProfile

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = TabEbDoctorProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The arguments must hold a DoctorProfile under ARG_PARAM1, or the cast throws. Below,
        // languages turn commas into line breaks, so "English,Malay" shows on two lines, and
        // education and qualification names are joined with spaces.
        doctorProfile = arguments?.getSerializable(ARG_PARAM1) as DoctorProfile

        // Overview
        showTitleAndDescriptionOrHide(doctorProfile.summary, binding.tvSummaryTitle, binding.tvSummaryDescription)

        // Education
        showTitleAndDescriptionOrHide(
            doctorProfile.educations?.joinToString(" ") { it.name },
            binding.tvEducationTitle, binding.tvEducationDescription
        )

        // Language
        showTitleAndDescriptionOrHide(
            doctorProfile.languages?.replace(',', '\n'),
            binding.tvLanguagesTitle, binding.tvLanguagesDescription
        )
        // Qualification

        showTitleAndDescriptionOrHide(
            doctorProfile.qualifications?.joinToString(" ") { it.name },
            binding.tvQualificationsTitle, binding.tvQualificationsDescription
        )

        // MCR
        showTitleAndDescriptionOrHide(
            doctorProfile.mmc, binding.tvMRNTitle, binding.tvMRNDescription
        )
        // NSR
        showTitleAndDescriptionOrHide(
            doctorProfile.nsr, binding.tvNSRNTitle, binding.tvNSRNDescription
        )

        // Hide Credential title
        if (binding.tvQualificationsDescription.visibility == View.GONE &&
            binding.tvMRNDescription.visibility == View.GONE &&
            binding.tvNSRNTitle.visibility == View.GONE
        ) {
            // The helper always gives a title and its description the same visibility, so checking
            // tvNSRNTitle equals checking its description. With empty qualifications but a set
            // mmc, the heading stays visible.
            binding.tvCredentialsTitle.visibility = View.GONE
        }
    }

    /**
     * The title may be any View, and only the description must be a TextView to receive the text.
     */
    private fun showTitleAndDescriptionOrHide(
        text: String?, titleView: android.view.View, descriptionView: android.widget.TextView
    ) {
        // A null list from the ?. chains or blank text such as "  " hides the section, so an empty
        // body is never shown.
        if (text.isNullOrBlank()) {
            titleView.visibility = android.view.View.GONE
            descriptionView.visibility = android.view.View.GONE
        } else {
            titleView.visibility = android.view.View.VISIBLE
            descriptionView.visibility = android.view.View.VISIBLE
            descriptionView.text = text
        }
    }
}
