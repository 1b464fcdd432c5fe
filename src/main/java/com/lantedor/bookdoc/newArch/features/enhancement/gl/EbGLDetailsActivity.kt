/*
 * Shows one record fetched by ID from a companion field: onCreate requests the details, and the
 * repository callback onResponseAPI fills labels, a status-coloured banner, and a list of tappable
 * attachment rows. The same callback also handles the delete request, which is started from a
 * bottom confirmation dialog and, on success, flags the list screen for refresh and closes this
 * one. Which of the two results arrived is told apart only by the api name string. Files are
 * opened by storing their URL in a static setter on the viewer activity before starting it.
 */
package com.lantedor.bookdoc.newArch.features.enhancement.gl

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.EnhancementActivityEbDetailsBinding
import com.lantedor.bookdoc.newArch.features.enhancement.EbViewAttachmentActivity
import com.lantedor.bookdoc.newArch.features.enhancement.EbViewPdfActivity
import com.lantedor.bookdoc.newArch.features.enhancement.UploadViewPdfActivity
import com.lantedor.bookdoc.newArch.features.enhancement.gl.models.EbGLDetailsData
import com.lantedor.bookdoc.newArch.features.enhancement.repository.EBEnhancementRepository
import com.lantedor.bookdoc.newArch.features.enhancement.viewmodel.EBEnhancementViewModel
import com.lantedor.bookdoc.newArch.utils.NavigationUtils
import com.bumptech.glide.Glide
import com.google.gson.GsonBuilder
import okhttp3.ResponseBody
import retrofit2.Response
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

class EbGLDetailsActivity : AppCompatActivity(), EBEnhancementRepository.CallBack {

    companion object{
        /**
         * ID of the record to show, read from this shared field rather than from the Intent; it
         * must be set before the activity starts, because onCreate closes the screen when it is
         * null and the delete confirmation dereferences it.
         */
        var glDetailsID: Long? = null
    }

    private lateinit var binding: EnhancementActivityEbDetailsBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = EnhancementActivityEbDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()

        //Header section click
        binding.headerLeftIcon.setOnClickListener {
            onBackPressed()
        }

        // The delete icon is hidden by default and is only made visible for pending records in
        // onResponseAPI.
        binding.headerRightIcon.setOnClickListener {
            dialogDelete()
        }

        //Email click
        binding.clickEmail.setOnClickListener(View.OnClickListener {
            NavigationUtils.navigateToEmail(this, arrayOf<String>(getString(R.string.eb_admin_email)))
        })

