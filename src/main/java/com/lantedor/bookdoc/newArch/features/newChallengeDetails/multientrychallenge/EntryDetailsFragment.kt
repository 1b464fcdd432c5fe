/*
 * Shows the details of the payment option already held in the view model as selectedPaymentOption,
 * then routes the user onward from its Next button. onCreateView inflates the binding, and
 * onViewCreated then wires the toolbar's back action and starts observing challengeLiveData. Each
 * non-null challenge emission runs initView, which rebinds the image, the titles and the HTML
 * remark from the option stored at that moment. The Next click asks MultiEntryNavigationUtil for a
 * verification or address step and falls back to the confirmation action when it returns null.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.multientrychallenge

import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.BulletSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentChallengeEntryDetailsBinding
import com.lantedor.bookdoc.newArch.data.remote.models.response.ChallengeDetailsResponse
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.BaseChallengeDetailsFragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.bookdoc.newArch.utils.getSharedViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.navigateSafe
import com.lantedor.bookdoc.newArch.utils.nonNullObserve
import com.lantedor.nestle.utils.DdTagHandler
import com.lantedor.nestle.utils.ImprovedBulletSpan
import com.lantedor.nestle.utils.ViewUtils
import com.bumptech.glide.Glide
import kotlin.LazyThreadSafetyMode

class EntryDetailsFragment : BaseChallengeDetailsFragment() {
    /**
     * Lists the one view model this screen uses for the base fragment.
     */
    override val viewModels: List<BaseViewModel>
        get() = listOf(viewModel)

    /**
     * With PUBLICATION the initializer may run more than once if threads race on first access, but
     * every caller gets the first value stored.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        getSharedViewModelWithParams(NewChallengeDetailsViewModel::class.java)
    }

    /**
     * Assigned in onCreateView; getTopView, getBottomView and initView must run after it, or the
     * access throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentChallengeEntryDetailsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentChallengeEntryDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getTopView(): View {
        return binding.includedToolbar.appBar
    }

    override fun getBottomView(): View {
        return binding.container
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        initObservers()
    }

    private fun initToolbar() {
        binding.includedToolbar.toolbar.setNavigationOnClickListener {
            navController?.popBackStack()
        }
    }

    private fun initObservers() {
        // Every emission reruns initView, which rebinds every view and replaces the Next listener,
        // so repeated emissions do not stack click handlers.
        viewModel.challengeLiveData.nonNullObserve(this) { response ->
            initView(response)
        }
    }

    private fun initView(challengeResponse: ChallengeDetailsResponse) {
        // Read from the view model rather than from the response, so it must have been set before
        // the challenge arrives; when it is null, the image load, both titles and the remark all
        // get null or empty input.
        val selectedPaymentOption = viewModel.selectedPaymentOption

        Glide.with(this).load(selectedPaymentOption?.prizeCover)
            .into(binding.ivEntryImage)
        binding.includedToolbar.toolbar.title = selectedPaymentOption?.name
        binding.tvPaymentTitle.text = selectedPaymentOption?.name
        // The null image getter leaves any img tags without drawables; DdTagHandler receives the
        // tags that Html does not handle itself.
        val spanText =
            Html.fromHtml(selectedPaymentOption?.remark ?: "", null, DdTagHandler())
        val builder = SpannableStringBuilder(spanText)
        // Each BulletSpan is swapped for an ImprovedBulletSpan over the same start and end, built
        // from 2 dp and 5 dp converted to pixels for this display.
        val bulletSpans = builder.getSpans(0, builder.length, BulletSpan::class.java)
        for (span in bulletSpans) {
            val start = builder.getSpanStart(span)
            val end = builder.getSpanEnd(span)
            builder.removeSpan(span)
            builder.setSpan(
                ImprovedBulletSpan(
                    ViewUtils.convertDpToPx(2),
                    ViewUtils.convertDpToPx(5)
                ), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        // fromHtml adds line breaks after block elements, and trim drops them; trimming a
        // SpannableStringBuilder returns a subsequence, so the spans stay attached.
        binding.tvDescription.text = builder.trim()
        // Without this movement method, links in the remark would draw but not respond to taps.
        binding.tvDescription.movementMethod = LinkMovementMethod.getInstance()

        binding.btnNext.setOnClickListener {
            // The decision is made at click time, using the response captured by the most recent
            // initView and the option read at that time; null means neither ID verification nor an
            // address is needed.
            val navigationData =
                MultiEntryNavigationUtil.navigateToIdOrAddressVerification(
                    challengeResponse,
                    selectedPaymentOption
                )
            if (navigationData == null) {
                navController?.navigateSafe(R.id.action_entryDetailsFragment_to_multiEntryConfirmationFragment)
            } else {
                navController?.navigateSafe(navigationData.first, navigationData.second)
            }
        }
    }
}
