/*
 * Shows one symptom question with its yes/no answer, revealing the answer's description only for a
 * yes. Assigning questionsAnswer is the only thing that repaints the inflated child views.
 */
package com.lantedor.newArch.features.teleconsult.chat.confirmation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.lantedor.R
import com.lantedor.databinding.ViewSymptomAnswerBinding
import com.lantedor.newArch.models.SymptomQuestionAnswer

/**
 * The only constructor takes a non-null AttributeSet, so code creating this view must supply
 * attributes.
 */
class SymptomQuestionAnswerView(ctx: Context, attrSet: AttributeSet): ConstraintLayout(ctx, attrSet) {
    private val binding = ViewSymptomAnswerBinding
        .inflate(LayoutInflater.from(context), this, true)

    /**
     * The default value is not drawn, because a property initializer bypasses the custom setter.
     * Every later assignment redraws, even the same value.
     */
    var questionsAnswer: SymptomQuestionAnswer = SymptomQuestionAnswer(question = "", descp = "")
    set(v) {
        field = v
        redraw()
    }

    private fun redraw() {
        binding.txtSymptomsQuestion.text = questionsAnswer.question
        // When exists is null, only the question text changes. The answer text and description
        // keep whatever the previous value or the layout left there.
        questionsAnswer.exists?.let {
            // For example, exists = true shows btn_yes and the visible description, while false
            // shows btn_no and hides it.
            binding.txtAnswer.text = if (it) context.getString(R.string.btn_yes) else context.getString(R.string.btn_no)
            if (it) {
                binding.txtAnswerDescp.isVisible = true
                binding.txtAnswerDescp.text = questionsAnswer.descp
            } else {
                binding.txtAnswerDescp.isVisible = false
            }
        }
        invalidate()
    }
}
