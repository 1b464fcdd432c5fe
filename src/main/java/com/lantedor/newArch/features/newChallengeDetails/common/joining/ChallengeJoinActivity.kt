/*
 * Runs the flow for joining or upgrading a challenge. A navigation graph hosts the fragment steps,
 * and two separate activities handle phone verification and the delivery address. The view model
 * holds the step to resume in pendingDestination, and both activity results feed that value back
 * into handleDestination. handleDestination(Complete) first registers observers for the join
 * result, then calls join or upgrade. Success leads to onBackendJoinChallengeSuccess, which
 * finishes when nothing is owed and otherwise calls launchPaymentScreen.
 */
package com.lantedor.newArch.features.newChallengeDetails.common.joining

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.fragment
import com.lantedor.BookDocApp
import com.lantedor.databinding.ActivityChallengeJoinBinding
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.ChallengeDetailsResponse
import com.lantedor.newArch.features.base.BaseNavActivityWithDagger
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.newArch.features.newChallengeDetails.common.joining.ChallengeJoinDestination.Complete
import com.lantedor.newArch.features.newChallengeDetails.common.joining.ChallengeJoinDestination.Confirmation
import com.lantedor.newArch.features.newChallengeDetails.common.joining.ChallengeJoinDestination.DeliveryAddress
import com.lantedor.newArch.features.newChallengeDetails.common.joining.ChallengeJoinDestination.SelectEntry
import com.lantedor.newArch.features.newChallengeDetails.common.joining.ChallengeJoinDestination.SelectPrize
import com.lantedor.newArch.features.newChallengeDetails.common.joining.ChallengeJoinDestination.StaffId
import com.lantedor.newArch.features.newChallengeDetails.common.joining.ChallengeJoinDestination.VerifyId
import com.lantedor.newArch.features.newChallengeDetails.common.joining.ChallengeJoinDestination.VerifyPhone
import com.lantedor.newArch.features.newChallengeDetails.common.showDuplicatePaymentDialog
import com.lantedor.newArch.features.newChallengeDetails.multientrychallenge.EntryConfirmationFragment
import com.lantedor.newArch.features.teleconsult.deliveryaddress.AddressResultContract
import com.lantedor.newArch.features.teleconsult.deliveryaddress.DeliveryAddressActivity
import com.lantedor.newArch.features.verifyPhoneNo.VerifyPhoneNoActivity
import com.lantedor.newArch.models.IPayPaymentStatus
import com.lantedor.newArch.models.PaymentFailed
import com.lantedor.newArch.models.PaymentSucceeded
import com.lantedor.newArch.utils.RazorPayActivity
import com.lantedor.newArch.utils.RazorPayViewModel
import com.lantedor.newArch.utils.collectEvents
import com.lantedor.newArch.utils.observeEventIfNotHandled
import com.lantedor.oldArch.common.utils.Logger
import com.lantedor.oldArch.common.utils.ViewUtils
import com.lantedor.oldArch.common.utils.ViewUtilsKt
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * RazorPayActivity supplies initializePaymentRequestCollection and reads paymentViewModel, which
 * is exposed below.
 */
class ChallengeJoinActivity : BaseNavActivityWithDagger(), RazorPayActivity {
    private lateinit var binding: ActivityChallengeJoinBinding
    private lateinit var navController: NavController
    /**
     * The nullable IntentConfig type lets the launcher accept a missing config, and
     * AddressResultContract returns a nullable address.
     */
    private lateinit var deliveryAddressLauncher: ActivityResultLauncher<DeliveryAddressActivity.IntentConfig?>
    private lateinit var verifyPhoneLauncher: ActivityResultLauncher<Intent>

    companion object {
        private const val TAG = "ChallengeJoinActivity"
        // Intent extra keys: the challenge and join code are read in onCreate, and the result
        // extra carries the challenge back to the caller on success.
        const val EXTRA_INPUT_CHALLENGE = "EXTRA_INPUT_CHALLENGE"
        const val EXTRA_INPUT_JOIN_CODE = "EXTRA_INPUT_JOIN_CODE"
        const val EXTRA_CHALLENGE_RESULT = "EXTRA_CHALLENGE_RESULT"
    }

    internal val viewModel: NewChallengeDetailsViewModel by viewModels()

