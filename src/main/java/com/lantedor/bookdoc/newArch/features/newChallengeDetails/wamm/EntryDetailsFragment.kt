/*
 * Shows a payment option's prize image, title and HTML remark, then lets the user continue to a
 * confirmation screen. onCreateView inflates the binding, and onViewCreated wires the toolbar back
 * action and observes the challenge LiveData. Each non-null challenge emission runs initView,
 * which reads the payment option from the activity-scoped WammViewModel rather than from the
 * emitted response. The remark is parsed from HTML, its bullet spans are replaced with
 * ImprovedBulletSpan, and the result is shown with clickable links.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.wamm

import android.os.Bundle
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.BulletSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentWammEntryDetailsBinding
import com.lantedor.bookdoc.newArch.data.remote.models.response.ChallengeDetailsResponse
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.BaseChallengeDetailsFragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.bookdoc.newArch.utils.nonNullObserve
import com.lantedor.bookdoc.newArch.utils.navigateSafe
import com.lantedor.nestle.utils.DdTagHandler
import com.lantedor.nestle.utils.ImprovedBulletSpan
import com.lantedor.nestle.utils.ViewUtils
import com.bumptech.glide.Glide

class EntryDetailsFragment : BaseChallengeDetailsFragment() {

    private var _binding: FragmentWammEntryDetailsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so use it only while the view
     * exists.
     */
    private val binding get() = _binding!!

    /**
     * Both view models are activity-scoped, so this fragment shares their instances and state with
     * other fragments in the same activity.
     */
    private val viewModelChallenge: NewChallengeDetailsViewModel by activityViewModels { viewModelFactory }
    private val viewModel: WammViewModel by activityViewModels { viewModelFactory }

    override fun getViewModels() = listOf(
        viewModelChallenge
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentWammEntryDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Top and bottom views are the same container.
     */
    override fun getTopView(): View = binding.container
    override fun getBottomView(): View = binding.container

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initToolbar()
        initObservers()
    }

    private fun initToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            navController?.popBackStack()
        }
    }

    private fun initObservers() {
        // Every non-null emission reruns initView, which reloads the image, rebuilds the
        // description and sets the Next listener again.
        viewModelChallenge.challengeLiveData.nonNullObserve(this) { challengeResponse ->
            initView(challengeResponse)
        }
    }

    private fun initView(challengeResponse: ChallengeDetailsResponse) {

        // paymentOption may be null; each use below is null-safe, so the screen still renders with
        // empty content.
        val paymentOption = viewModel.contactInformation.paymentOption

        Glide.with(this)
            .load(paymentOption?.prizeCover)
            .into(binding.ivEntryImage)

        with(binding) {
            tvPaymentTitle.setText(paymentOption?.name)

            // A missing option or remark becomes an empty HTML input instead of null.
            val entryRemark = paymentOption?.remark ?: ""
            // Html.fromHtml returns an immutable Spanned, and wrapping it allows spans to be
            // removed and added below.
            val spannableBuilder = SpannableStringBuilder(
                Html.fromHtml(
                    entryRemark,
                    null,
                    DdTagHandler()
                )
            )

            // Swap the default bullets for ones with custom radius and gap
            spannableBuilder.getSpans(0, spannableBuilder.length, BulletSpan::class.java)
                .forEach { bulletSpan ->
                    val start = spannableBuilder.getSpanStart(bulletSpan)
                    // Start and end are read before removal because a detached span no longer
                    // reports its range.
                    val end = spannableBuilder.getSpanEnd(bulletSpan)
                    spannableBuilder.removeSpan(bulletSpan)
                    spannableBuilder.setSpan(
                        ImprovedBulletSpan(
                            ViewUtils.convertDpToPx(2),
                            ViewUtils.convertDpToPx(5)
                        ),
                        start,
                        end,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }

            // Trimming drops the trailing newlines that block tags such as paragraphs leave after
            // parsing.
            tvDescription.setText(spannableBuilder.trim())
            // Without this, anchor tags render as styled text but don't respond to taps.
            tvDescription.movementMethod = LinkMovementMethod.getInstance()

            btnNext.setOnClickListener {
                navController?.navigateSafe(
                    R.id.action_wammEntryDetailsFragment_to_wammConfirmationFragment
                )
            }
        }
    }

}
