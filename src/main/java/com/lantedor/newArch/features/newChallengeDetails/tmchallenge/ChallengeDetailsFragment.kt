/*
 * Runs a challenge-details screen: a toolbar and bottom navigation tied to a child
 * NavHostFragment, plus a gate that makes the user enter weight and height before taking part.
 * NewChallengeDetailsViewModel's challengeLiveData picks the bottom menu and sets tab visibility,
 * toolbar title and the appeal banner. BmiDetailsViewModel's bmiPhotoConfigWithMeta flow decides
 * which BMI dialog to show. That dialog's positive action starts UpdateBmiContract. A result then
 * sets updatedBmi and reloads the challenge, while no result finishes the host activity. Only one
 * dialog is held at a time in _weightDialog, whose setter dismisses the previous one.
 */
package com.lantedor.newArch.features.newChallengeDetails.tmchallenge

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController

import com.lantedor.R
import com.lantedor.databinding.FragmentTmChallengeDetailsBinding
import com.lantedor.newArch.data.managers.PreferencesManagerImpl
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.request.BmiPhotoSettings
import com.lantedor.newArch.features.activ.bmi.ActivBmiViewModel
import com.lantedor.newArch.features.activ.bmi.BmiDetailsViewModel
import com.lantedor.newArch.features.activ.bmi.UpdateBmiConfig
import com.lantedor.newArch.features.activ.bmi.UpdateBmiContract
import com.lantedor.newArch.features.activ.bmi.UpdateBmiUseCase
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newChallengeDetails.BaseChallengeDetailsFragment
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.newArch.models.userinfo.ChallengeActivityType
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.oldArch.common.model.BmiDetailsResponse
import com.lantedor.oldArch.common.model.BmiPhotoStatus
import com.lantedor.oldArch.common.utils.Logger
import com.lantedor.oldArch.common.utils.ViewUtilsKt

