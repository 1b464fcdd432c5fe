/*
 * Drives the employee-benefits dashboard screen, which reacts to the shared
 * EBMainContainerViewModel. Click listeners forward user actions to that view model. Its LiveData
 * streams, most of them one-shot events read through contentIfNotHandled, come back here as
 * dialogs, navigation, text and visibility changes. The order is fixed: onCreateView must inflate
 * the binding before onViewCreated. onViewCreated then registers the view model as a lifecycle
 * observer, attaches the observers and wires the layout. The e-card download renders
 * cardDownloadView into a bitmap and writes it to the cache directory. It then opens the file in
 * an external viewer through a FileProvider, with a 3-second cooldown between taps.
 */
package com.lantedor.bookdoc.newArch.features.eb.dashboard

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentDashboardEbBinding
import com.lantedor.bookdoc.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.eb.EBMainContainerViewModel
import com.lantedor.bookdoc.newArch.features.eb.adapters.EBEntitlementAdapter
import com.lantedor.bookdoc.newArch.features.eb.claims.submitClaim.SubmitClaimContainerFragment
import com.lantedor.bookdoc.newArch.features.enhancement.gl.EbGLListActivity
import com.lantedor.bookdoc.newArch.models.Claimant
import com.lantedor.bookdoc.newArch.models.Entitlement
import com.lantedor.bookdoc.newArch.utils.nonNullObserve
import com.lantedor.bookdoc.newArch.utils.navigateSafe
import com.lantedor.bookdoc.oldArch.common.model.Employer
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils
import com.lantedor.bookdoc.oldArch.common.views.RadioButtonDialogList
import com.lantedor.bookdoc.oldArch.finddoctor.search.SearchActivity
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.Serializable
import com.lantedor.bookdoc.newArch.utils.getSharedViewModelWithParams

class EBDashboardMainFragment : BaseNavFragmentWithDagger() {

    /**
     * Holds the inflated view binding; the binding getter throws a NullPointerException if it is
     * read before onCreateView assigns this field.
     */
    private var _binding: FragmentDashboardEbBinding? = null
    private val binding get() = _binding!!
    /**
     * Holds the most recently captured e-card image; each download tap replaces it.
     */
    private var bitmapReceipt: Bitmap? = null
    /**
     * True while the download cooldown is running; the click listener sets it and a delayed task
     * clears it.
     */
    private var saveImageBoolean: Boolean = false
    /**
     * Created on first use and then reused; populateClaimantsDialog refills it each time the
     * claimant list changes.
     */
    private val claimantsDialog by lazy { RadioButtonDialogList(RadioButtonDialogList.LaunchMode.FIRST_PRE_SELECTED) }
    private val progressDialog by lazy { createProgressBar() }
    private val personalInfoDialog by lazy {
        ViewUtils.createCustomDialog(activity, R.layout.layout_eb_personal_info)
    }
    private val ebEntitlementAdapter by lazy { EBEntitlementAdapter(::onEntitlementClicked) }

