/*
 * Shows a dialog congratulating the user on the event described by its arguments, then sends them
 * on to the next screen. onViewCreated runs readArguments, then initLayout, then initObservers,
 * and that order matters: readArguments fills the binding and sets isCountry, isLastCheckpoint,
 * isAvailableCountries and notification, and initLayout reads those flags to choose what the
 * confirm button does. A notification argument is shown as a battle royale result, a country or a
 * checkpoint, and is then marked read through the view model scoped to the activity. An
 * available-countries list overwrites the texts and installs its own confirm handler.
 */
package com.lantedor.newArch.features.atw.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.lantedor.R
import com.lantedor.databinding.FragmentAtwCongratulationsBinding
import com.lantedor.newArch.features.atw.models.Country
import com.lantedor.newArch.features.atw.models.Footstep
import com.lantedor.newArch.features.atw.viewModels.AtwContainerViewModel
import com.lantedor.newArch.features.base.BaseDialogFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.utils.navigateSafe
import com.bumptech.glide.Glide

class AtwCongratulations : BaseDialogFragmentWithDagger(R.layout.fragment_atw_congratulations) {

    /**
     * Keys of the argument Bundle, all read in readArguments.
     */
    companion object {
        const val EXTRA_IS_COUNTRY = "EXTRA_IS_COUNTRY"
        const val EXTRA_LAST_CHECKPOINT = "EXTRA_LAST_CHECKPOINT"
        const val EXTRA_NOTIFICATION = "EXTRA_NOTIFICATION"
        const val EXTRA_AVAILABLE_COUNTRIES = "EXTRA_AVAILABLE_COUNTRIES"
    }

    /**
     * Scoped to the host activity, so it is the same instance the activity and its other fragments
     * get.
     */
    private val atwContainerViewModel: AtwContainerViewModel by activityViewModels()

    private var _binding: FragmentAtwCongratulationsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    /**
     * Nullable because the value is read through arguments?., which gives null when the fragment
     * has no arguments.
     */
    private var isCountry: Boolean? = false
    /**
     * Set from the argument first, then recomputed from the payload in the checkpoint branch of
     * readArguments.
     */
    private var isLastCheckpoint: Boolean? = false
    private var notification: Footstep? = null
    /**
     * Set only when a country list is passed, and makes initLayout skip the default confirm
     * listener so the list's own listener is kept.
     */
    private var isAvailableCountries = false