import java.time.LocalDate
import java.time.ZoneId

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class ChallengeDetailsFragment : BaseChallengeDetailsFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws through the !! below.
     */
    private var _binding: FragmentTmChallengeDetailsBinding? = null
    private val binding get() = _binding!!

    /**
     * Reassigning dismisses whatever dialog was stored before, so a new dialog replaces the old
     * one instead of stacking; assigning null just dismisses the current one.
     */
    private var _weightDialog: Dialog? = null
        set(value) {
            _weightDialog?.dismiss()
            field = value
        }

    /**
     * All three view models are scoped to the host activity, so their state outlives this
     * fragment's view and is shared with other fragments in the same activity.
     */
    private val viewModel: NewChallengeDetailsViewModel by activityViewModels()
    private val bmiDetailsViewModel: BmiDetailsViewModel by activityViewModels()
    private val activBmiViewModel: ActivBmiViewModel by activityViewModels()

    /**
     * Only the challenge view model is handed to the base class through this list; the two BMI
     * view models are not.
     */
    override val viewModels: List<BaseViewModel> get() = listOf(viewModel)

    /**
     * Set once the update contract returns a result, and checked by the flow collectors to stop
     * prompting again; it is a plain field, so a recreated fragment starts at false.
     */
    private var updatedBmi = false

    /**
     * Assigned in onAttach because AndroidX requires result launchers to be registered before the
     * fragment is created.
     */
    private lateinit var updateWeightHeightFirstTimeLauncher: ActivityResultLauncher<UpdateBmiConfig>

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // A non-null result means a record was saved, so the challenge is reloaded; a null result
        // ends the host activity, so the screen cannot be used without BMI data.
        updateWeightHeightFirstTimeLauncher = registerForActivityResult(UpdateBmiContract()) {
            if (it != null) {
                updatedBmi = true
                viewModel.loadChallenge()
            } else {
                activity?.finish()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        _binding = FragmentTmChallengeDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here to stop holding
        // destroyed views.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pads the app bar's top by the system-bar inset so the toolbar sits below the status bar;
        // getInsetsIgnoringVisibility keeps the padding steady while bars are hidden, and
        // returning the insets unconsumed passes them on to child views.
        ViewCompat.setOnApplyWindowInsetsListener(binding.appBar) { v, windowInsets ->
            val insets = windowInsets.getInsetsIgnoringVisibility(
                WindowInsetsCompat.Type.systemBars()
            )

            v.updatePadding(
                top = insets.top,
            )

            windowInsets
        }

        // Throws ClassCastException if the container view does not hold a NavHostFragment.
        val navHostFragment =
            childFragmentManager.findFragmentById(binding.container.id) as NavHostFragment
        val navController = navHostFragment.navController

        // Reads the challenge once, at view creation; if it has not loaded yet the value is null
        // and the default menu stays, since nothing swaps it later.
        val challengeActivityType = viewModel.challengeLiveData.value?.challenge?.activityType
        if (challengeActivityType == ChallengeActivityType.BMI_CHALLENGE) {
            // inflateMenu adds to the existing items, so the default menu is cleared first.
            binding.bottomNavigation.menu.clear()
            binding.bottomNavigation.inflateMenu(R.menu.menu_bottom_bmi_challenge)
        }

        binding.bottomNavigation.setupWithNavController(navController)
        // With an empty top-level set, every destination shows an Up arrow. At the start
        // destination there is nothing to pop, so the fallback finishes the activity and reports
        // it handled, or returns false when the fragment is detached.
        binding.toolbar.setupWithNavController(
            navController,
            AppBarConfiguration.Builder(setOf<Int>())
                .setOpenableLayout(null)
                .setFallbackOnNavigateUpListener {
                    activity?.let {
                        it.finish()
                        true
                    } ?: false
                }
                .build()
        )

        binding.layoutAppeal.btnAppeal.setOnClickListener {
            NavigationUtils.navigateToHistoricalData(requireContext())
        }

        // Runs on every destination change, and also right away for the current destination when
        // the listener is added.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            val label = destination.label
            val challengeDetailsResponse = viewModel.challengeLiveData.value
            val challenge = challengeDetailsResponse?.challenge

            // A destination without a label keeps whatever title was shown before.
            if (label.isNullOrEmpty().not()) {
                binding.toolbar.title = label
            }

            // BMI challenges offer a leaderboard tab and others a newsfeed tab; these IDs must
            // match the menu chosen at view creation for the tabs to stay visible.
            val showBottomNavDestinations = when (challenge?.activityType) {
                ChallengeActivityType.BMI_CHALLENGE -> setOf(
                    R.id.home_tab_fragment,
                    R.id.progress_tab_fragment,
                    R.id.leaderboard_tab_fragment
                )

                else -> setOf(
                    R.id.home_tab_fragment,
                    R.id.progress_tab_fragment,
                    R.id.newsfeed_tab_fragment
                )
            }

            // The bar is shown only on a tab destination and only once a challenge has loaded and
            // been joined; a null response hides it.
            binding.bottomNavigation.isVisible =
                showBottomNavDestinations.contains(destination.id) &&
                        challengeDetailsResponse != null && challengeDetailsResponse.hasJoined()

            // On the home tab the challenge name replaces the destination label and the share menu
            // is added; every other destination removes the menu.
            if (destination.id == R.id.home_tab_fragment) {
                binding.toolbar.title = challenge?.name
                binding.toolbar.inflateMenu(R.menu.menu_share)
            } else {
                binding.toolbar.menu.clear()
            }
        }

        // Every menu item triggers a share and the item ID is only logged; if the challenge has
        // not loaded, nulls are passed for ID, name and type.
        binding.toolbar.setOnMenuItemClickListener {
            val challengeDetailsResponse = viewModel.challengeLiveData.value
            val challenge = challengeDetailsResponse?.challenge

            Logger.d(TAG, "onMenuItemClick, id = ${it.itemId}")

            ViewUtilsKt.shareChallengeOnClick(
                context = requireContext(),
                challengeId = challenge?.id,
                challengeName = challenge?.name,
                type = challenge?.activityType,
            ).onClick(view)

            true
        }

        // Collection is cancelled below RESUMED and restarted on each resume, so a value can be
        // handled again after returning to the screen; assigning _weightDialog then dismisses the
        // earlier dialog.
        viewLifecycleOwner.lifecycleScope.launch {
            bmiDetailsViewModel.bmiPhotoConfigWithMeta
                .filterNotNull()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .collect { (isBmiPhoto, config, metadata) ->
                    if (updatedBmi) {
                        return@collect
                    }

                    // Converts to the device zone before taking the date, so an instant at 23:30
                    // UTC becomes the next calendar day on a UTC+2 device.
                    val firstRecordedDate = metadata.firstRecordedAt
                        ?.withZoneSameInstant(ZoneId.systemDefault())
                        ?.toLocalDate()

                    // This path always treats the entry as first-time.
                    val useCase = if (isBmiPhoto) {
                        UpdateBmiUseCase.BmiPhoto(
                            isFirstTime = true,
                            config = config,
                        )
                    } else {
                        UpdateBmiUseCase.Normal(
                            isFirstTime = true,
                        )
                    }

                    // With height 170.0, weight 70.0 and bmi null, the photos-in-review dialog
                    // opens the BMI record screen. With height 170.0 and a bmi value, or with no
                    // weight, nothing is shown. A height that is null or 0.0 shows the
                    // BMI-required dialog.
                    if (metadata.height != null && metadata.height != 0.0) {
                        if (metadata.weight != null && metadata.bmi == null) {
                            _weightDialog = ViewUtilsKt.showPhotosInReviewDialog(
                                requireContext(),
                                onPositiveClick = {
                                    NavigationUtils.navigateToBmiRecord(
                                        context = requireContext(),
                                        recordDate = firstRecordedDate,
                                        firstRecordedAt = firstRecordedDate,
                                        useCase = useCase,
                                    )
                                }
                            )
                        }
                    } else {
                        // Declining leaves the activity; accepting opens entry for today's date
                        // through the launcher.
                        _weightDialog = ViewUtilsKt.showBmiRequiredDialog(
                            context = requireContext(),
                            onNegative = {
                                activity?.finish()
                            },
                            onPositive = {
                                updateWeightHeightFirstTimeLauncher.launch(
                                    UpdateBmiConfig(
                                        date = LocalDate.now(),
                                        firstRecordedAt = firstRecordedDate,
                                        usecase = useCase,
                                        openAsEditable = false
                                    )
                                )
                            }
                        )
                    }
                }
        }

        // Fires on every challenge update, including the reload after a BMI result. It sets bar
        // visibility from join state alone, and the destination listener narrows it on the next
        // navigation.
        viewModel.challengeLiveData.observe(viewLifecycleOwner) { challengeDetailsResponse ->
            binding.bottomNavigation.isVisible =
                challengeDetailsResponse.hasJoined()

            // A new preferences manager is built on each update; with() makes isPendingStepAppeal
            // readable inside the block.
            with(
                PreferencesManagerImpl(requireContext())
            ) {
                // The banner shows only when isAppealFlagged is exactly true (null counts as
                // false), the challenge has not ended and a step appeal is pending; a null
                // challenge hides it.
                binding.layoutAppeal.cLAntiCheat.isVisible =
                    challengeDetailsResponse.challenge?.let { challenge ->
                        challenge.isAppealFlagged == true
                                && !challenge.hasEnded()
                                && isPendingStepAppeal
                    } ?: false
            }
        }
    }

    /**
     * Collects while at least STARTED. When bmi is null or not positive, it starts a separate
     * child coroutine to inspect past submissions, and each such emission starts another one.
     */
    private fun getBmiPhotoConfigWithMeta(
    ) {
        viewLifecycleOwner.lifecycleScope.launch {
            bmiDetailsViewModel.bmiPhotoConfigWithMeta
                .filterNotNull()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect { (isBmiPhoto, config, metadata) ->
                    val firstRecordedDate = metadata.firstRecordedAt
                        ?.withZoneSameInstant(ZoneId.systemDefault())
                        ?.toLocalDate()

                    // For example bmi null or -1.0 goes on to the submission check, while 22.5
                    // leads to nothing.
                    if (metadata.bmi == null) {
                        launch {
                            checkPreviousBmiSubmissions(
                                isBmiPhoto = isBmiPhoto,
                                config = config,
                                firstRecordedAt = firstRecordedDate,
                            )
                        }
                    } else if (metadata.bmi <= 0.0) {
                        launch {
                            checkPreviousBmiSubmissions(
                                isBmiPhoto = isBmiPhoto,
                                config = config,
                                firstRecordedAt = firstRecordedDate,
                            )
                        }
                    }
                }
        }
    }

    /**
     * Shows the BMI-required dialog for every emission without looking at metadata or updatedBmi.
     */
    private fun getBmiPhotoConfigWithMetaForBmiRequiredDialog(
        isFirstTime: Boolean = false
    ) {
        viewLifecycleOwner.lifecycleScope.launch {
            bmiDetailsViewModel.bmiPhotoConfigWithMeta
                .filterNotNull()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect { (isBmiPhoto, config, metadata) ->
                    val firstRecordedDate = metadata.firstRecordedAt
                        ?.withZoneSameInstant(ZoneId.systemDefault())
                        ?.toLocalDate()

                    val useCase = if (isBmiPhoto) {
                        UpdateBmiUseCase.BmiPhoto(
                            isFirstTime = isFirstTime,
                            config = config,
                        )
                    } else {
                        UpdateBmiUseCase.Normal(
                            isFirstTime = isFirstTime,
                        )
                    }

                    _weightDialog = ViewUtilsKt.showBmiRequiredDialog(
                        context = requireContext(),
                        onNegative = {
                            activity?.finish()
                        },
                        onPositive = {
                            updateWeightHeightFirstTimeLauncher.launch(
                                UpdateBmiConfig(
                                    date = LocalDate.now(),
                                    firstRecordedAt = firstRecordedDate,
                                    usecase = useCase,
                                    openAsEditable = false
                                )
                            )
                        }
                    )
                }
        }
    }

    /**
     * Builds the use case from landingPageFlow instead of photo metadata. It has no lifecycle
     * gating, so it collects until the view's scope is cancelled, and it passes no first-recorded
     * date.
     */
    private fun justGetLandingPageForBmiRequiredDialog(
        isFirstTime: Boolean = false
    ) {
        viewLifecycleOwner.lifecycleScope.launch {
            bmiDetailsViewModel.landingPageFlow
                .filterNotNull()
                .collect { landingPage ->
                    if (updatedBmi) {
                        return@collect
                    }

                    val useCase = if (landingPage.bmiPhotoEnabled) {
                        UpdateBmiUseCase.BmiPhoto(
                            isFirstTime = isFirstTime,
                            config = landingPage.bmiPhotoSettings,
                        )
                    } else {
                        UpdateBmiUseCase.Normal(
                            isFirstTime = isFirstTime,
                        )
                    }

                    _weightDialog = ViewUtilsKt.showBmiRequiredDialog(
                        context = requireContext(),
                        onNegative = {
                            activity?.finish()
                        },
                        onPositive = {
                            updateWeightHeightFirstTimeLauncher.launch(
                                UpdateBmiConfig(
                                    date = LocalDate.now(),
                                    firstRecordedAt = null,
                                    usecase = useCase,
                                    openAsEditable = false
                                )
                            )
                        }
                    )
                }
        }
    }

    // Shows the BMI-required dialog when no record is in review or rejected,
    // or the rejection dialog for the earliest rejected record
    private suspend fun checkPreviousBmiSubmissions(
        isBmiPhoto: Boolean,
        config: BmiPhotoSettings,
        firstRecordedAt: LocalDate?
    ) {
        // This collection does not end on its own and runs until the calling coroutine is
        // cancelled; emissions with no contentIfNotHandled are ignored.
        activBmiViewModel.pastSevenDaysOfRecords.collect { data ->
            val contentIfNotHandled = data.contentIfNotHandled ?: return@collect

            if (contentIfNotHandled.any { it is Resource.Loading }) {
                // skip while any record is still loading
                return@collect
            }

            // Errors and other non-success resources are dropped; sortedBy puts records with a
            // null localDate first.
            val records = contentIfNotHandled.filterIsInstance<Resource.Success<BmiDetailsResponse>>()
                .sortedBy { it.data?.localDate } // Ascending order by local date

            // Picks the earliest record whose photo is in review or rejected. With day 1 verified,
            // day 3 rejected and day 5 in review, day 3 is chosen and the rejection dialog
            // appears.
            val lastRejectStatusResponse = records
                .firstOrNull {
                    val bmiPhotoStatus = it.data?.bmi_photos?.status
                    bmiPhotoStatus == BmiPhotoStatus.IN_REVIEW || bmiPhotoStatus == BmiPhotoStatus.REJECTED
                }
            val bmiPhotoStatus = lastRejectStatusResponse?.data?.bmi_photos?.status
            // First-time only when no such record exists.
            val isFirstTime = bmiPhotoStatus == null

            val useCase = if (isBmiPhoto) {
                UpdateBmiUseCase.BmiPhoto(
                    isFirstTime = isFirstTime,
                    config = config,
                )
            } else {
                UpdateBmiUseCase.Normal(
                    isFirstTime = isFirstTime,
                )
            }

            when (bmiPhotoStatus) {
                null -> {
                    _weightDialog = ViewUtilsKt.showBmiRequiredDialog(
                        context = requireContext(),
                        onNegative = {
                            activity?.finish()
                        },
                        onPositive = {
                            updateWeightHeightFirstTimeLauncher.launch(
                                UpdateBmiConfig(
                                    date = LocalDate.now(),
                                    firstRecordedAt = firstRecordedAt,
                                    usecase = useCase,
                                    openAsEditable = false
                                )
                            )
                        }
                    )
                }

                // VERIFIED never reaches here because the filter admits only IN_REVIEW and
                // REJECTED; an in-review record shows no dialog.
                BmiPhotoStatus.IN_REVIEW,
                BmiPhotoStatus.VERIFIED,
                    -> Unit

                // The status was read through this same chain, so the data and photo objects are
                // non-null in this branch; the retry reopens entry on the rejected record's own
                // date.
                BmiPhotoStatus.REJECTED -> {
                    _weightDialog = ViewUtilsKt.showPhotosRejectedDialog(
                        context = requireContext(),
                        rejectReason = lastRejectStatusResponse!!.data!!.bmi_photos!!.reject_reason,
                        onPositiveClick = {
                            updateWeightHeightFirstTimeLauncher.launch(
                                UpdateBmiConfig(
                                    date = lastRejectStatusResponse.data!!.localDate,
                                    firstRecordedAt = firstRecordedAt,
                                    usecase = useCase,
                                    openAsEditable = false
                                )
                            )
                        }
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Tag passed to Logger for this fragment's log lines.
         */
        private const val TAG = "TmChallengeDetailsFragment"
    }
}
