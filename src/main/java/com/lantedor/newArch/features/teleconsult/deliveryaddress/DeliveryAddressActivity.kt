/*
 * Hosts the delivery-address navigation graph, passing the launch extras to it as start arguments.
 * It keeps the latest address that its fragments post as a fragment result. The toolbar back
 * button first tries to navigate up, then the support up handler, then a back-stack pop. Only when
 * all of these fail does it return the kept address with RESULT_OK and finish. The result extra
 * key must match what AddressResultContract reads.
 */
package com.lantedor.newArch.features.teleconsult.deliveryaddress

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable

import androidx.activity.enableEdgeToEdge
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController

import com.lantedor.R
import com.lantedor.databinding.ActivityDeliveryAddressBinding
import com.lantedor.newArch.features.base.BaseNavActivity
import com.lantedor.newArch.models.address.Address

class DeliveryAddressActivity : BaseNavActivity() {
    companion object {
        /**
         * Fragments post under this key, with the chosen address in the bundle under
         * RESULT_ADDRESS.
         */
        const val REQUEST_KEY_ADDRESS = "REQUEST_KEY_ADDRESS"
        const val RESULT_ADDRESS = "RESULT_ADDRESS"
    }

    private lateinit var binding: ActivityDeliveryAddressBinding

    /**
     * Stays null until a fragment posts a result, and then a null address is returned to the
     * caller.
     */
    private var selectedAddress: Address? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        binding = ActivityDeliveryAddressBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Each new result replaces the earlier one, and one that is not an Address sets it back to
        // null.
        supportFragmentManager.setFragmentResultListener(
            REQUEST_KEY_ADDRESS,
            this
        ) { _, bundle -> selectedAddress = bundle.getParcelable<Parcelable>(RESULT_ADDRESS) as? Address }

        // Throws if the navFragment container does not hold a NavHostFragment.
        val navHostFragment = supportFragmentManager.findFragmentById(binding.navFragment.id) as NavHostFragment
        val navController = navHostFragment.navController
        // The graph is set in code so the extras become its start arguments, with 0 and false as
        // defaults.
        navController.setGraph(
            R.navigation.delivery_address_navigation,
            bundleOf(
                "EXTRA_EDIT_SELECTED_ADDRESS_ID" to intent.getIntExtra("EXTRA_EDIT_SELECTED_ADDRESS_ID", 0),
                "EXTRA_IS_FROM_PROFILE" to intent.getBooleanExtra("EXTRA_IS_FROM_PROFILE", false),
                "EXTRA_IS_ROUTE_BASED" to intent.getBooleanExtra("EXTRA_IS_ROUTE_BASED", false)
            )
        )

        setSupportActionBar(binding.inclToolbar.toolbar)

        // The empty top-level set makes every destination, including the start one, show an up
        // arrow.
        val appBarConfiguration =
            AppBarConfiguration.Builder(emptySet<Int>())
                .setOpenableLayout(null)
                .setFallbackOnNavigateUpListener { false }
                .build()

        setupActionBarWithNavController(
            navHostFragment.navController,
            appBarConfiguration
        )

        // Replaces the default toolbar handling, so finishing with a result happens only here.
        binding.inclToolbar.toolbar.setNavigationOnClickListener {
            if (!navController.navigateUp()) {
                if (!onSupportNavigateUp()) {
                    if (!navController.popBackStack()) {
                        val intent =
                            Intent().apply {
                                putExtra(
                                    "com.lantedor.newArch.features.teleconsult.deliveryaddress.EXTRA_ADDRESS_RESULT",
                                    selectedAddress
                                )
                            }

                        // The code is always RESULT_OK here, even when no address was chosen.
                        setResult(
                            Activity.RESULT_OK,
                            intent
                        )
                        finish()
                    }
                }
            }
        }
    }

    /**
     * Null fields mean the contract adds no extra for them.
     */
    data class IntentConfig(
        val address: Address? = null,
        val isRouteBased: Boolean? = null,
        val isFromProfile: Boolean? = null
    )
}
