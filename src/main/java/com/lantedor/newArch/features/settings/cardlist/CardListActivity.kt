/*
 * Shows the user's saved card payment methods in a list and lets them remove one after a
 * confirmation prompt. onCreate wires up the toolbar, adapter and observers, then asks
 * PaymentViewModel for the payment methods. The fetch result fills the adapter and toggles an
 * empty state. A successful removal triggers a fresh fetch, so the list is rebuilt from new data
 * rather than edited in place. Loading events from both the fetch and the removal drive the same
 * progressDialog.
 */
package com.lantedor.newArch.features.settings.cardlist

import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.core.view.WindowCompat
import com.lantedor.R
import com.lantedor.databinding.ActivityCardPaymentListBinding
import com.lantedor.newArch.features.adapters.CardPaymentMethodAdapter
import com.lantedor.newArch.models.CreditDebitCardPaymentMethodResponse
import com.lantedor.newArch.features.base.BaseNavActivityWithDagger
import com.lantedor.newArch.features.payment.PaymentViewModel
import com.lantedor.newArch.utils.getViewModelWithParams
import com.lantedor.newArch.utils.observeEventIfNotHandled
import com.lantedor.oldArch.common.utils.ViewUtils

class CardListActivity : BaseNavActivityWithDagger() {
    private lateinit var binding: ActivityCardPaymentListBinding
    private lateinit var adapter: CardPaymentMethodAdapter


    /**
     * Created lazily, so the view model is first built inside onCreate when it is added to
     * viewModels.
     */
    private val paymentViewModel by lazy {
        getViewModelWithParams(this, PaymentViewModel::class.java)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        binding = ActivityCardPaymentListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModels.add(paymentViewModel)
        supportActionBar?.hide()

        initToolbar()
        initRvCardList()
        initObservers()

        // Issued after initObservers so the success and loading observers are already registered
        // when the results arrive.
        paymentViewModel.getPaymentMethods()
    }


    private fun initObservers() {
        paymentViewModel.getPaymentMethodsSuccess.observeEventIfNotHandled(this) {
            with(binding) {
                // A null or empty savedPaymentMethod shows the empty-state group; in that case the
                // adapter below receives an empty list, which clears any earlier rows.
                grpEmptyState.visibility = if (it.savedPaymentMethod.isNullOrEmpty()) View.VISIBLE else View.GONE
            }
            adapter.updateItems(it.savedPaymentMethod ?: emptyList())
        }

        paymentViewModel.getPaymentMethodsLoading.observeEventIfNotHandled(this) { isLoading ->
            if (isLoading) progressDialog.show() else progressDialog.dismiss()
        }

        // The removed card is not dropped from the adapter directly; the whole list is fetched
        // again.
        paymentViewModel.removePaymentMethodSuccess.observeEventIfNotHandled(this) {
            paymentViewModel.getPaymentMethods()
        }

        paymentViewModel.removePaymentMethodLoading.observeEventIfNotHandled(this) { isLoading ->
            if (isLoading) progressDialog.show() else progressDialog.dismiss()
        }
    }

    private fun initRvCardList() {
        adapter = CardPaymentMethodAdapter().apply {
            this.listener = object : CardPaymentMethodAdapter.PaymentMethodListener {
                override fun onPaymentMethodRemoved(paymentMethod: CreditDebitCardPaymentMethodResponse) {
                    // Nothing is removed until the user confirms, and removeCard receives the
                    // exact item whose remove action was tapped.
                    ViewUtils.showPrompt(this@CardListActivity,"Remove this card?", "The card will be removed from your account and you’ll need to re-enter the card information to use it for future payment.",R.string.cancel, R.string.remove_card, { _, _ ->
                        paymentViewModel.removeCard(paymentMethod)
                    }, false)
                }
            }
        }
        binding.rvCardList.adapter = adapter
    }


    private fun initToolbar() {
        binding.toolbar.setNavigationOnClickListener { finish() }

        val controller = WindowCompat.getInsetsController(window, binding.root)
        // Light appearance makes the system bar icons dark so they stay readable over a light
        // background.
        controller.isAppearanceLightStatusBars = true
        controller.isAppearanceLightNavigationBars = true
    }
}
