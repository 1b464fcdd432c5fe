/*
 * Runs the employee-benefits dashboard screen: it shows the selected claimant's e-card and
 * entitlements and turns button taps into navigation. Every button forwards to the shared
 * container view model, and observers in initObservers react to its LiveData, events and flows by
 * updating views or navigating. The view model is the single source of state, and this fragment
 * only renders it and routes taps. initObservers must run before initLayout, and both must run
 * after the binding is inflated in onCreateView. The e-card download draws the card view into a
 * bitmap, writes it to the cache dir and opens it through a FileProvider URI.
 */
package com.lantedor.newArch.features.eb.dashboard

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.lantedor.R
import com.lantedor.databinding.FragmentDashboardEbBinding
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.eb.EBMainContainerViewModel
import com.lantedor.newArch.features.eb.adapters.EBEntitlementAdapter
import com.lantedor.newArch.features.eb.claims.submitClaim.SubmitClaimContainerFragment
import com.lantedor.newArch.features.enhancement.gl.EbGLListActivity
import com.lantedor.newArch.features.finddoctor.SearchAndBookActivity
import com.lantedor.newArch.models.Category
import com.lantedor.newArch.models.Claimant
import com.lantedor.newArch.models.Entitlement
import com.lantedor.newArch.utils.getSharedViewModelWithParams
import com.lantedor.newArch.utils.navigateSafe
import com.lantedor.newArch.utils.nonNullObserve
import com.lantedor.newArch.utils.observeEventIfNotHandled
import com.lantedor.oldArch.common.model.Employer
import com.lantedor.oldArch.common.utils.ViewUtils
import com.lantedor.oldArch.common.views.RadioButtonDialogList
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.ArrayList

/**
 * Holds the view binding only between onCreateView and onDestroyView, and takes all screen state
 * from the shared container view model.
 */
class EBDashboardMainFragment : BaseNavFragmentWithDagger() {
    /**
     * Nullable backing field so the binding can be released in onDestroyView while the fragment
     * instance lives on.
     */
    private var _binding: FragmentDashboardEbBinding? = null
    /**
     * Cooldown flag for the e-card download; while true, taps only show a toast instead of saving
     * again.
     */
    internal var saveImageBoolean = false
    /**
     * Created on first use and reused for the fragment's lifetime; populateClaimantsDialog refills
     * it each time the claimant list emits.
     */
    private val claimantsDialog by lazy {
        RadioButtonDialogList.newInstance(RadioButtonDialogList.LaunchMode.FIRST_PRE_SELECTED)
    }

    private val ebEntitlementAdapter by lazy {
        EBEntitlementAdapter(::onEntitlementClicked)
    }

