/*
 * Shows a list of locations passed in the intent and opens a map app on the one tapped. The title
 * and a list of Coordinates are read from the extras and fed to the toolbar and the list adapter.
 * A tapped location that has both coordinates becomes a geo: ACTION_VIEW intent. If no app can
 * handle that intent, the error is swallowed and the screen stays as it is.
 */
package com.lantedor.bookdoc.newArch.features.newActivRewards.detailslocation

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lantedor.bookdoc.databinding.ActivityActivRewardDetailsLocationListBinding
import com.lantedor.bookdoc.newArch.features.base.BaseNavActivityWithDagger
import com.lantedor.bookdoc.newArch.features.newActivRewards.adapters.LocationListAdapter
import com.lantedor.bookdoc.newArch.features.newActivRewards.models.Coordinates

class ActivRewardDetailsLocationListActivity : BaseNavActivityWithDagger() {

    private lateinit var binding: ActivityActivRewardDetailsLocationListBinding

    private lateinit var adapter: LocationListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityActivRewardDetailsLocationListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initToolbar()
        initRvList()
        // initExtras must run after initRvList, because it fills the adapter that initRvList
        // creates. Calling it earlier would touch the lateinit adapter before it is set.
        initExtras()
    }

    private fun initToolbar() {
        binding.incToolbar.toolbar.setNavigationOnClickListener {
            finish()
        }
    }

    private fun initRvList() {
        adapter = LocationListAdapter()
        adapter.setListener(
            object : LocationListAdapter.OnItemClickListener {
                override fun onItemClick(item: Coordinates) {
                    // A location missing either coordinate does nothing on tap.
                    if (item.longitude != null && item.latitude != null) {
                        val gmmIntentUri =
                            Uri.parse("geo:0,0?q=${item.latitude},${item.longitude}")
                        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                        try {
                            startActivity(mapIntent)
                        } catch (e: ActivityNotFoundException) {
                            // No map application is available; nothing is opened.
                        }
                    }
                }
            }
        )
        binding.rvLocations.adapter = adapter
        binding.rvLocations.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
    }

    private fun initExtras() {
        // Without a title extra, the toolbar keeps the title it already has.
        intent?.getStringExtra(EXTRA_TITLE)?.let {
            binding.incToolbar.toolbar.title = it
        }

        // If the list extra is missing, the adapter is never updated.
        intent?.getParcelableArrayListExtra<Coordinates>(EXTRA_DATA)?.let {
            adapter.updateList(it)
        }
    }

    /**
     * Keys a caller uses to put the title and the Coordinates list into the starting intent.
     */
    companion object {
        const val EXTRA_DATA = "EXTRA_DATA"
        const val EXTRA_TITLE = "EXTRA_TITLE"
    }
}
