/*
 * Shows a dialog asking the user to confirm leaving a battle royale. The battle royale passed in
 * the arguments fills in the step count and a mascot image coloured by who rules it. Confirm calls
 * leaveBattleRoyale with its id and country id. A success on either observed leave stream
 * navigates to the landing screen, and a leave-challenge success also shows a toast. readArguments
 * must run before Confirm is tapped, because battleRoyale is only set there.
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
import com.lantedor.bookdoc.databinding.FragmentAtwLeaveBattleRoyaleBinding
import com.lantedor.bookdoc.newArch.features.atw.models.AtwBattleRoyaleDetailMyData
import com.lantedor.bookdoc.newArch.features.atw.models.AtwLeaveChallengeResponse
import com.lantedor.bookdoc.newArch.features.atw.models.AtwUpdateBattleRoyaleResponse
import com.lantedor.bookdoc.newArch.features.atw.viewModels.AtwContainerViewModel
import com.lantedor.bookdoc.newArch.features.atw.viewModels.AtwMyBattleRoyaleRulerStatus
import com.lantedor.bookdoc.newArch.features.base.BaseDialogFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.models.Event
import com.lantedor.bookdoc.newArch.utils.getSharedViewModel
import com.lantedor.bookdoc.newArch.utils.navigateSafe
import com.lantedor.bookdoc.newArch.utils.nonNullObserve
import com.lantedor.bookdoc.newArch.utils.toCommaSeparated

class AtwLeaveBattleRoyaleFragment : BaseDialogFragmentWithDagger(R.layout.fragment_atw_leave_battle_royale) {

    companion object {
        /**
         * Arguments key under which the caller passes the AtwBattleRoyaleDetailMyData parcelable.
         */
        const val EXTRA_BATTLE_ROYALE = "EXTRA_BATTLE_ROYALE"
    }

    private var _binding: FragmentAtwLeaveBattleRoyaleBinding? = null
    private val binding get() = _binding!!
    /**
     * Set only when the argument is present; if it is missing, tapping Confirm throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var battleRoyale: AtwBattleRoyaleDetailMyData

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
        _binding = FragmentAtwLeaveBattleRoyaleBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Make background transparent
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent);
        super.onViewCreated(view, savedInstanceState)

        // Runs after super so the binding already exists, because readArguments writes into the
        // views.
        readArguments()
        initLayout()
        initObservers()
    }

    private fun readArguments() {
        arguments?.let{
            it.getParcelable<AtwBattleRoyaleDetailMyData>(EXTRA_BATTLE_ROYALE)?.let {
                battleRoyale = it
                // The score both picks the plural form and, through toCommaSeparated, fills the
                // format argument; with English plurals a score of 1 picks the singular form and
                // any other score the plural. If the activity is null, the text is set to null.
                binding.tvSteps.text = activity?.resources?.let { resources ->
                    resources.getQuantityString(
                            R.plurals.steps,
                            battleRoyale.score,
                            battleRoyale.score.toCommaSeparated()
                    )
                }
                // SELF shows the green bean and OTHER the blue one; any other value falls through
                // to purple.
                binding.ivMascotRunning.setImageResource(when(battleRoyale.ruledBy){
                    AtwMyBattleRoyaleRulerStatus.SELF -> R.drawable.ic_atw_battle_royale_green_diamond_bean
                    AtwMyBattleRoyaleRulerStatus.OTHER -> R.drawable.ic_atw_battle_royale_blue_diamond_bean
                    else -> R.drawable.ic_atw_battle_royale_purple_diamond_bean
                })
            }
        }
    }

    private fun initObservers() {
        // Leaving the challenge shows a toast and then goes to landing through the leave action.
        nonNullObserve(atwContainerViewModel.leaveChallengeSuccess, this) { leaveChallengeSuccessEvent: Event<AtwLeaveChallengeResponse>? ->
            if (leaveChallengeSuccessEvent?.contentIfNotHandled != null) {
                Toast.makeText(context, getString(R.string.left_challenge_success), Toast.LENGTH_LONG).show()
                NavHostFragment.findNavController(this).navigateSafe(R.id.action_atw_leave_to_atw_landing)
            }
        }
        // The mediator success goes to landing through the battle royale action and shows no
        // toast.
        nonNullObserve(atwContainerViewModel.leaveBattleRoyaleMediatorSuccess, this) { responseEvent: Event<AtwUpdateBattleRoyaleResponse>? ->
            if (responseEvent?.contentIfNotHandled != null) {
                NavHostFragment.findNavController(this).navigateSafe(R.id.action_atw_leave_battle_royale_to_atw_landing)
            }
        }
    }

    private fun initLayout() {
        binding.btnConfirm.setOnClickListener {
            // countryId is force-unwrapped, so a battle royale without a country id throws a
            // NullPointerException here.
            atwContainerViewModel.leaveBattleRoyale(battleRoyale.id,battleRoyale.countryId!!)
        }
        // Goes to the landing map without leaving the battle royale.
        binding.btnGotoMap.setOnClickListener {
            NavHostFragment.findNavController(this).navigateSafe(R.id.action_atw_leave_battle_royale_to_atw_landing)
        }
        binding.dialogLayout.ivDismiss.setOnClickListener { dismiss() }
    }
}
