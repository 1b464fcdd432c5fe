/*
 * Shows one guarantee letter's details, fetched by the id in the companion field, and lets the
 * user delete it while it is still pending. onCreate sends the detail request through
 * EBEnhancementViewModel and passes this activity as the repository callback. Results come back
 * through onResponseAPI, which branches on the api name. The detail branch fills the text fields,
 * the status colour, the action views and the attachment rows. The delete branch, reached only
 * from the confirmation dialog, marks the list for refresh and leaves. glDetailsID must be set
 * before the activity starts, or onCreate backs out at once.
 */
package com.lantedor.newArch.features.enhancement.gl

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.cardview.widget.CardView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.lantedor.R
import com.lantedor.databinding.EnhancementActivityEbDetailsBinding
import com.lantedor.newArch.features.base.BaseNavActivity
import com.lantedor.newArch.features.enhancement.EbViewAttachmentActivity
import com.lantedor.newArch.features.enhancement.EbViewPdfActivity
import com.lantedor.newArch.features.enhancement.UploadViewPdfActivity
import com.lantedor.newArch.features.enhancement.gl.models.EbGLDetailsData
import com.lantedor.newArch.features.enhancement.repository.EBEnhancementRepository
import com.lantedor.newArch.features.enhancement.viewmodel.EBEnhancementViewModel
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.oldArch.common.utils.ViewUtils
import com.bumptech.glide.Glide
import com.google.gson.GsonBuilder
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Implements the repository CallBack, so detail and delete results both arrive in onResponseAPI,
 * told apart by the api string.
 */
class EbGLDetailsActivity : BaseNavActivity(), EBEnhancementRepository.CallBack {

    companion object {
        /**
         * Static id shared by the caller, onCreate and the delete confirmation. Because it lives
         * in the companion object, it keeps its value after this activity finishes.
         */
        var glDetailsID: Long? = null
    }

    private lateinit var binding: EnhancementActivityEbDetailsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so content draws behind the system bars; the two inset
        // listeners below push the header and button back out of them.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        binding = EnhancementActivityEbDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        changeStatusBarTextColor()
        supportActionBar?.hide()

