/*
 * Shows the user's activated promo codes in a vertical list with a search field. onCreate builds
 * the views, creates the progress dialog, sets up the adapter and observers, then asks the view
 * model for the unfiltered list. Searching empties the list and fetches again with the typed text.
 * Success events fill the adapter, and loading events show or dismiss the dialog.
 */
package com.lantedor.bookdoc.newArch.features.promocode

import android.app.Dialog
import android.os.Bundle
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.bookdoc.databinding.ActivityPromocodeHistoryBinding
import com.lantedor.bookdoc.newArch.features.base.BaseNavActivityWithDagger
import com.lantedor.bookdoc.newArch.utils.getViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.handleHintPosition
import com.lantedor.bookdoc.newArch.utils.nonNullObserve

class PromoCodeHistoryActivity : BaseNavActivityWithDagger() {

    private lateinit var binding: ActivityPromocodeHistoryBinding
    private lateinit var adapter: PromoCodeAdapter
    private lateinit var progressBar: Dialog

    private val viewModel: PromoCodeViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) { getViewModelWithParams(PromoCodeViewModel::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPromocodeHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()

        // The dialog and the adapter must exist before initObservers runs, because loading and
        // success events call them; keep this order when adding steps.
        progressBar = createProgressBar()
        initToolbar()
        initSearchBar()
        initRvPromoCodeList()
        initObservers()

        viewModel.getUserPromoCodes()
    }

    private fun initSearchBar() {
        binding.tilSearch.handleHintPosition {
            // The clear icon is visible only while the search text is non-empty, so clearing the
            // text also hides the icon.
            binding.ivClearAll.visibility = if (it.isNullOrEmpty()) GONE else VISIBLE
        }
        binding.ivClearAll.setOnClickListener { binding.etSearch.text?.clear() }
        binding.ivSearchBg.setOnClickListener { startFilterAction() }
    }

    private fun startFilterAction() {
        // The list is emptied before the new request so old rows are not shown while it runs.
        adapter.updateData(listOf())
        // An empty field sends an empty string rather than null, unlike the first call in
        // onCreate.
        viewModel.getUserPromoCodes(binding.etSearch.text.toString())
    }

    private fun initToolbar() {
        binding.includedToolbar.toolbar.title = "Activated Promo Code"
        binding.includedToolbar.toolbar.setNavigationOnClickListener {
            finish()
        }
    }

    private fun initObservers() {
        viewModel.getUserPromoCodesSuccess.nonNullObserve(this) { response ->
            response?.contentIfNotHandled?.let { contentResponse ->
                if (!contentResponse.userPromoCodes.isNullOrEmpty()) {
                    adapter.updateData(contentResponse.userPromoCodes!!)
                }
            }
        }

        viewModel.getUserPromoCodesLoading.nonNullObserve(this) {
            // A true value shows the dialog and a false value dismisses it; content already
            // handled yields null and is skipped.
            it.contentIfNotHandled?.let { isLoading ->
                if (isLoading) progressBar.show() else progressBar.dismiss()
            }
        }
    }

    private fun initRvPromoCodeList() {
        adapter = PromoCodeAdapter()
        binding.rvPromoList.adapter = adapter
        binding.rvPromoList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
    }
}
