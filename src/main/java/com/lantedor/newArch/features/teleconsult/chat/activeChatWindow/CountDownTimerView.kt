/*
 * A text view that counts down from remainingTime, showing the remaining time once per second and
 * then finishedLabel. Callers set the public fields before startCountDown; clear and
 * renderFinishedState stop the running timer.
 */
package com.lantedor.newArch.features.teleconsult.chat.activeChatWindow

import android.content.Context
import android.os.CountDownTimer
import android.text.format.DateUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.lantedor.oldArch.common.utils.DateTimeUtils

class CountDownTimerView(ctx: Context, attrs: AttributeSet) :
    AppCompatTextView(ctx, attrs) {

    private var timer: CountDownTimer? = null

    var isOpenSession: Boolean = false
    var remainingTime: Long = 0
    var onFinishedCallback: (() -> Unit)? = null
    var finishedLabel: String = "Review"

    fun startCountDown() {
        // Cancels any earlier timer so two countdowns never write text at once.
        timer?.cancel()
        timer = object : CountDownTimer(
            remainingTime,
            DateUtils.SECOND_IN_MILLIS
        ) {
            override fun onFinish() {
                // The callback fires only when isOpenSession is false, but the label is shown
                // either way.
                if (!isOpenSession) {
                    onFinishedCallback?.invoke()
                }
                text = finishedLabel
            }

            override fun onTick(millisUntilFinished: Long) {
                text = DateTimeUtils.getRemainingTimeString(millisUntilFinished)
            }
        }.also { it.start() }
    }

    fun renderFinishedState() {
        timer?.cancel()
        text = finishedLabel
    }

    fun clear() {
        onFinishedCallback = null
        timer?.cancel()
        timer = null
        text = ""
    }
}