    override val viewModels: List<BaseViewModel>
        get() = listOf(atwContainerViewModel)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAtwCongratulationsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A transparent window background leaves only the layout's own drawn shape visible.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        super.onViewCreated(view, savedInstanceState)
        readArguments()
        initLayout()
        initObservers()
    }

    private fun readArguments() {
        isCountry = arguments?.getBoolean(EXTRA_IS_COUNTRY, false)
        // With no default given, a missing key still reads as false; the value is null only when
        // there are no arguments.
        isLastCheckpoint = arguments?.getBoolean(EXTRA_LAST_CHECKPOINT)

        (arguments?.getSerializable(EXTRA_NOTIFICATION) as Footstep?)?.let { data ->
            binding.apply {
                // The payload is non-null inside this branch because its type matched a non-null
                // string. The confirm button and stamp are hidden, so only the dismiss icon closes
                // the dialog.
                if (data.payload?.type == "atw__battle_royale_ruler_achievement") {
                    ivMascotRunning.setImageResource(R.drawable.ic_atw_battle_royale_green_diamond)
                    tvAreYouSure.text = getString(R.string.battle_royale)
                    tvAreYouSure.setTextColor(resources.getColor(R.color.blueColor))
                    tvCityName.text = data.payload!!.country
                    tvCityName.setTextColor(resources.getColor(R.color.blueColor))
                    tvDescription.text =
                        "Congratulations! Battle Royale ended and you were the ruler of"
                    tvYourAchievement.visibility = View.VISIBLE
                    ivRewardStamp.visibility = View.GONE
                    btnCongratulationConfirm.visibility = View.GONE
                } else {

                    // In the country case, initLayout makes the confirm button only dismiss; the
                    // battle royale link is the one way onward.
                    if (isCountry == true) {
                        tvCityName.text = data.payload?.country
                        Glide.with(requireActivity()).load(data.payload?.countryFlag)
                            .into(ivRewardStamp)
                        btnCongratulationConfirm.text =
                            getString(R.string.atw_congratulation_go_to_map).uppercase()
                        tvSubDescription.text =
                            getString(R.string.atw_congratulations_country_sub_description)
                        tvDescription.text =
                            getString(R.string.atw_congratulations_country_description)
                        tvJoinBattleRoyale.visibility = View.VISIBLE
                        tvJoinBattleRoyale.setOnClickListener {
                            findNavController().navigateSafe(
                                R.id.action_atw_congratulation_to_atw_battle_royale,
                                Bundle().apply {
                                    putInt(
                                        "EXTRA_COUNTRY_ID",
                                        data.payload?.countryId ?: -1
                                    )
                                })
                        }

                    } else {
                        // Overrides the argument: a countryId of null or -1 gives true and the
                        // passport button, while a countryId of 7 gives false and navigation to
                        // country 7's details.
                        isLastCheckpoint = (data.payload?.countryId == null) || (data.payload?.countryId == -1)
                        if (isLastCheckpoint == true) {
                            btnCongratulationConfirm.text =
                                getString(R.string.atw_congratulations_view_passport).uppercase()
                        } else {
                            btnCongratulationConfirm.text =
                                getString(R.string.atw_congratulations_select_checkpoint).uppercase()
                        }
                        tvCityName.text = data.payload?.checkpoint
                        Glide.with(requireActivity()).load(data.payload?.checkpointStamp)
                            .into(ivRewardStamp)
                        tvSubDescription.text =
                            getString(R.string.atw_congratulations_checkpoint_sub_description)
                        tvDescription.text =
                            getString(R.string.atw_congratulations_checkpoint_description)
                    }

                }
                // The goal is preferred over the steps: a goal of null with 5000 steps shows "5000
                // STEPS", and if both are null the text reads "null STEPS".
                tvSteps.text = "${data.payload?.goal ?: data.payload?.steps} STEPS"
                tvPoints.text = "${data.payload?.points} POINTS"
                // Kept so that the confirm handler in initLayout can read payload.countryId.
                notification = data
                // Runs on every onViewCreated, so a recreated view marks the same notification
                // read again.
                atwContainerViewModel.readNotification(listOf(data.id))
            }
        }
        // first() throws if the list is empty.
        arguments?.getParcelableArrayList<Country>(EXTRA_AVAILABLE_COUNTRIES)?.let { data ->
            binding.apply {
                tvCityName.text = data.first().name
                btnCongratulationConfirm.text =
                    getString(R.string.atw_congratulation_go_to_map).uppercase()
                // Only the first five names are joined with ", ", so a list of 8 shows 5. HTML
                // parsing treats the \n as whitespace, not as a line break.
                tvDescription.text = HtmlCompat.fromHtml(
                    "You now have access to the following countries: \n" + data.take(5)
                        .joinToString {
                            it.name
                        }, HtmlCompat.FROM_HTML_MODE_LEGACY
                )
                isAvailableCountries = true
                btnCongratulationConfirm.setOnClickListener {
                    findNavController().navigateSafe(
                        R.id.action_atw_congratulation_to_atw_country_details,
                        Bundle().apply {
                            putInt(
                                "EXTRA_COUNTRY_ID",
                                data.first().challengeCountryId
                            )
                        })
                    // The dialog closes after the navigation request.
                    dismiss()
                }
            }
        }
    }

    private fun initLayout() {
        binding.apply {
            if (!isAvailableCountries) {
                btnCongratulationConfirm.setOnClickListener {
                    // The country case closes without navigating and skips the dismiss at the end.
                    if (isCountry == true) {
                        dismiss()
                        return@setOnClickListener
                    }
                    if (isLastCheckpoint == true) {
                        findNavController().navigateSafe(R.id.action_atw_congratulation_to_atw_passport)
                    } else if (isLastCheckpoint == false) {
                        findNavController().navigateSafe(
                            R.id.action_atw_congratulation_to_atw_country_details,
                            Bundle().apply {
                                putInt(
                                    "EXTRA_COUNTRY_ID",
                                    notification?.payload?.countryId ?: 0
                                )
                            })
                    }
                    dismiss()
                }
            }
            // The dismiss icon works in every case, including battle royale, where the confirm
            // button is hidden.
            dialogLayout.ivDismiss.setOnClickListener { dismiss() }
        }
    }

    private fun initObservers() {}

    /**
     * The tag is the class's canonical name, or an empty string for classes that have none.
     */
    override fun getDialogTag(): String = javaClass.canonicalName ?: ""
}
