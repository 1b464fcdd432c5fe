/*
 * A tab fragment that shows a title, an HTML description and an optional SKU. getInstance stores
 * these values in the arguments Bundle. onCreateView inflates the binding, and onViewCreated then
 * reads the arguments back through initArguments. updateSku and updateDescription are public and
 * can be called later, but only once onCreateView has set the lateinit binding, or they throw.
 */
package com.lantedor.bookdoc.newArch.features.newActivRewards.details

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.BulletSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lantedor.bookdoc.databinding.FragmentActivRewardsTabDetailsBinding
import com.lantedor.nestle.utils.ImprovedBulletSpan
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.oldArch.common.utils.ViewUtils

class ActivRewardDetailsTabFragment: BaseNavFragmentWithDagger() {

    companion object {
        const val EXTRA_TITLE = "extra_title"
        const val EXTRA_DESCRIPTION = "extra_description"
        const val EXTRA_SKU = "extra_sku"

        /**
         * A null sku is stored as null, so initArguments skips updateSku and tvSku keeps its
         * layout visibility.
         */
        fun getInstance(title: String, description: String, sku: String? = null): ActivRewardDetailsTabFragment {
            return ActivRewardDetailsTabFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_TITLE, title)
                    putString(EXTRA_DESCRIPTION, description)
                    putString(EXTRA_SKU, sku)
                }
            }
        }
    }

    private lateinit var binding: FragmentActivRewardsTabDetailsBinding

    /**
     * This fragment has no view models for the base class to handle.
     */
    override val viewModels: List<BaseViewModel>
        get() = listOf()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentActivRewardsTabDetailsBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This runs after onCreateView, so the binding used by initArguments already exists.
        initArguments()
    }

    private fun initArguments() {
        // A missing title argument sets null text, which the TextView shows as empty.
        binding.tvTitle.text = arguments?.getString(EXTRA_TITLE)

        arguments?.getString(EXTRA_DESCRIPTION)?.let {
            updateDescription(text = it)
        }

        arguments?.getString(EXTRA_SKU)?.let {
            updateSku(it)
        }
    }

    /**
     * Makes the SKU view visible, because the SKU is shown only when a value is supplied.
     */
    fun updateSku(it: String) {
        binding.tvSku.visibility = View.VISIBLE
        binding.tvSku.text = it
    }

    fun updateDescription(text: String) {
        val sequence: Spanned =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
            } else {
                Html.fromHtml(text)
            }
        val builder = SpannableStringBuilder(sequence)

        // Swap the default bullet spans for ones with custom radius and gap
        for (span in builder.getSpans(0, builder.length, BulletSpan::class.java)) {
            // The bounds are read before removeSpan, because a removed span no longer reports its
            // start and end.
            val start = builder.getSpanStart(span)
            val end = builder.getSpanEnd(span)

            builder.removeSpan(span)
            // With INCLUSIVE_EXCLUSIVE, text inserted at the start of the span joins the bullet,
            // and text inserted at the end does not.
            builder.setSpan(
                ImprovedBulletSpan(
                    ViewUtils.convertDpToPx(2), ViewUtils.convertDpToPx(5)
                ),
                start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

        binding.tvDescription.setText(builder)
        // Without LinkMovementMethod, links parsed from the HTML would display but could not be
        // tapped.
        binding.tvDescription.movementMethod = LinkMovementMethod.getInstance()
    }

}
