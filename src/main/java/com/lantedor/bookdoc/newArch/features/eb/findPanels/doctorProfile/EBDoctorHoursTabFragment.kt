/*
 * Shows a doctor's clinic opening hours and hour notes in a tab. onViewCreated reads the
 * DoctorProfile from the fragment arguments. drawHoursList then reveals the notes block and gives
 * a reordered, filtered copy of the location's operating hours to a RecyclerView adapter.
 */
package com.lantedor.bookdoc.newArch.features.eb.findPanels.doctorProfile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.lantedor.bookdoc.databinding.TabEbDoctorHoursViewBinding
import com.lantedor.bookdoc.newArch.features.eb.adapters.EBClinicHoursAdapter
import com.lantedor.bookdoc.oldArch.common.model.DoctorProfile
import com.lantedor.bookdoc.oldArch.common.model.OperatingHour
import java.util.Collections

private const val ARG_PARAM1 = "DOCTOR_PROFILE_BUNDLE"

class EBDoctorHoursTabFragment : Fragment() {

    //Private Fields
    private lateinit var doctorProfile: DoctorProfile

    private var _binding: TabEbDoctorHoursViewBinding? = null
    /**
     * Non-null view binding that throws if read before onCreateView or after onDestroyView clears
     * it.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = TabEbDoctorHoursViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here lets the view hierarchy be freed while the fragment instance
        // lives on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The arguments must carry a DoctorProfile under ARG_PARAM1, or this cast throws.
        doctorProfile = arguments?.getSerializable(ARG_PARAM1) as DoctorProfile

        drawHoursList()
    }

    private fun drawHoursList() {

        val location = doctorProfile.location
        val notes = location.hourNote
        if (!notes.isNullOrEmpty()) {
            binding.txtTitleNotes.visibility = View.VISIBLE
            binding.txtNotes.text = location.hourNote
            binding.txtNotes.visibility = View.VISIBLE
        }

        // With no operating hours this returns early, after any notes are already shown. Copying
        // leaves the profile's own list unchanged.
        val hourList: MutableList<OperatingHour> = (location.operatingHours ?: return).toMutableList()
        hourList.sort()
        // Moves the first sorted entry to the end, so [a, b, c, d] becomes [b, c, d, a].
        Collections.rotate(hourList, -1)
        // Entries without an operating time are removed only after the rotation, so the rotation
        // acts on the full sorted list.
        hourList.removeAll { it.operatingTime == null }

        val hoursAdapter = EBClinicHoursAdapter(hourList)
        binding.rvHours.adapter = hoursAdapter
        binding.rvHours.layoutManager = LinearLayoutManager(binding.rvHours.context)
    }
}
