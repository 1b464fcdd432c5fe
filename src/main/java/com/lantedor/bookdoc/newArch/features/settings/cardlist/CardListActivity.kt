/*
 * Lists the user's saved card payment methods and lets them remove one after a confirmation
 * prompt. onCreate sets up the views, adapter and observers, then asks EpaymentViewModel for the
 * payment methods. Results arrive as one-shot events: a list fills the adapter or shows the
 * empty-state group, and a successful removal triggers a fresh fetch. Both loading streams drive a
 * single shared progress dialog.
 */
package com.lantedor.bookdoc.newArch.features.settings.cardlist

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.ActivityCardPaymentListBinding
import com.lantedor.bookdoc.newArch.features.adapters.CardPaymentMethodAdapter
import com.lantedor.bookdoc.newArch.features.base.BaseNavActivityWithDagger
import com.lantedor.bookdoc.newArch.features.epayment.EpaymentViewModel
import com.lantedor.bookdoc.newArch.models.CreditDebitCardPaymentMethodResponse
import com.lantedor.bookdoc.newArch.utils.getViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.nonNullObserve
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils

class CardListActivity : BaseNavActivityWithDagger() {

    internal val epaymentViewModel by lazy {
        getViewModelWithParams(this, EpaymentViewModel::class.java)
    }

    /**
     * Assigned in initRvCardList, which onCreate calls before initObservers, because the success
     * observer writes to the adapter.
     */
    private lateinit var adapter: CardPaymentMethodAdapter

    private lateinit var binding: ActivityCardPaymentListBinding

    /**
     * The fetch and the removal share this dialog, so a false from either loading stream dismisses
     * it even if the other request is still running.
     */
    private lateinit var pbProgress: Dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCardPaymentListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModels.add(epaymentViewModel)

        supportActionBar?.hide()
        pbProgress = createProgressBar()
        initToolbar()
        initRvCardList()
        initObservers()

        // The observers are already registered at this point, so the result of this first fetch
        // reaches the adapter.
        epaymentViewModel.getPaymentMethods()
    }

    private fun initObservers() {
        epaymentViewModel.getPaymentMethodsSuccess.nonNullObserve(this) { paymentListResponseEvent ->
            paymentListResponseEvent?.contentIfNotHandled?.let {
                // A null list and an empty list are handled the same way. The adapter is cleared
                // explicitly so that, after the last card is removed, its row does not stay on
                // screen beside the empty state.
                if (it.savedPaymentMethod.isNullOrEmpty()) {
                    adapter.updateItems(emptyList())
                    binding.grpEmptyState.visibility = View.VISIBLE
                } else {
                    adapter.updateItems(it.savedPaymentMethod)
                    binding.grpEmptyState.visibility = View.GONE
                }
            }
        }

        // Failures only consume the event; nothing is shown to the user
        epaymentViewModel.getPaymentMethodsFailure.nonNullObserve(this) { errorEvent ->
            errorEvent.contentIfNotHandled
        }
        epaymentViewModel.getPaymentMethodsLoading.nonNullObserve(this) { isLoadingEvent ->
            isLoadingEvent.contentIfNotHandled?.let {
                // Each true shows the dialog and each false dismisses it; the event wrapper makes
                // sure each state is acted on only once.
                if (it) {
                    pbProgress.show()
                } else {
                    pbProgress.dismiss()
                }
            }
        }
        epaymentViewModel.removePaymentMethodSuccess.nonNullObserve(this) { successResponseEvent ->
            successResponseEvent?.let {
                it.contentIfNotHandled?.let {
                    // Rather than dropping the item from the adapter, the whole list is fetched
                    // again. This reuses the success handler above, which also re-evaluates the
                    // empty state.
                    epaymentViewModel.getPaymentMethods()
                }
            }
        }
        epaymentViewModel.removePaymentMethodLoading.nonNullObserve(this) { isLoadingEvent ->
            isLoadingEvent.contentIfNotHandled?.let {
                if (it) {
                    pbProgress.show()
                } else {
                    pbProgress.dismiss()
                }
            }
        }
    }

    private fun initRvCardList() {
        adapter = CardPaymentMethodAdapter()
        adapter.setListener(object : CardPaymentMethodAdapter.PaymentMethodListener {
            override fun onPaymentMethodRemoved(paymentMethod: CreditDebitCardPaymentMethodResponse) {
                // Only the remove button's listener calls removeCard, so cancelling leaves the
                // card untouched.
                ViewUtils.showPrompt(
                    this@CardListActivity,
                    "Remove this card?",
                    "The card will be removed from your account and you\u2019ll need to re-enter the card information to use it for future payment.",
                    R.string.cancel,
                    R.string.remove_card,
                    DialogInterface.OnClickListener { dialogInterface, i ->
                        epaymentViewModel.removeCard(paymentMethod)
                    },
                    false
                )
            }
        }
        )
        binding.rvCardList.adapter = adapter
        binding.rvCardList.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
    }

    private fun initToolbar() {
        binding.inclToolbar.toolbar.title = "Cards"
        binding.inclToolbar.toolbar.setNavigationOnClickListener {
            finish()
        }
    }
}
