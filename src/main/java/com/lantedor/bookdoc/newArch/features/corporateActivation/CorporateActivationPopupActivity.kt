/*
 * Shows a corporate-activation prompt with a logo named in the launching intent, then either
 * continues into the activation flow with the employer code or dismisses. onCreate binds the
 * layout, makes the status bar translucent, attaches listeners, then reads the extras. Listeners
 * run only on later taps, so employerCode is already read before continue can fire.
 */
package com.lantedor.bookdoc.newArch.features.corporateActivation

import android.os.Bundle

import com.lantedor.bookdoc.databinding.ActivityCorporateAccountActivationBinding
import com.lantedor.bookdoc.newArch.features.base.BaseNavActivityWithDagger
import com.lantedor.bookdoc.newArch.utils.NavigationUtils
import com.bumptech.glide.Glide
import com.jaeger.library.StatusBarUtil

class CorporateActivationPopupActivity : BaseNavActivityWithDagger() {

    private lateinit var binding: ActivityCorporateAccountActivationBinding
    private var employerCode: String? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCorporateAccountActivationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar?.hide()

        StatusBarUtil.setTranslucentForImageViewInFragment(
            this,
            20,
            null
        )


        setListeners()
        checkExtras()
    }

    private fun checkExtras() {
        // Null when the intent lacks the extra, and it is passed on to the activation flow
        // unchanged.
        employerCode = intent?.getStringExtra(EXTRA_CODE)
        val logo = intent?.getStringExtra(EXTRA_LOGO)
        Glide.with(this).load(logo).into(binding.ivAlert)
    }

    private fun setListeners() {
        binding.btnContinue.setOnClickListener {
            navigateToCorporateActivation()
        }
        binding.tvLater.setOnClickListener {
            finish()
        }
    }

    private fun navigateToCorporateActivation() {
        NavigationUtils.navigateToCorporateActivationFlow(this, true, employerCode)
        // Finishing after starting the flow means going back does not return to this prompt.
        finish()
    }

    companion object {
        /**
         * Callers must put the code under this constant, because its value is not the constant's
         * name spelled out.
         */
        const val EXTRA_CODE = "EXTRA_CODD"
        const val EXTRA_LOGO = "EXTRA_LOGO"
    }
}