    /**
     * PUBLICATION mode lets concurrent first reads each compute the value, and every reader then
     * gets the first result stored; getViewModels returns the same instance to the base fragment.
     */
    private val ebMainContainerViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) { getSharedViewModelWithParams(EBMainContainerViewModel::class.java) }
    override fun getViewModels(): List<BaseViewModel> = listOf(ebMainContainerViewModel)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDashboardEbBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View,savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Subscribes the view model to this fragment's lifecycle events before any observer starts
        // receiving data from it.
        lifecycle.addObserver(ebMainContainerViewModel)
        initObservers()
        initLayout()
    }

    private fun initObservers() {

        // Only content equal to true shows the progress dialog; false, null or already-consumed
        // content dismisses it.
        ebMainContainerViewModel.dashboardMetaDataLoading.nonNullObserve(viewLifecycleOwner, {
            if (it.contentIfNotHandled == true) {
                progressDialog.show()
            } else {
                progressDialog.dismiss()
            }
        })

        // On the first tap the button is hidden and a reset is posted for 3000 ms later; for
        // example, a second tap 1 s later finds the flag set and only shows the cooldown toast.
        binding.downloadECard.setOnClickListener{

            if (!saveImageBoolean)  {
            saveImageBoolean = true
            // Re-enable the download button after a 3 second cooldown
            Handler().postDelayed( {
                binding?.downloadECard?.visibility = View.VISIBLE
                saveImageBoolean = false
            } , 3000)
        binding.downloadECard.visibility = View.INVISIBLE

            // The card's current laid-out size sets the bitmap size; Bitmap.createBitmap throws if
            // either value is 0, for example when the card is not laid out yet.
            var mHeight = binding.cardDownloadView.getHeight()
            var mWidth = binding.cardDownloadView.getWidth()
            bitmapReceipt = binding.cardDownloadView?.let { it1 ->
                getBitmapFromView(
                    it1, mHeight,
                    mWidth!!
                )
            }

                // savePhoto runs only when a bitmap was produced.
                bitmapReceipt?.let { savePhoto(it) }
        }else {
            Toast.makeText(context, "Save image cooldown", Toast.LENGTH_LONG).show()
        }
        }

        // The same claimant fills both the header name and the e-card fields; a null personalInfo
        // leaves the company and IC fields without text.
        ebMainContainerViewModel.selectedClaimant.nonNullObserve(this) {
            binding.tvClaimantName.text = it.name
            binding.ecardGroupName.text = it.personalInfo?.companyName
            binding.ecardName.text = it.name
            binding.ecardIc.text = it.personalInfo?.nric
        }

        ebMainContainerViewModel.claimantsListLiveData.nonNullObserve(this, {
            populateClaimantsDialog(it)
        })

        // Each new entitlement list refills the horizontal adapter and scrolls back to the first
        // card.
        ebMainContainerViewModel.selectedClaimantEntitlement.nonNullObserve(this, {
            it.contentIfNotHandled?.let { entitlements ->
                populateEntitlementsList(entitlements)
                binding.rvEntitlementsDashboard.smoothScrollToPosition(0)
            }
        })

        // The event content supplies every field of the reused personal-info dialog, and the
        // dialog is shown only after all six TextViews are set.
        ebMainContainerViewModel.showPersonalInfoDialog.nonNullObserve(this, {
            it.contentIfNotHandled?.run {
                personalInfoDialog.findViewById<TextView>(R.id.tvPolicyOwner).text = policyOwner
                personalInfoDialog.findViewById<TextView>(R.id.tvNricNo).text = safeNric
                personalInfoDialog.findViewById<TextView>(R.id.tvMembershipNo).text = membershipNo
                personalInfoDialog.findViewById<TextView>(R.id.tvEffectiveDate).text = effectiveDate
                personalInfoDialog.findViewById<TextView>(R.id.tvCompanyName).text = companyName
                personalInfoDialog.findViewById<TextView>(R.id.tvEmployeeId).text = employeeId
                personalInfoDialog.show()
            }
        })

        // The view model sends a string resource id, which is resolved here into the label text.
        ebMainContainerViewModel.showClaimantTypeLiveData.nonNullObserve(this, { claimantTypeString ->
            binding.tvChooseClaimant.text = getString(claimantTypeString)
        })

        ebMainContainerViewModel.showEntitlementDetails.nonNullObserve(this, {
            it.contentIfNotHandled?.let {

                navController?.navigateSafe(R.id.EBEntitlementDetailsFragment)
            }

        })

        // Cashless hides the manual group and manual hides the cashless group; any other value
        // changes nothing. This file never sets either group back to visible.
        ebMainContainerViewModel.employerModel.nonNullObserve(this, {
            it.contentIfNotHandled?.let{
                when (it) {
                    Employer.EbCorporateModel.cashless -> binding.grpManual.visibility = View.GONE
                    Employer.EbCorporateModel.manual -> binding.grpCashless.visibility = View.GONE
                }
            }
        })

        // A fresh Bundle is built for each emission, and navigation happens only when the event
        // content is still unconsumed; the content is stored under the FIND_PANEl_BUNDLE key.
        ebMainContainerViewModel.navigateToFindPanel.nonNullObserve(this, {Bundle().apply {
            it.contentIfNotHandled?.let {
                putSerializable("FIND_PANEl_BUNDLE" ,it)
                navController?.navigateSafe(R.id.action_EBDashboardMainFragment_to_entitlementsListingFragment, this)
            }

        } } )

        // Opens the search screen the same way the btnSearchBook click handler does, passing the
        // same title resource as an extra.
        ebMainContainerViewModel.navigateToSearchAndBook.nonNullObserve(this, {
            it.contentIfNotHandled?.let {
    val intent = Intent(activity, SearchActivity::class.java)
    intent.putExtra("com.lantedor.bookdoc.activity.finddoctor.search.title", R.string.title_activity_search_all)
    startActivity(intent)
        } } )

        // Claims, bills and visits navigate only when the event content is true, and pass no
        // arguments.
        ebMainContainerViewModel.navigateToClaims.nonNullObserve(this, {
            if (it.contentIfNotHandled == true) {
                navController?.navigateSafe(R.id.claimsFragment, null)
            } })

        ebMainContainerViewModel.navigateToBills.nonNullObserve(this, {
            if (it.contentIfNotHandled == true) {
                navController?.navigateSafe(R.id.medicalBillsFragment, null)
            } })

        ebMainContainerViewModel.navigateToVisits.nonNullObserve(this, {
            if (it.contentIfNotHandled == true) {
                navController?.navigateSafe(R.id.visitsFragment, null)
            } })

        // The static edit flag is cleared before navigating. The current claimant list, or an
        // empty one if the LiveData has no value yet, is copied into an ArrayList so it can be
        // stored as a Serializable.
        ebMainContainerViewModel.navigateToSubmitClaim.nonNullObserve(this, {
            if (it.contentIfNotHandled == true) {
                SubmitClaimContainerFragment.isEditClaim = false
                val bundle = Bundle()
                ArrayList(ebMainContainerViewModel.claimantsListLiveData.value.orEmpty()).let {
                    bundle.putSerializable("CLAIMANTS_BUNDLE", it as Serializable)
                }
                navController?.navigateSafe(R.id.submitClaimFragment, bundle)
            }
        })

        ebMainContainerViewModel.navigateToRequestGl.nonNullObserve(this, {
            it.contentIfNotHandled?.let {
                navController?.navigateSafe(R.id.action_EBDashboardMainFragment_to_requestGLFragment)
            }
        })

    }

    /**
     * Hands the list to the adapter, which owns how the cards are shown.
     */
    private fun populateEntitlementsList(entitlements: List<Entitlement>) {
        ebEntitlementAdapter.setEntitlements(entitlements)
    }

    /**
     * The listener is set again on every refill; choosing a claimant reports it to the view model,
     * which drives the selectedClaimant observer, and then closes the dialog.
     */
    private fun populateClaimantsDialog(claimantsList: List<Claimant>){

        claimantsDialog.setValueSelectedListener {
            ebMainContainerViewModel.onClaimantSelected(it)
            claimantsDialog.dismiss()
        }

        claimantsDialog.fillData(claimantsList)
    }

    private fun initLayout(){

        // Entitlement cards scroll horizontally, in normal order.
        binding.rvEntitlementsDashboard.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        binding.rvEntitlementsDashboard.adapter = ebEntitlementAdapter

        // TAG names the dialog's fragment transaction in the child fragment manager.
        binding.tvChooseClaimant.setOnClickListener {
            claimantsDialog.show(childFragmentManager, TAG)
        }

        binding.btnPersonalInfo.setOnClickListener {
            ebMainContainerViewModel.showPersonalInfoDialog()
        }

        binding.btnSearchBook.setOnClickListener {
            val intent = Intent(context, SearchActivity::class.java)
            intent.putExtra("com.lantedor.bookdoc.activity.finddoctor.search.title", R.string.title_activity_search_all)
            startActivity(intent)
        }

        binding.btnFindPanels.setOnClickListener {
            ebMainContainerViewModel.onFindPanelBtnClicked()
        }

        binding.btnClaims.setOnClickListener {
            ebMainContainerViewModel.onClaimsClicked()
        }

        binding.btnMedicalBills.setOnClickListener {
            ebMainContainerViewModel.onMedicalBillsClicked()
        }

        binding.btnPreRegistrationVisits.setOnClickListener {
            ebMainContainerViewModel.onVisitsClicked()
        }

        binding.btnSubmitClaim.setOnClickListener {
            ebMainContainerViewModel.onSubmitClaimClicked()
        }

        binding.btnRequestGl.setOnClickListener {
            ebMainContainerViewModel.onRequestGlClicked()
        }

        // Starts the guarantee-letter list with CLEAR_TOP, so an existing instance and the
        // activities above it are reused. The transition animation is turned off with (0, 0).
        binding.btnViewGl.setOnClickListener {
            val intent = Intent(activity, EbGLListActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            activity?.startActivity(intent)
            activity?.overridePendingTransition(0, 0)
        }

    }

    private fun onEntitlementClicked(entitlement: Entitlement) {
        ebMainContainerViewModel.onEntitlementClicked(entitlement)
    }

    /**
     * Builds an ARGB_8888 bitmap of the given size, which takes 4 bytes per pixel, so a 300x200
     * card needs 240,000 bytes. The view's background, or plain white when it has none, is painted
     * before the view itself.
     */
    private fun getBitmapFromView(
        view: View,
        totalHeight: Int,
        totalWidth: Int,
    ): Bitmap {
        val returnedBitmap = Bitmap.createBitmap(totalWidth, totalHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(returnedBitmap)
        val bgDrawable = view.background
        if (bgDrawable != null) {
            bgDrawable.draw(canvas)
        } else {
            canvas.drawColor(Color.WHITE)
        }
        view.draw(canvas)
        return returnedBitmap
    }

    /**
     * Writes the bitmap to the app cache directory and opens it with ACTION_VIEW. The read-URI
     * grant lets the viewer app read the file through the provider authority. It returns the file
     * path, or an empty string if the path was never set.
     */
    private fun savePhoto(bmp: Bitmap): String {
        var imageFile = ""
        var outStream: FileOutputStream? = null
        var outputFile: File? = null

        // The file name comes from the IC text on the e-card, so each IC maps to one cache file
        // that a later download overwrites.
        var title = "bookdoc_ecard_" + binding?.ecardIc?.text + ".png"

        // The image goes to the cache dir and is opened through the FileProvider
        try {
            outputFile = File(requireContext().cacheDir, title)
            outStream = FileOutputStream(outputFile)
            val stream = ByteArrayOutputStream()
            // The bitmap is compressed into memory first and then written to the file stream in
            // one write.
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, stream)
            val byteArray = stream.toByteArray()
            outStream.write(byteArray)
            outStream.close()

            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            val outputFileUri = FileProvider.getUriForFile(requireActivity(), "com.lantedor.bookdoc.provider", outputFile)
            intent.setDataAndType(outputFileUri, "image/*")
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivity(intent)
        } catch (e: Exception) {
            Toast.makeText(
                requireContext(),
                getString(R.string.eb_failed_to_download),
                Toast.LENGTH_SHORT
            ).show()
            e.printStackTrace()
        } finally {
            // The stream is closed again here so it is released even when an exception skipped the
            // close in the try block.
            try {
                outStream?.close()
                imageFile = outputFile!!.toString()
            } catch (e: IOException) {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.eb_failed_to_download),
                    Toast.LENGTH_SHORT
                ).show()
                e.printStackTrace()
            }
        }
        Toast.makeText(context, getString(R.string.eb_image_saved), Toast.LENGTH_LONG).show()

        return imageFile
    }

    /**
     * Used as the tag when the claimant dialog is shown.
     */
    companion object {
        const val TAG = "EBDashboardMainFragment"
    }
}
