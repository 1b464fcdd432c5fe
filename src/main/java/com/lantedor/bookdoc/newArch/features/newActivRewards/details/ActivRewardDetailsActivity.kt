/*
 * Shows one activity reward in detail and drives its claim, wishlist, redeem and voucher-code
 * flows on top of ActivRewardDetailsViewModel. The activity reads the reward from intent extras
 * and hands it to the view model, then renders whatever the view model publishes through one-shot
 * events: showReward fills the screen, showButton sets the main button, showVoucher and
 * showQuestionaire open bottom sheets. User actions are sent back to the view model. Its loading
 * events share one progress dialog. For a camera question, the captured or picked image goes
 * through onActivityResult and GetFilepathFromUriTask into onImagePicked, which stores the file in
 * the view model and previews it in the current camera question view. On back, the latest loaded
 * reward is returned as the activity result when it differs from the one passed in.
 */
package com.lantedor.bookdoc.newArch.features.newActivRewards.details

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.text.Html
import android.view.View
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.ActivityActivRewardDetailsBinding
import com.lantedor.bookdoc.databinding.DialogActivRewardRedeemBinding
import com.lantedor.bookdoc.databinding.DialogActivRewardRedeemQuestionaireCameraBinding
import com.lantedor.bookdoc.databinding.DialogActivRewardRedeemQuestionaireTextBinding
import com.lantedor.bookdoc.databinding.DialogActivRewardVoucherClaimedBinding
import com.lantedor.bookdoc.newArch.features.base.BaseNavActivityWithDagger
import com.lantedor.bookdoc.newArch.features.newActivRewards.NewActivRewardsMainActivity
import com.lantedor.bookdoc.newArch.features.newActivRewards.adapters.RewardDetailsImageAdapter
import com.lantedor.bookdoc.newArch.features.newActivRewards.detailslocation.ActivRewardDetailsLocationListActivity
import com.lantedor.bookdoc.newArch.features.newActivRewards.models.ActivRewardResponse
import com.lantedor.bookdoc.newArch.features.newActivRewards.models.AwardID
import com.lantedor.bookdoc.newArch.features.newActivRewards.models.Coordinates
import com.lantedor.bookdoc.newArch.features.newActivRewards.models.Question
import com.lantedor.bookdoc.newArch.features.newActivRewards.models.QuestionCategory
import com.lantedor.bookdoc.newArch.features.newActivRewards.models.RedemptionType
import com.lantedor.bookdoc.newArch.features.newActivRewards.models.UserActivReward
import com.lantedor.bookdoc.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.FileRequestType
import com.lantedor.bookdoc.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.GetFilepathFromUriTask
import com.lantedor.bookdoc.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.ImagePickHelperFragment
import com.lantedor.bookdoc.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.ImageUtils
import com.lantedor.bookdoc.newArch.utils.NavigationUtils
import com.lantedor.bookdoc.newArch.utils.PermissionRequestLauncher
import com.lantedor.bookdoc.newArch.utils.getLoadingEvent
import com.lantedor.bookdoc.newArch.utils.getSuccessEvent
import com.lantedor.bookdoc.newArch.utils.getViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.handleHintPosition
import com.lantedor.bookdoc.newArch.utils.nonNullObserve
import com.lantedor.bookdoc.newArch.utils.observeEventIfNotHandled
import com.lantedor.bookdoc.newArch.utils.permissionChecker
import com.lantedor.bookdoc.oldArch.common.analytics.FirebaseAnalyticsUtils
import com.lantedor.bookdoc.oldArch.common.utils.Base
import com.lantedor.bookdoc.oldArch.common.utils.OnSnapPositionChangeListener
import com.lantedor.bookdoc.oldArch.common.utils.SnapOnScrollListener
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils
import com.lantedor.bookdoc.oldArch.common.utils.attachSnapHelperWithListener
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayoutMediator
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.journeyapps.barcodescanner.BarcodeEncoder

import java.io.File
import java.io.FileInputStream

/**
 * Receives image results through ImagePickHelperFragment.OnImagePickedListener, and
 * GetFilepathFromUriTask calls back into it once a picked or captured Uri has been turned into a
 * file.
 */
class ActivRewardDetailsActivity : BaseNavActivityWithDagger(), ImagePickHelperFragment.OnImagePickedListener {
    /**
     * Created lazily on first access, so it exists only once onCreate touches it at
     * viewModels.add.
     */
    protected val viewModel: ActivRewardDetailsViewModel by lazy {
        getViewModelWithParams(ActivRewardDetailsViewModel::class.java)
    }
    private lateinit var binding: ActivityActivRewardDetailsBinding
    private lateinit var coverAdapter: RewardDetailsImageAdapter

