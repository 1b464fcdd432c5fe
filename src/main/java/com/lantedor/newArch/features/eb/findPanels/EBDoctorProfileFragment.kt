/*
 * Displays a chosen doctor's profile as a header card, an avatar and four tabbed child fragments,
 * with a button to start pre-registering a visit. The chosen doctor comes from a shared view
 * model, and its location id and doctor id are handed to a private profile view model. That view
 * model's profile event fills the screen through showData. showData must run before tab switching
 * works, because it builds the tab fragment array that onTabSelected indexes by enum position. The
 * fragment also reacts to the shared view model's entitlement event, either showing a disclaimer
 * dialog or continuing with onUserClickOnPreRegistrationVisit.
 */
package com.lantedor.newArch.features.eb.findPanels

import android.app.Dialog
import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import com.lantedor.R
import com.lantedor.databinding.LayoutEbDoctorProfileBinding
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.eb.EBMainActivity
import com.lantedor.newArch.features.eb.findPanels.doctorProfile.EBDoctorHoursTabFragment
import com.lantedor.newArch.features.eb.findPanels.doctorProfile.EBDoctorPhotosTabFragment
import com.lantedor.newArch.features.eb.findPanels.doctorProfile.EBDoctorProfileTabFragment
import com.lantedor.newArch.features.eb.findPanels.doctorProfile.EBDoctorServiceTabFragment
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.newArch.utils.getPrivateViewModelWithParams
import com.lantedor.newArch.utils.getSharedViewModelWithParams
import com.lantedor.newArch.utils.nonNullObserve
import com.lantedor.newArch.utils.observeEventIfNotHandled
import com.lantedor.oldArch.common.model.AppointmentDoctorProfile
import com.lantedor.oldArch.common.utils.Logger
import com.lantedor.oldArch.common.utils.ViewUtils
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import kotlin.LazyThreadSafetyMode

class EBDoctorProfileFragment : BaseNavFragmentWithDagger() {


    /**
     * The profile view model is appended here in onViewCreated.
     */
    override val viewModels: MutableList<BaseViewModel> = mutableListOf()

    private var _binding: LayoutEbDoctorProfileBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, because _binding is cleared in
     * onDestroyView; reading it outside that window throws a NullPointerException.
     */
    private val binding
        get() = _binding!!

