/*
 * Shows one yes/no symptom question whose free-text answer is revealed by yes. The answer lives in
 * a SymptomQuestionAnswer model that radio clicks and typing change in place. Each change is
 * reported through onQuestionAnswerChanged, and requestLayout makes onLayout push the model back
 * into the widgets. The question label, hint and error text come from XML attributes read once in
 * init.
 */
package com.lantedor.newArch.features.teleconsult.chat.symptoms

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.lantedor.R
import com.lantedor.databinding.ViewSymptomQuestionBinding
import com.lantedor.newArch.models.SymptomQuestionAnswer
import com.lantedor.oldArch.common.utils.ViewUtils

class SymptomQuestionView(ctx: Context, attributeSet: AttributeSet) :
    ConstraintLayout(ctx, attributeSet) {

    /**
     * The initializer writes the field without going through the setter, so no layout is requested
     * before binding exists. Assigning a new model later requests a layout that refreshes the
     * widgets from it.
     */
    var questionsAnswer: SymptomQuestionAnswer = SymptomQuestionAnswer(question = "", descp = "")
        set(value) {
            field = value
            requestLayout()
        }

    private val binding = ViewSymptomQuestionBinding.inflate(
        LayoutInflater.from(ctx), this, true
    )

    /**
     * Receives the same model instance every time, already changed in place, not a copy.
     */
    var onQuestionAnswerChanged: (SymptomQuestionAnswer) -> Unit = {}

    init {
        setWillNotDraw(false)

        val typedArray = ctx.obtainStyledAttributes(attributeSet, R.styleable.SymptomQuestionView, 0, 0)

        // The label below is set only here, from the same attribute, so a later questionsAnswer
        // assignment does not change the displayed question.
        questionsAnswer.question = typedArray.getString(R.styleable.SymptomQuestionView_question) ?: ""

        binding.txtQuestion.text = questionsAnswer.question
        binding.editTextAnswer.hint = typedArray.getString(R.styleable.SymptomQuestionView_hint)
        binding.txtQuestionErrMsg.text = typedArray.getString(R.styleable.SymptomQuestionView_errorMsg)

        // Visibility changes at once, and requestLayout then lets onLayout re-check the radio that
        // matches the model.
        binding.radioBtnYes.setOnClickListener {
            binding.groupEditText.visibility = View.VISIBLE
            questionsAnswer.exists = true
            onQuestionAnswerChanged.invoke(questionsAnswer)
            clearError()
            requestLayout()
        }

        binding.radioBtnNo.setOnClickListener {
            binding.groupEditText.visibility = View.GONE
            questionsAnswer.exists = false
            onQuestionAnswerChanged.invoke(questionsAnswer)
            clearError()
            requestLayout()
        }

        binding.editTextAnswer.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                if (text != null) {
                    // The equality check stops a loop. onLayout's setText fires this watcher with
                    // text already equal to descp, so no change is reported.
                    if (questionsAnswer.descp != text.toString()) {
                        questionsAnswer.descp = text.toString()
                        onQuestionAnswerChanged.invoke(questionsAnswer)
                    }
                }
            }

            override fun afterTextChanged(text: Editable?) {

            }

        })
    }

    fun showError() {
        binding.txtQuestionErrMsg.visibility = View.VISIBLE
        binding.editTextAnswer.setBackgroundResource(R.drawable.bg_register_edittext_error)
    }

    fun clearError() {
        binding.txtQuestionErrMsg.visibility = View.GONE
        binding.editTextAnswer.setBackgroundResource(R.drawable.bg_register_edittext)
    }

    /**
     * Every layout pass rewrites the text box (only when its text differs) and radio state from
     * questionsAnswer, so the model is the source of truth over the widgets.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        if (binding.editTextAnswer.text.toString() != questionsAnswer.descp) {
            binding.editTextAnswer.setText(questionsAnswer.descp)
            binding.editTextAnswer.setSelection(binding.editTextAnswer.text.length)
        }

        // Clearing first means a model whose exists is null leaves both radios unchecked and the
        // text box visibility as it was.
        binding.radioGroup.clearCheck()
        val exists = questionsAnswer.exists
        if (exists != null) {
            binding.groupEditText.visibility = if (exists) View.VISIBLE else View.GONE
            binding.radioGroup.check(if (exists) R.id.radio_btn_yes else R.id.radio_btn_no)
        }

    }

    fun hideKeyboardWhenUserTapOutside(activity: Activity) {
        // Replaces any earlier focus listener on the field. The keyboard is hidden only when the
        // field loses focus.
        binding.editTextAnswer.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                ViewUtils.hideSoftInput(activity, v)
            }
        }
    }
}
