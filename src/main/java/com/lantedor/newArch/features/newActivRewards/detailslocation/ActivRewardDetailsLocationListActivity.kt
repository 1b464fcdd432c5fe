/*
 * Shows a list of locations for one partner, where tapping an entry opens a map app at that spot.
 * The launching intent supplies the partner name (EXTRA_TITLE) and a parcelable list of
 * Coordinates (EXTRA_DATA). onCreate inflates the layout, then sets up the toolbar, then the list,
 * and only then reads the extras into the toolbar title and the adapter. Insets listeners pad the
 * app bar on top and the list at the bottom for edge-to-edge drawing.
 */
package com.lantedor.newArch.features.newActivRewards.detailslocation

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.lantedor.databinding.ActivityActivRewardDetailsLocationListBinding
import com.lantedor.newArch.features.base.BaseNavActivityWithDagger
import com.lantedor.newArch.features.newActivRewards.adapters.LocationListAdapter
import com.lantedor.newArch.features.newActivRewards.models.Coordinates
import com.lantedor.oldArch.common.utils.Utils

class ActivRewardDetailsLocationListActivity : BaseNavActivityWithDagger() {
    companion object {
        const val EXTRA_TITLE = "EXTRA_TITLE"
        const val EXTRA_DATA = "EXTRA_DATA"
    }

    private lateinit var binding: ActivityActivRewardDetailsLocationListBinding

    private val adapter by lazy {
        // Built lazily on first use in initRvList. A missing partner name becomes an empty string.
        LocationListAdapter(getActivPartner() ?: "") {
            // Entries missing either coordinate do nothing when tapped.
            if (it.longitude != null && it.latitude != null) {
                // Create URI with coordinates and optional query/label
                val lat = it.latitude
                val lng = it.longitude
                // The address, when present, is URL-encoded and wrapped in parentheses so map apps
                // can show it as the pin label.
                val label = if (it.address.isNullOrBlank()) {
                    ""
                } else {
                    "(" + Utils.encodeURLQuery(it.address) + ")"
                }

                // For latitude 1.5, longitude 2.0 and no address this gives "geo:0,0?q=1.5,2.0".
                // With an address, the parenthesised label is appended right after the longitude.
                val geoUri = Uri.parse("geo:0,0?q=$lat,$lng$label")
                val mapIntent = Intent(Intent.ACTION_VIEW, geoUri)
                try {
                    startActivity(mapIntent)
                } catch (e: ActivityNotFoundException) {
                    // With no app able to handle geo: URIs, the user gets a short toast instead of
                    // a crash.
                    Toast.makeText(this, "No map app found", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun getActivPartner(): String? {
        return intent?.getStringExtra(EXTRA_TITLE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the window draws behind the system bars. The insets
        // listeners below then supply the padding.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        binding = ActivityActivRewardDetailsLocationListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        changeStatusBarTextColor()

        initToolbar()
        initRvList()
        initExtras()
    }

    private fun initToolbar() {
        // Only the top padding follows the status bar inset. The other sides keep their layout
        // values.
        ViewCompat.setOnApplyWindowInsetsListener(binding.appBar) { v, insets ->
            val systemBars = insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())

            v.setPadding(v.paddingLeft, systemBars.top, v.paddingRight, v.paddingBottom)
            insets
        }

        binding.toolbar.setNavigationOnClickListener {
            // If there is no up destination to navigate to, the activity simply closes.
            if (!onSupportNavigateUp()) {
                finish()
            }
        }
    }

    private fun initRvList() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.rvLocations) { v, insets ->
            val systemBars = insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())

            // Bottom padding keeps the last rows clear of the navigation bar.
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, systemBars.bottom)
            insets
        }

        binding.rvLocations.adapter = adapter
    }

    private fun initExtras() {
        getActivPartner()?.let { partnerName ->
            binding.toolbar.title = partnerName
        }

        // Without the extra, the adapter keeps an empty list.
        intent?.getParcelableArrayListExtra<Coordinates>(EXTRA_DATA)?.let {
            adapter.submitList(it)
        }
    }
}
