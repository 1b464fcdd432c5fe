/*
 * Runs a paged quiz inside the chat activity. Each question is a child fragment in a ViewPager2
 * with swiping turned off, so the page changes only through the activity-scoped
 * PfizerQuizViewModel. The view model holds the page index, answers, submit result, loading state,
 * completion flag and pending camera capture, and this fragment turns each flow into pager, button
 * or navigation changes. Back, system back and Next change the page in the view model, and Next on
 * the last page submits the quiz. Photo capture uses a launcher registered in onAttach and fed by
 * the view model's camera URI; the launcher writes the result back to the view model.
 */
package com.lantedor.bookdoc.newArch.features.partnerprograms.pfizer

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
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentPfizerContainerBinding
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.partnerprograms.pfizer.quiz.ImageTypeQuestionFragment
import com.lantedor.bookdoc.newArch.features.partnerprograms.pfizer.quiz.MainTypeQuestionFragment
import com.lantedor.bookdoc.newArch.features.teleconsult.chat.ChatMainActivity
import com.lantedor.bookdoc.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.ImageUtils
import com.lantedor.bookdoc.newArch.models.ChatCategoryQuizQuestion
import com.lantedor.bookdoc.newArch.models.ChatCategoryQuizResponse
import com.lantedor.bookdoc.newArch.models.ChatCategoryQuizSubmitResponse
import com.lantedor.bookdoc.newArch.models.QuizQuestionType
import com.lantedor.bookdoc.newArch.utils.navigateSafe
import com.lantedor.bookdoc.oldArch.common.utils.Logger
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class PfizerQuizContainerFragment : BaseNavFragmentWithDagger() {

    companion object {
        private const val TAG = "PfizerContainerFragment"
        const val EXTRA_CHAT_CATEGORY_ID = "EXTRA_CHAT_CATEGORY_ID"
    }

    private var _binding: FragmentPfizerContainerBinding? = null
    private val binding get() = _binding!!

    /**
     * Scoped to the activity, so the page index and answers outlive this fragment's view and are
     * shared with any fragment in the activity that asks for the same type.
     */
    internal val viewModel: PfizerQuizViewModel by activityViewModels { viewModelFactory }

    /**
     * Rebuilt on every successful quiz content emission and cleared in onDestroyView; while it is
     * null, Next sees zero pages.
     */
    private var pagerAdapter: QuizPager? = null

    private lateinit var cameraLauncher: ActivityResultLauncher<Uri>
    /**
     * Falls back to 0 when there are no arguments or the key is absent.
     */
    private val chatCategoryId get() = arguments?.getInt(EXTRA_CHAT_CATEGORY_ID, 0) ?: 0

    override fun getViewModels(): List<BaseViewModel> = listOf(viewModel)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPfizerContainerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is detached before the binding is dropped so the pager no longer holds child
        // fragments tied to the destroyed view.
        binding.pager.adapter = null
        pagerAdapter = null
        _binding = null
    }

    /**
     * Hides the activity toolbar and sets a light status bar while the quiz is visible; onStop
     * restores both before calling super.
     */
    override fun onStart() {
        super.onStart()
        (activity as? ChatMainActivity)?.apply {
            toolbar?.root?.visibility = View.GONE
            setStatusBarColor(Color.parseColor("#FAFAFA"))
        }
    }

    override fun onStop() {
        (activity as? ChatMainActivity)?.apply {
            toolbar?.root?.visibility = View.VISIBLE
            setStatusBarColor(Color.TRANSPARENT)
        }
        super.onStop()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registration has to happen before the fragment is started, which is why it is in
        // onAttach rather than onViewCreated. The request is first marked handled so the
        // cameraImageUri collector does not launch the camera again. The stored triple gives the
        // question id and the file URI that was written. An image is added only if the file exists
        // and compression returns data.
        cameraLauncher = registerForActivityResult(ActivityResultContracts.TakePicture()) { isSaved ->
            Logger.d(TAG, "cameraLauncher: isSaved = $isSaved")
            viewModel.setCameraImageHandled()
            viewModel.cameraImageUri.value?.let { (id, fpUri, imageUri) ->

                if (isSaved) {
                    Logger.d(TAG, "cameraLauncher, fpUri = $fpUri, fileUri = $imageUri")
                    imageUri.toFile().let {
                        if (it.exists()) {
                            val data = ImageUtils.getCompressedImage(it, 20)
                            if (data != null) viewModel.addQuizImage(id, data)
                        }
                    }
                } else {
                    Toast.makeText(requireContext(), "Couldn't save captured image", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            toolbar.setNavigationOnClickListener {
                // The page is reset only when navigateUp actually left this screen.
                if (navController?.navigateUp() == true) {
                    viewModel.setSelectedQuizPage(0)
                }
            }

            btnBack.setOnClickListener {
                if (viewModel.selectedQuizPage.value == 0) {
                    navController?.popBackStack()
                } else {
                    viewModel.decrementQuizPage()
                }
            }

            // Mirrors btnBack. Tying the callback to viewLifecycleOwner removes it when the view
            // is destroyed.
            activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
                if (viewModel.selectedQuizPage.value == 0) {
                    navController?.popBackStack()
                } else {
                    viewModel.decrementQuizPage()
                }
            }

            // With 3 pages, page 2 submits and page 0 or 1 advances. With no adapter, totalPaged
            // is 0, so neither branch runs.
            btnNext.setOnClickListener {
                val selectedPage = viewModel.selectedQuizPage.value

                val totalPaged = pagerAdapter?.itemCount ?: 0

                if (selectedPage == totalPaged - 1) {
                    viewModel.submitQuiz(chatCategoryId)
                } else if (selectedPage + 1 < totalPaged) {
                    viewModel.incrementQuizPage()
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Only Success is handled here; loading and error emissions are skipped. Each success
            // builds a new adapter and restores the page index stored in the view model, so a
            // recreated view reopens on the same question.
            viewModel.quizContent.filterIsInstance<Resource.Success<ChatCategoryQuizResponse>>().flowWithLifecycle(lifecycle).collect {
                pagerAdapter = QuizPager(this@PfizerQuizContainerFragment, it.data?.questions ?: emptyList())
                binding.pager.apply {
                    adapter = pagerAdapter
                    // Swiping is off, so the pager moves only through onPageSelected.
                    isUserInputEnabled = false
                    viewModel.selectedQuizPage.value.also { page ->
                        Logger.d(TAG, "quizContent, selectedQuizPage = $page")
                        setCurrentItem(page)
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // A separate event stream, apart from the selectedQuizPage state, that can also move
            // the pager.
            viewModel.selectQuizPageEvent.flowWithLifecycle(lifecycle).collect { page ->
                Logger.d(TAG, "selectQuizPageEvent, page = $page")
                onPageSelected(page)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops work for a page value that has already been replaced.
            viewModel.selectedQuizPage.flowWithLifecycle(lifecycle).collectLatest {
                Logger.d(TAG, "selectedQuizPage = $it")
                onPageSelected(it)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Next is re-checked whenever the answers change, using the current page from the view
            // model.
            viewModel.quizAnswers.flowWithLifecycle(lifecycle).collectLatest { checkButtonState(answers = it) }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // On a successful submit, the captured quiz image file is deleted before navigating to
            // the confirmation screen with the same category id.
            viewModel.quizSubmit.filterIsInstance<Resource.Success<ChatCategoryQuizSubmitResponse>>()
                .flowWithLifecycle(lifecycle).filterNotNull().collect {
                    Logger.d(TAG, "quizSubmit success")
                    viewModel.quizImage.value?.delete()
                    findNavController().navigateSafe(R.id.action_pfizer_quiz_container_fragment_to_pfizer_quiz_confirmation_fragment,
                        bundleOf(EXTRA_CHAT_CATEGORY_ID to arguments?.getInt(EXTRA_CHAT_CATEGORY_ID, 0)))
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.loadingState.flowWithLifecycle(lifecycle).collectLatest {
                if (it) showProgress() else hideProgress()
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.completeFlow.flowWithLifecycle(lifecycle).collect {
                if (it)
                    findNavController().navigateSafe(R.id.action_pfizer_teleconsult_to_chatSearchResultsFragment,
                        bundleOf("chat_category_id" to chatCategoryId))
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // When collection restarts after stop/start, the latest URI arrives again, so the
            // isHandled check keeps a finished capture from opening the camera a second time.
            viewModel.cameraImageUri.filterNotNull().flowWithLifecycle(lifecycle).collect {
                if (!it.isHandled) {
                    cameraLauncher.launch(it.fileProviderUri)
                }
            }
        }
    }

    /**
     * Moves the pager and re-checks Next, because the answer for the new page may differ.
     */
    private fun onPageSelected(position: Int) {
        binding.pager.setCurrentItem(position)
        checkButtonState(position)
    }

    /**
     * Next is enabled only when answers has a non-null entry at the page index. For example, with
     * two answers on page 2, getOrNull returns null and the button is disabled. A null tint
     * restores the button's default background; a disabled button gets a fixed colour.
     */
    private fun checkButtonState(selectedPage: Int = viewModel.selectedQuizPage.value, answers: List<PfizerQuizAnswer> = viewModel.quizAnswers.value) {
        Logger.d(TAG, "quizAnswers = $answers, page = $selectedPage")
        val isEnabled = answers.getOrNull(selectedPage) != null
        binding.btnNext.apply {
            this.isEnabled = isEnabled
            backgroundTintList = if (isEnabled) null else ColorStateList.valueOf(Color.parseColor("#264E4E4E"))
        }
    }

    /**
     * Builds one question fragment per position, in order of question id, inside this fragment's
     * child fragment manager.
     */
    internal inner class QuizPager(fragment: Fragment, quizList: List<ChatCategoryQuizQuestion>) :
        FragmentStateAdapter(fragment.childFragmentManager, fragment.viewLifecycleOwner.lifecycle) {

        /**
         * Taken from the unsorted list, which has the same size as sortedList.
         */
        val totalSize: Int = quizList.size
        /**
         * Sorting by id makes the page order independent of the server's list order; with
         * sortedBy, questions with a null id come first.
         */
        val sortedList = quizList.sortedBy { it.id }

        init {
            Logger.d("QuizPager", "sortedList = $sortedList")
        }

        override fun getItemCount(): Int = totalSize

        override fun createFragment(position: Int): Fragment {
            val data = sortedList.getOrNull(position)
            Logger.d(TAG, "createFragment: position = $position, type = ${data?.type}")
            val fragment = when (data?.type) {
                // The question number passed is 1-based (position + 1), and a missing id becomes
                // 0. Any type other than IMAGE, or a missing entry, gets the main question layout.
                QuizQuestionType.IMAGE -> ImageTypeQuestionFragment.newInstance(position + 1, data.id ?: 0)
                else -> MainTypeQuestionFragment.newInstance(position + 1, data?.id ?: 0)
            }
            return fragment
        }
    }
}
