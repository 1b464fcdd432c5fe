/*
 * Shows a dialog that lets the user join a challenge, using the view model shared with the other
 * challenge screens. Tapping Ready calls joinChallenge, and a successful join shows a toast and
 * then requests the available countries. The country result decides where to go next. An empty
 * list or a failed request leads to the landing screen, and a non-empty list goes to the
 * congratulation screen in a bundle. The view binding exists only between onCreateView and
 * onDestroyView.
 */
package com.lantedor.bookdoc.newArch.features.atw.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.navigation.fragment.NavHostFragment
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentAtwJoinBinding
import com.lantedor.bookdoc.newArch.data.remote.NetworkError
import com.lantedor.bookdoc.newArch.features.atw.models.AtwCountriesListResponse
import com.lantedor.bookdoc.newArch.features.atw.models.Country
import com.lantedor.bookdoc.newArch.features.atw.viewModels.AtwContainerViewModel
import com.lantedor.bookdoc.newArch.features.base.BaseDialogFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.models.Event
import com.lantedor.bookdoc.newArch.utils.getSharedViewModel
import com.lantedor.bookdoc.newArch.utils.navigateSafe
import com.lantedor.bookdoc.newArch.utils.nonNullObserve

class AtwJoinFragment : BaseDialogFragmentWithDagger(R.layout.fragment_atw_join) {

    private var _binding: FragmentAtwJoinBinding? = null
    /**
     * Uses a non-null assertion, so reading binding before onCreateView or after onDestroyView
     * throws a NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Lazy, so the shared view model is looked up on first access, from getViewModels or the
     * listeners, not when the fragment is built.
     */
    private val atwContainerViewModel by lazy {
        getSharedViewModel(this, AtwContainerViewModel::class.java)
    }

    override fun getViewModels(): List<BaseViewModel> {
        return listOf(atwContainerViewModel)
    }

    @SuppressLint("CheckResult")
    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAtwJoinBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the dialog keeps no reference to the destroyed views; any later binding
        // access fails fast.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Make background transparent
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent);
        super.onViewCreated(view, savedInstanceState)

        initLayout()
        initObservers()
    }

    private fun initObservers() {
        // The first step of a chain: a join success starts the countries request, whose outcome
        // the next two observers handle.
        nonNullObserve(atwContainerViewModel.joinChallengeSuccess, this) {
            if (it?.contentIfNotHandled != null) {
                Toast.makeText(context, getString(R.string.joined_challenge_success), Toast.LENGTH_LONG).show()
                atwContainerViewModel.getAvailableCountries()
            }
        }
        nonNullObserve(atwContainerViewModel.countriesListSuccess, this) { responseEvent: Event<AtwCountriesListResponse>? ->
            responseEvent?.contentIfNotHandled?.let {
                // For example, a response with zero countries skips the congratulation screen and
                // returns to landing.
                if (it.listOfCountries.isEmpty()) {
                    NavHostFragment.findNavController(this).navigateSafe(R.id.action_atw_join_to_atw_landing)
                } else {
                    val navController = NavHostFragment.findNavController(this)
                    val bundle = Bundle().apply {
                        // The cast requires the list to be an ArrayList at runtime, or it throws a
                        // ClassCastException. The list is stored under the literal key
                        // EXTRA_AVAILABLE_COUNTRIES.
                        this.putParcelableArrayList("EXTRA_AVAILABLE_COUNTRIES", it.listOfCountries as ArrayList<Country>)
                    }
                    navController.navigateSafe(R.id.action_atw_join_to_atw_congratulation, bundle)
                }
            }
        }
        // A failed countries request falls back to the same landing action as the empty-list case,
        // so the dialog is not left open.
        nonNullObserve(atwContainerViewModel.countriesListFailure, this) { errorEvent: Event<NetworkError> ->
            if (errorEvent.contentIfNotHandled != null) {
                NavHostFragment.findNavController(this).navigateSafe(R.id.action_atw_join_to_atw_landing)
            }
        }

    }

    private fun initLayout() {
        // The dismiss icon and the Later button both just close the dialog without touching the
        // view model.
        listOf(
                binding.dialogLayout.ivDismiss,
                binding.btnLater
        ).forEach { it.setOnClickListener { dismiss() } }
        binding.btnReady.setOnClickListener {
            // Nothing navigates here; the result comes back through the joinChallengeSuccess
            // observer.
            atwContainerViewModel.joinChallenge()
        }
    }
}
