/*
 * Shows a confirmation dialog for leaving a battle royale, built from an
 * AtwBattleRoyaleDetailMyData passed in the arguments under EXTRA_BATTLE_ROYALE. onViewCreated
 * first reads that argument into battleRoyale and fills in the step count and mascot, then wires
 * the buttons, then observes the activity-scoped AtwContainerViewModel. Confirming sends the
 * battle royale id and country id to leaveBattleRoyale. The dialog reacts to the view model's
 * success events by navigating to the landing screen, which the map button also does directly.
 */
package com.lantedor.newArch.features.atw.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.NavHostFragment
import com.lantedor.R
import com.lantedor.databinding.FragmentAtwLeaveBattleRoyaleBinding
import com.lantedor.newArch.features.atw.models.AtwBattleRoyaleDetailMyData
import com.lantedor.newArch.features.atw.viewModels.AtwContainerViewModel
import com.lantedor.newArch.features.atw.viewModels.AtwMyBattleRoyaleRulerStatus
import com.lantedor.newArch.features.base.BaseDialogFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.utils.navigateSafe
import com.lantedor.newArch.utils.nonNullObserve
import com.lantedor.newArch.utils.toCommaSeparated

class AtwLeaveBattleRoyaleFragment : BaseDialogFragmentWithDagger(R.layout.fragment_atw_leave_battle_royale) {

    private var _binding: FragmentAtwLeaveBattleRoyaleBinding? = null
    /**
     * Non-null access to the binding, valid only between onCreateView and onDestroyView; outside
     * that window _binding is null and the !! throws.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the activity, so leave requests and success events are shared with other fragments
     * of the same activity that use AtwContainerViewModel.
     */
    private val atwContainerViewModel by activityViewModels<AtwContainerViewModel>()

    /**
     * Set only in readArguments when the argument is present; the confirm click reads it, so
     * callers must supply EXTRA_BATTLE_ROYALE.
     */
    private lateinit var battleRoyale: AtwBattleRoyaleDetailMyData

    override fun getDialogTag(): String {
        // canonicalName is null for anonymous and local classes, in which case the tag falls back
        // to an empty string.
        return javaClass.canonicalName ?: ""
    }

    override val viewModels: List<BaseViewModel>
        get() = listOf(atwContainerViewModel)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentAtwLeaveBattleRoyaleBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Makes the window background transparent before super.onViewCreated, so only the inflated
        // layout is drawn.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        super.onViewCreated(view, savedInstanceState)

        readArguments()
        initLayout()
        initObservers()
    }

    private fun readArguments() {
        arguments?.getParcelable<AtwBattleRoyaleDetailMyData?>(EXTRA_BATTLE_ROYALE)?.let {
            battleRoyale = it
            // score both selects the plural form of R.plurals.steps and, passed through
            // toCommaSeparated, fills its placeholder; with no attached activity the text becomes
            // null.
            binding.tvSteps.text = activity?.resources?.getQuantityString(R.plurals.steps, battleRoyale.score, battleRoyale.score.toCommaSeparated())

            // SELF maps to the green bean and OTHER to the blue bean; any other value falls to the
            // purple bean.
            val mascot = when(battleRoyale.ruledBy) {
                AtwMyBattleRoyaleRulerStatus.SELF -> R.drawable.ic_atw_battle_royale_green_diamond_bean
                AtwMyBattleRoyaleRulerStatus.OTHER -> R.drawable.ic_atw_battle_royale_blue_diamond_bean
                else -> R.drawable.ic_atw_battle_royale_purple_diamond_bean
            }
            binding.ivMascotRunning.setImageResource(mascot)
        }
    }

    private fun initObservers() {
        // Acts only when contentIfNotHandled yields content, then shows a toast and navigates
        // along the leave-to-landing action.
        atwContainerViewModel.leaveChallengeSuccess.nonNullObserve(this) {
            it.contentIfNotHandled?.let { _ ->
                Toast.makeText(context, getString(R.string.left_challenge_success), Toast.LENGTH_LONG).show()
                NavHostFragment.findNavController(this).navigateSafe(R.id.action_atw_leave_to_atw_landing)
            }
        }

        // The battle royale result navigates without a toast and uses the battle royale action
        // rather than the leave-to-landing one above.
        atwContainerViewModel.leaveBattleRoyaleMediatorSuccess.nonNullObserve(this) {
            it.contentIfNotHandled?.let { _ ->
                NavHostFragment.findNavController(this).navigateSafe(R.id.action_atw_leave_battle_royale_to_atw_landing)
            }
        }
    }

    private fun initLayout() {
        binding.btnConfirm.setOnClickListener {
            // countryId is asserted non-null, so confirming a battle royale whose countryId is
            // null throws here.
            atwContainerViewModel.leaveBattleRoyale(battleRoyale.id, battleRoyale.countryId!!)
        }

        binding.btnGotoMap.setOnClickListener {
            // Goes to landing directly, without calling the view model.
            NavHostFragment.findNavController(this).navigateSafe(R.id.action_atw_leave_battle_royale_to_atw_landing)
        }

        binding.dialogLayout.ivDismiss.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        /**
         * Argument key under which callers place the parcelable battle royale read by
         * readArguments.
         */
        const val EXTRA_BATTLE_ROYALE = "EXTRA_BATTLE_ROYALE"
    }
}