    /**
     * This cast throws ClassCastException whenever NewChallengeDetailsViewModel does not implement
     * RazorPayViewModel.
     */
    override val paymentViewModel
        get() = viewModel as RazorPayViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge is enabled before super.onCreate so the window is set up before the base
        // activity and content view are created.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        binding = ActivityChallengeJoinBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Result launchers must be registered before the activity reaches STARTED, so both are
        // created here rather than inside handleDestination.
        deliveryAddressLauncher =
            registerForActivityResult(AddressResultContract()) { address ->
                Logger.d(TAG, "address result = $address")
                viewModel.updateDeliveryAddress(address)
                // A null address, for example when the user backs out, is still passed to
                // updateDeliveryAddress but does not advance the flow; a non-null address resumes
                // at pendingDestination.
                address?.let { handleDestination(viewModel.pendingDestination) }
            }
        verifyPhoneLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // Only RESULT_OK marks the user verified and resumes the flow; any other result
                // leaves the user on the current step.
                if (it.resultCode == Activity.RESULT_OK) {
                    viewModel.updateUser {
                        // The safe call keeps a null user null instead of creating one.
                        it?.apply {
                            isVerified = true
                        }
                    }
                    handleDestination(viewModel.pendingDestination)
                }
            }
        // Adds the view model to the base activity's viewModels collection.
        viewModels.add(viewModel)
        changeStatusBarTextColor()
        // Both extras are optional; when an extra is absent, the view model keeps what it already
        // holds, which matters when the activity is recreated.
        intent.getParcelableExtra<ChallengeDetailsResponse>(EXTRA_INPUT_CHALLENGE)
            ?.let { viewModel.setChallengeDetails(it) }
        intent.getStringExtra(EXTRA_INPUT_JOIN_CODE)
            ?.let {
                Logger.d(TAG, "EXTRA_INPUT_JOIN_CODE = $it")
                viewModel.setJoinCode(it)
            }

        // Payment request collection starts once per onCreate, before launchPaymentScreen can ask
        // for a payment intent.
        initializePaymentRequestCollection(this, lifecycleScope, lifecycle)

        val navHostFragment =
            supportFragmentManager.findFragmentById(binding.container.id) as NavHostFragment
        navController = navHostFragment.navController
        // After recreation, pendingDestination may name a later step; without one, the flow starts
        // at SelectEntry.
        var initDestination = viewModel.pendingDestination ?: SelectEntry
        // Phone verification and delivery address are separate activities, not graph destinations
        if (initDestination is VerifyPhone || initDestination is DeliveryAddress) {
            initDestination = SelectEntry
        }
        // Complete is not a graph destination, so the join is submitted directly and no graph is
        // built.
        if (initDestination == Complete) {
            handleDestination(initDestination)
        } else {
            // The graph is built in code from destination objects; each fragment<F, D> call binds
            // one destination type to its fragment class.
            navController.graph = navController.createGraph(
                startDestination = initDestination
            ) {
                fragment<ChallengeStaffIdFragment, StaffId>()
                fragment<SelectEntryFragment, SelectEntry>()
                fragment<SelectPrizeFragment, SelectPrize>()
                fragment<VerifyIdFragment, VerifyId>()
                fragment<EntryConfirmationFragment, Confirmation>()
            }
        }
    }

    /**
     * Null does nothing; Complete submits the join; DeliveryAddress and VerifyPhone open their
     * activities; every other destination navigates inside the graph.
     */
    fun handleDestination(dest: ChallengeJoinDestination?) {
        Logger.d(TAG, "incoming destination = $dest")

        if (dest == Complete) {
            // These observers cover the LiveData join result, and the flow collected below covers
            // joinChallengeV2; both end the same way on success.
            viewModel.joinChallengeDataSuccess.observeEventIfNotHandled(this) {
                val data = Intent()
                data.putExtra(EXTRA_CHALLENGE_RESULT, viewModel.challengeLiveData.value)
                setResult(Activity.RESULT_OK, data)
                onBackendJoinChallengeSuccess()
            }

            viewModel.joinChallengeDataFailure.observeEventIfNotHandled(this) { response ->
                progressDialog.hide()
                Logger.d(TAG, "joinChallengeDataFailure, response = ${response?.errorBody}")

                // The check is an exact string match; on a match, the promo code is cleared and
                // the challenge reloaded so amounts are fresh for a retry.
                if (response?.errorMessageString == "payment info mismatch") {
                    viewModel.resetPromoCode()
                    viewModel.loadChallenge()
                }

                // Code 460 shows the duplicate-payment dialog, and only its positive button
                // continues as if the join had succeeded.
                if (response?.responseCode == 460) {
                    showDuplicatePaymentDialog { _, which ->
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            onBackendJoinChallengeSuccess()
                        }
                    }
                }
            }

            lifecycleScope.launch {
                // filterNotNull skips the empty initial value, flowWithLifecycle pauses collection
                // below STARTED, and collectEvents delivers each emitted resource.
                viewModel.joinChallengeV2
                    .filterNotNull()
                    .flowWithLifecycle(lifecycle)
                    .collectEvents { resource ->
                        when (resource) {
                            is Resource.Loading -> progressDialog.show()
                            is Resource.Failure -> {
                                progressDialog.hide()
                                val error = resource.error
                                Logger.d(
                                    TAG,
                                    "joinChallengeDataFailure, response = ${error?.errorBody}"
                                )

                                if (error?.errorMessageString == "payment info mismatch") {
                                    viewModel.resetPromoCode()
                                    viewModel.loadChallenge()
                                }

                                if (error?.responseCode == 460) {
                                    this@ChallengeJoinActivity.showDuplicatePaymentDialog { _, which ->
                                        if (which == DialogInterface.BUTTON_POSITIVE) {
                                            onBackendJoinChallengeSuccess()
                                        }
                                    }
                                }
                            }

                            is Resource.Success -> {
                                progressDialog.hide()
                                val data = Intent()
                                data.putExtra(EXTRA_CHALLENGE_RESULT, viewModel.challengeLiveData.value)
                                setResult(Activity.RESULT_OK, data)
                                onBackendJoinChallengeSuccess()
                            }
                        }
                    }
            }

            // Zero or negative totals count as free; for example, totalAmount 0.0 gives true here,
            // and onBackendJoinChallengeSuccess later finishes without payment.
            val isTotalAmountZero = viewModel.totalAmount <= 0.0
            // A challenge the user has already joined is upgraded instead of joined again.
            if (viewModel.challengeLiveData.value?.hasJoined() == true) {
                viewModel.upgradeChallenge(isTotalAmountZero)
            } else {
                // When no payment option is available, a dialog is shown whose callback retries
                // joinChallenge without the onNoPaymentOption handler, so the dialog cannot reopen
                // from that retry.
                viewModel.joinChallenge(isTotalAmountZero, onNoPaymentOption = {
                    ViewUtilsKt.showChallengeNoPaymentOptionDialog(this@ChallengeJoinActivity) {
                        viewModel.joinChallenge(isTotalAmountZero)
                    }
                })
            }
        } else {
            if (dest == DeliveryAddress) {
                // The current delivery address is passed in the config so the address screen
                // starts from it.
                deliveryAddressLauncher.launch(DeliveryAddressActivity.IntentConfig(viewModel.deliveryAddress.value, true))
            } else if (dest == VerifyPhone) {
                Intent(this, VerifyPhoneNoActivity::class.java).also {
                    it.putExtra("EXTRA_PASS_RESULT", true)
                }.also { verifyPhoneLauncher.launch(it) }
            } else {
                dest?.let {
                    // This compares the destination's string form with the current route so the
                    // same step is not pushed twice; handleDestination(SelectPrize) while
                    // SelectPrize is showing does nothing.
                    if (it.toString() != navController.currentDestination?.route) {
                        navController.navigate(it)
                    }
                }
            }
        }
    }


    /**
     * When totalAmount is 0.0 or less, the payment option is cleared and the activity finishes
     * with the result already set; otherwise payment starts.
     */
    fun onBackendJoinChallengeSuccess(isFirstLaunch: Boolean = true) {
        if (viewModel.totalAmount <= 0.0) {
            viewModel.setSelectedPaymentOption(null)
            finish()
        } else {
            launchPaymentScreen(isFirstLaunch)
        }
    }

    private fun launchPaymentScreen(isFirstLaunch: Boolean) {
        // The status observer is registered only on a first launch, so calls with isFirstLaunch
        // false reuse it instead of adding another.
        if (isFirstLaunch) {
            viewModel.paymentStatusLiveData.observeEventIfNotHandled(this) {
                when (it) {
                    is IPayPaymentStatus.IPayPaymentCanceled,
                    is IPayPaymentStatus.IPayPaymentPending,
                    is IPayPaymentStatus.IPayPaymentConnectionError -> {
                        // The dialog is kept in the base class's activeDialog; only the positive
                        // button finishes with RESULT_CANCELED, and other buttons leave the
                        // activity open.
                        activeDialog = (
                            ViewUtils.showPaymentCancelledDialog(this) { _, which ->
                                if (which == DialogInterface.BUTTON_POSITIVE) {
                                    setResult(RESULT_CANCELED)
                                    finish()
                                }
                            }
                        )
                    }

                    is PaymentSucceeded -> {
                        viewModel.setSelectedPaymentOption(null)
                        // The result set on join success, RESULT_OK with the challenge, is kept;
                        // finish runs after a short 200 ms delay in the lifecycle scope.
                        lifecycleScope.launch {
                            delay(200)
                            finish()
                        }
                    }

                    is PaymentFailed -> {
                        // RESULT_CANCELED is set before the dialog appears, so any later finish
                        // reports the payment as cancelled.
                        setResult(RESULT_CANCELED)
                        activeDialog = (
                            ViewUtils.showPaymentFailedDialog(this) { _, which ->
                                if (which == DialogInterface.BUTTON_POSITIVE) {
                                    finish()
                                }
                            }
                        )
                    }
                }
            }
        }
        // With no stored user, every customer field below is passed as null.
        val user = BookDocApp.getUser()
        Logger.d(TAG, "launchPaymentScreen")
        // The float amount comes from the same totalAmount checked above; skipRecentPaymentCheck
        // is true exactly when isFirstLaunch is false.
        viewModel.getPaymentIntent(
            amount = viewModel.totalAmount.toFloat(),
            fullName = user?.fullName,
            email = user?.email,
            phone = user?.phone,
            customerId = user?.friendlyId,
            skipRecentPaymentCheck = !isFirstLaunch
        )
    }
}
