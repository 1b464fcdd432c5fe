/*
 * Shows the details of one event. The event id comes from the fragment arguments or the host
 * activity's intent and is handed to EventDetailsViewModel, whose LiveData then drives the whole
 * screen. Clicks (back, share, interested) go to the view model, which answers with events that
 * this fragment turns into a share sheet, login popup, navigation dialog, calendar insert and
 * toasts. A delayed post and the shouldHideLoading flag keep the loading dialog from flashing on
 * fast loads. The postponed enter transition is started when the cover image loads or fails, or
 * when the 1.5 s delay runs out.
 */
package com.lantedor.bookdoc.newArch.features.eventsAndNews.eventDetails

import android.Manifest.permission.READ_CALENDAR
import android.Manifest.permission.WRITE_CALENDAR
import android.app.Dialog
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentEventDetailsBinding
import com.lantedor.bookdoc.newArch.data.remote.models.response.EventDetail
import com.lantedor.bookdoc.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.utils.DialogUtils
import com.lantedor.bookdoc.newArch.utils.PermissionRequestLauncher
import com.lantedor.bookdoc.newArch.utils.PermissionUtils
import com.lantedor.bookdoc.newArch.utils.UiAction
import com.lantedor.bookdoc.newArch.utils.createProgressBar
import com.lantedor.bookdoc.newArch.utils.nonNullObserve
import com.lantedor.bookdoc.newArch.utils.nonNullObserveEventIfNotHandled
import com.lantedor.bookdoc.newArch.utils.observeEventIfNotHandled
import com.lantedor.bookdoc.oldArch.common.utils.CalendarUtils
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.absoluteValue

class EventDetailsFragment : BaseNavFragmentWithDagger() {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: FragmentEventDetailsBinding? = null
    private val binding get() = _binding!!

    /**
     * Created through the factory supplied by the base class and exposed to it through
     * getViewModels.
     */
    private val privateViewModel by viewModels<EventDetailsViewModel> { viewModelFactory }
    override fun getViewModels() = listOf(privateViewModel)

    /**
     * Assigned in onAttach, so it exists before any click can reach showCalendarConfirmDialog.
     */
    private lateinit var permissionLauncher: PermissionRequestLauncher.Multiple

    private var dialog: Dialog? = null
    private var calendarConfirmationDialog: Dialog? = null
    /**
     * Created for each view in onCreateView and dropped in onDestroyView, so showLoading does
     * nothing once the view is gone.
     */
    private var loadingIndicator: Dialog? = null

    /**
     * Created once by showNavigateDialog and reused on later calls, then dismissed in onDestroy.
     */
    private var goDialog: Dialog? = null
    /**
     * When true, the next showLoading(true) is swallowed and the flag is cleared.
     */
    private var shouldHideLoading = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Because this is set in onCreate and not onCreateView, a view rebuilt from the back stack
        // does not skip its first loading request.
        super.onCreate(savedInstanceState)

        // the first request to show loading is skipped
        shouldHideLoading = true
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        loadingIndicator = createProgressBar(this, true)
        _binding = FragmentEventDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pending callbacks such as the Glide listener check _binding and stop once it is null.
        _binding = null
        loadingIndicator = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Null when the fragment has no activity or the window has no shared-element transition,
        // in which case nothing is changed.
        val sharedElementEnterTransition = activity?.window?.sharedElementEnterTransition
        sharedElementEnterTransition?.duration = 300L

        // show loading with a delay
        // if request responded before that - loading will not be shown
        binding.ivEventCover.postDelayed(
            {
                // Example: loading true arrives at 0 ms and is swallowed, which clears the flag;
                // if neither data nor an error has arrived by 1500 ms, this call shows the dialog.
                if (privateViewModel.eventDetailsLiveData.value == null && privateViewModel.eventDetailsLoadingError.value == null) {
                    showLoading(true)
                }
                activity?.supportStartPostponedEnterTransition()
            }, 1500L
        )

        // With arguments, a missing key reads as 0; without arguments the intent extra defaults to
        // -1, and id is null only if there is no activity.
        val id: Int? = if (arguments != null) {
            requireArguments().getInt(KEY_ID)
        } else {
            activity?.intent?.getIntExtra(KEY_ID, -1)
        }

        privateViewModel.setId(id)

