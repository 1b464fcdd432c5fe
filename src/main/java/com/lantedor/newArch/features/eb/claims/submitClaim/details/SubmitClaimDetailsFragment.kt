/*
 * Runs the details step of a claim submission flow. A private details view model owns the editable
 * claim body. A shared container view model supplies the body, claimants, entitlement and
 * category, and it receives the finished body when the user moves on. User edits go to the details
 * view model. Its live data then fills the fields and error labels, and it triggers the bank
 * picker and the limit dialog. The clinic comes back through an activity result. The diagnosis
 * comes back through static fields on the diagnosis activity, which onResume reads.
 */
package com.lantedor.newArch.features.eb.claims.submitClaim.details

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import com.lantedor.BookDocApp
import com.lantedor.R
import com.lantedor.databinding.FragmentSubmitClaimDetailsBinding
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.eb.claims.submitClaim.SubmitClaimContainerFragment
import com.lantedor.newArch.features.eb.claims.submitClaim.SubmitClaimContainerViewModel
import com.lantedor.newArch.features.eb.cliniclist.EbClinicListActivity
import com.lantedor.newArch.features.enhancement.eb.EbDiagnosisListActivity
import com.lantedor.newArch.models.empoyeeBenefits.Bank
import com.lantedor.newArch.models.empoyeeBenefits.ClaimLocation
import com.lantedor.newArch.utils.getPrivateViewModel
import com.lantedor.newArch.utils.getSharedViewModelWithParams
import com.lantedor.newArch.utils.nonNullObserve
import com.lantedor.newArch.utils.onTextUpdated
import com.lantedor.newArch.utils.populateEditTextWithError
import com.lantedor.newArch.utils.populateTextViewWithError
import com.lantedor.oldArch.common.utils.ViewUtils
import com.lantedor.oldArch.common.views.RadioButtonDialogList

class SubmitClaimDetailsFragment : BaseNavFragmentWithDagger() {
    private var _binding: FragmentSubmitClaimDetailsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the non-null
     * assertion throws.
     */
    private val binding get() = _binding!!

    /**
     * Source of the claim body, claimants, chosen entitlement and chosen category, and the target
     * of onStepComplete when this step is done.
     */
    private val submitClaimContainerViewModel: SubmitClaimContainerViewModel by lazy {
        getSharedViewModelWithParams(SubmitClaimContainerViewModel::class.java)
    }
    /**
     * Holds this step's copy of the claim body and every validation signal that initObservers
     * renders.
     */
    private val submitClaimDetailsViewModel: SubmitClaimsDetailsViewModel by lazy {
        getPrivateViewModel(SubmitClaimsDetailsViewModel::class.java)
    }

    /**
     * Created on first use and reused for every bank pick; its selection listener is attached in
     * initLayout.
     */
    private val banksDialog: RadioButtonDialogList by lazy { RadioButtonDialogList.newInstance() }

    /**
     * Stored so the confirm callback can dismiss the same dialog that showConfirmationDialog
     * returned.
     */
    private var confirmClaimLimitExceededDialog: Dialog? = null

