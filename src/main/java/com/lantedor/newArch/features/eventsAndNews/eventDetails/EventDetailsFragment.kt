/*
 * Shows one event's details. It resolves an event id from the fragment arguments or the host
 * activity's intent, passes it to the view model, then observes the view model's LiveData streams
 * to bind the event and react to share, navigate, close, login-required and calendar events.
 * Joining works as a loop: a successful join opens an EventReservationDialog in the child fragment
 * manager. That dialog posts its button result under RESERVATION_REQUEST, and a positive result
 * goes back to the view model through onAddToCalendarClicked. View access goes through the
 * binding, which is only valid between onCreateView and onDestroyView.
 */
package com.lantedor.newArch.features.eventsAndNews.eventDetails

import com.lantedor.newArch.utils.NavigationUtils.Companion.navigateToEmail
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels

import com.lantedor.R
import com.lantedor.config.Deeplink
import com.lantedor.newArch.data.remote.models.response.EventDetail
import com.lantedor.newArch.data.remote.models.response.EventDetailsResponse
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.utils.DialogUtils
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.newArch.utils.getSuccessState
import com.lantedor.newArch.utils.nonNullObserve
import com.lantedor.newArch.utils.nonNullObserveEventIfNotHandled
import com.lantedor.newArch.utils.observeEventIfNotHandled
import com.lantedor.oldArch.common.utils.CalendarUtils
import com.lantedor.oldArch.common.utils.Logger
import com.lantedor.oldArch.common.utils.ViewUtils
import com.lantedor.databinding.FragmentEventDetailsBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.gms.maps.model.LatLng

class EventDetailsFragment : BaseNavFragmentWithDagger() {

    /**
     * Created by the base class's viewModelFactory and scoped to this fragment; it is also exposed
     * through the viewModels override for the base class.
     */
    private val viewModel: EventDetailsViewModel by viewModels { viewModelFactory }

    /**
     * Holds the login popup so that its own button callbacks can dismiss it after navigating.
     */
    private var dialog: Dialog? = null
    override val viewModels: List<BaseViewModel>
        get() = listOf(viewModel)

    private var _binding: FragmentEventDetailsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, which is why the Glide listener
     * reads _binding directly.
     */
    private val binding get() = _binding!!
    /**
     * Cached so that repeated navigate events re-show one dialog instead of creating another each
     * time.
     */
    private var goDialog: Dialog? = null

    /**
     * Set in onCreate and cleared by the first loading=true emission, so that emission shows no
     * progress.
     */
    private var shouldHideLoading: Boolean = false

