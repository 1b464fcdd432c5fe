/*
 * Shows the certificates passed in the fragment arguments under EXTRA_CERTIFICATES as a parcelable
 * array. onCreateView inflates the binding, and onViewCreated sets the toolbar, creates the
 * adapter and then fills it. onDestroyView detaches the adapter and drops the binding. The toolbar
 * and the container are handed to the base class through getTopView and getBottomView.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.downloadcert

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.lantedor.bookdoc.databinding.FragmentChallengeDownloadCertBinding
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newChallengeDetails.BaseChallengeDetailsFragment
import com.lantedor.newArch.features.newChallengeDetails.common.downloadcert.DownloadCertAdapter
import com.lantedor.newArch.data.remote.models.response.ChallengeEcertificateResponse

class DownloadCertFragment : BaseChallengeDetailsFragment() {

    companion object{
        const val EXTRA_CERTIFICATES = "EXTRA_CERTIFICATES" // Array<ChallengeEcertificateResponse>
    }

    private lateinit var adapter: DownloadCertAdapter

    private var _binding: FragmentChallengeDownloadCertBinding? = null
    /**
     * Throws if it is used before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Gives the base class no view models to handle.
     */
    override val viewModels: List<BaseViewModel> get() = emptyList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentChallengeDownloadCertBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is detached before the binding is cleared, so the RecyclerView stops holding
        // it.
        binding.rvList.adapter = null
        _binding = null
    }

    override fun getTopView(): View {
        return binding.inclToolbar.appBar
    }

    override fun getBottomView(): View {
        return binding.container
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.inclToolbar.toolbar.apply {
            title = "Download e-cert"
            // If navController is null, the tap does nothing.
            setNavigationOnClickListener { navController?.popBackStack() }
        }

        // This must run before the arguments are read, because adapter is lateinit and updateData
        // would throw otherwise.
        initRvList()

        // If the argument is missing, the list stays empty. Any element that is not a
        // ChallengeEcertificateResponse makes the cast throw ClassCastException.
        arguments?.getParcelableArray(EXTRA_CERTIFICATES)?.let {
            adapter.updateData(it.map { item -> item as ChallengeEcertificateResponse } )
        }

    }

    private fun initRvList() {
        // A new adapter is made each time the view is created, so the data is loaded from the
        // arguments again.
        adapter = DownloadCertAdapter()
        binding.rvList.adapter = adapter
        binding.rvList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
    }


}
