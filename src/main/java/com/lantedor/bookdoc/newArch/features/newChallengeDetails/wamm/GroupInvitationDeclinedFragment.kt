/*
 * Shows a screen telling the user they declined to join a group, with the group name shown in red,
 * and sends them back to the challenge details destination from either the toolbar or the button.
 * The group comes from the fragment arguments under "EXTRA_GROUP". The description is rebuilt on
 * each emission of the challenge LiveData. The status bar is tinted while the fragment is started
 * and reset when it stops.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.wamm

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.fragment.app.activityViewModels
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentWammInvitationDeclinedBinding
import com.lantedor.bookdoc.newArch.data.remote.models.response.GroupChallengeResponse
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.BaseChallengeDetailsFragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.bookdoc.newArch.utils.popBackOrNavigateTo

class GroupInvitationDeclinedFragment : BaseChallengeDetailsFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: FragmentWammInvitationDeclinedBinding? = null
    private val binding
        get() = _binding!!

    /**
     * Activity-scoped, so sibling fragments in the same activity share these instances; both are
     * handed to the base class through viewModels.
     */
    private val viewModel: WammViewModel by activityViewModels { viewModelFactory }
    private val viewModelChallenge: NewChallengeDetailsViewModel by activityViewModels { viewModelFactory }
    override val viewModels: List<BaseViewModel>
        get() = listOf(viewModel, viewModelChallenge)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentWammInvitationDeclinedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun getTopView() = binding.appBarLayout

    override fun getBottomView() = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Null when the argument is absent, in which case the name below falls back to an empty
        // string.
        val currentGroup = arguments?.getParcelable<GroupChallengeResponse>("EXTRA_GROUP")
        binding.toolbar.setNavigationOnClickListener {
            navController?.popBackOrNavigateTo(R.id.wammChallengeDetailsFragment)
        }

        viewModelChallenge.challengeLiveData.observe(viewLifecycleOwner) {
            val groupName = currentGroup?.name ?: ""
            val descStr = "You’ve declined to join\n“$groupName”"
            val spannableString = SpannableString(descStr)
            // Highlight the group name inside the description
            val foregroundColorSpan = ForegroundColorSpan(Color.parseColor("#E1251B"))
            // The span starts at the first match of the name; for a group "Readers" the name
            // begins at index 25, after the 23-character first line, the newline and the opening
            // quote, so characters 25 to 32 turn red.
            spannableString.setSpan(
                foregroundColorSpan,
                spannableString.indexOf(groupName),
                spannableString.indexOf(groupName) + groupName.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            binding.tvDesc.text = spannableString

            // Reassigned on each LiveData emission, replacing the previous listener, with the same
            // destination as the toolbar.
            binding.btnJoinFree.setOnClickListener {
                navController?.popBackOrNavigateTo(R.id.wammChallengeDetailsFragment)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        activity?.window?.apply {
            statusBarColor = ContextCompat.getColor(
                requireContext(),
                R.color.peachy_pink
            )
            val windowInsetsController =
                WindowCompat.getInsetsController(this, binding.root)
            // False gives light status-bar icons over the peachy pink background.
            windowInsetsController.isAppearanceLightStatusBars = false
        }
    }

    override fun onStop() {
        // Runs before super.onStop while the view and binding still exist, restoring a transparent
        // bar with dark icons for the next screen.
        activity?.window?.apply {
            statusBarColor = Color.TRANSPARENT
            val windowInsetsController =
                WindowCompat.getInsetsController(this, binding.root)
            windowInsetsController.isAppearanceLightStatusBars = true
        }
        super.onStop()
    }
}
