/*
 * Shows one doctor's teleconsult profile with chat and video prices reduced by any applied promo
 * code, and sends the user on to symptom selection, video appointment booking or a health-campaign
 * chat. onViewCreated reads the doctor id from the arguments and asks the nav-graph-scoped view
 * model to load the profile. observeViewModel combines that profile with the promo code held by
 * the activity-scoped PreChatViewModel and renders through showData, so a new profile or a new
 * promo re-renders the screen. A QR promo event reaches handleSuccessPromo, which updates the
 * shared promo and shows a dialog. The navigation helpers write the selected doctor and booking
 * choices into PreChatViewModel before navigating, because later screens read them from there.
 */
package com.lantedor.newArch.features.teleconsult.chat.doctorProfile

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lantedor.BookDocApp
import com.lantedor.R
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.teleconsult.chat.ChatMainActivity
import com.lantedor.newArch.features.teleconsult.chat.sharedViewModel.PreChatViewModel
import com.lantedor.newArch.features.teleconsult.chat.sharedViewModel.QrCodeSharedViewModel
import com.lantedor.newArch.models.Body
import com.lantedor.newArch.models.ChatDiscountType
import com.lantedor.newArch.models.ChatPromoCode
import com.lantedor.newArch.utils.UiAction
import com.lantedor.newArch.utils.navigateSafe
import com.lantedor.newArch.utils.nonNullObserve
import com.lantedor.newArch.utils.observeEventIfNotHandled
import com.lantedor.oldArch.common.analytics.FirebaseAnalyticsUtils
import com.lantedor.oldArch.common.utils.Logger
import com.lantedor.oldArch.common.utils.ViewUtils
import com.lantedor.oldArch.common.utils.ViewUtilsKt
import com.lantedor.databinding.FragmentDoctorProfileBinding
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class DoctorProfileFragment : BaseNavFragmentWithDagger() {
    /**
     * Hands the fragment's single view model to BaseNavFragmentWithDagger through this override.
     */
    override val viewModels: List<BaseViewModel> get() = listOf(viewModel)

    /**
     * Read from the arguments under a key taken from a string resource; with no arguments or no
     * such key the value is 0, which onViewCreated treats as "doctor not found".
     */
    private val doctorId: Int
        get() = arguments?.getInt(getString(R.string.doctor_id)) ?: 0

    /**
     * Defaults to 0 when absent and is passed as it stands to getDoctorProfile.
     */
    private val chatCategoryId: Int
        get() = arguments?.getInt("chat_category_id") ?: 0

    /**
     * Scoped to the R.id.chatDoctorProfileFragment back stack entry, so the loaded profile lives
     * as long as that entry rather than this view.
     */
    private val viewModel: DoctorProfileFragmentViewModel by navGraphViewModels(R.id.chatDoctorProfileFragment) {
        viewModelFactory
    }
    /**
     * Activity-scoped, so the doctor, promo and booking choices written here are still there on
     * the screens this fragment navigates to.
     */
    private val preChatSharedViewModel by activityViewModels<PreChatViewModel>()
    private var _binding: FragmentDoctorProfileBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView; every binding access must stay
     * inside the view lifecycle.
     */
    private val binding get() = _binding!!
    private val qrCodeSharedViewModel: QrCodeSharedViewModel by activityViewModels()
    /**
     * Keeps the last QR promo dialog so its accept listener can dismiss it.
     */
    private var dialogSuccessQr: Dialog? = null

    /**
     * Reassigned on every showData call, so each profile or promo emission builds a fresh pager
     * adapter.
     */
    private lateinit var pagerAdapter: TabAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDoctorProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held by the fragment.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Logger.d("getDoctorProfile", "id = $doctorId, chatCatId = $chatCategoryId")
        // An id of 0 or below shows a toast and navigates up; the rest of the setup below still
        // runs on this view.
        if (doctorId > 0) {
            viewModel.getDoctorProfile(doctorId, chatCategoryId)
        } else {
            Toast.makeText(requireContext(), "Doctor not found", Toast.LENGTH_SHORT).show()
            findNavController().navigateUp()
        }

        // Pads only the bottom of the button section by the system bar inset, so the buttons sit
        // above the navigation bar; insets are returned unconsumed for other views.
        ViewCompat.setOnApplyWindowInsetsListener(binding.buttonSection) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updatePadding(bottom = systemBars.bottom)
            insets
        }

        FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__ts_search_result_doctor")

        binding.cvChatText.setOnClickListener {
            // The blocked check comes first for both buttons, so a blocked doctor never reaches
            // navigation; a missing message becomes an empty string.
            if (viewModel.currentDoctor?.chatPrice?.blocked == true) {
                showBookingBlockedDialog(viewModel.currentDoctor?.chatPrice?.blockedMessage ?: "")
                return@setOnClickListener
            }

            // Health campaign users skip symptom entry because goStraightAwayToChatSession
            // pre-fills the symptom data first.
            if (preChatSharedViewModel.isHealthCampaign) {
                goStraightAwayToChatSession()
            } else {
                goToSymptomSelection()
            }
        }
        binding.cvChatVideo.setOnClickListener {
            if (viewModel.currentDoctor?.chatPrice?.blocked == true) {
                showBookingBlockedDialog(viewModel.currentDoctor?.chatPrice?.blockedMessage ?: "")
                return@setOnClickListener
            }
            goToAppointmentSelectScreen()
        }

        observeViewModel()
    }

    private fun observeViewModel() {
        viewModel.localLoadingState.nonNullObserve(viewLifecycleOwner, ::showLoading)
        // combine emits only after both sources have emitted, then again whenever either changes.
        // flowWithLifecycle stops collecting when the view lifecycle drops below STARTED and
        // restarts it afterwards, and null profiles are skipped.
        viewLifecycleOwner.lifecycleScope.launch {
            combine(
                viewModel.profileLiveData,
                preChatSharedViewModel.successfulPromoCode
            ) { profile, promoCode ->
                Pair(profile, promoCode)
            }.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect { (profile, promoCode) ->
                profile?.let {
                    showData(it, promoCode)
                }
            }
        }
        // Event wrapper means the payment-success navigation fires once even if the view is
        // recreated.
        preChatSharedViewModel.redirectToPaymentSuccessfulEvent.observeEventIfNotHandled(
            viewLifecycleOwner
        ) {
            navController?.navigateSafe(R.id.action_chatDoctorProfileFragment_to_successfulPaymentFragment)
        }
        // contentIfNotHandled hands each promo event over only once, so returning to this screen
        // does not show the dialog again.
        qrCodeSharedViewModel.showSuccessfulDoctorPromoDialogEvent.observe(viewLifecycleOwner) {
            it?.contentIfNotHandled?.let(::handleSuccessPromo)
        }
    }

    /**
     * Popups that have no dismiss listener close this screen when dismissed; a popup with its own
     * listener keeps it.
     */
    override fun handlePopup(uiAction: UiAction.ShowPopupAction) {
        val updatedUiAction = if (uiAction.onDismissListener == null) {
            uiAction.copy(onDismissListener = {
                findNavController().navigateUp()
            })
        } else {
            uiAction
        }
        super.handlePopup(updatedUiAction)
    }

    private fun handleSuccessPromo(successPromo: ChatPromoCode?) {
        // A null promo, or one owned by another doctor, clears the shared promo. A negative
        // discount matches neither branch, so the shared promo stays as it was and no dialog
        // appears.
        if (successPromo == null || successPromo.owner?.id != doctorId) {
            preChatSharedViewModel.setPromoCode(null)
        } else if ((successPromo.discountValue
                ?: 0f) >= 0f
        ) {
            preChatSharedViewModel.setPromoCode(successPromo)
            val discountValue = successPromo.discountValue
            val discountType = successPromo.discountType
            val name = viewModel.currentDoctor?.fullNameWithTitle ?: successPromo.owner?.name
            dialogSuccessQr = ViewUtilsKt.showPopupSuccessfulDoctorQrCode(
                activity,
                discountAmount = discountValue ?: 0f,
                discountType = discountType,
                doctorName = name,
                acceptListener = {
                    val isChatEnabled = viewModel.currentDoctor?.isChatEnabled == true
                    val isVideoEnabled = viewModel.currentDoctor?.isVideoEnabled == true
                    when {
                        // The accept button routes only when exactly one mode is enabled. With
                        // both or neither enabled it only dismisses, and the trailing dismiss
                        // below runs in every branch.
                        isChatEnabled && !isVideoEnabled -> {
                            goToSymptomSelection()
                        }

                        isVideoEnabled && !isChatEnabled -> {
                            goToAppointmentSelectScreen()
                        }

                        else -> {
                            dialogSuccessQr?.dismiss()
                        }
                    }
                    dialogSuccessQr?.dismiss()
                },
                rescanListener = {
                    qrCodeSharedViewModel.showScannerAgain()
                    findNavController().navigateUp()
                },
                goBackListener = {
                    findNavController().navigateUp()
                },
            )
        }
    }

    private fun showData(profile: DoctorProfileData, promoCode: ChatPromoCode?) {
        Logger.d(TAG, "showLoading, profile = $profile, promoCode = $promoCode")
        val currentDoctor = viewModel.currentDoctor
        // The discount counts only when the shared view model allows it for this doctor and the
        // promo has a value; otherwise it is 0 and prices stay unchanged.
        val discountValue = if (preChatSharedViewModel.shouldDiscountPriceForDoctor(
                currentDoctor?.id
            ) && promoCode != null && promoCode.discountValue != null
        ) {
            promoCode.discountValue ?: 0f
        } else {
            0f
        }
        // Fixed discounts subtract and stop at zero: price 50 with discount 60 gives 0. Every
        // other type, including a null type, is a percentage: price 80 with 25 gives 80 - 20 = 60.
        val price = when (promoCode?.discountType) {
            ChatDiscountType.FIXED_VALUE_DISCOUNT -> maxOf(
                profile.price - discountValue, 0f
            )

            else -> profile.price - (profile.price * discountValue / 100f)
        }

        // Same rule as the chat price, applied to the video price.
        val videoPrice = when (promoCode?.discountType) {
            ChatDiscountType.FIXED_VALUE_DISCOUNT -> maxOf(
                profile.videoChatPrice - discountValue, 0f
            )

            else -> profile.videoChatPrice - (profile.videoChatPrice * discountValue / 100f)
        }

        // copy builds a new object with the discounted prices, so the profile emitted by the view
        // model keeps its own price fields.
        val updatedProfile = profile.copy(price = price, videoChatPrice = videoPrice)

        binding.profile = updatedProfile
        binding.grpVideoPricing.isVisible = updatedProfile.isVideoEnabled
        binding.grpChatPricing.isVisible = updatedProfile.isChatEnabled
        binding.cvChatVideo.isVisible = updatedProfile.isVideoEnabled
        binding.cvChatText.isVisible = updatedProfile.isChatEnabled

        binding.tvEmcErxDisclaimer.isVisible =
            updatedProfile.isEMCEnabled || updatedProfile.eprescriptionEnabled
        binding.tvErxLabel.isVisible = updatedProfile.eprescriptionEnabled
        binding.tvEmcLabel.isVisible = updatedProfile.isEMCEnabled

        // The e-prescription label's right margin depends only on whether the EMC label is shown:
        // -3 without it and 2 with it.
        val params = (binding.tvErxLabel.layoutParams as ConstraintLayout.LayoutParams)
        params.rightMargin = when (updatedProfile.isEMCEnabled) {
            false -> -3
            true -> 2
        }
        binding.tvErxLabel.layoutParams = params

        // If no currency symbol is found, "RM " is used. tvChatPrice and chatPrice get the same
        // text, as do tvVideoPrice and tvVideoPriceRed.
        binding.tvChatPrice.text = getString(
            R.string.txt_chat_price,
            ViewUtils.getCurrencySymbol(context, updatedProfile.currency) ?: "RM ",
            updatedProfile.price
        )
        binding.tvVideoPrice.text = getString(
            R.string.video_chat_price,
            ViewUtils.getCurrencySymbol(context, updatedProfile.currency) ?: "RM ",
            updatedProfile.videoChatPrice
        )

        binding.chatPrice.text = getString(
            R.string.txt_chat_price,
            ViewUtils.getCurrencySymbol(context, updatedProfile.currency) ?: "RM ",
            updatedProfile.price
        )
        binding.tvVideoPriceRed.text = getString(
            R.string.video_chat_price,
            ViewUtils.getCurrencySymbol(context, updatedProfile.currency) ?: "RM ",
            updatedProfile.videoChatPrice
        )

        // The rating bar always shows five stars.
        binding.doctorRatingBar.numberOfStars = 5
        // The image loads only when both the URL and the context are non-null; ic_avatar serves as
        // both placeholder and error image.
        updatedProfile.imageUrl?.let { imgUrl ->
            context?.let {
                Glide.with(it).asBitmap().load(imgUrl)
                    .error(R.drawable.ic_avatar).placeholder(R.drawable.ic_avatar)
                    .into(binding.ivAvatar)
            }
        }

        (activity as? ChatMainActivity)?.toggleDisclaimerInfo(false)

        // The location tab exists only when e-prescription is enabled, and a new mediator is
        // attached for each new adapter.
        pagerAdapter = TabAdapter(this, updatedProfile.eprescriptionEnabled)
        binding.pager.adapter = pagerAdapter
        binding.pager.isUserInputEnabled = false
        // Titles by position: position 2 is reached only when the adapter has three tabs.
        TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
            tab.text = when (position) {
                0 -> getString(R.string.txt_profile)
                1 -> getString(R.string.txt_reviews)
                2 -> getString(R.string.activ_reward_location)
                else -> null
            }
        }.attach()
    }

    private fun showLoading(show: Boolean) {
        Logger.d(TAG, "showLoading, show = $show")
        if (show) {
            showProgress()
        } else {
            hideProgress()
        }
    }

    private fun goToSymptomSelection() {
        // Does nothing once the view is gone or before the doctor has loaded.
        if (view != null) {
            val doctor = viewModel.currentDoctor
            if (doctor != null) {
                preChatSharedViewModel.setSelectedDoctor(doctor)
                preChatSharedViewModel.resetVideoInfo()
                // In edit mode it pops back to the existing confirmationFragment instead of going
                // forward to symptom selection.
                if (arguments?.getBoolean("EDIT_DOCTOR") == true) {
                    navController?.popBackStack(
                        R.id.confirmationFragment,
                        false
                    )
                } else {
                    findNavController().navigateSafe(
                        R.id.action_chatDoctorProfileFragment_to_symptomsSelectionFragment
                    )
                }
            }
        }
    }

    private fun goToAppointmentSelectScreen() {
        if (view != null) {

            val doctor = viewModel.currentDoctor
            if (doctor != null) {
                preChatSharedViewModel.resetVideoInfo()
                // The practice location comes from the doctor's chatPrice, and booking mode is set
                // to BOOK before navigating.
                preChatSharedViewModel.practiceLocationId = doctor.chatPrice!!.practiceLocationId
                preChatSharedViewModel.setSelectedDoctor(doctor)
                preChatSharedViewModel.setBookingMode(PreChatViewModel.VideoAppointmentBookingMode.BOOK)
                // EDIT_DOCTOR is passed on so the video screen knows about edit mode; it is null
                // when the fragment has no arguments.
                navController?.navigateSafe(
                    R.id.action_chatDoctorProfileFragment_to_videoAppointmentFragment,
                    bundleOf("EDIT_DOCTOR" to arguments?.getBoolean("EDIT_DOCTOR"))
                )
            }
        }
    }

    private fun goStraightAwayToChatSession() {
        if (view != null) {
            val doctor = viewModel.currentDoctor
            if (doctor != null) {
                preChatSharedViewModel.setSelectedDoctor(doctor)
                preChatSharedViewModel.healthProblemField.value =
                    getString(R.string.health_campaign_health_problem)
                // Fills in what the symptom flow would normally collect: a fixed health problem,
                // the last body part selected, the current user's sex and a non-anonymous chat. It
                // then goes through goToSymptomSelection.
                preChatSharedViewModel.body = Body().apply { parts.last().selected = true }
                val currentUser = BookDocApp.sUserManager.currentUser
                preChatSharedViewModel.gender = currentUser?.sex
                preChatSharedViewModel.anonymous = false
                goToSymptomSelection()
            }
        }
    }

    /**
     * Pages use childFragmentManager and the view's lifecycle, so they belong to the current view
     * rather than to the fragment.
     */
    private inner class TabAdapter(fragment: Fragment, private val isLocationTabEnabled: Boolean = false) : FragmentStateAdapter(
        fragment.childFragmentManager, fragment.viewLifecycleOwner.lifecycle
    ) {

        /**
         * Three tabs with the location tab, otherwise two.
         */
        override fun getItemCount(): Int {
            return if (isLocationTabEnabled) {
                3
            } else {
                2
            }
        }

        /**
         * The else branch yields LocationTabFragment, which is only asked for when getItemCount
         * returns 3.
         */
        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> ProfileTabFragment()
                1 -> ReviewTabFragment()
                else -> LocationTabFragment()
            }
        }
    }

    /**
     * showWarningDialog returns the dialog without showing it, so show is called here.
     */
    private fun showBookingBlockedDialog(message: String) {
        val dialog = ViewUtilsKt.showWarningDialog(
            context = requireContext(),
            imgRes = R.drawable.ic_info,
            imgTintRes = R.color.coral_figma,
            desc = message,
            btnPositiveText = getString(R.string.ok_txt)
        )
        dialog.show()
    }

    companion object {
        /**
         * Tag for the Logger calls in this fragment.
         */
        private const val TAG = "DoctorProfileFragment"
    }
}
