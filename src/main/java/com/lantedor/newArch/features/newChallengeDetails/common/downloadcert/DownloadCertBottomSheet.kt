/*
 * Shows challenge e-certificates from the fragment arguments in a swipeable pager inside a
 * full-height bottom sheet, with download and share buttons for the page on screen. newInstance
 * packs the certificates into the arguments, and onViewCreated reads them back for both the view
 * model and the pager adapter. Each selected page position goes to the view model. Its
 * selectedCert flow then sets the visibility and click handlers of both buttons. The binding is
 * only usable between onCreateView and onDestroyView.
 */
package com.lantedor.newArch.features.newChallengeDetails.common.downloadcert

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.lantedor.databinding.BottomSheetDownloadCertBinding
import com.lantedor.newArch.data.remote.models.response.ChallengeEcertificateResponse
import com.lantedor.newArch.features.base.BaseBottomSheetDialogWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.utils.NavigationUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class DownloadCertBottomSheet : BaseBottomSheetDialogWithDagger() {

    private val viewModel: DownloadCertViewModel by viewModels()
    private var _binding: BottomSheetDownloadCertBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    val binding: BottomSheetDownloadCertBinding get() = _binding!!

    // v Retrieves the E-Certificates passed in the arguments
    private fun getCertificates(): List<ChallengeEcertificateResponse>? {
        // Returns null when there are no arguments or no array under the key, and drops any
        // element that is not a ChallengeEcertificateResponse. Each call reads the arguments
        // again.
        return arguments?.getParcelableArray(EXTRA_CERTIFICATES)?.mapNotNull {
            it as? ChallengeEcertificateResponse
        }
    }

    override val viewModels: List<BaseViewModel> get() = listOf(viewModel)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetDownloadCertBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sheet sizing waits for the show callback because the dialog's behavior and sheet
        // container are used only once the dialog is showing.
        dialog?.setOnShowListener { di ->

            val bottomSheetDialog = di as BottomSheetDialog
            val bottomSheetBehavior: BottomSheetBehavior<*> = bottomSheetDialog.behavior

            // The sheet opens fully expanded, and skipCollapsed means a downward drag hides it
            // rather than stopping at a collapsed height.
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            bottomSheetBehavior.isFitToContents = false
            bottomSheetBehavior.skipCollapsed = true

            // If the container is not found, the listener returns early and the sheet keeps its
            // default height.
            val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(
                    com.lantedor.bookdoc.R.id.design_bottom_sheet)
                ?: return@setOnShowListener

                val layoutParams = bottomSheet.layoutParams

            // Makes the sheet container fill the screen height, not wrap its content.
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            bottomSheet.layoutParams = layoutParams


        }

        binding.btnDialogClose.setOnClickListener { dismiss() }

        // v Initialize ViewModel
        viewModel.init(getCertificates() ?: emptyList())

        // v Initialize Pager Adapter
        val pagerAdapter = DownloadCertPagerAdapter(
            certs = getCertificates(),
            fm = childFragmentManager,
            lifecycle = viewLifecycleOwner.lifecycle,
        )

        binding.vpCerts.adapter = pagerAdapter
        binding.vpCerts.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Only the index is reported; the view model's selectedCert flow emits the
                // certificate that the buttons below use.
                viewModel.setSelectedCert(position = position)
            }
        })

        binding.dotsIndicator.run {

            // The dots appear only for more than one certificate: 1 certificate gives GONE, 3 give
            // VISIBLE, and missing arguments count as 0.
            visibility = if ((getCertificates()?.size ?: 0) > 1) {
                View.VISIBLE
            } else {
                View.GONE
            }

            attachTo(binding.vpCerts)
        }

        lifecycleScope.launch {
            // Null selections are skipped. Collection pauses while the fragment lifecycle is below
            // STARTED.
            viewModel.selectedCert.filterNotNull().flowWithLifecycle(lifecycle).collect { cert ->

                binding.btnDownload.run {

                    // A url that is null, empty or only spaces hides the button, so a certificate
                    // with url "  " shows no download option.
                    val isDownloadVisible = cert.url.isNullOrBlank().not()
                    visibility = if (isDownloadVisible) View.VISIBLE else View.GONE

                    if (isDownloadVisible) {
                        // The listener is replaced on every emission so a click always uses the
                        // certificate on screen. Clearing it in the else branch stops an earlier
                        // certificate's link from staying attached.
                        binding.btnDownload.setOnClickListener {
                            NavigationUtils.navigateToExternalWeb(context = requireContext(),
                                                                  url = cert.url)
                        }
                    } else {
                        binding.btnDownload.setOnClickListener(null)
                    }
                }

                binding.btnShare.run {

                    // Same rule as download, but checked on shareUrl, so either button can be
                    // shown without the other.
                    val isShareVisible = cert.shareUrl.isNullOrBlank().not()
                    visibility = if (isShareVisible) View.VISIBLE else View.GONE

                    if (isShareVisible) {
                        binding.btnShare.setOnClickListener {
                            val context = requireContext()
                            val shareIntent = Intent(Intent.ACTION_SEND).apply {

                                setType("text/plain")
                                putExtra(Intent.EXTRA_TITLE, "BookDoc Challenge E-Certificate")
                                putExtra(Intent.EXTRA_TEXT, "BookDoc Challenge E-Certificate, you may download from here: ${cert.shareUrl}")
                                putExtra(Intent.EXTRA_SUBJECT, "BookDoc Challenge E-Certificate")
                                setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            }

                            // A chooser lets the user pick the receiving app each time rather than
                            // a default one.
                            context.startActivity(Intent.createChooser(shareIntent, "Share E-Certificate"))
                        }
                    } else {
                        binding.btnShare.setOnClickListener(null)
                    }
                }
            }
        }
    }

    companion object {

        private const val TAG = "DownloadCertBottomSheet"
        const val EXTRA_CERTIFICATES = "certificates"

        /**
         * The list is stored as an array so getCertificates can read it back with
         * getParcelableArray.
         */
        fun newInstance(certs: List<ChallengeEcertificateResponse>) = DownloadCertBottomSheet().apply {
            arguments = bundleOf(
                EXTRA_CERTIFICATES to certs.toTypedArray()
            )
        }

    }

}
