/*
 * Lists a doctor's panelships and services as lines that start with a dash. Each section is shown
 * only when its list has entries, and an empty message appears when both lists are empty. The
 * profile comes from the arguments in onViewCreated before drawServiceInfo runs.
 */
package com.lantedor.newArch.features.eb.findPanels.doctorProfile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.lantedor.databinding.TabEbDoctorServicesViewBinding
import com.lantedor.oldArch.common.model.AppointmentDoctorProfile

class EBDoctorServiceTabFragment : Fragment() {
    private var _binding : TabEbDoctorServicesViewBinding? =null
    private val binding get() : TabEbDoctorServicesViewBinding = _binding!!

    private lateinit var doctorProfile : AppointmentDoctorProfile

    override fun onCreateView(
        inflater : LayoutInflater, container : ViewGroup?,
        savedInstanceState : Bundle? ) : View? {
        _binding = TabEbDoctorServicesViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view : View, savedInstanceState: Bundle?){
        super.onViewCreated(view, savedInstanceState)
        doctorProfile = arguments?.getSerializable("DOCTOR_PROFILE_BUNDLE") as AppointmentDoctorProfile
        drawServiceInfo()
    }

    private fun drawServiceInfo () {
        // The profile must have both panelShips and services, and a null list throws here.
        val panelShips = doctorProfile.panelShips!!
        if (panelShips.isNotEmpty()) {
            binding.txtPanelShipTitle.visibility = View.VISIBLE
            var panelShipList : String = ""
            for (panelShip in panelShips) {
                // Each entry adds "- name \n", so names A and B give "- A \n- B \n", which ends
                // with a newline.
                panelShipList += "- " + panelShip.name + " \n"
            }
            binding.txtPanelShipList.text = panelShipList
            binding.txtPanelShipList.visibility = View.VISIBLE
        }
        val services = doctorProfile.services!!
        if (services.isNotEmpty()) {
            binding.txtServicesTitle.visibility = View.VISIBLE
            var servicesList : String = ""
            for (service in services) {
                servicesList += "- " + service.name + " \n"
            }
            binding.txtServicesList.text = servicesList
            binding.txtServicesList.visibility = View.VISIBLE
        }
        // The empty message is made visible only when neither section had any entries.
        if (panelShips.isEmpty() && services.isEmpty()) {
            binding.emptyMsgContainer.visibility = View.VISIBLE
        }
    }
}
