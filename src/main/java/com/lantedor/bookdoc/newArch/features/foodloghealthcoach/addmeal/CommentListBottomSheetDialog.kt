package com.lantedor.bookdoc.newArch.features.foodloghealthcoach.addmeal

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.lantedor.bookdoc.BookDocApp
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.BottomSheetNewFoodlogMealCommentListBinding
import com.lantedor.bookdoc.newArch.data.remote.models.response.MealCommentListResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.MealCommentResponse
import com.lantedor.bookdoc.newArch.features.base.BaseBottomSheetDialogWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.NewFoodLogViewModel
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.adapters.CommentListAdapter
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.models.Meal
import com.lantedor.bookdoc.newArch.utils.createProgressBar
import com.lantedor.bookdoc.newArch.utils.getPrivateViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.nonNullObserve
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Bottom sheet listing a meal's comments. Posts and deletes go through NewFoodLogViewModel, and
 * each list change is passed back through listener.
 */
class CommentListBottomSheetDialog : BaseBottomSheetDialogWithDagger() {
    private lateinit var binding: BottomSheetNewFoodlogMealCommentListBinding

    private var meal: Meal? = null
    private var mealComments: MealCommentListResponse? = null

    private var progressBar: Dialog? = null
    protected val viewModel: NewFoodLogViewModel by lazy {
        getPrivateViewModelWithParams(this, NewFoodLogViewModel::class.java)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The sheet's container view only exists once the dialog is shown, so the behavior is set
        // here. checkNotNull throws if that id is missing from the dialog.
        dialog.setOnShowListener {
            val bottomSheet =
                checkNotNull(dialog.findViewById<FrameLayout>(com.jaeger.library.R.id.design_bottom_sheet))
            // Opens at full height. With skip-collapsed set, dragging down goes straight from
            // expanded to hidden.
            BottomSheetBehavior.from(bottomSheet).apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                isSkipCollapsed = true
            }
        }
        return dialog
    }

    override fun getViewModels(): List<BaseViewModel> {
        return listOf(viewModel)
    }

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
        progressBar = createProgressBar()
        // initRvComments must run before initArguments, because updateComments uses the lateinit
        // adapter and would throw if it were not yet assigned.
        initRvComments()
        initCommentButton()
        initArguments()
        initObservers()
    }

    private fun initObservers() {
        with(viewModel) {
            postCommentSuccess.nonNullObserve(this@CommentListBottomSheetDialog) { event ->
                event?.contentIfNotHandled?.let { mealComments ->
                    binding.etComment.text.clear()
                    // Only the list inside the existing response is replaced. If no
                    // EXTRA_MEAL_COMMENTS argument was given, mealComments is null and the posted
                    // result is not kept.
                    this@CommentListBottomSheetDialog.mealComments?.mealComments =
                        mealComments.mealComments
                    updateComments(scrollToBottom = true)
                }
            }
            postCommentLoading.nonNullObserve(this@CommentListBottomSheetDialog) {
                // Reading contentIfNotHandled marks the event consumed, so a re-delivered value is
                // ignored.
                val isLoading = it.contentIfNotHandled

                if (isLoading != null) {
                    // The event is consumed; no indicator is shown while posting.
                }
            }
            deleteCommentLoading.nonNullObserve(this@CommentListBottomSheetDialog) {
                val isLoading = it.contentIfNotHandled

                // The else belongs to the inner if: the dialog shows while a delete is in flight
                // and is dismissed when it ends.
                if (isLoading != null)
                    if (isLoading)
                        progressBar?.show()
                    else
                        progressBar?.dismiss()
            }
            deleteCommentSuccess.nonNullObserve(this@CommentListBottomSheetDialog) { event ->
                val mealComments = event?.contentIfNotHandled

                this@CommentListBottomSheetDialog.mealComments?.mealComments =
                    mealComments?.mealComments

                updateComments(scrollToBottom = false)
            }
        }
    }

    private fun initArguments() {
        meal = arguments?.getParcelable(EXTRA_MEAL)
        mealComments = arguments?.getParcelable<MealCommentListResponse>(EXTRA_MEAL_COMMENTS)

        updateComments(scrollToBottom = true)
    }

    /**
     * A null list or null response is shown as an empty list.
     */
    private fun updateComments(scrollToBottom: Boolean = false) {
        val mealComments = mealComments?.mealComments ?: emptyList()
        adapter.updateComments(mealComments)
        if (scrollToBottom) {
            // The layout manager is reversed, so adapter position 0 is the item at the bottom end.
            binding.rvComments.smoothScrollToPosition(0)
        }
        // Called on every update, including the first load from arguments, and may pass null.
        listener?.onCommentListUpdated(this.mealComments)
    }

    private fun initCommentButton() {
        with(binding) {
            etComment.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Post is visible only when the field holds at least one character; whitespace
                    // counts.
                    tvPost.isVisible = s.isNullOrEmpty().not()
                }

                override fun afterTextChanged(s: Editable?) {

                }
            })

            tvPost.setOnClickListener {
                viewModel.addComment(meal?.id.toString(), etComment.text.toString())
            }
            ivClose.setOnClickListener { dismiss() }
            // A null picture URL or a failed load shows the avatar placeholder.
            Glide.with(this@CommentListBottomSheetDialog)
                .load(BookDocApp.getUser_2()?.getProfilePicture()?.origin)
                .error(R.drawable.ic_avatar_placeholder)
                .into(binding.ivProfilePicture)
        }
    }


    private lateinit var adapter: CommentListAdapter
    private fun initRvComments() {
        adapter = CommentListAdapter().apply {
            setListener(object : CommentListAdapter.Listener {
                override fun onItemDeleted(item: MealCommentResponse) {
                    ViewUtils.showPrompt(
                        requireContext(),
                        null,
                        "Are you sure you want to delete this comment?",
                        R.string.btn_cancel,
                        R.string.btn_yes
                    ) { _, _ ->
                        viewModel.deleteComment(meal!!.id.toString(), item)
                    }
                }
            })
        }
        binding.rvComments.adapter = adapter
        binding.rvComments.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, true).apply {
                stackFromEnd = true
            }
    }

    interface Listener {
        fun onCommentListUpdated(comments: MealCommentListResponse?)
    }

    var listener: Listener? = null

    companion object {
        /**
         * Argument keys read in initArguments; both values must be Parcelable.
         */
        const val EXTRA_MEAL = "EXTRA_MEAL"
        const val EXTRA_MEAL_COMMENTS = "EXTRA_MEAL_COMMENTS"
    }
}
