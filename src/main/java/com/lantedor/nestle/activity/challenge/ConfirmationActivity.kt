/*
 * Shows the order summary for joining a challenge, computes the amount due and drives the
 * join-and-pay sequence through server calls. Each onResume requests the challenge details, and
 * that reply runs refreshPrice. refreshPrice reads the selections held in companion fields of the
 * earlier challenge screens, renders them and copies them into PaymentData. Continue checks the
 * employee code and the terms box, then calls updateNRIC; its success reply triggers
 * joinChallenge, whose reply supplies the merchant fields and either opens checkout or, for a zero
 * amount, shows the success dialog. A promo reply sets promo and requests the details again, so
 * the total is recomputed. Every reply comes through onResponseAPI and is told apart by its api
 * string.
 */
package com.lantedor.nestle.activity.challenge

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.net.Uri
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
import com.lantedor.nestle.activity.challenge.ContactInfoActivity.Companion.selectedContactAccept
import com.lantedor.nestle.activity.challenge.ContactInfoActivity.Companion.selectedContactAddress
import com.lantedor.nestle.activity.challenge.ContactInfoActivity.Companion.selectedContactCity
import com.lantedor.nestle.activity.challenge.ContactInfoActivity.Companion.selectedContactDob
import com.lantedor.nestle.activity.challenge.ContactInfoActivity.Companion.selectedContactEmail
import com.lantedor.nestle.activity.challenge.ContactInfoActivity.Companion.selectedContactFirstName
import com.lantedor.nestle.activity.challenge.ContactInfoActivity.Companion.selectedContactGender
import com.lantedor.nestle.activity.challenge.ContactInfoActivity.Companion.selectedContactICNumber
import com.lantedor.nestle.activity.challenge.ContactInfoActivity.Companion.selectedContactLastName
import com.lantedor.nestle.activity.challenge.ContactInfoActivity.Companion.selectedContactPhone
import com.lantedor.nestle.activity.challenge.ContactInfoActivity.Companion.selectedContactPostcode
import com.lantedor.nestle.activity.challenge.ContactInfoActivity.Companion.selectedContactState
import com.lantedor.nestle.activity.challenge.ContactInfoActivity.Companion.selectedEmployeeCode
import com.lantedor.nestle.activity.challenge.ContactInfoActivity.Companion.selectedReferSource
import com.lantedor.nestle.activity.challenge.PaymentData.Companion.checkPaymentStatus
import com.lantedor.nestle.activity.challenge.ReferralCodeActivity.Companion.referralCode
import com.lantedor.nestle.activity.challenge.SelectEntryActivity.Companion.selectedEntryCover
import com.lantedor.nestle.activity.challenge.SelectEntryActivity.Companion.selectedEntryData
import com.lantedor.nestle.activity.challenge.SelectEntryActivity.Companion.selectedEntryID
import com.lantedor.nestle.activity.challenge.SelectEntryActivity.Companion.selectedEntryPrize
import com.lantedor.nestle.activity.challenge.SelectEntryActivity.Companion.selectedEntryTax
import com.lantedor.nestle.activity.challenge.TShirtDetailsActivity.Companion.selectedTShirtSizeID
import com.lantedor.nestle.activity.challenge.TShirtDetailsActivity.Companion.selectedTShirtSizeName
import com.lantedor.nestle.databinding.ActivityConfirmationBinding
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.nestle.model.ChallengePOJO
import com.lantedor.nestle.model.PromoPOJO
import com.lantedor.nestle.retrofit.RetrofitCallAPI
import com.lantedor.nestle.retrofit.RetrofitListAPI
import com.bumptech.glide.Glide
import com.google.gson.GsonBuilder
import com.jaeger.library.StatusBarUtil

import java.text.SimpleDateFormat
import java.util.Locale

import okhttp3.ResponseBody

import retrofit2.Response

/**
 * Implements RetrofitCallAPI.CallBack, so every request started here passes this activity as the
 * callback and gets its reply in onResponseAPI.
 */
class ConfirmationActivity : BaseActivity(), RetrofitCallAPI.CallBack {

    private lateinit var binding: ActivityConfirmationBinding
    /**
     * The last ChallengePOJO parsed from a GetChallengeDetails reply; it is replaced on every such
     * reply and handed straight to refreshPrice.
     */
    var confirmChallenge: ChallengePOJO? = null
    /**
     * Discount amount in currency units, not a percentage. It stays 0.0 until a CheckPromoCode
     * reply sets it, and refreshPrice subtracts it from the fee before tax. Any value not above
     * 0.0 counts as no promo.
     */
    var promo: Double = 0.0
    /**
     * Promo code and campaign id taken from the CheckPromoCode reply. refreshPrice copies them
     * into PaymentData and blanks both whenever promo is not positive, so a stale code is never
     * sent without its discount.
     */
    var getPromoCode: String = ""
    var getPromoCampaignId: String = ""

