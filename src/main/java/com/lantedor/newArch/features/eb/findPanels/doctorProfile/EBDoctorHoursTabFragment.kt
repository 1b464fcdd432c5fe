/*
 * Shows the opening hours of a doctor's location as a list, with an optional note above it. The
 * profile is read from the fragment arguments in onViewCreated, and then drawHoursList fills the
 * views. The binding exists only between onCreateView and onDestroyView, so any access to the
 * views must stay inside that window.
 */
package com.lantedor.newArch.features.eb.findPanels.doctorProfile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.lantedor.databinding.TabEbDoctorHoursViewBinding
import com.lantedor.newArch.features.eb.adapters.EBClinicHoursAdapter
import com.lantedor.oldArch.common.model.AppointmentDoctorProfile
import com.lantedor.oldArch.common.model.OperatingHour
import java.util.Collections

class EBDoctorHoursTabFragment : Fragment() {
    private var _binding : TabEbDoctorHoursViewBinding? =null
    private val binding get() : TabEbDoctorHoursViewBinding = _binding!!

    private lateinit var doctorProfile : AppointmentDoctorProfile

    override fun onCreateView(
        inflater : LayoutInflater, container : ViewGroup?,
        savedInstanceState : Bundle? ) : View? {
        _binding = TabEbDoctorHoursViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view : View, savedInstanceState: Bundle?){
        super.onViewCreated(view, savedInstanceState)
        // The arguments must carry an AppointmentDoctorProfile under this key, or the cast throws.
        doctorProfile = arguments?.getSerializable("DOCTOR_PROFILE_BUNDLE") as AppointmentDoctorProfile
        drawHoursList()
    }

    private fun drawHoursList () {
        val location = doctorProfile.location
        // A null or empty note leaves the note title and text in their layout state, and only a
        // non-empty note makes them visible.
        if (!location.hourNote.isNullOrEmpty()) {
            binding.txtTitleNotes.visibility = View.VISIBLE
            binding.txtNotes.text = location.hourNote
            binding.txtNotes.visibility = View.VISIBLE
        }
        val operatingHours: List<OperatingHour>? = location.operatingHours
        // With no hours list, the RecyclerView gets no adapter and shows nothing.
        if (operatingHours != null) {
            // The list is copied before sorting, so the profile's own list keeps its order, and
            // sort uses OperatingHour's own ordering.
            val hours: MutableList<OperatingHour> = operatingHours.toMutableList()
            hours.sort()
            // Move the first entry of the sorted list to the end
            Collections.rotate(hours, -1)
            // Entries with no operatingTime are dropped after the rotation, and the rest keep
            // their rotated order. For example, sorted [A,B,C] where B has no time rotates to
            // [B,C,A] and ends as [C,A].
            val iter: MutableIterator<OperatingHour> = hours.iterator()
            while (iter.hasNext()) {
                if (iter.next().operatingTime == null) {
                    iter.remove()
                }
            }
            val myClickerStripAdapter = EBClinicHoursAdapter(hours)
            binding.rvHours.adapter = myClickerStripAdapter
            binding.rvHours.layoutManager = LinearLayoutManager(binding.rvHours.context)
        }
    }
}