    /**
     * Holds the camera question view of the open questionnaire, or null when no camera question
     * has been shown; the image callbacks write their preview into it. Only the most recently
     * inflated camera question is kept, so with several camera questions only the last one gets
     * previews.
     */
    private var questionCameraBinding: DialogActivRewardRedeemQuestionaireCameraBinding? = null

    /**
     * Shared by the claim, wishlist, redeem and show-code loading observers, so any of them can
     * show or close the same dialog.
     */
    private lateinit var progressBar: Dialog

    /**
     * Set only by loadReward, so it stays null until the first showReward event; share, claim
     * analytics and onBackPressed all read it.
     */
    private var reward: ActivRewardResponse? = null
    private var userActivReward: UserActivReward? = null

    private lateinit var tabsAdapter: DetailsTabAdapter

    private lateinit var cameraPermissionRequestLauncher: PermissionRequestLauncher.Single

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityActivRewardDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Registers the view model with the base activity's viewModels collection, which the base
        // class uses for its own handling.
        viewModels.add(viewModel)
        progressBar = createProgressBar()

        // When the camera permission request is answered through permissionChecker, its lambda
        // also calls onTakePicClicked, so the camera can open without a second tap.
        cameraPermissionRequestLauncher = PermissionRequestLauncher.Single(
            Manifest.permission.CAMERA,
            permissionChecker(getString(R.string.foodlog_add_meal_external_storage_permission)) {
                onTakePicClicked()
            }
        )

        // Order matters: initTabs and initRvImages set the lateinit tabsAdapter and coverAdapter
        // that loadReward uses. If an observer fired before they were set, accessing them would
        // throw UninitializedPropertyAccessException.
        initToolbar()
        initTabs()
        initRvImages()
        initExtras()
        bindViewActions()
        initObservers()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Uses Kotlin != (equals) against the reward originally passed in EXTRA_REWARD. The result
        // is set only when the view model has loaded a different reward, for example after a
        // wishlist toggle reloaded it, so the caller can refresh its copy.
        if (reward != intent.getParcelableExtra<Parcelable>(EXTRA_REWARD)) {
            // Reuses the launching intent as the result intent; initExtras has already removed
            // EXTRA_USER_REWARD from it.
            intent.putExtra(EXTRA_REWARD, reward)
            setResult(Activity.RESULT_OK, intent)
        }

