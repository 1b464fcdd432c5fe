/*
 * Shows the user's activated promo codes in a searchable list. On creation it sets up the views
 * and then asks the view model for the unfiltered list. A tap on the search button clears the list
 * and requests again with the typed query. The view model's success events fill the adapter, and
 * its loading events show or dismiss a progress dialog.
 */
package com.lantedor.newArch.features.promocode

import android.app.Dialog
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import com.lantedor.databinding.ActivityPromocodeHistoryBinding
import com.lantedor.newArch.features.base.BaseNavActivityWithDagger
import com.lantedor.newArch.utils.handleHintPosition
import com.lantedor.newArch.utils.observeEventIfNotHandled
import com.lantedor.oldArch.common.utils.ViewUtils

class PromoCodeHistoryActivity : BaseNavActivityWithDagger() {
    private lateinit var binding: ActivityPromocodeHistoryBinding
    private lateinit var progressBar: Dialog
    private val viewModel: PromoCodeViewModel by viewModels()

    private lateinit var adapter: PromoCodeAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        binding = ActivityPromocodeHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Content draws behind the system bars, so the list's bottom padding is the system bar
        // inset plus 5 dp converted to pixels. The insets are returned unconsumed, so other views
        // still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.rvPromoList) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.updatePadding(
                bottom = systemBars.bottom + ViewUtils.convertDpToPx(5)
            )
            insets
        }
        supportActionBar?.hide()
        // The dialog must exist before initObservers, because a loading event can show it.
        progressBar = createProgressBar()
        initToolbar()
        initSearchBar()
        initRvPromoCodeList()
        initObservers()

        // Runs after the observers are registered, with search left null so the full list is
        // requested.
        viewModel.getUserPromoCodes()

    }

    private fun initSearchBar() {
        // The clear icon is visible only while the callback's value is non-empty.
        binding.tilSearch.handleHintPosition {
            binding.ivClearAll.isVisible = it.isNotEmpty()
        }
        binding.ivClearAll.setOnClickListener {
            binding.etSearch.text?.clear()
        }
        // Filtering starts only on this tap, not on each keystroke.
        binding.ivSearchBg.setOnClickListener {
            startFilterAction()
        }
    }

    private fun startFilterAction() {
        // The list is emptied first because the success observer ignores empty results. Without
        // this, a search that finds nothing would keep showing the previous rows.
        adapter.updateData(listOf())
        val searchQuery = binding.etSearch.text.toString()
        viewModel.getUserPromoCodes(search = searchQuery)
    }


    private fun initToolbar() {
        binding.includedToolbar.toolbar.title = "Activated Promo Code"
        binding.includedToolbar.toolbar.setNavigationOnClickListener {
            finish()
        }
    }

    private fun initObservers() {

        viewModel.getUserPromoCodesSuccess.observeEventIfNotHandled(this) {
            val promoCodeList = it.userPromoCodes ?: listOf()
            // A null or empty list leaves the adapter unchanged. On first load that is the new
            // empty adapter, and after a search it is the list cleared by startFilterAction.
            if (promoCodeList.isNotEmpty()) {
                adapter.updateData(promoCodeList)
            }
        }

        viewModel.getUserPromoCodesLoading.observeEventIfNotHandled(this) {
            if (it) {
                progressBar.show()
            } else {
                progressBar.dismiss()
            }
        }
    }

    private fun initRvPromoCodeList() {
        adapter = PromoCodeAdapter()
        binding.rvPromoList.adapter = adapter
    }
}
