/*
 * Lets the user pick one item from a list passed in the intent and hands it back to the caller as
 * an activity result. The toolbar shows the passed title and a close icon. Closing finishes
 * without setting a result, so the caller receives RESULT_CANCELED. Tapping an item stores it
 * under EXTRA_RESULT, sets RESULT_OK and finishes, so at most one item is ever returned.
 */
package com.lantedor.bookdoc.newArch.features.newActivRewards.filterselectlist

import android.os.Bundle
import android.os.Parcelable

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.ActivityFilterSelectListBinding
import com.lantedor.bookdoc.newArch.features.base.BaseNavActivityWithDagger
import com.lantedor.bookdoc.newArch.features.newActivRewards.adapters.FilterSelectListAdapter
import com.lantedor.bookdoc.newArch.features.newActivRewards.adapters.ListItem

class FilterSelectListActivity : BaseNavActivityWithDagger() {

    private lateinit var binding: ActivityFilterSelectListBinding

    private lateinit var adapter: FilterSelectListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFilterSelectListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initToolbar()

        initRvList()
    }

    private fun initRvList() {
        adapter = FilterSelectListAdapter()
        adapter.setListener(
            object : FilterSelectListAdapter.OnItemClickListener {
                override fun onItemClicked(item: ListItem) {
                    // The starting intent is reused as the result, so the result also still
                    // carries EXTRA_DATA and EXTRA_TITLE. The cast selects the Parcelable overload
                    // of putExtra.
                    intent.putExtra(EXTRA_RESULT, item as Parcelable)
                    setResult(RESULT_OK, intent)
                    finish()
                }
            })
        binding.rvList.adapter = adapter
        binding.rvList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        // If the data extra is missing, the adapter is never given a list.
        intent.getParcelableArrayListExtra<ListItem>(EXTRA_DATA)?.let {
            adapter.updateList(it)
        }
    }

    private fun initToolbar() {
        binding.includedTb.toolbar.setNavigationOnClickListener {
            finish()
        }
        binding.includedTb.toolbar.setNavigationIcon(R.drawable.ic_dialog_close)

        intent.getStringExtra(EXTRA_TITLE)?.let {
            binding.includedTb.toolbar.title = it
        }
    }

    companion object {
        const val EXTRA_DATA = "EXTRA_DATA"
        const val EXTRA_TITLE = "EXTRA_TITLE"
        /**
         * Key under which the caller reads the chosen ListItem from the result intent.
         */
        const val EXTRA_RESULT = "EXTRA_RESULT"
    }
}
