/*
 * Shows a guarantee letter's details and attachments for a final check before it is submitted,
 * with edit links that go back, a delete confirmation and a submit action. The letter and its
 * attachment list come from the companion object, which must be filled before this screen starts,
 * because onCreate reads them only once. Submit passes the letter to
 * EBEnhancementViewModel.guaranteeLetterUpdateAPI. onResponseAPI then either opens
 * EbGLReviewResultActivity or hands the failure to the view model.
 */
package com.lantedor.newArch.features.enhancement.gl

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.cardview.widget.CardView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.lantedor.R
import com.lantedor.databinding.EnhancementActivityEbReviewBinding
import com.lantedor.newArch.features.base.BaseNavActivity
import com.lantedor.newArch.features.enhancement.EbViewAttachmentActivity
import com.lantedor.newArch.features.enhancement.UploadViewPdfActivity
import com.lantedor.newArch.features.enhancement.repository.EBEnhancementRepository
import com.lantedor.newArch.features.enhancement.viewmodel.EBEnhancementViewModel
import com.lantedor.newArch.models.AttachmentDocument
import com.lantedor.newArch.models.GuaranteeLetter
import com.lantedor.oldArch.common.utils.ViewUtils
import com.bumptech.glide.Glide
import com.google.gson.GsonBuilder
import okhttp3.ResponseBody
import retrofit2.Response

