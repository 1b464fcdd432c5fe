/*
 * Shows the redemption details of one reward as the shared details view model emits it. Each
 * emission fills in the title, voucher number, expiry date, a barcode or QR image, and up to two
 * copyable codes. The image is picked in priority order: a server barcode image URL first, then a
 * QR code made from qrcode, then a barcode made from rewardCode in the format that barcodeType
 * names. After that, the redemption type can hide the image or show a guide image in its place,
 * and it decides which code rows appear. Binding access is only valid between onCreateView and
 * onDestroyView, and rendering runs only while the fragment lifecycle is at least started.
 */
package com.lantedor.newArch.features.newActivRewards.details

import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.lantedor.R
import com.lantedor.databinding.FragmentActivRewardRedemptionCodeBinding
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newActivRewards.models.RedemptionType
import com.lantedor.newArch.features.newActivRewards.models.UserActivReward
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.newArch.utils.getDateTimeFormatter
import com.lantedor.newArch.utils.strongPopBack
import com.lantedor.oldArch.common.utils.Logger
import com.lantedor.oldArch.common.utils.ViewUtils
import com.bumptech.glide.Glide
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.journeyapps.barcodescanner.BarcodeEncoder
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class RedemptionCodeFragment : BaseNavFragmentWithDagger() {

    /**
     * Hands the base class the one view model this screen uses.
     */
    override val viewModels: List<BaseViewModel> get() = listOf(viewModel)
    /**
     * Scoped to the activity, so this screen reads the same reward state as the other fragments of
     * that activity rather than a copy of its own.
     */
    private val viewModel: ActivRewardDetailsViewModel by activityViewModels()
    /**
     * Holds the binding only while a view exists; it is set in onCreateView and cleared in
     * onDestroyView.
     */
    private var _binding: FragmentActivRewardRedemptionCodeBinding? = null

    /**
     * Throws if read outside the view's lifetime, because _binding is null there.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentActivRewardRedemptionCodeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here lets the destroyed view hierarchy be released while the
        // fragment instance lives on.
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the setting is applied again when the user comes back from
        // another screen.
        viewModel.setLightStatusText(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pushes the app bar below the status bar by making its top padding equal to the system
        // bar inset.
        ViewCompat.setOnApplyWindowInsetsListener(binding.appBar) { v, insets ->
            val systemBarInsets = insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())
            // The inset is read ignoring visibility, so the padding stays the same even while the
            // system bars are hidden.
            v.setPadding(v.paddingLeft, systemBarInsets.top, v.paddingRight, v.paddingBottom)
            // Returning the insets unconsumed lets views further down the hierarchy still receive
            // them.
            insets
        }

        binding.toolbar.setNavigationOnClickListener {
            // The navController is nullable, so a tap with no controller does nothing.
            navController?.strongPopBack(activity)
        }

        // The listener returns true only for the info item it handles; false lets other menu
        // handling run.
        binding.toolbar.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.menu_info -> {
                    // Action for info menu item
                    navController?.navigate(R.id.activ_reward_redemption_instructions_dialog)
                    true
                }
                else -> false
            }
        }

        // flowWithLifecycle uses its default STARTED state, so collection stops below STARTED and
        // starts again, re-rendering the latest reward, once the fragment is started again.
        lifecycleScope.launch {
            viewModel.userActivRewardFlow
                .flowWithLifecycle(lifecycle)
                .collect(RewardCollector(this@RedemptionCodeFragment))
        }
    }

    /**
     * Shows one label and code pair and makes the code copy itself on tap; it is used for both
     * code rows.
     */
    private fun updateVoucherCodeUIs(
        code: String,
        label: String,
        titleTextView: TextView,
        codeTextView: TextView
    ) {
        titleTextView.visibility = View.VISIBLE
        codeTextView.visibility = View.VISIBLE

        titleTextView.text = label
        codeTextView.text = code

        // Tapping copies the raw code, not the label. If no clipboard service comes back, nothing
        // is copied but the toast is still shown.
        codeTextView.setOnClickListener {
            val clipboard =
                ContextCompat.getSystemService(requireContext(), ClipboardManager::class.java)
            val clip = ClipData.newPlainText("Voucher Code", code)
            // Replaces whatever the user had on the clipboard before.
            clipboard?.setPrimaryClip(clip)

            Toast.makeText(
                requireContext(),
                getString(R.string.activ_reward_code_copied),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Encodes `string` into a w×h bitmap in the given format. It returns null and logs when the
     * writer rejects the content, for example non-digits for EAN, with either a WriterException
     * or an IllegalArgumentException.
     */
    private fun generateQR(string: String?, w: Int, h: Int, type: BarcodeFormat): Bitmap? {

        // A new writer is made on every call; it picks the encoder that matches the BarcodeFormat
        // given.
        val multiFormatWriter = MultiFormatWriter()

        try {
            // w and h are pixel sizes. For a linear barcode the callers pass 1000 by 500, which
            // gives a strip twice as wide as it is tall.
            val bitMatrix = multiFormatWriter.encode(string, type, w, h)
            return BarcodeEncoder().createBitmap(bitMatrix)
        } catch (e: WriterException) {
            Logger.e(TAG, "Couldn't generate QR code", e)
        } catch (e: IllegalArgumentException) {
            Logger.e(TAG, "Couldn't generate QR code", e)
        }
        // Reached only after one of the two catches, so callers see null instead of an exception.
        return null
    }

    /**
     * The formatter is built on first use and then reused for every later emission.
     */
    private val readableDateFormat: DateTimeFormatter by lazy { getDateTimeFormatter("dd MMM yyyy") }

    /**
     * A nested class, not an inner one, so it reaches the view through the fragment it is given.
     * It can still use the fragment's private binding and helpers because it is declared inside
     * that class.
     */
    private class RewardCollector(
        private val fragment: RedemptionCodeFragment,
    ) : FlowCollector<UserActivReward?> {
        override suspend fun emit(value: UserActivReward?) {
            // A null reward or title renders as empty text. Flag 0 is the legacy HTML parsing
            // mode.
            fragment.binding.tvTitle.text = HtmlCompat.fromHtml(value?.reward?.title ?: "", 0)

            val voucherNo = value?.code
            // A blank code hides the row and clears its text, so no number from an earlier
            // emission is left on screen.
            fragment.binding.tvVoucherNo.visibility =
                if (!voucherNo.isNullOrBlank()) View.VISIBLE else View.GONE
            fragment.binding.tvVoucherNo.text =
                if (!voucherNo.isNullOrBlank()) HtmlCompat.fromHtml(
                    fragment.getString(
                        R.string.activ_reward_my_voucher_no,
                        voucherNo
                    ), 0
                ) else null

            fragment.binding.tvExpiryDate.visibility =
                if (value?.expiredAt != null) View.VISIBLE else View.GONE
            // The smart cast on value.expiredAt holds because the same condition was just checked.
            // uppercase turns the month abbreviation from the MMM pattern into capitals.
            fragment.binding.tvExpiryDate.text =
                if (value?.expiredAt != null) fragment.getString(
                    R.string.activ_rewards_expiry_date,
                    fragment.readableDateFormat.format(value.expiredAt).uppercase()
                )
                else null

            // A ready-made image URL wins over both generated options below.
            val knownValidBarcode = value?.barcodeImage?.url

            if (!knownValidBarcode.isNullOrBlank()) {
                fragment.binding.ivQrcode.visibility = View.VISIBLE

                Glide.with(fragment)
                    .load(knownValidBarcode)
                    .fitCenter()
                    .into(fragment.binding.ivQrcode)

                fragment.binding.ivQrcode.setOnClickListener {
                    NavigationUtils.navigateToImageDetail(fragment.requireContext(), knownValidBarcode)
                }

            } else if (!value?.qrcode.isNullOrBlank()) {
                // Here the QR is drawn at 100 dp in each direction, converted to pixels. If
                // generation fails, a null bitmap clears the image while the view stays visible.
                fragment.binding.ivQrcode.visibility = View.VISIBLE

                val bitmap = fragment.generateQR(
                    value?.qrcode,
                    ViewUtils.convertDpToPx(100),
                    ViewUtils.convertDpToPx(100),
                    BarcodeFormat.QR_CODE
                )

                fragment.binding.ivQrcode.apply {
                    setImageBitmap(bitmap)
                    scaleType = ImageView.ScaleType.CENTER_INSIDE
                    setOnClickListener {
                        NavigationUtils.navigateToImageDetail(fragment.requireContext(), bitmap = bitmap)
                    }
                }

            } else {
                // Last fallback: build a linear barcode from rewardCode. Here, unlike the QR
                // branch, a failure hides the view.
                val rewardCode: String? = value?.rewardCode

                if (rewardCode.isNullOrBlank()) {
                    // Reward Code is null or empty. We won't be using the view
                    fragment.binding.ivQrcode.visibility = View.GONE
                }

                else {
                    // The format is matched against exact upper-case strings, so a value like
                    // "code39" takes the else path and is drawn as CODE128.
                    val barcodeType = value?.barcodeType
                    var bitmap: Bitmap? = null

                    // A null barcodeType is treated the same as an unknown one: CODE128 with the
                    // same 80-character limit.
                    if (barcodeType != null) {
                        when (barcodeType) {
                            "CODE39" -> {
                                // The length checks stop values that cannot be drawn as a barcode
                                // from reaching the writer. For CODE39 the limit is the digit in
                                // the format name, so a 40-character code gets no CODE39 image and
                                // the view is hidden. CODE93 is limited to 80 characters.
                                if (rewardCode.length <= 39)
                                {
                                    bitmap = fragment.generateQR(
                                        rewardCode,
                                        1000,
                                        500,
                                        BarcodeFormat.CODE_39
                                    )
                                }
                            }
                            "CODE93" -> {
                                if (rewardCode.length <= 80)
                                {
                                    bitmap = fragment.generateQR(
                                        rewardCode,
                                        1000,
                                        500,
                                        BarcodeFormat.CODE_93
                                    )
                                }
                            }
                            "CODE128" -> {
                                if (rewardCode.length <= 80)
                                {
                                    bitmap = fragment.generateQR(
                                        rewardCode,
                                        1000,
                                        500,
                                        BarcodeFormat.CODE_128
                                    )
                                }
                            }
                            "EAN8" -> {
                                // For example, "1234567" (7 characters) reaches the EAN-8 writer,
                                // while "123456" leaves bitmap null and the view hidden. A writer
                                // exception, such as one caused by letters, also ends as null.
                                if (rewardCode.length in 7..8)
                                {
                                    bitmap = fragment.generateQR(
                                        rewardCode,
                                        1000,
                                        500,
                                        BarcodeFormat.EAN_8
                                    )
                                }
                            }
                            "EAN13" -> {
                                // For example, a 12-character code passes, while an 11- or
                                // 14-character code skips the writer entirely.
                                if (rewardCode.length in 12..13)
                                {
                                    bitmap = fragment.generateQR(
                                        rewardCode,
                                        1000,
                                        500,
                                        BarcodeFormat.EAN_13
                                    )
                                }
                            }
                            else -> {
                                // Unknown barcode types fall back to CODE128
                                if (rewardCode.length <= 80)
                                {
                                    bitmap = fragment.generateQR(
                                        rewardCode,
                                        1000,
                                        500,
                                        BarcodeFormat.CODE_128
                                    )
                                }
                            }
                        }
                    }
                    else {
                        // Same CODE128 path as the unknown-type case above.
                        if (rewardCode.length <= 80)
                        {
                            bitmap = fragment.generateQR(
                                rewardCode,
                                1000,
                                500,
                                BarcodeFormat.CODE_128
                            )
                        }
                    }

                    // A null bitmap means either a length check failed or generateQR caught a
                    // writer exception. Both hide the view, so no stale or empty image is left
                    // visible.
                    if (bitmap == null)
                    {
                        fragment.binding.ivQrcode.visibility = View.GONE
                    }

                    else {
                        fragment.binding.ivQrcode.apply {
                            setImageBitmap(bitmap)
                            scaleType = ImageView.ScaleType.CENTER_INSIDE
                            setOnClickListener {
                                NavigationUtils.navigateToImageDetail(fragment.requireContext(), bitmap = bitmap)
                            }
                        }
                    }

                }
            }

            // Runs after the image choice, so for these two types the image is hidden even when
            // one was just loaded or generated.
            if (value?.redemptionType == RedemptionType.PROMO_CODE ||
                value?.redemptionType == RedemptionType.URL
            ) {
                fragment.binding.ivQrcode.visibility = View.GONE
            }

            // BARCODE shows only the image; both code rows are hidden.
            if (value?.redemptionType == RedemptionType.BARCODE) {
                fragment.binding.tvVoucherCodeTitle1.visibility = View.GONE
                fragment.binding.tvVoucherCodeTitle2.visibility = View.GONE
                fragment.binding.tvVoucherCode1.visibility = View.GONE
                fragment.binding.tvVoucherCode2.visibility = View.GONE
            }
            else if (value?.redemptionType == RedemptionType.BARCODE2) {
                // BARCODE2 shows at most the first code row, filled from rewardCode, or url when
                // rewardCode is null. The second row is always hidden.
                fragment.binding.tvVoucherCodeTitle2.visibility = View.GONE
                fragment.binding.tvVoucherCode2.visibility = View.GONE
                // value is smart-cast to non-null here, because an equality match on a non-null
                // enum constant cannot succeed when value is null.
                val code1 = value.rewardCode ?: value.url
                code1?.let {
                    val label1 = value.codeLabelOne ?: fragment.getString(R.string.reward_redeem_code_1)
                    fragment.updateVoucherCodeUIs(
                        it,
                        label1,
                        fragment.binding.tvVoucherCodeTitle1,
                        fragment.binding.tvVoucherCode1
                    )
                }
            }
            else {
                // Every other type, including a null type or a null reward, can show both rows. A
                // row whose code is null keeps whatever visibility and text it had before.
                val code1 = value?.rewardCode ?: value?.url
                code1?.let {
                    val label1 = value?.codeLabelOne ?: fragment.getString(R.string.reward_redeem_code_1)
                    fragment.updateVoucherCodeUIs(
                        it,
                        label1,
                        fragment.binding.tvVoucherCodeTitle1,
                        fragment.binding.tvVoucherCode1
                    )
                }

                // The second row appears only when rewardCodeTwo is non-null. There is no else
                // branch, so nothing here hides it.
                value?.rewardCodeTwo?.let {
                    val label2 = value.codeLabelTwo ?: fragment.getString(R.string.reward_redeem_code_2)
                    fragment.updateVoucherCodeUIs(
                        it,
                        label2,
                        fragment.binding.tvVoucherCodeTitle2,
                        fragment.binding.tvVoucherCode2
                    )
                }

                // In this branch the guide image replaces any barcode or QR chosen above. With no
                // guide URL the image view is hidden, which also hides any generated barcode.
                if (value?.redemptionGuideImage?.url == null) {
                    fragment.binding.ivQrcode.visibility = View.GONE
                    // Ends emit early; nothing after this branch is left to run.
                    return
                }

                // Made visible again here because an earlier step may have hidden it.
                fragment.binding.ivQrcode.visibility = View.VISIBLE
                fragment.binding.ivQrcode.setOnClickListener {
                    NavigationUtils.navigateToImageDetail(fragment.requireContext(), value.redemptionGuideImage?.url)
                }

                // Glide ties the request to the fragment's lifecycle, so the load is dropped if
                // the fragment is destroyed first.
                Glide.with(fragment)
                    .load(value.redemptionGuideImage?.url)
                    .fitCenter()
                    .into(fragment.binding.ivQrcode)
            }
        }
    }

    companion object {
        private const val TAG = "RedemptionCodeFragment"
        /**
         * The bundle key under which newInstance stores the reward.
         */
        private const val EXTRA_USER_ACTIV_REWARD = "user_activ_reward"

        /**
         * Wraps the reward in the arguments bundle of a new instance; the rendering above reads
         * the reward from the shared view model.
         */
        fun newInstance(userActivReward: UserActivReward): RedemptionCodeFragment {
            return RedemptionCodeFragment().apply {
                arguments = bundleOf(
                    EXTRA_USER_ACTIV_REWARD to userActivReward
                )
            }
        }
    }
}
