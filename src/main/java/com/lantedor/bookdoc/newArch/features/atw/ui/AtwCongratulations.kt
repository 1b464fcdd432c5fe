/*
 * Shows a congratulation dialog built entirely from fragment arguments: a serialized Footstep
 * notification drawn in one of three layouts (battle royale ruler, country, or checkpoint), and a
 * list of newly available countries. onViewCreated calls readArguments before initLayout, because
 * readArguments fills the views and sets isCountry, isLastCheckpoint, notification and
 * isAvailableCountries, and initLayout reads those flags to decide what the confirm button does. A
 * shown notification is marked read through AtwContainerViewModel by its id. The binding exists
 * only between onCreateView and onDestroyView.
 */
package com.lantedor.bookdoc.newArch.features.atw.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController

import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentAtwCongratulationsBinding
import com.lantedor.bookdoc.newArch.features.atw.models.Country
import com.lantedor.bookdoc.newArch.features.atw.models.Footstep
import com.lantedor.bookdoc.newArch.features.atw.viewModels.AtwContainerViewModel
import com.lantedor.bookdoc.newArch.features.base.BaseDialogFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.utils.getSharedViewModel
import com.lantedor.bookdoc.newArch.utils.navigateSafe
import com.bumptech.glide.Glide

import java.util.Locale

