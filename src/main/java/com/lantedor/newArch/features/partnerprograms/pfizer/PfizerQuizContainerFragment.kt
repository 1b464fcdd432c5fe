/*
 * Runs a paged questionnaire whose pages are driven by state in an activity-scoped view model.
 * Each successful quiz-content emission builds a ViewPager2 adapter that the user cannot swipe,
 * and the selected-page flow and page events move the pager and restyle the Next button. Next,
 * Back, the toolbar and system back all go through the view model (increment, decrement, set page,
 * submit) instead of moving the pager directly. The stored answers decide whether Next advances,
 * submits on the last page, leaves early for the confirmation screen or opens a dialog. Camera
 * capture starts when the view model publishes a one-shot URI event; the saved file is then
 * compressed and handed back as a question image.
 */
package com.lantedor.newArch.features.partnerprograms.pfizer

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.net.toFile
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lantedor.R
import com.lantedor.databinding.FragmentPfizerContainerBinding
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.QuizQuestion
import com.lantedor.newArch.data.remote.models.response.QuizQuestionType
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.partnerprograms.pfizer.quiz.ImageTypeQuestionFragment
import com.lantedor.newArch.features.partnerprograms.pfizer.quiz.MainTypeQuestionFragment
import com.lantedor.newArch.features.teleconsult.chat.ChatMainActivity
import com.lantedor.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.ImageUtils
import com.lantedor.newArch.models.ChatCategoryQuizResponse
import com.lantedor.newArch.models.ChatCategoryQuizSubmitResponse
import com.lantedor.newArch.ui.snackbar.SnackbarM3
import com.lantedor.newArch.utils.QuizImageUri
import com.lantedor.newArch.utils.navigateSafe
import com.lantedor.oldArch.common.utils.Logger
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class PfizerQuizContainerFragment : BaseNavFragmentWithDagger() {
    /**
     * Set only between onCreateView and onDestroyView; the binding getter throws if it is read
     * outside that window.
     */
    private var _binding: FragmentPfizerContainerBinding? = null
    /**
     * Rebuilt on every successful quiz-content emission and cleared with the view, so no adapter
     * outlives the view lifecycle it was created with.
     */
    private var pagerAdapter: QuizPager? = null

    override val viewModels: List<BaseViewModel>
        get() = listOf(viewModel)
    /**
     * Activity-scoped, so the question pages and this container read the same answers, page index
     * and camera state.
     */
    private val viewModel: PfizerQuizViewModel by activityViewModels { viewModelFactory }


    private var _snackbar: SnackbarM3? = null

    /**
     * Built on first use and cached; onDestroyView clears the cache, so a recreated view gets a
     * snackbar bound to its own root and anchor.
     */
    private val snackbar: SnackbarM3
        get() = _snackbar ?: SnackbarM3.make(binding.root, "Please choose your answer")
            .setDuration(-1)
            .setAnchorView(binding.snackbarPosition)
            .also { _snackbar = it }

    /**
     * Falls back to 0 when there are no arguments or no key; the id goes to submitQuiz and to the
     * confirmation screen.
     */
    private val chatCategoryId
        get() = arguments?.getInt(EXTRA_CHAT_CATEGORY_ID, 0) ?: 0

    /**
     * Registered in onAttach because result launchers must be registered before the fragment is
     * started.
     */
    private lateinit var cameraLauncher: ActivityResultLauncher<Uri>

    private val binding: FragmentPfizerContainerBinding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPfizerContainerBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The adapter is detached before the binding is dropped, so the pager stops referencing an
        // adapter tied to the ending view lifecycle.
        binding.pager.adapter = null
        pagerAdapter = null
        _snackbar = null
        // Cleared last because the steps above still read the binding.
        _binding = null
    }

    override fun onStart() {
        // Hides the host toolbar while this screen is visible; under any other host activity the
        // cast yields null and nothing happens.
        super.onStart()
        (activity as? ChatMainActivity)?.setToolbarVisibility(false)
    }

    override fun onStop() {
        (activity as? ChatMainActivity)?.setToolbarVisibility(true)
        super.onStop()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The pending URI is read with peekContent, so reading it does not consume the event that
        // the cameraImageUri collector already handled.
        cameraLauncher = registerForActivityResult(ActivityResultContracts.TakePicture()) { isSaved ->
            Logger.d(TAG, "cameraLauncher: isSaved = $isSaved")
            // Reported to the view model whether or not the picture was saved.
            viewModel.setCameraImageHandled()

            (viewModel.cameraImageUri
                .value
                ?.peekContent() as? QuizImageUri)
                ?.let { (questionId, fpUri, fileUri) ->
                    if (isSaved) {
                        Logger.d(TAG, "cameraLauncher, fpUri = $fpUri, fileUri = $fileUri")
                        // toFile accepts only file-scheme URIs, so the file URI is used here
                        // rather than the provider URI that was handed to the camera.
                        val file = fileUri.toFile()
                        if (file.exists()) {
                            // If compression returns null, no image is added for the question.
                            ImageUtils.getCompressedImage(file, 20)?.let {
                                viewModel.addQuizImage(questionId, it)
                            }
                        }
                    } else
                        Toast.makeText(requireContext(), "Couldn't save captured image", Toast.LENGTH_SHORT).show()
                }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pads the button section by the bottom system-bar inset; the inset is read ignoring
        // visibility, so the padding stays the same when the bars are hidden.
        ViewCompat.setOnApplyWindowInsetsListener(binding.clBtnSection) { v, insets ->
            val systemBars = insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())
            v.updatePadding(bottom = systemBars.bottom)
            insets
        }

        binding.toolbar.setNavigationOnClickListener {
            // Resets to page 0 only when navigating up actually left the screen, so that re-entry
            // starts at the first question.
            if (navController?.navigateUp() == true)
                viewModel.setSelectedQuizPage(0)
        }

        // On the first page Back leaves the screen; on any other page it steps back through the
        // view model, and the selectedQuizPage collector then moves the pager.
        binding.btnBack.setOnClickListener {
            if (viewModel.selectedQuizPage.value == 0)
                navController?.popBackStack()
            else
                viewModel.decrementQuizPage()
        }

        // overwrite back pressed callback
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            // Same rule as the Back button; the callback is tied to viewLifecycleOwner and is
            // removed with the view.
            if (viewModel.selectedQuizPage.value == 0)
                navController?.popBackStack()
            else
                viewModel.decrementQuizPage()
        }

        binding.btnNext.setOnClickListener {
            val page = viewModel.selectedQuizPage.value
            // With no adapter yet this becomes -1, so no page can match the last-page branch.
            val lastIndex = (pagerAdapter?.itemCount ?: 0) - 1
            val currentQuiz = (viewModel.quizContent.value as? Resource.Success)?.data
            val nextQuiz = currentQuiz?.questions?.getOrNull(page + 1)
            val answers = viewModel.quizAnswers.value
            // Ids are turned into strings because the next question's dependentAnswers are matched
            // against strings.
            val answerIds = answers.map { it.answerId.toString() }

            // Answers are indexed by page; a page counts as answered when the list has an element
            // at that index.
            answers
                .getOrNull(page)
                ?.let {
                    when {
                        // The submit result arrives through the quizSubmit collector, which
                        // navigates on success.
                        page == lastIndex -> viewModel.submitQuiz(chatCategoryId)
                        // next quiz's dependent answers are missing or not all chosen
                        nextQuiz?.dependentAnswers?.all { it in answerIds } != true -> {
                            // When dependencies are unmet, page 2 goes to confirmation without
                            // submitting, page 1 opens the get-tested dialog, and any other page
                            // does nothing.
                            when (page) {
                                2 -> {
                                    findNavController().navigateSafe(
                                        R.id.action_pfizer_quiz_container_fragment_to_pfizer_quiz_confirmation_fragment,
                                        bundleOf(EXTRA_CHAT_CATEGORY_ID to chatCategoryId)
                                    )
                                }
                                1 -> {
                                    PfizerGetTestedDialog()
                                        .show(childFragmentManager)
                                }
                                else -> {}
                            }
                        }
                        // if not last quiz, move to the next page
                        else -> {
                            // Because the last page was handled above, this normally increments; a
                            // page past lastIndex is clamped back to lastIndex.
                            if (page < lastIndex)
                                viewModel.incrementQuizPage()
                            else
                                viewModel.setSelectedQuizPage(lastIndex)
                        }
                    }
                }
                ?: when (currentQuiz?.questions?.getOrNull(page)?.type) {
                    // With no answer, image questions let the view model raise its own prompt, and
                    // every other type shows the shared choose-your-answer snackbar.
                    QuizQuestionType.IMAGE -> viewModel.triggerImageSnackbar()
                    else -> snackbar.show()
                }
        }

        // Every Success rebuilds the adapter and restores currentItem from the view model, so a
        // recreated view reopens on the stored page.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.quizContent
                .filterIsInstance<Resource.Success<ChatCategoryQuizResponse>>()
                .flowWithLifecycle(lifecycle)
                .collect {
                    // Null data gives an empty pager with zero items.
                    val quizList = it.data?.questions ?: emptyList()
                    pagerAdapter = QuizPager(this@PfizerQuizContainerFragment, quizList)
                    binding.pager.run {
                        adapter = pagerAdapter
                        // Swiping is disabled, so pages change only through the view model.
                        isUserInputEnabled = false
                        val page = viewModel.selectedQuizPage.value
                        Logger.d(TAG, "quizContent, selectedQuizPage = $page")
                        currentItem = page
                    }
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Both this event flow and the selectedQuizPage state below end in onPageSelected, so
            // either source can move the pager.
            viewModel.selectQuizPageEvent
                .flowWithLifecycle(lifecycle)
                .collect {
                    Logger.d(TAG, "selectQuizPageEvent, page = $it")
                    onPageSelected(it)
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.selectedQuizPage
                .flowWithLifecycle(lifecycle)
                .collectLatest {
                    Logger.d(TAG, "selectedQuizPage = $it")
                    onPageSelected(it)
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Restyles Next whenever the answers change, keeping the current page.
            viewModel.quizAnswers
                .flowWithLifecycle(lifecycle)
                .collectLatest {
                    checkButtonState(answers = it)
                }
        }


        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.quizSubmit
                .filterIsInstance<Resource.Success<ChatCategoryQuizSubmitResponse>>()
                .flowWithLifecycle(lifecycle)
                .filterNotNull()
                .collect {
                    Logger.d(TAG, "quizSubmit success")
                    // The captured image file is deleted once submission succeeds, before leaving
                    // the screen.
                    viewModel.quizImage.value?.delete()

                    findNavController().navigateSafe(
                        R.id.action_pfizer_quiz_container_fragment_to_pfizer_quiz_confirmation_fragment,
                        bundleOf(EXTRA_CHAT_CATEGORY_ID to chatCategoryId)
                    )
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.localLoadingState
                .flowWithLifecycle(lifecycle)
                .collectLatest { isLoading ->
                    if (isLoading)
                        showProgress()
                    else
                        hideProgress()
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Only true navigates to confirmation; false is ignored.
            viewModel.completeFlow
                .flowWithLifecycle(lifecycle)
                .collect {
                    if (it) {
                        findNavController().navigateSafe(
                            R.id.action_pfizer_quiz_container_fragment_to_pfizer_quiz_confirmation_fragment,
                            bundleOf(EXTRA_CHAT_CATEGORY_ID to chatCategoryId)
                        )
                    }
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // getContentIfNotHandled consumes the event, so collecting again after a restart does
            // not relaunch the camera.
            viewModel.cameraImageUri
                .filterNotNull()
                .flowWithLifecycle(lifecycle)
                .collect {
                    it
                        .getContentIfNotHandled()
                        ?.fileProviderUri
                        ?.let {
                            cameraLauncher.launch(it)
                        }
                }
        }
    }

    /**
     * Moves the pager and restyles Next for that page, using the view model's current answers.
     */
    fun onPageSelected(it: Int) {
        binding.pager.currentItem = it
        checkButtonState(selectedPage = it)
    }

    /**
     * The defaults let each caller pass only the value that changed, the page or the answers.
     */
    private fun checkButtonState(
        selectedPage: Int = viewModel.selectedQuizPage.value,
        answers: List<PfizerQuizAnswer> = viewModel.quizAnswers.value
    ) {
        Logger.d(TAG, "quizAnswers = $answers, page = $selectedPage")
        // Example: with two stored answers, page 2 finds nothing at index 2, so Next gets the
        // unanswered look.
        val avail = answers.getOrNull(selectedPage) != null

        if (avail)
            snackbar.dismiss()

        with(binding.btnNext) {
            setTextColor(
                when (avail) {
                    true -> Color.WHITE
                    false -> Color.parseColor("#804E4E4E")
                }
            )

            // Null drops the tint so the button's default background shows again.
            backgroundTintList =
                if (avail) null
                else ColorStateList.valueOf(Color.parseColor("#264E4E4E"))
        }
    }

    /**
     * Uses the container's child fragment manager and view lifecycle, so the question pages live
     * and die with this container's view.
     */
    inner class QuizPager(
        fragment: Fragment,
        private val quizList: List<QuizQuestion>
    ) : FragmentStateAdapter(fragment.childFragmentManager, fragment.viewLifecycleOwner.lifecycle) {
        val totalSize = quizList.size

        init {
            Logger.d("QuizPager", "quizList = $quizList")
        }

        override fun getItemCount(): Int = totalSize

        override fun createFragment(position: Int): Fragment {
            val data = quizList.getOrNull(position)
            // Page numbers passed to the questions start at 1: position 0 becomes page 1.
            val page = position + 1
            Logger.d(TAG, "createFragment: position = $position, type = ${data?.type}")
            // A missing question or id becomes 0.
            val id = data?.id ?: 0

            // Only IMAGE questions get the image fragment; any other type, or a missing question,
            // gets the main fragment.
            return when (data?.type) {
                QuizQuestionType.IMAGE -> ImageTypeQuestionFragment.newInstance(page, id)
                else -> MainTypeQuestionFragment.newInstance(page, id)
            }
        }
    }

    companion object {
        private const val TAG = "PfizerContainerFragment"
        /**
         * Argument key read by chatCategoryId and passed on to the confirmation screen.
         */
        const val EXTRA_CHAT_CATEGORY_ID = "EXTRA_CHAT_CATEGORY_ID"
    }
}