    companion object {
        /**
         * Request key shared with EventReservationDialog; its result bundle carries the pressed
         * button as an int under "DIALOG_BTN_RESULT".
         */
        private const val RESERVATION_REQUEST = "edf_RESERVATION_REQUEST"
        const val KEY_ID = "id"
        const val EXTRA_EVENT = "EXTRA_EVENT"

        /**
         * Packs the id and optional event with bundleOf, which throws at runtime if the event's
         * type cannot be stored in a Bundle.
         */
        fun newInstance(
            id: Int,
            event: EventDetailsResponse? = null
        ): EventDetailsFragment {
            val fragment = EventDetailsFragment()
            val args = bundleOf(
                KEY_ID to id,
                EXTRA_EVENT to event
            )
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentEventDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        shouldHideLoading = true
        // Registered on childFragmentManager because the reservation dialog is shown there. Using
        // this fragment as lifecycle owner means results arrive only while it is at least started.
        childFragmentManager.setFragmentResultListener(RESERVATION_REQUEST, this) { _, bundle ->
            val result = bundle.getInt("DIALOG_BTN_RESULT")
            Logger.d("EventDetailsFragment", "RESERVATION_REQUEST result = $result")

            // Only the positive button acts; any other result is just logged.
            if (result == DialogInterface.BUTTON_POSITIVE) {
               onAddToCalendarClicked()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is gone; the fragment itself can outlive its
        // view.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // The app bar gets top padding equal to the status bar height, and the listener returns
        // the insets unconsumed so the other two views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.appbar) { v, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updatePadding(
                top = bars.top
            )
            insets
        }
        ViewCompat.setOnApplyWindowInsetsListener(binding.llBottomSection) { v, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updatePadding(
                bottom = ViewUtils.convertDpToPx(16) + bars.bottom
            )
            insets
        }
        // The content's bottom padding is 86dp plus the navigation bar, leaving room for the
        // bottom section. For example, at density 2 with a 48px bar: 172 + 48 = 220px.
        ViewCompat.setOnApplyWindowInsetsListener(binding.clContent) { v, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updatePadding(
                bottom = ViewUtils.convertDpToPx(86) + bars.bottom
            )
            insets
        }

        // With non-null arguments, getInt returns 0 when KEY_ID is absent. The intent (default -1)
        // is consulted only when arguments are null, and the result is null when there is no
        // activity either.
        val id = arguments?.getInt(KEY_ID) ?: activity?.intent?.getIntExtra(KEY_ID, -1)
        viewModel.setId(id)
        setupListeners()
        observeViewModel()

    }

    private fun setupListeners() {
        binding.toolbar.setNavigationOnClickListener {
            // Prefers the activity's up navigation when it is an AppCompatActivity; otherwise it
            // closes the activity.
            activity?.let { activity ->
                if (activity is AppCompatActivity) {
                    activity.onSupportNavigateUp()
                } else {
                    activity.finish()
                }
            }
        }
        // Returns false for every item, the share item included.
        binding.toolbar.setOnMenuItemClickListener { menuItem ->
            if (menuItem.itemId == R.id.action_share) {
                viewModel.onShareClicked()
            }
            false
        }
    }

    private fun observeViewModel() {

        viewModel.shareEvent.observeEventIfNotHandled(
            viewLifecycleOwner
        ) { event ->
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            val shareBody = getString(
                R.string.share_event_content,
                event.name,
                Deeplink.EVENTS.generateUri { it + event.id }
            )
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
            startActivity(Intent.createChooser(shareIntent, "Share to"))
        }

        viewModel.showGoDialogEvent.observeEventIfNotHandled(viewLifecycleOwner, ::showNavigateDialog)

        viewModel.closeViewEvent.observeEventIfNotHandled(viewLifecycleOwner) {
            // Routes through the back dispatcher so that any registered back callbacks run before
            // the screen closes.
            activity?.onBackPressedDispatcher?.onBackPressed()
        }

        viewModel.notLoggedInPopupEvent.observeEventIfNotHandled(viewLifecycleOwner) {
            // Each button navigates first and then dismisses the popup stored in dialog.
            dialog = ViewUtils.showPopupLoginOrCorporateActivate(
                activity,
                R.string.title_not_logged_in_dialog,
                R.string.descp_not_logged_in_dialog,
                R.string.txt_create_account,
                {
                    navigateToSignUp(true)
                    dialog?.dismiss()
                },
                R.string.txt_login,
                {
                    navigateToLogin(true)
                    dialog?.dismiss()
                },
                true
            )
        }

        viewModel.addToCalendarEvent.nonNullObserveEventIfNotHandled(viewLifecycleOwner, ::addToCalendar)

        viewModel.loadingLiveData.nonNullObserve(
            viewLifecycleOwner, ::showLoading
        )

        viewModel.eventDetailsLiveData.nonNullObserve(
            viewLifecycleOwner, ::bindEvent
        )

        // Only the success state of a join opens the reservation dialog; other states are ignored
        // here.
        viewModel.joinEventLiveData.getSuccessState().nonNullObserve(
            viewLifecycleOwner
        ) {
            showCalendarConfirmDialog()
        }

    }

    private fun showLoading(loading: Boolean?) {
        if (loading == true) {
            // The first loading state after creation is skipped without showing progress
            if (shouldHideLoading) {
                shouldHideLoading = false
            } else showProgress()
        } else hideProgress()
    }

    /**
     * A null event is ignored. Views are never reset, so a later emission with an empty url or
     * phone keeps the earlier text and listener.
     */
    private fun bindEvent(eventDetails: EventDetail?) {
        if (eventDetails != null) with(eventDetails) {
                // The joined layout is only applied, never reverted, by later emissions.
                if (hasUserJoined) {
                     renderJoinedStatus()
                }
                binding.tvEventName.text = name
                binding.tvAbout.text = description
                if (!url.isNullOrEmpty()) {
                    binding.tvEventLink.text = eventDetails.url
                    binding.clEventLink.setOnClickListener {
                        // A url that matches the email pattern opens a mail composer; anything
                        // else opens in a browser.
                        if (Patterns.EMAIL_ADDRESS.matcher(eventDetails.url).matches()) {
                            requireContext().navigateToEmail(url)
                        } else {
                            NavigationUtils.navigateToExternalWeb(requireContext(), url)
                        }
                    }
                }
                // Phone text is always assigned, but a click listener is attached only when the
                // phone is non-empty.
                binding.tvPhone.text = eventDetails.phone

                if (!phone.isNullOrEmpty()) {
                    binding.tvPhone.text = eventDetails.phone
                    binding.clPhone.setOnClickListener {
                        NavigationUtils.navigateToCall(requireContext(), eventDetails.phone)
                    }
                }

                binding.grpOrganizer.isVisible = !eventDetails.organization.isNullOrEmpty()
                binding.tvOrganizer.text = eventDetails.organization
                binding.tvDuration.text = eventDetails.getFormattedDuration()
                // A null employer marks the event as public; any employer marks it as
                // corporate-exclusive.
                binding.layoutPeopleJoined.tvChallengeVisibility.setText(
                    if (eventDetails.employer == null) R.string.txt_tab_title_public else R.string.txt_tab_title_coroprate_exclusive
                )
                binding.layoutPeopleJoined.tvPeopleJoined.text = getString(R.string.txt_joined_number, eventDetails.participantCount)
                binding.layoutPeopleJoined.tvPeopleJoined
                    .setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_event_participant_count,
                        0,
                        0,
                        0
                    )
                // A null locationName leaves the text null, because ifBlank is skipped by ?. A
                // blank name falls back to coordinates with four decimals in the default locale.
                // For example, lat 1.352083 and lng 103.819836 give "1.3521, 103.8198".
                binding.tvMaps.text = locationName
                    ?.ifBlank {
                        val lat = "%.4f".format(eventDetails.lat)
                        val lng = "%.4f".format(eventDetails.lng)
                        "$lat, $lng"
                    }

                binding.btnDirections.setOnClickListener {
                    viewModel.onNavigateClicked()
                }
                binding.btnInterested.run {
                    // A missing canJoin counts as joinable. When it is false, the button is
                    // disabled, tinted grey and relabelled, and no click listener is set in that
                    // branch.
                    val canJoin = eventDetails.canJoin ?: true
                    isActivated = canJoin
                    isEnabled = canJoin

                    if (!canJoin) {
                        backgroundTintList = ColorStateList.valueOf(Color.parseColor("#264E4E4E"))
                        text = "Registration Closed"
                    } else {
                        text = getString(R.string.txt_reserve_your_spot)

                        setOnClickListener {
                            onAddToCalendarClicked()
                        }
                    }
                }


                binding.imgJoinedIndicator.isGone = !hasUserJoined

                // The request is tied to this fragment's lifecycle through Glide.with(fragment)
                // and is skipped when no activity is attached.
                activity?.let {
                    Glide.with(this@EventDetailsFragment)
                        .load(imageUrl)
                        .listener(object : RequestListener<Drawable> {
                            override fun onResourceReady(
                                resource: Drawable,
                                model: Any,
                                target: Target<Drawable>?,
                                dataSource: DataSource,
                                isFirstResource: Boolean
                            ): Boolean {
                                // Returning true means Glide will not set the drawable itself.
                                // Only the first resource is applied, and only while a binding
                                // still exists. Starting the postponed transition is posted so it
                                // runs after the image view's next layout pass.
                                if (isFirstResource) {
                                    val currentBinding = _binding ?: return true
                                    currentBinding.ivEventCover.setImageDrawable(resource)
                                    currentBinding.ivEventCover.post {
                                        activity?.supportStartPostponedEnterTransition()
                                    }
                                    currentBinding.ivEventCover.invalidate()
                                }
                                return true
                            }

                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable>,
                                isFirstResource: Boolean
                            ): Boolean {
                                // A failed load still releases the postponed transition, so the
                                // screen is not left waiting. Returning false lets Glide apply its
                                // normal failure handling to the target.
                                activity?.supportStartPostponedEnterTransition()
                                return false
                            }
                        })
                        .into(binding.ivEventCover)
                }
        }
    }

    private fun showCalendarConfirmDialog() {
        // Shown in childFragmentManager under RESERVATION_REQUEST, so the listener registered in
        // onCreate receives its button result.
        val dialog = EventReservationDialog.newInstance(RESERVATION_REQUEST)

        dialog.show(childFragmentManager)
    }

    private fun onAddToCalendarClicked() {
        viewModel.onAddToCalendarClicked()
    }

    private fun renderJoinedStatus() {
        // Swaps the reserve button for the reserved and add-to-calendar buttons. Add-to-calendar
        // reads the current LiveData value at click time and does nothing if that value is null.
        binding.btnInterested.isGone = true
        binding.btnReserved.isVisible = true
        binding.btnAddToCalendar.isVisible = true
        binding.btnAddToCalendar.setOnClickListener {
            viewModel.eventDetailsLiveData.value?.let {
                addToCalendar(it)
            }
        }
    }
    private fun addToCalendar(event: EventDetail) {
       // CalendarUtils.createEvent reports success as a boolean; false produces a short failure
       // toast.
       val result = CalendarUtils.createEvent(
            context,
            event.name,
            event.locationName,
            event.startAt,
            event.endAt
        )
        if (!result) {
            Toast.makeText(
                context, getString(R.string.events_detail_add_to_calendar_failed),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * The pair holds the coordinates first and a label second. The dialog is built once when a
     * context exists; later calls only re-show it if it is not already showing.
     */
    private fun showNavigateDialog(locationInfo: Pair<LatLng, String>) {
        if (goDialog == null) {
            context?.let {
                goDialog = DialogUtils.showNavigateDialog(
                    it, locationInfo.first.latitude, locationInfo.first.longitude, locationInfo.second, false, viewModel
                )
            }
        } else if (goDialog?.isShowing != true) goDialog?.show()
    }

    override fun onDestroy() {
        // The reference is cleared only when the dialog was showing; a hidden dialog stays
        // referenced until the fragment itself is released.
        goDialog?.let {
            if (it.isShowing) {
                it.dismiss()
                goDialog = null
            }
        }
        super.onDestroy()
    }
}
