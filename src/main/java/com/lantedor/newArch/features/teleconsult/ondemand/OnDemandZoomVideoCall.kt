/*
 * Runs the on-demand video call screen. The companion launcher packs the call details into Intent
 * extras. onCreate inflates the layout and registers the shared view model with the base activity.
 * It then reads the extras back under the same string keys and navigates the hosted nav graph to
 * the call destination with them, so keys written here and read there must change together.
 */
package com.lantedor.newArch.features.teleconsult.ondemand

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import com.lantedor.R
import com.lantedor.databinding.ActivityZoomOngoingVideoCallBinding
import com.lantedor.newArch.features.base.BaseNavActivityWithDagger
import com.lantedor.newArch.features.teleconsult.ondemand.ui.OnDemandViewModel
import com.lantedor.newArch.utils.navigateSafe

class OnDemandZoomVideoCall : BaseNavActivityWithDagger() {

    companion object {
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
            val intent = Intent(context, OnDemandZoomVideoCall::class.java).apply {
                // todId is nullable, so a null id is stored as a null extra and reaches onCreate
                // as 0, the default passed to getIntExtra.
                this.putExtra("EXTRA_TOD_ID", todId)
                putExtra("EXTRA_ZOOM_SESSION_TOKEN", token)
                putExtra("EXTRA_SESSION_NAME", sessionName)
                putExtra("EXTRA_USER_NAME", userName)
                putExtra("EXTRA_DOC_NAME", docName)
                // The rejoin flag is written only when given; if it is absent, onCreate reads
                // true, so null and true behave the same and only an explicit false reaches the
                // fragment as false.
                isCallRejoin?.let {
                    putExtra("EXTRA_RESET_LEAVING_STATE", it)
                }
            }
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityZoomOngoingVideoCallBinding

    /**
     * Created lazily through the base class's viewModelFactory on first access in onCreate, and
     * scoped to this activity.
     */
    private val viewModel by viewModels<OnDemandViewModel> { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityZoomOngoingVideoCallBinding.inflate(layoutInflater)
        // The NavHostFragment is looked up by the container id after setContentView, because it
        // only exists once the layout is attached.
        setContentView(binding.root)

        (viewModels as ArrayList).add(viewModel)

        (supportFragmentManager.findFragmentById(binding.container.id) as NavHostFragment)
            .navController.navigateSafe(
                R.id.on_demand_zoom_video_call,
                ZoomVideoCallFragment.getBundle(
                    intent.getIntExtra("EXTRA_TOD_ID", 0),
                    intent.getStringExtra("EXTRA_ZOOM_SESSION_TOKEN"),
                    intent.getStringExtra("EXTRA_SESSION_NAME"),
                    intent.getStringExtra("EXTRA_USER_NAME"),
                    intent.getStringExtra("EXTRA_DOC_NAME"),
                    intent.getBooleanExtra("EXTRA_RESET_LEAVING_STATE", true)
                )
            )
    }
}
