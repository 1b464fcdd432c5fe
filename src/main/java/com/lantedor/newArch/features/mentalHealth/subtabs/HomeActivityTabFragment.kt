/*
 * Shows a tab whose banner opens the breathing-activity route through FlutterManager when tapped.
 * The view binding exists only between onCreateView and onDestroyView.
 */
package com.lantedor.newArch.features.mentalHealth.subtabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.lantedor.databinding.FragmentHomeActivityTabBinding
import com.lantedor.flutter.FlutterManager
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel

class HomeActivityTabFragment : BaseNavFragmentWithDagger() {
    /**
     * Returns an empty list, so this tab gives the base fragment no view models.
     */
    override val viewModels: List<BaseViewModel> get() = emptyList()

    private var _binding: FragmentHomeActivityTabBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because the backing field is null
     * outside that window.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentHomeActivityTabBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.banner.setOnClickListener {
            FlutterManager.openFromFragment(this, "/mind-health/breathing-activity")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference lets the inflated views be released while the fragment instance
        // itself may still be alive.
        _binding = null
    }

    companion object {
        fun newInstance(): HomeActivityTabFragment {
            return HomeActivityTabFragment()
        }
    }
}