    /**
     * PUBLICATION lets the initializer run more than once under concurrent first access, but only
     * the first value produced is kept and returned afterwards.
     */
    private val preRegisterVisitSharedViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        getSharedViewModelWithParams(EBPreRegisterVisitSharedViewModel::class.java)
    }
    private val doctorProfileViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        getPrivateViewModelWithParams(EBDoctorProfileViewModel::class.java)
    }

    /**
     * Assigned in showData and rebuilt each time a profile event arrives; onTabSelected checks
     * isInitialized before indexing it.
     */
    private lateinit var tabFragments: Array<Fragment>

    companion object {
        // Takes no arguments; the doctor to show is read from the shared view model's
        // chosenDoctor.
        fun newInstance(): EBDoctorProfileFragment {
            return EBDoctorProfileFragment()
        }
        const val TAG = "EBDoctorProfileFragment"
        // Bundle key under which each tab fragment receives the serialized profile.
        const val DOCTOR_PROFILE_BUNDLE = "DOCTOR_PROFILE_BUNDLE"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LayoutEbDoctorProfileBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        (activity as EBMainActivity).setToolbarTitle("Panel Profile")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModels.add(doctorProfileViewModel)
        lifecycle.addObserver(doctorProfileViewModel)

        // Keep the button clear of the system bars at the bottom
        ViewCompat.setOnApplyWindowInsetsListener(binding.btnPreRegisterVisit) { view, insets ->
            val safeInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())

            // Assumes the button's parent is a ConstraintLayout; any other parent makes this cast
            // throw ClassCastException.
            val p: ConstraintLayout.LayoutParams = view.layoutParams as ConstraintLayout.LayoutParams

            p.setMargins(
                p.leftMargin,
                p.topMargin,
                p.rightMargin,
                safeInsets.bottom + ViewUtils.convertDpToPx(16)
            )

            view.layoutParams = p

            // The insets are returned unconsumed, so they still reach other listeners in the
            // hierarchy.
            insets
        }

        initObservers()
        initViewModels()
        initClickListeners()
    }

    private fun initViewModels() {
        // Reacts only to non-null values. Each chosen doctor passes its location id and its own id
        // to the profile view model.
        preRegisterVisitSharedViewModel.chosenDoctor.nonNullObserve(viewLifecycleOwner) {
            doctorProfileViewModel.setClinicLocationId(it.location.id)
            doctorProfileViewModel.setDoctorId(it.id)
        }
    }


    private fun initObservers() {
        doctorProfileViewModel.doctorProfileInfo.observeEventIfNotHandled(
            viewLifecycleOwner
        ) { doctorProfile ->
            val locations = doctorProfile.locations
            // The first location's name is logged only when the profile carries at least one location.
            locations.firstOrNull()?.let { Logger.d(TAG, it.name) }
            showData(doctorProfile)
        }

        // Like the other two, this one observes with viewLifecycleOwner, so it ends with the view.
        doctorProfileViewModel.loadingDoctorProfileInfo.observeEventIfNotHandled(viewLifecycleOwner) { loading ->
            if (loading) showProgress() else hideProgress()
        }

        preRegisterVisitSharedViewModel.entitlementLimitReached.observeEventIfNotHandled(
            viewLifecycleOwner
        ) { limitReached ->
            if (limitReached) {
                // The dialog needs an attached activity as its Context. When the fragment is
                // detached, a reached limit shows nothing.
                if (activity != null) {
                    val disclaimerDialog: Dialog? =
                        ViewUtils.showCustomDisclaimerDialog(
                            activity as Context,
                            getString(R.string.title_entitlement_reached),
                            getString(R.string.txt_entitlement_reached)
                        )
                    disclaimerDialog?.show()
                }
            }

            else {
                // When the limit is not reached, pre-registration continues through the shared
                // view model instead of showing a dialog.
                preRegisterVisitSharedViewModel.onUserClickOnPreRegistrationVisit()
            }
        }
    }

    private fun showData(doctorProfile: AppointmentDoctorProfile) {
        with(binding) {
            // The displayed name comes from the doctor form of the profile, not from a field read
            // directly.
            cvDoctorProfile.tvDoctorName.text = doctorProfile.toDoctor().fullNameWithTitle
            cvDoctorProfile.tvDoctorSpecialties.text = doctorProfile.specialtyNames

            cvDoctorProfile.txtLocationName.text = doctorProfile.location.name
            cvDoctorProfile.txtDetailedAddress.text = doctorProfile.location.getAddressInfo()

            cvDoctorProfile.tvPhoneNo.text = doctorProfile.location.phone
            cvDoctorProfile.tvPhoneNo.paintFlags = Paint.UNDERLINE_TEXT_FLAG

            // The listener captures this profile's phone number, so each new profile event rebinds
            // it.
            cvDoctorProfile.tvPhoneNo.setOnClickListener {
                NavigationUtils.navigateToCall(requireContext(), doctorProfile.location.phone)
            }

            // The WhatsApp icon is made visible and clickable only for a non-null, non-empty
            // number.
            if (!doctorProfile.whatsappNumber.isNullOrEmpty()) {
                ivWhatsapp.visibility = View.VISIBLE
                ivWhatsapp.setOnClickListener {
                    NavigationUtils.navigateToWhatsapp(requireContext(), doctorProfile.whatsappNumber)
                }
            }

            when {
                // With a URL, Glide loads it as a bitmap and shows the default avatar while
                // loading and on error. Without one, the default avatar is set directly, but only
                // while an activity is attached.
                doctorProfile.photoUrl != null -> {
                    Glide.with(requireActivity())
                        .asBitmap()
                        .load(doctorProfile.photoUrl)
                        .error(R.drawable.ic_avatar)
                        .placeholder(R.drawable.ic_avatar)
                        .into(cvDoctorProfile.ivEBDoctorAvatar)
                }

                else -> {
                    activity?.let {
                        cvDoctorProfile.ivEBDoctorAvatar.setImageDrawable(
                            ContextCompat.getDrawable(
                                it,
                                R.drawable.ic_avatar
                            )
                        )
                    }
                }
            }

            // The order here must match EBDoctorProfileTab positions and the TabLayout tab order:
            // index 2 is the hours tab, which is also HOURS(2) and tab position 2.
            tabFragments = arrayOf(
                EBDoctorProfileTabFragment(),
                EBDoctorServiceTabFragment(),
                EBDoctorHoursTabFragment(),
                EBDoctorPhotosTabFragment()
            )

            // Each tab gets its own Bundle carrying the same profile under DOCTOR_PROFILE_BUNDLE.
            tabFragments.forEach {
                val args = Bundle().apply {
                    putSerializable(DOCTOR_PROFILE_BUNDLE, doctorProfile)
                }
                it.arguments = args
            }

            // commitNow runs the replacement synchronously, so the profile tab is shown before
            // showData returns.
            childFragmentManager.beginTransaction().apply {
                replace(binding.tabsFrameLayout.id, tabFragments.first())
            }.commitNow()

            // The click hands this profile to the shared view model; the listener is replaced on
            // every profile event.
            btnPreRegisterVisit.setOnClickListener {
                preRegisterVisitSharedViewModel.onDoctorProfileSelected(doctorProfile)
            }
        }
    }

    private fun initClickListeners() {
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab or a position outside 0 to 3 maps to null, and then no fragment is
                // swapped.
                val selectedTab = when (tab?.position) {
                    0 -> EBDoctorProfileTab.PROFILE
                    1 -> EBDoctorProfileTab.SERVICES
                    2 -> EBDoctorProfileTab.HOURS
                    3 -> EBDoctorProfileTab.PHOTOS
                    else -> null
                }

                selectedTab?.let {
                    // The qualified call reaches the fragment's own onTabSelected rather than the
                    // listener's override of the same name.
                    this@EBDoctorProfileFragment.onTabSelected(it)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

        })
    }

    /**
     * position is used as the index into tabFragments, so it must match each tab's array index.
     */
    enum class EBDoctorProfileTab(val position: Int) {
        PROFILE(0),
        SERVICES(1),
        HOURS(2),
        PHOTOS(3)
    }

    private fun onTabSelected(selectedTab: EBDoctorProfileTab) {
        childFragmentManager.beginTransaction().apply {
            // tabFragments is set only in showData, so a tab click before the first profile event
            // does nothing.
            if (!::tabFragments.isInitialized) return
            // The selected tab's fragment replaces whatever fragment is currently in the frame
            // container.
            replace(binding.tabsFrameLayout.id, tabFragments[selectedTab.position])
        }.commitNow()
    }

}
