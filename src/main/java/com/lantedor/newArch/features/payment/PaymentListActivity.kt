/*
 * Shows the user's payment methods in a list and hands the one they tap back to the launching
 * activity as a result. onCreate builds the view, registers the view model, prepares the progress
 * dialog, wires the toolbar, the adapter and the observers, and only then asks the view model to
 * load methods for the FeaturePayment passed in the launch intent. The observers feed loaded data
 * into the adapter, show or hide the dialog while loading, and reload the list after a removal
 * succeeds.
 */
package com.lantedor.newArch.features.payment

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.lantedor.databinding.ActivityEpaymentBinding
import com.lantedor.newArch.features.adapters.PaymentMethodClickListener
import com.lantedor.newArch.models.OtherPaymentMethodResponse
import com.lantedor.newArch.features.adapters.PaymentMethodListAdapter
import com.lantedor.newArch.features.base.BaseNavActivityWithDagger
import com.lantedor.newArch.utils.nonNullObserve
import com.lantedor.newArch.utils.observeEventIfNotHandled

class PaymentListActivity : BaseNavActivityWithDagger() {

    private val viewModel by viewModels<PaymentViewModel>()

    private lateinit var binding: ActivityEpaymentBinding

    private lateinit var adapter: PaymentMethodListAdapter

    private lateinit var progressBar: Dialog


    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        binding = ActivityEpaymentBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        // Adds the view model to the base activity's viewModels collection so the base class can
        // work with it alongside any others it holds.
        viewModels.add(viewModel)

        // Created before initObservers because the loading observer calls show and dismiss on this
        // lateinit dialog.
        progressBar = createProgressBar()

        initArguments()
        initToolbar()
        // Must run before initObservers: the success observer writes into the lateinit adapter,
        // and reading it before assignment throws UninitializedPropertyAccessException.
        initRvCardList()
        initObservers()

        // getParcelableExtra yields null when the caller set no EXTRA_FEATURE_PAYMENT, and that
        // null is passed on to the repository unchanged.
        viewModel.getPaymentMethods(intent.getParcelableExtra(EXTRA_FEATURE_PAYMENT))

    }

    private fun initToolbar() {
        binding.toolbar.setNavigationOnClickListener { finish() }

        // Use dark status bar and navigation bar icons
        val windowInsetsController: WindowInsetsControllerCompat? =
            WindowCompat.getInsetsController(window, binding.root)
        windowInsetsController?.isAppearanceLightStatusBars = true
        windowInsetsController?.isAppearanceLightNavigationBars = true

    }

    private fun initRvCardList() {
        adapter = PaymentMethodListAdapter()
        adapter.listener = object : PaymentMethodClickListener {
            override fun onItemClicked(paymentMethod: OtherPaymentMethodResponse) {
                Log.e("Alex", "selected payment method:" + paymentMethod.paymentId)
                // The selected method is added to the activity's own launch intent, so the caller
                // reads it under EXTRA_PAYMENT_METHOD and also gets back every extra it sent, such
                // as EXTRA_FEATURE_PAYMENT.
                intent = intent.apply { putExtra(EXTRA_PAYMENT_METHOD, paymentMethod) }
                setResult(RESULT_OK, intent)
                finish()
            }
        }

        binding.rvCardList.adapter = adapter

    }

    private fun initArguments() {

    }

    private fun initObservers() {
        viewModel.getPaymentMethodsSuccess.observeEventIfNotHandled(this) {
            // Each successful load replaces the adapter's contents with the newly loaded response.
            adapter.updatedData(it)
        }
        viewModel.getPaymentMethodsFailure.nonNullObserve(this) {
            it.contentIfNotHandled
        }
        viewModel.getPaymentMethodsLoading.observeEventIfNotHandled(this) {
            if (it) progressBar.show()
            else progressBar.dismiss()
        }
        viewModel.removePaymentMethodSuccess.observeEventIfNotHandled(this) {
            // The reload passes no argument, so featurePayment is null here rather than the value
            // taken from the launch intent.
            viewModel.getPaymentMethods()
        }
        viewModel.removePaymentMethodFailure.nonNullObserve(this) {
            it.contentIfNotHandled
        }
        viewModel.removePaymentMethodLoading.nonNullObserve(this) {
            it.contentIfNotHandled?.let { loading ->
            }
        }
    }

    companion object {
        const val EXTRA_FEATURE_PAYMENT = "EXTRA_FEATURE_PAYMENT"
        const val EXTRA_PAYMENT_METHOD = "EXTRA_PAYMENT_METHOD"
        const val EXTRA_PAYMENT_METHOD_IMAGE = "EXTRA_PAYMENT_METHOD_IMAGE"
    }
}
