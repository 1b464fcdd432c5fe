/*
 * Shows a group challenge's invitation code and lets the user copy it or share it as a message
 * with an invite link. The fragment arguments decide whether the Next button is visible and supply
 * the group whose code is displayed. The challenge id for the link comes from the shared
 * NewChallengeDetailsViewModel. The binding is assigned in onCreateView, so getTopView,
 * getBottomView and onViewCreated work only after that call.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.wamm

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentWammGroupChallengeInviteBinding
import com.lantedor.bookdoc.newArch.data.remote.models.response.GroupChallengeResponse
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.BaseChallengeDetailsFragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.bookdoc.newArch.utils.getSharedViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.navigateSafe
import com.lantedor.bookdoc.newArch.utils.nonNullObserve

class GroupChallengeInviteFragment : BaseChallengeDetailsFragment() {

    companion object {
        /**
         * Argument key read in onViewCreated; when it is absent, the Next button stays hidden.
         */
        const val EXTRA_SHOW_NEXT_BUTTON = "EXTRA_SHOW_NEXT_BUTTON"
    }

    private lateinit var binding: FragmentWammGroupChallengeInviteBinding

    /**
     * PUBLICATION mode lets concurrent first accesses each run the initializer, but only one
     * result is kept.
     */
    private val viewModel: NewChallengeDetailsViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        getSharedViewModelWithParams(this, NewChallengeDetailsViewModel::class.java)
    }

    override val viewModels: List<BaseViewModel>
        get() = listOf(viewModel)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentWammGroupChallengeInviteBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun getTopView(): View {
        return binding.toolbar
    }

    override fun getBottomView(): View {
        return binding.container
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no arguments, the button keeps its layout visibility; with arguments lacking the
        // key, the default of false hides it.
        arguments?.apply {
            val showNext = getBoolean(EXTRA_SHOW_NEXT_BUTTON, false)
            binding.btnNext.visibility = if (showNext) View.VISIBLE else View.GONE
        }

        arguments?.apply {
            // If the group is missing, the code field and the copy and share buttons are left
            // unset.
            val group = getParcelable<GroupChallengeResponse>("EXTRA_GROUP")

            if (group != null) {
                initGroup(group)
            }
        }

        binding.toolbar.setNavigationOnClickListener {
            navController?.popBackStack()
        }

        binding.btnNext.setOnClickListener {
            navController?.navigateSafe(
                R.id.action_wammGroupChallengeInviteFragment_to_wammChallengeDetailsFragment
            )
        }

        viewModel.challengeLiveData.nonNullObserve(this) {
        }
    }

    private fun initGroup(group: GroupChallengeResponse?) {
        // The challenge is read once here, so the share link uses this value even if the LiveData
        // changes later; if it is null, the link contains "null".
        val details = viewModel.challengeLiveData.value

        binding.etTeamCode.setText(group?.code)
        binding.ivCopyCode.setOnClickListener {
            val clipboard: ClipboardManager =
                requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val shortCopy: ClipData = ClipData.newPlainText("Group Invitation Code", group?.code)
            clipboard.setPrimaryClip(shortCopy)

            Toast.makeText(requireContext(), "Text copied", Toast.LENGTH_SHORT).show()
        }

        binding.btnShare.setOnClickListener {
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            // The message takes the code as currently shown in the text field, while the link
            // embeds the group's own code.
            val code = binding.etTeamCode.text.toString()
            val shortLink = "https://deeplink.reader.example/group-challenge/${details?.challenge?.id}/invite/${group?.code}"

            intent.putExtra(
                Intent.EXTRA_TEXT,
                getString(R.string.group_challenge_invitation_code, code, shortLink)
            )

            intent.type = "text/plain"

            // A null title gives the system chooser its default heading.
            startActivity(Intent.createChooser(intent, null))
        }
    }

}
