/*
 * Shows the detail card for one passport checkpoint or country, built only from navigation
 * arguments. onViewCreated calls initLayout, which reads an optional Stamp and an optional
 * CountryX and fills the same views for whichever is present. If both are present, the country
 * values are applied second and overwrite the shared fields. Visit timestamps are parsed as UTC
 * and reformatted for display, and the close icon navigates up.
 */
package com.lantedor.bookdoc.newArch.features.atw.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentMyPassportDetailsBinding
import com.lantedor.bookdoc.newArch.features.atw.models.CountryX
import com.lantedor.bookdoc.newArch.features.atw.models.Stamp
import com.lantedor.bookdoc.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.utils.loadImageUsingGlide
import com.lantedor.bookdoc.oldArch.common.utils.DateTimeUtilsX
import java.util.TimeZone
import java.text.SimpleDateFormat

class MyPassportFragmentDetails
    : BaseNavFragmentWithDagger(
    R.layout.fragment_my_passport_details
) {

    companion object {
        const val EXTRA_STAMP = "EXTRA_STAMP"
        const val EXTRA_COUNTRYX = "EXTRA_COUNTRYX"
    }

    // View binding
    private var _binding: FragmentMyPassportDetailsBinding? = null
    // Valid only between onCreateView and onDestroyView; any access outside that window throws
    // NullPointerException.
    private val binding get() = _binding!!

    // Empty: this screen registers no view models with the base class and works from its arguments
    // alone.
    public override val viewModels: List<BaseViewModel> = listOf()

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
        // A missing key or null value skips that layout, so its views keep their inflated
        // defaults.
        arguments?.getParcelable<Stamp?>(EXTRA_STAMP)?.let { stamp ->
            initStampLayout(stamp)
        }
        arguments?.getParcelable<CountryX?>(EXTRA_COUNTRYX)?.let { countryX ->
            initCountryStampLayout(countryX)
        }

        // navController may be null, in which case the tap does nothing.
        binding.ivDismiss.setOnClickListener {
            // Dismiss fragment
            navController?.navigateUp()
        }
    }

    private fun initCountryStampLayout(countryX: CountryX) {
        binding.apply {
            // Countries have no step goal, so the steps line is hidden here and made visible again
            // only by initStampLayout.
            tvSteps.visibility = View.GONE
            tvPoints.text = getString(R.string.atw_points, countryX.points)
            tvStampCompleted.text = getString(R.string.country_checkpoint_completed)
            ivStampIcon.loadImageUsingGlide(countryX.flag)
            tvStampTitle.text = countryX.name
            // The last-visit rows are only ever made visible, never hidden, so without a timestamp
            // they keep their layout default.
            if (countryX.visitedAt != null) {
                tvLastVisit.visibility = View.VISIBLE
                tvLastVisitTitle.visibility = View.VISIBLE
                tvLastVisit.text = DateTimeUtilsX.formatDateIntoString(
                    dateFormat.parse(countryX.visitedAt),
                    "dd MMMM yyyy, HH:mm"
                )
            }
        }
    }

    private fun initStampLayout(stamp: Stamp) {
        binding.apply {
            tvSteps.visibility = View.VISIBLE
            tvSteps.text = getString(R.string.atw_steps, stamp.goal)
            tvPoints.text = getString(R.string.atw_points, stamp.points)
            tvStampCompleted.text = getString(R.string.checkpoint_completed)
            ivStampIcon.loadImageUsingGlide(stamp.stamp)
            tvStampTitle.text = stamp.name
            if (stamp.visitedAt != null) {
                tvLastVisit.visibility = View.VISIBLE
                tvLastVisitTitle.visibility = View.VISIBLE
                tvLastVisit.text = DateTimeUtilsX.formatDateIntoString(
                    dateFormat.parse(stamp.visitedAt),
                    "dd MMMM yyyy, HH:mm"
                )
            }
        }
    }

    // Parser for the UTC visit timestamps
    private val dateFormat: SimpleDateFormat
        get() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS")
            .apply {
                // Every read of dateFormat builds a new formatter. The pattern has no zone field,
                // so the text is read as UTC. Text that does not match the pattern makes parse
                // throw ParseException.
                timeZone = TimeZone.getTimeZone("UTC")
            }

}
