/*
 * Shows the user's referral code and referral count, lets them copy or share the code, and links
 * to the redemption screen. Its data comes from a ReferralViewModel scoped to the host activity.
 * Two coroutines bound to the view lifecycle collect that view model's flows and toggle progress.
 * The redemption group's visibility starts from an intent extra and is then replaced by the config
 * flow's result.
 */
package com.lantedor.newArch.features.referral.ui.main

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.lantedor.R
import com.lantedor.databinding.FragmentReferralBinding
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.utils.navigateSafe
import com.lantedor.newArch.utils.strongPopBack
import com.lantedor.oldArch.common.utils.Logger
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class ReferralShareFragment : BaseNavFragmentWithDagger() {

    /**
     * Holds the binding only between onCreateView and onDestroyView; the binding getter throws if
     * it is read outside that window.
     */
    private var _binding: FragmentReferralBinding? = null
    private val binding get() = _binding!!

    /**
     * Scoped to the activity, not this fragment, so every fragment in the same host activity
     * shares this instance.
     */
    private val viewModel by activityViewModels<ReferralViewModel>()

    override val viewModels: List<BaseViewModel> get() = listOf(viewModel)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentReferralBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing it lets the old view hierarchy be garbage-collected while the fragment object
        // itself stays alive.
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // Setting false requests light status-bar icons. This runs in onStart, so it is applied
        // again each time the fragment becomes visible.
        activity?.window?.let { WindowCompat.getInsetsController(it, binding.root)?.isAppearanceLightStatusBars = false }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener { navController?.strongPopBack(activity) }

        binding.ivCopyCode.setOnClickListener {
            val clipboardManager = ContextCompat.getSystemService(requireContext(), ClipboardManager::class.java)
            // Copies whatever getReferralCode returns at click time, not the text shown in
            // etReferralCode.
            val clipData = ClipData.newPlainText("Referral Code", viewModel.getReferralCode())
            clipboardManager?.setPrimaryClip(clipData)
            Toast.makeText(requireContext(), "Copy code to clipboard!", Toast.LENGTH_SHORT).show()
        }

        binding.btnShare.setOnClickListener {
            val sendIntent = Intent().apply {
                action = Intent.ACTION_SEND
                setTypeAndNormalize("text/plain")
                putExtra(Intent.EXTRA_TEXT, getString(R.string.referral_programme_share, viewModel.getReferralCode()))
            }
            val shareIntent = Intent.createChooser(sendIntent, "Share")
            startActivity(shareIntent)
        }

        binding.vRedemption.setOnClickListener {
            navController?.navigateSafe(R.id.action_referralShareFragment_to_referralEntryFragment)
        }

        // Yields false if the activity or the extra is missing. This is only the starting
        // visibility, since a later Success from referralCodeConfig overrides it.
        val showPopupWithCode = activity?.intent?.getBooleanExtra("EXTRA_SHOW_POPUP", false) ?: false
        binding.grpRedemption.isVisible = showPopupWithCode

        viewLifecycleOwner.lifecycleScope.launch {
            // filterNotNull skips null values. flowWithLifecycle pauses collection below STARTED
            // and restarts it when the view starts again.
            viewModel.getReferrals.filterNotNull().flowWithLifecycle(viewLifecycleOwner.lifecycle).collect {
                when (it) {
                    is Resource.Loading -> showProgress()
                    is Resource.Failure -> hideProgress()
                    is Resource.Success -> {
                        hideProgress()
                        // A missing count shows as zero: a null referralCount gives "0", and 7
                        // gives "7".
                        binding.tvReferralsCount.text = it.data?.referralCount?.toString() ?: 0.toString()
                        binding.etReferralCode.setText(it.data?.referralCode)
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.referralCodeConfig.filterNotNull().flowWithLifecycle(viewLifecycleOwner.lifecycle).collect {
                when (it) {
                    is Resource.Loading -> showProgress()
                    is Resource.Failure -> hideProgress()
                    is Resource.Success -> {
                        hideProgress()
                        // Only an explicit true shows the group; false or null data hides it.
                        val redemptionFlow = it.data == true
                        Logger.d("ReferralShareFragment", "referralCodeConfig = $redemptionFlow")
                        binding.grpRedemption.isVisible = redemptionFlow
                    }
                }
            }
        }
    }
}