        super.onBackPressed()
    }

    private fun initRvImages() {
        coverAdapter = RewardDetailsImageAdapter()
        binding.rvImages.adapter = coverAdapter
        binding.rvImages.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // Pages through cover images one at a time and updates the page indicator (piAds) only
        // when scrolling has settled (NOTIFY_ON_SCROLL_STATE_IDLE).
        attachSnapHelperWithListener(
            binding.rvImages,
            object : PagerSnapHelper() {
                override fun calculateDistanceToFinalSnap(
                    layoutManager: RecyclerView.LayoutManager,
                    targetView: View
                ): IntArray? {
                    val position = binding.rvImages.getChildAdapterPosition(targetView)

                    // The first and last items keep PagerSnapHelper's default distance. Every
                    // other item is centred in the list: with an item at left 300 and width 600,
                    // its centre is 600; a list 800 wide has centre 400, so the list scrolls 200
                    // px horizontally.
                    if (position == 0 || position == (layoutManager as LinearLayoutManager).itemCount - 1) {
                        return super.calculateDistanceToFinalSnap(layoutManager, targetView)
                    }

                    val itemPosX: Int = targetView.left + targetView.width / 2
                    val recyclerCenterX: Int = binding.rvImages.width / 2

                    return intArrayOf(itemPosX - recyclerCenterX, 0)
                }
            },
            SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL_STATE_IDLE,
            object : OnSnapPositionChangeListener {
                override fun onSnapPositionChange(position: Int) {
                    binding.piAds.setSelected(position)
                }
            },
        )

    }

    private fun initObservers() {
        // Observed with an empty body, so the success LiveData has an active observer; no UI
        // reacts to it here.
        viewModel.getUserRewards.getSuccessEvent().nonNullObserve(this) { }
        // contentIfNotHandled makes the event act once, so the claimed dialog is not shown again
        // when the observer re-attaches. After a claim, both the reward status and the reward are
        // reloaded so the button and details reflect the new claim count.
        viewModel.claimReward.getSuccessEvent().nonNullObserve(this) {
            it?.contentIfNotHandled?.let {
                showRewardClaimedDialog()
                viewModel.loadRewardStatus()
                viewModel.reloadReward()
            }
        }
        // The wishlist icon changes at once, before the reload finishes. The reloaded reward then
        // sets the icon again from isWishlisted in loadReward.
        viewModel.addToWishlist.getSuccessEvent().nonNullObserve(this) {
            it?.contentIfNotHandled?.let {
                binding.ivWishlist.setImageResource(R.drawable.ic_activ_reward_wishlist_selected)
                viewModel.reloadReward()
            }
        }
        // peekContent reads the flag without consuming it, so loading state is applied every time,
        // unlike the success events.
        viewModel.claimReward.getLoadingEvent().nonNullObserve(this) {
            if (it.peekContent()) progressBar.show()
            else progressBar.dismiss()
        }
        viewModel.addToWishlist.getLoadingEvent().nonNullObserve(this) {
            if (it.peekContent()) progressBar.show()
            else progressBar.dismiss()
        }
        viewModel.removeWishlist.getLoadingEvent().nonNullObserve(this) {
            if (it.peekContent()) progressBar.show()
            else progressBar.dismiss()
        }

        viewModel.removeWishlist.getSuccessEvent().nonNullObserve(this) {
            it?.contentIfNotHandled?.let {
                binding.ivWishlist.setImageResource(R.drawable.ic_activ_reward_wishlist_unselected)
                viewModel.reloadReward()
            }
        }

        viewModel.showReward.nonNullObserve(this) {
            // Destructures the event content into the reward and its optional user reward.
            it?.contentIfNotHandled?.let { (reward, userReward) ->
                loadReward(reward, userReward)
            }
        }
        viewModel.showVoucher.observeEventIfNotHandled(this) {
            showVoucherDialog(it)
        }
        viewModel.redeemReward.getSuccessEvent().nonNullObserve(this) {
            it?.contentIfNotHandled?.let {
                // A success response can still carry a status of "failed" (matched in any letter
                // case); its message is shown as an alert. Any other status counts as redeemed.
                if (it.status.equals("failed", ignoreCase = true)) {
                    ViewUtils.showAlert(this, it.message)
                } else {
                    showRewardRedeemedDialog()
                }
            }
        }
        viewModel.redeemReward.getLoadingEvent().nonNullObserve(this) {
            if (it.peekContent()) progressBar.show() else progressBar.hide()
        }
        viewModel.getRewardDetails.getSuccessEvent().nonNullObserve(this) { }
        viewModel.showQuestionaire.nonNullObserve(this) {
            it?.contentIfNotHandled?.let {
                showQuestionaireDialog(it)
            }
        }

        viewModel.showButton.nonNullObserve(this) {
            // Returns early when the event was already handled, so a re-delivered button state
            // does not overwrite the current one.
            val (status, claimReward) = it?.contentIfNotHandled ?: return@nonNullObserve

            when (status) {
                ButtonStatus.CLAIM -> {
                    binding.btnClaim.isVisible = true
                    // Fills the claim label with the claimed count and the maximum, for example 2
                    // and 5. A null claim reward passes nulls to String.format.
                    binding.btnClaim.text = String.format(
                        getString(R.string.activ_rewads_claim_this_rewads),
                        claimReward?.claimedCount,
                        claimReward?.claimMax
                    )
                    binding.btnClaim.isEnabled = true
                }
                ButtonStatus.FULLY_CLAIMED -> {
                    binding.btnClaim.isVisible = true
                    binding.btnClaim.text = getString(R.string.activ_reward_fully_claimed)
                    // Fully claimed stays visible but disabled, unlike HIDDEN, which removes the
                    // button.
                    binding.btnClaim.isEnabled = false
                }
                ButtonStatus.REDEEM -> {
                    binding.btnClaim.text = getString(R.string.activ_reward_redeem_show_code)
                    binding.btnClaim.isVisible = true
                    binding.btnClaim.isEnabled = true
                }
                ButtonStatus.HIDDEN -> {
                    binding.btnClaim.isVisible = false
                }
            }
        }
        viewModel.showQuestionaireRequired.nonNullObserve(this) {
            // Only a true value raises the alert; false, or an already-handled event, does
            // nothing.
            val required = it?.contentIfNotHandled ?: return@nonNullObserve

            if (required) {
                ViewUtils.showAlert(this, getString(R.string.activ_reward_required_fields))
            }
        }
        viewModel.clickShowCodeSuccess.nonNullObserve(this) { }

        viewModel.clickShowCodeLoading.nonNullObserve(this) {
            // Unlike the other loading observers, this one consumes the event, so a re-delivered
            // value does not toggle the dialog.
            it.contentIfNotHandled?.let {
                if (it) progressBar.show()
                else progressBar.dismiss()
            }
        }
    }

    private fun onTakePicClicked() {
        ImageUtils.startCameraForResult(this)
    }

    private fun onImagePickClicked() {
        ImageUtils.startImagePicker(this)
    }


    @Deprecated("use registerForActivityResult(ActivityResultContract, ActivityResultCallback)} with the appropriate {@link ActivityResultContract} and handling the result in the ActivityResultCallback#onActivityResult(Object) callback.")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Anything that is not an accepted image result, including a cancelled camera or gallery,
        // is treated as closed and clears the preview.
        if (isResultFromImagePick(requestCode, resultCode, data)) {
            var data = data
            // A camera capture can come back without data. In that case a new Intent is built
            // whose Uri points to the file returned by
            // ImageUtils.readCorrectlyOrientedImage(null), so the task below still gets a Uri.
            if (requestCode == 212 && (data == null || data.data == null)) {
                data = Intent()
                data.data = Uri.fromFile(ImageUtils.readCorrectlyOrientedImage(null))
            }
            // Runs with REQUEST_CODE_ADD_MEAL and an image file type. Its result comes back
            // through onImagePicked or onImagePickError on this activity.
            GetFilepathFromUriTask(
                supportFragmentManager,
                this,
                REQUEST_CODE_ADD_MEAL,
                FileRequestType.TYPE_IMAGE
            ).execute(data)
        } else {
            //on cancel
            onImagePickClosed(REQUEST_CODE_ADD_MEAL)
        }
    }

    override fun onImagePicked(requestCode: Int, file: File?) {
        // A null or missing file is ignored, leaving both the view model and the preview
        // unchanged.
        if (file == null || !file.exists()) {
            return
        }
        // The view model gets the original file. Only the on-screen preview below is decoded from
        // the compressed copy that getCompressedImage returns for the value 20.
        viewModel.updateQuestionFile(file)

        val bitmap = BitmapFactory.decodeStream(
            ImageUtils.getCompressedImage(file, 20)?.let { FileInputStream(it) }
        )

        // With no camera question open, questionCameraBinding is null and these calls do nothing.
        // Otherwise the camera and gallery buttons (grpCameraPic) are hidden in favour of the
        // preview.
        questionCameraBinding?.ivPreview?.isVisible = true
        questionCameraBinding?.grpCameraPic?.isVisible = false
        questionCameraBinding?.ivPreview?.setImageBitmap(bitmap)

    }

    override fun onImagePickError(requestCode: Int, e: java.lang.Exception?) {
        resetMealImage()
        Toast.makeText(this, getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show()
    }

    override fun onImagePickClosed(requestCode: Int) {
        resetMealImage()
    }

    private fun resetMealImage() {
        questionCameraBinding?.ivPreview?.setImageDrawable(null)
    }

    // 212: camera capture (may come back without data), 183: gallery pick (needs data)
    private fun isResultFromImagePick(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        // && binds tighter than ||, so this reads as OK && (212 || (183 && data != null)). A
        // camera result with null data passes, while a gallery result with null data fails and is
        // treated as closed.
        return resultCode == Activity.RESULT_OK && (requestCode == 212 || requestCode == 183 && data != null)
    }

    /**
     * Builds a fresh bottom sheet each call, with one input per question, in ascending id order.
     * Questions whose category is neither TEXT nor CAMERA get no view.
     */
    private fun showQuestionaireDialog(questions: List<Question>) {

        val dialogBinding = DialogActivRewardRedeemBinding.inflate(
            layoutInflater
        )
        val dialog = BottomSheetDialog(this)
        dialog.setContentView(dialogBinding.root)
        dialogBinding.llQuestionaire.isVisible = true

        //sort questions in ascending order
        val sortedQuestions = questions.sortedBy { it.id }

        sortedQuestions.forEachIndexed { _, question ->
            if (question.category == QuestionCategory.TEXT) {
                val questionBinding = DialogActivRewardRedeemQuestionaireTextBinding.inflate(
                    layoutInflater,
                    dialogBinding.llQuestionaire,
                    false
                )

                questionBinding.textInputLayout.hint = question.question

                // Each text answer is sent to the view model together with its own question, so
                // answers are stored per question rather than read back from the views on submit.
                questionBinding.textInputLayout.handleHintPosition {
                    viewModel.updateQuestionAnswer(question, it)
                }

                dialogBinding.llQuestionaire.addView(questionBinding.root)
            } else if (question.category == QuestionCategory.CAMERA) {
                questionCameraBinding = DialogActivRewardRedeemQuestionaireCameraBinding.inflate(
                    layoutInflater,
                    dialogBinding.llQuestionaire,
                    false
                )

                questionCameraBinding?.ivCamera?.setOnClickListener {
                    // The camera opens only after the permission check passes; the gallery button
                    // below needs no permission check here.
                    cameraPermissionRequestLauncher.runWithPermissionCheck(this) {
                        onTakePicClicked()
                    }
                }

                questionCameraBinding?.ivPicture?.setOnClickListener {
                    onImagePickClicked()
                }

                questionCameraBinding?.tvTitle?.text = question.question
                dialogBinding.llQuestionaire.addView(questionCameraBinding!!.root)
            }
        }
        dialogBinding.btnRedeem.setOnClickListener {
            // Submits whatever answers the view model has collected. The dialog stays open, so a
            // required-fields alert can appear over it.
            viewModel.redeemVoucherWithQuestionnaire()
        }

        dialogBinding.btnCancel.setOnClickListener { dialog.dismiss() }


        dialog.show()
    }

    private fun showVoucherDialog(reward: UserActivReward) {
        // Logs the open of the code view with the reward id, user reward id and reward code before
        // building the sheet.
        FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent(
            "custom__ar_detail_action_open_code",
            Bundle().apply {
                putString("reward_id", "${reward.activRewardId}")
                putString("user_reward_id", "${reward.id}")
                putString("reward_code", reward.rewardCode)
            }
        )

        val dialogBinding = DialogActivRewardRedeemBinding.inflate(
            layoutInflater
        )
        val dialog = BottomSheetDialog(this)
        dialog.setContentView(dialogBinding.root)

        dialogBinding.content.root.isVisible = true
        // The expiry text is set only when expiredAt is present; otherwise it keeps the layout's
        // default.
        reward.expiredAt?.let {
            dialogBinding.content.tvExpiryDate.text = String.format(
                getString(R.string.activ_rewards_expiry_date),
                Base.changeTime(it, "dd MMM yyyy", false)
            )
        }

        // A barcode is generated locally only when the server sent neither a barcode image URL nor
        // a QR string. Each barcodeType has a length limit on rewardCode: EAN8 up to 8, EAN13 12
        // or 13, CODE39 up to 39, CODE93 up to 93, and CODE128 or any other type (including null)
        // up to 80. A 10-character code with type EAN13 produces no image.
        if (reward.barcodeImage?.url.isNullOrBlank() &&
            reward.qrcode.isNullOrBlank()
        ) {
            var qrBitmap: Bitmap? = null
            if (!reward.rewardCode.isNullOrBlank()) {
                try {
                    when (reward.barcodeType) {
                        "EAN8" -> {
                            if (reward.rewardCode.length <= 8) {
                                qrBitmap = generateQR(
                                    reward.rewardCode,
                                    1000,
                                    500,
                                    BarcodeFormat.EAN_8
                                )
                            }
                        }
                        "EAN13" -> {
                            if (reward.rewardCode.length in 12..13) {
                                qrBitmap = generateQR(
                                    reward.rewardCode,
                                    1000,
                                    500,
                                    BarcodeFormat.EAN_13
                                )
                            }
                        }
                        "CODE128" -> {
                            if (reward.rewardCode.length <= 80) {
                                qrBitmap = generateQR(
                                    reward.rewardCode,
                                    1000,
                                    500,
                                    BarcodeFormat.CODE_128
                                )
                            }
                        }
                        "CODE39" -> {
                            if (reward.rewardCode.length <= 39) {
                                qrBitmap = generateQR(
                                    reward.rewardCode,
                                    1000,
                                    500,
                                    BarcodeFormat.CODE_39
                                )
                            }
                        }
                        "CODE93" -> {
                            if (reward.rewardCode.length <= 93) {
                                qrBitmap = generateQR(
                                    reward.rewardCode,
                                    1000,
                                    500,
                                    BarcodeFormat.CODE_93
                                )
                            }
                        }
                        else -> {
                            if (reward.rewardCode.length <= 80) {
                                qrBitmap = generateQR(
                                    reward.rewardCode,
                                    1000,
                                    500,
                                    BarcodeFormat.CODE_128
                                )
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            if (qrBitmap == null) {
                dialogBinding.content.ivQrcode.isVisible = false
            } else {
                dialogBinding.content.ivQrcode.setImageBitmap(qrBitmap)
                dialogBinding.content.ivQrcode.setOnClickListener {
                    NavigationUtils.navigateToImageDetail(this, bitmap = qrBitmap)
                }
            }



        } else {
            // With a server image or QR string the image view is shown. The QR block below runs
            // after the URL block, so when both exist its bitmap and click listener replace the
            // URL's listener.
            dialogBinding.content.ivQrcode.isVisible = true

            reward.barcodeImage?.url?.let { url ->
                Glide.with(this)
                    .load(url)
                    .into(dialogBinding.content.ivQrcode)
                dialogBinding.content.ivQrcode.setOnClickListener {
                    NavigationUtils.navigateToImageDetail(this, url)
                }
            }

            reward.qrcode?.takeIf { it.isNotEmpty() }?.let {
                // The QR bitmap is sized to 100 dp on each side using the device density, while
                // the generated barcodes above use a fixed 1000 by 500 px.
                val bitmap = generateQR(
                    it,
                    ViewUtils.convertDpToPx(100),
                    ViewUtils.convertDpToPx(100),
                    BarcodeFormat.QR_CODE
                )
                dialogBinding.content.ivQrcode.setImageBitmap(bitmap)
                dialogBinding.content.ivQrcode.setOnClickListener {
                    NavigationUtils.navigateToImageDetail(this, bitmap = bitmap)
                }
            }
        }

        // Promo-code and URL redemptions never show an image, whatever the branches above
        // produced.
        if (reward.redemptionType == RedemptionType.PROMO_CODE || reward.redemptionType == RedemptionType.URL) {
            dialogBinding.content.ivQrcode.isVisible = false
        }

        // Prefers rewardCode and falls back to the URL. If both are null the code text is left as
        // laid out and gets no copy action.
        val code = reward.rewardCode ?: reward.url

        code?.let {
            // For barcode redemptions the code text is hidden, since the image carries the code.
            if (reward.redemptionType == RedemptionType.BARCODE) {
                dialogBinding.content.tvVoucherCode.isVisible = false
            } else {
                dialogBinding.content.tvVoucherCode.text = code
                dialogBinding.content.tvVoucherCode.setOnClickListener {
                    // Tapping the code copies it as plain text under the label "Voucher Code" and
                    // confirms with a short toast.
                    val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                    val clip = ClipData.newPlainText("Voucher Code", code)
                    clipboard.setPrimaryClip(clip)
                    Toast.makeText(
                        baseContext,
                        getString(R.string.activ_reward_code_copied),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

        }

        dialogBinding.content.tvVoucherNo.text = Html.fromHtml(getString(R.string.activ_reward_my_voucher_no) + " <br/><b>" + reward.code + "</b>")

        dialogBinding.btnRedeem.setOnClickListener {
            FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent(
                "custom__activ_reward_voucher_redeem",
                Bundle().apply {
                    putString("voucher_partner_name", reward.reward?.activPartnerName ?: "")
                    putString("voucher_id", "${reward.id}")
                    putString("voucher_category", "${reward.reward?.activCategoryName}")
                    putString("voucher_name", reward.reward?.awardName)
                }
            )
            // Answers left in the view model from an earlier questionnaire are cleared before a
            // plain voucher redeem is requested.
            viewModel.clearQuestionaireAnswer()
            viewModel.redeemVoucher()
        }

        dialogBinding.btnCancel.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * Encodes the text into a w by h matrix of the given format and renders it as a bitmap. It
     * returns null only on WriterException; other encoding exceptions reach the caller.
     */
    private fun generateQR(
        string: String,
        w: Int,
        h: Int,
        type: BarcodeFormat,
    ): Bitmap? {
        var bitmap: Bitmap? = null
        val multiFormatWriter = MultiFormatWriter()

        try {
            val bitMatrix = multiFormatWriter.encode(string, type, w, h)
            val barcodeEncoder = BarcodeEncoder()
            bitmap = barcodeEncoder.createBitmap(bitMatrix)
        } catch (e: WriterException) {
            e.printStackTrace()
        }
        return bitmap
    }

    private fun showRewardRedeemedDialog() {
        val dialogBinding = DialogActivRewardVoucherClaimedBinding.inflate(layoutInflater)

        dialogBinding.tvTitle.text = getString(R.string.activ_reward_voucher_redeemed)
        dialogBinding.tvDescription.text =
            getString(R.string.activ_rewards_redeemed_successfully)
        val dialog = BottomSheetDialog(this)
        dialogBinding.btnCheckOutMoreRewards.text =
            getString(R.string.activ_reward_available_location_okay)
        // Leaves this screen for the rewards main screen with the my-voucher tab selected, instead
        // of just closing the sheet.
        dialogBinding.btnCheckOutMoreRewards.setOnClickListener {
            NavigationUtils.navigateToNewActivRewards(this, R.id.action_my_voucher)
            finish()

        }
        // The redeemed sheet reuses the claimed layout, so its second button is hidden and its
        // texts replaced.
        dialogBinding.btnClaimedRewards.isVisible = false

        dialog.setContentView(dialogBinding.root)
        dialog.show()
    }

    private fun showRewardClaimedDialog() {
        FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__ar_detail_action_claim")
        val dialogBinding = DialogActivRewardVoucherClaimedBinding.inflate(layoutInflater)
        val dialog = BottomSheetDialog(this)
        dialogBinding.btnCheckOutMoreRewards.setOnClickListener {
            // Goes back through onBackPressed so the reloaded reward is returned as the result
            // when it changed.
            dialog.dismiss()
            onBackPressed()
        }
        dialogBinding.btnClaimedRewards.setOnClickListener {
            val intent = Intent(this, NewActivRewardsMainActivity::class.java)
            // Opens the rewards main screen on the my-voucher tab and closes this one.
            intent.putExtra("EXTRA_SELECTED_TAB", R.id.action_my_voucher)
            startActivity(intent)
            finish()
        }

        dialog.setContentView(dialogBinding.root)
        dialog.show()
    }

    private fun bindViewActions() {
        binding.ivShare.setOnClickListener {
            // Sharing does nothing until a reward has been loaded. The local val shadows the
            // field, so the reward used stays fixed for this click.
            val reward = reward ?: return@setOnClickListener
            val sendIntent = Intent()
            sendIntent.action = Intent.ACTION_SEND
            // The share message format receives the reward id twice.
            val body = String.format(
                getString(R.string.rewards_share_message),
                reward?.id!!,
                reward?.id!!
            )
            sendIntent.putExtra(Intent.EXTRA_TEXT, body)
            sendIntent.type = "text/plain"
            startActivity(
                Intent.createChooser(
                    sendIntent,
                    getString(R.string.rewards_share_title)
                )
            )

            FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent(
                "custom__ar_detail_share",
                Bundle().apply {
                    putString("reward_id", "${reward?.id}")
                }
            )
        }
        // String templates turn missing fields into the text "null" in the analytics bundle. The
        // claim request itself does not depend on them.
        binding.btnClaim.setOnClickListener {

            FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent(
                "custom__activ_reward_voucher_claim",
                Bundle().apply {
                    putString("voucher_name", "${reward?.awardName}")
                    putString("voucher_category", "${reward?.activCategoryName}")
                    putString("voucher_partner_name", "${reward?.activPartnerName}")
                    putString("voucher_country_name", "${reward?.locationNumber}")
                    putString("voucher_id", "${reward?.id}")
                }
            )

            viewModel.claimVoucher()
        }
    }

    private fun initExtras() {
        // Every extra is forwarded to the view model in this order: the reward, then the user
        // reward, then the id. getIntExtra returns a non-null Int, so setRewardId is always
        // called, with -1 when EXTRA_REWARD_ID is absent.
        intent.getParcelableExtra<ActivRewardResponse>(EXTRA_REWARD)?.let {
            viewModel.setReward(it)
        }
        intent.getParcelableExtra<UserActivReward>(EXTRA_USER_REWARD)?.let {
            viewModel.setUserActivReward(it)
            // Removed so the user reward is not carried in the intent that onBackPressed may send
            // back as the result.
            intent.removeExtra(EXTRA_USER_REWARD)
        }
        intent.getIntExtra(EXTRA_REWARD_ID, -1)?.let {
            viewModel.setRewardId(it)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun loadReward(
        reward: ActivRewardResponse,
        userActivReward: UserActivReward?
    ) {
        // Caches both for share, claim analytics and the back result; each showReward event
        // replaces them.
        this.reward = reward
        this.userActivReward = userActivReward

        // Only images with a URL count, so the indicator size matches the adapter list; a null
        // image list gives zero pages.
        val images = reward.images?.filter { it.url != null } ?: listOf()
        binding.piAds.setCount(images.size)
        coverAdapter.updateList(images)

        Glide.with(this)
            .load(reward.activPartnerLogo?.url)
            .error(R.drawable.bg_placeholder)
            .into(binding.ivLogo)

        binding.tvTitle.text = Html.fromHtml(reward.title)
        binding.tvPartnerName.text = reward.activPartnerName
        // Zero locations shows "Online" and sets no click listener. Any other count opens the
        // location list.
        if (reward.locationNumber == 0) {
            binding.tvLocations.text = "Online"
        } else {
            binding.tvLocations.text =
                getString(R.string.activ_rewads_locations, reward.locationNumber.toString())
            binding.tvLocations.setOnClickListener {
                FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent(
                    "custom__ar_detail_location"
                )
                Intent(this, ActivRewardDetailsLocationListActivity::class.java)
                    .run {
                        putExtra("EXTRA_TITLE", reward.activPartnerName)
                        // A null coordinate list is sent as an empty ArrayList, so the location
                        // screen always gets a list.
                        putParcelableArrayListExtra("EXTRA_DATA", reward.coordinates as ArrayList<Coordinates>? ?: arrayListOf())
                        startActivity(this)
                    }
            }
        }
        // A maximum above 1, for example 3, shows the multiple-claims text with "3". A null or 1
        // shows the single-claim text.
        if (reward.redeemMaxQuantity != null && reward.redeemMaxQuantity!! > 1) {
            binding.tvClaim.text = getString(
                R.string.activ_rewards_multiple_claims,
                reward.redeemMaxQuantity.toString()
            )
        } else {
            binding.tvClaim.text = getString(R.string.activ_reward_single_claim)

        }

        // The expiry group is only ever made visible here, never hidden again by a later reward
        // without expiry.
        userActivReward?.expiredAt?.let {
            val expiryDate = Base.changeTime(it, "dd MMM yyyy", false)
            binding.grpExpiryDate.isVisible = true
            binding.tvExpiryDate.text = expiryDate
        }

        if (reward.isNew == true) {
            binding.groupNewTag.isVisible = true
        } else {
            binding.groupNewTag.isVisible = false
        }


        if (reward.isWishlisted) {
            binding.ivWishlist.setImageResource(R.drawable.ic_activ_reward_wishlist_selected)
        } else {
            binding.ivWishlist.setImageResource(R.drawable.ic_activ_reward_wishlist_unselected)
        }

        val identifier = reward.awardId
        // awardId is matched against the ids of the four AwardID tiers. Any other value leaves the
        // tier icon and text as they were.
        when (identifier) {
            AwardID.BRONZE.id -> {
                binding.ivTier.setImageResource(R.drawable.ic_medal_bronze)
                binding.tvTier.text = getString(R.string.txt_bronze)
            }
            AwardID.SILVER.id -> {
                binding.ivTier.setImageResource(R.drawable.ic_medal_silver)
                binding.tvTier.text = getString(R.string.txt_silver)
            }
            AwardID.GOLD.id -> {
                binding.ivTier.setImageResource(R.drawable.ic_medal_gold)
                binding.tvTier.text = getString(R.string.txt_gold)
            }
            AwardID.PLATINUM.id -> {
                binding.ivTier.setImageResource(R.drawable.ic_medal_platinum)
                binding.tvTier.text = getString(R.string.txt_platinum)
            }
        }

        // Missing description or terms become empty strings before reaching the About tab and the
        // second tab.
        tabsAdapter.updateDescription(
            reward.description ?: "",
            reward.terms ?: "",
            "SKU " + reward.sku
        )


        // Reassigned on every loadReward. Each click asks the view model to toggle, and the
        // wishlist success or remove-success observer updates the icon.
        binding.ivWishlist.setOnClickListener {
            viewModel.wishlist()

            FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent(
                "custom__ar_detail_wishlisted",
                Bundle().apply {
                    putString("reward_id", "${reward.id}")
                }
            )
        }


    }

    private fun initTabs() {
        val adapter = DetailsTabAdapter(this)
        tabsAdapter = adapter

        // Keeps one neighbouring page alive, so switching between the two tabs does not recreate
        // them.
        with(binding.viewPager) {
            setAdapter(adapter)
            setOffscreenPageLimit(1)
        }

        TabLayoutMediator(
            binding.tabsLayout,
            binding.viewPager
        ) { tabs, position ->
            tabs.text =
                if (position == 0) getString(R.string.about) else getString(R.string.text_chat_instructions_key)
        }.attach()

        with(binding.viewPager) {
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Runs on each page change so the pager grows to fit the selected tab's
                    // content.
                    adjustViewpagerHeight(position)
                }
            })
        }
    }

    /**
     * Posted so the fragment view has been laid out and has a width. It is then measured at that
     * exact width with unlimited height. The pager only ever grows: at height 400 with content
     * measuring 650 it becomes 650, and a later 300-tall page keeps it at 650.
     */
    private fun adjustViewpagerHeight(position: Int) {
        // Does nothing when the fragment at that position or its view does not exist yet.
        tabsAdapter.getFragment(position)?.view?.let { view ->
            view.post {
                view.measure(
                    View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )

                if (binding.viewPager.layoutParams.height < view.measuredHeight) {
                    // The cast assumes the pager sits directly in a ConstraintLayout.
                    val params = binding.viewPager.layoutParams as ConstraintLayout.LayoutParams
                    params.height = view.measuredHeight
                    binding.viewPager.layoutParams = params
                }
            }
        }
    }

    private fun initToolbar() {
        // The toolbar's back arrow goes through onBackPressed, so it also returns the changed
        // reward.
        binding.incToolbar.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        binding.incToolbar.toolbar.title = getString(R.string.activ_reward_voucher_details)
    }

    companion object {
        /**
         * Passed to GetFilepathFromUriTask and onImagePickClosed. The image callbacks in this
         * activity do not check the request code.
         */
        const val REQUEST_CODE_ADD_MEAL = 100

        /**
         * Intent keys read by initExtras and reused by onBackPressed for the result.
         */
        const val EXTRA_REWARD_ID = "EXTRA_REWARD_ID"
        const val EXTRA_REWARD = "EXTRA_REWARD"
        const val EXTRA_USER_REWARD = "EXTRA_USER_REWARD"
    }
}