@SuppressLint("SetTextI18n")
class AtwCongratulations :
    BaseDialogFragmentWithDagger(R.layout.fragment_atw_congratulations) {

    override fun getViewModels(): List<BaseViewModel> = listOf(atwContainerViewModel)
    private val atwContainerViewModel: AtwContainerViewModel by lazy {
        getSharedViewModel(this, AtwContainerViewModel::class.java)
    }

    private var _binding: FragmentAtwCongratulationsBinding? = null
    /**
     * checkNotNull throws IllegalStateException if the binding is read before onCreateView or
     * after onDestroyView.
     */
    private val binding get() = checkNotNull(_binding)

    /**
     * Set only when the countries argument is present, so initLayout does not replace the confirm
     * listener that readArguments installed for that case.
     */
    private var isAvailableCountries = false

    /**
     * Nullable because arguments?.getBoolean yields null when the fragment has no arguments
     * bundle; with null, the confirm button in initLayout navigates nowhere and only dismisses.
     */
    private var isLastCheckpoint: Boolean? = false
    private var isCountry: Boolean? = false
    private var notification: Footstep? = null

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

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Makes the dialog window background transparent, so only the inflated layout is drawn.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        super.onViewCreated(view, savedInstanceState)
        readArguments()
        initLayout()
        initObservers()
    }

    private fun readArguments() {
        isCountry = arguments?.getBoolean(EXTRA_IS_COUNTRY, false)
        // getBoolean without a default returns false when the key is missing from an existing
        // bundle. The checkpoint branch below overwrites this value.
        isLastCheckpoint = arguments?.getBoolean(EXTRA_LAST_CHECKPOINT)
        arguments?.getSerializable(EXTRA_NOTIFICATION)?.let { notification ->
            val footstep = notification as Footstep
            binding.apply {

                // The payload type is checked before the isCountry flag, so a ruler achievement
                // always uses this layout. It hides the stamp and the confirm button, leaving only
                // the dismiss icon to close the dialog.
                if (footstep.payload?.type == "atw__battle_royale_ruler_achievement") {
                    ivMascotRunning.setImageResource(R.drawable.ic_atw_battle_royale_green_diamond)
                    tvAreYouSure.text = getString(R.string.battle_royale)
                    tvAreYouSure.setTextColor(resources.getColor(com.lantedor.nestle.R.color.blueColor))
                    tvCityName.text = footstep.payload?.country
                    tvCityName.setTextColor(resources.getColor(com.lantedor.nestle.R.color.blueColor))
                    tvDescription.text = "Congratulations! Battle Royale ended and you were the ruler of"
                    tvYourAchievement.visibility = View.VISIBLE
                    ivRewardStamp.visibility = View.GONE
                    btnCongratulationConfirm.visibility = View.GONE

                } else if (isCountry == true) {
                    tvCityName.text = footstep.payload?.country

                    Glide
                        .with(requireActivity())
                        .load(footstep.payload?.countryFlag)
                        .into(ivRewardStamp)

                    // In the country case initLayout makes this button only dismiss the dialog,
                    // whatever its label says.
                    btnCongratulationConfirm.text =
                        getString(R.string.atw_congratulation_go_to_map).uppercase(Locale.getDefault())

                    tvSubDescription.text =
                        getString(R.string.atw_congratulations_country_sub_description)
                    tvDescription.text = getString(R.string.atw_congratulations_country_description)
                    binding.tvJoinBattleRoyale.isVisible = true
                    tvJoinBattleRoyale.setOnClickListener {

                        // Sends the payload countryId to the battle royale screen, or -1 when it
                        // is null.
                        findNavController().navigateSafe(
                            R.id.action_atw_congratulation_to_atw_battle_royale,
                            Bundle().apply {
                                putInt(
                                    "EXTRA_COUNTRY_ID",
                                    footstep.payload?.countryId ?: -1
                                )
                            }
                        )
                    }

                } else {
                    // Recomputed from the payload, which overrides the argument: countryId null or
                    // -1 gives true, with a "view passport" label and passport navigation.
                    // countryId 7 gives false, and confirm opens country details for 7.
                    isLastCheckpoint = footstep.payload?.countryId == null ||
                                footstep.payload?.countryId == -1
                    if (isLastCheckpoint == true) {
                        btnCongratulationConfirm.text =
                            getString(R.string.atw_congratulations_view_passport).uppercase(
                                Locale.ROOT
                            )
                    } else {
                        btnCongratulationConfirm.text =
                            getString(R.string.atw_congratulations_select_checkpoint).uppercase(
                                Locale.ROOT
                            )
                    }

                    tvCityName.text = footstep.payload?.checkpoint

                    Glide
                        .with(requireActivity())
                        .load(footstep.payload?.checkpointStamp)
                        .into(ivRewardStamp)

                    tvSubDescription.text =
                        getString(R.string.atw_congratulations_checkpoint_sub_description)
                    tvDescription.text =
                        getString(R.string.atw_congratulations_checkpoint_description)
                }

                // goal is preferred; steps is shown only when goal is null.
                tvSteps.text =
                    "${footstep.payload?.goal ?: footstep.payload?.steps} STEPS"

                tvPoints.text =
                    "${footstep.payload?.points} POINTS"

                // Kept for initLayout, which reads its countryId when the confirm button opens
                // country details.
                this@AtwCongratulations.notification = footstep
                // Marks this notification as read as soon as it is displayed.
                atwContainerViewModel.readNotification(listOf(footstep.id))
            }
        }

        // Runs independently of the notification block; if both arguments are present, the country
        // name, button text and description set here replace the earlier ones. An empty list makes
        // first() throw NoSuchElementException.
        arguments?.getParcelableArrayList<Country>(EXTRA_AVAILABLE_COUNTRIES)?.let { countries ->
            binding.tvCityName.text = countries.first().name
            binding.btnCongratulationConfirm.text =
                getString(R.string.atw_congratulation_go_to_map).uppercase(Locale.getDefault())
            // Only the first five country names are listed, joined with the default ", "
            // separator, e.g. six countries A..F show "A, B, C, D, E".
            binding.tvDescription.text = HtmlCompat.fromHtml(
                "You now have access to the following countries: \n" +
                        countries.take(5).joinToString { it.name },
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
            isAvailableCountries = true
            binding.btnCongratulationConfirm.setOnClickListener {

                // Opens details for the first country's challengeCountryId, then closes this
                // dialog.
                findNavController().navigateSafe(
                    R.id.action_atw_congratulation_to_atw_country_details,
                    Bundle().apply {
                        putInt(
                            "EXTRA_COUNTRY_ID",
                            countries.first().challengeCountryId
                        )
                    }
                )

                dismiss()
            }
        }
    }

    private fun initLayout() {
        // Skipped in the countries case so the listener set in readArguments stays in place.
        if (!isAvailableCountries) {
            binding.btnCongratulationConfirm.setOnClickListener {
                // A country notification only closes the dialog.
                if (isCountry == true) {
                    dismiss()
                    return@setOnClickListener
                }
                if (isLastCheckpoint == true) {
                    findNavController().navigateSafe(
                        R.id.action_atw_congratulation_to_atw_passport
                    )
                } else if (isLastCheckpoint == false) {
                    findNavController().navigateSafe(
                        R.id.action_atw_congratulation_to_atw_country_details, Bundle().apply {
                            putInt(
                                "EXTRA_COUNTRY_ID",
                                notification?.payload?.countryId.let { it ?: 0 },
                            )
                        }
                    )
                }
                // Reached for both navigation branches and when isLastCheckpoint is null, so the
                // dialog always closes after confirm.
                dismiss()
            }
        }

        // The dismiss icon closes the dialog in every layout, including the battle royale one,
        // which has no confirm button.
        binding.dialogLayout.ivDismiss.setOnClickListener { dismiss() }
    }

    private fun initObservers() {
    }

    /**
     * Argument keys under which callers put values into this dialog's Bundle.
     */
    companion object {
        const val EXTRA_IS_COUNTRY = "EXTRA_IS_COUNTRY"
        const val EXTRA_NOTIFICATION = "EXTRA_NOTIFICATION"
        const val EXTRA_LAST_CHECKPOINT = "EXTRA_LAST_CHECKPOINT"

        const val EXTRA_AVAILABLE_COUNTRIES = "EXTRA_AVAILABLE_COUNTRIES"
    }
}
