/*
 * Fills the doctor profile tab with title and description pairs: summary, education, languages,
 * qualifications and two registration numbers. Each pair goes through
 * showTitleAndDescriptionOrHide, which hides both views when the text is null or blank. After
 * that, the credentials heading is hidden when the qualification, MMC and NSR views are all gone,
 * so that check must come after the calls that set them.
 */
package com.lantedor.newArch.features.eb.findPanels.doctorProfile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.lantedor.databinding.TabEbDoctorProfileBinding
import com.lantedor.oldArch.common.model.AppointmentDoctorProfile

class EBDoctorProfileTabFragment : Fragment() {
    private var _binding : TabEbDoctorProfileBinding? =null
    private val binding get() : TabEbDoctorProfileBinding = _binding!!

    private lateinit var doctorProfile : AppointmentDoctorProfile

    override fun onCreateView(
        inflater : LayoutInflater, container : ViewGroup?,
        savedInstanceState : Bundle? ) : View? {
        _binding = TabEbDoctorProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view : View, savedInstanceState: Bundle?){
        super.onViewCreated(view, savedInstanceState)
        doctorProfile = arguments?.getSerializable("DOCTOR_PROFILE_BUNDLE") as AppointmentDoctorProfile

        showTitleAndDescriptionOrHide(
            doctorProfile.summary,
            binding.tvSummaryTitle,
            binding.tvSummaryDescription);

        // All education names are joined with single spaces, so "MBBS" and "MD" give "MBBS MD". A
        // null or empty list gives null, which hides the pair.
        val educations : String? = if(doctorProfile.educations.isNullOrEmpty()){
            null
        } else {
            doctorProfile.educations.filter{
                // every entry is kept, verified or not
                it.isVerified
                true
            }.map { it.name }.toList().joinToString(" ")
        }
        showTitleAndDescriptionOrHide(
            educations,
            binding.tvEducationTitle,
            binding.tvEducationDescription)

        // Commas become line breaks, so "English,Malay" shows on two lines, and any space after a
        // comma stays at the start of the next line.
        showTitleAndDescriptionOrHide(
            doctorProfile.languages?.replace(',', '\n'),
            binding.tvLanguagesTitle,
            binding.tvLanguagesDescription)

        // Qualifications are joined the same way as educations.
        var specialities : String? = if(doctorProfile.qualifications.isNullOrEmpty()){
            null
        } else {
            doctorProfile.qualifications.filter{
                // every entry is kept, verified or not
                it.isVerified
                true
            }.map {it.name }.toList().joinToString(" ")
        }
        showTitleAndDescriptionOrHide(
            specialities,
            binding.tvQualificationsTitle,
            binding.tvQualificationsDescription)

        showTitleAndDescriptionOrHide(doctorProfile.mmc,
            binding.tvMRNTitle, binding.tvMRNDescription)
        showTitleAndDescriptionOrHide(doctorProfile.nsr,
            binding.tvNSRNTitle, binding.tvNSRNDescription)

        // This reads the visibility set by the calls above. The NSR pair is checked by its title,
        // which showTitleAndDescriptionOrHide always sets to the same state as its description.
        if (binding.tvQualificationsDescription.visibility == View.GONE
            && binding.tvMRNDescription.visibility == View.GONE
            && binding.tvNSRNTitle.visibility == View.GONE) {
            binding.tvCredentialsTitle.visibility = View.GONE
        }
    }


    /**
     * A whitespace-only text such as "  " also hides the pair, because isNullOrBlank treats it as
     * blank.
     */
    private fun showTitleAndDescriptionOrHide(text : String?, titleView: View, descriptionView: TextView) {
        if (text.isNullOrBlank()) {
            titleView.visibility = View.GONE
            descriptionView.visibility = View.GONE
        } else {
            titleView.visibility = View.VISIBLE
            descriptionView.visibility = View.VISIBLE
            descriptionView.text = text
        }
    }
}
