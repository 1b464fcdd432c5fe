/*
 * Serves as the landing screen for the challenge: a zoomable world map with the player's pin, a
 * score, and one button that starts the challenge or syncs steps. In onViewCreated, the shared
 * view model is added as a lifecycle observer, incoming extras are routed to other screens, and
 * then listeners and LiveData observers are set up. Each onResume asks the view model for team
 * details and unread notifications. A journey response sets the score and may start a
 * country-details load whose continent picks the visible pin. The last journey response is stored
 * in journeyDetails and reused for the pin picture and for checkpoint notifications.
 */
package com.lantedor.bookdoc.newArch.features.atw.ui

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import com.alexvasilkov.gestures.Settings
import com.lantedor.bookdoc.BookDocApp
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentAtwLandingBinding
import com.lantedor.bookdoc.newArch.features.atw.models.Footstep
import com.lantedor.bookdoc.newArch.features.atw.models.MyJourneyResponse
import com.lantedor.bookdoc.newArch.features.atw.models.MyTeamResponse
import com.lantedor.bookdoc.newArch.features.atw.viewModels.AtwContainerViewModel
import com.lantedor.bookdoc.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.utils.TextUtils
import com.lantedor.bookdoc.newArch.utils.getSharedViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.navigateSafe
import com.lantedor.bookdoc.newArch.utils.nonNullObserve
import com.lantedor.bookdoc.newArch.utils.nonNullObserveEventIfNotHandled
import com.bumptech.glide.Glide

class AtwLandingFragment : BaseNavFragmentWithDagger(R.layout.fragment_atw_landing) {
    /**
     * Built lazily on first access; getViewModels, onResume, the observers and the click handlers
     * all use this one instance.
     */
    private val atwContainerViewModel by lazy { getSharedViewModelWithParams(AtwContainerViewModel::class.java) }

    /**
     * Hands the single view model to the base class.
     */
    override fun getViewModels(): List<BaseViewModel> = listOf(atwContainerViewModel)

