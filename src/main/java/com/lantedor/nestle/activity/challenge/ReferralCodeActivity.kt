/*
 * Screen where the user enters a referral code before going on to SelectEntryActivity. Continue
 * sends the typed code with challengeID to checkRefCode. The answer arrives in onResponseAPI: on
 * success the code is stored in referralCode and the screen moves on, and on failure the field is
 * emptied and a toast is shown. Skip moves on with an empty code. referralCode lives in the
 * companion object, so it outlasts this activity, and onResume copies it back into the field.
 */
package com.lantedor.nestle.activity.challenge

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.lantedor.nestle.BaseActivity
import com.lantedor.nestle.R
import com.lantedor.nestle.databinding.ActivityReferralCodeBinding
import com.lantedor.nestle.retrofit.RetrofitCallAPI
import com.lantedor.nestle.retrofit.RetrofitListAPI
import com.google.gson.GsonBuilder
import com.jaeger.library.StatusBarUtil
import okhttp3.ResponseBody
import retrofit2.Response

class ReferralCodeActivity : BaseActivity(), RetrofitCallAPI.CallBack {
    companion object {
        /**
         * Null until a code is accepted or skip is pressed. It holds an empty string after skip,
         * and the checked text after a successful check.
         */
        var referralCode: String? = null
    }

    private lateinit var binding: ActivityReferralCodeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReferralCodeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        StatusBarUtil.setTranslucentForImageView(this, 0, null)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        supportActionBar?.hide()

        binding.centerTitle.text = resources.getString(R.string.nestle_referral_code)
        binding.leftIcon.setOnClickListener {
            onBackPressed()
        }

        binding.continueButton.setOnClickListener {
            val value = binding.valueEditText.text.toString()
            // Empty input sends no request, which matches the grey button state set by the text
            // watcher.
            if (value.isNotEmpty()) {
                RetrofitListAPI.checkRefCode(
                    this,
                    this,
                    challengeID,
                    value,
                    true
                )
            }
        }

        binding.skipButton.setOnClickListener {
            referralCode = ""
            var intent = Intent(this, SelectEntryActivity::class.java)
            // CLEAR_TOP removes the activities above SelectEntryActivity when it is already on the
            // back stack, instead of stacking a second copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            finish()
        }

        binding.valueEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence, start: Int, count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                searchString: CharSequence, start: Int, before: Int,
                count: Int
            ) {

                // Only the background changes and the button stays clickable. For example,
                // deleting the last character gives length 0 and the grey drawable, and a tap then
                // does nothing.
                val txtLength = searchString.toString().length
                if (txtLength > 0) {
                    binding.continueButton.setBackgroundResource(R.drawable.button_main2)
                } else {
                    binding.continueButton.setBackgroundResource(R.drawable.button_grey2)
                }
            }

            override fun afterTextChanged(searchString: Editable) {

            }
        })
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    override fun onResume() {
        super.onResume()
        // After skip, referralCode is "", so the field is blanked. After a successful check, the
        // field is refilled with the accepted code.
        if (referralCode != null) {
            binding.valueEditText.setText(referralCode)
        }
    }

    override fun onResponseAPI(response: Response<ResponseBody>?, api: String, success: Boolean) {
        if (success) {
            val gson = GsonBuilder().create()
            val json = response!!.body()!!.string()

            if (api == "CheckRefCode") {
                // The code is read back from the field at response time rather than taken from the
                // request.
                referralCode = binding.valueEditText.text.toString()
                var intent = Intent(this, SelectEntryActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                finish()
            }
        } else {
            // A failed answer to another api leaves the screen unchanged.
            if (api == "CheckRefCode") {
                binding.valueEditText.setText("")
                showToast(this, "Invalid referral code")
            }
        }
    }
}
