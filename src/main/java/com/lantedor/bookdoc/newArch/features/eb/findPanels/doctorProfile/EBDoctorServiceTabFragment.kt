/*
 * Lists the doctor's panel affiliations and services as dash bullets, or shows an empty message
 * when both lists are empty. onViewCreated reads the DoctorProfile from the arguments, then
 * drawServiceInfo builds one text block per list. It only makes views visible and never hides any.
 */
package com.lantedor.bookdoc.newArch.features.eb.findPanels.doctorProfile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.lantedor.bookdoc.databinding.TabEbDoctorServicesViewBinding
import com.lantedor.bookdoc.oldArch.common.model.DoctorProfile

private const val ARG_PARAM1 = "DOCTOR_PROFILE_BUNDLE"

class EBDoctorServiceTabFragment : Fragment() {

    //Private Fields
    private lateinit var doctorProfile: DoctorProfile

    private var _binding: TabEbDoctorServicesViewBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = TabEbDoctorServicesViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The arguments must hold a DoctorProfile under ARG_PARAM1, or the cast throws.
        doctorProfile = arguments?.getSerializable(ARG_PARAM1) as DoctorProfile

        drawServiceInfo()
    }

    private fun drawServiceInfo() {

        // panelShips must be non-null here, or this line throws.
        val panels = doctorProfile.panelShips!!
        if (panels.isNotEmpty()) {
            binding.txtPanelShipTitle.visibility = View.VISIBLE
            // Each entry adds "- name \n", so names A and B give "- A \n- B \n", which ends in a
            // newline.
            val panelNames = panels.fold("") { acc, e -> "$acc- ${e.name} \n" }
            binding.txtPanelShipList.text = panelNames
            binding.txtPanelShipList.visibility = View.VISIBLE
        }

        // services must also be non-null, or this line throws.
        val services = doctorProfile.services!!
        if (services.isNotEmpty()) {
            binding.txtServicesTitle.visibility = View.VISIBLE
            val serviceNames = services.fold("") { acc, s -> "$acc- ${s.name} \n" }
            binding.txtServicesList.text = serviceNames
            binding.txtServicesList.visibility = View.VISIBLE
        }

        // The empty message appears only when neither list has any entries.
        if (panels.isEmpty() && services.isEmpty()) {
            binding.emptyMsgContainer.visibility = View.VISIBLE
        }
    }
}
