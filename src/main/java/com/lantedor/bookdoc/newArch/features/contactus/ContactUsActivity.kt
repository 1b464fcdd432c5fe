/*
 * Shows a contact screen whose toolbar, email, phone and social controls each hand off to
 * NavigationUtils to open an external destination. onCreate inflates the view binding, installs
 * it, then wires every listener. The email address and phone number are read from string resources
 * when tapped. The login-requirement hook returns false.
 */
package com.lantedor.bookdoc.newArch.features.contactus

import android.os.Bundle

import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.ActivityContactUsBinding
import com.lantedor.bookdoc.newArch.features.base.BaseNavActivity
import com.lantedor.bookdoc.newArch.utils.NavigationUtils

class ContactUsActivity : BaseNavActivity() {

    private lateinit var binding: ActivityContactUsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityContactUsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The included layout's toolbar stands in for the action bar, and its back arrow only
        // finishes the activity.
        supportActionBar?.hide()
        binding.includedTb.apply {
            toolbar.title = "Contact Us"
            toolbar.setNavigationOnClickListener {
                finish()
            }
        }

        // Text and icon share one handler, so tapping either starts the same email action; the
        // phone pair below works the same way.
        listOf(binding.tvEmail, binding.ivEmail).forEach {
            it.setOnClickListener {
                emailBookDoc()
            }
        }
        listOf(binding.tvCall, binding.ivTelephone).forEach {
            it.setOnClickListener {
                makeCallPhone()
            }
        }
        binding.ivInstagram.setOnClickListener {
            NavigationUtils.navigateToExternalWeb(this, "https://www.instagram.com/sampleclinic")
        }
        binding.ivFacebook.setOnClickListener {
            NavigationUtils.navigateToExternalWeb(this, "https://www.facebook.com/SampleClinic/")
        }
        binding.ivTwitter.setOnClickListener {
            NavigationUtils.navigateToExternalWeb(this, "https://twitter.com/SampleClinic")
        }
    }

    private fun emailBookDoc() {
        val emailAddress = getString(R.string.support_email_address)
        NavigationUtils.navigateToEmail(this, emailAddress)
    }

    private fun makeCallPhone() {
        // getText keeps the resource as a CharSequence, which may carry styling, unlike the
        // getString used for the email address.
        NavigationUtils.navigateToCall(this, getText(R.string.support_phone_number))
    }

    override fun isUserLoginRequiredForThisActivity(): Boolean {
        return false
    }
}
