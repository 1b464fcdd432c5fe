/*
 * Renders a challenge's quiz tab by combining the challenge and quiz-state flows from the
 * activity-scoped view model into a medal image, a title and an HTML subtitle. Collection starts
 * in onViewCreated and runs only while the lifecycle is at least STARTED. A Loading quiz shows
 * progress, Failure hides it, and Success hides it and draws the content. A null quiz leaves the
 * view unchanged.
 */
package com.lantedor.newArch.features.newChallengeDetails.wamm.challengeTabs

import com.lantedor.newArch.features.base.BaseViewModel
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.lantedor.R
import com.lantedor.databinding.FragmentWammQuizTabBinding
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.bumptech.glide.Glide
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class QuizTabFragment : BaseNavFragmentWithDagger() {
    private var _binding: FragmentWammQuizTabBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Shared with the host activity, so other fragments in it see the same challenge and quiz
     * state.
     */
    private val viewModel: NewChallengeDetailsViewModel by activityViewModels()

    override val viewModels: List<BaseViewModel> get() = listOf(viewModel)

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = FragmentWammQuizTabBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the fragment no longer holds the destroyed view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObserver()
    }

    private fun initObserver() {
        lifecycleScope.launch {
            // Emits once both flows have a value, then again whenever either changes, so each
            // render uses the latest pair.
            combine(viewModel.challengeFlow, viewModel.challengeQuiz) { challenge, quiz ->
                Pair(challenge, quiz)
            }.flowWithLifecycle(lifecycle).collect { (challenge, quiz) ->
                when (quiz) {
                    is Resource.Failure -> hideProgress()
                    null -> {}
                    is Resource.Loading -> showProgress()
                    is Resource.Success -> {
                        hideProgress()

                        // Picks the first medal typed "quiz". If there is none, the medal is null,
                        // giving the placeholder image and a null name.
                        val medal = challenge.challenge?.medals?.find { it.medalType == "quiz" }

                        // A null medal, null image or empty URL all fall back to the placeholder.
                        // Glide also shows it while loading and on error.
                        if (!medal?.image?.origin.isNullOrEmpty()) {
                            Glide.with(this@QuizTabFragment).load(medal?.image?.origin).placeholder(R.drawable.ic_medal_placeholder).error(R.drawable.ic_medal_placeholder).into(binding.ivMedal)
                        } else {
                            binding.ivMedal.setImageResource(R.drawable.ic_medal_placeholder)
                        }

                        // Escaped because the name goes into a string that is then parsed as HTML.
                        val name = medal?.name?.let { TextUtils.htmlEncode(it) }

                        // For example, an unachieved medal with one history entry still shows the
                        // completed text.
                        if (medal?.isAchieved == true || !quiz.data?.history.isNullOrEmpty()) {
                            binding.tvTitle.text = "Quiz completed!"
                            binding.tvSubtitle.text = HtmlCompat.fromHtml(getString(R.string.wamm_quiz_tab_achieved, name), HtmlCompat.FROM_HTML_MODE_LEGACY)
                        } else {
                            binding.tvTitle.text = "Let's get started!"
                            binding.tvSubtitle.text =
                                    HtmlCompat.fromHtml(getString(R.string.wamm_quiz_tab_open, name), HtmlCompat.FROM_HTML_MODE_LEGACY)
                        }
                    }
                }
            }
        }
    }
}
