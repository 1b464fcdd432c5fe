/*
 * Shows a list of health carnivals loaded through HealthCarnivalViewModel, and opens a carnival's
 * details when an item is tapped. A deep link whose path is health-carnival followed by a numeric
 * id goes directly to that carnival's details and closes this screen. onCreate starts the loading
 * animation, wires the toolbar, list and observers, and then asks the view model to load. The
 * success, loading and failure events from getCarnivals switch the progress bar and fill the
 * adapter.
 */
package com.lantedor.bookdoc.newArch.features.healthCarnival

import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.ActivityHealthCarnivalBinding
import com.lantedor.bookdoc.newArch.features.adapters.HealthCarnivalAdapter
import com.lantedor.bookdoc.newArch.features.base.BaseNavActivityWithDagger
import com.lantedor.bookdoc.newArch.models.carnival.Carnival
import com.lantedor.bookdoc.newArch.utils.NavigationUtils
import com.lantedor.bookdoc.newArch.utils.getFailureEvent
import com.lantedor.bookdoc.newArch.utils.getLoadingEvent
import com.lantedor.bookdoc.newArch.utils.getSuccessEvent
import com.lantedor.bookdoc.newArch.utils.getViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.logDeeplinkAccess
import com.lantedor.bookdoc.newArch.utils.nonNullObserve

open class HealthCarnivalActivity : BaseNavActivityWithDagger() {
    private lateinit var binding: ActivityHealthCarnivalBinding
    private lateinit var adapter: HealthCarnivalAdapter

    /**
     * Protected and in an open class, so subclasses reuse the same lazily created view model.
     */
    protected val viewModel: HealthCarnivalViewModel by lazy {
        getViewModelWithParams(this, HealthCarnivalViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHealthCarnivalBinding.inflate(layoutInflater)
        setContentView(binding.root)
        getViewModels().add(viewModel)
        (binding.pbLoading.loadingChatProgressbar.background as AnimationDrawable).start()
        handleDeeplink()
        initToolbar()
        initRvCarnival()
        initObservers()

        // Observers are already registered, so the first emission from the load reaches the UI.
        viewModel.loadCarnivals()
    }

    private fun handleDeeplink() {
        intent.data?.let { uri ->
            logDeeplinkAccess(uri)
            val pathSegments = uri.pathSegments
            // For the path /health-carnival/42 the segments are health-carnival and 42, so the id
            // is 42; a non-numeric second segment gives null and the list stays open.
            val carnivalId = pathSegments.getOrNull(1)?.toIntOrNull()

            if (pathSegments.getOrNull(0) == "health-carnival" && carnivalId != null) {
                NavigationUtils.navigateToHealthCarnivalDetails(
                    this,
                    carnivalId = carnivalId
                )
                finish()
            }
        }
    }

    private fun initToolbar() {
        binding.includedTb.toolbar.apply {
            setTitle(R.string.health_carnivals)
            setNavigationOnClickListener { finish() }
            // Tints the existing icon black; if there is no icon, it stays null.
            navigationIcon = navigationIcon?.apply { setTint(Color.BLACK) }
        }
    }

    private fun initObservers() {
        nonNullObserve(getSuccessEvent(viewModel.getCarnivals), this) {
            // The progress bar is hidden on every success emission, even when
            // getContentIfNotHandled returns null and the list is not updated.
            binding.pbLoading.loadingChatProgressbar.visibility = View.GONE
            it?.getContentIfNotHandled()?.let { carnivals ->
                adapter.updateItems(carnivals)
            }
        }
        nonNullObserve(getLoadingEvent(viewModel.getCarnivals), this) {
            // peekContent reads the flag without consuming it; a false value does nothing, because
            // hiding is left to the success and failure observers.
            if (it.peekContent()) {
                binding.pbLoading.loadingChatProgressbar.visibility = View.VISIBLE
            }
        }

        nonNullObserve(getFailureEvent(viewModel.getCarnivals), this) {
            binding.pbLoading.loadingChatProgressbar.visibility = View.GONE
        }
    }

    private fun initRvCarnival() {
        adapter = HealthCarnivalAdapter()
        adapter.setListener(object : HealthCarnivalAdapter.HealthCarnivalListener {
            override fun onItemClicked(item: Carnival) {
                // Passes the whole Carnival, whereas the deep link path passes only its id.
                NavigationUtils.navigateToHealthCarnivalDetails(
                    this@HealthCarnivalActivity,
                    item,
                )
            }
        })
        binding.rvCarnivals.layoutManager = LinearLayoutManager(this)
        binding.rvCarnivals.adapter = adapter
    }
}