        //APi call
        if (glDetailsID != null){
            // Passing this activity as the callback means the result returns through onResponseAPI
            // under the api name "GuaranteeLetterDetail".
            EBEnhancementViewModel.guaranteeLetterDetailsAPI(this, this@EbGLDetailsActivity, glDetailsID!!, true)
        }else{
            onBackPressed()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        // Zero transitions also apply to the programmatic closes made from onCreate and after a
        // successful delete.
        overridePendingTransition(0, 0)
    }
    override fun onResponseAPI(response : Response<ResponseBody>?, api : String, success : Boolean) {
        if(success){
            val gson = GsonBuilder().create()
            // The body is read into a string once, since an OkHttp ResponseBody can only be
            // consumed a single time.
            val responseString = response!!.body()!!.string()

            //Delete
            if (api == "GuaranteeLetterDelete"){
                // Raises the list screen's refresh flag before closing, so the list can reload
                // after the deletion.
                EbGLListActivity.setRefreshGLList(true)
                onBackPressed()
            }

            //Response of GL details
            if (api == "GuaranteeLetterDetail"){
                val ebGLDetails = gson.fromJson(responseString, EbGLDetailsData::class.java)

                //Display data
                binding.claimantName.text = ebGLDetails?.claimant
                binding.panelName.text = ebGLDetails?.panel_name
                binding.locationName.text = ebGLDetails?.location
                binding.dateName.text = changeTime(ebGLDetails?.visit_date, "dd MMM yyyy")
                // This capitalized value is only the fallback for the when below; a known status
                // is replaced by its fixed label, while an unlisted one such as "on_hold" stays as
                // "On_Hold".
                binding.statusLabel.text = capitalize(ebGLDetails?.approval_status)
                binding.requestDateLabel.text = changeTime(ebGLDetails?.request_date, "dd MMM yyyy")
                //Change status label
                binding.statusLabel.text = when (ebGLDetails?.approval_status) {
                    "expired" -> "Expired"
                    "issued" -> "Initial GL"
                    "opened" -> "Opened"
                    "pending" -> "Pending"
                    "issued_final" -> "Final GL Issued"
                    "rejected" -> "Rejected"
                    "pending_final" -> "Pending Final GL"
                    else -> {
                        // Unlisted statuses keep the capitalized text set just above.
                        binding.statusLabel.text
                    }
                }

                //Reset default
                binding.viewButton.visibility = View.GONE
                binding.rejectProbView.visibility = View.GONE
                binding.headerRightIcon.visibility = View.GONE

                //Display status
                if (ebGLDetails?.approval_status == "pending"){
                    // After the reset above, exactly one control is shown: pending shows the
                    // delete icon, rejected shows the rejection view, and any other status,
                    // including a null one, shows the view button.
                    binding.statusView.setBackgroundColor(resources.getColor(R.color.dusty_orange))
                    binding.headerRightIcon.visibility = View.VISIBLE
                }else if (ebGLDetails?.approval_status == "rejected"){
                    binding.statusView.setBackgroundColor(resources.getColor(R.color.tomato))
                    binding.rejectProbView.visibility = View.VISIBLE
                }else{
                    binding.statusView.setBackgroundColor(resources.getColor(R.color.greenish_cyan))
                    binding.viewButton.visibility = View.VISIBLE
                    // The listener is set on each response; when guarantee_letter is null, a tap
                    // does nothing. The URL is stored on the viewer before the activity is
                    // started, because that is how the viewer receives it.
                    binding.viewButton.setOnClickListener {
                        //Check and pass URL
                        ebGLDetails?.guarantee_letter?.let {fileUrl ->
                            EbViewPdfActivity.setPdfURL(fileUrl)
                            val intent = Intent(this, EbViewPdfActivity::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            startActivity(intent)
                            overridePendingTransition(0, 0)
                        }
                    }
                }
                //Build attachment
                val documents = ebGLDetails?.documents
                documents?.let {
                    // Old rows are cleared first, so a repeated response does not stack duplicate
                    // attachments.
                    binding.attachmentView.removeAllViews()
                    for (document in documents){
                        //Store url
                        val url = document.url

                        //Display data
                        val inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
                        // Inflating with the parent but attachToRoot false resolves layout params
                        // without adding the row; it is added explicitly once it has been filled.
                        val attachmentLayout = inflater.inflate(R.layout.enhancement_view_eb_attachment, binding.attachmentView, false)
                        val cardClick = attachmentLayout.findViewById<CardView>(R.id.cardClick)
                        val attachmentImage = attachmentLayout.findViewById<ImageView>(R.id.attachmentImage)
                        val previewPdf = attachmentLayout.findViewById<ImageView>(R.id.image_attachment_preview_pdf)
                        val attachmentSize = attachmentLayout.findViewById<TextView>(R.id.attachmentSize)

                        attachmentImage.visibility = View.VISIBLE
                        previewPdf.visibility = View.GONE

                        // Glide loads every URL, even a PDF one; when the URL contains ".pdf"
                        // anywhere (a case-sensitive substring check), the image is hidden and the
                        // PDF placeholder is shown instead.
                        Glide.with(this).load(url).into(attachmentImage)
                        if((url != null) && (url!!.contains(".pdf"))){
                            attachmentImage.visibility = View.GONE
                            previewPdf.visibility = View.VISIBLE
                        }
                        binding.attachmentView.addView(attachmentLayout)

                        //Click on attachment
                        cardClick.setOnClickListener {
                            // A URL containing ".pdf" goes to the PDF viewer, and anything else,
                            // including a null URL, goes to the image viewer. In both cases the
                            // URL is handed over through a static setter before startActivity.
                            if((url != null) && (url!!.contains(".pdf"))){
                                //For PDF
                                UploadViewPdfActivity.setPdfURL(url)

                                //Intent pdf view
                                val intent = Intent(this, UploadViewPdfActivity::class.java)
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                startActivity(intent)
                                overridePendingTransition(0, 0)
                            }else{
                                //For Images
                                EbViewAttachmentActivity.setAttachementUrl(url)

                                //Intent image view
                                val intent = Intent(this, EbViewAttachmentActivity::class.java)
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                startActivity(intent)
                                overridePendingTransition(0, 0)
                            }
                        }
                        //Click on attachment image
                        attachmentImage.setOnClickListener {
                            // Tapping the thumbnail routes exactly like tapping the card, so both
                            // areas of the row open the same viewer.
                            if((url != null) && (url!!.contains(".pdf"))){
                                //For PDF
                                UploadViewPdfActivity.setPdfURL(url)

                                //Intent pdf view
                                val intent = Intent(this, UploadViewPdfActivity::class.java)
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                startActivity(intent)
                                overridePendingTransition(0, 0)
                            }else{
                                //For Images
                                EbViewAttachmentActivity.setAttachementUrl(url)

                                //Intent image view
                                val intent = Intent(this, EbViewAttachmentActivity::class.java)
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                startActivity(intent)
                                overridePendingTransition(0, 0)
                            }
                        }
                    }
                }

            }
        }else{
            //Error Response of GL details
            if (api == "GuaranteeLetterDetail"){
                // Detail and delete failures are both passed to the same view-model error handler
                // with the raw response.
                EBEnhancementViewModel.onErrorResponseAPI(this, this@EbGLDetailsActivity, response)
            }

            //Error Response of GL delete
            if (api == "GuaranteeLetterDelete"){
                EBEnhancementViewModel.onErrorResponseAPI(this, this@EbGLDetailsActivity, response)
            }
        }
    }

    /**
     * Capitalizes each run of letters and leaves separators untouched, so "issued_final" becomes
     * "Issued_Final"; null or empty input returns "".
     */
    private fun capitalize(capString: String?): String {
        if(capString.isNullOrEmpty()){
            return ""
        }
        val capBuffer = StringBuffer()
        val capMatcher = Pattern.compile("([a-z])([a-z]*)", Pattern.CASE_INSENSITIVE).matcher(capString)
        while (capMatcher.find()) {
            capMatcher.appendReplacement(capBuffer, capMatcher.group(1).toUpperCase() + capMatcher.group(2).toLowerCase())
        }
        return capMatcher.appendTail(capBuffer).toString()
    }

    /**
     * Parses a year-month-day string and reformats it with the given pattern; null or empty input
     * returns "". Because parse(String) reads from the start, any text after the day, such as a
     * time part, is ignored.
     */
    fun changeTime(date: String?, pattern: String): String {
        if( (date == null) || (date == "") ) {
            return ""
        }
        // Locale.US keeps parsing and English month abbreviations independent of the device
        // language.
        val s3: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        var d3 : Date? = null
        try {
            d3 = s3.parse(date)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        val s: String = SimpleDateFormat(pattern, Locale.US).format(d3)
        return s
    }

    private fun dialogDelete() {
        val bookdoc_dialog_group = LayoutInflater.from(this).inflate(R.layout.eb_gl_dialog_delete, null)

        // A full-width dialog anchored to the bottom of the screen, with no title bar.
        val builder = Dialog(this, R.style.Main_DialogTheme)
        builder.requestWindowFeature(Window.FEATURE_NO_TITLE)
        builder.setContentView(bookdoc_dialog_group)
        // With cancelable off, back presses and outside taps are ignored, so only the two buttons
        // close it.
        builder.setCancelable(false)
        builder.window?.setGravity(Gravity.BOTTOM)
        builder.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        //Mapping
        val dialogLabel = builder.findViewById<TextView>(R.id.dialogLabel)
        val dialogDesc = builder.findViewById<TextView>(R.id.dialogDesc)
        val confirmButton = builder.findViewById<Button>(R.id.confirmButton)
        val cancelButton = builder.findViewById<Button>(R.id.cancelButton)


        //action click
        confirmButton.setOnClickListener {
            builder.dismiss()
            // The dialog is dismissed before the request is sent; the outcome comes back to
            // onResponseAPI as "GuaranteeLetterDelete".
            EBEnhancementViewModel.guaranteeLetterDeleteAPI(this, this@EbGLDetailsActivity, glDetailsID!!, true)
        }

        cancelButton.setOnClickListener {
            builder.dismiss()
        }

        builder.show()

    }
}
