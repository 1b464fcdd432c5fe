/*
 * Shows the user's visits in a list where a tap opens visit details and a swipe asks to cancel a
 * visit. Taps go to the container view model, whose visitClicked event triggers navigation. Swipes
 * go to the private view model, whose visitCancelled event opens a confirmation dialog. Dialog
 * dismissal or a visitDeleted event calls setVisitCancelled on the swipe helper.
 */
package com.lantedor.bookdoc.newArch.features.eb.visits

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentVisitsBinding
import com.lantedor.bookdoc.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.eb.EBMainContainerViewModel
import com.lantedor.bookdoc.newArch.features.eb.adapters.VisitsAdapter
import com.lantedor.bookdoc.newArch.models.Visit
import com.lantedor.bookdoc.newArch.utils.getPrivateViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.getSharedViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.navigateSafe
import com.lantedor.bookdoc.newArch.utils.nonNullObserve
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils

class VisitsFragment : BaseNavFragmentWithDagger() {

    private var _binding: FragmentVisitsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, because onDestroyView sets the backing
     * field to null and any access after that throws.
     */
    private val binding get() = _binding!!

    private val ebMainContainerViewModel by lazy { getSharedViewModelWithParams(EBMainContainerViewModel::class.java) }
    private val visitsViewModel by lazy { getPrivateViewModelWithParams(VisitsViewModel::class.java) }

    /**
     * Assigned only when a cancel event arrives and replaced on each one, so code that runs before
     * the first event must check isInitialized.
     */
    private lateinit var cancelVisitDialog: Dialog

    /**
     * Returns only the private view model; the container view model is not included.
     */
    override fun getViewModels(): List<BaseViewModel> = listOf(visitsViewModel)

    private val visitsAdapter by lazy { VisitsAdapter(::onVisitClicked) }
    private val swipeHelper by lazy { VisitsAdapter.SwipeHelper(::onVisitCancel) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentVisitsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered on the fragment lifecycle, not the view lifecycle.
        lifecycle.addObserver(visitsViewModel)
        initLayout()
        initObservers()
    }

    private fun initLayout() {
        binding.rvVisits.layoutManager = LinearLayoutManager(activity)
        binding.rvVisits.adapter = visitsAdapter
        // Swiping a row passes the visit id to onVisitCancel.
        ItemTouchHelper(swipeHelper).attachToRecyclerView(binding.rvVisits)
    }

    private fun initObservers() {
        visitsViewModel.visitsList.nonNullObserve(this) { visits ->
            visitsAdapter.submitList(visits)
            // An empty list shows the no-visits group, and any other size hides it.
            toggleVisibility(visits.size)
        }

        visitsViewModel.visitCancelled.nonNullObserve(this) {
            // A dialog opens only when contentIfNotHandled returns a visit id; a null result shows
            // nothing.
            it.contentIfNotHandled?.let { visitId ->
                cancelVisitDialog = ViewUtils.showConfirmationDialog(
                    activity,
                    R.string.cancel_pre_registration,
                    R.string.cancel_pre_registration_msg,
                    R.string.no,
                    R.string.yes_cancel,
                ) { visitsViewModel.confirmVisitCancelled(visitId) }
                // Runs on every dismissal, whether the user confirms or declines.
                cancelVisitDialog.setOnDismissListener { swipeHelper.setVisitCancelled() }
            }
        }

        visitsViewModel.visitDeleted.nonNullObserve(this) {
            // Closing a dialog that is still showing also fires its dismiss listener, so
            // setVisitCancelled can run twice for one deletion.
            swipeHelper.setVisitCancelled()
            // Dismisses the dialog only if one has been shown by this fragment instance.
            if (::cancelVisitDialog.isInitialized) cancelVisitDialog.dismiss()
        }

        ebMainContainerViewModel.visitClicked.nonNullObserve(this) {
            it.contentIfNotHandled?.let {
                // If navController is null, the tap causes no navigation.
                navController?.navigateSafe(R.id.visitDetailsFragment)
            }
        }

        visitsViewModel.loadingEvent.nonNullObserve(this) { loading ->
            if (loading) showProgress() else hideProgress()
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
     * Forwards the tapped visit to the container view model, whose event brings control back to
     * the visitClicked observer above.
     */
    private fun onVisitClicked(visit: Visit) {
        ebMainContainerViewModel.onVisitClicked(visit)
    }

    private fun onVisitCancel(visitId: Int) {
        visitsViewModel.onVisitCancelSwiped(visitId)
    }

}
