/*
 * Runs the details step of a claim submission, where the user enters the service provider, claim
 * amount, diagnosis, bank, account number, email and medical certificate. The shared container
 * view model's body, claimants, entitlement and category are copied into a private details view
 * model, and the fragment sends field edits and clicks to that private model. The form is then
 * redrawn from the private model's body, error ids and claim-limit flags. The provider comes back
 * as an activity result, the diagnosis comes back through a static field on
 * EbDiagnosisListActivity read in onResume, and Next hands the private body to the container's
 * onStepComplete.
 */
package com.lantedor.bookdoc.newArch.features.eb.claims.submitClaim.details

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.lantedor.bookdoc.BookDocApp
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentSubmitClaimDetailsBinding
import com.lantedor.bookdoc.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.eb.claims.submitClaim.SubmitClaimContainerViewModel
import com.lantedor.bookdoc.newArch.features.eb.cliniclist.EbClinicListActivity
import com.lantedor.bookdoc.newArch.features.enhancement.eb.EbDiagnosisListActivity
import com.lantedor.bookdoc.newArch.models.SubmitClaimBody
import com.lantedor.bookdoc.newArch.models.empoyeeBenefits.Bank
import com.lantedor.bookdoc.newArch.models.empoyeeBenefits.ClaimLocation
import com.lantedor.bookdoc.newArch.utils.getPrivateViewModel
import com.lantedor.bookdoc.newArch.utils.getSharedViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.nonNullObserve
import com.lantedor.bookdoc.newArch.utils.onTextUpdated
import com.lantedor.bookdoc.newArch.utils.populateEditTextWithError
import com.lantedor.bookdoc.newArch.utils.populateTextViewWithError
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils
import com.lantedor.bookdoc.oldArch.common.views.RadioButtonDialogList

class SubmitClaimDetailsFragment : BaseNavFragmentWithDagger() {

    companion object {
        const val TAG = "SubmitClaimDetailsFragment"
        fun getInstance(): Fragment = SubmitClaimDetailsFragment()
    }

    /**
     * Lazy, so the model is first obtained when getViewModels or initViewModel reads it, not at
     * construction.
     */
    private val submitClaimContainerViewModel: SubmitClaimContainerViewModel by lazy {
        getSharedViewModelWithParams(SubmitClaimContainerViewModel::class.java)
    }
    private val submitClaimDetailsViewModel: SubmitClaimsDetailsViewModel by lazy {
        getPrivateViewModel(SubmitClaimsDetailsViewModel::class.java)
    }
    /**
     * One dialog instance is reused for every opening; fillData is called with a fresh bank list
     * before each show.
     */
    private val banksDialog by lazy { RadioButtonDialogList() }

    private var _binding: FragmentSubmitClaimDetailsBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!
    /**
     * Assigned only when the disclaimer event fires. The OK callback reads it after assignment has
     * finished, because that callback runs on a user click.
     */
    private lateinit var confirmClaimLimitExceededDialog: Dialog

