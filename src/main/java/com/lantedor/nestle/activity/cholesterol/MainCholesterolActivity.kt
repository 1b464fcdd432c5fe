/*
 * Lets the user attach a file to a challenge and upload it, and shows any health record the server
 * already holds. onCreate asks for the challenge details, and the reply arrives in onResponseAPI,
 * which can show the stored record's name. A file picked in NestleAttachmentFragment comes back
 * through ShareDocument. takeSharedDocument reads it there, and uploadMedia turns it into the
 * pending part held in filePart. The continue button sends that part, and a successful upload
 * opens a dialog whose button leaves the screen.
 */
package com.lantedor.nestle.activity.cholesterol

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.RelativeLayout
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.lantedor.R
import com.lantedor.bookdoc.newArch.features.nestle.NestleAttachmentFragment
import com.lantedor.databinding.ActivityMainCholesterolBinding
import com.lantedor.nestle.BaseActivity
import com.lantedor.nestle.model.ChallengePOJO
import com.lantedor.nestle.retrofit.RetrofitCallAPI
import com.lantedor.nestle.retrofit.RetrofitListAPI
import com.lantedor.nestle.utils.document.ShareDocument
import com.lantedor.nestle.utils.view.ViewImageActivity
import com.lantedor.nestle.utils.view.ViewPDFActivity
import com.lantedor.oldArch.common.utils.ViewUtils
import com.google.gson.GsonBuilder
import java.io.File
import java.util.UUID
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.ResponseBody
import retrofit2.Response

class MainCholesterolActivity : BaseActivity(), RetrofitCallAPI.CallBack {

