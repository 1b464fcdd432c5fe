/*
 * Shows a group challenge's invite code and lets the user copy it to the clipboard or share it,
 * with a deep link, through the system share chooser. The group and the visibility of the Next
 * button both come from the fragment arguments, and Next moves on to the challenge details screen.
 * The challenge is read from a view model shared with the host activity. The view binding exists
 * only between onCreateView and onDestroyView.
 */
package com.lantedor.newArch.features.newChallengeDetails.wamm.group

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels

import com.lantedor.R
import com.lantedor.config.Deeplink
import com.lantedor.databinding.FragmentWammGroupChallengeInviteBinding
import com.lantedor.newArch.data.remote.models.response.GroupChallengeResponse
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newChallengeDetails.BaseChallengeDetailsFragment
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.newArch.utils.nonNullObserve
import com.lantedor.newArch.utils.navigateSafe

class GroupChallengeInviteFragment : BaseChallengeDetailsFragment() {

    companion object {
        const val EXTRA_SHOW_NEXT_BUTTON = "EXTRA_SHOW_NEXT_BUTTON"
    }

    override val isColoredToolbar: Boolean = true
    override val isToolbarActivityHandled: Boolean = true

    private var _binding: FragmentWammGroupChallengeInviteBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because the backing field is null
     * then.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the activity, so this fragment and the other challenge-detail screens in that
     * activity share the same challenge state.
     */
    private val viewModel: NewChallengeDetailsViewModel by activityViewModels()
    override val viewModels: List<BaseViewModel> get() = listOf(viewModel)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentWammGroupChallengeInviteBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views when the view is destroyed but the fragment instance lives on, for
        // example on the back stack.
        _binding = null
    }

    override fun getBottomView(): View? = binding.container

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no arguments the button keeps its layout default; with arguments but no flag it is
        // hidden.
        arguments?.apply {
            binding.btnNext.visibility = if (
                getBoolean(
                    EXTRA_SHOW_NEXT_BUTTON,
                    false
                )
            ) View.VISIBLE else View.GONE
        }
        // Without a group argument the code field stays empty and the copy and share buttons get
        // no listeners.
        arguments?.getParcelable<GroupChallengeResponse>("EXTRA_GROUP")?.let {
            initGroup(it)
        }

        binding.btnNext.setOnClickListener {
            navController?.navigateSafe(R.id.action_wammGroupChallengeInviteFragment_to_wammChallengeDetailsFragment)
        }

        viewModel.challengeLiveData.nonNullObserve(viewLifecycleOwner) { }
    }

    private fun initGroup(group: GroupChallengeResponse?) {
        // Read once here, so the share link uses whatever challenge is loaded at this moment, not
        // later updates.
        val challenge = viewModel.challengeLiveData.value
        with(binding) {
            etTeamCode.setText(group?.code)
            ivCopyCode.setOnClickListener {
                val clipboard =
                    requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip =
                    ClipData.newPlainText("Group Invitation Code", group?.code)
                clipboard.setPrimaryClip(clip)
            }

            btnShare.setOnClickListener {
                val sendIntent = Intent()
                sendIntent.apply {
                    action = Intent.ACTION_SEND
                    putExtra(
                        Intent.EXTRA_TEXT,
                        getString(
                            R.string.group_challenge_invitation_code,
                            group?.code,
                            Deeplink.GROUP_CHALLENGES.generateUri {
                                "$it${challenge?.challenge?.id}/invite/${group?.code}"
                            }
                        )
                    )
                    type = "text/plain"
                }

                val shareIntent = Intent.createChooser(sendIntent, null)
                startActivity(shareIntent)
            }
        }
    }
}
