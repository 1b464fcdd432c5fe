/*
 * Base for quiz answer fragments. Each fragment reads a question sequence and a question id from
 * its arguments and registers its single quiz view model with the base fragment.
 */
package com.lantedor.newArch.features.newChallengeDetails.common.quiz

import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel

abstract class BaseQuizAnswerFragment : BaseNavFragmentWithDagger() {

    companion object {

        const val EXTRA_QUESTION_SEQUENCE = "EXTRA_QUESTION_SEQUENCE"
        const val EXTRA_QUESTION_ID = "EXTRA_QUESTION_ID"

        private const val TAG = "QuizAnswerFragment"

    }


    abstract val viewModel: ChallengeQuizViewModel

    /**
     * This is null only when arguments are missing. A bundle without the key yields 0 from getInt.
     */
    protected val questionSequence: Int?
        get() = arguments?.getInt(EXTRA_QUESTION_SEQUENCE)

    protected val questionId: Int?
        get() = arguments?.getInt(EXTRA_QUESTION_ID)

    /**
     * The list is rebuilt on each access from whatever view model the subclass provides.
     */
    override val viewModels: List<BaseViewModel> get() {
        return listOf(viewModel)
    }

}
