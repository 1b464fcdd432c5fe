/*
 * Runs the personal-info step of submitting a claim, where the user picks a claimant, an
 * entitlement, a visit date and a category. The fragment passes taps to a private view model. That
 * model answers with one-shot events that open list dialogs or a date picker, and each pick goes
 * back to it. Data comes from a view model shared with the container: its claim body seeds the
 * private model and is sent back as entitlement and category picks, and its claimant list fills
 * the claimant choices. Every change of the private claim body redraws the four fields, and Next
 * hands that live data back to the shared model to end the step.
 */
package com.lantedor.bookdoc.newArch.features.eb.claims.submitClaim.personalInfo

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentSubmitClaimInfoBinding
import com.lantedor.bookdoc.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.eb.claims.submitClaim.SubmitClaimContainerViewModel
import com.lantedor.bookdoc.newArch.utils.getPrivateViewModel
import com.lantedor.bookdoc.newArch.utils.getSharedViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.nonNullObserve
import com.lantedor.bookdoc.newArch.utils.populateTextViewWithError
import com.lantedor.bookdoc.oldArch.common.views.RadioButtonDialogList
import java.util.Calendar.DAY_OF_MONTH
import java.util.Calendar.MONTH
import java.util.Calendar.YEAR

class SubmitClaimInfoFragment: BaseNavFragmentWithDagger() {

    private var _binding: FragmentSubmitClaimInfoBinding?=null
    /**
     * Valid only between onCreateView and onDestroyView, because the backing field is null outside
     * that span and reading it then throws.
     */
    private val binding get() = _binding!!

    /**
     * Resolved lazily on first use, through the helper that shares the model with the container.
     */
    private val submitClaimViewModel: SubmitClaimContainerViewModel by lazy {
        getSharedViewModelWithParams(this,SubmitClaimContainerViewModel::class.java)
    }

    private val submitClaimInfoViewModel: SubmitClaimInfoViewModel by lazy {
        getPrivateViewModel(this,SubmitClaimInfoViewModel::class.java)
    }

    /**
     * Each dialog is built once per fragment instance and reused every time its field is tapped,
     * with fillData loading the current choices before each show.
     */
    private val claimantListDialog by lazy { RadioButtonDialogList() }
    private val entitlementListDialog by lazy { RadioButtonDialogList() }
    private val categoryListDialog by lazy { RadioButtonDialogList() }

    /**
     * Lists only the shared model; the private claim-info model is left out.
     */
    override fun getViewModels(): List<BaseViewModel>? {
        return listOf(submitClaimViewModel)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSubmitClaimInfoBinding.inflate(inflater, container, false)
        val root: View = binding.root
        return root    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // View models are wired first, then click handlers, then observers that react to what
        // those handlers trigger.
        initViewModel()
        initLayout()
        initObservers()
    }


    private fun initViewModel(){
        // Each emission of the shared body re-seeds the private model and sends its entitlement
        // and category back to the shared model as selections.
        submitClaimViewModel.submitClaimBodyLiveData.nonNullObserve(this){
            submitClaimInfoViewModel.initSubmitClaimBody(it)
            submitClaimViewModel.onEntitlementSelected(it.chosenEntitlement)
            submitClaimViewModel.onCategorySelected(it.category)
        }

        submitClaimViewModel.claimantsListLiveData.nonNullObserve(this){
            submitClaimInfoViewModel.initClaimants(it)
        }

    }

    private fun initLayout(){
        binding.apply {
            tvClaimantValue.setOnClickListener {
                submitClaimInfoViewModel.onClaimantChooseClicked()
            }
            tvEntitlementValue.setOnClickListener {
                submitClaimInfoViewModel.onEntitlementChooseClicked()
            }
            tvVisitDateValue.setOnClickListener {
                submitClaimInfoViewModel.onVisitDateClicked()
            }
            tvCategoryValue.setOnClickListener {
                submitClaimInfoViewModel.onCategoryChooseClicked()
            }
            btnNext.setOnClickListener {
                submitClaimInfoViewModel.onNextPressed()
            }

            // The pick goes to the private model before the dialog is closed; the qualified this
            // reaches the fragment's property from inside binding.apply.
            claimantListDialog.setValueSelectedListener {
                submitClaimInfoViewModel.onClaimantSelected(it)
                this@SubmitClaimInfoFragment.claimantListDialog.dismiss()
            }

            entitlementListDialog.setValueSelectedListener {
                submitClaimInfoViewModel.onEntitlementSelected(it)
                this@SubmitClaimInfoFragment.entitlementListDialog.dismiss()
            }

            categoryListDialog.setValueSelectedListener {
                submitClaimInfoViewModel.onCategorySelected(it)
                this@SubmitClaimInfoFragment.categoryListDialog.dismiss()
            }
        }
    }

