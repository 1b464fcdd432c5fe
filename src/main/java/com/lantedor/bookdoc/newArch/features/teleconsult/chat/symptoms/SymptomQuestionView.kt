/*
 * A yes/no question view for symptom entry: the radio pair decides whether a free-text answer box
 * is shown, and every change is written into a SymptomQuestionAnswer and reported through
 * onQuestionAnswerChanged. The question text, hint and error message are read from XML attributes
 * once, at construction. Callers restore state by assigning questionsAnswer; the setter requests
 * layout, and onLayout pushes the model back into the child widgets, so the model rather than the
 * widgets decides what is shown. showError and clearError toggle the error message and the answer
 * field's background.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.chat.symptoms

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.ViewSymptomQuestionBinding
import com.lantedor.bookdoc.newArch.models.SymptomQuestionAnswer
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils

class SymptomQuestionView(ctx: Context, attributeSet: AttributeSet) :
    ConstraintLayout(ctx, attributeSet) {
    /**
     * Assigning stores the value and schedules layout; the children update later in onLayout.
     * Changing fields of the held object does not run the setter, and the question label is set
     * only in init, so a replacement's question is not displayed.
     */
    var questionsAnswer = SymptomQuestionAnswer(question = "", descp = "")
        set(value) {
            field = value
            requestLayout()
        }
    /**
     * Receives the same mutable instance on every call, so a listener that keeps it will also see
     * later edits.
     */
    var onQuestionAnswerChanged: (SymptomQuestionAnswer) -> Unit = {}

    /**
     * Inflated with attachToParent true, so the layout's views become direct children of this
     * ConstraintLayout.
     */
    private val binding: ViewSymptomQuestionBinding =
        ViewSymptomQuestionBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        setWillNotDraw(false)

        // Styleable indices: 0 = error message, 1 = hint, 2 = question
        val typedArray =
            context.obtainStyledAttributes(attributeSet, R.styleable.SymptomQuestionView, 0, 0)
        // A missing question attribute falls back to an empty string, while the hint and error
        // text are passed on even when null.
        questionsAnswer.question = typedArray.getString(2) ?: ""

        binding.txtQuestion.text = questionsAnswer.question
        binding.editTextAnswer.hint = typedArray.getString(1)
        binding.txtQuestionErrMsg.text =
            typedArray.getString(0)


        // Yes shows the answer box, records exists as true, notifies the listener and hides any
        // error. requestLayout makes onLayout re-sync the radio group from the model.
        binding.radioBtnYes.setOnClickListener {
            binding.groupEditText.visibility = View.VISIBLE
            questionsAnswer.exists = true
            onQuestionAnswerChanged.invoke(questionsAnswer)
            clearError()
            requestLayout()
        }

        // No hides the answer box but leaves descp as it was, so earlier typed text is still
        // reported with exists false.
        binding.radioBtnNo.setOnClickListener {
            binding.groupEditText.visibility = View.GONE
            questionsAnswer.exists = false
            onQuestionAnswerChanged.invoke(questionsAnswer)
            clearError()
            requestLayout()
        }

        binding.editTextAnswer.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    // This check breaks a loop: onLayout calls setText with descp, which fires
                    // this watcher, and equal text sends no second callback.
                    if (questionsAnswer.descp == it.toString()) return
                    questionsAnswer.descp = it.toString()
                    onQuestionAnswerChanged.invoke(questionsAnswer)
                }

            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    /**
     * The error stays visible until clearError runs, which either radio click does.
     */
    fun showError() {
        binding.txtQuestionErrMsg.visibility = View.VISIBLE
        binding.editTextAnswer.setBackgroundResource(R.drawable.bg_register_edittext_error)
    }
    fun clearError() {
        binding.txtQuestionErrMsg.visibility = View.GONE
        binding.editTextAnswer.setBackgroundResource(R.drawable.bg_register_edittext)
    }

    /**
     * Rebuilds child state from questionsAnswer on every layout: text and cursor at end (only when
     * the text differs), and radio selection. With exists null, no radio stays checked and the
     * edit-text group's visibility is
     * left unchanged.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Comparing before setText stops the cursor from jumping to the end while the user types,
        // because typing has already copied the text into descp.
        if (binding.editTextAnswer.text.toString() != questionsAnswer.descp) {
            binding.editTextAnswer.setText(questionsAnswer.descp)
            binding.editTextAnswer.setSelection(binding.editTextAnswer.text.length)
        }
        // The group is cleared and re-checked on every layout pass, so any selection held by the
        // widgets is overridden by questionsAnswer.exists.
        binding.radioGroup.clearCheck()
        questionsAnswer.exists?.let {
            binding.groupEditText.visibility = if(it) View.VISIBLE else View.GONE
            binding.radioGroup.check(if(it) R.id.radio_btn_yes else R.id.radio_btn_no)
        }
    }

    /**
     * The host must call this with its Activity. It replaces any earlier focus listener on the
     * answer field, and hides the keyboard only when that field loses focus.
     */
    fun hideKeyboardWhenUserTapOutside(activity: Activity) {
        binding.editTextAnswer.apply {
            onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
                if (!hasFocus) {
                    ViewUtils.hideSoftInput(activity, v)
                }
            }
        }
    }
}
