/*
 * Runs a chat screen in which the user sends text or tapped suggestion chips to CoachViewModel,
 * and the screen renders what the view model publishes back. onCreate inflates the binding, wires
 * the toolbar, the message list and the suggestion strip, and registers observers before it calls
 * initMessage. Each observer reads its event's contentIfNotHandled and switches visibility between
 * loading and idle views, or fills the two adapters.
 */
package com.lantedor.bookdoc.newArch.features.coachgpt

import android.app.Dialog
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.ActivityCoachgptBinding
import com.lantedor.databinding.DialogAskabeDisclaimerBinding
import com.lantedor.newArch.features.adapters.AskAbeSuggestionAdapter
import com.lantedor.newArch.features.base.BaseNavActivityWithDagger
import com.lantedor.newArch.features.teleconsult.chat.activeChatWindow.TwilioChatAdapter
import com.lantedor.newArch.utils.getViewModelWithParams
import com.lantedor.newArch.utils.nonNullObserve
import com.lantedor.oldArch.common.utils.ViewUtils
import kotlin.LazyThreadSafetyMode

class CoachGptActivity : BaseNavActivityWithDagger() {

    companion object

    private lateinit var binding: ActivityCoachgptBinding

    /**
     * The view model is built on first access. PUBLICATION lets concurrent first calls each run
     * the initializer, and all callers then see the first stored result.
     */
    private val coachViewModel: CoachViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) { getViewModelWithParams(this, CoachViewModel::class.java) }

    private var progressBar: Dialog? = null

    /**
     * Created when initAdapter first reads it. The messageHistory observer updates this same
     * instance.
     */
    private val twilioChatAdapter: TwilioChatAdapter by lazy {
        TwilioChatAdapter(this)
    }

    /**
     * Assigned in initRvSuggestions, which runs before initObservers, so the askAbeSuccess
     * observer finds it set.
     */
    private lateinit var suggestionAdapter: AskAbeSuggestionAdapter



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityCoachgptBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // These calls need binding to be inflated already. Observers come last so that both
        // adapters exist before any event can arrive.
        initToolbar()
        initAdapter()
        initRvSuggestions()
        initObservers()

        progressBar = createProgressBar()

        binding.sendMsgBtn.setOnClickListener {
            // Whitespace-only input such as "   " trims to zero characters and is ignored.
            // Otherwise the untrimmed text is sent.
            if(binding.messageEditText.text.toString().trim().count() == 0)
                return@setOnClickListener

            coachViewModel.sendMessage(binding.messageEditText.text.toString())
            binding.messageEditText.editableText.clear()
        }

        // Runs after the observers are registered, so whatever it publishes reaches them.
        coachViewModel.initMessage()

        // The layout must give this view an AnimationDrawable background, or the cast throws.
        val background = binding.progressBar.loadingChatProgressbar.background
        (background as AnimationDrawable).start()
    }


    private fun initRvSuggestions() {
        // A tapped suggestion is sent as it is, without the blank check used for typed text.
        suggestionAdapter = AskAbeSuggestionAdapter(onItemClick = { message ->
            coachViewModel.sendMessage(message)
        })
        binding.rvSuggestions.adapter = suggestionAdapter
        // Lays the chips out in two rows that scroll sideways.
        binding.rvSuggestions.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.HORIZONTAL)
    }


    private fun initToolbar() {
        // Hides the activity's action bar so that only the included toolbar shows.
        supportActionBar?.hide()
        binding.includedToolbar.toolbar.title = "AskAbe"
        binding.includedToolbar.toolbar.setNavigationOnClickListener {
            finish()
        }
        binding.includedToolbar.ivMenu.setVisibility(View.VISIBLE)
        binding.includedToolbar.ivMenu.setImageResource(R.drawable.ic_askabe_notice)
        binding.includedToolbar.ivMenu.setOnClickListener {
            showAskAbeDisclaimer()
        }
    }

    private fun showAskAbeDisclaimer() {
        // This local binding belongs to the dialog and shadows the activity's field inside this
        // method.
        val binding = DialogAskabeDisclaimerBinding.inflate(layoutInflater)

        val dialog = ViewUtils.createBaseDialog(
            this,
            binding.root,
        )
        binding.btnDialogClose.setOnClickListener { dialog.dismiss() }
        binding.btnPositive.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }


    private fun initObservers() {
        coachViewModel.submitMessageSuccess.nonNullObserve(this) {
            it?.contentIfNotHandled
        }
        coachViewModel.submitMessageFailure.nonNullObserve(this) {
            // The alert shows only when the event has content to hand out.
            if (it.contentIfNotHandled != null) {
                ViewUtils.showAlert(this, R.string.err_maintenance)
            }
        }
        coachViewModel.messageHistory.nonNullObserve(this) {
            it?.contentIfNotHandled?.let {

                // Messages authored by "system" are not shown in the chat
                val filteredMessages = it.first.filter {
                    it.author != "system"
                }
                // The second value of the pair is passed through unchanged with the filtered list.
                twilioChatAdapter.updateMessageHistory(filteredMessages, it.second)
                binding.messagesList.scrollToPosition(twilioChatAdapter.itemCount - 1)
            }
        }
        coachViewModel.submitMessageLoading.nonNullObserve(this) {
            val isLoading = it.contentIfNotHandled
            isLoading?.let {
                // While loading, the spinner takes the send button's place, so the button can't be
                // tapped.
                if (it) {
                    binding.sendMsgBtn.setVisibility(View.GONE)
                    binding.pbProgress.setVisibility(View.VISIBLE)
                } else {
                    binding.sendMsgBtn.setVisibility(View.VISIBLE)
                    binding.pbProgress.setVisibility(View.GONE)
                }
            }
        }

        coachViewModel.askAbeSuccess.nonNullObserve(this) {
            it?.contentIfNotHandled?.let {askAbeResponse->
                val suggestionQuestions = askAbeResponse.suggestionQuestions
                // A null or empty list hides the group, and the return ends this lambda, so the
                // adapter keeps its previous items.
                if (suggestionQuestions==null || suggestionQuestions.isEmpty()){
                    binding.grpSuggestions.visibility = View.GONE
                    return@nonNullObserve
                }
                binding.grpSuggestions.visibility = View.VISIBLE
                suggestionAdapter.updateList(suggestionQuestions)
            }
        }

        coachViewModel.askAbeLoading.nonNullObserve(this) {
            // Shows or hides the animated loader that onCreate started.
            it.contentIfNotHandled?.let {
                if (it){
                    binding.progressBar.loadingChatProgressbar.visibility = View.VISIBLE
                }else{
                    binding.progressBar.loadingChatProgressbar.visibility = View.GONE
                }
            }
        }
    }

    private fun initAdapter() {
        // Vertical and not reversed, so scrolling to the last position shows the newest message.
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.messagesList.layoutManager = layoutManager
        binding.messagesList.adapter = twilioChatAdapter
        // L's chat adapter takes no avatars, so the bot's and the user's pictures are not set.
    }

}
