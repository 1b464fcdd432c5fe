/*
 * Shows one passport entry from its navigation arguments, either a Stamp with a steps goal or a
 * CountryX country checkpoint. initLayout reads each argument key on its own and fills the shared
 * title, points, icon and last-visit views through the matching method. It then wires the dismiss
 * button to go back up the stack. A visit time is parsed as a UTC timestamp by getDateFormat
 * before it is formatted for display.
 */
package com.lantedor.newArch.features.atw.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lantedor.R
import com.lantedor.databinding.FragmentMyPassportDetailsBinding
import com.lantedor.newArch.features.atw.models.CountryX
import com.lantedor.newArch.features.atw.models.Stamp
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.utils.loadImageUsingGlide
import com.lantedor.oldArch.common.utils.DateTimeUtilsX
import java.text.SimpleDateFormat
import java.util.TimeZone

class MyPassportFragmentDetails : BaseNavFragmentWithDagger(R.layout.fragment_my_passport_details) {

    companion object {
        /**
         * These keys must match the ones MyPassportFragment puts in the bundle.
         */
        const val EXTRA_STAMP = "EXTRA_STAMP"
        const val EXTRA_COUNTRYX = "EXTRA_COUNTRYX"
    }

    private var _binding: FragmentMyPassportDetailsBinding? = null
    private val binding get() = _binding!!

    override val viewModels: List<BaseViewModel>
        get() = listOf()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMyPassportDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLayout()
    }

    private fun initLayout() {
        // Both keys are checked; if both were present, the country layout runs second and
        // overwrites the shared views.
        arguments?.getParcelable<Stamp>(EXTRA_STAMP)?.let {
            initStampLayout(it)
        }
        arguments?.getParcelable<CountryX>(EXTRA_COUNTRYX)?.let {
            initCountryStampLayout(it)
        }
        binding.ivDismiss.setOnClickListener {
            navController?.navigateUp()
        }
    }

    private fun initCountryStampLayout(countryX: CountryX) {
        // Country entries have no steps goal, so the steps line is hidden.
        binding.tvSteps.visibility = View.GONE
        binding.tvPoints.text = getString(R.string.atw_points, countryX.points)
        binding.tvStampCompleted.text = getString(R.string.country_checkpoint_completed)
        binding.ivStampIcon.loadImageUsingGlide(countryX.flag)
        binding.tvStampTitle.text = countryX.name
        // The last-visit rows are only ever made visible here; with a null visitedAt their
        // visibility stays as the layout sets it.
        if (countryX.visitedAt != null) {
            binding.tvLastVisit.visibility = View.VISIBLE
            binding.tvLastVisitTitle.visibility = View.VISIBLE
            // parse throws ParseException if visitedAt does not match the pattern from
            // getDateFormat.
            binding.tvLastVisit.text = DateTimeUtilsX.formatDateIntoString(getDateFormat().parse(countryX.visitedAt), "dd MMMM yyyy, HH:mm")
        }
    }

    private fun initStampLayout(stamp: Stamp) {
        // Set visible explicitly, mirroring the country layout that hides it.
        binding.tvSteps.visibility = View.VISIBLE
        binding.tvSteps.text = getString(R.string.atw_steps, stamp.goal)
        binding.tvPoints.text = getString(R.string.atw_points, stamp.points)
        binding.tvStampCompleted.text = getString(R.string.checkpoint_completed)
        binding.ivStampIcon.loadImageUsingGlide(stamp.stamp)
        binding.tvStampTitle.text = stamp.name
        if (stamp.visitedAt != null) {
            binding.tvLastVisit.visibility = View.VISIBLE
            binding.tvLastVisitTitle.visibility = View.VISIBLE
            binding.tvLastVisit.text = DateTimeUtilsX.formatDateIntoString(getDateFormat().parse(stamp.visitedAt), "dd MMMM yyyy, HH:mm")
        }
    }

    /**
     * Builds a new formatter on each call; the pattern expects a literal T and milliseconds, and
     * the UTC zone makes the parsed instant independent of the device time zone.
     */
    private fun getDateFormat() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS").apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }
}