    /**
     * Held in the companion so other screens can read it without an instance. It is set true just
     * before an edit screen is opened from here and reset to false in onResume.
     */
    companion object {
        var editBoolean: Boolean = false
    }

    /**
     * Inflates the view binding and wires every listener. No data is shown yet: the summary is
     * filled only when the GetChallengeDetails reply requested in onResume reaches refreshPrice.
     */
    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityConfirmationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        StatusBarUtil.setTranslucentForImageView(this, 0, null)
        // Assigning the flag, rather than or-ing it in, replaces any other system UI flags on the
        // decor view. It gives dark status bar icons over the translucent bar set just above.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        supportActionBar?.hide()

        binding.centerTitle.text = resources.getString(R.string.nestle_confirmation)

        binding.leftIcon.setOnClickListener {
            onBackPressed()
        }

        // The merchant fields are cleared first so values left from an earlier JoinChallenge reply
        // cannot pass the all-non-empty check in onResponseAPI. Only the next reply refills them.
        binding.continueButton.setOnClickListener {

            PaymentData.merchant_key = ""
            PaymentData.merchant_code = ""
            PaymentData.callback_url = ""
            PaymentData.ref_no = ""

            // The acknowledge box is read at click time. Later refreshes copy
            // selectedContactAccept into PaymentData again, so the state captured here is what
            // gets sent.
            selectedContactAccept = binding.acknowledgeCheckBox.isChecked
            PaymentData.receive_updates = selectedContactAccept
            PaymentData.employee_code = selectedEmployeeCode

            // One hard-coded promo code also demands an employee code, and an empty string stops
            // here with a toast. A null code is not equal to the empty string, so it passes to the
            // inner else branch, which stores an empty string instead.
            if (getPromoCode == "NESJUARA101") {
                if (PaymentData.employee_code == "") {
                    //toast
                    val message = resources.getString(R.string.nestle_error_employee_id)
                    showToast(this, message)
                } else {
                    if (selectedEmployeeCode != null) {
                        PaymentData.employee_code = selectedEmployeeCode

                        // In all four branches the terms box must be ticked. When it is,
                        // updateNRIC sends the IC number, and its success reply starts the join.
                        // When it is not, the bottom error dialog below is shown and nothing is
                        // sent.
                        if (binding.termCheckBox.isChecked) {
                            RetrofitListAPI.updateNRIC(this, this, selectedContactICNumber, true)
                        } else {
                            // The dialog is built fresh on every click. setCancelable(false) keeps
                            // back presses and outside touches from closing it, so only its button
                            // dismisses it.
                            val dialogView =
                                LayoutInflater.from(it.context).inflate(R.layout.dialog_term_error, null)
                            val termErrorDialog = Dialog(it.context, R.style.Challenge_DialogTheme)
                            termErrorDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                            termErrorDialog.setContentView(dialogView)
                            termErrorDialog.setCancelable(false)

                            termErrorDialog.window?.setGravity(Gravity.BOTTOM)
                            termErrorDialog.window?.setLayout(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                            termErrorDialog.show()

                            val okButton = termErrorDialog.findViewById<Button>(R.id.doneButton)
                            val diContent1 = termErrorDialog.findViewById<TextView>(R.id.dialogDesc)

                            val nricErrorChallenge = resources.getString(R.string.nestle_error_term_conditions)
                            diContent1.text = nricErrorChallenge

                            okButton.setOnClickListener {
                                termErrorDialog.dismiss()
                            }
                        }
                    } else {
                        // A null employee code is stored as an empty string before the same terms
                        // check runs. The branches differ only in the employee code they store.
                        PaymentData.employee_code = ""
                        if (binding.termCheckBox.isChecked) {
                            RetrofitListAPI.updateNRIC(this, this, selectedContactICNumber, true)
                        } else {
                            val dialogView =
                                LayoutInflater.from(it.context).inflate(R.layout.dialog_term_error, null)
                            val termErrorDialog = Dialog(it.context, R.style.Challenge_DialogTheme)
                            termErrorDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                            termErrorDialog.setContentView(dialogView)
                            termErrorDialog.setCancelable(false)

                            termErrorDialog.window?.setGravity(Gravity.BOTTOM)
                            termErrorDialog.window?.setLayout(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                            termErrorDialog.show()

                            val okButton = termErrorDialog.findViewById<Button>(R.id.doneButton)
                            val diContent1 = termErrorDialog.findViewById<TextView>(R.id.dialogDesc)

                            val nricErrorChallenge = resources.getString(R.string.nestle_error_term_conditions)
                            diContent1.text = nricErrorChallenge

                            okButton.setOnClickListener {
                                termErrorDialog.dismiss()
                            }
                        }
                    }
                }
            } else {
                // Without the hard-coded promo code the employee code is optional. A non-null
                // value is passed on as is, even if it is empty.
                if (selectedEmployeeCode != null) {
                    PaymentData.employee_code = selectedEmployeeCode
                    if (binding.termCheckBox.isChecked) {
                        RetrofitListAPI.updateNRIC(this, this, selectedContactICNumber, true)
                    } else {
                        val dialogView =
                            LayoutInflater.from(it.context).inflate(R.layout.dialog_term_error, null)
                        val termErrorDialog = Dialog(it.context, R.style.Challenge_DialogTheme)
                        termErrorDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                        termErrorDialog.setContentView(dialogView)
                        termErrorDialog.setCancelable(false)

                        termErrorDialog.window?.setGravity(Gravity.BOTTOM)
                        termErrorDialog.window?.setLayout(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        termErrorDialog.show()

                        val okButton = termErrorDialog.findViewById<Button>(R.id.doneButton)
                        val diContent1 = termErrorDialog.findViewById<TextView>(R.id.dialogDesc)

                        val nricErrorChallenge = resources.getString(R.string.nestle_error_term_conditions)
                        diContent1.text = nricErrorChallenge

                        okButton.setOnClickListener {
                            termErrorDialog.dismiss()
                        }
                    }
                } else {
                    // Same as the null case above: an empty employee code is stored, and then the
                    // terms check decides between updateNRIC and the error dialog.
                    PaymentData.employee_code = ""
                    if (binding.termCheckBox.isChecked) {
                        RetrofitListAPI.updateNRIC(this, this, selectedContactICNumber, true)
                    } else {
                        val dialogView =
                            LayoutInflater.from(it.context).inflate(R.layout.dialog_term_error, null)
                        val termErrorDialog = Dialog(it.context, R.style.Challenge_DialogTheme)
                        termErrorDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                        termErrorDialog.setContentView(dialogView)
                        termErrorDialog.setCancelable(false)

                        termErrorDialog.window?.setGravity(Gravity.BOTTOM)
                        termErrorDialog.window?.setLayout(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        termErrorDialog.show()

                        val okButton = termErrorDialog.findViewById<Button>(R.id.doneButton)
                        val diContent1 = termErrorDialog.findViewById<TextView>(R.id.dialogDesc)

                        val nricErrorChallenge = resources.getString(R.string.nestle_error_term_conditions)
                        diContent1.text = nricErrorChallenge

                        okButton.setOnClickListener {
                            termErrorDialog.dismiss()
                        }
                    }
                }
            }
        }

        // Only styles the field. Any non-empty text turns the border and the apply button to the
        // active drawables, and clearing the text turns them back. No request is sent while
        // typing.
        binding.promoEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(searchString: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(searchString: CharSequence, start: Int, before: Int, count: Int) {
                val len = searchString.toString().length
                if (len > 0) {
                    binding.editBackground.setBackgroundResource(R.drawable.edittext_orange_border)
                    binding.applyButton.setBackgroundResource(R.drawable.button_main2)
                } else {
                    binding.editBackground.setBackgroundResource(R.drawable.edittext_white_border)
                    binding.applyButton.setBackgroundResource(R.drawable.button_grey2)
                }
            }
        })

        // The error message is hidden before each attempt, so a failure reply shows it again while
        // a success leaves it hidden.
        binding.applyButton.setOnClickListener {
            val promoString = binding.promoEditText.text.toString()
            binding.promoMessage.visibility = View.INVISIBLE

            if (promoString.isNotEmpty()) {
                // An empty field sends nothing. Otherwise the code goes out with the challenge and
                // the selected entry ID, and the reply arrives as CheckPromoCode.
                RetrofitListAPI.checkPromoCode(this, this, promoString, challengeID, selectedEntryID, true)
            }
        }

        // Without a prize there is no shirt to edit and no promo to apply, so those controls are
        // hidden. refreshPrice also relabels the continue button in this case.
        if (selectedEntryPrize == null || selectedEntryPrize!!.isEmpty()) { //TAK PAKAI T-SHIRT
            binding.tvPromoCode.visibility = View.GONE
            binding.editBackground.visibility = View.GONE
            binding.promoMessage.visibility = View.GONE
            binding.editShirtIcon.visibility = View.GONE
        }

        // editBoolean is raised before the edit screen opens. With FLAG_ACTIVITY_CLEAR_TOP, an
        // existing instance of the target in the task comes to the front and the activities above
        // it, including this one, are cleared.
        binding.editShirtIcon.setOnClickListener {
            editBoolean = true
            startActivity(Intent(it.context, TShirtDetailsActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }

        // The address and contact edit icons open the same contact screen in the same way.
        binding.editAddressIcon.setOnClickListener {
            editBoolean = true
            startActivity(Intent(it.context, ContactInfoActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }

        binding.editContactIcon.setOnClickListener {
            editBoolean = true
            startActivity(Intent(it.context, ContactInfoActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }

        // The spans below use fixed character indices into this literal. Index 38 starts the terms
        // phrase (18 characters, ending before 56), and 61 starts the privacy phrase (14
        // characters, ending before 75). Rewording the sentence moves them, and an end past the
        // length throws IndexOutOfBoundsException.
        val spanTxt1 = "By continuing, you agree to MediApp’s Terms & Conditions and Privacy Policy."
        val ss1 = SpannableString(spanTxt1)

        // Tapping the terms phrase opens a cancelable bottom dialog filled with the terms title
        // and the payment terms text from string resources.
        val clickableSpan1 = object : ClickableSpan() {
            override fun onClick(textView: View) {
                val dialogView = LayoutInflater.from(textView.context).inflate(R.layout.dialog_about, null)
                val dialog = Dialog(textView.context, R.style.Challenge_DialogTheme)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setContentView(dialogView)
                dialog.setCancelable(true)

                dialog.window?.setGravity(Gravity.BOTTOM)
                dialog.window?.setLayout(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                dialog.show()

                val label = dialog.findViewById<TextView>(R.id.aboutLabel)
                val content = dialog.findViewById<TextView>(R.id.aboutValue)
                val backButton = dialog.findViewById<Button>(R.id.backButton)

                backButton.setOnClickListener {
                    dialog.dismiss()
                }

                val tNC = resources.getString(R.string.nestle_terms_and_conditions)
                val tNCContent = resources.getString(R.string.nestle_terms_and_conditions_challenge_payment)
                label.text = tNC
                content.text = tNCContent
            }

            // Keeps the link color the base class applies and adds an underline, unlike the
            // checkbox labels below, which turn the underline off.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
            }
        }

        // Tapping the privacy phrase leaves for the privacy notice screen through NavigationUtils.
        val clickableSpan2 = object : ClickableSpan() {
            override fun onClick(textView: View) {
                NavigationUtils.navigateToNewPrivacyNotice(this@ConfirmationActivity)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
            }
        }

        ss1.setSpan(clickableSpan1, 38, 56, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ss1.setSpan(clickableSpan2, 61, 75, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // The flag value 33 is Spannable.SPAN_EXCLUSIVE_EXCLUSIVE, the same flag the clickable
        // spans use. The color spans cover the same ranges as the click spans.
        ss1.setSpan(ForegroundColorSpan(resources.getColor(R.color.orangeColor)), 38, 56, 33)
        ss1.setSpan(ForegroundColorSpan(resources.getColor(R.color.orangeColor)), 61, 75, 33)
        binding.termConditionLabel.text = ss1
        // LinkMovementMethod is what sends taps inside the TextView to the ClickableSpans. Without
        // it the spans are drawn but never fire.
        binding.termConditionLabel.movementMethod = LinkMovementMethod.getInstance()
        binding.termConditionLabel.setHighlightColor(resources.getColor(R.color.rippleColor))

        addCheckboxTerm()
        addCheckboxUpdate()
    }

    /**
     * Back always returns to the contact screen, clearing activities above it, and finishes this
     * one. Failure paths in refreshPrice and onResponseAPI call it too, so they leave the same
     * way.
     */
    override fun onBackPressed() {
        startActivity(Intent(this@ConfirmationActivity, ContactInfoActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        finish()
    }

    /**
     * Runs on first show and again after returning from an edit screen, so the summary is rebuilt
     * from the latest companion values each time the screen comes back.
     */
    override fun onResume() {
        super.onResume()
        editBoolean = false
        RetrofitListAPI.getChallengeDetails(this, this, challengeID, true)
    }

    /**
     * Recomputes the total, renders every selection and fills PaymentData from it. It is called
     * only from the GetChallengeDetails reply, so PaymentData stays unfilled until the first
     * details reply arrives.
     */
    @SuppressLint("SetTextI18n")
    private fun refreshPrice(confirmChallenge: ChallengePOJO?) {
        if (confirmChallenge != null) {
            val fee = selectedEntryData?.price ?: 0.0
            val profileData = confirmChallenge.challenge.premium_data
            val premiumDiscount = profileData?.early_birds_discount ?: 0.0
            val shippingFee = selectedEntryData?.shipping_fee ?: 0.0
            // Missing values count as zero: no entry data gives a fee of 0.0, and no tax gives no
            // tax added.
            val tax = selectedEntryTax ?: 0.0
            var feeTotal: Double
            var mainTotal: Double

            // The early-bird row is shown only for a positive discount. Its amount is subtracted
            // below either way.
            if (premiumDiscount <= 0.0) {
                binding.earlyBirdView.visibility = View.GONE
            } else {
                binding.earlyBirdView.visibility = View.VISIBLE
            }

            // Tax is a percentage of the discounted subtotal including shipping. Example: fee 100,
            // discount 10, promo 5, shipping 8 gives 93, and tax 6 adds 5.58 for a total of 98.58.
            feeTotal = fee - premiumDiscount - promo + shippingFee
            mainTotal = feeTotal + (tax * feeTotal / 100)

            binding.confirmTitle.text = confirmChallenge.challenge.name

            if (selectedTShirtSizeName == null) {
                binding.shirtSize.visibility = View.GONE
            } else {
                // With a non-null name the null fallback never applies. A null name hides the row
                // instead.
                binding.shirtSize.text = "Size : ${selectedTShirtSizeName ?: "None"}"
            }

            binding.shirtName.text = selectedEntryData?.prize_name
            binding.addressValue.text = "$selectedContactAddress, $selectedContactPostcode, $selectedContactCity, $selectedContactState"

            binding.firstNameValue.text = selectedContactFirstName
            binding.lastNameValue.text = selectedContactLastName
            binding.phoneValue.text = selectedContactPhone
            binding.emailValue.text = selectedContactEmail
            binding.nricValue.text = selectedContactICNumber

            val simpleDateInFormat = SimpleDateFormat("dd MMMM yyyy", Locale.US)
            // selectedContactDob must be set before this screen loads details; a null throws here.
            // The same value is formatted again below as year-month-day for PaymentData.
            binding.dobValue.text = simpleDateInFormat.format(selectedContactDob!!.time)
            binding.genderValue.text = selectedContactGender
            binding.employeeIdValue.text = selectedEmployeeCode ?: "N/A"
            binding.tvReferSource.text = selectedReferSource?.name

            // Builds one "+ item" line per entry in prize_description. A null list leaves the text
            // empty, and the list is printed under the entry name.
            var priceList = ""
            if (selectedEntryData?.prize_description != null) {
                for (i in 0 until selectedEntryData?.prize_description!!.size) {
                    if (selectedEntryData?.prize_description != null) {
                        priceList += "+ ${selectedEntryData?.prize_description!![i]}\n"
                    }
                }
            }

            // With no prize, the continue button reads Done, though the click still runs the same
            // join sequence.
            if (selectedEntryPrize == null || selectedEntryPrize!!.isEmpty()) {
                binding.continueButton.text = "Done"
            }

            binding.entryDetails.text = "${selectedEntryData?.name}:" +
                    "\n$priceList"

            binding.feeValue.text = "MYR ${changeToPrice(fee.toString())}"
            binding.earlyBirdValue.text = "- MYR ${changeToPrice(premiumDiscount.toString())}"
            binding.shippingValue.text = "MYR ${changeToPrice(shippingFee.toString())}"
            binding.totalValue.text = "MYR ${changeToPrice(mainTotal.toString())}"

            // The promo row shows the text still in the input field as its label. Otherwise the
            // code and campaign id are blanked, so PaymentData sends none.
            if (promo > 0.0) {
                binding.promoView.visibility = View.VISIBLE
                binding.promoLabel.text = "Promo Code (${binding.promoEditText.text})"
                binding.promoValue.text = "- MYR ${changeToPrice(promo.toString())}"
            } else {
                getPromoCode = ""
                getPromoCampaignId = ""
                binding.promoView.visibility = View.GONE
            }

            // Every later step, the zero-amount check in onResponseAPI, checkout and the payment
            // dialogs, reads these PaymentData values, so each refresh overwrites them with the
            // current selections and total.
            PaymentData.amount = mainTotal
            PaymentData.currency = "MYR"
            PaymentData.first_name = selectedContactFirstName
            PaymentData.last_name = selectedContactLastName
            PaymentData.address = selectedContactAddress
            PaymentData.postcode = selectedContactPostcode
            PaymentData.city = selectedContactCity
            PaymentData.state = selectedContactState
            PaymentData.country = "Malaysia"
            PaymentData.phone = selectedContactPhone
            PaymentData.email = selectedContactEmail
            PaymentData.prize_option_id = selectedTShirtSizeID

            PaymentData.code = getPromoCode
            PaymentData.promo_campaign_id = getPromoCampaignId
            PaymentData.payment_option_id = selectedEntryID

            PaymentData.referral_code = referralCode
            PaymentData.remark = "T-shirt size : $selectedTShirtSizeName"
            PaymentData.date_of_birth = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(selectedContactDob!!.time)
            PaymentData.gender = selectedContactGender
            PaymentData.receive_updates = selectedContactAccept
            PaymentData.refer_source_id = selectedReferSource?.id
            // Shows the outcome dialog for whatever status checkPaymentStatus holds, then clears
            // it, so a later refresh does not show it again. With status 0, dialogPayment shows
            // nothing.
            dialogPayment(checkPaymentStatus)
            checkPaymentStatus = 0

            val metadata = confirmChallenge.metadata
            // Any non-null user_status in the metadata hides the continue area. Only a null status
            // lets the user start a join.
            if (metadata?.user_status != null) {
                binding.bottomButtonLayout.visibility = View.INVISIBLE
            } else {
                binding.bottomButtonLayout.visibility = View.VISIBLE
            }

            // Uses the selected entry's cover when one is set, and otherwise a bundled shirt
            // image.
            if (selectedEntryCover != null) {
                Glide.with(this)
                    .load(selectedEntryCover)
                    .into(binding.prizeCover)
            } else {
                Glide.with(this)
                    .load(R.drawable.bg_tshirt)
                    .into(binding.prizeCover)
            }

        } else {
            val message = resources.getString(R.string.nestle_error_challenge_details)
            showToast(this, message)
            onBackPressed()
        }
    }

    /**
     * A single callback for all four requests, matched on the api string. On success the body is
     * parsed with Gson; on failure each request goes to onErrorResponseAPI, with extra UI work for
     * the promo and details cases.
     */
    override fun onResponseAPI(response: Response<ResponseBody>?, api: String, success: Boolean) {
        if (success) {
            val gson = GsonBuilder().create()
            // Success is taken to mean a non-null response and body; either being null throws
            // here. string() consumes the body, so it is read once and shared by the branches
            // below.
            val body = response!!.body()!!.string()

            // The IC number is saved only after the server accepts it, and the premium join is
            // then requested. Its reply comes back as JoinChallenge.
            if (api == "UpdateNRIC") {
                userNRIC = selectedContactICNumber
                RetrofitListAPI.joinChallenge(this, this, challengeID, "premium", true)
            }

            // Each merchant field is copied only when present. A missing one keeps the empty
            // string set on the continue click, which fails the check below.
            if (api == "JoinChallenge") {
                val challenge = gson.fromJson(body, ChallengePOJO::class.java)
                if (challenge.metadata != null) {

                    if (challenge.metadata!!.merchant_key != null) {
                        PaymentData.merchant_key = challenge.metadata!!.merchant_key
                    }

                    if (challenge.metadata!!.merchant_code != null) {
                        PaymentData.merchant_code = challenge.metadata!!.merchant_code
                    }

                    if (challenge.metadata!!.callback_url != null) {
                        PaymentData.callback_url = challenge.metadata!!.callback_url
                    }

                    if (challenge.metadata!!.ref_no != null) {
                        PaymentData.ref_no = challenge.metadata!!.ref_no
                    }

                    PaymentData.checkPaymentStatus = 0

                    // All four merchant fields must be non-empty to go on. Otherwise a
                    // payment-details error toast is shown.
                    if (PaymentData.merchant_key != "" && PaymentData.merchant_code != "" && PaymentData.callback_url != "" && PaymentData.ref_no != "") {
                        // An exact 0.0 total skips checkout. For example, a fee of 50 with an
                        // early-bird discount of 50 and no shipping shows the success dialog at
                        // once. Status is set to 1 only for that dialog and then cleared.
                        if (PaymentData.amount == 0.0) {
                            checkPaymentStatus = 1
                            dialogPayment(checkPaymentStatus)
                            checkPaymentStatus = 0
                        } else {
                            // The payment screen reads the PaymentData fields filled in
                            // refreshPrice and above.
                            val intent = PaymentData.checkoutIntent(this, binding.confirmTitle.text.toString())
                            startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
                            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                        }
                    } else {
                        val message = resources.getString(R.string.nestle_error_payment_details)
                        showToast(this, message)
                    }

                } else {
                    val message = resources.getString(R.string.nestle_error_payment_details)
                    showToast(this, message)
                }
            }

            // Stores the parsed details and rebuilds the summary. This is the only route into
            // refreshPrice.
            if (api == "GetChallengeDetails") {
                confirmChallenge = gson.fromJson(body, ChallengePOJO::class.java)
                refreshPrice(confirmChallenge)
            }

            // On success the field and apply button are locked, so only one promo can be applied
            // per visit to this screen.
            if (api == "CheckPromoCode") {
                val promopojo = gson.fromJson(body, PromoPOJO::class.java)
                binding.editBackground.setBackgroundResource(R.drawable.edittext_white_border)
                binding.promoEditText.isEnabled = false
                binding.promoEditText.isFocusableInTouchMode = false
                binding.promoEditText.isFocusable = false
                binding.promoEditText.isLongClickable = false
                binding.applyButton.visibility = View.INVISIBLE
                binding.promoDone.visibility = View.VISIBLE

                getPromoCode = "${promopojo.code}"
                getPromoCampaignId = "${promopojo.promo_campaign_id}"

                // A percentage applies to the entry price only, not to shipping: a price of 120 at
                // 10 gives 12. Any other discount type is taken as a fixed amount, such as 15 off.
                // A null price or value throws here.
                promo = if (promopojo.discount_type == "percentage_discount") {
                    selectedEntryData?.price!! * promopojo.discount_value!!.toDouble() / 100
                } else {
                    promopojo.discount_value!!.toDouble()
                }
                // The details are fetched again so refreshPrice recomputes the total with the new
                // promo rather than patching the shown figures.
                RetrofitListAPI.getChallengeDetails(this, this, challengeID, true)
            }

        } else {
            if (api == "UpdateNRIC") {
                RetrofitListAPI.onErrorResponseAPI(this, this, response)
            }

            if (api == "JoinChallenge") {
                RetrofitListAPI.onErrorResponseAPI(this, this, response)
            }

            // A rejected code shows the message and restores the active styling, so the user can
            // edit the code and try again.
            if (api == "CheckPromoCode") {
                RetrofitListAPI.onErrorResponseAPI(this, this, response)
                binding.promoMessage.visibility = View.VISIBLE
                binding.editBackground.setBackgroundResource(R.drawable.edittext_orange_border)
                binding.applyButton.setBackgroundResource(R.drawable.button_main2)
            }

            // Failing to load details leaves the screen first and then reports the error.
            if (api == "GetChallengeDetails") {
                onBackPressed()
                RetrofitListAPI.onErrorResponseAPI(this, this, response)
            }
        }
    }

    /**
     * Builds a fresh, non-cancelable bottom dialog on each call. Only statuses 404, 99 and 1 show
     * it; any other value, including 0, builds it and never shows it.
     */
    private fun dialogPayment(status: Int) {
        val dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_payment, null)
        val paymentDialog = Dialog(this, R.style.Challenge_DialogTheme)
        paymentDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        paymentDialog.setContentView(dialogView)
        paymentDialog.setCancelable(false)

        paymentDialog.window?.setGravity(Gravity.BOTTOM)
        paymentDialog.window?.setLayout(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        val diTitle1 = paymentDialog.findViewById<ImageView>(R.id.statusIcon)
        val diTitle2 = paymentDialog.findViewById<TextView>(R.id.statusLabel)
        val diContent1 = paymentDialog.findViewById<TextView>(R.id.dialogLabel)
        val diContent2 = paymentDialog.findViewById<TextView>(R.id.dialogDesc)
        val okButton = paymentDialog.findViewById<Button>(R.id.doneButton)

        // Statuses 404 and 99 differ only in their title text. Both show the amount still pending
        // from PaymentData.amount.
        if (status == 404) {
            paymentDialog.show()
            diTitle1.setImageResource(R.drawable.challenge_ic_failed)
            diTitle2.text = resources.getString(R.string.nestle_payment_incomplete)
            diTitle2.setTextColor(resources.getColor(R.color.redColor))
            diContent1.text = "MYR ${changeToPrice(PaymentData.amount.toString())} pending!"
            diContent2.text = resources.getString(R.string.nestle_try_again_later)
        }

        if (status == 99) {
            paymentDialog.show()
            diTitle1.setImageResource(R.drawable.challenge_ic_failed)
            diTitle2.text = resources.getString(R.string.nestle_payment_failed)
            diTitle2.setTextColor(resources.getColor(R.color.redColor))
            diContent1.text = "MYR ${changeToPrice(PaymentData.amount.toString())} pending!"
            diContent2.text = resources.getString(R.string.nestle_try_again_later)
        }

        // On success, OK closes both the dialog and this screen. Any other shown status only
        // closes the dialog.
        if (status == 1) {
            paymentDialog.show()
            diTitle1.setImageResource(R.drawable.challenge_ic_successful)
            diTitle2.text = resources.getString(R.string.nestle_payment_success)
            diTitle2.setTextColor(resources.getColor(R.color.greenColor))
            diContent1.text = "MYR ${changeToPrice(PaymentData.amount.toString())} paid!"
            diContent2.text = resources.getString(R.string.nestle_payment_success_desc)

            MainChallengeActivity.refreshMainChallenge = true //Bila success payment sahaja, challenge info baru akan direfresh

            okButton.setOnClickListener {
                paymentDialog.dismiss()
                finish()
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            }
        } else {
            okButton.setOnClickListener {
                paymentDialog.dismiss()
            }
        }
    }

    /**
     * Builds the terms checkbox label. The spans start at index 30, the terms phrase, and at 122,
     * the space before the privacy words, ending at 137 before the final period. Changing the
     * sentence moves these offsets.
     */
    private fun addCheckboxTerm() {
        val spanTxt1 = "I have read and agreed to the Terms & Conditions of this promotion and the processing of my Personal Data as stated in the Privacy Notice."
        val ss1 = SpannableString(spanTxt1)

        val clickableSpan1 = object : ClickableSpan() {
            @SuppressLint("SetTextI18n")
            override fun onClick(textView: View) {
                // Offers the terms in two languages. Each choice closes the dialog and opens the
                // URL stored in a string resource with ACTION_VIEW. That needs an app able to
                // handle the link, or startActivity throws ActivityNotFoundException.
                val dialogView = LayoutInflater.from(this@ConfirmationActivity).inflate(R.layout.dialog_view_term, null)
                val dialog = Dialog(this@ConfirmationActivity, R.style.Challenge_DialogTheme)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setContentView(dialogView)
                dialog.setCancelable(true)

                dialog.window?.setGravity(Gravity.BOTTOM)
                dialog.window?.setLayout(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                dialog.show()

                val engTextView = dialog.findViewById<TextView>(R.id.engTextView)
                val bmTextView = dialog.findViewById<TextView>(R.id.bmTextView)
                val cancelTextView = dialog.findViewById<TextView>(R.id.cancelTextView)

                engTextView.setOnClickListener {
                    dialog.dismiss()
                    val url = resources.getString(R.string.nestle_term_en)
                    val i = Intent(Intent.ACTION_VIEW)
                    i.data = Uri.parse(url)
                    startActivity(i)
                }

                bmTextView.setOnClickListener {
                    dialog.dismiss()
                    val url = resources.getString(R.string.nestle_term_bm)
                    val i = Intent(Intent.ACTION_VIEW)
                    i.data = Uri.parse(url)
                    startActivity(i)
                }

                cancelTextView.setOnClickListener {
                    dialog.dismiss()
                }
            }

            // The link is colored orange by the span below but not underlined.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }

        // Opens the privacy notice URL from resources with ACTION_VIEW, as the language choices
        // above do.
        val clickableSpan2 = object : ClickableSpan() {
            override fun onClick(textView: View) {
                val url = resources.getString(R.string.nestle_privacy_notice)
                val i = Intent(Intent.ACTION_VIEW)
                i.data = Uri.parse(url)
                startActivity(i)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }

        ss1.setSpan(clickableSpan1, 30, 49, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ss1.setSpan(clickableSpan2, 122, 137, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        ss1.setSpan(ForegroundColorSpan(resources.getColor(R.color.orangeColor)), 30, 49, 33)
        ss1.setSpan(ForegroundColorSpan(resources.getColor(R.color.orangeColor)), 122, 137, 33)
        binding.termCheckBoxLabel.text = ss1
        binding.termCheckBoxLabel.movementMethod = LinkMovementMethod.getInstance()
        binding.termCheckBoxLabel.setHighlightColor(resources.getColor(R.color.rippleColor))
    }

    /**
     * Builds the updates checkbox label with one privacy link. The span runs from 187, the space
     * before the closing words, to 202 before the final period, so it is tied to this exact
     * sentence.
     */
    private fun addCheckboxUpdate() {
        val spanTxt1 = "I would like to join Dear ACMECO and receive updates on ACMECO’s products, samples, events and promotions. By joining, I agree to the processing of my Personal Data in accordance with the Privacy Notice."
        val ss1 = SpannableString(spanTxt1)

        val clickableSpan1 = object : ClickableSpan() {
            override fun onClick(textView: View) {
                val url = resources.getString(R.string.nestle_privacy_notice)
                val i = Intent(Intent.ACTION_VIEW)
                i.data = Uri.parse(url)
                startActivity(i)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }

        ss1.setSpan(clickableSpan1, 187, 202, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ss1.setSpan(ForegroundColorSpan(resources.getColor(R.color.orangeColor)), 187, 202, 33)
        binding.acknowledgeCheckBoxLabel.text = ss1
        binding.acknowledgeCheckBoxLabel.movementMethod = LinkMovementMethod.getInstance()
        binding.acknowledgeCheckBoxLabel.setHighlightColor(resources.getColor(R.color.rippleColor))
    }
}
