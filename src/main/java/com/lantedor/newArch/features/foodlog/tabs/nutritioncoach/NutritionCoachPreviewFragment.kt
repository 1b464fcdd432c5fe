package com.lantedor.newArch.features.foodlog.tabs.nutritioncoach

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
import com.lantedor.R
import com.lantedor.databinding.FragmentActiveChatBinding
import com.lantedor.newArch.features.ai.aini.ChatAdapter
import com.lantedor.newArch.features.ai.aini.ChatMessage
import com.lantedor.newArch.features.ai.aini.ChatSide
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.foodlog.upgrade.PremiumPlusUpsellDialog
import com.lantedor.newArch.ui.recyclerview.VerticalMarginItemDecorator
import java.time.ZonedDateTime

/**
 * FILE OVERVIEW:
 * Preview fragment showing a sample Nutrition Coach chat with the input disabled and a Premium+ upsell dialog.
 *
 * MAIN CLASSES:
 * - `NutritionCoachPreviewFragment`: class representing this screen's UI and behavior.
 */

class NutritionCoachPreviewFragment : BaseNavFragmentWithDagger() {
    private var _binding: FragmentActiveChatBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!
    
    /**
     * Reads zero when there are no arguments or the key is absent.
     */
    private inline val bottomNavHeight
        get() = arguments?.getInt(EXTRA_BOTTOM_NAV_HEIGHT) ?: 0

    override val viewModels: List<BaseViewModel>
        get() = emptyList()
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentActiveChatBinding.inflate(inflater, container, false)
        return binding.root
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
    
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Without a positive nav height no insets listener is set, so the root is never padded for
        // the keyboard.
        if (bottomNavHeight > 0)
        // Pad the bottom by the keyboard height minus the bottom navigation height.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val ime = insets.getInsets(WindowInsetsCompat.Type.ime())
            // Held at zero while the keyboard is hidden, since the IME bottom inset is then
            // zero.
            val imeBottomInset = (ime.bottom - bottomNavHeight).coerceAtLeast(0)
            v.updatePadding(bottom = imeBottomInset)
        
            // Returned unconsumed so child views still receive the insets.
            insets
        }

        binding.chatInputBar.apply {
            // Disable the input bar and grey out the send button.
            addAttachmentBtn.isEnabled = false
            sendMsgBtn.isEnabled = false
            // Alpha-prefixed ARGB values fade the button so it reads as disabled.
            sendMsgBtn.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#264E4E4E"))
            sendMsgBtn.setTextColor(Color.parseColor("#994E4E4E"))
            messageEditText.isEnabled = false
        }

        // Display a conversation between the coach and the user.
        val chatAdapter = ChatAdapter {
            // Negative positions are ignored; _binding is null-checked because the callback may
            // run after the view is gone.
            if (it >= 0) _binding?.rvMessagesList?.smoothScrollToPosition(it)
        }
        binding.rvMessagesList.adapter = chatAdapter
        // Sixteen is the vertical gap passed to the decorator between chat bubbles.
        binding.rvMessagesList.addItemDecoration(VerticalMarginItemDecorator(16))
        // Static sample conversation; nothing is sent or loaded.
        chatAdapter.submitList(
            listOf(
                ChatMessage(
                    "Hi, how can I help you?",
                    ZonedDateTime.now(),
                    getString(R.string.foodlog_nutrition_coach),
                    ChatSide.RECEIVER,
                ),
                ChatMessage(
                    "Hi Coach",
                    ZonedDateTime.now(),
                    getString(R.string.active_chat_you),
                    ChatSide.SENDER,
                ),
                ChatMessage(
                    "I’m hungry but I don’t want to eat.",
                    ZonedDateTime.now(),
                    "",
                    ChatSide.SENDER,
                ),
            ),
        )
        
        // Show the Premium+ upsell dialog over the preview.
        PremiumPlusUpsellDialog().show(childFragmentManager)
    }

    companion object {
        private const val TAG = "NutritionCoachPreviewFragment"
        const val EXTRA_BOTTOM_NAV_HEIGHT = "EXTRA_BOTTOM_NAV_HEIGHT"
        
        /**
         * The height is stored in arguments so the inset adjustment survives recreation.
         */
        fun newInstance(navHeight: Int) = NutritionCoachPreviewFragment().apply {
            arguments = bundleOf(EXTRA_BOTTOM_NAV_HEIGHT to navHeight)
        }
    }
}
