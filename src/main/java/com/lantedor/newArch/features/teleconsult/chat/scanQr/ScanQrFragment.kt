/*
 * Hosts a camera QR scanner and routes each decoded code by its content. Scanned links can open an
 * app deeplink or an external web page, codes starting with "dpkg" trigger an RSVP lookup through
 * wammViewModel, and other codes go to qrCodeSharedViewModel for validation. The scanner view is
 * built only after the camera permission check passes. The camera is then started in onResume and
 * stopped in onPause. Outcomes of validation arrive through the observers and either navigate,
 * return an activity result, or resume the preview for another scan.
 */
package com.lantedor.newArch.features.teleconsult.chat.scanQr

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.lantedor.R
import com.lantedor.config.Deeplink
import com.lantedor.databinding.FragmentScanQrCodeBinding
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.RsvpStatus
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newChallengeDetails.wamm.WammViewModel
import com.lantedor.newArch.features.teleconsult.chat.sharedViewModel.QrCodeSharedViewModel
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.newArch.utils.PermissionRequestLauncher
import com.lantedor.newArch.utils.getSuccessEvent
import com.lantedor.newArch.utils.isDeeplinkHost
import com.lantedor.newArch.utils.observeEventIfNotHandled
import com.lantedor.newArch.utils.permissionChecker
import com.lantedor.oldArch.common.utils.Logger
import com.lantedor.oldArch.common.utils.ViewUtils
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import me.dm7.barcodescanner.core.IViewFinder
import me.dm7.barcodescanner.core.ViewFinderView
import me.dm7.barcodescanner.zxing.ZXingScannerView

class ScanQrFragment : BaseNavFragmentWithDagger(), ZXingScannerView.ResultHandler {

  /**
   * EXTRA_DESCRIPTION and EXTRA_CHALLENGE_ID are read from the hosting activity's intent,
   * EXTRA_RESULT keys the result intent, and RESULT_DIALOG_REQUEST_KEY links RsvpResponseDialog
   * results to the listener in initObservers.
   */
  companion object {
    const val EXTRA_DESCRIPTION = "EXTRA_DESCRIPTION"
    const val PRE_BOOKED_SESSION_BUNDLE = "PRE_BOOKED_SESSION_BUNDLE"
    const val EXTRA_CHALLENGE_ID = "challenge_id"
    const val EXTRA_RESULT = "activity_result"
    private const val RESULT_DIALOG_REQUEST_KEY = "wamm_scan_qr"
  }

  /**
   * Non-null only between onCreateView and onDestroyView, so reading binding outside that window
   * throws a NullPointerException.
   */
  private var _binding: FragmentScanQrCodeBinding? = null
  private val binding: FragmentScanQrCodeBinding
    get() = _binding!!

  /**
   * Assigned in onAttach so that it already exists when onViewCreated calls
   * runWithPermissionCheck.
   */
  private lateinit var cameraPermissionRequestLauncher: PermissionRequestLauncher.Single

  /**
   * Scoped to the activity, so other fragments in the same activity share this instance, while
   * wammViewModel belongs to this fragment alone.
   */
  private val qrCodeSharedViewModel: QrCodeSharedViewModel by activityViewModels { viewModelFactory }
  internal val wammViewModel: WammViewModel by viewModels { viewModelFactory }
  /**
   * Stays null until setupScanner runs, and every use is null-safe, so lifecycle callbacks before
   * that point do nothing.
   */
  internal var scannerView: ZXingScannerView? = null

  /**
   * Read from the activity intent rather than fragment arguments, and looked up again on every
   * access.
   */
  private val description: String?
    get() = activity?.intent?.getStringExtra(EXTRA_DESCRIPTION)

  /**
   * getIntExtra defaults to 0, so an absent or non-positive id becomes null; for example 15 stays
   * 15, while a missing extra or -3 both give null.
   */
  private val challengeId: Int?
    get() = (activity?.intent?.getIntExtra(EXTRA_CHALLENGE_ID, 0)).takeIf { (it ?: 0) > 0 }

