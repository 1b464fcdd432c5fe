/*
 * Shows the confirmation screen after a challenge is joined. It is driven by the activity-scoped
 * challenge view model. Each emission of challengeLiveData sets the title from the challenge name.
 * It also rewires the toolbar navigation, the next button and the system back press, so all three
 * call ChallengeDetailsUtil.redirectToNavGraph with that emission's response.
 */
package com.lantedor.newArch.features.newChallengeDetails.challengeDetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.text.HtmlCompat
import androidx.fragment.app.activityViewModels
import com.lantedor.R
import com.lantedor.databinding.FragmentChallengeActivationConfirmedBinding
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newChallengeDetails.BaseChallengeDetailsFragment
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsActivity
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.newArch.features.newChallengeDetails.common.ChallengeDetailsUtil

class ChallengeActivationConfirmedFragment : BaseChallengeDetailsFragment() {

    /**
     * Set only between onCreateView and onDestroyView; the binding getter throws if it is read
     * outside that window.
     */
    private var _binding: FragmentChallengeActivationConfirmedBinding? = null
    /**
     * Keeps the back callback from the latest emission so the next emission can disable it before
     * registering a new one.
     */
    private var _callback: OnBackPressedCallback? = null

    private val binding: FragmentChallengeActivationConfirmedBinding
        get() = _binding!!

    /**
     * Scoped to the host activity, so this fragment reads the same challenge state as the other
     * fragments in that activity.
     */
    private val viewModel by activityViewModels<NewChallengeDetailsViewModel>()
    /**
     * Hands the view model to the base fragment as a one-item list.
     */
    override val viewModels: List<BaseViewModel>
        get() = listOf(viewModel)

    override fun getTopView(): View = binding.appBar

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentChallengeActivationConfirmedBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the destroyed view is not held while the fragment instance
        // lives on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.challengeLiveData.observe(viewLifecycleOwner) { response ->
            val challengeName = response.challenge?.name
            // A name of only spaces gets the placeholder title, the same as a null challenge or
            // name.
            if (challengeName.isNullOrBlank()) {
                binding.tvTitle.text =
                    getString(R.string.challenge_private_joined_title_placeholder)
            } else {
                val htmlText =
                    getString(R.string.challenge_private_joined_title, challengeName)
                // The formatted string resource may carry markup, and legacy mode turns it into
                // styled text.
                binding.tvTitle.text = HtmlCompat.fromHtml(htmlText, HtmlCompat.FROM_HTML_MODE_LEGACY)
            }

            binding.toolbar.setNavigationOnClickListener {
                // When navController is null the tap does nothing.
                navController?.let {
                    // Passes the fragment arguments and a reference to the host's toolbar setup.
                    // The reference is null unless the host is NewChallengeDetailsActivity.
                    ChallengeDetailsUtil.redirectToNavGraph(
                        response = response,
                        navController = it,
                        bundle = arguments,
                        activityToolbarSetup = (activity as? NewChallengeDetailsActivity)?.let { host -> host::setupActivityToolbar }
                    )
                }
            }

            binding.btnNext.setOnClickListener {
                navController?.let {
                    ChallengeDetailsUtil.redirectToNavGraph(
                        response = response,
                        navController = it,
                        bundle = arguments,
                        activityToolbarSetup = (activity as? NewChallengeDetailsActivity)?.let { host -> host::setupActivityToolbar }
                    )
                }
            }

            // Replace the back handler registered for a previous emission
            _callback?.isEnabled = false
            _callback = object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navController?.let {
                        ChallengeDetailsUtil.redirectToNavGraph(
                            response = response,
                            navController = it,
                            bundle = arguments,
                            activityToolbarSetup = (activity as? NewChallengeDetailsActivity)?.let { host -> host::setupActivityToolbar }
                        )
                    }
                }
            }
            // Tied to this fragment's lifecycle, so the dispatcher drops the callback once the
            // fragment is destroyed.
            activity?.onBackPressedDispatcher?.addCallback(this, _callback!!)
        }
    }
}
