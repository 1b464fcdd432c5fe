/*
 * Displays one symptom question and its yes or no answer inside a `ConstraintLayout`. Assigning
 * `questionsAnswer` rebinds the text views straight away.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.chat.confirmation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.ViewSymptomAnswerBinding
import com.lantedor.bookdoc.newArch.models.SymptomQuestionAnswer

class SymptomQuestionAnswerView(ctx: Context, attrSet: AttributeSet) :
    ConstraintLayout(ctx, attrSet) {

    private val binding: ViewSymptomAnswerBinding
    /**
     * The default holds empty strings and is not drawn, because the setter does not run for the
     * initial value.
     */
    var questionsAnswer: SymptomQuestionAnswer = SymptomQuestionAnswer(question = "", descp = "")
      set(value) {
          field = value
          redraw()
      }

    init {
        binding = ViewSymptomAnswerBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private fun redraw() {
        binding.txtSymptomsQuestion.text = questionsAnswer.question
        // When `exists` is null, the answer and description views keep whatever they showed
        // before.
        questionsAnswer.exists?.let { answer ->
            binding.txtAnswer.text =
                if (answer) context.getString(R.string.btn_yes) else context.getString(R.string.btn_no)
            // Only a yes answer shows the description text; a no answer hides that row with
            // `GONE`, so it takes up no space in the layout.
            if (answer) {
                binding.txtAnswerDescp.visibility = View.VISIBLE
                binding.txtAnswerDescp.text = questionsAnswer.descp
            } else {
                binding.txtAnswerDescp.visibility = View.GONE
            }
        }
        invalidate()
    }
}
