/*
 * Hosts a camera QR scanner and sends each decoded code down one of several flows. Once camera
 * permission is available, setupScanner builds a styled ZXingScannerView inside contentFrame, and
 * onResume and onPause start and stop its camera. handleResult sorts the scanned text in a fixed
 * order. A matching corporate deeplink opens SignupCorporateActivation, and any other deeplink
 * host opens an external web page. Text prefixed with "dpkg" starts an RSVP lookup through
 * WammViewModel, and anything else is checked by QrCodeSharedViewModel.validateQr. Observers on
 * the shared carnival-stamp validation either navigate to carnival details or show an invalid-code
 * popup that resumes the preview.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.chat.scanQr

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.config.Deeplink
import com.lantedor.bookdoc.config.isMatching
import com.lantedor.bookdoc.databinding.FragmentScanQrCodeBinding
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.remote.models.response.RsvpStatus
import com.lantedor.bookdoc.newArch.features.auth.signup.SignupCorporateActivation
import com.lantedor.bookdoc.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.wamm.WammViewModel
import com.lantedor.bookdoc.newArch.features.scanqr.ScanQrActivity
import com.lantedor.bookdoc.newArch.features.teleconsult.chat.sharedViewModel.QrCodeSharedViewModel
import com.lantedor.bookdoc.newArch.utils.NavigationUtils
import com.lantedor.bookdoc.newArch.utils.PermissionRequestLauncher
import com.lantedor.bookdoc.newArch.utils.PermissionUtils
import com.lantedor.bookdoc.newArch.utils.failureEvent
import com.lantedor.bookdoc.newArch.utils.isDeeplinkHost
import com.lantedor.bookdoc.newArch.utils.loadingEvent
import com.lantedor.bookdoc.newArch.utils.nonNullObserve
import com.lantedor.bookdoc.newArch.utils.successEvent
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import me.dm7.barcodescanner.core.IViewFinder
import me.dm7.barcodescanner.core.ViewFinderView
import me.dm7.barcodescanner.zxing.ZXingScannerView

class ScanQrFragment : BaseNavFragmentWithDagger(), ZXingScannerView.ResultHandler {
    /**
     * Scoped to the activity, so this instance is shared with other fragments in the same host
     * activity; WammViewModel below is scoped to this fragment only.
     */
    private val qrCodeSharedViewModel by activityViewModels<QrCodeSharedViewModel> { viewModelFactory }

    private val wammViewModel by viewModels<WammViewModel> { viewModelFactory }

    override fun getViewModels(): List<BaseViewModel> {
        return listOf(qrCodeSharedViewModel, wammViewModel)
    }

    private var _binding: FragmentScanQrCodeBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Assigned in onAttach, so it already exists when onViewCreated calls runWithPermissionCheck.
     */
    private lateinit var cameraPermissionRequestLauncher: PermissionRequestLauncher.Single

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The camera-denied string is passed to the checker, and the trailing lambda builds the
        // scanner when the permission request succeeds.
        cameraPermissionRequestLauncher = PermissionRequestLauncher.Single(
            Manifest.permission.CAMERA,
            PermissionUtils.permissionChecker(
                this,
                getString(R.string.txt_permission_camera_denied)
            ) {
                setupScanner()
            }
        )
    }

    companion object {
        const val EXTRA_DESCRIPTION = "EXTRA_DESCRIPTION"
        const val PRE_BOOKED_SESSION_BUNDLE = "PRE_BOOKED_SESSION_BUNDLE"
    }

    override fun onResume() {
        super.onResume()
        // scannerView stays null until setupScanner has run, so before permission is granted this
        // does nothing.
        initScannerView()
    }

    private fun initScannerView() {
        scannerView?.setResultHandler(this)
        scannerView?.startCamera()
    }

    override fun onPause() {
        super.onPause()
        // Stops the camera whenever the fragment leaves the foreground; onResume restarts it.
        scannerView?.stopCamera()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentScanQrCodeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view hierarchy alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        cameraPermissionRequestLauncher.runWithPermissionCheck(requireContext()) {
            setupScanner()
        }
        initUi()
        initObservers()
    }

    private fun initObservers() {
        qrCodeSharedViewModel.carnivalStampQrValidationRequest
            .successEvent.nonNullObserve(this) { event ->
                event?.contentIfNotHandled?.let {
                    NavigationUtils.navigateToHealthCarnivalDetails(
                        requireContext(),
                        healthCarnivalId = it.healthCarnivalId
                    )
                    // Finishes the host activity after navigating, so going back does not return
                    // to the scanner.
                    this.activity?.finish()
                }
            }
        qrCodeSharedViewModel.carnivalStampQrValidationRequest
            .loadingEvent.nonNullObserve(this) {

            }

        qrCodeSharedViewModel.carnivalStampQrValidationRequest.failureEvent.nonNullObserve(
            this
        ) {
            it?.contentIfNotHandled?.let {
                // ZXingScannerView stops delivering results after handleResult until
                // resumeCameraPreview is called, so the popup listener resumes scanning. The popup
                // is non-cancelable, which forces the user through that listener.
                ViewUtils.showPopupInvalidQrCode(
                    activity = this.activity,
                    title = this.getString(R.string.txt_title_qr_code_invalid),
                    message = this.getString(R.string.txt_desc_qr_code_invalid),
                    image = R.drawable.ic_teleconsult_qr_code_invalid,
                    onCancelFunc = {

                    },
                    cancelable = false,
                    listener = {
                        scannerView?.resumeCameraPreview(this)
                    }
                )
            }
        }
    }

    private fun initUi() {
        (activity as ScanQrActivity).intent?.getStringExtra(EXTRA_DESCRIPTION)?.let {
            binding.tvDescription.setText(it)
        }
    }

    /**
     * Null until setupScanner runs, which is why every use goes through a safe call.
     */
    private var scannerView: ZXingScannerView? = null

    /**
     * Holds the current RSVP collector, so a new "dpkg" scan can cancel the old one and avoid
     * stacking duplicate dialogs.
     */
    private var rsvpCollectJob: Job? = null

    /**
     * This creates a new scanner view and adds it to contentFrame, then starts the camera if the
     * fragment is already resumed. Otherwise onResume starts the camera.
     */
    private fun setupScanner() {
        // An anonymous subclass that swaps in a customised viewfinder frame.
        val scanner: ZXingScannerView = object : ZXingScannerView(activity) {
            override fun createViewFinderView(context: Context): IViewFinder {
                return object : ViewFinderView(context) {
                    override fun drawViewFinderBorder(canvas: Canvas?) {
                        mBorderLineLength = framingRect.width() * 2 / 3
                        super.drawViewFinderBorder(canvas)
                    }

                    init {
                        setSquareViewFinder(true)
                        setLaserEnabled(false)
                        setBorderCornerRadius(ViewUtils.convertDpToPx(30))
                        setBorderCornerRounded(true)
                        setBorderStrokeWidth(ViewUtils.convertDpToPx(4))
                        setMaskColor(Color.TRANSPARENT)
                        // If the fragment has no activity at this point, the library's default
                        // border colour stays in place.
                        activity?.let {
                            setBorderColor(ContextCompat.getColor(it, R.color.tomato))
                        }
                    }
                }
            }
        }
        scannerView = scanner
        // Restricts decoding to QR codes, so other barcode types never reach handleResult.
        val formats: List<BarcodeFormat> = listOf(BarcodeFormat.QR_CODE)
        scanner.setFormats(formats)
        binding.contentFrame.addView(scanner)
        // When permission is granted while the fragment is already resumed, onResume will not run
        // again, so the camera is started here instead.
        if (isResumed) initScannerView()
    }

    override fun handleResult(rawResult: Result?) {
        val uri = Uri.parse(rawResult?.text)

        when {
            // The branches are order-dependent: the corporate deeplink is checked before the
            // general deeplink-host test, because such a URI could match both.
            isMatching(uri, Deeplink.MOM_CARE_PLUS) -> {
                val intent = Intent(requireContext(), SignupCorporateActivation::class.java)
                intent.action = Intent.ACTION_VIEW
                intent.data = uri

                startActivity(intent)
            }
            uri.isDeeplinkHost() -> {
                NavigationUtils.navigateToExternalWeb(requireContext(), uri)
            }
            // RSVP codes carry their id after the "dpkg" prefix
            rawResult?.text?.startsWith("dpkg") == true -> {
                // Cancels any collector left from an earlier RSVP scan before starting a new one.
                rsvpCollectJob?.cancel()
                rsvpCollectJob = lifecycleScope.launch {
                    // flowWithLifecycle pauses collection while the fragment is below STARTED, and
                    // filterNotNull skips null states.
                    wammViewModel.rsvpQrDetailsState
                        .flowWithLifecycle(lifecycle)
                        .filterNotNull()
                        .collect { resource ->
                            when (resource) {
                                is Resource.Loading -> {
                                    showProgress()
                                }
                                is Resource.Failure -> {
                                    hideProgress()
                                    // Reads the "status" field from the error body only when it is
                                    // present and compares it with lowercase literals. For
                                    // example, {"status":"registered"} shows AlreadyScanned, while
                                    // "REGISTERED" in upper case falls through to the generic
                                    // popup.
                                    when(resource.error?.errorBody?.takeIf { it.has("status") }?.getString("status")) {
                                        "REGISTERED".lowercase() -> {
                                            RsvpResponseDialog.newInstance(UiType.AlreadyScanned) {
                                                scannerView?.resumeCameraPreview(this)
                                            }.show(childFragmentManager)
                                        }
                                        "REDEEMED".lowercase() -> {
                                            RsvpResponseDialog.newInstance(UiType.AlreadyRedeemed) {
                                                scannerView?.resumeCameraPreview(this)
                                            }.show(childFragmentManager)
                                        }
                                        else -> {
                                            // Uses the server's error message when there is one,
                                            // otherwise a fixed fallback text.
                                            wammViewModel.sendPopup(
                                                resource.error?.errorMessageString ?: "Couldn't process that QR"
                                            ) {
                                                scannerView?.resumeCameraPreview(this)
                                            }
                                        }
                                    }
                                    // Resets the lookup state once the failure has been shown.
                                    wammViewModel.resetQrState()
                                }
                                is Resource.Success -> {
                                    hideProgress()
                                    // JOINED shows the registration-success dialog, and REDEEMED
                                    // or REGISTERED show the redemption-success dialog. Any other
                                    // status shows nothing, and the preview is not resumed on this
                                    // path.
                                    when(resource.data?.status) {
                                        RsvpStatus.JOINED -> {
                                            RsvpResponseDialog.newInstance(
                                                UiType.RegistrationSuccess(resource.data.name, resource.data.ebib, resource.data.category)
                                            ) {
                                                scannerView?.resumeCameraPreview(this)
                                            }.show(childFragmentManager)
                                        }
                                        RsvpStatus.REDEEMED, RsvpStatus.REGISTERED -> {
                                            RsvpResponseDialog.newInstance(
                                                UiType.RedemptionSuccess(resource.data.name, resource.data.ebib, resource.data.category)
                                            ) {
                                                scannerView?.resumeCameraPreview(this)
                                            }.show(childFragmentManager)
                                        }
                                        else -> Unit
                                    }
                                    wammViewModel.resetQrState()
                                }
                                else -> {}
                            }
                        }
                }
                // Takes the text after the first "dpkg" in the URI string; for example,
                // "dpkg12345" gives "12345".
                val qrCodeId = uri.toString().substringAfter("dpkg")
                // The lookup starts after the collector is launched, so its loading and result
                // states reach the collector above.
                wammViewModel.getRsvpQrDetails(qrCodeId)
            }
            else -> {
                // Codes that fail validation get a non-cancelable invalid-code popup whose
                // listener resumes scanning. When the code is allowed, this method shows nothing
                // further and does not resume the preview.
                val isQrCodeAllowed = qrCodeSharedViewModel.validateQr(rawResult?.text.orEmpty())
                if (!isQrCodeAllowed) {
                    ViewUtils.showPopupInvalidQrCode(
                        activity = this.activity,
                        title = this.getString(R.string.txt_title_qr_code_invalid),
                        message = this.getString(R.string.txt_desc_qr_code_invalid),
                        image = R.drawable.ic_teleconsult_qr_code_invalid,
                        onCancelFunc = {

                        },
                        cancelable = false,
                        listener = {
                            scannerView?.resumeCameraPreview(this)
                        }
                    )
                }
            }
        }
    }
}