    private fun initObservers(){
        submitClaimInfoViewModel.claimantChooseClicked.nonNullObserve(this){
            // contentIfNotHandled returns the content only on its first read, so a redelivered
            // event does not reopen the dialog.
            it.contentIfNotHandled?.let {
                claimantListDialog.fillData(it)
                claimantListDialog.show(childFragmentManager,TAG)
            }
        }

        submitClaimInfoViewModel.entitlementChooseClicked.nonNullObserve(this){
            it.contentIfNotHandled?.let {
                this@SubmitClaimInfoFragment.entitlementListDialog.fillData(it)
                this@SubmitClaimInfoFragment.entitlementListDialog.show(childFragmentManager,TAG)
            }
        }

        submitClaimInfoViewModel.categoryChooseClicked.nonNullObserve(this){
            it.contentIfNotHandled?.let {
                categoryListDialog.fillData(it)
                categoryListDialog.show(childFragmentManager, TAG)
            }
        }

        submitClaimInfoViewModel.visitDateClicked.nonNullObserve(this){ eventCal ->
            activity?.let {
                // The picker opens on the event's calendar date, and the chosen day is written
                // into that same Calendar, so its other fields are kept.
                eventCal.contentIfNotHandled?.let { calendar ->
                    val dialog = DatePickerDialog(it,
                            { view, year, monthOfYear, dayOfMonth ->
                                calendar.set(YEAR, year)
                                calendar.set(MONTH, monthOfYear)
                                calendar.set(DAY_OF_MONTH, dayOfMonth)

                                // The view model receives a Date built from the updated calendar.
                                submitClaimInfoViewModel.onVisitDateSelected(calendar.time)
                            },
                            calendar[YEAR], calendar[MONTH], calendar[DAY_OF_MONTH]
                    )
                    // visit dates cannot lie in the future
                    dialog.datePicker.maxDate = System.currentTimeMillis()
                    dialog.show()
                }
            }
        }

        submitClaimInfoViewModel.submitClaimBodyLiveData.nonNullObserve(this){
            binding.apply {
                // Each field gets its value from the body, a prompt string and the id of its
                // matching error view.
                tvClaimantValue.populateTextViewWithError(this@SubmitClaimInfoFragment,it.claimantName, getString(R.string.select_a_claimant), R.id.tvClaimantError)
                tvEntitlementValue.populateTextViewWithError(this@SubmitClaimInfoFragment,it.chosenEntitlement?.name, getString(
                    R.string.select_a_type), R.id.tvEntitlementError)
                tvVisitDateValue.populateTextViewWithError(this@SubmitClaimInfoFragment,it.date, getString(
                    R.string.select_a_date), R.id.tvVisitDateError)
                // capitalize only upper-cases the first letter, so "gp" becomes "Gp" and then
                // "GP", and "specialist" becomes "Specialist" and then "SP". Other values, and
                // all-caps input such as "SPECIALIST", pass through unchanged.
                var category = it.category?.capitalize()
                if (category=="Gp")
                    category="GP"
                if (category=="Ehs")
                    category="EHS"
                if (category=="Sp")
                    category="SP"
                if (category=="Specialist")
                    category="SP"
                tvCategoryValue.populateTextViewWithError(this@SubmitClaimInfoFragment,category, getString(
                    R.string.select_category), R.id.tvCategoryError)
            }
        }

        submitClaimInfoViewModel.onNextPressed.nonNullObserve(this) { it ->
            it.contentIfNotHandled?.let {
                // Passes the live data object itself rather than its current value.
                submitClaimViewModel.onStepComplete(submitClaimInfoViewModel.submitClaimBodyLiveData)
            }
        }

        submitClaimInfoViewModel.submitClaimErrorFields.nonNullObserve(this){ errors ->
            errors.contentIfNotHandled?.let {
                it.forEach {
                    view?.findViewById<TextView>(it)?.visibility = View.VISIBLE
                }
            }
        }
    }

    companion object {
        /**
         * Also used as the fragment-manager tag for all three list dialogs.
         */
        const val TAG = "SubmitClaimInfoFragment"
        /**
         * Builds a fresh fragment with no arguments.
         */
        fun getInstance(): Fragment {
            return SubmitClaimInfoFragment()
        }
    }

}
