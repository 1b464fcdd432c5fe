/*
 * Shows a short message in a title-less dialog with a transparent window background. It closes on
 * a tap on its content, a tap outside, or automatically after dismissAfterMs (1500 ms by default).
 * It is a plain class rather than a DialogFragment, so each show call builds and shows a fresh
 * dialog.
 */
package com.lantedor.newArch.features.auth.signup

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import com.lantedor.databinding.DialogSignupAlertBinding

class SignupAlertDialog(
    private val context: Context,
    private val message: String,
    private val dismissAfterMs: Long = 1500
) {
    fun show() {
        val binding = DialogSignupAlertBinding.inflate(LayoutInflater.from(context))
        
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)

        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCanceledOnTouchOutside(true)
        
        // Set the message
        binding.tvMessage.text = message
        
        // Allow dismissal on tap
        binding.root.setOnClickListener { dialog.dismiss() }

        // Show the dialog first so window params can be set
        dialog.show()

        // Set the desired dialog width (in pixels)
        val dialogWidth = (260 * context.resources.displayMetrics.density).toInt()
        // 260 dp converted to pixels; at a density of 2.0 this gives a width of 520 px, while the
        // height wraps the content.
        dialog.window?.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT)

        // Auto-dismiss after specified milliseconds
        Handler(Looper.getMainLooper()).postDelayed({ if (dialog.isShowing) dialog.dismiss() }, dismissAfterMs)
    }
}
