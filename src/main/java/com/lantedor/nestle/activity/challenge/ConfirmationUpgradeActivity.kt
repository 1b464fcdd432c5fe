/*
 * Shows the order summary for upgrading a challenge entry, applies an optional promo code and
 * starts the payment checkout. onResume requests the challenge details, and each successful reply
 * runs refreshPrice. refreshPrice reads the choices stored statically in SelectEntryActivity,
 * TShirtDetailsActivity and ContactInfoActivity, shows them with the computed total, and copies
 * them into the shared PaymentData object. The continue button requests an upgrade, and
 * onResponseAPI only opens checkout once the reply has filled the merchant fields in PaymentData.
 * All network replies come back through onResponseAPI, which dispatches on the api name string.
 */
package com.lantedor.nestle.activity.challenge

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.lantedor.nestle.BaseActivity
import com.lantedor.nestle.R
import com.lantedor.nestle.databinding.ActivityConfirmationUpgradeBinding
import com.lantedor.nestle.model.ChallengePOJO
import com.lantedor.nestle.model.PromoPOJO
import com.lantedor.nestle.model.ReferSource
import com.lantedor.nestle.retrofit.RetrofitCallAPI
import com.lantedor.nestle.retrofit.RetrofitListAPI
import com.lantedor.newArch.utils.NavigationUtils
import com.bumptech.glide.Glide
import com.google.gson.GsonBuilder
import com.jaeger.library.StatusBarUtil
import java.text.SimpleDateFormat
import java.util.Locale
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Serves as the callback for every RetrofitListAPI request it makes, so each request passes this
 * activity twice: once as the context and once as the listener.
 */
class ConfirmationUpgradeActivity : BaseActivity(), RetrofitCallAPI.CallBack {

    private lateinit var binding: ActivityConfirmationUpgradeBinding

    /**
     * Records that the T-shirt size screen has already been opened automatically once, so that a
     * second resume without a size leaves this screen instead of reopening it.
     */
    private var firstBoolean: Boolean = false

    /**
     * Promo discount in MYR, computed in the CheckPromoCode reply and subtracted in refreshPrice.
     * It stays 0.0 until a code is accepted.
     */
    var promo : Double = 0.0

    /**
     * Code accepted by the server. It goes to PaymentData.code and is cleared by refreshPrice
     * whenever promo is not positive.
     */
    var getPromoCode : String = ""

    /**
     * Campaign id returned with the accepted promo. It is cleared together with getPromoCode.
     */
    var getPromoCampaignId : String = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityConfirmationUpgradeBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        StatusBarUtil.setTranslucentForImageView(this, 0, null)
        // Dark status bar icons are needed here because the translucent status bar sits over light
        // content.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        supportActionBar?.hide()

        /**Top Layout**/

        binding.centerTitle.text = resources.getString(R.string.nestle_confirmation)

        // The back arrow goes through the overridden onBackPressed, so it gets the same fade
        // transition as the system back button.
        binding.leftIcon.setOnClickListener{

            onBackPressed()

        }


        /**Bottom Layout - Continue Button**/

        binding.continueButton.setOnClickListener{

            // These four fields are emptied before each upgrade request, so the check in
            // onResponseAPI passes only when this reply supplies all four again. Values left over
            // from an earlier attempt cannot reach checkout.
            PaymentData.merchant_key = ""
            PaymentData.merchant_code = ""
            PaymentData.callback_url = ""
            PaymentData.ref_no = ""

            // PaymentData.employee_code is filled by refreshPrice, so this check sees the code
            // shown on screen. When the applied code matches this literal and no employee code was
            // entered, the request is not sent.
            if(getPromoCode == "NESJUARA101" && PaymentData.employee_code == ""){

                showToast(this, resources.getString(R.string.nestle_error_employee_id))

            }else{

                // The reply arrives in onResponseAPI as UpgradeChallenge.
                RetrofitListAPI.upgradeChallenge(this, this, challengeID, true)

            }

        }


