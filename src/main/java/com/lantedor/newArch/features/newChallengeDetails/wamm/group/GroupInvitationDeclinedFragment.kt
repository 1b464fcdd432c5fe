/*
 * Shows a screen saying a group invitation was declined, with the group's name quoted and coloured
 * red in the description. The view binding exists only between onCreateView and onDestroyView.
 * Both view models are activity-scoped, so they are shared with other fragments in the same
 * activity. Each time the challenge LiveData emits, the text is rebuilt from the group passed in
 * the arguments under "EXTRA_GROUP", and the join button is wired to the challenge details
 * destination.
 */
package com.lantedor.newArch.features.newChallengeDetails.wamm.group

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import com.lantedor.R
import com.lantedor.databinding.FragmentWammInvitationDeclinedBinding
import com.lantedor.newArch.data.remote.models.response.GroupChallengeResponse
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newChallengeDetails.BaseChallengeDetailsFragment
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.newArch.features.newChallengeDetails.wamm.WammViewModel
import com.lantedor.newArch.utils.popBackOrNavigateTo
import com.lantedor.oldArch.common.utils.ViewUtils

class GroupInvitationDeclinedFragment : BaseChallengeDetailsFragment() {

    private var _binding: FragmentWammInvitationDeclinedBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null then.
     */
    private val binding get() = _binding!!

    private val viewModel : WammViewModel by activityViewModels()
    private val viewModelChallenge : NewChallengeDetailsViewModel by activityViewModels()

    /**
     * The getter builds a new list on every read, holding both view models for the base fragment.
     */
    override val viewModels: List<BaseViewModel> get() = listOf(viewModel,viewModelChallenge)

    override val isColoredToolbar: Boolean = true
    override val isToolbarActivityHandled: Boolean = true

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentWammInvitationDeclinedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //Setting padding for the buttons based on the screen insets
        ViewCompat.setOnApplyWindowInsetsListener(binding.flJoinBtn) { view, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            //system bar inset plus 16dp of extra bottom padding
            view.updatePadding(bottom = insets.bottom + ViewUtils.convertDpToPx(16))
            // The insets are returned unconsumed, so other views still receive them.
            windowInsets
        }

        val groupResponse = arguments?.getParcelable<GroupChallengeResponse>("EXTRA_GROUP")

        // The emitted value is not read. The block reruns on each emission, rebuilding the text
        // and reassigning the click listener.
        viewModelChallenge.challengeLiveData.observe(viewLifecycleOwner) { challengeType ->

            val groupName = groupResponse?.name.orEmpty()

            val text = "\u2018$groupName\u2019"

            val sp = SpannableString(text).apply {
                val color = Color.parseColor("#E1251B")
                val fcs = ForegroundColorSpan(color)
                // For the name "Run", the text is ‘Run’ and indexOf returns 1, so the span covers
                // 1 to 4 and colours the name but not the quotes. An empty name gives an empty
                // span at 0, so nothing is coloured.
                setSpan(fcs, text.indexOf(groupName), text.indexOf(groupName)+groupName.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            binding.tvDesc.text = sp

            binding.btnJoinFree.setOnClickListener {
                navController?.popBackOrNavigateTo(R.id.wammChallengeDetailsFragment)
            }
        }
    }
}
