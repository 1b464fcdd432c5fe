/*
 * Shows the payment methods loaded by EpaymentViewModel and hands the one the user taps back to
 * the calling screen. onCreate registers the view model with the base activity and builds the
 * progress dialog, toolbar, list and observers. Only then does it start the fetch, so the loading
 * and success events find their observers in place. Tapping a row puts the method and its image
 * resource into the activity's intent, returns it with RESULT_OK and finishes. A successful
 * removal triggers a fresh fetch.
 */
package com.lantedor.bookdoc.newArch.features.epayment

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.enableEdgeToEdge
import androidx.core.view.WindowCompat
import com.lantedor.databinding.ActivityEpaymentBinding
import com.lantedor.newArch.data.remote.payment.FeaturePayment
import com.lantedor.newArch.features.adapters.PaymentMethodClickListener
import com.lantedor.newArch.features.adapters.PaymentMethodListAdapter
import com.lantedor.newArch.features.base.BaseNavActivityWithDagger
import com.lantedor.newArch.models.OtherPaymentMethodResponse
import com.lantedor.newArch.utils.getViewModelWithParams
import com.lantedor.newArch.utils.nonNullObserve
import com.lantedor.oldArch.common.utils.Logger

class EpaymentActivity : BaseNavActivityWithDagger() {

    private lateinit var binding: ActivityEpaymentBinding
    private lateinit var adapter: PaymentMethodListAdapter
    /**
     * Modal progress dialog toggled by the loading observer; it is created before initObservers,
     * so that observer never meets it uninitialised.
     */
    private lateinit var progressBar: Dialog

    private val epaymentViewModel by lazy {
        getViewModelWithParams(EpaymentViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        binding = ActivityEpaymentBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        viewModels.add(epaymentViewModel)

        progressBar = createProgressBar()

        initArguments()
        initToolbar()
        initRvCardList()
        initObservers()


        // The extra carries a FeaturePayment constant name. A missing extra gives null, and a name
        // that matches no constant makes valueOf throw, which is logged and also turned into null.
        // In both cases the fetch then runs with no feature.
        epaymentViewModel.getPaymentMethods(intent.getStringExtra(EXTRA_FEATURE_PAYMENT)?.let {
            try {
                FeaturePayment.valueOf(it)
            } catch (e: Throwable) {
                Logger.logException(e)
                null
            }
        })

    }

    private fun initArguments() {

    }

    private fun initToolbar() {
        binding.toolbar.apply {
            setNavigationOnClickListener {
                finish()
            }
        }
        val insetsController = WindowCompat.getInsetsController(window, binding.root)
        insetsController.isAppearanceLightStatusBars = true
        insetsController.isAppearanceLightNavigationBars = true
    }

    private fun initRvCardList() {
        adapter = PaymentMethodListAdapter().apply {
            listener = object : PaymentMethodClickListener {
                override fun onItemClicked(paymentMethod: OtherPaymentMethodResponse) {

                    // The extras go onto the activity's own intent, so whatever extras the caller
                    // sent, such as EXTRA_FEATURE_PAYMENT, return with the result as well.
                    intent.putExtra(EXTRA_PAYMENT_METHOD, paymentMethod)
                    intent.putExtra(EXTRA_PAYMENT_METHOD_IMAGE, paymentMethod.imageRes)
                    setIntent(intent)

                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
        }
        binding.rvCardList.adapter = adapter
    }

    private fun initObservers() {
        epaymentViewModel.apply {
            getPaymentMethodsSuccess.nonNullObserve(this@EpaymentActivity) {
                it?.contentIfNotHandled.let {
                    if (it != null) {
                        adapter.updatedData(it)
                    }
                }
            }
            getPaymentMethodsFailure.nonNullObserve(this@EpaymentActivity) {
                it.contentIfNotHandled.let {

                }
            }
            getPaymentMethodsLoading.nonNullObserve(this@EpaymentActivity) {
                it.contentIfNotHandled.let {
                    // Null content leaves the dialog as it is.
                    if (it == true) progressBar.show()
                    else if (it == false) progressBar.dismiss()
                }
            }

            removePaymentMethodSuccess.nonNullObserve(this@EpaymentActivity) {
                it?.contentIfNotHandled.let {
                    if (it != null) {
                        // Reloads with the default null feature, not the one read from
                        // EXTRA_FEATURE_PAYMENT at start.
                        epaymentViewModel.getPaymentMethods()
                    }
                }
            }
            removePaymentMethodFailure.nonNullObserve(this@EpaymentActivity) {
                it.contentIfNotHandled.let {

                }
            }
            removePaymentMethodLoading.nonNullObserve(this@EpaymentActivity) {
                it.contentIfNotHandled.let {
                    if (it == true) {

                    }
                    else {

                    }
                }
            }


        }
    }

    companion object {
        /**
         * Result keys for the chosen method and its image resource; EXTRA_FEATURE_PAYMENT is the
         * input key read in onCreate.
         */
        const val EXTRA_PAYMENT_METHOD = "EXTRA_PAYMENT_METHOD"
        const val EXTRA_PAYMENT_METHOD_IMAGE = "EXTRA_PAYMENT_METHOD_IMAGE"
        const val EXTRA_FEATURE_PAYMENT = "EXTRA_FEATURE_PAYMENT"
    }
}
