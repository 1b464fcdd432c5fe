/*
 * Collects an identification number before a package upgrade continues, prefilling it from the
 * membership's nric when one is passed in. The proceed button is enabled only while the field
 * holds text. On proceed, a selected package with a promo sends the user to the promo code screen
 * with the typed identification, and any other case hands the text to setIdentification and then
 * calls launchPaymentOptionsActivity. The food log view model serves as the state holder that the
 * base upgrade activity asks for through getStateHolder.
 */
package com.lantedor.bookdoc.newArch.features.foodloghealthcoach.upgrade

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.ActivityUpgradeIdentificationBinding
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.NewFoodLogViewModel
import com.lantedor.bookdoc.newArch.features.settings.upgrade.BaseUpgradeActivity
import com.lantedor.bookdoc.newArch.features.settings.upgrade.JoinProgrammeStateHolder
import com.lantedor.bookdoc.newArch.features.settings.upgrade.UpgradePromoCodeActivity
import com.lantedor.bookdoc.newArch.models.userinfo.Membership
import com.lantedor.bookdoc.newArch.models.userinfo.Package
import com.lantedor.bookdoc.newArch.utils.getViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.nonNullObserve
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils

class UpgradeIdentificationActivity : BaseUpgradeActivity() {
    /**
     * Supplies the activity's own NewFoodLogViewModel, so the base class and this screen share the
     * same state.
     */
    override fun getStateHolder(): JoinProgrammeStateHolder {
        return mainViewModel
    }

    /**
     * Lazy, so the view model is created on first access, which is at the latest during onCreate.
     */
    private val mainViewModel: NewFoodLogViewModel by lazy {
        getViewModelWithParams(this, NewFoodLogViewModel::class.java)
    }

    private lateinit var binding: ActivityUpgradeIdentificationBinding

    companion object {
        const val EXTRA_PACKAGE = "EXTRA_PACKAGE"
        const val EXTRA_MEMBERSHIP = "EXTRA_MEMBERSHIP"
        const val TAG = "UpgradeIdentificationActivity"
        const val EXTRA_RESULT_IDENTIFICATION = "EXTRA_RESULT_IDENTIFICATION"
        /**
         * Membership may be null; the extra is then still put, and readExtras gets null back and
         * skips prefilling.
         */
        fun Context.getUpgradeIdentificationActivityIntent(
            membership: Membership?,
            userInfoPackage: Package
        ): Intent {
            val intent = Intent(this, UpgradeIdentificationActivity::class.java)
            intent.putExtra(EXTRA_PACKAGE, userInfoPackage)
            intent.putExtra(EXTRA_MEMBERSHIP, membership)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUpgradeIdentificationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbar.setNavigationOnClickListener { finish() }

        // initButtons must run before readExtras: setting the prefilled nric fires the
        // TextWatcher, which enables proceed, so a prefilled field can be submitted without
        // typing.
        initButtons()
        initObservers()
        readExtras()
    }

    private fun readExtras() {
        intent.getParcelableExtra<Package>(EXTRA_PACKAGE)?.let {
            mainViewModel.setInputPackage(it)
        }

        intent.getParcelableExtra<Membership>(EXTRA_MEMBERSHIP)?.let {
            // A membership with no nric leaves the field as the layout defines it.
            it.nric?.let { nric -> binding.etIdentification.setText(nric) }
        }
    }

    private fun initObservers() {
        // Shows the alert for every non-null value that invalidIdentification emits.
        nonNullObserve(mainViewModel.invalidIdentification, this) {
            ViewUtils.showAlert(this, getString(R.string.err_passport_id_empty))
        }
    }

    private fun initButtons() {
        binding.etIdentification.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Reads the field's current text instead of s; any character, even a single space,
                // enables the button, and clearing the field disables it.
                binding.btnProceed.isEnabled =
                    !(binding.etIdentification.text.isNullOrEmpty())
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        binding.tvCancel.setOnClickListener {
            finish()
        }

        binding.btnProceed.setOnClickListener {
            val identificationText = binding.etIdentification.text.toString()
            // A null package, or a hasPromo that is null or false, takes the else branch.
            if (mainViewModel.selectedPackage.value?.hasPromo == true) {

                // Passes the selected package, which may be null here, along with the raw typed
                // text and a true flag.
                UpgradePromoCodeActivity.startUpgradePromoCodeActivity(
                    this,
                    mainViewModel.selectedPackage.value,
                    identificationText,
                    true
                )
            } else {
                setIdentification(identificationText)
                launchPaymentOptionsActivity()
            }
        }
    }
}