        setupListeners()
        observeViewModel()
    }

    private fun setupListeners() {
        with(binding) {
            // Offset is 0 when fully expanded and falls to -totalScrollRange when fully collapsed.
            // Example with range 600: an absolute offset of 401 to 600 gives dark icons and the
            // collapsed title, while 1 to 400 keeps white icons.
            appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, offset ->

                if (offset == 0) {
                    // Expanded
                    imgShare.setImageResource(R.drawable.ic_share_white)
                    imgBack.setImageResource(R.drawable.ic_back_white)
                    tvEventTitleCollapsed.visibility = GONE
                } else if ((appBarLayout.totalScrollRange - 200 < offset.absoluteValue && offset.absoluteValue < appBarLayout.totalScrollRange) || (offset.absoluteValue == appBarLayout.totalScrollRange)) {
                    // turn icons to black when nearly or fully collapsed
                    imgShare.setImageResource(R.drawable.ic_share_black)
                    imgBack.setImageResource(R.drawable.back_arrow)
                    tvEventTitleCollapsed.visibility = VISIBLE
                } else {
                    // Partly collapsed
                    imgShare.setImageResource(R.drawable.ic_share_white)
                    imgBack.setImageResource(R.drawable.ic_back_white)
                    tvEventTitleCollapsed.visibility = GONE

                }
            })

            layoutBtnBack.setOnClickListener {
                activity?.onBackPressed()
            }
            layoutBtnShare.setOnClickListener {
                privateViewModel.onShareClicked()
            }
            // Logged-in users confirm in a dialog and then pass the calendar permission check;
            // others go straight to the view model with no dialog or permission check.
            btnInterested.setOnClickListener {
                if (privateViewModel.isUserLoggedIn())
                    showCalendarConfirmDialog()
                else
                    privateViewModel.onAddToCalendarClicked()
            }
        }
    }


    private fun observeViewModel() {
        with(privateViewModel) {
            shareEvent.observeEventIfNotHandled(viewLifecycleOwner) {
                ViewUtils.shareEvent(activity, it.name, it.id)
            }
            showGoDialogEvent.observeEventIfNotHandled(viewLifecycleOwner) {
                showNavigateDialog(it)
            }
            closeViewEvent.observeEventIfNotHandled(viewLifecycleOwner) {
                activity?.onBackPressed()
            }
            notLoggedInPopupEvent.observeEventIfNotHandled(viewLifecycleOwner) {
                // The listeners read dialog only when clicked, after the assignment below has
                // stored the popup.
                val signUpListener: View.OnClickListener = View.OnClickListener {
                    navigateToSignUp(true)
                    dialog?.dismiss()
                } as View.OnClickListener
                val loginListener: View.OnClickListener? = View.OnClickListener {
                    navigateToLogin(true)
                    dialog?.dismiss()
                } as View.OnClickListener
                dialog = ViewUtils.showPopupLoginOrCorporateActivate(
                    activity,
                    R.string.title_not_logged_in_dialog,
                    R.string.descp_not_logged_in_dialog,
                    R.string.txt_create_account, signUpListener, R.string.txt_login, loginListener,
                    true
                )
            }
            // Only non-null events reach the callback.
            unableToJoinEventPopup.nonNullObserveEventIfNotHandled(viewLifecycleOwner) {
                showUnableToJoinPopup()
            }
            addToCalendarEvent.nonNullObserveEventIfNotHandled(viewLifecycleOwner, ::addToCalendar)
            loadingLiveData.nonNullObserve(viewLifecycleOwner, ::showLoading)
            eventDetailsLiveData.nonNullObserve(viewLifecycleOwner, ::bindEvent)
        }
    }

    private fun showUnableToJoinPopup(){
        handlePopup(
            UiAction.ShowPopupAction(
                R.string.txt_unable_to_join_event
            )
        )
    }

    /**
     * Only show requests consult the flag; hide requests always go through to the dialog.
     */
    fun showLoading(loading: Boolean?) {
        if (loading == true) {
            if (shouldHideLoading) {
                shouldHideLoading = false
            } else {
                loadingIndicator?.show()
            }
        } else {
            loadingIndicator?.hide()
        }
    }

    fun bindEvent(eventDetails: EventDetail?) {
        if (eventDetails == null) return
        // This only disables the button; nothing here re-enables it if a later binding has
        // hasUserJoined false.
        if (eventDetails.hasUserJoined) renderJoinedStatus()
        binding.run {
            tvEventTitleCollapsed.text = eventDetails.name
            tvEventTitleExpanded.text = eventDetails.name
            tvEventDescription.text = eventDetails.description
            // Each optional row is hidden when its value is null or empty, while its text is still
            // assigned.
            grpEventLink.visibility = if (!eventDetails.url.isNullOrEmpty()) VISIBLE else GONE
            tvEventLink.text = eventDetails.url
            grpPhone.visibility = if (!eventDetails.phone.isNullOrEmpty()) VISIBLE else GONE
            tvEventOrganizerPhone.text = eventDetails.phone
            grpEventOrganizer.visibility = if (!eventDetails.organization.isNullOrEmpty()) VISIBLE else GONE
            tvEventOrganizerName.text = eventDetails.organization
            tvEventDate.text = eventDetails.formattedDuration

            // A null employer marks a public event; any employer marks it corporate-exclusive.
            val typeStringRes = if (eventDetails.employer == null) {
                R.string.txt_tab_title_public
            } else {
                R.string.txt_tab_title_coroprate_exclusive
            }
            tvEventType.setText(typeStringRes)

            tvNumberJoined.text = getString(R.string.txt_going, eventDetails.participantCount)

            tvEventVenue.text = eventDetails.locationName

            // Example: 45 days hides the label, 5 shows the days-to-event text with 5, 1 shows the
            // starts-tomorrow text, and 0 or a negative count shows the ongoing label. Only the
            // first branch changes visibility, so a label hidden by an earlier binding stays
            // hidden.
            when {
                eventDetails.daysToEvent > 30 -> {
                    tvEventTimeLeft.visibility = GONE
                }

                eventDetails.daysToEvent > 1 -> {
                    tvEventTimeLeft.text =
                        getString(R.string.days_to_event, eventDetails.daysToEvent)
                }

                eventDetails.daysToEvent == 1L -> tvEventTimeLeft.setText(R.string.txt_starts_tomorrow)

                else -> tvEventTimeLeft.text = getString(R.string.tab_title_ongoing)
            }
            activity?.let { ctx ->
                Glide.with(ctx)
                    .load(eventDetails.imageUrl)
                    .listener(object : RequestListener<Drawable?> {
                        // Returning true tells Glide the result is handled, so Glide does not set
                        // the drawable itself; it is applied here only for the first resource and
                        // only while the view exists.
                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable?>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            if (isFirstResource) {
                                val currentBinding = _binding ?: return true
                                currentBinding.ivEventCover.setImageDrawable(resource)
                                // Posted so the transition starts after the drawable has been
                                // applied to the view.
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
                            target: Target<Drawable?>,
                            isFirstResource: Boolean
                        ): Boolean {
                            activity?.supportStartPostponedEnterTransition()
                            // Returning false leaves failure handling to Glide's normal target
                            // behaviour.
                            return false
                        }
                    })
                    .into(ivEventCover)
            }

        }
    }

    private fun showCalendarConfirmDialog() {

        val title = getString(R.string.alert_event_calendar_title)

        // The event name is taken from the already bound collapsed title, so it is empty if no
        // event has been bound yet.
        val message = getString(
            R.string.alert_event_calendar_message,
            binding.tvEventTitleCollapsed.text.toString()
        )

        calendarConfirmationDialog = ViewUtils.showOkCancelDialog(
            context,
            true,
            title, message, R.string.btn_yes, R.string.btn_no,
            {
                calendarConfirmationDialog?.dismiss()
                // The add action runs through the launcher built in onAttach; the same action is
                // also the callback given to permissionsChecker there.
                permissionLauncher.runWithPermissionCheck(requireContext()) {
                    onAddToCalendarClicked()
                }
            },
            null
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Both calendar permissions are requested together; the checker callback adds the event to
        // the calendar.
        permissionLauncher = PermissionRequestLauncher.Multiple(
            arrayOf(WRITE_CALENDAR,READ_CALENDAR),
            PermissionUtils.permissionsChecker(this) {
                onAddToCalendarClicked()
            }
        )
    }

    /**
     * The confirm dialog and the permission callback both end here.
     */
    fun onAddToCalendarClicked() {
        privateViewModel.onAddToCalendarClicked()
    }

    /**
     * Disabled, relabelled as added and greyed out; the colour is skipped if the fragment has no
     * context.
     */
    private fun renderJoinedStatus() {
        with(binding) {
            btnInterested.isEnabled = false
            btnInterested.text = getString(R.string.txt_added_to_calendar)
            context?.let { ctx ->
                val color = ContextCompat.getColor(ctx, R.color.greyish_brown)
                btnInterested.setTextColor(color)
            }
        }
    }

    /**
     * CalendarUtils returns the new event's id or null, and null selects the failure toast.
     */
    fun addToCalendar(event: EventDetail) {
        val eventId: String? =
            CalendarUtils.createEvent(
                context, event.name, event.locationName,
                event.startAt, event.endAt
            )

        val messageId = if (eventId != null) {
            R.string.events_detail_add_to_calendar_success
        } else {
            R.string.events_detail_add_to_calendar_failed
        }

        Toast.makeText(
            context,
            getString(messageId),
            Toast.LENGTH_SHORT
        ).show()
    }


    /**
     * The location is used only when the dialog is first created; later calls reshow the existing
     * dialog and ignore the new location.
     */
    private fun showNavigateDialog(locationInfo: Pair<LatLng, String>) {
        if (goDialog == null) {
            context?.let {
                goDialog = DialogUtils.showNavigateDialog(
                    it,
                    locationInfo.first.latitude,
                    locationInfo.first.longitude,
                    locationInfo.second,
                    false,
                    privateViewModel
                )
            }
        } else {
            if (goDialog!!.isShowing.not()) goDialog!!.show()
        }
    }


    override fun onDestroy() {
        // The reference is cleared only when the dialog was showing; a hidden dialog keeps its
        // reference.
        if (goDialog?.isShowing == true) {
            goDialog?.dismiss()
            goDialog = null
        }
        super.onDestroy()
    }

    companion object {

        const val KEY_ID = "id"

        /**
         * The id goes into the arguments, so onViewCreated reads it from there rather than from
         * the activity intent.
         */
        fun newInstance(id: Int): EventDetailsFragment {
            return EventDetailsFragment().apply {
                arguments = Bundle().apply {
                    putInt(KEY_ID, id)
                }
            }
        }
    }
}
