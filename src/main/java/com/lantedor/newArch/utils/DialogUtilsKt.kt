/*
 * Shows a teleconsult disclaimer in a cancellable dialog that closes from its close icon or its
 * positive button. Each null argument leaves that view as the layout defines it.
 */
@file:JvmName("DialogUtilsKt")

package com.lantedor.newArch.utils

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import com.lantedor.R
import com.lantedor.databinding.DialogTeleconsultDisclaimerBinding

/**
 * Returns the dialog without showing it; the caller must call show().
 */
fun Context.showTeleconsultDisclaimer(title: String?, positiveText: String?, webViewText: String?): Dialog{
    val dialog = Dialog(this, R.style.CorporateAlertDialog).apply {
        val binding = DialogTeleconsultDisclaimerBinding.inflate(
            LayoutInflater.from(
                this@showTeleconsultDisclaimer
            )
        )
        setContentView(binding.root)
        setCancelable(true)

        with(binding) {
            ivClose.setOnClickListener {
                dismiss()
            }
            title?.let {
                tvErrorTitle.text = title
            }
            webViewText?.let {
                // Newlines become HTML breaks before the text reaches the web view, so "a\nb"
                // becomes "a<br/>b".
                wvTermsAndConditions.setContent(webViewText.replace("\n", "<br/>"))
            }
            positiveText?.let {
                btnPositive.text = it
            }
            btnPositive.setOnClickListener {
                dismiss()
            }
        }
    }
    return dialog
}
