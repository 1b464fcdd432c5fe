/*
 * Shows a preview of the mental health coach chat in which every input control is disabled and the
 * premium upsell dialog opens straight away. The bottom navigation height passed in the arguments
 * keeps the layout above the keyboard without counting the navigation bar twice. The view model is
 * shared at activity scope, so this preview uses the same coach state as the other screens in that
 * activity.
 */
package com.lantedor.newArch.features.mentalHealth

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import com.lantedor.databinding.FragmentActiveChatBinding
import com.lantedor.newArch.features.ai.aini.ChatAdapter
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.ui.recyclerview.VerticalMarginItemDecorator

class MentalHealthCoachPreviewFragment : BaseNavFragmentWithDagger() {

    private var _binding: FragmentActiveChatBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so it is only used while the view
     * exists.
     */
    private val binding: FragmentActiveChatBinding
        get() = _binding!!

    /**
     * Falls back to 0 when the fragment has no arguments or the key is missing, which turns off
     * the keyboard inset handling below.
     */
    private val bottomNavHeight: Int
        get() = arguments?.getInt(EXTRA_BOTTOM_NAV_HEIGHT) ?: 0

    private val viewModel: MentalHealthCoachViewModel by activityViewModels()

    override val viewModels: List<BaseViewModel> get() = listOf(viewModel)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding =
            FragmentActiveChatBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (bottomNavHeight > 0) {
            // Bottom padding is the keyboard height minus the bottom navigation height, never
            // below zero. For example, a 900 px keyboard and a 150 px nav bar give 750 px, and a
            // hidden keyboard (0) gives 0.
            ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
                val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
                val bottomMargin = (imeInsets.bottom - bottomNavHeight).coerceAtLeast(0)
                v.updatePadding(
                    left = v.paddingLeft,
                    right = v.paddingRight,
                    top = v.paddingTop,
                    bottom = bottomMargin
                )
                // The insets are returned unconsumed, so child views still receive them.
                insets
            }
        }

        // Every input is disabled and the send button is greyed out, so nothing can be typed or
        // sent in the preview.
        binding.chatInputBar.apply {
            addAttachmentBtn.isEnabled = false
            sendMsgBtn.isEnabled = false

            sendMsgBtn.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#264E4E4E"))
            sendMsgBtn.setTextColor(Color.parseColor("#994E4E4E"))

            messageEditText.isEnabled = false
        }

        val chatAdapter = ChatAdapter(onListUpdated = { pos ->
            if (pos >= 0) {
                // The nullable binding is used because the callback can fire after onDestroyView
                // has cleared it, and a negative position means there is nothing to scroll to.
                _binding?.rvMessagesList?.smoothScrollToPosition(pos)
            }
        })

        binding.rvMessagesList.adapter = chatAdapter

        binding.rvMessagesList.addItemDecoration(VerticalMarginItemDecorator(betweenItems = 16))

        val upsellDialog = PremiumPlusMentalUpsellDialog()
        // The upsell dialog is shown on each onViewCreated, so it also opens again when the view
        // is recreated.
        upsellDialog.show(childFragmentManager)
    }

    companion object {
        private const val TAG = "MentalHealthCoachPreviewFragment"
        const val EXTRA_BOTTOM_NAV_HEIGHT = "EXTRA_BOTTOM_NAV_HEIGHT"

        fun newInstance(
            bottomNavHeight: Int,
        ): MentalHealthCoachPreviewFragment {
            val fragment = MentalHealthCoachPreviewFragment()
            // The height is stored in the arguments so that it is still there after the fragment
            // is recreated.
            val args = bundleOf((EXTRA_BOTTOM_NAV_HEIGHT to bottomNavHeight))
            fragment.arguments = args
            return fragment
        }
    }
}