    /**
     * Both the shared and the private model are handed to the base class.
     */
    override fun getViewModels(): List<BaseViewModel> {
        return listOf(submitClaimContainerViewModel, submitClaimDetailsViewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSubmitClaimDetailsBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViewModel runs before initObservers, so the container's data is being fed into the
        // private model by the time the form starts rendering from it.
        initViewModel()
        initLayout()
        initObservers()
    }

    /**
     * Each container LiveData feeds the matching init method of the private model. A new value in
     * the container re-initialises that part of the private state.
     */
    private fun initViewModel() {
        with(submitClaimContainerViewModel) {
            submitClaimBodyLiveData.nonNullObserve(this@SubmitClaimDetailsFragment) { submitClaimBody ->
                submitClaimDetailsViewModel.initSubmitClaimBody(submitClaimBody)
            }

            claimantsListLiveData.nonNullObserve(this@SubmitClaimDetailsFragment) { claimantsList ->
                submitClaimDetailsViewModel.initClaimants(claimantsList)
            }

            chosenEntitlement.nonNullObserve(this@SubmitClaimDetailsFragment) {
                submitClaimDetailsViewModel.initChosenEntitlement(it)
            }

            chosenCategory.nonNullObserve(this@SubmitClaimDetailsFragment) {
                submitClaimDetailsViewModel.initChosenCategory(it)
            }
        }
    }

    private fun initLayout() {
        with(binding) {
            tvBankNameValue.setOnClickListener { submitClaimDetailsViewModel.onBankNameClicked() }
            edClaimAmount.onTextUpdated { submitClaimDetailsViewModel.onClaimAmountUpdated(it) }
            edBankAccount.onTextUpdated { submitClaimDetailsViewModel.onBankAccountUpdated(it) }
            edClaimantEmail.onTextUpdated { submitClaimDetailsViewModel.onClaimantEmailUpdated(it) }
            edMc.onTextUpdated {
                // Editing the certificate field hides the max-days error at once, before the model
                // checks the new value.
                tvMcErrMaxDays.visibility = View.GONE
                submitClaimDetailsViewModel.onMedicalCertUpdated(it)
            }
            btnNext.setOnClickListener { submitClaimDetailsViewModel.onNextPressed() }
            banksDialog.setValueSelectedListener {
                submitClaimDetailsViewModel.onBankSelected(it)
                // The model is told about the choice first, and then the dialog is closed.
                banksDialog.dismiss()
            }

            edServiceProviderName.setOnClickListener {
                // If the user or the employer is missing, toString on the null id sends the text
                // "null" as the extra.
                val user = BookDocApp.getUser_2()
                val intent = Intent(activity, EbClinicListActivity::class.java).apply {
                    putExtra("EXTRA_EMPLOYER_ID", user?.employer?.id.toString())
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }
                getClinicLocation.launch(intent)
                // Passing 0, 0 turns off the transition animation for the launched screen.
                activity?.overridePendingTransition(0, 0)
            }
            edDiagnosis.setOnClickListener {
                // The ids are placed in static fields of the activity instead of intent extras,
                // taken from the container's current body. A null body gives the text "null" for
                // both.
                EbDiagnosisListActivity.claimId =
                    (submitClaimContainerViewModel.submitClaimBodyLiveData.value as SubmitClaimBody?)?.claimId.toString()
                EbDiagnosisListActivity.entitlementId =
                    (submitClaimContainerViewModel.submitClaimBodyLiveData.value as SubmitClaimBody?)?.entitlementId.toString()
                val intent = Intent(activity, EbDiagnosisListActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }
                activity?.startActivity(intent)
                activity?.overridePendingTransition(0, 0)
            }
        }
    }

    /**
     * Registered as a property initializer because AndroidX requires registerForActivityResult to
     * be called before the fragment is started. Only a RESULT_OK result that carries a
     * ClaimLocation extra changes the form.
     */
    val getClinicLocation =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                (data?.getSerializableExtra("EXTRA_SELECTED_CLAIM_LOCATION") as ClaimLocation?)?.let {
                    binding.edServiceProviderName.setText(it.name)
                    // The field shows the location name, while the model gets the whole
                    // ClaimLocation.
                    submitClaimDetailsViewModel.onProviderNameUpdated(it)
                }
            }
        }

    private fun initObservers() {
        with(submitClaimDetailsViewModel) {
            // The event holds a string-array resource id. getContentIfNotHandled makes each click
            // open the dialog once, and every array entry is wrapped as a Bank.
            onBankNameClicked.nonNullObserve(this@SubmitClaimDetailsFragment) { bankListRes ->
                bankListRes.getContentIfNotHandled()?.let { res ->
                    val bankNames = resources.getStringArray(res).map { Bank(it) }.toMutableList()
                    banksDialog.fillData(bankNames)
                    banksDialog.show(childFragmentManager, TAG)
                }
            }

            submitClaimBodyLiveData.nonNullObserve(this@SubmitClaimDetailsFragment) { body ->
                with(binding) {
                    // When serviceProvider is null the location id is shown instead. For example,
                    // a null provider with locationId 12 displays "12".
                    edServiceProviderName.populateEditTextWithError(
                        this@SubmitClaimDetailsFragment,
                        body.serviceProvider ?: body.locationId.toString(),
                        R.id.tvServiceProviderErr
                    )
                    edClaimAmount.populateEditTextWithError(
                        this@SubmitClaimDetailsFragment,
                        body.totalAmount.toString(),
                        R.id.tvClaimAmountErr
                    )
                    edDiagnosis.populateEditTextWithError(this@SubmitClaimDetailsFragment, body.diagnosis, R.id.tvDiagnosisErr)
                    tvBankNameValue.populateTextViewWithError(
                        this@SubmitClaimDetailsFragment,
                        body.bankName,
                        getString(R.string.select_a_bank),
                        R.id.tvBankNameErr
                    )
                    edBankAccount.populateEditTextWithError(this@SubmitClaimDetailsFragment, body.bankAccountNo, R.id.tvBankAccountErr)
                    edClaimantEmail.populateEditTextWithError(this@SubmitClaimDetailsFragment, body.email, R.id.tvClaimantEmailErr)
                    // A payrollReimbursement of true hides the bank details group, while false or
                    // null shows it.
                    grpReimbursementDetails.visibility = if (body.payrollReimbursement == true) View.GONE else View.VISIBLE
                }
            }

            onNextPressed.nonNullObserve(this@SubmitClaimDetailsFragment) {
                it.getContentIfNotHandled()?.let {
                    // The LiveData itself is passed, not a snapshot of its value, so the container
                    // reads the private model's current body.
                    submitClaimContainerViewModel.onStepComplete(submitClaimBodyLiveData)
                }
            }

            claimAmountAllowed.nonNullObserve(this@SubmitClaimDetailsFragment) {
                it?.let {
                    // The allowed amount is formatted into the remaining-balance string resource.
                    binding.tvClaimAmountRemaining.text = String.format(getString(R.string.remaing_claim_balance), it)
                }
            }

            // Each entry is the view id of an error TextView, found under the fragment's root view
            // and made visible. Ids that do not match a view are skipped by the safe calls.
            submitClaimErrorFields.nonNullObserve(this@SubmitClaimDetailsFragment) { errIds ->
                errIds.getContentIfNotHandled()?.let { errIds ->
                    errIds.forEach {
                        view?.findViewById<TextView>(it)?.visibility = View.VISIBLE
                    }
                }
            }

            // True paints the amount in the tomato colour and shows the exceeded message, and
            // false restores greyish brown and hides it.
            claimAmountExceeded.nonNullObserve(this@SubmitClaimDetailsFragment) {
                if (it) {
                    binding.edClaimAmount.setTextColor(ContextCompat.getColor(requireActivity(), (R.color.tomato)))
                    binding.tvClaimAmountExceededErr.visibility = View.VISIBLE
                } else {
                    binding.edClaimAmount.setTextColor(ContextCompat.getColor(requireActivity(), (R.color.greyish_brown)))
                    binding.tvClaimAmountExceededErr.visibility = View.GONE
                }
            }
            showClaimAmountDisclaimerDialog.nonNullObserve(this@SubmitClaimDetailsFragment) {
                // The dialog appears only for an unhandled event. OK accepts the disclaimer in the
                // model and closes the dialog, and the cancel behaviour is left to ViewUtils.
                if (it.getContentIfNotHandled() != null)
                    confirmClaimLimitExceededDialog = ViewUtils.showConfirmationDialog(
                        activity, R.string.claim_amount_excceeded,
                        R.string.claim_amount_exceeded_desc,
                        R.string.cancel, R.string.ok_txt,
                        {
                            submitClaimDetailsViewModel.onClaimDisclaimerAccepted()
                            confirmClaimLimitExceededDialog.dismiss()
                        }
                    )
            }

            chosenEntitlementLimit.nonNullObserve(this@SubmitClaimDetailsFragment) {
                // A new entitlement limit hides the exceeded message but leaves the amount's text
                // colour unchanged.
                binding.tvClaimAmountExceededErr.visibility = View.GONE
            }
        }

    }

    override fun onResume() {
        super.onResume()

        // The diagnosis picked in EbDiagnosisListActivity is handed back through its companion
        EbDiagnosisListActivity.confirmDiagnosisSelected?.let {
            // The value is applied once: it is shown, sent to the model, and then cleared, so a
            // later resume does not apply it again.
            binding.edDiagnosis.setText(EbDiagnosisListActivity.confirmDiagnosisSelected!!)
            submitClaimDetailsViewModel.onDiagnosisUpdated(EbDiagnosisListActivity.confirmDiagnosisSelected!!)
            EbDiagnosisListActivity.confirmDiagnosisSelected = null
        }
    }
}