    /**
     * Registered as a property initializer so the launcher exists before the fragment is created,
     * as the result API requires. Only a RESULT_OK result carrying a ClaimLocation under this key
     * changes anything; other results are ignored.
     */
    val getClinicLocation: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                val selectedClinic =
                    data?.getSerializableExtra("EXTRA_SELECTED_CLAIM_LOCATION") as ClaimLocation?
                selectedClinic?.let {
                    // The field shows only the clinic name, while the view model receives the
                    // whole location object.
                    binding.edServiceProviderName.setText(selectedClinic.name)
                    submitClaimDetailsViewModel.onProviderNameUpdated(selectedClinic)
                }
            }
        }

    /**
     * Exposes both view models to the base fragment.
     */
    override val viewModels: List<BaseViewModel>
        get() = listOf(submitClaimContainerViewModel, submitClaimDetailsViewModel)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        _binding = FragmentSubmitClaimDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view hierarchy reference; any later access through binding fails until the
        // next onCreateView.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Keep the content above the system bars at the bottom
        ViewCompat.setOnApplyWindowInsetsListener(binding.clContent) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Only the bottom padding is replaced by the system bar height, so the other paddings
            // set in the layout are kept.
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, systemBars.bottom)
            // Insets are returned unconsumed so child views still receive them.
            insets
        }
        // Container data is routed into the details view model before the listeners and the
        // rendering observers are attached.
        initViewModel()
        initLayout()
        initObservers()
    }

    private fun initViewModel() {
        // The available balance is seeded only when a claim is being edited; a null editDetails
        // passes null.
        if (SubmitClaimContainerFragment.editClaim)
            submitClaimDetailsViewModel.initAvailableBalance(SubmitClaimContainerFragment.editDetails?.availableBalance)
        // Every emission re-initialises the details body, so changes made in the container reach
        // this step.
        submitClaimContainerViewModel.submitClaimBodyLiveData.nonNullObserve(viewLifecycleOwner) {
            submitClaimDetailsViewModel.initSubmitClaimBody(it)
        }
        submitClaimContainerViewModel.claimantsListLiveData.nonNullObserve(viewLifecycleOwner) {
            submitClaimDetailsViewModel.initClaimants(it)
        }
        submitClaimContainerViewModel.chosenEntitlement.nonNullObserve(viewLifecycleOwner) {
            submitClaimDetailsViewModel.initChosenEntitlement(it)
        }
        submitClaimContainerViewModel.chosenCategory.nonNullObserve(viewLifecycleOwner) {
            submitClaimDetailsViewModel.initChosenCategory(it)
        }
    }

    private fun initLayout() {
        binding.apply {
            tvBankNameValue.setOnClickListener { submitClaimDetailsViewModel.onBankNameClicked() }

            // Each text change is pushed to the view model, which revalidates it and re-emits the
            // body.
            edClaimAmount.onTextUpdated {
                submitClaimDetailsViewModel.onClaimAmountUpdated(it)
            }
            edBankAccount.onTextUpdated {
                submitClaimDetailsViewModel.onBankAccountUpdated(it)
            }
            edClaimantEmail.onTextUpdated {
                submitClaimDetailsViewModel.onClaimantEmailUpdated(it)
            }

            edMc.onTextUpdated {
                // The max-days error is hidden as soon as the medical certificate text changes.
                tvMcErrMaxDays.visibility = View.GONE
                submitClaimDetailsViewModel.onMedicalCertUpdated(it)
            }

            btnNext.setOnClickListener {
                submitClaimDetailsViewModel.onNextPressed()
            }

            // The picked bank is stored and then the dialog is closed.
            banksDialog.setValueSelectedListener {
                submitClaimDetailsViewModel.onBankSelected(it)
                banksDialog.dismiss()
            }

            edServiceProviderName.setOnClickListener {
                val user = BookDocApp.user
                val intent = Intent(activity, EbClinicListActivity::class.java)
                // When the user or the employer is null, Kotlin's nullable toString sends the
                // literal text "null".
                intent.putExtra("EXTRA_EMPLOYER_ID", user?.employer?.id.toString())
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                // The choice returns through getClinicLocation; overridePendingTransition(0, 0)
                // turns off the transition animation.
                getClinicLocation.launch(intent)
                activity?.overridePendingTransition(0, 0)

            }

            edDiagnosis.setOnClickListener {
                // The ids are passed through static fields set before the activity starts, and a
                // missing body yields "null" strings. The chosen diagnosis is picked up in
                // onResume because this activity is not started for a result.
                EbDiagnosisListActivity.claimId =
                    submitClaimContainerViewModel.submitClaimBodyLiveData.value?.claimId.toString()
                EbDiagnosisListActivity.entitlementId =
                    submitClaimContainerViewModel.submitClaimBodyLiveData.value?.entitlementId.toString()

                val intent = Intent(activity, EbDiagnosisListActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                activity?.startActivity(intent)
                activity?.overridePendingTransition(0, 0)
            }
        }


    }

    private fun initObservers() {
        submitClaimDetailsViewModel.onBankNameClicked.nonNullObserve(viewLifecycleOwner) {
            it.contentIfNotHandled?.let {
                // The payload is a string-array resource id, and each string becomes a Bank entry;
                // content already taken through contentIfNotHandled does not reopen the dialog.
                val banks = resources.getStringArray(it).map { Bank(it) }.toMutableList()
                banksDialog.fillData(banks)
                banksDialog.show(childFragmentManager, TAG)
            }
        }

        submitClaimDetailsViewModel.submitClaimBodyLiveData.nonNullObserve(viewLifecycleOwner) {
            binding.apply {
                // Falls back to the location id text when serviceProvider is null; each call also
                // gets the id of the error label for that field.
                edServiceProviderName.populateEditTextWithError(
                    this@SubmitClaimDetailsFragment,
                    it.serviceProvider ?: it.locationId.toString(),
                    R.id.tvServiceProviderErr
                )

                edClaimAmount.populateEditTextWithError(
                    this@SubmitClaimDetailsFragment,
                    it.totalAmount.toString(),
                    R.id.tvClaimAmountErr
                )

                edDiagnosis.populateEditTextWithError(
                    this@SubmitClaimDetailsFragment,
                    it.diagnosis,
                    R.id.tvDiagnosisErr
                )
                tvBankNameValue.populateTextViewWithError(
                    this@SubmitClaimDetailsFragment,
                    it.bankName,
                    getString(R.string.select_a_bank),
                    R.id.tvBankNameErr
                )

                edBankAccount.populateEditTextWithError(
                    this@SubmitClaimDetailsFragment,
                    it.bankAccountNo,
                    R.id.tvBankAccountErr
                )
                edClaimantEmail.populateEditTextWithError(
                    this@SubmitClaimDetailsFragment,
                    it.email,
                    R.id.tvClaimantEmailErr
                )

                // The reimbursement group is hidden only when payrollReimbursement is true; false
                // or null keeps it visible.
                grpReimbursementDetails.visibility =
                    if (it.payrollReimbursement == true) View.GONE else View.VISIBLE
            }

        }

        submitClaimDetailsViewModel.onNextPressed.nonNullObserve(viewLifecycleOwner) {
            it.contentIfNotHandled?.let {
                // The live data itself is handed over, not a snapshot of its current value.
                submitClaimContainerViewModel.onStepComplete(submitClaimDetailsViewModel.submitClaimBodyLiveData)
            }
        }

        submitClaimDetailsViewModel.claimAmountAllowed.nonNullObserve(viewLifecycleOwner) {
            it?.let { it ->
                binding.tvClaimAmountRemaining.text =
                    String.format(getString(R.string.remaing_claim_balance), it)
            }

        }

        submitClaimDetailsViewModel.submitClaimErrorFields.nonNullObserve(viewLifecycleOwner) {
            // Each element is the view id of an error TextView looked up from the fragment root
            // and made visible; the list produced by map is not used.
            it.contentIfNotHandled?.map {
                val id = it
                view?.findViewById<TextView>(id)?.visibility = View.VISIBLE
            }
        }

        submitClaimDetailsViewModel.claimAmountExceeded.nonNullObserve(viewLifecycleOwner) {
            // An exceeded amount turns the text tomato and shows the error; otherwise greyish
            // brown and the error is hidden.
            if (it) {
                binding.edClaimAmount.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.tomato
                    )
                )
                binding.tvClaimAmountExceededErr.visibility = View.VISIBLE
            } else {
                binding.edClaimAmount.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.greyish_brown
                    )
                )
                binding.tvClaimAmountExceededErr.visibility = View.GONE
            }
        }

        submitClaimDetailsViewModel.showClaimAmountDisclaimerDialog.nonNullObserve(
            viewLifecycleOwner
        ) {
            it?.contentIfNotHandled?.let {
                // The dialog is stored before its callback can run, so the dismiss call inside
                // finds it.
                confirmClaimLimitExceededDialog = ViewUtils.showConfirmationDialog(
                    activity,
                    R.string.claim_amount_excceeded,
                    R.string.claim_amount_exceeded_desc,
                    R.string.cancel,
                    R.string.ok_txt,
                    { _ ->
                        submitClaimDetailsViewModel.onClaimDisclaimerAccepted()
                        // The disclaimer is acknowledged before the dialog closes.
                        confirmClaimLimitExceededDialog?.dismiss()
                    })
            }
        }

        submitClaimDetailsViewModel.chosenEntitlementLimit.nonNullObserve(viewLifecycleOwner) {
            // A new entitlement limit clears the exceeded error until claimAmountExceeded fires
            // again.
            binding.tvClaimAmountExceededErr.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        // The diagnosis picked in EbDiagnosisListActivity is shown and sent to the view model on
        // return.
        if (EbDiagnosisListActivity.confirmDiagnosisSelected != null) {
            binding.edDiagnosis.setText(EbDiagnosisListActivity.confirmDiagnosisSelected!!)
            submitClaimDetailsViewModel.onDiagnosisUpdated(EbDiagnosisListActivity.confirmDiagnosisSelected!!)
            // Cleared so the same selection is not applied again on a later resume.
            EbDiagnosisListActivity.confirmDiagnosisSelected = null
        }
    }


    companion object {
        /**
         * Also used as the fragment manager tag for the bank dialog.
         */
        const val TAG = "SubmitClaimDetailsFragment"

        fun getInstance(): Fragment = SubmitClaimDetailsFragment()
    }


}
