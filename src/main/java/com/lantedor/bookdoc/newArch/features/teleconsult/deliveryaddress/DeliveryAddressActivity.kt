/*
 * Hosts the delivery address navigation graph after hiding the action bar, and starts it with an
 * argument marking entry from the profile.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.deliveryaddress

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.ActivityDeliveryAddressBinding
import com.lantedor.bookdoc.newArch.features.base.BaseNavActivity

class DeliveryAddressActivity : BaseNavActivity() {
    private lateinit var binding: ActivityDeliveryAddressBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDeliveryAddressBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()

        // The container must hold a NavHostFragment, or this cast throws. setGraph passes arg to
        // the graph's start destination.
        val navController = (supportFragmentManager.findFragmentById(binding.navFragment.id) as NavHostFragment).navController
        val arg = Bundle()
        arg.putBoolean("EXTRA_IS_FROM_PROFILE", true)
        navController.setGraph(R.navigation.delivery_address_navigation,arg)
    }
}
