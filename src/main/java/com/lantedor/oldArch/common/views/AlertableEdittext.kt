/*
 * An EditText that shows validation errors only through styling: setError swaps in an error
 * background, red text and a shake animation, while a text watcher registered at construction
 * restores the normal background and blue text on the next edit and then notifies
 * onAlertableClickListener. Both paths set the same drawable and colour for the normal state, so a
 * change to that look must be made in both places.
 */
package com.lantedor.oldArch.common.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.animation.AnimationUtils
import android.widget.EditText
import androidx.core.content.ContextCompat
import com.lantedor.R

class AlertableEdittext(val ctx: Context, attributeSet: AttributeSet): EditText(ctx, attributeSet) {

    /**
     * Optional; called after every text change, whether typed or set in code, and skipped while
     * null.
     */
    var onAlertableClickListener: OnAlertableClickListener? = null

    init {
        initErrorObserver()
    }

    /**
     * The icon and message text are ignored, so no error text or popup appears; the error shows only as
     * a red background, red text and a shake. A null message restores the normal look.
     */
    override fun setError(error: CharSequence?, icon: Drawable?) {
        if (error == null) {
            background = ContextCompat.getDrawable(ctx, R.drawable.bg_rounded_et_selector)
            setTextColor(ContextCompat.getColor(ctx, R.color.deep_sky_blue))
            return
        }
        // Removes all four compound drawables, including any set from the layout, whenever an
        // error is shown; neither the null-error path nor the text watcher puts them back.
        setCompoundDrawables(null,null, null, null)
        background = ContextCompat.getDrawable(ctx, R.drawable.bg_rounded_et_error)
        setTextColor(ContextCompat.getColor(ctx, R.color.active_red))
        startAnimation(AnimationUtils.loadAnimation(ctx, R.anim.shake))
    }

    private fun initErrorObserver() {
        addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // Runs on any change to the text, so the error look lasts only until the next
                // edit, with no check of the new text.
                background = ContextCompat.getDrawable(ctx, R.drawable.bg_rounded_et_selector)
                setTextColor(ContextCompat.getColor(ctx, R.color.deep_sky_blue))

                onAlertableClickListener?.onAlertableClicked()
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
    }
}
