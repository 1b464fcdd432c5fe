/*
 * Text view that counts down remainingTime in one-second ticks and shows the formatted time left.
 * When the count ends it shows finishedLabel.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.chat.activeChatWindow

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.widget.TextView
import com.lantedor.bookdoc.oldArch.common.utils.DateTimeUtils

class CountDownTimerView(ctx: Context, attrs: AttributeSet) : TextView(ctx, attrs) {
    var remainingTime: Long = 0
    var onFinishedCallback: (() -> Unit)? = null
    var finishedLabel: String = "Review"
    var isOpenSession: Boolean = false

    private var timer: CountDownTimer? = null

    fun startCountDown() {
        timer?.cancel()
        // Uses the current remainingTime, so set it before calling; any earlier timer is cancelled
        // first.
        timer = object : CountDownTimer(remainingTime, 1000) {
            override fun onFinish() {
              // Open sessions skip the callback but still show the finished label.
              if(!isOpenSession) onFinishedCallback?.invoke()
                text = finishedLabel
            }

            override fun onTick(millisUntilFinished: Long) {
                text = DateTimeUtils.getRemainingTimeString(millisUntilFinished)
            }
        }
        timer?.start()
    }

    fun renderFinishedState() {
        timer?.cancel()
        text = finishedLabel
    }

    /**
     * Removes the callback and the timer, and blanks the text.
     */
    fun clear() {
        onFinishedCallback = null
        timer?.cancel()
        timer = null
        text = ""
    }
}
