/*
 * Shows a meal's comments in a bottom sheet that opens fully expanded, and lets the user post a
 * comment or delete one after a confirmation prompt. Posting and deleting both go through the
 * shared view model, and the sheet learns the outcome only by collecting its commentList flow. The
 * isPosting and isDeleting flags are set just before each call. They let the collector tell which
 * request a Loading, Success or Failure state belongs to, so it can clear the field, show or hide
 * progress, and decide whether to scroll.
 */
package com.lantedor.newArch.features.foodlog.addmeal

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.lantedor.BookDocApp
import com.lantedor.R
import com.lantedor.databinding.BottomSheetNewFoodlogMealCommentListBinding
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.MealCommentResponse
import com.lantedor.newArch.features.base.BaseBottomSheetDialogWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.foodlog.adapters.CommentListAdapter
import com.lantedor.oldArch.common.utils.ViewUtils
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.launch

/**
 * Bottom sheet listing a meal's comments. It shares the host activity's MealDetailsViewModel, so
 * the meal, its comments, posts and deletes are the ones the details screen shows.
 */
class CommentListBottomSheetDialog : BaseBottomSheetDialogWithDagger() {
    private lateinit var binding: BottomSheetNewFoodlogMealCommentListBinding

    /**
     * Set while a post or a delete is in flight, so the next result can clear the field or close
     * the progress dialog.
     */
    private var isPosting = false
    private var isDeleting = false

    private val viewModel: MealDetailsViewModel by activityViewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Expansion happens in the show listener because the design_bottom_sheet frame is looked
        // up from the shown dialog; checkNotNull throws if that frame is absent.
        dialog.setOnShowListener {
            val bottomSheet =
                checkNotNull(dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet))
            BottomSheetBehavior.from(bottomSheet).apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                skipCollapsed = true
            }
        }
        return dialog
    }

    override val viewModels: List<BaseViewModel>
        get() = listOf(viewModel)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetNewFoodlogMealCommentListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initRvComments must run before initObservers, because updateComments uses the lateinit
        // adapter and would throw if it were not yet assigned.
        initRvComments()
        initCommentButton()
        initObservers()
    }

    private fun initObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.commentList
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect {
                    when (it) {
                        is Resource.Loading -> {
                            // No indicator is shown while posting; a delete shows the progress
                            // dialog until its result arrives.
                            if (isDeleting) showProgress()
                        }
                        is Resource.Success -> {
                            // Read before endRequests clears the flag: a delete result keeps the
                            // current scroll position, while a post or any other refresh scrolls
                            // to the newest comment.
                            val scrollToBottom = !isDeleting
                            // Only a successful post clears the typed text; on failure the text
                            // stays in the field.
                            if (isPosting) binding.etComment.text.clear()
                            endRequests()
                            updateComments(it.data?.mealComments, scrollToBottom)
                        }
                        is Resource.Failure -> endRequests()
                    }
                }
        }
    }

    /**
     * Called on both success and failure so neither flag carries over into the next emission; the
     * progress dialog is hidden only when a delete was in flight.
     */
    private fun endRequests() {
        if (isDeleting) hideProgress()
        isPosting = false
        isDeleting = false
    }

    /**
     * A null list is shown as an empty list.
     */
    private fun updateComments(comments: List<MealCommentResponse>?, scrollToBottom: Boolean = false) {
        // The scroll runs in the commit callback, after the diff is applied, so position 0 already
        // holds the new list's first item.
        adapter.submitList(comments ?: emptyList()) {
            if (scrollToBottom) {
                binding.rvComments.smoothScrollToPosition(0)
            }
        }
    }

    private fun initCommentButton() {
        with(binding) {
            etComment.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // The post button appears only while the field holds text, so an empty comment
                    // can't be sent from it.
                    tvPost.isVisible = s.isNullOrEmpty().not()
                }

                override fun afterTextChanged(s: Editable?) {

                }
            })

            tvPost.setOnClickListener {
                // The flag is set before addComment so the Loading and Success states that call
                // produces are treated as belonging to a post.
                isPosting = true
                viewModel.addComment(comment = etComment.text.toString())
            }
            btnDialogClose.setOnClickListener { dismiss() }
            // Loads the current user's avatar, showing the placeholder drawable when the load
            // fails.
            Glide.with(this@CommentListBottomSheetDialog)
                .load(BookDocApp.user?.profilePicture?.origin)
                .error(R.drawable.ic_avatar_placeholder)
                .into(binding.ivProfilePicture)
        }
    }


    private lateinit var adapter: CommentListAdapter
    private fun initRvComments() {
        adapter = CommentListAdapter(
            onItemDeleteClicked = object : CommentListAdapter.ItemDeleteClickListener {
                override fun onItemDeleted(item: MealCommentResponse) {
                    ViewUtils.showPrompt(
                        requireContext(),
                        null,
                        "Are you sure you want to delete this comment?",
                        R.string.btn_cancel,
                        R.string.btn_yes
                    ) { _, _ ->
                        isDeleting = true
                        // Runs in the prompt's callback; isDeleting is set first so the Loading
                        // state this call produces opens the progress dialog.
                        viewModel.deleteComment(item = item)
                    }
                }
            }
        )
        binding.rvComments.adapter = adapter
        // A reversed layout puts position 0 at the bottom, so smoothScrollToPosition(0) in
        // updateComments moves to the bottom of the list.
        binding.rvComments.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, true).apply {
                stackFromEnd = true
            }
    }
}
