/*
 * Contact screen that pads its app bar below the status bar and sends each tap outward through
 * NavigationUtils. The email text and icon open an email to the support address, the phone text
 * and icon start a call to the support number, and three social icons open external web pages. The
 * handlers only read string resources, and the activity keeps no state beyond the view binding.
 */
package com.lantedor.newArch.features.contactus

import com.lantedor.newArch.utils.NavigationUtils.Companion.navigateToEmail
import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.lantedor.R
import com.lantedor.databinding.ActivityContactUsBinding
import com.lantedor.newArch.features.base.BaseNavActivity
import com.lantedor.newArch.utils.NavigationUtils

class ContactUsActivity : BaseNavActivity() {
	
	private lateinit var binding: ActivityContactUsBinding
	
	override fun onCreate(savedInstanceState: Bundle?) {
		enableEdgeToEdge()
		super.onCreate(savedInstanceState)
		binding = ActivityContactUsBinding.inflate(layoutInflater)
		setContentView(binding.root)
		supportActionBar?.hide()
		// The content draws edge to edge, so only the app bar's top padding grows by the
		// system-bar inset; its left, right and bottom padding stay as they were.
		ViewCompat.setOnApplyWindowInsetsListener(binding.appBar) { v, insets ->
			val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
			v.setPadding(v.paddingLeft, systemBars.top, v.paddingRight, v.paddingBottom)
			insets
		}
		changeStatusBarTextColor()
		
		
		binding.toolbar.setNavigationOnClickListener {
			// The toolbar's back arrow first tries up navigation, and closes the screen only when
			// onSupportNavigateUp returns false.
			if (!onSupportNavigateUp()) finish()
		}
		
		// mail
		val mailViews = listOf<View>(binding.tvEmail, binding.ivEmail)
		mailViews.forEach {
			it.setOnClickListener { emailBookDoc() }
		}
		
		// phone number
		val phoneViews = listOf<View>(binding.tvCall, binding.ivTelephone)
		phoneViews.forEach {
			
			it.setOnClickListener { makeCallPhone() }
		}
		
		
		binding.ivInstagram.setOnClickListener {
			NavigationUtils.navigateToExternalWeb(this, "https://www.instagram.com/sample_clinic")
		}
		
		binding.ivFacebook.setOnClickListener {
			NavigationUtils.navigateToExternalWeb(this, "https://www.facebook.com/SampleClinic/")
		}
		
		binding.ivTwitter.setOnClickListener {
			NavigationUtils.navigateToExternalWeb(this, "https://twitter.com/SampleClinic")
		}
		
	}
	
	
	private fun emailBookDoc() = this@ContactUsActivity.navigateToEmail(
		getString(R.string.support_email_address)
	)
	
	/**
	 * getText passes the number as a CharSequence, which keeps any styling in the resource.
	 */
	private fun makeCallPhone() = NavigationUtils.navigateToCall(
		this@ContactUsActivity,
		getText(R.string.support_phone_number)
	)
	
	/**
	 * The base class's login flag is set to false for this screen.
	 */
	override val isUserLoginRequiredForThisActivity = false
	
}
