/*
 * Shows a doctor's teleconsult profile, with pricing and profile tabs, and routes the user into
 * the chat or video booking flow. On view creation it reads the doctor id from the arguments and
 * asks the nav-graph view model to load the profile, then collects the profile to fill the
 * binding, prices and tabs. showData recomputes prices from base prices cached per profile object,
 * applying the promo held in the shared pre-chat view model either as a fixed amount or as a
 * percentage. A QR promo event stores the promo, reprices the profile and opens a dialog; this
 * event is observed only after a profile has arrived.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.chat.doctorProfile

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation.findNavController
import androidx.navigation.navGraphViewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lantedor.bookdoc.BookDocApp
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentDoctorProfileBinding
import com.lantedor.bookdoc.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.teleconsult.chat.ChatMainActivity
import com.lantedor.bookdoc.newArch.features.teleconsult.chat.sharedViewModel.ChatContainerViewModel
import com.lantedor.bookdoc.newArch.features.teleconsult.chat.sharedViewModel.PreChatViewModel
import com.lantedor.bookdoc.newArch.features.teleconsult.chat.sharedViewModel.QrCodeSharedViewModel
import com.lantedor.bookdoc.newArch.models.Body
import com.lantedor.bookdoc.newArch.models.ChatDiscountType
import com.lantedor.bookdoc.newArch.models.ChatPromoCode
import com.lantedor.bookdoc.newArch.models.getFullNameWithTitle
import com.lantedor.bookdoc.newArch.utils.UiAction
import com.lantedor.bookdoc.newArch.utils.createProgressBar
import com.lantedor.bookdoc.newArch.utils.getSharedViewModel
import com.lantedor.bookdoc.newArch.utils.navigateSafe
import com.lantedor.bookdoc.newArch.utils.nonNullObserve
import com.lantedor.bookdoc.newArch.utils.nonNullObserveEventIfNotHandled
import com.lantedor.bookdoc.oldArch.common.utils.Logger
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils
import com.lantedor.bookdoc.oldArch.common.utils.showPopupSuccessfulDoctorQrCode
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayoutMediator
import kotlin.LazyThreadSafetyMode
import kotlin.math.max
import kotlinx.coroutines.launch

class DoctorProfileFragment : BaseNavFragmentWithDagger() {

    /**
     * Scoped to the chatDoctorProfileFragment graph entry, so it outlives this view while that
     * entry is on the back stack; the next two are activity scoped and shared with other chat
     * screens.
     */
    private val viewModel by navGraphViewModels<DoctorProfileFragmentViewModel>(R.id.chatDoctorProfileFragment) { viewModelFactory }
    private val qrCodeSharedViewModel by activityViewModels<QrCodeSharedViewModel> { viewModelFactory }
    private val preChatSharedViewModel by activityViewModels<PreChatViewModel> { viewModelFactory }
    /**
     * Created on first use without synchronization; here it is read only from the payment event
     * observer.
     */
    private val chatContainerViewModel by lazy(LazyThreadSafetyMode.NONE) { getSharedViewModel<ChatContainerViewModel>(ChatContainerViewModel::class.java) }

    private var _binding: FragmentDoctorProfileBinding? = null

    private var progressDialog: Dialog? = null
    private lateinit var pagerAdapter: TabAdapter
    /**
     * Last profile given to showData, so a call without an argument can reprice and redraw the
     * same object.
     */
    private var doctorChatProfile: DoctorProfileData? = null

    private var dialogSuccessQr: Dialog? = null
    /**
     * Holds the promo discount; set by handleSuccessPromo and refreshed in showData whenever the
     * shared view model reports that the current doctor is discounted.
     */
    private var textDiscountValue = 0F
    private var locationTabAdded = false
    /**
     * Object identity of the profile whose undiscounted prices sit in basePrice and
     * baseVideoChatPrice; when a different profile object arrives, the base prices are taken from
     * it again.
     */
    private var pricedProfile: DoctorProfileData? = null
    private var basePrice = 0F
    private var baseVideoChatPrice = 0F

    override fun getViewModels(): List<BaseViewModel> {
        return listOf(viewModel)
    }

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDoctorProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Called from the profile collector after each non-null profile, so the promo dialog can only
     * appear once profile data exists; an event is handled once even if it is delivered again.
     */
    internal fun observeQrViewModel() {
        qrCodeSharedViewModel.showSuccessfulDoctorPromoDialogEvent.nonNullObserveEventIfNotHandled(
            viewLifecycleOwner,
            ::handleSuccessPromo
        )
    }

    /**
     * A null discount counts as 0 and a negative one aborts before anything is stored; otherwise
     * the promo goes to the shared view model before showData reprices the cached profile.
     */
    internal fun handleSuccessPromo(successPromo: ChatPromoCode) {
        textDiscountValue = successPromo.discountValue ?: 0F
        if (textDiscountValue < 0) return

        preChatSharedViewModel.setSuccessfulPromoCode(successPromo)
        showData()

        // The popup names the loaded doctor, or the promo owner when no doctor is loaded yet.
        dialogSuccessQr = showPopupSuccessfulDoctorQrCode(
            activity,
            textDiscountValue,
            viewModel.currentDoctor?.getFullNameWithTitle() ?: successPromo.owner?.name,
            dialogPositiveBtnCallback = {
                if (viewModel.currentDoctor?.isChatEnabled == true && viewModel.currentDoctor?.isVideoEnabled != true) {
                    // Leaves for a flow only when exactly one of chat or video is enabled; with
                    // both or neither, the button just dismisses the dialog.
                    goToSymptomSelection()
                } else if (viewModel.currentDoctor?.isVideoEnabled == true && viewModel.currentDoctor?.isChatEnabled != true) {
                    goToAppointmentSelectScreen()
                }
                dialogSuccessQr?.dismiss()
            },
            dialogGoToScanAgainBtnCallback = {
                qrCodeSharedViewModel.showScannerAgain()
                findNavController(requireView()).navigateUp()
            },
            dialogNegativeBtnCallback = {
                findNavController(requireView()).navigateUp()
            }
        )
    }

    private fun observeViewModel() {
        viewModel.loadingState.nonNullObserve(viewLifecycleOwner, ::showLoading)

        // flowWithLifecycle collects only while the view lifecycle is at least STARTED, and null
        // emissions are skipped.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.successProfileData
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect { drProfile ->
                    drProfile?.let {
                        showData(drProfile)
                        observeQrViewModel()
                    }
                }
        }

        // Observed with the fragment itself as owner, not the view; contentIfNotHandled makes each
        // payment event navigate once, after storing the first pair element as the selected
        // session id.
        preChatSharedViewModel.redirectToPaymentSuccessfulEvent.nonNullObserve(this) { event ->
            event.contentIfNotHandled?.let {
                chatContainerViewModel.setSelectedSessionId(it.first)

                navigateSafe(
                    findNavController(requireView()),
                    R.id.action_chatDoctorProfileFragment_to_successfulPaymentFragment
                )
            }
        }
    }

    /**
     * Adds a default dismiss action that leaves this screen, but only when the caller set none and
     * the view still exists when the popup closes.
     */
    override fun handlePopup(uiAction: UiAction.ShowPopupAction) {
        if (uiAction.onDismissListener == null) {
            uiAction.onDismissListener = {
                view?.let {
                    findNavController(it).navigateUp()
                }
            }
        }
        super.handlePopup(uiAction)
    }

    /**
     * Null keeps the cached profile; with no cached profile nothing is drawn.
     */
    internal fun showData(drProfile: DoctorProfileData? = null) {
        drProfile?.let { this.doctorChatProfile = it }

        this.doctorChatProfile?.let {
            if (preChatSharedViewModel.shouldDiscountPriceForDoctor(
                    viewModel.currentDoctor?.id,
                    false
                )
            ) {
                textDiscountValue = preChatSharedViewModel.successfulPromoCode?.discountValue ?: 0F
            }
            // Chat and video discounts are checked separately (second argument false for chat,
            // true for video), so a promo can lower one price and leave the other at base.
            val chatDiscountValue = if (preChatSharedViewModel.shouldDiscountPriceForDoctor(
                    viewModel.currentDoctor?.id,
                    false
                )
            ) {
                textDiscountValue
            } else {
                0F
            }
            // Prices are overwritten below, so the base values are captured only once per profile
            // object; otherwise each call would discount an already discounted price.
            if (it !== pricedProfile) {
                pricedProfile = it
                basePrice = it.price
                baseVideoChatPrice = it.videoChatPrice
            }
            val videoDiscountValue = if (preChatSharedViewModel.shouldDiscountPriceForDoctor(
                    viewModel.currentDoctor?.id,
                    true,
                )
            ) {
                textDiscountValue
            } else {
                0F
            }

            with(it) {
                // Mutates the held profile in place, always starting from the prices first seen
                // for it, so repeated calls do not compound the discount. handleSuccessPromo calls
                // showData() with no argument, which reuses the cached doctorChatProfile.
                price = if (preChatSharedViewModel.successfulPromoCode?.discountType == ChatDiscountType.FIXED_VALUE_DISCOUNT) {
                    // Fixed discount, clamped at zero: base 30 with discount 50 gives max(-20, 0)
                    // = 0.
                    max(basePrice - chatDiscountValue, 0F)
                } else {
                    // Percentage discount: base 100 with discount 20 gives 100 - 100 * 20 / 100 =
                    // 80; with no promo the discount is 0 and the base price stays.
                    basePrice - basePrice * chatDiscountValue / 100
                }

                videoChatPrice =
                    if (preChatSharedViewModel.successfulPromoCode?.discountType == ChatDiscountType.FIXED_VALUE_DISCOUNT) {
                        max(baseVideoChatPrice - videoDiscountValue, 0F)
                    } else {
                        baseVideoChatPrice - baseVideoChatPrice * videoDiscountValue / 100
                    }
            }

            // Pricing rows and the entry cards follow the profile's chat and video flags, so a
            // disabled mode cannot be started from here.
            binding.grpVideoPricing.isVisible = it.isVideoEnabled
            binding.grpChatPricing.isVisible = it.isChatEnabled

            binding.cvChatVideo.isVisible = it.isVideoEnabled
            binding.cvChatText.isVisible = it.isChatEnabled

            // The shared disclaimer shows when either EMC or e-prescription is enabled; each label
            // shows only for its own flag.
            binding.tvEmcErxDisclaimer.isVisible = it.isEMCEnabled || it.eprescriptionEnabled
            binding.tvErxLabel.isVisible = it.eprescriptionEnabled
            binding.tvEmcLabel.isVisible = it.isEMCEnabled
            // The e-prescription label's right margin depends on whether the EMC label is also
            // shown.
            binding.tvErxLabel.updateLayoutParams<ConstraintLayout.LayoutParams> {
                rightMargin = if (it.isEMCEnabled) 2 else -3
            }

            binding.profile = it
            // All four price texts use the currency symbol for the profile's currency, with a
            // fixed fallback prefix when no symbol is found.
            binding.tvChatPrice.text = getString(
                R.string.txt_chat_price,
                ViewUtils.getCurrencySymbol(context, it.currency) ?: "RM ",
                it.price
            )
            binding.tvVideoPrice.text = getString(
                R.string.video_chat_price,
                ViewUtils.getCurrencySymbol(context, it.currency) ?: "RM ",
                it.videoChatPrice
            )
            binding.chatPrice.text = getString(
                R.string.txt_chat_price,
                ViewUtils.getCurrencySymbol(context, it.currency) ?: "RM ",
                it.price
            )
            binding.tvVideoPriceRed.text = getString(
                R.string.video_chat_price,
                ViewUtils.getCurrencySymbol(context, it.currency) ?: "RM ",
                it.videoChatPrice
            )
            binding.doctorRatingBar.setNumberOfStars(5)
            // The avatar drawable is used both while loading and on failure; with no URL or no
            // context, no image request is made.
            it.imageUrl?.let { url ->
                context?.let { fragmentContext ->
                    Glide.with(fragmentContext)
                        .asBitmap()
                        .load(url)
                        .error(R.drawable.ic_avatar)
                        .placeholder(R.drawable.ic_avatar)
                        .into(binding.ivAvatar)
                }
            }

            (activity as? ChatMainActivity)?.toggleDisclaimerInfo(false)

            // The adapter is rebuilt on every showData call, such as after a promo; the third
            // (location) tab exists only when e-prescription is enabled, and swiping is off so
            // only tab taps change pages.
            pagerAdapter = TabAdapter(this, it.eprescriptionEnabled)
            binding.pager.adapter = pagerAdapter
            binding.pager.isUserInputEnabled = false
            // Titles follow TabAdapter positions; a position with no title case gets null text.
            TabLayoutMediator(binding.tabLayout, binding.pager) { tabs, position ->
                tabs.text = when (position) {
                    0 -> getString(R.string.txt_profile)
                    1 -> getString(R.string.txt_reviews)
                    2 -> getString(R.string.activ_reward_location)
                    else -> null
                }
            }.attach()
        }
    }

    /**
     * Does nothing until onViewCreated has created the dialog, and it never shows a dialog that is
     * already showing.
     */
    internal fun showLoading(show: Boolean) {
        if (show) {
            if (progressDialog != null) {
                if (!progressDialog!!.isShowing) {
                    progressDialog?.show()
                }
            }
        } else {
            progressDialog?.dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // -1 marks a missing doctor id. Bundle.getInt returns 0 for a missing key, so chatCatId is
        // null only when there are no arguments.
        val id = arguments?.getInt(getString(R.string.doctor_id)) ?: -1
        val chatCatId = arguments?.getInt(getString(R.string.chat_category_id))
        if (id != -1) {
            Logger.d("getDoctorProfile", "id = $id, chatCatId = $chatCatId")
            viewModel.getDoctorProfile(id, chatCatId)
        } else {
            // Without an id the screen leaves, though the setup below still runs.
            findNavController(requireView()).navigateUp()
        }
        progressDialog = createProgressBar(this, true)
        // Health campaign users skip straight ahead after their pre-chat fields are filled in for
        // them.
        binding.cvChatText.setOnClickListener {
            if (preChatSharedViewModel.isHealthCampaign) {
                goStraightAwayToChatSession()
            } else {
                goToSymptomSelection()
            }
        }
        binding.cvChatVideo.setOnClickListener { goToAppointmentSelectScreen() }
        observeViewModel()
    }

    /**
     * Returns quietly when the view is gone or no doctor is loaded; the doctor must be set in the
     * shared view model before navigating.
     */
    private fun goToSymptomSelection() {
        view ?: return
        val doctor = viewModel.currentDoctor ?: return
        preChatSharedViewModel.setSelectedDoctor(doctor)
        preChatSharedViewModel.resetVideoInfo()

        // When editing the doctor of an existing request, it pops back to the confirmation screen
        // instead of starting symptom selection again.
        if (arguments?.getBoolean("EDIT_DOCTOR") == true) {
            navController?.popBackStack(R.id.confirmationFragment, false)
        } else {
            navigateSafe(
                findNavController(requireView()),
                R.id.action_chatDoctorProfileFragment_to_symptomsSelectionFragment
            )
        }
    }

    /**
     * Stores the doctor's practice location and sets book mode before opening video booking,
     * passing the EDIT_DOCTOR flag on so the next screen knows it is an edit.
     */
    private fun goToAppointmentSelectScreen() {
        view ?: return
        val doctor = viewModel.currentDoctor ?: return
        preChatSharedViewModel.resetVideoInfo()
        preChatSharedViewModel.setPracticeLocationId(doctor.chatPrice.practiceLocationId)
        preChatSharedViewModel.setPreSelectedDoctor(doctor)
        preChatSharedViewModel.bookingMode = PreChatViewModel.VideoAppointmentBookingMode.BOOK

        navController?.run {
            navigateSafe(
                this,
                R.id.action_chatDoctorProfileFragment_to_videoAppointmentFragment,
                Bundle().apply {
                    putBoolean(
                        "EDIT_DOCTOR",
                        arguments?.getBoolean("EDIT_DOCTOR") == true
                    )
                }
            )
        }
    }

    /**
     * Fills the pre-chat answers for a health campaign: a fixed health problem text, the last body
     * part selected, the current user's sex, and not anonymous. It then reuses
     * goToSymptomSelection, which sets the doctor again and resets video info.
     */
    private fun goStraightAwayToChatSession() {
        view ?: return
        viewModel.currentDoctor?.also { selectedDoctor ->
            preChatSharedViewModel.setSelectedDoctor(selectedDoctor)

            preChatSharedViewModel.healthProblemField.value = getString(
                R.string.health_campaign_health_problem
            )

            preChatSharedViewModel.setBody(
                Body().apply {
                    parts.last().isSelected = true
                }
            )

            preChatSharedViewModel.setGender(BookDocApp.sUserManager.currentUser?.sex)

            preChatSharedViewModel.setAnonymous(false)

            goToSymptomSelection()
        }
    }

    /**
     * Uses the fragment's child fragment manager and view lifecycle, so the pages are tied to the
     * current view; it must be built only while a view exists.
     */
    private class TabAdapter(
        fragment: Fragment,
        private val isLocationTabEnabled: Boolean = false
    ) : FragmentStateAdapter(fragment.childFragmentManager, fragment.viewLifecycleOwner.lifecycle) {
        override fun getItemCount(): Int {
            return if (isLocationTabEnabled) 3 else 2
        }

        /**
         * Any position beyond 1 gives the location tab, which getItemCount allows only when the
         * location tab is enabled.
         */
        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> ProfileTabFragment()
                1 -> ReviewTabFragment()
                else -> LocationTabFragment()
            }
        }
    }
}
