/*
 * Shows a panel doctor's profile: a header card, four switchable tabs and a pre-register button.
 * The doctor picked in the shared pre-register view model supplies a location id and a doctor id
 * to a private profile view model. That view model emits the loaded profile, and showData fills
 * the header, builds the tab fragments with the profile attached and shows the first tab. Pressing
 * pre-register goes back through the shared view model, whose entitlement event either opens a
 * disclaimer dialog or invokes the callback given to newInstance.
 */
package com.lantedor.bookdoc.newArch.features.eb.findPanels

import android.app.Dialog
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.LayoutEbDoctorProfileBinding
import com.lantedor.bookdoc.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.eb.EBMainActivity
import com.lantedor.bookdoc.newArch.features.eb.findPanels.EBDoctorProfileFragment.EBDoctorProfileTab.*
import com.lantedor.bookdoc.newArch.features.eb.findPanels.doctorProfile.EBDoctorHoursTabFragment
import com.lantedor.bookdoc.newArch.features.eb.findPanels.doctorProfile.EBDoctorPhotosTabFragment
import com.lantedor.bookdoc.newArch.features.eb.findPanels.doctorProfile.EBDoctorProfileTabFragment
import com.lantedor.bookdoc.newArch.features.eb.findPanels.doctorProfile.EBDoctorServiceTabFragment
import com.lantedor.bookdoc.newArch.utils.getPrivateViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.getSharedViewModel
import com.lantedor.bookdoc.newArch.utils.nonNullObserve
import com.lantedor.bookdoc.newArch.utils.NavigationUtils
import com.lantedor.bookdoc.oldArch.common.model.DoctorProfile
import com.lantedor.bookdoc.oldArch.common.utils.Logger
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils
import com.bumptech.glide.Glide
import java.util.ArrayList

class EBDoctorProfileFragment : BaseNavFragmentWithDagger() {

    /**
     * Must be assigned before the entitlement observer receives false; newInstance is where it is
     * set.
     */
    lateinit var onUserClickOnPreRegisterVisit: (Boolean) -> Unit
    private var settingsDialog: Dialog? = null

    private var _binding: LayoutEbDoctorProfileBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws.
     */
    private val binding get() = _binding!!
    /**
     * Comes from getSharedViewModel, so the doctor choice and the entitlement result reach this
     * screen through it rather than through this fragment's own state.
     */
    private val preRegisterVisitSharedViewModel: EBPreRegisterVisitSharedViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) { getSharedViewModel(EBPreRegisterVisitSharedViewModel::class.java) }
    private val doctorProfileViewModel: EBDoctorProfileViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) { getPrivateViewModelWithParams(EBDoctorProfileViewModel::class.java) }

    override val viewModels: MutableList<BaseViewModel> = ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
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
        // Observers are attached before initViewModels forwards the chosen doctor's ids, and tabs
        // are marked last.
        viewModels.add(doctorProfileViewModel)
        lifecycle.addObserver(doctorProfileViewModel)

        initObservers()
        initViewModels()
        initClickListeners()
        initTabs()
    }

    private fun initViewModels() {
        preRegisterVisitSharedViewModel.chosenDoctor.nonNullObserve(this) {
            // The location id is set before the doctor id, in that order.
            doctorProfileViewModel.setClinicLocationId(it.location.id)
            doctorProfileViewModel.setDoctorId(it.id)
        }
    }

    private fun initObservers() {

        doctorProfileViewModel.doctorProfileInfo.nonNullObserve(this) { doctorProfile ->
            if (doctorProfile != null)
                // getContentIfNotHandled yields the profile once; a repeated delivery returns null
                // and showData is skipped.
                doctorProfile.getContentIfNotHandled()?.let {
                    // first() requires the profile's locations list to be non-empty.
                    Logger.d(TAG, it.locations.first().name)
                    showData(it)
                }
        }

        doctorProfileViewModel.loadingDoctorProfileInfo.nonNullObserve(this) {
            it.getContentIfNotHandled()?.let {
                // Each loading event toggles the progress indicator: true shows it, false hides
                // it.
                if (it) showProgress()
                else hideProgress()
            }
        }

        preRegisterVisitSharedViewModel.entitlementLimitReached.nonNullObserve(this) { e ->
            e.getContentIfNotHandled()?.let { entitlementLimitReached ->
                if (entitlementLimitReached)
                    // The dialog is only shown while the fragment is attached to an activity.
                    activity?.let { activity ->
                        ViewUtils.showCustomDisclaimerDialog(
                            activity,
                            getString(R.string.title_entitlement_reached),
                            getString(R.string.txt_entitlement_reached)
                        ).show()
                    }
                else onUserClickOnPreRegisterVisit(true)
            }
        }

    }

    /**
     * Assigned only in showData, so onTabSelected depends on a profile having been shown first.
     */
    private lateinit var tabFragments: Array<Fragment>

    private fun showData(doctorProfile: DoctorProfile) {
        binding.cvDoctorProfile.tvDoctorName.text = doctorProfile.toDoctor().fullNameWithTitle

        binding.cvDoctorProfile.tvDoctorSpecialties.text = doctorProfile.specialtyNames

        binding.cvDoctorProfile.txtLocationName.text = doctorProfile.location.name

        binding.cvDoctorProfile.txtDetailedAddress.text = doctorProfile.location.addressInfo

        binding.cvDoctorProfile.tvPhoneNo.text = doctorProfile.location.phone

        // setPaintFlags replaces the whole flag set with underline only, and a tap on the number
        // starts a call.
        binding.cvDoctorProfile.tvPhoneNo.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG)
        binding.cvDoctorProfile.tvPhoneNo.setOnClickListener {
            NavigationUtils.navigateToCall(requireContext(), doctorProfile.location.phone)
        }

        // The WhatsApp icon is made visible only here; nothing in this class hides it again.
        if (!doctorProfile.whatsappNumber.isNullOrEmpty()) {
            binding.ivWhatsapp.visibility = View.VISIBLE
            binding.ivWhatsapp.setOnClickListener {
                NavigationUtils.navigateToWhatsapp(requireContext(), doctorProfile.whatsappNumber)
            }
        }

        // With a URL, Glide shows ic_avatar while loading and on error; without one, ic_avatar is
        // set directly.
        doctorProfile.photoUrl?.let { photoUrl ->
            Glide.with(requireActivity()).asBitmap().load(photoUrl)
                .error(R.drawable.ic_avatar)
                .placeholder(R.drawable.ic_avatar)
                .into(binding.cvDoctorProfile.ivEBDoctorAvatar)
        } ?: run {
            activity?.let {
                binding.cvDoctorProfile.ivEBDoctorAvatar.setImageDrawable(
                    ContextCompat.getDrawable(it, R.drawable.ic_avatar)
                )
            }
        }

        // Array order must match EBDoctorProfileTab.position, because onTabSelected indexes this
        // array by that value.
        tabFragments = arrayOf(
            EBDoctorProfileTabFragment(),
            EBDoctorServiceTabFragment(),
            EBDoctorHoursTabFragment(),
            EBDoctorPhotosTabFragment()
        )

        // Every tab gets its own Bundle holding the serialized profile under
        // DOCTOR_PROFILE_BUNDLE.
        tabFragments.forEach {
            it.arguments = Bundle().apply {
                putSerializable(DOCTOR_PROFILE_BUNDLE, doctorProfile)
            }
        }

        // commitNow runs the replacement synchronously, showing the profile tab to match the
        // PROFILE state set by initTabs.
        childFragmentManager.beginTransaction()
            .replace(R.id.tabsFrameLayout, tabFragments.first()).commitNow()

        binding.btnPreRegisterVisit.setOnClickListener {
            // The shared view model handles the request; its reply comes back as the
            // entitlementLimitReached event observed above.
            preRegisterVisitSharedViewModel.onDoctorProfileSelected(doctorProfile)
        }

    }

    private fun initClickListeners() {
        binding.profileTab.setOnClickListener {
            onTabSelected(EBDoctorProfileTab.PROFILE)
        }
        binding.servicesTab.setOnClickListener {
            onTabSelected(EBDoctorProfileTab.SERVICES)
        }
        binding.hoursTab.setOnClickListener {
            onTabSelected(EBDoctorProfileTab.HOURS)
        }
        binding.photosTab.setOnClickListener {
            onTabSelected(EBDoctorProfileTab.PHOTOS)
        }
    }

    private fun initTabs() {
        // Marks only the profile tab as selected, matching the first fragment that showData
        // displays.
        invalidateTabs(PROFILE)
    }

    /**
     * Updates the tab views, then swaps the child fragment. For example, PHOTOS has position 3, so
     * tabFragments[3], the photos fragment, replaces the one in tabsFrameLayout.
     */
    private fun onTabSelected(selectedTab: EBDoctorProfileTab) {
        invalidateTabs(selectedTab)
        invalidateTabsIndicators(selectedTab)
        setSuitableBackgroundForShownTab(selectedTab)
        childFragmentManager.beginTransaction()
            .replace(R.id.tabsFrameLayout, tabFragments[selectedTab.position]).commitNow()
    }

    private fun invalidateTabs(selectedTab: EBDoctorProfileTab) {
        // Each tab is set true only when it matches, so exactly one tab shows as selected.
        binding.profileTab.setTabSelected(selectedTab == PROFILE)
        binding.servicesTab.setTabSelected(selectedTab == SERVICES)
        binding.hoursTab.setTabSelected(selectedTab == HOURS)
        binding.photosTab.setTabSelected(selectedTab == PHOTOS)
    }

    private fun invalidateTabsIndicators(selectedTab: EBDoctorProfileTab) {}

    private fun setSuitableBackgroundForShownTab(selectedTab: EBDoctorProfileTab) {}

    /**
     * position is the index into tabFragments for each tab.
     */
    enum class EBDoctorProfileTab(val position: Int) {
        PROFILE(0),
        SERVICES(1),
        HOURS(2),
        PHOTOS(3)
    }

    companion object {
        /**
         * The key each tab fragment's arguments use for the serialized profile.
         */
        const val DOCTOR_PROFILE_BUNDLE = "DOCTOR_PROFILE_BUNDLE"
        const val TAG = "EBDoctorProfileFragment"

        /**
         * Builds the fragment and assigns the pre-register callback before it is returned.
         */
        fun newInstance(onUserClickOnPreRegisterVisit: (Boolean) -> Unit): EBDoctorProfileFragment {
            val doctorProfileFragment = EBDoctorProfileFragment()
            doctorProfileFragment.onUserClickOnPreRegisterVisit = onUserClickOnPreRegisterVisit
            return doctorProfileFragment
        }
    }

}