  override val viewModels: List<BaseViewModel> get() = listOf(qrCodeSharedViewModel, wammViewModel)

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // The grant callback builds the scanner, and the string resource is the message passed for a
    // denied camera permission.
    cameraPermissionRequestLauncher = PermissionRequestLauncher.Single(
      Manifest.permission.CAMERA,
      permissionChecker(
        getString(R.string.txt_permission_camera_denied)
      ) {
        setupScanner()
      }
    )
  }

  override fun onResume() {
    super.onResume()
    // If the scanner has not been built yet this is a no-op, and setupScanner starts the camera
    // itself once it exists.
    initScannerView()
  }

  private fun initScannerView() {
    // The handler is set before the camera starts so that decoded frames reach handleResult.
    scannerView?.setResultHandler(this)
    scannerView?.startCamera()
  }

  override fun onPause() {
    super.onPause()
    // Releases the camera while the fragment is not resumed; onResume restarts it.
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
    _binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // This block and the launcher callback from onAttach both call setupScanner, so the scanner is
    // built on either permission path.
    cameraPermissionRequestLauncher.runWithPermissionCheck(requireContext()) {
      setupScanner()
    }
    initUi()
    initObservers()
  }

  private fun initObservers() {
    // A successful carnival stamp validation opens the carnival details and closes the host
    // activity.
    qrCodeSharedViewModel.carnivalStampQrValidationRequest.getSuccessEvent()
      .observeEventIfNotHandled(viewLifecycleOwner) { result ->
        NavigationUtils.navigateToHealthCarnivalDetails(
          requireContext(),
          carnivalId = result.healthCarnivalId
        )
        activity?.finish()
      }

    // A true value re-arms the scanner for another code; false is ignored.
    qrCodeSharedViewModel.showScannerAgainEvent
      .observeEventIfNotHandled(viewLifecycleOwner) { show ->
        if (show) scannerView?.resumeCameraPreview(this)
      }

    // Collected while the view is at least CREATED: Loading shows progress, Failure only hides it,
    // and Success returns resource.data under EXTRA_RESULT with RESULT_OK and finishes the
    // activity.
    viewLifecycleOwner.lifecycleScope.launch {
      qrCodeSharedViewModel.challengeStampCollection
        .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.CREATED)
        .collect { resource ->
          when (resource) {
            is Resource.Loading -> showProgress()
            is Resource.Failure -> hideProgress()
            is Resource.Success -> {
              hideProgress()
              activity?.apply {
                val intent = Intent()
                intent.putExtra(EXTRA_RESULT, resource.data)
                setResult(Activity.RESULT_OK, intent)
                finish()
              }
            }
          }
        }
    }
    // Any result posted by an RSVP dialog under this key resumes the preview. The listener is tied
    // to the fragment, not its view.
    childFragmentManager.setFragmentResultListener(RESULT_DIALOG_REQUEST_KEY, this) { _, _ ->
      scannerView?.resumeCameraPreview(this)
    }
  }

  private fun initUi() {

    // A missing or blank description leaves the layout's own text in place.
    description?.takeIf { !it.isNullOrBlank() }?.let { binding.tvDescription.text = description }
  }

  /**
   * Holds the collector for the current "dpkg" scan, so a new scan cancels the previous collector
   * before launching another.
   */
  private var rsvpCollectJob: Job? = null

  internal fun setupScanner() {
    // Builds a scanner whose finder is square and drawn without a laser, with 30dp rounded
    // corners, a 4dp tomato border and a transparent mask.
    scannerView = object : ZXingScannerView(activity) {
      override fun createViewFinderView(context: Context): IViewFinder {
        return object : ViewFinderView(context) {
          init {
            setSquareViewFinder(true)
            setLaserEnabled(false)
            setBorderCornerRadius(ViewUtils.convertDpToPx(30))
            setBorderCornerRounded(true)
            setBorderStrokeWidth(ViewUtils.convertDpToPx(4))
            setMaskColor(Color.TRANSPARENT)
            activity?.let { setBorderColor(ContextCompat.getColor(it, R.color.tomato)) }
          }

          override fun drawViewFinderBorder(canvas: Canvas) {
            // Corner lines are set to two thirds of the frame width before drawing, so a 600px
            // frame gets 400px lines.
            mBorderLineLength = framingRect.width() * 2 / 3

            super.drawViewFinderBorder(canvas)
          }
        }
      }
    }
    scannerView?.setFormats(listOf(BarcodeFormat.QR_CODE))
    // The scanner view is built in code and placed into contentFrame, and the camera is started
    // right away if the fragment is resumed; otherwise onResume starts it.
    binding.contentFrame.addView(scannerView)
    if (isResumed) initScannerView()
  }

  override fun handleResult(rawResult: Result?) {
    // A null result or null text gives a null Uri, which skips both navigation branches.
    val result = rawResult?.text?.toUri()
    Logger.d("ScanQr", "result = $result")

    // Navigate straight to a known deeplink when the scanned link matches one
    val matchedDeeplink = result?.let { uri -> Deeplink.entries.firstOrNull { it.isMatching(uri) } }

    // The checks run in this order: known deeplink, then deeplink host opened as an external page,
    // then the "dpkg" prefix, then validation. Each navigating branch returns without resuming the
    // preview.
    if (matchedDeeplink != null && result != null) {
      requireContext().let { context -> matchedDeeplink.navigateToDeeplink(context, result) }
      return
    } else if (result?.isDeeplinkHost() == true) {
      NavigationUtils.navigateToExternalWeb(requireContext(), result)
      return
    }

    if (rawResult?.text?.startsWith("dpkg") == true) {
      rsvpCollectJob?.cancel()
      // Launched in the fragment's lifecycleScope and collected only while at least STARTED;
      // filterNotNull skips null states.
      rsvpCollectJob = lifecycleScope.launch {
        wammViewModel.rsvpQrDetailsState.flowWithLifecycle(lifecycle)
          .filterNotNull()
          .collect { resource ->
            when (resource) {
              is Resource.Loading -> showProgress()
              is Resource.Failure -> {
                hideProgress()

                // The status is taken from the error JSON only when it has a "status" key. It is
                // compared with lowercase text, so "registered" matches while "REGISTERED" falls
                // to the popup.
                val errorCode = resource.error?.errorBody?.takeIf { json ->
                  json.has("status")
                }?.getString("status")

                when (errorCode) {
                  "REGISTERED".lowercase() -> {
                    RsvpResponseDialog.newInstance(UiType.AlreadyScanned, RESULT_DIALOG_REQUEST_KEY)
                      .show(childFragmentManager)
                  }

                  "REDEEMED".lowercase() -> {
                    RsvpResponseDialog.newInstance(UiType.AlreadyRedeemed, RESULT_DIALOG_REQUEST_KEY)
                      .show(childFragmentManager)
                  }

                  else -> {
                    // Shows the server message, or a fixed fallback text, and resumes the preview
                    // when the popup's callback runs.
                    wammViewModel.sendPopup(resource.error?.errorMessageString ?: "Couldn't process that QR") {
                        scannerView?.resumeCameraPreview(this@ScanQrFragment)
                    }
                  }
                }
                // Called after whichever failure branch ran.
                wammViewModel.resetQrState()
              }

              is Resource.Success -> {
                hideProgress()
                val data = resource.data
                // JOINED shows registration success, while REGISTERED and REDEEMED show redemption
                // success. A null or other status shows nothing.
                when (data?.status) {
                  RsvpStatus.JOINED -> RsvpResponseDialog.newInstance(
                    UiType.RegistrationSuccess(data.name, data.ebib, data.category),
                    RESULT_DIALOG_REQUEST_KEY
                  ).show(childFragmentManager)

                  RsvpStatus.REGISTERED, RsvpStatus.REDEEMED -> RsvpResponseDialog.newInstance(
                    UiType.RedemptionSuccess(data.name, data.ebib, data.category),
                    RESULT_DIALOG_REQUEST_KEY
                  ).show(childFragmentManager)

                  else -> {}
                }
                wammViewModel.resetQrState()
              }
            }
          }
      }
      // The request starts only after the collector is launched. The payload is the text after the
      // first "dpkg", so "dpkg12345" sends "12345".
      wammViewModel.getRsvpQrDetails(result.toString().substringAfter("dpkg"))
      return
    }

    // Null text is validated as an empty string. A valid code shows nothing here; its outcome
    // arrives through the observers in initObservers.
    val qrCodeLink = rawResult?.text ?: ""
    val isQrValid = qrCodeSharedViewModel.validateQr(qrCodeLink, challengeId)
    if (!isQrValid) {
      // With a challenge id an invalid code ends the screen after a toast. Without one, a popup is
      // shown and its callback resumes the preview.
      if (challengeId != null) {
        Toast.makeText(requireContext(), "QR code is not valid.", Toast.LENGTH_SHORT).show()
        activity?.finish()
      } else {
        ViewUtils.showPopupInvalidQrCode(
          activity,
          getString(R.string.txt_title_qr_code_invalid),
          getString(R.string.txt_desc_qr_code_invalid),
          R.drawable.ic_teleconsult_qr_code_invalid,
          {},
          false
        ) {
          scannerView?.resumeCameraPreview(this)
        }
      }
    }
  }
}
