/*
 * Lets the user pick one challenge entry option and records that choice in shared companion fields
 * before moving on to the T-shirt details screen. Each onResume requests the entry list; the
 * "GetEntrySelection" callback parses the payment options, sorts them by price and rebuilds one
 * row view per option. Tapping a row stores that option's id, tax, data, prize list, chart and
 * cover, clears any T-shirt size chosen earlier, and redraws the rows so only that row shows the
 * checked icon. The continue button works only once a positive id has been stored, and back always
 * returns to ReferralCodeActivity.
 */
package com.lantedor.nestle.activity.challenge

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.BulletSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.lantedor.nestle.BaseActivity
import com.lantedor.nestle.R
import com.lantedor.nestle.databinding.ActivitySelectEntryBinding
import com.lantedor.nestle.model.ChallengePOJO
import com.lantedor.nestle.model.payment_options
import com.lantedor.nestle.model.prize_options
import com.lantedor.nestle.retrofit.RetrofitCallAPI
import com.lantedor.nestle.retrofit.RetrofitListAPI
import com.lantedor.nestle.utils.DdTagHandler
import com.lantedor.nestle.utils.ImprovedBulletSpan
import com.lantedor.nestle.utils.ViewUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.jaeger.library.StatusBarUtil
import java.util.Collections
import java.util.Comparator
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Passes itself to RetrofitListAPI as the callback, so replies to this screen's requests arrive in
 * onResponseAPI.
 */
class SelectEntryActivity : BaseActivity(), RetrofitCallAPI.CallBack {

    private lateinit var binding: ActivitySelectEntryBinding

    companion object {
        /**
         * These live in the companion, so the selection outlives this activity and stays readable
         * from other classes; 0 means nothing has been chosen yet.
         */
        var selectedEntryID = 0
        var selectedEntryTax: Double? = 0.0
        var selectedEntryData: payment_options? = null
        var selectedEntryPrize: ArrayList<prize_options>? = null
        var selectedEntryChart: String? = null
        var selectedEntryCover: String? = null
    }

    /**
     * Holds the non-null payment options from the latest response, kept sorted by price; the row
     * views index into it by position.
     */
    private val entryIDArray: ArrayList<payment_options> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectEntryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        StatusBarUtil.setTranslucentForImageView(this, 0, null)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        supportActionBar?.hide()

        binding.centerTitle.text = resources.getString(R.string.nestle_select_entry)
        binding.leftIcon.setOnClickListener {
            onBackPressed()
        }

        binding.continueButton.setOnClickListener {
            // A row tap sets an id from the response, so an id of 0 or below is treated as no
            // choice.
            if (selectedEntryID > 0) {
                val myIntent = Intent(this, TShirtDetailsActivity::class.java)
                myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(myIntent)
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                finish()
            } else {
                showToast(this,"Please choose one")
            }
        }

        // indexOf finds "T&Cs apply." at offset 2 with length 11, so both spans cover characters 2
        // to 13, which is the string's whole length minus the "* " prefix.
        val getTag = "* T&Cs apply."
        val spText = SpannableString(getTag)

