/*
 * Shows a dialog where the user joins a challenge, then routes onward based on the countries
 * available afterwards. Tapping ready asks the activity-scoped view model to join. A join success
 * shows a toast and requests the available countries. That result then opens the landing screen
 * (on an empty list or failure) or the congratulation screen with the countries attached. Each
 * observer consumes its event once through contentIfNotHandled, so a redelivered value does not
 * repeat the toast or navigation.
 */
package com.lantedor.newArch.features.atw.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.lantedor.R
import com.lantedor.databinding.FragmentAtwJoinBinding
import com.lantedor.newArch.features.atw.models.Country
import com.lantedor.newArch.features.atw.viewModels.AtwContainerViewModel
import com.lantedor.newArch.features.base.BaseDialogFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.utils.navigateSafe
import com.lantedor.newArch.utils.nonNullObserve

class AtwJoinFragment : BaseDialogFragmentWithDagger (R.layout.fragment_atw_join) {

    override fun getDialogTag(): String {
        // Falls back to an empty tag when the class has no canonical name, as with anonymous or
        // local classes.
        return javaClass.canonicalName ?: ""
    }

    /**
     * Non-null only between onCreateView and onDestroyView, so reading binding outside that window
     * throws.
     */
    private var _binding: FragmentAtwJoinBinding? = null
    private val binding get() = _binding!!

    /**
     * Scoped to the hosting activity, so this dialog shares one instance with any other fragment
     * of that activity that requests the same type.
     */
    private val atwContainerViewModel: AtwContainerViewModel by activityViewModels()

    override val viewModels: List<BaseViewModel>
        get() = listOf(atwContainerViewModel)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAtwJoinBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the fragment does not keep the destroyed view hierarchy
        // alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Clears the default dialog window background so only the layout's own drawing shows
        // around the content.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        super.onViewCreated(view, savedInstanceState)

        initLayout()
        initObservers()
    }

    private fun initObservers() {
        atwContainerViewModel.joinChallengeSuccess.nonNullObserve(this) {
            it.contentIfNotHandled?.let {
                Toast.makeText(context, getString(R.string.joined_challenge_success), Toast.LENGTH_LONG)
                    .show()
                // The country list is fetched only after a successful join, so the next screen
                // reflects the joined state.
                atwContainerViewModel.getAvailableCountries()
            }
        }

        atwContainerViewModel.countriesListSuccess.nonNullObserve(this) {
            it.contentIfNotHandled?.let {
                // With no countries to show, the user goes back to the landing screen instead of
                // the congratulation screen.
                if (it.listOfCountries.isEmpty()) {
                    findNavController().navigateSafe(R.id.action_atw_join_to_atw_landing)
                } else {
                    findNavController().navigateSafe(
                        R.id.action_atw_join_to_atw_congratulation,
                        Bundle().apply {
                            putParcelableArrayList(
                                "EXTRA_AVAILABLE_COUNTRIES",
                                it.listOfCountries as ArrayList<Country>
                            )
                        })
                }
            }
        }

        // A failed country lookup also leads to the landing screen, just as an empty list does.
        atwContainerViewModel.countriesListFailure.nonNullObserve(this) {
            it.contentIfNotHandled?.let {
                findNavController().navigateSafe(R.id.action_atw_join_to_atw_landing)
            }
        }
    }

    private fun initLayout() {
        // The close icon and the later button both just dismiss the dialog without joining.
        for (view in listOf(
            binding.dialogLayout.ivDismiss,
            binding.btnLater
        )) {
            view.setOnClickListener {
                dismiss()
            }
        }
        binding.btnReady.setOnClickListener {
            atwContainerViewModel.joinChallenge()
        }
    }
}
