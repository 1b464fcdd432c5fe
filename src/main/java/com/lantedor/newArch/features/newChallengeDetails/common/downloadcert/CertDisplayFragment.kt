/*
 * Shows one certificate image as a page inside a parent fragment. Its position comes from the
 * arguments set by newInstance. It watches the certificate list held by a view model that it
 * shares with the parent. When the list holds an entry with a URL at that position, the file is
 * downloaded with the view model's HTTP client and then loaded into the image view with Glide.
 */
package com.lantedor.newArch.features.newChallengeDetails.common.downloadcert

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.lantedor.databinding.FragmentCertDisplayBinding
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.utils.DownloadUtils
import com.lantedor.newArch.utils.isValidGlideContext
import com.lantedor.oldArch.common.utils.Logger
import com.bumptech.glide.Glide
import java.io.File
import kotlinx.coroutines.launch

class CertDisplayFragment : BaseNavFragmentWithDagger() {

    // Shared with the parent fragment that hosts the certificate pages
    private val viewModel: DownloadCertViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )
    /**
     * Falls back to the first certificate when no position was supplied.
     */
    private val index get() = arguments?.getInt(EXTRA_POSITION) ?: 0
    private var _binding: FragmentCertDisplayBinding? = null
    private val binding get() = _binding!!

    /**
     * Gives the base fragment the view model, scoped to the parent, as this fragment's view model
     * list.
     */
    override val viewModels: List<BaseViewModel> get() {
        return listOf(viewModel)
    }

    companion object {
        private const val TAG = "CertDisplayFragment"
        private const val EXTRA_POSITION = "position"
        fun newInstance(index: Int): CertDisplayFragment {
            return CertDisplayFragment().apply {
                arguments = bundleOf(
                    EXTRA_POSITION to index
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCertDisplayBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collection only runs while the lifecycle is at least STARTED. Each list it collects
        // starts a new download for this page.
        lifecycleScope.launch {
            viewModel.certs.flowWithLifecycle(lifecycle).collect { certs ->
                certs.getOrNull(index)?.let {
                    it.url?.let { url ->
                        DownloadUtils.downloadFile(
                            context = requireContext(),
                            url = url,
                            listener = object : DownloadUtils.DownloadListener {
                                override fun onFileDownloaded(file: File) {
                                    // The download finishes asynchronously, so by then the
                                    // fragment may be detached or its view destroyed; in either
                                    // case the result is dropped.
                                    val ctx = context ?: return
                                    val b = _binding ?: return
                                    // Glide is only called when this context check passes;
                                    // otherwise the file is ignored.
                                    if (ctx.isValidGlideContext()) {
                                        Glide.with(ctx)
                                            .asBitmap()
                                            .load(file.absolutePath)
                                            .into(b.ivCert)
                                    }
                                }

                                override fun onFailure(e: Exception) {
                                    // A failure is logged only, so the page keeps whatever image
                                    // it already had.
                                    Logger.e("DownloadCertAdapter", "onFailure", e)
                                }
                            },
                            client = viewModel.okHttpClient
                        )
                    }
                }
            }
        }
    }
}
