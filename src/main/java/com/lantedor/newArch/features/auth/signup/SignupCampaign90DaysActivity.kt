/*
 * Runs a campaign sign-up screen that reads the user's details and submits a join request with a
 * phone number and promo code. onCreate inflates the layout, asks the view model to load user
 * data, then connects views and view model: the view model's flows (progress state, prefilled
 * fields, whether submitting is allowed, join events) update views, and checkbox and phone edits
 * go back through its setters. The spinner's choice is kept in selectedPhoneCode and joined to the
 * typed number when the positive button is pressed. A successful join response opens a
 * confirmation dialog.
 */
package com.lantedor.newArch.features.auth.signup

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.AdapterView
import androidx.activity.viewModels
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import com.lantedor.BookDocApp
import com.lantedor.R
import com.lantedor.databinding.ActivitySignupCampaignBinding
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.base.BaseNavActivityWithDagger
import com.lantedor.newArch.ui.clickableSpan
import com.lantedor.newArch.ui.setForegroundColorSpan
import com.lantedor.newArch.utils.CountryFlags
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.newArch.utils.PhoneNumberCode
import com.lantedor.newArch.utils.onTextUpdated
import com.lantedor.oldArch.common.model.CorporateJson
import com.lantedor.oldArch.signup.PhoneCodeSpinnerAdapter
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

class SignupCampaign90DaysActivity : BaseNavActivityWithDagger() {

    /**
     * Built through viewModelFactory on first access, which happens in onCreate.
     */
    private val viewModel: SignupViewModel by viewModels { viewModelFactory }

    private lateinit var phoneCodeAdapter: PhoneCodeSpinnerAdapter
    /**
     * Starts empty and is filled only by showSelectedPhoneCode, so a submit before the spinner
     * reports a selection sends the number without a code.
     */
    private var selectedPhoneCode: String = ""

    /**
     * Read from the intent on every access rather than cached; null when the extra is missing.
     */
    private val promoCode: String? get() = intent.extras?.getString(EXTRA_PROMO_CODE)

    /**
     * Null when the extra is absent or is not a CorporateJson.
     */
    private val corporateResp: CorporateJson?
        get() = (intent.extras?.getSerializable(EXTRA_CAMPAIGN_RESP) as? CorporateJson)

    lateinit var binding: ActivitySignupCampaignBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySignupCampaignBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModels.add(viewModel)

        viewModel.fetchUserInfo()
        viewModel.getNricFromPremiumPlus()

        binding.toolbarSignup.setNavigationOnClickListener {
            finish()
        }

        // Touching the scroll area moves focus there and hides the soft keyboard; returning false
        // leaves the touch unconsumed so the view still scrolls.
        binding.scrollView.setOnTouchListener { view, _ ->
            view.requestFocus()
            WindowCompat.getInsetsController(window, view).hide(WindowInsetsCompat.Type.ime())
            false
        }

        initTypeface()
        initProgressDialog()
        initCheckboxes()
        observeResponses()
        observeEditTextFields()
        initSpPhoneCode()

        binding.btnNegative.setOnClickListener {
            finish()
        }

