/*
 * Pushes each edit of the weight field into the fragment's shared view model as a float, or null
 * when the text is empty or not a number.
 */
package com.lantedor.newArch.features.activ.bmi.update

import android.text.Editable
import android.text.TextWatcher

class WeightTextWatcher(
    private val fragment: UpdateBmiFragment
) : TextWatcher {
    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) { }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        fragment.viewModel.setWeight(text?.toString()?.toFloatOrNull())
    }

    override fun afterTextChanged(text: Editable?) {}
}