class EbGLReviewActivity : BaseNavActivity(), EBEnhancementRepository.CallBack {
    private lateinit var binding: EnhancementActivityEbReviewBinding
    /**
     * These values are static, so they outlive this activity. Changing them later does not refresh
     * a screen that is already shown. EbGLReviewResultActivity also reads elGLData's id after
     * submission.
     */
    companion object {
        var elGLData: GuaranteeLetter? = null
        var elGLAttachment: List<AttachmentDocument>? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        binding = EnhancementActivityEbReviewBinding.inflate(
            layoutInflater
        ).also { setContentView(it.root) }
        supportActionBar?.hide()
        changeStatusBarTextColor()

        val activity = this
        binding.apply {
            // Pads the header's top by the system-bar inset so it sits below the status bar when
            // drawing edge to edge. The insets are returned unconsumed, so other views still
            // receive them.
            ViewCompat.setOnApplyWindowInsetsListener(header) { v, windowInsets ->
                val systemBarAndCameraInsets =
                    windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
                v.setPadding(
                    v.paddingLeft,
                    systemBarAndCameraInsets.top,
                    v.paddingRight,
                    v.paddingBottom
                )
                windowInsets
            }
            // Sets the submit button's bottom margin to the system-bar bottom inset plus 8 dp,
            // which keeps it above the navigation bar. The cast requires the button's parent to be
            // a RelativeLayout.
            ViewCompat.setOnApplyWindowInsetsListener(submitButton) { v, windowInsets ->
                val systemBarAndCameraInsets =
                    windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
                val params: RelativeLayout.LayoutParams =
                    v.layoutParams as RelativeLayout.LayoutParams
                params.setMargins(
                    params.leftMargin, params.topMargin, params.rightMargin,
                    systemBarAndCameraInsets.bottom + ViewUtils.convertDpToPx(8)
                )
                v.layoutParams = params
                windowInsets
            }

            headerLeftIcon.setOnClickListener {
                onBackPressedDispatcher.onBackPressed()
            }

            headerRightLabel.setOnClickListener {
                dialogDeleteGL()
            }

            // Both edit links only go back, so editing happens on the previous screen.
            personalEdit.setOnClickListener {
                onBackPressedDispatcher.onBackPressed()
            }

            referralEdit.setOnClickListener {
                onBackPressedDispatcher.onBackPressed()
            }

            // Does nothing when elGLData is null. This activity is passed in as the repository
            // CallBack, so the result arrives in onResponseAPI.
            submitButton.setOnClickListener {
                elGLData?.apply { EBEnhancementViewModel.guaranteeLetterUpdateAPI(activity,this@EbGLReviewActivity,this, true) }
            }

            claimantName.text = elGLData?.claimantName
            panelName.text = elGLData?.panelName
            locationName.text = elGLData?.location
            dateName.text = elGLData?.visitDate

            // With no attachment list, the container and the size label are left exactly as the
            // layout defines them.
            if(elGLAttachment != null) {
                attachmentView.removeAllViews()
                val attachments = elGLAttachment!!
                var attachmentSize = 0.0
                for (i in attachments.indices) {
                    val url: String? = attachments[i]?.url

                    // Sum the file sizes after stripping spaces and unit suffixes
                    val size = attachments[i]?.fileSize
                    // Sizes are totalled in kilobytes, with megabytes multiplied by 1000. For
                    // example, "1.5 MB" becomes "1.5mb" and adds 1500, and "300 KB" adds 300. A
                    // value with neither suffix is read as kilobytes, and text that is not a
                    // number adds 0.
                    if (size != null) {
                        val sizeText = size.lowercase()
                            .replace(" ", "")
                        attachmentSize += if (sizeText.endsWith("mb")) {
                            (sizeText.removeSuffix("mb").toDoubleOrNull() ?: 0.0) * 1000
                        } else {
                            sizeText.removeSuffix("kb").toDoubleOrNull() ?: 0.0
                        }
                    }

                    val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    val view: View = inflater.inflate(
                        R.layout.enhancement_view_eb_attachment,
                        attachmentView,
                        false
                    )

                    val cardClick: CardView = view.findViewById(R.id.cardClick)
                    val attachmentImage: ImageView = view.findViewById(R.id.attachmentImage)
                    val previewPdf: ImageView = view.findViewById(R.id.image_attachment_preview_pdf)

                    // Each card starts in image mode and Glide loads the URL into it. A URL
                    // containing ".pdf" then hides the image and shows the PDF preview icon
                    // instead.
                    attachmentImage.visibility = View.VISIBLE
                    previewPdf.visibility = View.GONE

                    Glide
                        .with(this@EbGLReviewActivity)
                        .load(url)
                        .into(attachmentImage)

                        if(url?.contains(".pdf") == true) {
                            attachmentImage.visibility = View.GONE
                            previewPdf.visibility = View.VISIBLE
                        }

                    attachmentView.addView(view)

                    // Tapping a card opens a PDF URL in UploadViewPdfActivity and any other URL in
                    // EbViewAttachmentActivity under the "url" extra, with no transition
                    // animation.
                    cardClick.setOnClickListener {
                        if(url?.contains(".pdf") == true) {
                            val intent = UploadViewPdfActivity.getIntent(activity, url)
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            startActivity(intent)
                            overridePendingTransition(0, 0)
                        } else {
                            val intent = Intent(this@EbGLReviewActivity, EbViewAttachmentActivity::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            intent.putExtra("url", url)
                            startActivity(intent)
                            overridePendingTransition(0, 0)
                        }
                    }
                }
                // The total is shown in kilobytes with two decimals, and from 1000 upward it is
                // shown in megabytes instead. The 1500 + 300 example gives 1800, shown as
                // "1.80mb", while 999 stays "999.00kb".
                val attachmentSizeFormat = String.format("%.2f", attachmentSize) + "kb"
                attachmentSizeLabel.text = attachmentSizeFormat
                if(attachmentSize >= 1000) {
                    val attachmentMBSizeFormat = String.format("%.2f",attachmentSize / 1000) + "mb"
                    attachmentSizeLabel.text = attachmentMBSizeFormat
                }
            }
        }
    }

    /**
     * Asks for confirmation before deleting. "No" only closes the dialog. "Yes" makes no API call;
     * it sets EbGLReviewResultActivity's shared flags to mark a result reached without viewing
     * details, then closes this screen.
     */
    private fun dialogDeleteGL() {
        val inflateView : View = LayoutInflater.from(this)
            .inflate(R.layout.enhancement_dialog_delete, null)

        val dialog = Dialog(this, R.style.Main_DialogTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(inflateView)
        dialog.window!!.setGravity(Gravity.CENTER)
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        dialog.show()

        val noLabel: TextView = dialog.findViewById(R.id.noLabel)
        val yesLabel: TextView = dialog.findViewById(R.id.yesLabel)

        noLabel.setOnClickListener {
            dialog.dismiss()
        }

        yesLabel.setOnClickListener {
            dialog.dismiss()
            EbGLReviewResultActivity.boolGLResult = true
            EbGLReviewResultActivity.viewGLDetails = false
            finish()
            overridePendingTransition(0, 0)
        }
    }

    /**
     * Acts only on the "GuaranteeLetterUpdate" reply; any other api name is ignored. On success it
     * opens the result screen and finishes this one, so Back does not return to the review. On
     * failure it passes the response to the view model's error handling.
     */
    override fun onResponseAPI(
        response: Response<ResponseBody>?,
        api: String,
        success: Boolean
    ) {
        if(success) {
            GsonBuilder().create()
            response!!.body()!!.string()

            if(api == "GuaranteeLetterUpdate") {
                val intent = Intent(this@EbGLReviewActivity, EbGLReviewResultActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
                overridePendingTransition(0,0)
                finish()
            }

        } else {
            if(api == "GuaranteeLetterUpdate") {
                EBEnhancementViewModel.onErrorResponseAPI(this@EbGLReviewActivity, this, response)
            }

        }
    }
}