        val myClickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                showTncDialog()
            }
        }

        spText.setSpan(myClickableSpan, getTag.indexOf("T&Cs apply."), getTag.indexOf("T&Cs apply.") + "T&Cs apply.".length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        spText.setSpan(ForegroundColorSpan(resources.getColor(R.color.orangeColor)), getTag.indexOf("T&Cs apply."), getTag.indexOf("T&Cs apply.") + "T&Cs apply.".length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.descLabel.text = spText
        // Without LinkMovementMethod the ClickableSpan gets no touches, and the terms dialog would
        // never open.
        binding.descLabel.movementMethod = LinkMovementMethod.getInstance()

    }

    /**
     * Shows a bottom-anchored, cancelable dialog offering the terms in two languages; each choice
     * dismisses the dialog, then opens its link in any app that handles ACTION_VIEW.
     */
    private fun showTncDialog() {
        val dView =  LayoutInflater.from(this).inflate(R.layout.dialog_view_term, null)

        val dBottomSheetDialog = Dialog(this, R.style.Challenge_DialogTheme)
        dBottomSheetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dBottomSheetDialog.setContentView(dView)
        dBottomSheetDialog.setCancelable(true)
        dBottomSheetDialog.window?.setGravity(Gravity.BOTTOM)
        dBottomSheetDialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
        dBottomSheetDialog.show()

        // The views are looked up after show(), once the dialog has its content view; the !!
        // throws if the layout lacks any of these ids.
        val englishTextView: TextView = dBottomSheetDialog.findViewById(R.id.engTextView)!!
        val bmTextView: TextView = dBottomSheetDialog.findViewById(R.id.bmTextView)!!
        val cancelButton: TextView = dBottomSheetDialog.findViewById(R.id.cancelTextView)!!

        englishTextView.setOnClickListener {
            dBottomSheetDialog.dismiss()
            val link = resources.getString(R.string.nestle_term_en)
            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse(link)
            startActivity(i)
        }

        bmTextView.setOnClickListener {
            dBottomSheetDialog.dismiss()
            val link = resources.getString(R.string.nestle_term_bm)
            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse(link)
            startActivity(i)
        }

        cancelButton.setOnClickListener { dBottomSheetDialog.dismiss() }

    }

    /**
     * Instead of popping the back stack, it starts ReferralCodeActivity with CLEAR_TOP and
     * finishes this screen; a failed entry request also ends up here.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val myIntent = Intent(this, ReferralCodeActivity::class.java)
        myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(myIntent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        finish()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen always reloads the list and redraws
        // the rows.
        RetrofitListAPI.getEntrySelection(this, this, challengeID, true)
    }

    @SuppressLint("InflateParams", "SetTextI18n")
    private fun refreshEntryDetails() {
        // Clears the old rows first so a redraw after a tap does not stack duplicates.
        binding.entryView.removeAllViews()

        val len = entryIDArray.size
        var index = 0
        while (index < len) {

            val vi = this.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val listEntrySelection = vi.inflate(R.layout.view_select_entry, binding.entryView, false)
            val entrySelectionView = listEntrySelection.findViewById<RelativeLayout>(R.id.entrySelectionView)
            val iconView = listEntrySelection.findViewById<ImageView>(R.id.checkIcon)
            val entryLabel = listEntrySelection.findViewById<TextView>(R.id.entryLabel)
            val entryDesc = listEntrySelection.findViewById<TextView>(R.id.entryDesc)
            val entryPrice = listEntrySelection.findViewById<TextView>(R.id.entryPrice)

            // Every row starts unchecked; only the option whose id matches selectedEntryID gets
            // the checked icon, so at most one row is checked unless ids repeat.
            iconView.setImageResource(R.drawable.challenge_ic_uncheck)

            if (entryIDArray[index].id != null) {
                if (selectedEntryID == entryIDArray[index].id!!) {
                    iconView.setImageResource(R.drawable.challenge_ic_checked)
                }
            }

            // Wraps each prize_description item in a dd tag inside a pp block; with no
            // descriptions the string is just the empty pp pair.
            var hashString = "<pp>"

            if (entryIDArray[index].prize_description != null) {
                val myList = entryIDArray[index].prize_description!!
                for (n in myList.indices) {
                    if (entryIDArray[index].prize_description != null) {
                        val entryList = entryIDArray[index].prize_description!!
                        hashString += "<dd>" + entryList[n]+ "</dd>"
                    }
                }
            }

            hashString += "</pp>"

            // The second entry option additionally lists the step-target rewards
            if (index == 1) {
                hashString += "<br><i>Reach a Target of 150,000 Steps & Above to get rewards of :-</i>" +
                        "<br/><dd>NESTLÉ® OMEGA PLUS Limited-Edition Special Finisher T-Shirt</dd>" +
                        "<dd>Finisher Goodies worth up to RM60 of NESTLÉ® Products & Vouchers</dd>" +
                        "<br/><i>Reach a Target of 300,000 Steps & Above to get ADDITIONAL rewards of :-</i>" +
                        "<br/><dd>Finisher Lucky Draw*</dd>"
            }

            // DdTagHandler is passed to Html.fromHtml to handle the custom pp and dd tags.
            val sb = SpannableStringBuilder(Html.fromHtml(hashString, null, DdTagHandler()))
            // Swaps every BulletSpan the parse produced for an ImprovedBulletSpan with sizes of 2
            // dp and 5 dp, keeping each span's start and end.
            val bullets = sb.getSpans(0, sb.length, BulletSpan::class.java)
            for (span in bullets) {
                val start = sb.getSpanStart(span)
                val end = sb.getSpanEnd(span)
                sb.removeSpan(span)
                sb.setSpan(
                    ImprovedBulletSpan(
                        ViewUtils.convertDpToPx(2),
                        ViewUtils.convertDpToPx(5)
                    ),
                    start,
                    end,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }

            entryDesc.text = sb
            entryLabel.text = entryIDArray[index].name

            // The price is turned into a string before changeToPrice, so a null price reaches it
            // as the text "null".
            entryPrice.text = "MYR " + changeToPrice(entryIDArray[index].price.toString())

            binding.entryView.addView(listEntrySelection)

            // Copies the loop index into a val so each click listener keeps its own row position,
            // not the index after later increments.
            val position = index
            entrySelectionView.setOnClickListener {
                // The tax, data, prizes, chart and cover all come from the same option, so the
                // companion fields always describe one entry.
                selectedEntryID = entryIDArray[position].id!!
                selectedEntryTax = entryIDArray[position].tax

                selectedEntryData = entryIDArray[position]
                selectedEntryPrize = entryIDArray[position].prize_options
                selectedEntryChart = entryIDArray[position].prize_chart
                selectedEntryCover = entryIDArray[position].prize_cover

                // Changing the entry clears the T-shirt size held on TShirtDetailsActivity, so a
                // size picked for the previous entry is not carried over.
                TShirtDetailsActivity.selectedTShirtSizeID = null
                TShirtDetailsActivity.selectedTShirtSizeName = null

                // Sorts the shared prize list in place by id; a null prize list is left as null,
                // and an option with a null id throws in the comparator.
                selectedEntryPrize?.let { Collections.sort(it, prizeComparator()) }

                // Redraws every row from entryIDArray so the checked icon moves to the tapped
                // option.
                refreshEntryDetails()
            }
            index++
        }

    }

    /**
     * Only "GetEntrySelection" is handled here; on success the body is read as a string once and
     * parsed with Gson into ChallengePOJO.
     */
    override fun onResponseAPI(response: Response<ResponseBody>?, api: String, success: Boolean) {
        if (success) {
            val gson: Gson = GsonBuilder().create()
            // On success the response and its body are both assumed non-null; the !! throws
            // otherwise.
            val responseBody = response!!.body()!!
            val data = responseBody.string()
            if (api == "GetEntrySelection") {
                // Cleared before parsing so a reload replaces the list instead of adding to it; if
                // premium_data or payment_options is null, the screen shows no rows.
                entryIDArray.clear()

                val myResponse = gson.fromJson(data, ChallengePOJO::class.java)
                val premium = myResponse.challenge.premium_data
                if (premium != null) {
                    premium.payment_options?.let { payArray ->
                        for (n in payArray) {
                            // Null entries in the array are skipped, so dataComparator never gets
                            // a null option, though a null price still throws there.
                            if (n != null) {
                                entryIDArray.add(n)
                            }
                        }
                    }
                }

                // Sorting by price ascending fixes the row order, so prices 50.0 and 30.0 appear
                // as 30.0 then 50.0, and index 1 is the second-cheapest option.
                Collections.sort(entryIDArray, dataComparator())
                refreshEntryDetails()
            }
        } else {
            // On failure it leaves for the referral screen and passes the response on to
            // RetrofitListAPI.onErrorResponseAPI.
            if (api == "GetEntrySelection") {
                onBackPressed()
                RetrofitListAPI.onErrorResponseAPI(this, this, response)
            }
        }
    }

    /**
     * Orders options by price ascending using the non-null price values; a null option or price
     * throws.
     */
    class dataComparator : Comparator<payment_options> {
        override fun compare(first: payment_options?, second: payment_options?): Int {
            return first!!.price!!.compareTo(second!!.price!!)
        }
    }

    /**
     * Orders prizes by id ascending, the same way dataComparator orders options by price.
     */
    class prizeComparator : Comparator<prize_options> {
        override fun compare(first: prize_options?, second: prize_options?): Int {
            return first!!.id!!.compareTo(second!!.id!!)
        }
    }

}
