/*
 * Runs a chat screen where the user types a question or taps a suggested one, passes it to
 * AskAbeViewModel, and shows the replies and new suggestions. onCreate sets things up in a fixed
 * order: the toolbar and window insets, then the chat adapter and suggestion list, then the
 * observers. Only after that does it ask the view model for the first message, so the first
 * updates find the adapters ready. Separate view model streams drive different parts of the
 * layout: the send state, the suggestion response, the message history, suggestion visibility and
 * a feature-enabled flow.
 */
package com.lantedor.newArch.features.ai.askabe

import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.PopupMenu
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.lantedor.R
import com.lantedor.databinding.ActivityAskAbeBinding
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.adapters.AskAbeSuggestionAdapter
import com.lantedor.newArch.features.base.BaseNavActivityWithDagger
import com.lantedor.newArch.features.teleconsult.chat.activeChatWindow.TwilioChatAdapter
import com.lantedor.newArch.features.teleconsult.ondemand.ui.dialogs.OnDemandCancellationConfirmedDialog
import com.lantedor.newArch.ui.recyclerview.VerticalMarginItemDecorator
import com.lantedor.newArch.utils.observeEventIfNotHandled
import com.lantedor.oldArch.common.utils.ViewUtils
import com.lantedor.oldArch.common.utils.ViewUtilsKt
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class AskAbeActivity : BaseNavActivityWithDagger() {

    private lateinit var binding: ActivityAskAbeBinding
    private val viewModel by viewModels<AskAbeViewModel>()
    private lateinit var suggestionAdapter: AskAbeSuggestionAdapter
    /**
     * Nullable until initAdapter runs; the history observer uses safe calls, so with no adapter it
     * skips the update and itemCount falls back to 0.
     */
    private var twilioChatAdapter: TwilioChatAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        binding = ActivityAskAbeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModels.add(viewModel)
        initToolbar()
        handleKeyboardInset()
        initAdapter()
        initRvSuggestions()
        initObservers()

        binding.chatControllers.addAttachmentBtn.visibility = View.GONE
        binding.chatControllers.sendMsgBtn.setOnClickListener {
            // The blank check trims the text, but the untrimmed text is what gets sent, so "   "
            // sends nothing while "  hi " is sent with its spaces.
            if (binding.chatControllers.messageEditText.text.toString().trim().isNotEmpty()) {
                viewModel.sendMessage(binding.chatControllers.messageEditText.text.toString())
                binding.chatControllers.messageEditText.editableText.clear()
            }
        }
        // Runs after initObservers so the response to this first request reaches observers that
        // are already bound to the adapters.
        viewModel.initMessage()
        // This looping background is shown and hidden by the askAbe observer; it is started once
        // here and keeps running while hidden.
        val bgAnimation = binding.progressBar.loadingChatProgressbar.background as AnimationDrawable
        bgAnimation.start()
    }

    private fun initRvSuggestions() {
        // Tapping a suggestion sends its text directly, without using or clearing the input field.
        suggestionAdapter = AskAbeSuggestionAdapter(onItemClick = {
            viewModel.sendMessage(it)
        })
        binding.rvSuggestions.adapter = suggestionAdapter
        binding.rvSuggestions.addItemDecoration(VerticalMarginItemDecorator(12))
    }

    private fun initToolbar() {
        supportActionBar?.hide()
        changeStatusBarTextColor(false)
        // Only the top system-bar inset is applied, so the app bar clears the status bar in
        // edge-to-edge mode while its other padding stays as it was.
        ViewCompat.setOnApplyWindowInsetsListener(binding.appBar) { v, insets ->
            val systemBarInsets = insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())
            v.setPadding(v.paddingLeft, systemBarInsets.top, v.paddingRight, v.paddingBottom)
            insets
        }
        binding.ivInfo.setOnClickListener {
            showAskAbeDisclaimer()
        }
        binding.toolbar.setNavigationOnClickListener {
            onSupportNavigateUp()
        }

        // Any toolbar menu item opens the help popup anchored to the toolbar, and any item in that
        // popup shows the same help dialog; returning true marks each click as handled.
        binding.toolbar.setOnMenuItemClickListener {
            val context = binding.toolbar.context
            val popup = PopupMenu(context, binding.toolbar, Gravity.RIGHT)
            popup.inflate(R.menu.menu_help)
            popup.setOnMenuItemClickListener {
                val cancellationDialog = OnDemandCancellationConfirmedDialog.newInstance(
                    title = "Having a little trouble?",
                    desc = "We're here for you. Reach out to us at care@support.example and we'll take care of it together."
                )
                cancellationDialog.show(supportFragmentManager)
                true
            }
            popup.show()
            true
        }
    }

    private fun showAskAbeDisclaimer() {
        val disclaimerDialog = AskAbeDisclaimerDialog()
        disclaimerDialog.show(supportFragmentManager)
    }

    private fun initObservers() {
        // Loading swaps the send button for a spinner, and every other state restores the button;
        // only Failure also shows an alert.
        viewModel.submitMessage.observe(this) { state ->
            val isLoading = state is Resource.Loading
            binding.chatControllers.apply {
                sendMsgBtn.visibility = if (!isLoading) View.VISIBLE else View.GONE
                pbProgress.visibility = if (isLoading) View.VISIBLE else View.GONE
            }
            if (state is Resource.Failure) {
                ViewUtils.showAlert(this, R.string.err_maintenance)
            }
        }
        viewModel.askAbe.observe(this) { state ->
            val extensions = (state as? Resource.Success)?.data?.suggestionQuestions
            binding.grpSuggestions.isVisible = !extensions.isNullOrEmpty()
            extensions?.let { suggestionAdapter.updateList(it) }
            binding.progressBar.apply {
                loadingChatProgressbar.isVisible = state is Resource.Loading
            }
        }

        viewModel.messageHistory.observeEventIfNotHandled(this) { messageHistory ->
            val filteredMessages = messageHistory.first.filter { it.author != "system" }
            twilioChatAdapter?.updateMessageHistory(filteredMessages, "user")
            binding.messagesList.scrollToPosition((twilioChatAdapter?.itemCount ?: 0) - 1)
        }

        viewModel.isSuggestionsVisible.observe(this) { visi ->
            binding.rvSuggestions.isVisible = visi
        }

        viewModel.isSuggestionsVisible.observe(this) { isVisible ->
            binding.rvSuggestions.isVisible = isVisible
        }

        // Show a dialog when the feature is disabled
        lifecycleScope.launch {
            // flowWithLifecycle collects only while the activity is at least STARTED and restarts
            // collection when it returns. A null value is not treated as disabled, because only an
            // explicit false shows the dialog.
            viewModel.featureEnabledUsecase
                .isFeatureEnabled
                .flowWithLifecycle(this@AskAbeActivity.lifecycle)
                .collect { isEnabled ->
                    if (isEnabled == false) {
                        ViewUtilsKt.showFeatureDisabledDialog(this@AskAbeActivity)
                    }
                }
        }
    }

    private fun initAdapter() {
        twilioChatAdapter = TwilioChatAdapter(this, getString(R.string.mental_health_askabe))
        binding.messagesList.adapter = twilioChatAdapter
        binding.messagesList.addItemDecoration(VerticalMarginItemDecorator(24))
    }

    private fun handleKeyboardInset() {
        // Pad the input bar for the system bars unless the keyboard is shown
        ViewCompat.setOnApplyWindowInsetsListener(binding.chatControllers.root) { v, insets ->
            if (!insets.isVisible(WindowInsetsCompat.Type.ime())) {
                // With the keyboard hidden, the bottom padding equals the navigation bar height,
                // so the input bar stays above it.
                val systemBarInsets = insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())
                v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, systemBarInsets.bottom)
            } else {
                // With the keyboard shown, the root's IME padding already lifts the content, so no
                // system-bar padding is added here.
                v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, 0)
            }
            insets
        }

        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val ime = insets.getInsets(WindowInsetsCompat.Type.ime())
            // The root's bottom padding follows the keyboard height. For example, an 800 px
            // keyboard gives 800 px of padding, which pushes the whole layout above it, and the
            // padding returns to 0 when the keyboard closes.
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, ime.bottom)
            insets
        }
    }

}