    private lateinit var binding: ActivityMainCholesterolBinding
    /**
     * Null means nothing new to send. Only uploadMedia sets it, for files of 2 MB or less, and
     * delete or an oversize file clears it; the continue button turns grey whenever it is cleared.
     */
    private var filePart: MultipartBody.Part? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        binding = ActivityMainCholesterolBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Only the top padding changes, so content clears the status bar under edge-to-edge. Using
        // the ignoring-visibility insets keeps that space even while the bars are hidden.
        ViewCompat.setOnApplyWindowInsetsListener(binding.scrollView) { v, insets ->
            val systemBar = insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())
            v.setPadding(v.paddingLeft, systemBar.top, v.paddingRight, v.paddingBottom)
            insets
        }

        // The cast assumes the button layout sits in a RelativeLayout. The margin is the bottom
        // system-bar inset plus 20 dp.
        ViewCompat.setOnApplyWindowInsetsListener(binding.bottomButtonLayout) { v, insets ->
            val systemBar = insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())
            val params = v.layoutParams as RelativeLayout.LayoutParams
            params.bottomMargin = systemBar.bottom + ViewUtils.convertDpToPx(20)
            v.layoutParams = params
            insets
        }

        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = true
        supportActionBar?.hide()
        binding.centerTitle.text =  resources.getString(R.string.nestle_cholesterol_information)

        binding.leftIcon.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.continueButton.setOnClickListener {
            // Both checks are needed: a stored record from GetChallengeDetails also makes the view
            // visible while filePart is still null, and that case must not upload.
            if (binding.attachmentView.visibility == View.VISIBLE && filePart != null) {
                RetrofitListAPI.uploadAttachment(this, this, challengeID, filePart!!, true)
            }
        }

        // Returns the screen to its empty state, the same reset uploadMedia does for an oversize
        // file.
        binding.attachmentDelete.setOnClickListener {
            binding.continueButton.setBackgroundResource(R.drawable.button_grey2)
            binding.attachmentView.visibility = View.GONE
            binding.attachmentLabel.text = resources.getString(R.string.nestle_attachment_placeholder)
            filePart = null
        }

        // The attachment picker shows over this screen; it leaves the picked file in
        // ShareDocument and goes back, which pops it: the file is taken up then.
        binding.addAttachmentButton.setOnClickListener {
            supportFragmentManager.beginTransaction()
                .add(R.id.nestle_fragment, NestleAttachmentFragment())
                .addToBackStack(null)
                .commit()
        }
        // This fires on every back stack change, including when the picker is added;
        // takeSharedDocument does nothing until a path has been left.
        supportFragmentManager.addOnBackStackChangedListener { takeSharedDocument() }

        // The reply comes back through onResponseAPI under the name "GetChallengeDetails".
        RetrofitListAPI.getChallengeDetails(this, this, challengeID, true)
    }

    override fun onResume() {
        super.onResume()
        // Also picks up a path left while the screen was not resumed.
        takeSharedDocument()
    }

    /**
     * The path is cleared after use, so one pick is taken once even though both the back stack
     * listener and onResume call this. Every file is sent as application/pdf.
     */
    private fun takeSharedDocument() {
        val documentPath = ShareDocument.shareDocumentUUID
        if (documentPath != null) {
            val file = File(documentPath)
            uploadMedia(file, UUID.randomUUID().toString(), "application/pdf")
            ShareDocument.shareDocumentUUID = null
        }
    }

    /**
     * The part is built and shown first, then the size check may undo it. Sizes are in MiB:
     * 3,145,728 bytes gives 3.0, which is rejected; 2,097,152 bytes gives exactly 2.0, which is
     * kept.
     */
    fun uploadMedia(file: File, uuid: String?, type: String) {
        filePart = MultipartBody.Part.createFormData("file", file.name, file.asRequestBody(type.toMediaTypeOrNull()))
        binding.continueButton.setBackgroundResource(R.drawable.button_main)
        binding.attachmentView.visibility = View.VISIBLE
        binding.attachmentLabel.text = file.name

        var fileExceedLimit = false
        val fileSize = file.length().toDouble()
        val fileSizeInMB = fileSize / 1024.0 / 1024.0
        if (fileSizeInMB > 2) {
            fileExceedLimit = true

            binding.continueButton.setBackgroundResource(R.drawable.button_grey2)
            binding.attachmentView.visibility = View.GONE
            binding.attachmentLabel.text = resources.getString(R.string.nestle_attachment_placeholder)
            filePart = null

            val resID = resources.getString(R.string.nestle_size_limit)
            showToast(this, resID)
        }

        if (fileExceedLimit == false) {
            var fileExtension = ""
            // Keeps the last piece after a dot, so "scan.final.PDF" gives "PDF". A name with no
            // dot, such as "report", keeps the whole name and goes to the image viewer.
            for (item in file.name.split(".")) {
                fileExtension = item
            }

            binding.attachmentLabel.setOnClickListener {
                // The match uses contains, not equality, and only checks all-lower or all-upper
                // case, so "Pdf" opens the image viewer.
                if (fileExtension.contains("pdf") == true || fileExtension.contains("PDF") == true) {
                    // A local file is passed with no URL; the stored-record branch below does the
                    // reverse.
                    startActivity(ViewPDFActivity.getIntent(this, file, null))
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                } else if (fileExtension != "") {
                    val intent = Intent(this, ViewImageActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    intent.putExtra("getImageUrl", file.absolutePath)
                    intent.putExtra("getImageTitle", binding.attachmentLabel.text.toString())

                    startActivity(intent)
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                }
            }
        }

    }

    /**
     * Replies are routed by the api name. On failure only UploadAttachment shows an error, and a
     * failed details request leaves the screen unchanged.
     */
    override fun onResponseAPI(response: Response<ResponseBody>?, api: String, success: Boolean) {
        if (success == true) {

            val gson = GsonBuilder().create()
            // The body is read into a string once, before branching, because it can only be
            // consumed one time.
            val responseString = response!!.body()!!.string()
            if (api == "UploadAttachment") {
                dialogAttachment()
            }
            if (api == "GetChallengeDetails") {
                val response = gson.fromJson(responseString, ChallengePOJO::class.java)
                // A null URL means no stored record, so the attachment view keeps its layout
                // state.
                val getURL = response.challenge.health_record_url
                if (getURL != null) {
                    // The button is highlighted only when a new local file is pending, since the
                    // stored record alone is never uploaded.
                    if (filePart != null) {
                        binding.continueButton.setBackgroundResource(R.drawable.button_main)
                    } else {
                        binding.continueButton.setBackgroundResource(R.drawable.button_grey2)
                    }
                    binding.attachmentView.visibility = View.VISIBLE
                    // The label ends up as the last path segment: ".../files/lipid.pdf" shows
                    // "lipid.pdf".
                    for (item in getURL.split("/")) {
                        binding.attachmentLabel.text = item
                    }

                    var fileExtension = ""
                    for (item in getURL.split(".")) {
                        fileExtension = item
                    }
                    binding.attachmentLabel.setOnClickListener {
                        if (fileExtension.contains("pdf") == true || fileExtension.contains("PDF") == true) {
                            startActivity(ViewPDFActivity.getIntent(this, null, getURL))
                            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                        } else if (fileExtension != "") {
                            val intent = Intent(this, ViewImageActivity::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            intent.putExtra("getImageUrl", getURL)
                            intent.putExtra("getImageTitle", binding.attachmentLabel.text.toString())

                            startActivity(intent)
                            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                        }
                    }
                }
            }
        } else {
            if (api == "UploadAttachment") {
                RetrofitListAPI.onErrorResponseAPI(this, this, response)
            }
        }
    }

    /**
     * The dialog cannot be cancelled, so the done button is the only way out. It dismisses the
     * dialog and then goes back the same way the toolbar arrow does.
     */
    private fun dialogAttachment() {

        val view: View = LayoutInflater.from(this).inflate(R.layout.dialog_attachment_uploaded, null)
        val myDialog = Dialog(this, R.style.Challenge_DialogTheme)
        myDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        myDialog.setContentView(view)
        myDialog.setCancelable(false)
        myDialog.window?.setGravity(Gravity.BOTTOM)
        myDialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        myDialog.show()

        // The cast assumes the layout's doneButton is a Button.
        val doneButton = myDialog.findViewById<View>(R.id.doneButton) as Button
        doneButton.setOnClickListener{
            myDialog.dismiss()
            onBackPressedDispatcher.onBackPressed()
        }
    }
}