        // Sets the header's top padding to the system bar top inset and keeps its other padding.
        // It returns the insets unconsumed, so the viewButton listener also receives them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.header) { view:View, windowInsets: WindowInsetsCompat ->
            val statusBarsInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            val topInset = statusBarsInsets.top
            view.setPadding(view.paddingLeft, topInset, view.paddingRight, view.paddingBottom)
            windowInsets
        }
        ViewCompat.setOnApplyWindowInsetsListener(
            binding.viewButton
        ) { view: View, windowInsets: WindowInsetsCompat ->
            val navigationBarsInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            // The cast requires viewButton's parent to be a RelativeLayout; any other parent makes
            // this throw ClassCastException.
            val params = view.layoutParams as RelativeLayout.LayoutParams
            // Bottom margin is the bar inset plus 8dp: with a 48px bar at density 2, that is 48 +
            // 16 = 64px.
            params.setMargins(
                params.leftMargin,
                params.topMargin,
                params.rightMargin,
                navigationBarsInsets.bottom + ViewUtils.convertDpToPx(8)
            )
            view.layoutParams = params
            windowInsets
        }

        binding.headerLeftIcon.setOnClickListener {
            // Tries up-navigation first and falls back to the back dispatcher only when that
            // returns false.
            if (!onSupportNavigateUp()) {
                onBackPressedDispatcher.onBackPressed()
            }
        }

        binding.headerRightIcon.setOnClickListener {
            dialogDelete()
        }

        binding.clickEmail.setOnClickListener {
            // with(NavigationUtils) brings navigateToEmail into scope, and the activity is named
            // explicitly as the receiver.
            with(NavigationUtils) {
                this@EbGLDetailsActivity.navigateToEmail(emails = arrayOf(getString(R.string.eb_admin_email)))
            }
        }
        // With an id, the detail request starts; with null, the activity pops itself straight
        // away.
        glDetailsID?.let {
            EBEnhancementViewModel.guaranteeLetterDetailsAPI(
                this,
                this, it, true)
        }?: run {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * On success, both response and body are force-unwrapped, so a success callback with a null
     * response or body throws.
     */
    override fun onResponseAPI(
        response: Response<ResponseBody>?,
        api: String,
        success: Boolean
    ) {
        if (success){
            val lsonResult = GsonBuilder().create()
            // OkHttp lets a ResponseBody be read only once, so the text is taken here once and
            // shared by both branches.
            val json = response!!.body()!!.string()

            // Sets the list screen's refresh flag before going back, so the deleted letter no
            // longer shows there.
            if (api.equals("GuaranteeLetterDelete")){
                EbGLListActivity.refreshGLList = true
                onBackPressedDispatcher.onBackPressed()
            }

            if (api.equals("GuaranteeLetterDetail")){
                val data = lsonResult.fromJson(json, EbGLDetailsData::class.java)
                // Keeps the raw status for the when and if blocks below, since the label text gets
                // rewritten.
                val statusLabel: String? = data?.approval_status

                binding.claimantName.text = data?.claimant
                binding.panelName.text = data?.panel_name
                binding.locationName.text = data?.location
                binding.dateName.text = changeTime(data?.visit_date, "dd MMM yyyy")
                // Fallback label for statuses the when does not list. For example, "on_hold"
                // becomes "On_Hold", because the underscore splits the letter runs.
                binding.statusLabel.text = capitalize(data?.approval_status)

                binding.requestDateLabel.text = changeTime(data?.request_date, "dd MMM yyyy")

                // Replaces the fallback for known statuses; note that "issued" reads "Initial GL",
                // not "Issued".
                when (statusLabel) {
                    "pending" -> binding.statusLabel.text =
                        "Pending"
                    "rejected" -> binding.statusLabel.text =
                        "Rejected"
                    "opened" -> binding.statusLabel.text =
                        "Opened"
                    "pending_final" -> binding.statusLabel.text =
                        "Pending Final GL"
                    "expired" -> binding.statusLabel.text =
                        "Expired"
                    "issued" -> binding.statusLabel.text =
                        "Initial GL"
                    "issued_final" -> binding.statusLabel.text =
                        "Final GL Issued"
                }

                // Hides all three optional views first, so only the branch chosen below turns one
                // of them on.
                binding.viewButton.visibility = View.GONE
                binding.rejectProbView.visibility = View.GONE
                binding.headerRightIcon.visibility = View.GONE
                // Pending gives orange and shows the delete icon. Rejected gives red and shows the
                // rejection view. Any other status, including null or unknown, gives green and a
                // button that opens the letter PDF.
                if (statusLabel == "pending"){
                    binding.statusView.setBackgroundColor(resources.getColor(R.color.dusty_orange))
                    binding.headerRightIcon.visibility = View.VISIBLE
                }
                else if (statusLabel == "rejected"){
                    binding.statusView.setBackgroundColor(resources.getColor(R.color.tomato))
                    binding.rejectProbView.visibility = View.VISIBLE
                }
                else {
                    binding.statusView.setBackgroundColor(resources.getColor(R.color.greenish_cyan))
                    binding.viewButton.visibility = View.VISIBLE
                    binding.viewButton.setOnClickListener{
                        // data is Gson's platform type, so no safe call is needed here. If
                        // guarantee_letter is null, tapping the button does nothing.
                        data.guarantee_letter?.let {pdf->
                            val viewerIntent = Intent(this, EbViewPdfActivity::class.java);
                            viewerIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            viewerIntent.putExtra("url", pdf)
                            startActivity(viewerIntent);
                            overridePendingTransition(0, 0);
                        }
                    }
                }

                // Clears old rows so a repeated detail response does not duplicate attachments,
                // then inflates one row per document.
                data?.documents?.let {
                    binding.attachmentView.removeAllViews()
                    for (n in it) {
                        val docURL = n.url
                        val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                        val rowView: View = inflater.inflate(R.layout.enhancement_view_eb_attachment, binding.attachmentView, false)
                        val imageCtn                = rowView.findViewById<View>(R.id.cardClick) as CardView
                        val viewDocImage            = rowView.findViewById<View>(R.id.attachmentImage) as ImageView
                        val viewPreviewOfPDF        = rowView.findViewById<View>(R.id.image_attachment_preview_pdf) as ImageView
                        val imageSize               = rowView.findViewById<View>(R.id.attachmentSize) as TextView

                        viewDocImage.visibility     = View.VISIBLE
                        viewPreviewOfPDF.visibility = View.GONE

                        // Every URL is first loaded as an image; PDF rows then swap the image for
                        // the preview icon.
                        Glide.with(this)
                            .load(docURL)
                            .into(viewDocImage)

                        if (docURL != null) {
                            // A URL counts as PDF if ".pdf" appears anywhere in it, so
                            // "x.pdf?sig=1" qualifies.
                            if (docURL.contains(".pdf")){
                                viewDocImage.visibility     = View.GONE
                                viewPreviewOfPDF.visibility = View.VISIBLE
                            }
                        }

                        binding.attachmentView.addView(rowView)
                        // The card and the image share the same routing. PDFs open in
                        // UploadViewPdfActivity. Anything else opens in EbViewAttachmentActivity
                        // with the URL as the "url" extra, even when it is null.
                        imageCtn.setOnClickListener{
                            if (docURL != null && docURL.contains(".pdf")){
                                val viewerIntent = UploadViewPdfActivity.getIntent(this, docURL)
                                viewerIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(viewerIntent);
                                overridePendingTransition(0, 0);
                            }else{
                                val viewerIntent = Intent(this, EbViewAttachmentActivity::class.java);
                                viewerIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                viewerIntent.putExtra("url", docURL)
                                startActivity(viewerIntent);
                                overridePendingTransition(0, 0);
                            }
                        }
                        viewDocImage.setOnClickListener{
                            if (docURL != null && docURL.contains(".pdf")){
                                val viewerIntent = UploadViewPdfActivity.getIntent(this, docURL)
                                viewerIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(viewerIntent);
                                overridePendingTransition(0, 0);
                            }else{
                                val viewerIntent = Intent(this, EbViewAttachmentActivity::class.java);
                                viewerIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                viewerIntent.putExtra("url", docURL)
                                startActivity(viewerIntent);
                                overridePendingTransition(0, 0);
                            }
                        }
                    }
                }
            }
        }else{
            // Failures of both known calls go to the same error handler; failures of other api
            // names are ignored.
            if (api.equals("GuaranteeLetterDetail")){
                EBEnhancementViewModel.onErrorResponseAPI(this, this, response)
            }
            if (api.equals("GuaranteeLetterDelete")){
                EBEnhancementViewModel.onErrorResponseAPI(this, this, response)
            }
        }
    }

    /**
     * Uppercases the first letter of each run of letters and lowercases the rest, and leaves other
     * characters in place. For example, "pending_final" becomes "Pending_Final"; null or empty
     * gives "".
     */
    private fun capitalize(capString: String?): String {
        if (capString == null || capString.isEmpty()) {
            return "";
        }
        val capBuffer: StringBuffer = StringBuffer()
        val capMatcher: Matcher = Pattern.compile("([a-z])([a-z]*)", Pattern.CASE_INSENSITIVE)
            .matcher(capString)
        while (capMatcher.find()) {
            capMatcher.appendReplacement(
                capBuffer,
                capMatcher.group(1).uppercase() + capMatcher.group(2).lowercase()
            )
        }
        return capMatcher.appendTail(capBuffer).toString()
    }

    /**
     * Parses the input as yyyy-MM-dd and reformats it with the given pattern. If parsing fails,
     * the input comes back unchanged; null or empty gives "".
     */
    fun changeTime(time : String?, pattern: String) : String {
        if (time != null && time != "") {
            val old_format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            var dateObject: Date? = null
            try {
                // DateFormat.parse reads from the start and ignores trailing text, so a timestamp
                // with a time part after the date still parses.
                dateObject = old_format.parse(time)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            val new_pattern = SimpleDateFormat(pattern, Locale.US)
            return dateObject?.let { new_pattern.format(it) } ?: time
        } else {
            return ""
        }
    }

    /**
     * Builds a full-width confirmation dialog anchored to the bottom. It cannot be cancelled, so
     * only its two buttons close it.
     */
    private fun dialogDelete(){
        val view = LayoutInflater.from(this).inflate(R.layout.eb_gl_dialog_delete, null)
        val dialog = Dialog(this, R.style.Main_DialogTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE) // this property removes the default title
        dialog.setContentView(view) // set the custom dialog layout
        dialog.setCancelable(false)
        dialog.window?.setGravity(Gravity.BOTTOM)
        dialog.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT)

        val dialogLabel         = dialog.findViewById<View>(R.id.dialogLabel) as TextView
        val dialogDesc          = dialog.findViewById<View>(R.id.dialogDesc) as TextView
        val confirmButton       = dialog.findViewById<View>(R.id.confirmButton) as Button
        val cancelButton        = dialog.findViewById<View>(R.id.cancelButton) as Button

        // Dismisses the dialog and then sends the delete request; its result returns to
        // onResponseAPI as "GuaranteeLetterDelete". glDetailsID is force-unwrapped here, so it
        // must still be set when the user confirms.
        confirmButton.setOnClickListener {
            dialog.dismiss()
            EBEnhancementViewModel.guaranteeLetterDeleteAPI(
                this,
                this, glDetailsID!!, true)
        }
        cancelButton.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }
}