    /**
     * PUBLICATION mode lets concurrent first accesses each run the initializer, but all callers
     * get the first stored value.
     */
    private val ebMainContainerViewModel: EBMainContainerViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        getSharedViewModelWithParams(EBMainContainerViewModel::class.java)
    }

    /**
     * Hands the container view model to the base fragment through the list it expects.
     */
    override val viewModels: List<BaseViewModel>
        get() = listOf(ebMainContainerViewModel)

    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView, so delayed
     * callbacks must use _binding instead.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDashboardEbBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the destroyed view hierarchy is not retained while the
        // fragment sits on the back stack.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from other screens, so the metadata collector
        // below may show and hide progress again each time.
        ebMainContainerViewModel.refreshDashboardMetadata()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bottom padding becomes the system bars' bottom inset plus ViewUtils.convertDpToPx(16),
        // so the last content can scroll above the navigation bar; the other sides keep their
        // existing padding.
        ViewCompat.setOnApplyWindowInsetsListener(binding.scrollView) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(
                v.paddingLeft, v.paddingTop, v.paddingRight,
                systemBars.bottom + ViewUtils.convertDpToPx(16)
            )
            // Insets are returned unconsumed so child views still receive them.
            insets
        }
        initObservers()
        initLayout()
    }

    private fun initObservers() {

        // Collect dashboard metadata and publish its claim categories
        lifecycleScope.launch {
            // flowWithLifecycle stops collection when the fragment drops below STARTED and
            // restarts it on return, so no UI update runs while it is in the background.
            ebMainContainerViewModel.dashboardMetadata
                .flowWithLifecycle(lifecycle)
                .collect { state ->
                    when (state) {
                        is Resource.Loading -> {
                            showProgress()
                        }

                        is Resource.Failure -> {
                            hideProgress()
                        }

                        is Resource.Success -> {
                            hideProgress()
                            // Null data or null claimCategories leaves the result null rather than
                            // an empty list.
                            val claimCategories = state.data?.claimCategories?.map {
                                Category(it.name, it.id)
                            }
                            // Stored in a property on SubmitClaimContainerFragment's type, so the
                            // value outlives this fragment and is overwritten on every successful
                            // load.
                            SubmitClaimContainerFragment.claimCategories = claimCategories
                        }
                    }
                }
        }

        binding.downloadECard.setOnClickListener {
            // The first tap sets the flag and starts a 3000 ms timer; taps within that window fall
            // through to the cooldown toast.
            if (!saveImageBoolean) {
                saveImageBoolean = true
                // lifecycleScope belongs to the fragment, not its view, so this coroutine can
                // finish after the view is destroyed; hence the safe-call on _binding below.
                lifecycleScope.launch {
                    delay(3000)
                    _binding?.downloadECard?.visibility = View.VISIBLE
                    saveImageBoolean = false
                }

                // Hidden before the card view is drawn into the bitmap and shown again by the
                // timer coroutine.
                binding.downloadECard.visibility = View.INVISIBLE
                // Uses the view's current laid-out size; Bitmap.createBitmap throws
                // IllegalArgumentException if either size is zero.
                val imageBitmap =
                    getBitmapFromView(binding.cardDownloadView, binding.cardDownloadView.height, binding.cardDownloadView.width)
                if (imageBitmap != null) {
                    savePhoto(imageBitmap)
                }

            } else {
                Toast.makeText(context, "Save image cooldown", Toast.LENGTH_LONG).show()
            }
        }

        // Fills both the claimant header and the e-card fields; a null personalInfo leaves company
        // name and IC text empty.
        ebMainContainerViewModel.selectedClaimant.nonNullObserve(this) {
            binding.tvClaimantName.text = it.name
            binding.ecardGroupName.text = it.personalInfo?.companyName
            binding.ecardName.text = it.name
            binding.ecardIc.text = it.personalInfo?.nric
        }

        lifecycleScope.launch {
            ebMainContainerViewModel.claimantsList
                .flowWithLifecycle(lifecycle)
                .collect(::populateClaimantsDialog)
        }

        ebMainContainerViewModel.selectedClaimantEntitlement.nonNullObserve(viewLifecycleOwner) {
            ebEntitlementAdapter.setEntitlements(it ?: emptyList())
            // Scrolls back to the first card so a new claimant's list does not open at the
            // previous scroll position.
            binding.rvEntitlementsDashboard.smoothScrollToPosition(0)
        }

        ebMainContainerViewModel.showPersonalInfoDialog.observeEventIfNotHandled(viewLifecycleOwner) {
            val dialog = EBPersonalInfoDialog.newInstance(it.first, it.second)
            dialog.show(childFragmentManager, "PERSONAL_INFO")
        }

        ebMainContainerViewModel.showClaimantTypeLiveData.nonNullObserve(this) {
            binding.tvChooseClaimant.text = getString(it)
        }

        ebMainContainerViewModel.showEntitlementDetails.nonNullObserve(this) {
            // contentIfNotHandled yields the value only once, so rotation or re-observation does
            // not navigate a second time.
            it.contentIfNotHandled ?: return@nonNullObserve
            navController?.navigateSafe(R.id.EBEntitlementDetailsFragment)
        }

        ebMainContainerViewModel.employerModel.observeEventIfNotHandled(viewLifecycleOwner) {
            // Manual-model groups show unless the model is cashless, and cashless groups show
            // unless it is manual; any other model value shows both.
            binding.grpManual.isVisible = (it != Employer.EbCorporateModel.cashless)
            binding.grpCashless.isVisible = (it != Employer.EbCorporateModel.manual)
        }

        ebMainContainerViewModel.navigateToFindPanel.observeEventIfNotHandled(viewLifecycleOwner) {
            navController?.navigate(
                R.id.action_EBDashboardMainFragment_to_entitlementsListingFragment,
                bundleOf("FIND_PANEl_BUNDLE" to it)
            )
        }

        ebMainContainerViewModel.navigateToSearchAndBook.observeEventIfNotHandled(viewLifecycleOwner) { _ ->
            val searchIntent = Intent(activity, SearchAndBookActivity::class.java)
            searchIntent.putExtra(
                "com.lantedor.activity.finddoctor.search.title",
                R.string.title_activity_search_all
            )
            startActivity(searchIntent)
        }

        ebMainContainerViewModel.navigateToClaims.observeEventIfNotHandled(viewLifecycleOwner) {
            // Only a true event navigates, and a false one is ignored.
            if (it.not()) return@observeEventIfNotHandled
            navController?.navigateSafe(R.id.action_EBDashboardMainFragment_to_claimsFragment, null)
        }

        ebMainContainerViewModel.navigateToBills.observeEventIfNotHandled(viewLifecycleOwner) {
            if (it.not()) return@observeEventIfNotHandled
            navController?.navigateSafe(R.id.medicalBillsFragment, null)
        }

        ebMainContainerViewModel.navigateToVisits.observeEventIfNotHandled(viewLifecycleOwner) {
            if (it.not()) return@observeEventIfNotHandled
            navController?.navigateSafe(R.id.visitsFragment, null)
        }

        ebMainContainerViewModel.navigateToSubmitClaim.observeEventIfNotHandled(viewLifecycleOwner) {
            if (it.not()) return@observeEventIfNotHandled
            // Reset before navigating so the submit-claim screen opens in create mode rather than
            // edit mode.
            SubmitClaimContainerFragment.editClaim = false
            val bundle = Bundle().apply {
                // Copied into an ArrayList because putSerializable needs a Serializable, and a
                // null current value sends an empty list.
                putSerializable(
                    "CLAIMANTS_BUNDLE",
                    ArrayList(ebMainContainerViewModel.claimantsList.value ?: emptyList())
                )
            }
            navController?.navigateSafe(R.id.submitClaimFragment, bundle)
        }

        ebMainContainerViewModel.navigateToRequestGl.observeEventIfNotHandled(viewLifecycleOwner) {
            navController?.navigateSafe(
                R.id.action_EBDashboardMainFragment_to_requestGLFragment
            )
        }
    }

    /**
     * Each emission replaces the selection listener and the dialog items. Picking an item forwards
     * it to the view model and closes the dialog.
     */
    internal fun populateClaimantsDialog(claimantsList: List<Claimant>) {
        claimantsDialog.setValueSelectedListener { item ->
            ebMainContainerViewModel.onClaimantSelected(item)
            claimantsDialog.dismiss()
        }
        claimantsDialog.fillData(claimantsList)
    }

    private fun initLayout() {
        // Horizontal layout so entitlements scroll sideways as a row of cards.
        binding.rvEntitlementsDashboard.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)

        binding.rvEntitlementsDashboard.adapter = ebEntitlementAdapter

        binding.tvChooseClaimant.setOnClickListener {
            claimantsDialog.show(childFragmentManager, TAG)
        }

        binding.btnPersonalInfo.setOnClickListener {
            ebMainContainerViewModel.showPersonalInfoDialog()
            return@setOnClickListener
        }

        binding.btnSearchBook.setOnClickListener { ebMainContainerViewModel.navigateToSearchAndBook() }
        binding.btnFindPanels.setOnClickListener { ebMainContainerViewModel.onFindPanelBtnClicked() }
        binding.btnClaims.setOnClickListener { ebMainContainerViewModel.onClaimsClicked() }
        binding.btnMedicalBills.setOnClickListener { ebMainContainerViewModel.onMedicalBillsClicked() }
        binding.btnPreRegistrationVisits.setOnClickListener {
            ebMainContainerViewModel.onVisitsClicked()
        }
        binding.btnSubmitClaim.setOnClickListener { ebMainContainerViewModel.onSubmitClaimClicked() }
        binding.btnRequestGl.setOnClickListener { ebMainContainerViewModel.onRequestGlClicked() }
        binding.btnViewGl.setOnClickListener {
            val intent = Intent(activity, EbGLListActivity::class.java)
            // CLEAR_TOP reuses an existing list activity in the task instead of stacking another
            // copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            activity?.startActivity(intent)
            // Zero animation resources turn off the transition for this launch.
            activity?.overridePendingTransition(0, 0)
        }
    }

    internal fun onEntitlementClicked(entitlement: Entitlement) {
        ebMainContainerViewModel.onEntitlementClicked(entitlement)
    }

    companion object {
        const val TAG = "EBDashboardMainFragment"
    }

    /**
     * Draws the view's background first, or a white fill when it has none, then the view itself,
     * so transparent areas come out white instead of clear.
     */
    private fun getBitmapFromView(view: View, totalHeight: Int, totalWidth: Int): Bitmap {
        val bitmap = Bitmap.createBitmap(totalWidth, totalHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val bgDrawable = view.background
        if (bgDrawable != null) {
            bgDrawable.draw(canvas)
        } else {
            canvas.drawColor(Color.WHITE)
        }
        view.draw(canvas)
        return bitmap
    }

    private fun savePhoto(bitmap: Bitmap): String {
        // The file name is built from the IC text shown on the card, so saving again for the same
        // claimant overwrites the same cache file.
        val imagePath = "bookdoc_ecard_" + binding.ecardIc.text + ".png"
        var fileLocation = ""
        var fout: FileOutputStream? = null
        var file: File? = null
        try {
            try {
                // Written to the app's cache dir, which the system may clear, so the image is for
                // immediate viewing rather than lasting storage.
                file = File(requireContext().cacheDir,imagePath)
                fout = FileOutputStream(file)
                val bytes = ByteArrayOutputStream()
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
                fout.write(bytes.toByteArray())
                fout.close()
                val intent = Intent().apply {
                    action = Intent.ACTION_VIEW
                    setDataAndType(
                        FileProvider.getUriForFile(requireActivity(), "com.lantedor.bookdoc.provider", file),
                        "image/*"
                    )
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }
                // Throws ActivityNotFoundException when no app can view images; the catch below
                // turns that into the failure toast.
                startActivity(intent)
            } catch (e: Exception) {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.eb_failed_to_download),
                    Toast.LENGTH_SHORT
                ).show()
                e.printStackTrace()
                // The finally block still runs before this return, closing the stream again and
                // setting fileLocation, but the caller receives the empty string.
                return ""
            } finally {
                fout?.close()
                // Any IOException from the close above skips this line and reaches the outer
                // handler, which shows the same failure toast and returns an empty string.
                fileLocation = file!!.toString()
            }
        } catch (e: IOException) {
            Toast.makeText(
                requireContext(),
                getString(R.string.eb_failed_to_download),
                Toast.LENGTH_SHORT
            ).show()
            e.printStackTrace()
            return ""
        }
        // This success toast is shown only when neither of the failure toasts above was shown.
        Toast.makeText(context, getString(R.string.eb_image_saved), Toast.LENGTH_LONG).show()
        // On success, returns the absolute cache-file path; failures return an empty string.
        return fileLocation
    }
}
