/*
 * Static helpers for the challenge screens, marked @JvmStatic so Java can call them without the
 * object instance. The dp conversion multiplies by the system density and truncates: 5dp at
 * density 2.75 is 13.75, which gives 13. The terms dialog is a full-width sheet at the bottom of
 * the screen. Each language choice dismisses it before opening a link taken from string resources.
 */
package com.lantedor.nestle.utils

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import com.lantedor.nestle.R

/** View helpers of the Nestle challenge screens. */
object ViewUtils {

    /** Converts [dp] to whole pixels with the display density. */
    @JvmStatic
    fun convertDpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()

    /**
     * Bottom dialog offering the challenge terms in English or Bahasa Malaysia; each choice opens
     * its link in the browser.
     */
    @JvmStatic
    fun showTncDialog(context: Context) {
        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_view_term, null)
        val dialog = Dialog(context, R.style.Challenge_DialogTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(dialogView)
        dialog.setCancelable(true)
        dialog.window?.setGravity(Gravity.BOTTOM)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.show()

        // The layout must hold these three ids, or the lookup throws here.
        val engTextView: TextView = dialog.findViewById(R.id.engTextView)!!
        val bmTextView: TextView = dialog.findViewById(R.id.bmTextView)!!
        val cancelTextView: TextView = dialog.findViewById(R.id.cancelTextView)!!

        engTextView.setOnClickListener {
            dialog.dismiss()
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.nestle_term_en))))
        }
        bmTextView.setOnClickListener {
            dialog.dismiss()
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.nestle_term_bm))))
        }
        // Cancel only dismisses the dialog; because it is cancelable, back also closes it.
        cancelTextView.setOnClickListener { dialog.dismiss() }
    }
}
