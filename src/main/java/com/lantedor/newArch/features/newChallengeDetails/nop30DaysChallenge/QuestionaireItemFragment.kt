/*
 * Shows one questionnaire page inside a pager and reports the user's choice back through a
 * QuestionnaireItemListener. newInstance packs the question, position, button text and language
 * flag into the arguments Bundle and keeps the listener in a field; onViewCreated reads them back
 * and builds the page. A GET_STARTED question gets fixed intro text and returns early. Every other
 * question gets its image, HTML text and one radio button per answer. Back and Next clicks go
 * straight to the listener, with Next passing on the checked answer id.
 */
package com.lantedor.newArch.features.newChallengeDetails.nop30DaysChallenge

import com.lantedor.newArch.features.newChallengeDetails.nop30DaysChallenge.Util.Companion.replaceRegisteredTrademark
import android.os.Bundle
import android.text.Html
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import com.lantedor.R
import com.lantedor.databinding.FragmentNop30QuestionaireItemBinding
import com.lantedor.databinding.ItemNop30QuestionaireItemAnswerBinding
import com.lantedor.newArch.data.remote.models.response.NopQuestion
import com.lantedor.newArch.data.remote.models.response.NopQuestionType
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.bumptech.glide.Glide

class QuestionaireItemFragment : BaseNavFragmentWithDagger() {
    override val viewModels: List<BaseViewModel> get() {
        return emptyList()
    }
    companion object {

        const val EXTRA_QUESTION = "EXTRA_QUESTION"
        const val EXTRA_QUESTION_POSITION = "EXTRA_QUESTION_POSITION"
        const val EXTRA_QUESTION_BTN_TEXT = "EXTRA_QUESTION_BTN_TEXT"
        const val EXTRA_LANGUAGE_SELECTION = "EXTRA_LANGUAGE_SELECTION"

        fun newInstance(
            position: Int,
            question: NopQuestion,
            btnText: String,
            listener: QuestionnaireItemListener,
            isLanguageSelection: Boolean
        ): QuestionaireItemFragment {

            val fragment = QuestionaireItemFragment()
            val args = Bundle()
            args.putParcelable(EXTRA_QUESTION, question)
            args.putInt(EXTRA_QUESTION_POSITION, position)
            args.putString(EXTRA_QUESTION_BTN_TEXT, btnText)
            args.putBoolean(EXTRA_LANGUAGE_SELECTION, isLanguageSelection)
            fragment.arguments = args
            // The listener is held only in this field, not in the Bundle, so a fragment rebuilt
            // from its arguments alone has a null listener, and its clicks are dropped because
            // every call goes through ?..
            fragment.listener = listener
            return fragment
        }
    }

    private lateinit var binding: FragmentNop30QuestionaireItemBinding
    private var listener: QuestionnaireItemListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNop30QuestionaireItemBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! throws if the arguments lack a question, so this fragment depends on being
        // created through newInstance.
        val question = requireArguments().getParcelable<NopQuestion>(EXTRA_QUESTION)!!
        // Intro page: static text and image, no answers to pick
        if (question.type == NopQuestionType.GET_STARTED) {
            binding.tvQuestionTitle.visibility = View.GONE
            binding.tvQuestion.text = Html.fromHtml("This Questionnaire is for us to understand your current consumption status of " +
                    "<b>VITAGRAIN<sup><small>®</small></sup> DAILY BLEND</b> products.")
            binding.tvQuestion.gravity = Gravity.CENTER
            binding.tvBack.visibility = View.GONE
            binding.tvNext.text = "Click to Proceed"
            binding.ivImage.setImageResource(R.drawable.ic_nop30_questionnaire_get_started)
            binding.tvNext.setOnClickListener {
                // The intro page has no answer, so -1 is passed for both the answer id and the
                // position.
                listener?.onNextClicked(question, -1, -1)
            }
            return
        }
        val nextBtn = requireArguments().getString(EXTRA_QUESTION_BTN_TEXT)
        nextBtn?.let {
            binding.tvNext.text = it
        }
        Glide.with(this).load(question.image).into(binding.ivImage)
        binding.tvBack.visibility = View.VISIBLE
        // The title is set only outside language selection; in that mode its visibility stays as
        // the layout defines it.
        if(arguments?.getBoolean(EXTRA_LANGUAGE_SELECTION,false) == false) {
            binding.tvQuestionTitle.visibility = View.VISIBLE
            // The stored position is shown as it is, so the adapter's position 0 reads "Question
            // 0"; the default of 1 applies only when the argument is missing.
            binding.tvQuestionTitle.text = "Question ${arguments?.getInt(EXTRA_QUESTION_POSITION,1) }"
        }
        // Details and content are each parsed as legacy-mode HTML, wrapped in a
        // SpannableStringBuilder and passed through replaceRegisteredTrademark before display.
        binding.tvQuestion.text = (
            SpannableStringBuilder(
                question.details?.let {
                    HtmlCompat.fromHtml(
                        it,
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    )
                }
            )
        ).replaceRegisteredTrademark()
        binding.tvQuestionContent.text = (
            SpannableStringBuilder(
                question.content?.let {
                    HtmlCompat.fromHtml(
                        it,
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    )
                }
            )
        ).replaceRegisteredTrademark()
        question.answers?.forEach {
            ItemNop30QuestionaireItemAnswerBinding.inflate(
                LayoutInflater.from(requireContext()),
                binding.rgChoices,
                false
            ).apply {
                // Using the answer's own id as the radio button's view id lets the Next handler
                // read the chosen answer id directly from the group; an answer without an id gets
                // 0.
                rbOption.id = it.id ?: 0
                rbOption.text = it.content
                rbOption.isChecked = false
                binding.rgChoices.addView(root)
            }
        }
        binding.tvBack.setOnClickListener {
            listener?.onBackClicked()
        }
        // Only proceed once an answer has been selected
        binding.tvNext.setOnClickListener {
            // RadioGroup reports -1 while nothing is checked, so Next does nothing until an answer
            // is picked; the last argument stays -1 for the adapter to replace.
            if (binding.rgChoices.checkedRadioButtonId >= 0)
                listener?.onNextClicked(question, binding.rgChoices.checkedRadioButtonId,-1)
        }
    }
}