        binding.btnPositive.let { btnPositive ->
            btnPositive.setOnClickListener {
                // The sent number is the selected code string followed by the typed text, e.g.
                // "+60" and "123456789" give "+60123456789"; a missing promo code is sent as an
                // empty string.
                viewModel.joinPremiumPlus(selectedPhoneCode + binding.txtPhone.text, promoCode ?: "")
            }

            // Not tied to a lifecycle state, so the button keeps following isAllowedToProceed
            // until lifecycleScope is cancelled on destroy.
            lifecycleScope.launch {
                viewModel.isAllowedToProceed.collectLatest {
                    btnPositive.isEnabled = it
                    btnPositive.isClickable = it
                }
            }
        }
    }

    override fun onDestroy() {
        // Dismissing before super.onDestroy keeps the dialog from staying attached to a window
        // that is being torn down.
        progressDialog.dismiss()
        super.onDestroy()
    }

    private fun initProgressDialog() {
        lifecycleScope.launch {
            // flowWithLifecycle collects only while the activity is at least STARTED and starts
            // again when it returns there; collectLatest drops a pending update once a newer value
            // arrives.
            viewModel
                .progressBarShown
                .flowWithLifecycle(lifecycle)
                .collectLatest {
                    if (it) progressDialog.show()
                    else progressDialog.hide()
                }
        }
    }

    private fun initCheckboxes() {
        binding.chkboxTermsNConditions.apply {
            // Needed so clickable spans inside the checkbox label react to taps.
            movementMethod = LinkMovementMethod.getInstance()

            setOnCheckedChangeListener { _, isChecked ->
                viewModel.setTncChecked(isChecked)
            }
        }

        binding.chkboxPersonalData.apply {
            movementMethod = LinkMovementMethod.getInstance()
            text = makePdpaSpannableText()

            setOnCheckedChangeListener { _, isChecked ->
                viewModel.setPersonalDataChecked(isChecked)
            }
        }
    }

    /**
     * Formats the notice text with two names as arguments, then gives the first occurrence of each
     * name a clickable span that opens its privacy page and a coloured span over the same range.
     * The formatted text must contain both names, since indexOf would otherwise return -1 and
     * setSpan rejects a negative start.
     */
    private fun makePdpaSpannableText(): SpannableString {
        val text =
            String.format(
                getString(R.string.ninety_days_mom_pdpa),
                getString(R.string.ninety_days_mom_wyeth),
                getString(R.string.ninety_days_mom_nestle)
            )

        val spannableString = SpannableString(text)

        val terms =
            mapOf(
                getString(R.string.ninety_days_mom_wyeth) to WYETH_PRIVACY_NOTICE_URL,
                getString(R.string.ninety_days_mom_nestle) to NESTLE_PRIVACY_NOTICE_URL
            )

        // Only the first occurrence of each name gets spans; any repeat later in the text stays
        // plain.
        terms.entries.forEach { (text, url) ->
            spannableString.setSpan(
                clickableSpan {
                    // Cancels the click still queued on the checkbox, so tapping a link opens the
                    // page without also toggling the box.
                    it.cancelPendingInputEvents()
                    NavigationUtils.navigateToExternalWeb(this@SignupCampaign90DaysActivity, url)
                },
                spannableString.indexOf(text),
                spannableString.indexOf(text) + text.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            spannableString.setForegroundColorSpan(
                context = this@SignupCampaign90DaysActivity,
                color = R.color.ninety_days_mom_primary,
                startIndex = spannableString.indexOf(text),
                endIndex = spannableString.indexOf(text) + text.length
            )
        }

        return spannableString
    }

    /**
     *  Shows the success dialog once joining the programme succeeds
     */
    private fun observeResponses() {
        lifecycleScope.launch {
            viewModel.eventFlow
                .filterIsInstance<SignupViewModel.SignupEvent.JoinResponse>()
                .collect {
                    // Only success shows the confirmation dialog, once the screen is started (a
                    // dialog shown after the state is saved throws). Failure and loading do nothing
                    // here.
                    when (it.response) {
                        is Resource.Success -> {
                            withStarted { SignupCampaign90DaysDialog().show(supportFragmentManager, SignupCampaign90DaysDialog::class.simpleName) }
                        }
                        is Resource.Failure, is Resource.Loading -> {
                            /* no-op */
                        }
                    }
                }
        }
    }

    private fun observeEditTextFields() {
        lifecycleScope.launch {
            // Each emission overwrites all three fields. Name and email stay editable only when
            // the fetched value is blank, while the phone field stays editable and shows the
            // number without its country prefix.
            viewModel.populatedFields.collect { (name, email, phone) ->
                binding.txtName.apply {
                    setText(name)
                    isEnabled = name.isBlank()
                }

                binding.txtEmail.apply {
                    setText(email)
                    isEnabled = email.isBlank()
                }

                binding.txtPhone.apply {
                    val prefixRemoved =  removePhoneNumberPrefix(phone)
                    setText(prefixRemoved)
                }
            }
        }
    }
    /**
     * Splits every phone_codes entry on commas into a PhoneNumberCode, with missing fields as
     * empty strings, and removes the first prefix that starts the number. E.g. "60123456789"
     * becomes "+60123456789"; with a "+60" entry the result is "123456789". Array order matters:
     * when a shorter prefix is listed before a longer overlapping one, the shorter one wins.
     */
    fun removePhoneNumberPrefix(phoneNumber: String): String {
        val phoneNumberWithPlus = "+$phoneNumber" // Add the "+" for correct prefix matching
        val phoneCodes = resources.getStringArray(R.array.phone_codes).toList()

        val phoneCodeList = phoneCodes.map { it.split(",") }
            .map { PhoneNumberCode(it.getOrElse(0) { "" }, it.getOrElse(1) { "" }, it.getOrElse(2) { "" }) }

        // Find the first matching prefix
        val matchedPrefix = phoneCodeList
            .firstOrNull { phoneNumberWithPlus.startsWith(it.numberPrefix) }
            ?.numberPrefix

        // If a match is found, remove the prefix
        return if (matchedPrefix != null) {
            phoneNumberWithPlus.substringAfter(matchedPrefix) // Strips only the matched prefix
        } else {
            phoneNumber // Return the original number if no prefix is found
        }
    }


    private fun initSpPhoneCode() {
        phoneCodeAdapter = PhoneCodeSpinnerAdapter(this)

        binding.spPhoneCode.adapter = phoneCodeAdapter
        binding.spPhoneCode.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    adapterView: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // getItem can return null, in which case the previously shown code stays
                    // selected.
                    phoneCodeAdapter.getItem(position)?.let { showSelectedPhoneCode(it) }
                }

                override fun onNothingSelected(adapterView: AdapterView<*>?) {}
            }

        // Falls back to "my" when no country is stored; getDefaultPosition turns it into a spinner
        // position, and the selection change then reaches onItemSelected, which fills
        // selectedPhoneCode.
        val defaultCountryCode = BookDocApp.getSharedPreferences().getString("COUNTRY_CODE", "my")
        binding.spPhoneCode.setSelection(phoneCodeAdapter.getDefaultPosition(null, defaultCountryCode))

        // The visible code label forwards taps to the spinner so its drop-down opens.
        binding.tvPhoneCode.setOnClickListener { binding.spPhoneCode.performClick() }

        // Every edit of the number field passes its current text to viewModel.setPhoneCode.
        binding.txtPhone.onTextUpdated { viewModel.setPhoneCode(it.toString()) }
    }

    /**
     * Needs at least two comma-separated fields, code first and country second; a string without a
     * comma makes split[1] throw.
     */
    private fun showSelectedPhoneCode(csvString: String) {
        // Setup data-view for the country phone code (e.g. Malaysia +60)
        val split = csvString.split(",")
        // e.g.  "my"
        val countryCode = split[1]
        // e.g.  "+60"
        selectedPhoneCode = split[0]

        // e.g.  the flag emoji of the country
        val countryFlag = CountryFlags.getCountryFlagByCountryCode(countryCode)
        // Shows the flag and the dialling code together in the tappable label.
        binding.tvPhoneCode.text = "$countryFlag $selectedPhoneCode"
    }

    private fun initTypeface() {
        // getFont can return null, which leaves the three input layouts on the default typeface.
        val poppinsMedium = ResourcesCompat.getFont(this, R.font.poppins_medium)
        binding.layoutTxtEmail.typeface = poppinsMedium
        binding.layoutTxtName.typeface = poppinsMedium
        binding.layoutTxtPhone.typeface = poppinsMedium
    }

    companion object {
        private const val TAG = "SignupCampaignActivity"
        /**
         * Keys a caller uses to pass the promo code and the serialized campaign response as intent
         * extras.
         */
        const val EXTRA_PROMO_CODE = "EXTRA_PROMO_CODE"
        const val EXTRA_CAMPAIGN_RESP = "EXTRA_CAMPAIGN_RESP"
        private const val WYETH_PRIVACY_NOTICE_URL = "https://brand-a.example/privacy-notice"
        private const val NESTLE_PRIVACY_NOTICE_URL = "https://www.brand-b.example/info/privacy_notice"
    }
}
