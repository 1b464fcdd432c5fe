/*
 * Shows the user's visits as a paged list and runs the swipe-to-cancel and tap-to-open flows on
 * top of it. Swiping a row sends its id to VisitsViewModel, whose visitCancelled event opens a
 * confirmation dialog; confirming calls confirmVisitCancelled, and the later visitDeleted success
 * resets the swipe helper and closes the dialog. A tap goes to the shared
 * EBMainContainerViewModel, and its visitClicked event drives navigation to the details screen.
 * The binding is usable only between onCreateView and onDestroyView.
 */
package com.lantedor.newArch.features.eb.visits

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.lantedor.R
import com.lantedor.databinding.FragmentVisitsBinding
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.eb.EBMainContainerViewModel
import com.lantedor.newArch.features.eb.adapters.VisitsAdapter
import com.lantedor.newArch.models.Visit
import com.lantedor.newArch.utils.getPrivateViewModelWithParams
import com.lantedor.newArch.utils.getSharedViewModelWithParams
import com.lantedor.newArch.utils.navigateSafe
import com.lantedor.newArch.utils.nonNullObserve
import com.lantedor.oldArch.common.utils.ViewUtils

class VisitsFragment : BaseNavFragmentWithDagger() {

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws
     * IllegalStateException outside that window.
     */
    private var _binding: FragmentVisitsBinding? = null


    private val binding: FragmentVisitsBinding
        get() = checkNotNull(_binding)

    /**
     * Obtained through the shared helper, unlike visitsViewModel below; its visitClicked event is
     * what triggers navigation here.
     */
    private val ebMainContainerViewModel: EBMainContainerViewModel
            by lazy { getSharedViewModelWithParams(EBMainContainerViewModel::class.java) }
    private val visitsViewModel: VisitsViewModel
            by lazy { getPrivateViewModelWithParams(VisitsViewModel::class.java) }

    /**
     * Only visitsViewModel is listed; the shared container model is left out.
     */
    override val viewModels: List<BaseViewModel> get() {
        return listOf(visitsViewModel)
    }

    private val visitsAdapter: VisitsAdapter by lazy { VisitsAdapter { onVisitClicked(it) } }
    /**
     * The swipe callback hands the visit id to onVisitCancel; setVisitCancelled on this helper is
     * called when the dialog is dismissed and when a deletion succeeds.
     */
    private val swipeHelper: VisitsAdapter.SwipeHelper by lazy { VisitsAdapter.SwipeHelper { onVisitCancel(it) } }

    private var cancelVisitDialog: Dialog? = null

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = FragmentVisitsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the view tree can be freed; any later binding access fails
        // fast.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Makes VisitsViewModel.onResume run on every resume, so the list is rebuilt each time the
        // screen returns.
        lifecycle.addObserver(visitsViewModel)
        // Bottom padding is the system bar inset plus 9 dp; the insets are returned unconsumed so
        // other views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.rvVisits) { v, insets ->
            val navigationBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updatePadding(
                    bottom = navigationBars.bottom + ViewUtils.convertDpToPx(9)
            )
            insets
        }
        initLayout()
        initObservers()
    }


    private fun initLayout() {
        with(binding) {
            rvVisits.layoutManager = LinearLayoutManager(activity)
            rvVisits.adapter = visitsAdapter
            ItemTouchHelper(swipeHelper).attachToRecyclerView(rvVisits)
        }
    }

    private fun initObservers() {
        // Each new PagedList replaces the adapter contents; a list of size 0 shows the empty-state
        // group.
        visitsViewModel.visitsList.nonNullObserve(viewLifecycleOwner) { list ->
            visitsAdapter.submitList(list)
            toggleVisibility(list.size)
        }

        visitsViewModel.visitCancelled.nonNullObserve(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { id ->
                cancelVisitDialog = ViewUtils.showConfirmationDialog(activity, R.string.cancel_pre_registration, R.string.cancel_pre_registration_msg, R.string.no, R.string.yes_cancel) {
                    // The dialog action passes the swiped id back to the view model to start the
                    // delete request.
                    visitsViewModel.confirmVisitCancelled(id)
                }
                // Any dismissal, confirmed or not, resets the swipe helper.
                cancelVisitDialog?.setOnDismissListener {
                    swipeHelper.setVisitCancelled()
                }
            }
        }

        // Dismissing here also fires the dismiss listener above, so setVisitCancelled runs twice
        // on success.
        visitsViewModel.visitDeleted.nonNullObserve(viewLifecycleOwner) {
            swipeHelper.setVisitCancelled()
            cancelVisitDialog?.dismiss()
        }

        ebMainContainerViewModel.visitClicked.nonNullObserve(viewLifecycleOwner) { visit ->
            visit.getContentIfNotHandled()?.let {
                // No arguments go with the navigation; the clicked visit was only handed to the
                // container view model.
                navController?.navigateSafe(R.id.visitDetailsFragment)
            }
        }

        visitsViewModel.loadingEvent.nonNullObserve(viewLifecycleOwner) {
            if (it) showProgress() else hideProgress()
        }
    }

    private fun toggleVisibility(itemCount: Int) {
        if (itemCount == 0) {
            binding.grpNoVisits.visibility = View.VISIBLE
        } else {
            binding.grpNoVisits.visibility = View.GONE
        }

    }

    /**
     * A null visit is passed on unchanged.
     */
    private fun onVisitClicked(visit: Visit?) {
        ebMainContainerViewModel.onVisitClicked(visit)
    }

    private fun onVisitCancel(visitId: Int) {
        visitsViewModel.onVisitCancelSwiped(visitId)
    }
}
