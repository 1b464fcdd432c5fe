/*
 * Shows the e-MC payment success screen and fills its fields from EmcViewModel. onCreateView
 * inflates the binding, onViewCreated wires the confirm button and starts two collectors, and
 * onDestroyView drops the binding. One collector refreshes the payment-method label on each
 * gateway status emission. The other waits for a non-null e-MC response, then fills the document,
 * date, patient and price fields and offers a PDF viewer when a document URL exists.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.emc

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope

import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentEmcPaymentSuccessBinding
import com.lantedor.bookdoc.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.utils.getSharedViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.IPayHelper
import com.lantedor.bookdoc.newArch.ui.getPriceWithCurrency
import com.lantedor.bookdoc.oldArch.common.utils.DateTimeUtilsX
import com.lantedor.nestle.utils.view.ViewPDFActivity

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class EmcSuccessFragment : BaseNavFragmentWithDagger() {

    private var _binding: FragmentEmcPaymentSuccessBinding? = null
    /**
     * Throws outside the span from onCreateView to onDestroyView, when _binding is null.
     */
    private val binding get() = _binding!!

    /**
     * Created on first use, which is either getViewModels() or initObservers(), whichever runs
     * first.
     */
    private val emcViewModel by lazy { getSharedViewModelWithParams(EmcViewModel::class.java) }

    override fun getViewModels(): List<BaseViewModel> = listOf(emcViewModel)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentEmcPaymentSuccessBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLayout()
        initObservers()
    }

    private fun initObservers() {
        lifecycleScope.launch {
            // flowWithLifecycle collects only while the fragment is at least STARTED, and restarts
            // the upstream each time it returns to that state.
            emcViewModel.externalGatewayPaymentStatusStateFlow
                .flowWithLifecycle(lifecycle)
                .collect {
                    // The emitted status is ignored; each emission only re-reads IPayHelper's
                    // current payment method, and a null method clears the label.
                    binding.tvPaymentMethod.text = IPayHelper.getPaymentMethod()?.paymentType
                }
        }

        lifecycleScope.launch {
            // Null responses are filtered out, so the fields keep their layout values until a
            // response arrives.
            emcViewModel.mcStateFlow
                .flowWithLifecycle(lifecycle)
                .filterNotNull()
                .collect { response ->
                    binding.tvDocumentId.text = response.documentId
                    // With a null or empty URL, the button's visibility is left as it is, so it
                    // shows only if the layout already shows it.
                    if (!response.documentUrl.isNullOrEmpty()) {
                        binding.btnViewDocument.isVisible = true
                        binding.btnViewDocument.setOnClickListener {
                            startActivity(
                                ViewPDFActivity.getIntent(
                                    requireContext(),
                                    null,
                                    response.documentUrl,
                                    "e-MC Certificate"
                                )
                            )
                        }
                    }
                    binding.tvIssueDate.text = DateTimeUtilsX.formatDateIntoString(response.issueDate, "dd MMM yyyy")
                    // A null issue date falls back to 0 millis, so a time is still formatted
                    // instead of the field being skipped; the time-zone label is appended after
                    // it.
                    binding.tvTime.text = DateTimeUtilsX.formatMillisToDate(response.issueDate?.time ?: 0L, "h:mm aa") + getString(
                        R.string.user_timezone,
                        DateTimeUtilsX.getCurrentTimeZone()
                    )
                    binding.tvPatientName.text = response.patient?.name
                    binding.tvPatientId.text = response.patient?.identificationNumber
                    binding.tvTotalPrice.text = getPriceWithCurrency(requireContext(), response.payment?.displayCurrency, response.payment?.amount)
                }
        }
    }

    private fun initLayout() {
        binding.btnConfirm.setOnClickListener {
            // Nothing happens when navController is null.
            navController?.navigateUp()
        }
    }

}