        binding.promoEditText.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(searchString: Editable) {}

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            // Only the styling changes while typing. The field turns orange and the apply button
            // active when there is any text, and both turn grey when the field is empty.
            override fun onTextChanged(searchString: CharSequence, start: Int, before: Int, count: Int) {

                val stringLength = searchString.toString().length

                if (stringLength > 0){

                    binding.editBackground.setBackgroundResource(R.drawable.edittext_orange_border)
                    binding.applyButton.setBackgroundResource(R.drawable.button_main2)

                }else{

                    binding.editBackground.setBackgroundResource(R.drawable.edittext_white_border)
                    binding.applyButton.setBackgroundResource(R.drawable.button_grey2)

                }

            }

        })


        binding.applyButton.setOnClickListener{

            val promoEditText = binding.promoEditText.text.toString()
            // Any error from an earlier attempt is hidden before the new check. The failure branch
            // of onResponseAPI shows it again.
            binding.promoMessage.visibility = View.INVISIBLE

            // An empty field sends no request, so promo keeps its current value.
            if(promoEditText.isNotEmpty()){
                RetrofitListAPI.checkPromoCode(this, this, promoEditText, challengeID, SelectEntryActivity.selectedEntryID, true)
            }

        }


        // The edit icons set the shared editBoolean flag before opening the edit screen. onResume
        // clears it again when this screen returns.
        binding.editShirtIcon.setOnClickListener{

            ConfirmationActivity.editBoolean = true

            val intent = Intent(this, TShirtDetailsActivity::class.java)
            // CLEAR_TOP reuses an existing instance of the target screen in the back stack instead
            // of adding another one.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)

        }

        // Both the address icon and the contact icon open the same contact screen.
        binding.editAddressIcon.setOnClickListener{

            ConfirmationActivity.editBoolean = true

            val intent = Intent(this, ContactInfoActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)

        }

        binding.editContactIcon.setOnClickListener{

            ConfirmationActivity.editBoolean = true

            val intent = Intent(this, ContactInfoActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)

        }

        // The span offsets below depend on this exact text. "Terms & Conditions" covers characters
        // 38 to 55 and "Privacy Policy" covers 61 to 74, so the end bounds are the exclusive
        // values 56 and 75. Any change to the wording means these numbers must be recounted.
        val clickableTextView = SpannableString("By continuing, you agree to Example’s Terms & Conditions and Privacy Policy.")

        val clickableSpanTerm: ClickableSpan = object : ClickableSpan() {

            // Shows the challenge payment terms in a cancelable bottom sheet built from the about
            // layout. The views are looked up after show() so they come from the dialog's own
            // content.
            override fun onClick(textView: View) {

                val dialogView: View = LayoutInflater.from(this@ConfirmationUpgradeActivity).inflate(R.layout.dialog_about, null)
                val builder = Dialog(this@ConfirmationUpgradeActivity, R.style.Challenge_DialogTheme)
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE)
                builder.setContentView(dialogView)
                builder.setCancelable(true)
                builder.window?.setGravity(Gravity.BOTTOM)
                builder.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                builder.show()

                val aboutLabel = builder.findViewById(R.id.aboutLabel) as TextView
                val aboutValue = builder.findViewById(R.id.aboutValue) as TextView
                val backButton = builder.findViewById(R.id.backButton) as Button

                backButton.setOnClickListener {
                    builder.dismiss()
                }

                aboutLabel.text =  resources.getString(R.string.nestle_terms_and_conditions)
                aboutValue.text =  resources.getString(R.string.nestle_terms_and_conditions_challenge_payment)

            }

            // Keeps the link paint from the base span and adds an underline. The orange colour
            // comes from the separate ForegroundColorSpan.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
            }

        }

        // Privacy Policy opens a separate screen rather than a dialog.
        val clickableSpanPrivacy: ClickableSpan = object : ClickableSpan() {

            override fun onClick(textView: View) {
                NavigationUtils.navigateToNewPrivacyNotice(this@ConfirmationUpgradeActivity)

            }

            override fun updateDrawState(ds: TextPaint) {

                super.updateDrawState(ds)
                ds.isUnderlineText = true

            }

        }

        clickableTextView.setSpan(clickableSpanTerm, 38, 56, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        clickableTextView.setSpan(clickableSpanPrivacy, 61, 75, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The colour spans cover the same ranges as the click spans, so exactly the clickable
        // words are drawn in orange.
        clickableTextView.setSpan(ForegroundColorSpan(resources.getColor(R.color.orangeColor)), 38, 56, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        clickableTextView.setSpan(ForegroundColorSpan(resources.getColor(R.color.orangeColor)), 61, 75,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.termConditionLabel.text = clickableTextView
        // Without LinkMovementMethod the ClickableSpans would be drawn but would not receive taps.
        binding.termConditionLabel.movementMethod = LinkMovementMethod.getInstance()
        binding.termConditionLabel.highlightColor = binding.termConditionLabel.resources.getColor(R.color.rippleColor)

        // Only the refer source id is stored, so the list is fetched to resolve its name. The
        // GetReferSources reply fills the label.
        if(ContactInfoActivity.selectedReferSourceId != null){
            RetrofitListAPI.getReferSources(this, this, true)
        }

    }

    /**
     * Adds the fade transition to every way of leaving, including the calls from onResume,
     * refreshPrice and the error branch.
     */
    override fun onBackPressed() {
        @Suppress("DEPRECATION")
        super.onBackPressed()
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    override fun onResume() {
        super.onResume()

        // Clears the flag set before opening an edit screen, since the user has returned here.
        ConfirmationActivity.editBoolean = false
        // Prices are requested again on every resume, so changes made on the edit screens and an
        // applied promo show up in the summary.
        RetrofitListAPI.getChallengeDetails(this, this, challengeID, true)

        // A summary needs a chosen size. On the first resume without one, the size screen is
        // opened. If the user comes back still without a size, this screen closes.
        if(TShirtDetailsActivity.selectedTShirtSizeID == null){

            if (firstBoolean) {
                onBackPressed()
            } else {

                firstBoolean = true

                ConfirmationActivity.editBoolean = true

                val intent = Intent(this, TShirtDetailsActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)

            }
        }

    }

    /**
     * Rebuilds the whole summary from the challenge reply and the stored selections, then writes
     * the payment fields. A null reply shows an error and closes the screen. It expects the stored
     * entry to have an upgrade_price and a date of birth to be set.
     */
    @SuppressLint("SetTextI18n")
    private fun refreshPrice(confirmChallenge: ChallengePOJO?) {

        if(confirmChallenge == null){

            val getPayErrorDetails = resources.getString(R.string.nestle_error_challenge_details)
            showToast(this, getPayErrorDetails)

            onBackPressed()
            return

        }

        val getUpgradePrice = SelectEntryActivity.selectedEntryData?.upgrade_price!!
        // A missing discount, shipping fee or tax rate counts as 0. The tax rate is a percentage
        // applied after shipping. Example: upgrade 50, early bird 5, promo 10, shipping 8 and tax
        // 6 give 50 - 5 - 10 + 8 = 43 before tax, then 43 + 43 * 6 / 100 = 45.58.
        val getEarlyBirdDiscount = confirmChallenge.challenge.premium_data?.early_birds_discount ?: 0.00

        val getShippingFee = SelectEntryActivity.selectedEntryData?.shipping_fee ?: 0.00
        val getTaxFee = SelectEntryActivity.selectedEntryTax ?: 0.00
        var getTotalPriceWithoutTax = getUpgradePrice - getEarlyBirdDiscount - promo
        getTotalPriceWithoutTax += getShippingFee
        var getTotalPriceWithTax = getTotalPriceWithoutTax + getTotalPriceWithoutTax * getTaxFee / 100


        /***Challenge Details***/

        binding.confirmTitle.text = confirmChallenge.challenge.name


        /***Shirt Details***/

        binding.shirtSize.text ="Size : " + TShirtDetailsActivity.selectedTShirtSizeName
        // prize_name is read through a safe call, so a missing entry leaves this label empty.
        binding.shirtName.text = SelectEntryActivity.selectedEntryData?.prize_name


        /***Address Details***/

        binding.addressValue.text = ContactInfoActivity.selectedContactAddress + ", " +
                ContactInfoActivity.selectedContactPostcode + ", " +
                ContactInfoActivity.selectedContactCity + ", " +
                ContactInfoActivity.selectedContactState

        // Contact and personal details are taken as stored by the contact screen.
        binding.firstNameValue.text = ContactInfoActivity.selectedContactFirstName
        binding.lastNameValue.text = ContactInfoActivity.selectedContactLastName
        binding.phoneValue.text = ContactInfoActivity.selectedContactPhone
        binding.emailValue.text = ContactInfoActivity.selectedContactEmail
        binding.nricValue.text = ContactInfoActivity.selectedContactICNumber
        // Locale.US keeps English month names, so a date shows as, for example, "05 March 1990".
        val dateFormat = SimpleDateFormat("dd MMMM yyyy", Locale.US)
        binding.dobValue.text = dateFormat.format(ContactInfoActivity.selectedContactDob?.time!!)
        binding.genderValue.text = ContactInfoActivity.selectedContactGender

        // N/A is shown when no employee code is stored.
        binding.employeeIdValue.text = ContactInfoActivity.selectedEmployeeCode ?: "N/A"
        binding.tvReferSource.text = ContactInfoActivity.selectedReferSource?.name


        /**Desc**/

        var prizeDescription = ""
        // Each description line is prefixed with "- " and ends with a newline.
        val desc = SelectEntryActivity.selectedEntryData?.prize_description != null

        if (desc) {

            val size = SelectEntryActivity.selectedEntryData?.prize_description!!.size

            for(i in 0 until size){

                val desc = SelectEntryActivity.selectedEntryData?.prize_description != null

                if(desc){

                    prizeDescription += "- ${SelectEntryActivity.selectedEntryData?.prize_description!![i]}\n"

                }

            }

        }


        /***Fee Details***/

        binding.upgradeValue.text = "MYR " + changeToPrice(getUpgradePrice.toString())
        // changeToPrice comes from BaseActivity and formats the amount from its string form.
        binding.shippingValue.text = "MYR " + changeToPrice(getShippingFee.toString())
        binding.totalValue.text = "MYR " + changeToPrice(getTotalPriceWithTax.toString())

        // The promo row is shown only for a positive discount. Otherwise the code and campaign id
        // are cleared so they are not sent with the payment.
        if(promo > 0){

            binding.promoView.visibility = View.VISIBLE
            binding.promoLabel.text = "Promo Code (" + binding.promoEditText.text + ")"
            binding.promoValue.text = "- MYR " + changeToPrice(promo.toString())

        }else{

            getPromoCode = ""
            getPromoCampaignId = ""

            binding.promoView.visibility = View.GONE

        }


        // PaymentData is a shared object, and the checkout intent is built from it later. Every
        // field is rewritten on each refresh, so it always matches the summary on screen.
        PaymentData.amount = getTotalPriceWithTax
        PaymentData.currency = "MYR"
        PaymentData.first_name = ContactInfoActivity.selectedContactFirstName
        PaymentData.last_name = ContactInfoActivity.selectedContactLastName
        PaymentData.address = ContactInfoActivity.selectedContactAddress
        PaymentData.postcode = ContactInfoActivity.selectedContactPostcode
        PaymentData.city = ContactInfoActivity.selectedContactCity
        PaymentData.state = ContactInfoActivity.selectedContactState
        PaymentData.country = "Malaysia"
        PaymentData.phone = ContactInfoActivity.selectedContactPhone
        PaymentData.email = ContactInfoActivity.selectedContactEmail
        PaymentData.prize_option_id = TShirtDetailsActivity.selectedTShirtSizeID
        PaymentData.code = getPromoCode
        PaymentData.promo_campaign_id = getPromoCampaignId
        PaymentData.payment_option_id = SelectEntryActivity.selectedEntryID
        PaymentData.referral_code = ReferralCodeActivity.referralCode
        PaymentData.remark = "T-shirt size : " + TShirtDetailsActivity.selectedTShirtSizeName

        val dateOfBirthFormatAPI = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        // The API takes the date of birth as year-month-day, for example 1990-03-05.
        PaymentData.date_of_birth = dateOfBirthFormatAPI.format(ContactInfoActivity.selectedContactDob?.time!!)

        PaymentData.gender = ContactInfoActivity.selectedContactGender
        PaymentData.employee_code = ContactInfoActivity.selectedEmployeeCode
        PaymentData.refer_source_id = ContactInfoActivity.selectedReferSource?.id

        // The stored status picks the dialog. It is then reset to 0, which matches no branch in
        // dialogPayment, so a later refresh does not show the same dialog again.
        dialogPayment(PaymentData.checkPaymentStatus)
        PaymentData.checkPaymentStatus = 0


        /**Enable Payment Button**/

        binding.bottomButtonLayout.visibility = View.VISIBLE

        // The pay button is hidden when the challenge already records the selected payment option.
        val getChallengePaymentId = confirmChallenge.metadata?.payment_option_id
        val getSelectedPaymentId = SelectEntryActivity.selectedEntryID

        if(getChallengePaymentId != null){

            if(getChallengePaymentId == getSelectedPaymentId){

                binding.bottomButtonLayout.visibility = View.INVISIBLE

            }

        }


        // Falls back to the bundled T-shirt image when the entry has no cover.
        if(SelectEntryActivity.selectedEntryCover != null){

            Glide.with(this)
                .load(SelectEntryActivity.selectedEntryCover)
                .into(binding.prizeCover)

        }else{

            Glide.with(this)
                .load(R.drawable.bg_tshirt)
                .into(binding.prizeCover)

        }

    }

    /**
     * Replies are told apart by the api string. On success the body is read once as text, because
     * an OkHttp body can only be consumed once, and then parsed with Gson into the type for that
     * api.
     */
    override fun onResponseAPI(response: Response<ResponseBody>?, api: String, success: Boolean) {
        if(success){

            val gson = GsonBuilder().create()
            val jObjError = response!!.body()!!.string()

            if(api == "UpgradeChallenge"){
                val challengePOJO = gson.fromJson(jObjError, ChallengePOJO::class.java)


                // A reply without metadata cannot supply merchant details, so the user only sees
                // an error.
                if(challengePOJO.metadata == null){

                    val getPayErrorDetails = resources.getString(R.string.nestle_error_payment_details)
                    showToast(this, getPayErrorDetails)

                    return

                }

                // Each merchant field is copied only when present. Because the continue button
                // emptied them first, a missing field stays empty and stops the check below.
                if(challengePOJO.metadata.merchant_key != null){
                    PaymentData.merchant_key = challengePOJO.metadata.merchant_key ?: ""
                }

                if(challengePOJO.metadata.merchant_code != null){
                    PaymentData.merchant_code = challengePOJO.metadata.merchant_code ?: ""
                }

                if(challengePOJO.metadata.callback_url != null){
                    PaymentData.callback_url = challengePOJO.metadata.callback_url ?: ""
                }

                if(challengePOJO.metadata.ref_no != null){
                    PaymentData.ref_no = challengePOJO.metadata.ref_no ?: ""
                }

                // Clears any earlier payment status before checkout starts.
                PaymentData.checkPaymentStatus = 0


                if(PaymentData.merchant_key == "" || PaymentData.merchant_code == "" || PaymentData.callback_url == "" || PaymentData.ref_no == ""){

                    val getPayErrorDetails = resources.getString(R.string.nestle_error_payment_details)
                    showToast(this, getPayErrorDetails)

                    return

                }


                // The checkout intent is built from PaymentData, with the challenge title shown on
                // screen as its label.
                var intent = PaymentData.checkoutIntent(this, binding.confirmTitle.text.toString())

                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)

            }

            if(api == "GetChallengeDetails"){
                val confirmChallenge = gson.fromJson(jObjError, ChallengePOJO::class.java)
                // refreshPrice handles a null parse result itself.
                refreshPrice(confirmChallenge)
            }

            if(api == "GetReferSources"){

                val referSources: Array<ReferSource> = gson.fromJson(jObjError, Array<ReferSource>::class.java)

                // find returns null when no source has the stored id, which leaves the label
                // empty.
                ContactInfoActivity.selectedReferSource = referSources.find { it.id == ContactInfoActivity.selectedReferSourceId }
                binding.tvReferSource.text = ContactInfoActivity.selectedReferSource?.name

            }

            if(api == "CheckPromoCode"){

                // On success the field is locked and the apply button is replaced by the done
                // mark, so a second code cannot be applied on top of the first.
                val promoPOJO = gson.fromJson(jObjError, PromoPOJO::class.java)

                binding.editBackground.setBackgroundResource(R.drawable.edittext_white_border)

                binding.promoEditText.isEnabled = false
                binding.promoEditText.isFocusableInTouchMode = false
                binding.promoEditText.isFocusable = false
                binding.promoEditText.isLongClickable = false

                binding.applyButton.visibility = View.INVISIBLE
                binding.promoDone.visibility = View.VISIBLE

                getPromoCode = promoPOJO.code.toString()
                getPromoCampaignId = promoPOJO.promo_campaign_id.toString()


                promo = if(promoPOJO.discount_type == "percentage_discount"){

                    // A percentage promo is taken from the upgrade price charged here, as the
                    // total is. Example: upgrade price 50 with discount_value 20 gives promo 10.
                    SelectEntryActivity.selectedEntryData?.upgrade_price!! * promoPOJO.discount_value!!.toDouble() / 100

                } else{

                    // Any other discount type treats discount_value as a fixed MYR amount.
                    promoPOJO.discount_value!!.toDouble()

                }

                // The details are requested again so that refreshPrice recalculates the total with
                // the new promo.
                RetrofitListAPI.getChallengeDetails(this, this, challengeID, true)

            }

        }else{

            if(api == "UpgradeChallenge"){
                RetrofitListAPI.onErrorResponseAPI(this, this, response)
            }

            // A rejected code shows the message and restores the active styling, so the user can
            // edit the code and apply again. promo keeps its earlier value.
            if(api == "CheckPromoCode"){
                RetrofitListAPI.onErrorResponseAPI(this, this, response)
                binding.promoMessage.visibility = View.VISIBLE
                binding.editBackground.setBackgroundResource(R.drawable.edittext_orange_border)
                binding.applyButton.setBackgroundResource(R.drawable.button_main2)
            }

            // Without challenge details there is nothing to show, so the screen closes and the
            // error is reported.
            if(api == "GetChallengeDetails"){

                onBackPressed()
                RetrofitListAPI.onErrorResponseAPI(this, this, response)

            }

        }
    }

    /**
     * Shows a bottom sheet that cannot be cancelled, for a stored payment status. 404 and 99 show
     * failure texts with the amount still pending, and 1 shows success. Any other value builds the
     * dialog but never shows it.
     */
    private fun dialogPayment(status: Int) {

        val dialogView: View = LayoutInflater.from(this).inflate(R.layout.dialog_payment, null)
        val builder = Dialog(this, R.style.Challenge_DialogTheme)
        builder.requestWindowFeature(Window.FEATURE_NO_TITLE)
        builder.setContentView(dialogView)
        builder.setCancelable(false)
        builder.window?.setGravity(Gravity.BOTTOM)
        builder.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        val statusIcon = builder.findViewById(R.id.statusIcon) as ImageView
        val statusLabel = builder.findViewById(R.id.statusLabel) as TextView
        val dialogLabel = builder.findViewById(R.id.dialogLabel) as TextView
        val dialogDesc = builder.findViewById(R.id.dialogDesc) as TextView
        val doneButton = builder.findViewById(R.id.doneButton) as Button

        if(status == 404){

            builder.show()
            statusIcon.setImageResource(R.drawable.challenge_ic_failed)
            statusLabel.text = resources.getString(R.string.nestle_payment_incomplete)
            statusLabel.setTextColor(resources.getColor(R.color.redColor))
            dialogLabel.text = "MYR " + changeToPrice(PaymentData.amount.toString()) + " pending!"
            dialogDesc.text = resources.getString(R.string.nestle_try_again_later)

        }
        if(status == 99){

            builder.show()
            statusIcon.setImageResource(R.drawable.challenge_ic_failed)
            statusLabel.text = resources.getString(R.string.nestle_payment_failed)
            statusLabel.setTextColor(resources.getColor(R.color.redColor))
            dialogLabel.text = "MYR " + changeToPrice(PaymentData.amount.toString()) + " pending!"
            dialogDesc.text = resources.getString(R.string.nestle_try_again_later)

        }
        // On success the main challenge list is flagged to refresh, and Done also closes this
        // screen. In every other case Done only dismisses the dialog.
        if(status == 1){

            builder.show()
            statusIcon.setImageResource(R.drawable.challenge_ic_successful)
            statusLabel.text = resources.getString(R.string.nestle_payment_success)
            statusLabel.setTextColor(resources.getColor(R.color.greenColor))
            dialogLabel.text = "MYR " + changeToPrice(PaymentData.amount.toString()) + " paid!"
            dialogDesc.text = resources.getString(R.string.nestle_payment_success_desc)


            MainChallengeActivity.refreshMainChallenge = true

            doneButton.setOnClickListener{

                builder.dismiss()

                finish()
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)

            }

        }else{

            doneButton.setOnClickListener{

                builder.dismiss()

            }

        }
    }

}
