/*
 * Shows the details of a free entry option. It reads contact information from the activity-scoped
 * challenge view model, then loads the prize cover image, with a placeholder as fallback. It fills
 * in the title and an HTML description whose links can be tapped. The Next button goes on to the
 * confirmation screen. The binding exists only between onCreateView and onDestroyView, so every
 * view access must fall inside that window.
 */
package com.lantedor.newArch.features.newChallengeDetails.wamm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.core.text.method.LinkMovementMethodCompat
import com.lantedor.R
import com.lantedor.databinding.FragmentWammEntryDetailsBinding
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newChallengeDetails.BaseChallengeDetailsFragment
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.newArch.ui.spannablelist.ListSpanUtils
import com.lantedor.newArch.utils.navigateSafe
import com.bumptech.glide.Glide

class EntryDetailsFragment : BaseChallengeDetailsFragment() {

    private var _binding: FragmentWammEntryDetailsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!

    private val viewModel by activityViewModels<WammViewModel>()
    private val viewModelChallenge by activityViewModels<NewChallengeDetailsViewModel>()

    /**
     * Only the challenge view model is handed to the base class through this list.
     */
    override val viewModels: List<BaseViewModel> get() = listOf(viewModelChallenge)

    override val isColoredToolbar: Boolean = true
    override val isToolbarActivityHandled: Boolean = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentWammEntryDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference keeps the destroyed view hierarchy from being held by the
        // fragment.
        _binding = null
    }

    /**
     * Reads binding, so the base class may call this only while the view exists.
     */
    override fun getBottomView(): View? = binding.container

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val wammContactInformation = viewModelChallenge.getWammContactInformation()
        // If there is no contact information, paymentOption is null, and each field below falls
        // back to its default.
        val paymentOption = wammContactInformation?.paymentOption

        // Load entry image
        val image = paymentOption?.prizeCover
        // Both a null and an empty cover take the placeholder branch; the error drawable also
        // covers failed loads.
        if (!image.isNullOrEmpty()) {
            Glide.with(this)
                .load(image)
                .error(R.drawable.placeholder_loading)
                .into(binding.ivEntryImage)
        } else {
            binding.ivEntryImage.setImageResource(R.drawable.placeholder_loading)
        }

        // Set title and description
        binding.tvPaymentTitle.text = getString(
            R.string.wamm_free_entry_details_title,
            paymentOption?.name ?: "Free Entry"
        )

        // A missing prizeContent becomes an empty string, so fromHtml always receives non-null
        // input.
        val description = paymentOption?.prizeContent ?: ""
        val spannableDescription = ListSpanUtils.fromHtml(description)
        binding.tvDescription.text = spannableDescription
        // Without a movement method, links in the spanned description would not respond to taps.
        binding.tvDescription.movementMethod = LinkMovementMethodCompat.getInstance()

        // Next button click
        binding.btnNext.setOnClickListener {
            // When navController is null, the click does nothing.
            navController?.let {
                it.navigateSafe(R.id.action_wammEntryDetailsFragment_to_wammConfirmationFragment)
            }
        }
    }
}
