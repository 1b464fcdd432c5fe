/*
 * Shows a landing screen with a zoomable world map, a score, one challenge button and one pin for
 * the player's current continent, and routes the user to other screens. On view creation it
 * registers the shared view model as a lifecycle observer, reads one-time launch inputs (a
 * notification extra, a start flag, an invitation code from arguments or a deep link), wires click
 * listeners, then subscribes to view model streams. onResume asks for team details and unread
 * notifications, and the observers turn those results into navigation or pin updates. The last
 * journey result is cached in journeyDetails so later country-details and notification callbacks
 * can read the player's picture, name and country.
 */
package com.lantedor.newArch.features.atw.ui

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.alexvasilkov.gestures.Settings
import com.lantedor.R
import com.lantedor.databinding.FragmentAtwLandingBinding
import com.lantedor.newArch.features.atw.models.Footstep
import com.lantedor.newArch.features.atw.models.MyJourneyResponse
import com.lantedor.newArch.features.atw.viewModels.AtwContainerViewModel
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.utils.TextUtils
import com.lantedor.newArch.utils.navigateSafe
import com.lantedor.newArch.utils.nonNullObserve
import com.lantedor.newArch.utils.observeEventIfNotHandled
import com.bumptech.glide.Glide

class AtwLandingFragment :
    BaseNavFragmentWithDagger(R.layout.fragment_atw_landing) {

    /**
     * Scoped to the host activity, so every fragment of that activity that uses activityViewModels
     * shares this instance and its events.
     */
    private val viewModel: AtwContainerViewModel by activityViewModels()
    /**
     * Set in onCreateView and cleared in onDestroyView; every binding!! below assumes it runs
     * while the view exists.
     */
    private var binding: FragmentAtwLandingBinding? = null
    /**
     * Stays null until myJourneySuccess delivers, so showOngoingChallenge and the notification
     * observer must cope with a missing journey.
     */
    private var journeyDetails: MyJourneyResponse? = null

    override val viewModels: List<BaseViewModel>
        get() = listOf(viewModel)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentAtwLandingBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only on first creation, so the data reloads when the user
        // comes back from a child screen.
        viewModel.getMyTeamDetails()
        viewModel.getUnreadNotifications()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        lifecycle.addObserver(viewModel)
        // readExtras runs before initObservers and registers its own invitation observers only
        // when a code is present.
        readExtras()
        initLayout()
        initObservers()
    }

    private fun readExtras() {
        // Opens the screen that matches the notification the activity was started from
        (activity?.intent?.getSerializableExtra("EXTRA_NOTIFICATION") as? Footstep)?.let {
            // A type that matches no branch opens nothing, but the extra is still removed below.
            when (it.payload?.type) {
                "team_removed", "atw__team_removed" ->
                    navController?.navigateSafe(R.id.action_atw_landing_to_atw_team_details)
                "team_sos_requester", "atw__team_sos_requester" ->
                    navController?.navigateSafe(R.id.action_atw_landing_to_atw_journey)
                "team_member_left", "atw__team_member_left", "team_member_joined", "atw__team_member_joined" ->
                    navController?.navigateSafe(R.id.action_atw_landing_to_atw_team_details)
                "checkpoint_completed", "atw__checkpoint_completed",
                "team_new_country", "atw__team_new_country" ->
                    if ((it.payload?.countryId ?: -1) != -1) {
                        bundleOf(
                            "EXTRA_COUNTRY_ID" to it.payload!!.countryId!!,
                        ).let {
                            navController?.navigateSafe(R.id.action_atw_landing_to_atw_country_details, it)
                        }
                    } else {
                        // Inside apply, it still refers to the footstep, so the whole notification
                        // object is passed on.
                        Bundle().apply {
                            putSerializable("EXTRA_NOTIFICATION", it)
                            putBoolean("EXTRA_LAST_CHECKPOINT", true)
                        }.let {
                            navController?.navigateSafe(R.id.action_atw_landing_to_atw_congratulation, it)
                        }
                    }
                "team_sos_request", "atw__team_sos_request" -> {
                    Bundle().apply {
                        putSerializable("EXTRA_SOS_OBJECT", it)
                    }.let {
                        navController?.navigateSafe(R.id.action_atw_footstep_to_atw_sos_request_accept, it)
                    }
                }
                "team_sos_accepted", "atw__team_sos_accepted" -> Unit
                "country_completed", "atw__country_completed" ->
                    Bundle().apply {
                        putSerializable("EXTRA_NOTIFICATION", it)
                        putSerializable("EXTRA_IS_COUNTRY", true)
                    }.let {
                        navController?.navigateSafe(R.id.action_atw_landing_to_atw_congratulation, it)
                    }

                "atw__battle_royale_ruler_achievement" ->
                    Bundle().apply {
                        putSerializable("EXTRA_NOTIFICATION", it)
                    }.let {
                        navController?.navigateSafe(R.id.action_atw_landing_to_atw_congratulation, it)
                    }
            }
            // Removing the extra consumes the notification, so a recreated view does not navigate
            // to the same screen again.
            activity?.intent?.removeExtra("EXTRA_NOTIFICATION")
        }

        // The flag is removed after navigating, so it triggers the join screen once per set of
        // arguments even if the view is recreated.
        if (arguments?.getBoolean(EXTRA_START_CHALLENGE, false) == true) {
            navController?.navigateSafe(R.id.action_atw_landing_to_atw_join)
            arguments?.remove(EXTRA_START_CHALLENGE)
        }

        // An explicit argument wins; otherwise the deep link path must be
        // around-the-world/invitation/<code>. Example: segments [around-the-world, invitation,
        // ABC] give ABC, while a path with only two segments gives null.
        var invitationCode = arguments?.getString(EXTRA_INVITATION_CODE)
        if (invitationCode == null) {
            invitationCode = activity?.intent?.data?.let { uri ->
                uri.pathSegments.takeIf {
                    it.getOrNull(0) == "around-the-world" && it.getOrNull(1) == "invitation"
                }?.let { segments ->
                    segments.getOrNull(2)
                }
            }
        }
        // A null or empty code skips the whole invitation flow.
        if (!invitationCode.isNullOrEmpty()) {
            if (arguments?.containsKey(EXTRA_INVITATION_CODE) == true) {
                arguments?.remove(EXTRA_INVITATION_CODE)
            }
            // Only deep links whose text contains around-the-world are cleared, so the same link
            // is not handled again when the view is recreated.
            activity?.intent?.data?.let {
                if (it.toString().contains("around-the-world")) {
                    activity?.intent?.data = null
                }
            }

            // Both observers are attached before checkInvitation is called, and each consumes its
            // event once.
            viewModel.checkCodeSuccess.observeEventIfNotHandled(viewLifecycleOwner) {
                findNavController().navigateSafe(
                    R.id.atw_accept_invitation,
                    bundleOf(
                        "EXTRA_TEAM_ID" to it.invitableId,
                    ),
                )
            }

            // Uses the server message when it is non-empty, else a fallback naming the code.
            // Example: code XYZ with an empty message gives "The provided code 'XYZ' is not
            // valid."
            viewModel.checkCodeFailure.observeEventIfNotHandled(viewLifecycleOwner) {
                findNavController().navigateSafe(
                    R.id.atw_error,
                    bundleOf(
                        "EXTRA_ERROR_MESSAGE" to
                            (it?.errorMessageString?.takeIf { message -> message.isNotEmpty() }
                                ?: "The provided code '$invitationCode' is not valid."),
                    ),
                )
            }

            viewModel.checkInvitation(invitationCode)
        }
    }

    private fun initObservers() {
        viewModel.atwChallengeSuccess.nonNullObserve(viewLifecycleOwner) {
        }

        // peekContent reads without consuming, so the button state is reapplied every time the
        // value is delivered, including after view recreation.
        viewModel.hasJoinedChallengeLiveData.nonNullObserve(viewLifecycleOwner) { event ->
            event?.peekContent()?.let {
                if (it) {
                    handleIfJoined()
                } else {
                    handleIfNotJoined()
                }
            }
        }

        // contentIfNotHandled consumes the event, so the score and cache update once per response.
        viewModel.myJourneySuccess.nonNullObserve(viewLifecycleOwner) {
            it.contentIfNotHandled?.let {
                binding!!.tvScore.text = getString(R.string.my_score, it.points)
                journeyDetails = it
                // The current country takes precedence over the battle royale country. Example:
                // country null and battleRoyale.countryId 12 load country 12; with neither, all
                // pins are hidden.
                if (it.country?.id != null || it.battleRoyale?.countryId != null) {
                    viewModel.loadCountryDetails(
                        it.country?.id
                            ?: it.battleRoyale?.countryId!!,
                    )
                } else {
                    showOngoingChallenge(null)
                }
            }
        }

        viewModel.navigateToCreateTeam.nonNullObserve(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let {
                navController?.navigateSafe(R.id.action_atw_landing_to_atw_generate_team_name)
            }
        }

        // Returning before contentIfNotHandled leaves the event unconsumed while the full menu is
        // showing.
        viewModel.navigateToMyTeam.nonNullObserve(viewLifecycleOwner) { event ->
            if (navController?.currentDestination?.id == R.id.atw_full_menu) {
                return@nonNullObserve
            }
            event.contentIfNotHandled?.let {
                navController?.navigateSafe(R.id.action_atw_landing_to_atw_team_details)
            }
        }

        viewModel.navigateToAtwError.nonNullObserve(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let {
                navController?.navigateSafe(R.id.atw_error)
            }
        }

        // The loaded country's continent decides which pin is shown.
        viewModel.countryDetailsSuccess.observeEventIfNotHandled(viewLifecycleOwner) {
            showOngoingChallenge(it.continent)
        }

        // Only the newest-listed unread notification is considered; the rest are ignored here.
        viewModel.unreadNotificationsSuccess.observeEventIfNotHandled(viewLifecycleOwner) {
            it.unreadNotifications.firstOrNull()?.let {
                when (it.payload?.type) {
                    "checkpoint_completed", "atw__checkpoint_completed" -> {
                        Bundle().apply {
                            putSerializable("EXTRA_NOTIFICATION", it)
                            // True when the cached journey has no current country, which also
                            // holds when no journey has loaded yet.
                            putSerializable("EXTRA_LAST_CHECKPOINT", journeyDetails?.country == null)
                        }.let { bundle ->
                            navController?.navigateSafe(R.id.action_atw_landing_to_atw_congratulation, bundle)
                        }
                    }
                    "country_completed", "atw__country_completed" -> {
                        Bundle().apply {
                            putSerializable("EXTRA_NOTIFICATION", it)
                            putSerializable("EXTRA_IS_COUNTRY", true)
                        }.let {
                            navController?.navigateSafe(R.id.action_atw_landing_to_atw_congratulation, it)
                        }
                    }
                    "atw__battle_royale_ruler_achievement" -> {
                        Bundle().apply {
                            putSerializable("EXTRA_NOTIFICATION", it)
                        }.let {
                            navController?.navigateSafe(R.id.action_atw_landing_to_atw_congratulation, it)
                        }
                    }
                }
            }
        }
    }

    /**
     * Picks the pin views for the continent key; a null or unknown key yields no views, so no
     * picture or initial is set and all six pins are hidden.
     */
    private fun showOngoingChallenge(continent: String?) {
        val (initialTextView, avatarImageView) = when (continent) {
            "north_america" -> binding!!.pinNorthAmerica.tvInitial to binding!!.pinNorthAmerica.ivProfilePicture
            "europe" -> binding!!.pinEurope.tvInitial to binding!!.pinEurope.ivProfilePicture
            "south_america" -> binding!!.pinSouthAmerica.tvInitial to binding!!.pinSouthAmerica.ivProfilePicture
            "asia" -> binding!!.pinAsia.tvInitial to binding!!.pinAsia.ivProfilePicture
            "australia" -> binding!!.pinAustralia.tvInitial to binding!!.pinAustralia.ivProfilePicture
            "africa" -> binding!!.pinAfrica.tvInitial to binding!!.pinAfrica.ivProfilePicture
            else -> null to null
        }
        // With a picture URL, Glide loads it into the pin and the initial is hidden; otherwise the
        // initial is built from the player name.
        if (journeyDetails?.profilePictureUrl != null) {
            avatarImageView?.let {
                Glide.with(requireActivity())
                    .load(journeyDetails?.profilePictureUrl)
                    .into(it)
            }
            initialTextView?.visibility = View.GONE
        } else {
            initialTextView?.text = TextUtils.getInitial(journeyDetails?.playerName)
        }
        // At most one pin is visible, the one whose key equals the continent.
        binding!!.pinAsia.root.visibility = if (continent == "asia") View.VISIBLE else View.GONE
        binding!!.pinAustralia.root.visibility = if (continent == "australia") View.VISIBLE else View.GONE
        binding!!.pinEurope.root.visibility = if (continent == "europe") View.VISIBLE else View.GONE
        binding!!.pinAfrica.root.visibility = if (continent == "africa") View.VISIBLE else View.GONE
        binding!!.pinNorthAmerica.root.visibility = if (continent == "north_america") View.VISIBLE else View.GONE
        binding!!.pinSouthAmerica.root.visibility = if (continent == "south_america") View.VISIBLE else View.GONE
    }

    /**
     * Turns the button into a step-sync action that schedules background work with both arguments
     * null.
     */
    private fun handleIfJoined() {
        binding!!.btnToggleChallenge.setOnClickListener {
            application.runOneTimeWorkManagerToSyncSteps(null, null)
            // The toast appears as soon as the work is requested, without waiting for its result.
            Toast.makeText(
                requireContext(),
                getString(R.string.steps_synced_successfully),
                Toast.LENGTH_LONG,
            ).show()
        }
        binding!!.btnToggleChallenge.text = getString(R.string.sync_steps)
    }

    /**
     * Turns the button into an entry point to the join screen.
     */
    private fun handleIfNotJoined() {
        binding!!.btnToggleChallenge.setOnClickListener {
            navController?.navigateSafe(R.id.action_atw_landing_to_atw_join)
        }
        binding!!.btnToggleChallenge.text = getString(R.string.start)
    }

    private fun initLayout() {
        // Shows a score of 0 until the journey response replaces it.
        binding!!.tvScore.text = getString(R.string.my_score, 0)

        binding!!.ivBack.setOnClickListener {
            // finish() returns Unit, so navigateUp runs only when the fragment has no activity.
            activity?.finish() ?: navController?.navigateUp()
        }

        binding!!.tvViewMore.setOnClickListener {
            navController?.navigateSafe(R.id.action_atw_landing_to_atw_full_menu)
        }

        binding!!.ivMyJourney.setOnClickListener {
            navController?.navigateSafe(R.id.action_atw_landing_to_atw_journey)
        }

        binding!!.ivMyTeam.setOnClickListener { navigateToMyTeam() }

        binding!!.ivBattleRoyale.setOnClickListener {
            navController?.navigateSafe(R.id.action_atw_landing_to_atw_battle_royale_country_list)
        }

        initializeWorldMap()
    }

    /**
     * Only notifies the view model; nothing navigates from here directly.
     */
    private fun navigateToMyTeam() {
        viewModel.onMyTeamClicked()
    }

    private fun initializeWorldMap() {
        // Zoom stays between 2 and 10, and an overzoom factor of 1 adds no extra zoom beyond those
        // limits.
        binding!!.glWorldMap.controller.settings.apply {
            setMaxZoom(10f)
            setMinZoom(2f)

            setPanEnabled(true)
            setZoomEnabled(true)
            setDoubleTapZoom(-1f) // Falls back to the maximum zoom level
            // Double tap is turned off, so the double-tap zoom value above never takes effect.
            setDoubleTapEnabled(false)

            // Rotation stays fixed, and the map is fitted inside the view and centered.
            setRestrictRotation(true)
            setOverzoomFactor(1f)

            setFillViewport(false)
            setFitMethod(Settings.Fit.INSIDE)
            setGravity(Gravity.CENTER)
        }

        // These keys match the continent keys used by showOngoingChallenge.
        binding!!.vNorthAmerica.setOnClickListener {
            navigateToContinent("north_america")
        }
        binding!!.vSouthAmerica.setOnClickListener {
            navigateToContinent("south_america")
        }
        binding!!.vAfrica.setOnClickListener {
            navigateToContinent("africa")
        }
        binding!!.vEurope.setOnClickListener {
            navigateToContinent("europe")
        }
        binding!!.vAsia.setOnClickListener {
            navigateToContinent("asia")
        }
        binding!!.vAustralia.setOnClickListener {
            navigateToContinent("australia")
        }
    }

    /**
     * The continent key is passed as EXTRA_CONTINENT_NAME to the continent screen.
     */
    private fun navigateToContinent(continentName: String) {
        navController?.navigateSafe(
            R.id.action_atw_landing_to_atw_continent,
            bundleOf(
                "EXTRA_CONTINENT_NAME" to continentName,
            ),
        )
    }

    companion object {
        /**
         * Argument keys read and then removed in readExtras.
         */
        const val EXTRA_START_CHALLENGE = "EXTRA_START_CHALLENGE"
        const val EXTRA_INVITATION_CODE = "EXTRA_INVITATION_CODE"
    }
}
