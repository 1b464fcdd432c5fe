/*
 * Popup that shows an employer logo and offers to continue into corporate account activation or to
 * dismiss. onCreate pads the root below the status bar and lifts the Later button above the bottom
 * bars. It then wires the buttons and reads the intent extras. The click listeners read
 * employerCode only when tapped, so assigning it after they are set still works. Continue starts
 * the activation flow with the stored code and closes the popup; Later only closes it.
 */
package com.lantedor.newArch.features.corporateActivation

import android.os.Bundle
import android.widget.RelativeLayout
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.lantedor.databinding.ActivityCorporateAccountActivationBinding
import com.lantedor.newArch.features.base.BaseNavActivityWithDagger
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.oldArch.common.utils.ViewUtils
import com.bumptech.glide.Glide

/**
 *  Activity Description: This activity displays a popup that opens the corporate account activation screen
 *
 */
class CorporateActivationPopupActivity : BaseNavActivityWithDagger() {
	companion object {
		const val EXTRA_LOGO = "EXTRA_LOGO"
		const val EXTRA_CODE = "EXTRA_CODD"
	}
	
	private lateinit var binding: ActivityCorporateAccountActivationBinding
	/**
	 * This stays null until checkExtras runs, and stays null if the intent lacks the extra. Either
	 * way the value is passed on unchanged.
	 */
	private var employerCode: String? = null
	
	override fun onCreate(savedInstanceState: Bundle?) {
		enableEdgeToEdge()
		super.onCreate(savedInstanceState)
		binding = ActivityCorporateAccountActivationBinding.inflate(layoutInflater)
		setContentView(binding.root)
		supportActionBar?.hide()
		
		ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
			val systemBars = insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())
			v.setPadding(v.paddingLeft, systemBars.top, v.paddingRight, v.paddingBottom)
			insets
		}
		
		ViewCompat.setOnApplyWindowInsetsListener(binding.btnLater) { v, insets ->
			val systemBars = insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())
			// The margin is the bottom bar inset plus 16 dp. For example, a 48 px inset with 16 dp
			// converting to 32 px gives an 80 px bottom margin.
			val bottomMarginInPx = ViewUtils.convertDpToPx(16)
			// This cast assumes btnLater's parent is a RelativeLayout; any other parent type would
			// throw here.
			val params = v.layoutParams as RelativeLayout.LayoutParams
			params.bottomMargin = systemBars.bottom + bottomMarginInPx
			v.layoutParams = params
			insets
		}
		
		setListeners()
		checkExtras()
		
	}
	
	private fun checkExtras() {
		employerCode = intent?.getStringExtra(EXTRA_CODE)
		val logo = intent?.getStringExtra(EXTRA_LOGO)
		Glide.with(this).load(logo).into(binding.ivAlert)
	}
	
	private fun setListeners() {
		binding.btnContinue.setOnClickListener {
			navigateToCorporateActivation()
		}
		
		binding.btnLater.setOnClickListener {
			finish()
		}
	}
	
	private fun navigateToCorporateActivation() {
		NavigationUtils.navigateToCorporateActivationFlow(this,true, employerCode)
		// Finishing after the launch keeps the popup from sitting under the activation flow in the
		// back stack.
		finish()
	}
	
}
