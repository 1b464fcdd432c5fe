/*
 * Drives the personal-info step of claim submission, where the user picks a claimant, entitlement,
 * visit date and category before moving on. The container view model's claim body and claimant
 * list are copied into a private view model. Clicks go to that private view model, which answers
 * with one-shot events that this fragment turns into dialogs. Choices from those dialogs go back
 * to it, and its claim body redraws the four fields. On next, the container receives the private
 * claim body, and any listed error view ids are made visible.
 */
package com.lantedor.newArch.features.eb.claims.submitClaim.personalInfo

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import com.lantedor.R
import com.lantedor.databinding.FragmentSubmitClaimInfoBinding
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.eb.claims.submitClaim.SubmitClaimContainerViewModel
import com.lantedor.newArch.utils.getPrivateViewModel
import com.lantedor.newArch.utils.getSharedViewModelWithParams
import com.lantedor.newArch.utils.nonNullObserve
import com.lantedor.newArch.utils.populateTextViewWithError
import com.lantedor.oldArch.common.utils.ViewUtils
import com.lantedor.oldArch.common.views.RadioButtonDialogList
import java.util.Calendar

class SubmitClaimInfoFragment : BaseNavFragmentWithDagger() {

    /**
     * Obtained through getSharedViewModelWithParams, so it is the container's model and not one
     * owned by this fragment; lazy defers creation to first use.
     */
    private val submitClaimViewModel: SubmitClaimContainerViewModel by lazy {
        getSharedViewModelWithParams(SubmitClaimContainerViewModel::class.java)
    }

    private val submitClaimInfoViewModel: SubmitClaimInfoViewModel by lazy {
        getPrivateViewModel(SubmitClaimInfoViewModel::class.java)
    }

    /**
     * Only the container model is exposed to the base class; the private info model is left out of
     * this list.
     */
    override val viewModels: List<BaseViewModel> get() {
        return listOf(submitClaimViewModel)
    }

    /**
     * Each dialog is created once per fragment instance and reused for every show; initLayout
     * attaches its listener each time the view is created.
     */
    private val claimantListDialog by lazy { RadioButtonDialogList.newInstance() }
    private val entitlementListDialog by lazy { RadioButtonDialogList.newInstance() }
    private val categoryListDialog by lazy { RadioButtonDialogList.newInstance() }

    companion object {
        const val TAG = "SubmitClaimInfoFragment"

        fun getInstance(): Fragment {
            return SubmitClaimInfoFragment()
        }
    }

    private var _binding: FragmentSubmitClaimInfoBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSubmitClaimInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment keeps no references to a destroyed view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Keep the next button above the system bars
        ViewCompat.setOnApplyWindowInsetsListener(binding.btnNext) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val params = v.layoutParams as ConstraintLayout.LayoutParams
            // Only the bottom margin changes, to the system-bar inset plus the converted 10dp; for
            // example, a 48 px inset and a 20 px conversion give 68 px.
            params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, systemBars.bottom + ViewUtils.convertDpToPx(10))
            v.layoutParams = params
            // Returning the insets unconsumed lets other views still receive them.
            insets
        }
        // Must run after onCreateView, because initLayout and the observers read the binding.
        initViewModel()
        initLayout()
        initObservers()
    }

    //----------------------------------------------------------------------------------------------
    // <editor-fold desc = "Init functions">
    //----------------------------------------------------------------------------------------------

    private fun initViewModel() {
        // This observer is bound to viewLifecycleOwner, so it is removed with the view.
        submitClaimViewModel.submitClaimBodyLiveData.nonNullObserve(viewLifecycleOwner) {
            // Runs on every change to the container's body: the private model is re-seeded, and
            // the body's entitlement and category are echoed back to the container.
            submitClaimInfoViewModel.initSubmitClaimBody(it)
            submitClaimViewModel.onEntitlementSelected(it.chosenEntitlement)
            submitClaimViewModel.onCategorySelected(it.categoryName)
        }

        submitClaimViewModel.claimantsListLiveData.nonNullObserve(viewLifecycleOwner)  {
            submitClaimInfoViewModel.initClaimants(it)
        }
    }

    private fun initLayout() {
        binding.apply {
            tvClaimantValue.setOnClickListener { submitClaimInfoViewModel.onClaimantChooseClicked() }
            tvEntitlementValue.setOnClickListener { submitClaimInfoViewModel.onEntitlementChooseClicked() }
            tvVisitDateValue.setOnClickListener { submitClaimInfoViewModel.onVisitDateClicked() }
            tvCategoryValue.setOnClickListener { submitClaimInfoViewModel.onCategoryChooseClicked() }
            btnNext.setOnClickListener { submitClaimInfoViewModel.onNextPressed() }
        }

        // A selection is forwarded to the private model, and the dialog is then closed.
        claimantListDialog.setValueSelectedListener {
            submitClaimInfoViewModel.onClaimantSelected(it)
            claimantListDialog.dismiss()
        }

        entitlementListDialog.setValueSelectedListener {
            submitClaimInfoViewModel.onEntitlementSelected(it)
            entitlementListDialog.dismiss()
        }

        categoryListDialog.setValueSelectedListener {
            submitClaimInfoViewModel.onCategorySelected(it)
            categoryListDialog.dismiss()
        }
    }

    private fun initObservers() {
        submitClaimInfoViewModel.claimantChooseClicked.nonNullObserve(viewLifecycleOwner) {
            // The dialog opens only when contentIfNotHandled is non-null, and the list is refilled
            // before every show.
            it.contentIfNotHandled?.let {
                claimantListDialog.fillData(it)
                claimantListDialog.show(childFragmentManager, TAG)
            }
        }

        submitClaimInfoViewModel.entitlementChooseClicked.nonNullObserve(viewLifecycleOwner) {
            it.contentIfNotHandled?.let {
                entitlementListDialog.fillData(it)
                entitlementListDialog.show(childFragmentManager, TAG)
            }
        }

        submitClaimInfoViewModel.categoryChooseClicked.nonNullObserve(viewLifecycleOwner) {
            it.contentIfNotHandled?.let {
                categoryListDialog.fillData(it)
                categoryListDialog.show(childFragmentManager, TAG)
            }
        }

        submitClaimInfoViewModel.visitDateClicked.nonNullObserve(viewLifecycleOwner) {
            // With no activity attached, contentIfNotHandled is never read, so the event is left
            // unhandled.
            activity?.let { activity ->
                val calendar = it.contentIfNotHandled

                calendar?.let {
                    // The calendar from the event is both the starting date and the object that is
                    // overwritten. DatePicker months are zero-based like Calendar.MONTH, so the
                    // values pass straight through.
                    DatePickerDialog(activity, { _, year, month, dayOfMonth ->
                        calendar.set(Calendar.YEAR, year)
                        calendar.set(Calendar.MONTH, month)
                        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                        submitClaimInfoViewModel.onVisitDateSelected(calendar.time)
                    },
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH)).apply {
                        // Blocks future dates; the limit is the moment the dialog is built.
                        datePicker.maxDate = System.currentTimeMillis()
                    }.show()
                }
            }
        }

        submitClaimInfoViewModel.submitClaimBodyLiveData.nonNullObserve(viewLifecycleOwner) {
            binding.apply {
                // Each field receives its value, the placeholder text for when the value is
                // absent, and the id of its own error view.
                tvClaimantValue.populateTextViewWithError(this@SubmitClaimInfoFragment, it.claimantName, getString(R.string.select_a_claimant), R.id.tvClaimantError)
                tvEntitlementValue.populateTextViewWithError(this@SubmitClaimInfoFragment, it.chosenEntitlement?.name, getString(R.string.select_a_type), R.id.tvEntitlementError)
                tvVisitDateValue.populateTextViewWithError(this@SubmitClaimInfoFragment, it.date, getString(R.string.select_a_date), R.id.tvVisitDateError)
                tvCategoryValue.populateTextViewWithError(this@SubmitClaimInfoFragment, it.categoryName, getString(R.string.select_category), R.id.tvCategoryError)
            }
        }

        submitClaimInfoViewModel.onNextPressed.nonNullObserve(viewLifecycleOwner) {
            it.contentIfNotHandled?.let {
                // Passes the LiveData itself rather than a snapshot, so the container reads
                // whatever the body holds when it uses it.
                submitClaimViewModel.onStepComplete(submitClaimInfoViewModel.submitClaimBodyLiveData)
            }
        }

        submitClaimInfoViewModel.submitClaimErrorFields.nonNullObserve(viewLifecycleOwner) { it ->
            it.contentIfNotHandled?.forEach {
                // Ids are looked up under the fragment's root view; if the view is gone or an id
                // is not found, the result is null and that id is skipped.
                val errorTextView: TextView? = view?.findViewById(it)
                errorTextView?.visibility = View.VISIBLE
            }
        }
    }
}
