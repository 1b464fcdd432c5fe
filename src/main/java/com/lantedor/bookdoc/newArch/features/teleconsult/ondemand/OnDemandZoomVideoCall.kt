/*
 * Opens the on-demand video call screen. startActivity packs the call details into Intent extras.
 * onCreate unpacks them into ZoomVideoCallFragment's argument bundle and navigates the hosted
 * NavController to the call destination. The OnDemandViewModel is created lazily from the base
 * class's viewModelFactory.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.ondemand

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.ActivityZoomOngoingVideoCallBinding
import com.lantedor.bookdoc.newArch.features.base.BaseNavActivityWithDagger
import com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.ui.OnDemandViewModel
import com.lantedor.bookdoc.newArch.utils.navigateSafe
import java.io.Serializable

class OnDemandZoomVideoCall : BaseNavActivityWithDagger() {


	/**
	 * Lazy delegate: the instance is first built at the viewModels.add call, after super.onCreate
	 * has run.
	 */
	private val viewModel by viewModels<OnDemandViewModel> { viewModelFactory }
	private lateinit var binding: ActivityZoomOngoingVideoCallBinding
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		binding = ActivityZoomOngoingVideoCallBinding.inflate(layoutInflater)

		setContentView(binding.root)

		viewModels.add(viewModel)

		// The container must hold a NavHostFragment, because the unchecked cast throws if it is
		// missing or of another type.
		val currentNavController = supportFragmentManager.let { fragmentManager ->
			(fragmentManager.findFragmentById(binding.container.id) as NavHostFragment).navController
		}

		// Missing extras fall back to defaults. todId becomes 0, which also happens when a null
		// todId was sent, and the reset flag becomes true.
		currentNavController.navigateSafe(
			R.id.on_demand_zoom_video_call, ZoomVideoCallFragment.getBundle(
				intent.getIntExtra(EXTRA_TOD_ID, 0),
				intent.getStringExtra(EXTRA_ZOOM_SESSION_TOKEN),
				intent.getStringExtra(EXTRA_SESSION_NAME),
				intent.getStringExtra(EXTRA_USER_NAME),
				intent.getStringExtra(EXTRA_DOC_NAME),
				intent.getBooleanExtra(EXTRA_RESET_LEAVING_STATE, true)
			)
		)
	}


	companion object {
		private const val EXTRA_TOD_ID = "EXTRA_TOD_ID"
		private const val EXTRA_ZOOM_SESSION_TOKEN = "EXTRA_ZOOM_SESSION_TOKEN"
		private const val EXTRA_SESSION_NAME = "EXTRA_SESSION_NAME"
		private const val EXTRA_USER_NAME = "EXTRA_USER_NAME"
		private const val EXTRA_DOC_NAME = "EXTRA_DOC_NAME"
		private const val EXTRA_RESET_LEAVING_STATE = "EXTRA_RESET_LEAVING_STATE"

		fun startActivity(
			context: Context,
			token: String?,
			todId: Int?,
			sessionName: String?,
			userName: String?,
			docName: String?,
			docSpecialty: String? = null,
			isCallRejoin: Boolean? = null
		) {
			context.startActivity(Intent(context, OnDemandZoomVideoCall::class.java).apply {
				putExtra(EXTRA_TOD_ID, todId as Serializable?)
				putExtra(EXTRA_ZOOM_SESSION_TOKEN, token)
				putExtra(EXTRA_SESSION_NAME, sessionName)
				putExtra(EXTRA_USER_NAME, userName)
				putExtra(EXTRA_DOC_NAME, docName)
				// Leaving the extra out lets the reading side default to true. A null or a true
				// both arrive as true, and only an explicit false arrives as false.
				if (isCallRejoin != null) {
					putExtra(EXTRA_RESET_LEAVING_STATE, isCallRejoin)
				}
			})
		}
	}


}
