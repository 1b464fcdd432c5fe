/*
 * Shows a list of filter options and returns the tapped one to the caller. The title and ArrayList
 * of ListItem arrive as extras, normally set by FilterResultContract. Tapping an item puts it into
 * EXTRA_RESULT, sets RESULT_OK and finishes. Leaving by the toolbar's navigation button sets no
 * result.
 */
package com.lantedor.newArch.features.newActivRewards.filterselectlist

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.lantedor.R
import com.lantedor.databinding.ActivityFilterSelectListBinding
import com.lantedor.newArch.features.base.BaseNavActivityWithDagger
import com.lantedor.newArch.features.newActivRewards.adapters.FilterSelectListAdapter
import com.lantedor.newArch.features.newActivRewards.adapters.ListItem
import com.lantedor.oldArch.common.utils.Logger

class FilterSelectListActivity : BaseNavActivityWithDagger() {
    companion object {
        private const val TAG = "FilterSelectListActivity"
        const val EXTRA_TITLE = "EXTRA_TITLE"
        const val EXTRA_DATA = "EXTRA_DATA"
        const val EXTRA_RESULT = "EXTRA_RESULT"
    }

    private lateinit var binding: ActivityFilterSelectListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        binding = ActivityFilterSelectListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        changeStatusBarTextColor()

        initToolbar()
        initRvList()
    }

    private fun initRvList() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.rvList) { v, insets ->
            val systemBars = insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())

            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, systemBars.bottom)
            insets
        }

        // The adapter is created and filled in one chain, so it already holds the items when
        // attached.
        binding.rvList.adapter = FilterSelectListAdapter(object : FilterSelectListAdapter.OnItemClickListener {
            override fun onItemClicked(item: ListItem) {
                // The launching intent is reused as the result. It still carries the title and
                // full item list alongside EXTRA_RESULT.
                intent.putExtra(EXTRA_RESULT, item)
                setResult(RESULT_OK, intent)
                finish()
            }
        }).also {
            // If the extra is absent, the list stays empty.
            intent.getParcelableArrayListExtra<ListItem>(EXTRA_DATA)?.let { data ->
                Logger.d(TAG, "initRvList: $data")

                it.submitList(data)
            }
        }
    }

    private fun initToolbar() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.appBar) { v, insets ->
            val systemBars = insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())

            v.setPadding(v.paddingLeft, systemBars.top, v.paddingRight, v.paddingBottom)
            insets
        }

        binding.toolbar.run {
            // Falls back to the generic search filter string when no title was passed.
            title = intent.getStringExtra(EXTRA_TITLE) ?: getString(R.string.search_filter)
            setNavigationOnClickListener {
                // Finishing without setResult leaves the default RESULT_CANCELED, which the
                // contract maps to null.
                finish()
            }
        }
    }
}