    private var _binding: FragmentAtwLandingBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so every listener and observer
     * that touches the views must run while the view exists.
     */
    private val binding get() = _binding!!
    /**
     * Stays null until the first myJourneySuccess event arrives. showOngoingChallenge reads the
     * picture URL and player name from it, and the checkpoint notification branch checks its
     * country.
     */
    private var journeyDetails: MyJourneyResponse? = null
    private var teamDetails: MyTeamResponse? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAtwLandingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is gone; binding throws from this point until
        // the next onCreateView.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, so unread notifications are fetched again each
        // time and can trigger a congratulation screen each time.
        atwContainerViewModel.getMyTeamDetails()
        atwContainerViewModel.getUnreadNotifications()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycle.addObserver(atwContainerViewModel)
        // Extras are routed before the listeners and observers exist, so a notification or
        // argument can move away from this screen right at creation.
        readExtras()
        initLayout()
        initObservers()
    }

    // Opens the screen that matches the notification or arguments this screen was started with
    private fun readExtras() {
        // The notification is read from the hosting activity's intent, not from the fragment
        // arguments; a missing extra gives null and skips routing.
        val notification = activity?.intent?.getSerializableExtra("EXTRA_NOTIFICATION") as Footstep?
        if (notification != null) {
            // Each type is matched both with and without the "atw__" prefix. A type that matches
            // no branch, or a null type, navigates nowhere, but the extra is still removed below.
            when (notification.payload?.type) {
                "team_sos_accepted",
                "atw__team_sos_accepted" -> {
                    // Nothing to open for an accepted SOS
                }
                "team_removed",
                "atw__team_removed",
                "team_member_left",
                "atw__team_member_left",
                "team_member_joined",
                "atw__team_member_joined" -> navController?.navigateSafe(
                    R.id.action_atw_landing_to_atw_team_details
                )
                "team_sos_requester",
                "atw__team_sos_requester" -> {
                    navController?.navigateSafe(R.id.action_atw_landing_to_atw_journey)
                }
                "team_new_country",
                "atw__team_new_country",
                "checkpoint_completed",
                "atw__checkpoint_completed" -> {
                    val arguments = Bundle()
                    // A countryId of -1 marks a finished journey with no next country, so the
                    // congratulation screen opens as the last checkpoint. A missing countryId is
                    // treated the same way as -1.
                    if ((notification.payload?.countryId ?: -1) != -1) {
                        // The null check above makes the `!!` hold. For example, countryId 12
                        // opens country details with EXTRA_COUNTRY_ID 12, while a null or -1
                        // countryId goes to the else branch.
                        arguments.putInt(
                            "EXTRA_COUNTRY_ID",
                            notification.payload?.countryId!!
                        )
                        navController?.navigateSafe(
                            R.id.action_atw_landing_to_atw_country_details,
                            arguments
                        )
                    } else {
                        arguments.putSerializable("EXTRA_NOTIFICATION", notification)
                        arguments.putBoolean("EXTRA_LAST_CHECKPOINT", true)
                        navController?.navigateSafe(
                            R.id.action_atw_landing_to_atw_congratulation,
                            arguments
                        )
                    }
                }
                "atw__country_completed",
                "country_completed" -> {
                    val arguments = Bundle()
                    arguments.putSerializable("EXTRA_NOTIFICATION", notification)
                    arguments.putSerializable("EXTRA_IS_COUNTRY", true)
                    navController?.navigateSafe(
                        R.id.action_atw_landing_to_atw_congratulation,
                        arguments
                    )
                }
                "atw__battle_royale_ruler_achievement" -> {
                    val arguments = Bundle()
                    arguments.putSerializable("EXTRA_NOTIFICATION", notification)
                    navController?.navigateSafe(
                        R.id.action_atw_landing_to_atw_congratulation,
                        arguments
                    )
                }
                "team_sos_request", "atw__team_sos_request" -> {
                    val arguments = Bundle()
                    // Only this branch hands the notification on under EXTRA_SOS_OBJECT rather
                    // than EXTRA_NOTIFICATION.
                    arguments.putSerializable("EXTRA_SOS_OBJECT", notification)
                    navController?.navigateSafe(
                        R.id.action_atw_footstep_to_atw_sos_request_accept,
                        arguments
                    )
                }
            }

            // Clearing the extra keeps a recreated view with the same activity intent from routing
            // the same notification again.
            activity?.intent?.removeExtra("EXTRA_NOTIFICATION")
        }
        if (arguments != null) {
            // The start flag opens the join screen once and is then removed from the arguments, so
            // it does not fire again when the view is rebuilt.
            if (arguments?.getBoolean(EXTRA_START_CHALLENGE, false) == true) {
                navController?.navigateSafe(R.id.action_atw_landing_to_atw_join)

                (arguments as? Bundle)?.remove(EXTRA_START_CHALLENGE)
            }
        }
        if (arguments != null) {
            // A non-empty code opens the full menu and passes the code on. An empty code is
            // dropped without navigating, and the key is removed in both cases. If both argument
            // keys are present, both navigations run one after the other.
            val invitationCode = arguments?.getString(EXTRA_INVITATION_CODE)
            if (invitationCode != null) {
                if (invitationCode.isNotEmpty()) {
                    navController?.navigateSafe(
                        R.id.action_atw_landing_to_atw_full_menu,
                        bundleOf(EXTRA_INVITATION_CODE to invitationCode)
                    )
                }

                (arguments as? Bundle)?.remove(EXTRA_INVITATION_CODE)
            }
        }
    }

    private fun initObservers() {
        atwContainerViewModel.atwChallengeSuccess.nonNullObserve(this) {
        }

        atwContainerViewModel.hasJoinedChallengeLiveData.nonNullObserve(this) {
            // peekContent reads without marking the event handled, so the button state is applied
            // again on every emission, unlike the one-shot events below.
            it?.peekContent()?.let { isChallengeJoined ->
                if (isChallengeJoined) {
                    handleIfJoined()
                } else {
                    handleIfNotJoined()
                }
            }
        }

        atwContainerViewModel.myJourneySuccess.nonNullObserve(this) {
            // Each journey response is handled once, whichever emission delivers it first.
            it?.getContentIfNotHandled()?.let { response ->
                binding.apply {
                    tvScore.text = getString(R.string.my_score, response.points)
                }

                this.journeyDetails = response

                // With neither a country id nor a battle royale country id, no country load is
                // made and showOngoingChallenge(null) hides every pin.
                if (response.country?.id == null && response.battleRoyale?.countryId == null) {
                    showOngoingChallenge(null)
                    return@nonNullObserve
                }

                // The journey country wins over the battle royale country. For example, a null
                // country.id and battleRoyale.countryId 7 load country 7, and the result arrives
                // through countryDetailsSuccess.
                atwContainerViewModel.loadCountryDetails(response.country?.id ?: response.battleRoyale?.countryId!!)
            }
        }

        atwContainerViewModel.navigateToCreateTeam.nonNullObserve(this) {
            it.getContentIfNotHandled()?.let {
                navController?.navigateSafe(
                    R.id.action_atw_landing_to_atw_generate_team_name
                )
            }
        }

        atwContainerViewModel.navigateToMyTeam.nonNullObserve(this) {
            // While the full menu is showing, this returns before getContentIfNotHandled, so the
            // event is left unconsumed here.
            if (navController?.currentDestination?.id == R.id.atw_full_menu) {
                return@nonNullObserve
            }

            it.getContentIfNotHandled()?.let {
                navController?.navigateSafe(
                    R.id.action_atw_landing_to_atw_team_details
                )
            }
        }

        atwContainerViewModel.navigateToAtwError.nonNullObserve(this) {
            it.getContentIfNotHandled()?.let {
                // Navigates by destination id rather than by an action from this screen.
                navController?.navigateSafe(
                    R.id.atw_error
                )
            }
        }

        // The loaded country's continent decides which pin is shown and filled in.
        atwContainerViewModel.countryDetailsSuccess.nonNullObserveEventIfNotHandled(this) {
            showOngoingChallenge(it.continent)
        }

        atwContainerViewModel.unreadNotificationsSuccess.nonNullObserveEventIfNotHandled(this) {
            // Only the first unread notification is checked; an empty list gives null, which
            // matches no branch. SOS and team types are not routed here, unlike in readExtras.
            val newNotification = it.unreadNotifications.firstOrNull()
            when (newNotification?.payload?.type) {
                "country_completed",
                "atw__country_completed" -> {
                    val arguments = Bundle()
                    arguments.putSerializable("EXTRA_NOTIFICATION", newNotification)
                    arguments.putSerializable("EXTRA_IS_COUNTRY", true)
                    navController?.navigateSafe(
                        R.id.action_atw_landing_to_atw_congratulation,
                        arguments
                    )
                }
                "checkpoint_completed",
                "atw__checkpoint_completed" -> {
                    val arguments = Bundle()
                    arguments.putSerializable("EXTRA_NOTIFICATION", newNotification)
                    // The checkpoint is marked as the last one when the stored journey has no
                    // country. This includes the case where no journey response has arrived yet,
                    // because journeyDetails is then null.
                    arguments.putSerializable(
                        "EXTRA_LAST_CHECKPOINT",
                        journeyDetails?.country == null
                    )
                    navController?.navigateSafe(
                        R.id.action_atw_landing_to_atw_congratulation,
                        arguments
                    )
                }
                "atw__battle_royale_ruler_achievement" -> {
                    val arguments = Bundle()
                    arguments.putSerializable("EXTRA_NOTIFICATION", newNotification)
                    navController?.navigateSafe(
                        R.id.action_atw_landing_to_atw_congratulation,
                        arguments
                    )
                }
            }
        }
    }

    private fun showOngoingChallenge(continent: String?) {
        // An unknown or null continent gives two nulls, so no picture or initial is set, and all
        // six pins are hidden below.
        val (continentTextView, continentImageView) = when (continent) {
            "asia" -> binding.pinAsia.tvInitial to binding.pinAsia.ivProfilePicture
            "australia" -> binding.pinAustralia.tvInitial to binding.pinAustralia.ivProfilePicture
            "europe" -> binding.pinEurope.tvInitial to binding.pinEurope.ivProfilePicture
            "africa" -> binding.pinAfrica.tvInitial to binding.pinAfrica.ivProfilePicture
            "north_america" -> binding.pinNorthAmerica.tvInitial to binding.pinNorthAmerica.ivProfilePicture
            "south_america" -> binding.pinSouthAmerica.tvInitial to binding.pinSouthAmerica.ivProfilePicture
            else -> null to null
        }

        // With a picture URL, the image is loaded into the chosen pin and its initial is hidden.
        // Otherwise the initial comes from the player name.
        if (journeyDetails?.profilePictureUrl != null) {
            continentImageView?.let {
                Glide.with(requireActivity())
                    .load(journeyDetails?.profilePictureUrl)
                    .into(it)
            }
            continentTextView?.visibility = View.GONE
        } else {
            continentTextView?.let {
                it.text = TextUtils.getInitial(journeyDetails?.playerName)
            }
        }

        // The six checks below leave at most one pin visible: the one whose key equals the
        // continent.
        binding.pinAsia.root.visibility =
            if (continent == "asia") View.VISIBLE else View.GONE

        binding.pinAustralia.root.visibility =
            if (continent == "australia") View.VISIBLE else View.GONE

        binding.pinEurope.root.visibility =
            if (continent == "europe") View.VISIBLE else View.GONE

        binding.pinAfrica.root.visibility =
            if (continent == "africa") View.VISIBLE else View.GONE

        binding.pinNorthAmerica.root.visibility =
            if (continent == "north_america") View.VISIBLE else View.GONE

        binding.pinSouthAmerica.root.visibility =
            if (continent == "south_america") View.VISIBLE else View.GONE
    }

    private fun handleIfJoined() {
        binding.btnToggleChallenge.setOnClickListener {
            (application as BookDocApp).runOneTimeWorkManagerToSyncSteps(null, null)
            Toast.makeText(
                requireContext(),
                getString(R.string.steps_synced_successfully),
                Toast.LENGTH_LONG
            ).show()
        }
        // This method and handleIfNotJoined both replace the button's only click listener, so the
        // latest joined state decides what a tap does.
        binding.btnToggleChallenge.text = getString(R.string.sync_steps)
    }

    private fun handleIfNotJoined() {
        binding.btnToggleChallenge.setOnClickListener {
            navController?.navigateSafe(R.id.action_atw_landing_to_atw_join)
        }
        binding.btnToggleChallenge.text = getString(R.string.start)
    }

    private fun initLayout() {
        binding.apply {
            // The score shows 0 until a journey response replaces it.
            tvScore.text = getString(R.string.my_score, 0)
            ivBack.setOnClickListener {
                // Back finishes the hosting activity; navigateUp is used only when the fragment
                // has no activity.
                if (activity != null) {
                    activity?.finish()
                } else {
                    navController?.navigateUp()
                }
            }
            tvViewMore.setOnClickListener {
                navController?.navigateSafe(R.id.action_atw_landing_to_atw_full_menu)
            }
            ivMyJourney.setOnClickListener {
                navController?.navigateSafe(R.id.action_atw_landing_to_atw_journey)
            }
            ivMyTeam.setOnClickListener {
                // The tap only notifies the view model. Any navigation comes from the
                // navigateToCreateTeam or navigateToMyTeam observers, if the view model emits
                // those events.
                navigateToMyTeam()
            }
            ivBattleRoyale.setOnClickListener {
                navController?.navigateSafe(R.id.action_atw_landing_to_atw_battle_royale_country_list)
            }
        }
        initializeWorldMap()
    }

    private fun navigateToMyTeam() {
        atwContainerViewModel.onMyTeamClicked()
    }

    private fun initializeWorldMap() {
        // Zoom is limited to a range of 2 to 10, double tap is turned off, rotation is restricted,
        // and the map is fitted inside the view and centred.
        binding.glWorldMap.controller.settings.apply {
            setMaxZoom(10f)
            setMinZoom(2f)
            setPanEnabled(true)
            setZoomEnabled(true)
            setDoubleTapZoom(-1f)
            setDoubleTapEnabled(false)
            setRestrictRotation(true)
            setOverzoomFactor(1f)
            setFillViewport(false)
            setFitMethod(Settings.Fit.INSIDE)
            setGravity(Gravity.CENTER)
        }
        // Each region passes a continent key with the same spelling that showOngoingChallenge
        // matches.
        binding.vNorthAmerica.setOnClickListener {
            navigateToContinent("north_america")
        }

        binding.vSouthAmerica.setOnClickListener {
            navigateToContinent("south_america")
        }

        binding.vAfrica.setOnClickListener {
            navigateToContinent("africa")
        }

        binding.vEurope.setOnClickListener {
            navigateToContinent("europe")
        }

        binding.vAsia.setOnClickListener {
            navigateToContinent("asia")
        }

        binding.vAustralia.setOnClickListener {
            navigateToContinent("australia")
        }
    }

    private fun navigateToContinent(continent: String) {
        // Nothing happens when there is no navController.
        navController?.let {
            val arguments = Bundle()
            arguments.putString("EXTRA_CONTINENT_NAME", continent)
            it.navigateSafe(
                R.id.action_atw_landing_to_atw_continent,
                arguments
            )
        }
    }

    /**
     * Argument keys read once in readExtras and then removed from the arguments.
     */
    companion object {
        const val EXTRA_START_CHALLENGE = "EXTRA_START_CHALLENGE"
        const val EXTRA_INVITATION_CODE = "EXTRA_INVITATION_CODE"
    }

}
