/*
 * Collects an identification entry for an upgrade and routes the user onward. onCreate wires the
 * text field, buttons and an alert observer, then reads the intent extras: a Package becomes the
 * view model's selectedPackage and a Membership's nric pre-fills the field. Proceed opens the
 * promo code screen when the selected package has a promo, and otherwise stores the entered text
 * and launches payment options. The view model, created through viewModelFactory, also backs the
 * base class's stateHolder.
 */
package com.lantedor.bookdoc.newArch.features.settings.upgrade

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.ActivityUpgradeIdentificationBinding
import com.lantedor.bookdoc.newArch.models.userinfo.Membership
import com.lantedor.bookdoc.newArch.models.userinfo.Package
import com.lantedor.bookdoc.newArch.utils.nonNullObserve
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils

class UpgradeIdentificationActivity : BaseUpgradeActivity() {

    companion object {
        const val TAG = "UpgradeIdentificationActivity"
        const val EXTRA_PACKAGE = "EXTRA_PACKAGE"
        const val EXTRA_MEMBERSHIP = "EXTRA_MEMBERSHIP"
    }

    private lateinit var binding: ActivityUpgradeIdentificationBinding

    /**
     * Resolved lazily through viewModelFactory on first access; stateHolder then returns this same
     * instance.
     */
    private val upgradeViewModel: UpgradeViewModel by viewModels { viewModelFactory }

    override val stateHolder: JoinProgrammeStateHolder
        get() = upgradeViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityUpgradeIdentificationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbar.setNavigationOnClickListener { finish() }

        initButtons()
        initObservers()

        // Runs after initButtons so that pre-filling the field fires the text watcher and enables
        // Proceed.
        readExtras()
    }

    private fun readExtras() {
        intent.getParcelableExtra<Package>(EXTRA_PACKAGE)?.let {
            upgradeViewModel.selectedPackage.value = it
        }
        intent.getParcelableExtra<Membership>(EXTRA_MEMBERSHIP)?.let {
            if (it.nric != null) {
                binding.etIdentification.setText(it.nric)
            }
        }
    }

    private fun initObservers() {
        // Only a true value shows the alert; false leaves the screen as it is.
        upgradeViewModel.invalidIdentification.nonNullObserve(this) {
            if (it) {
                ViewUtils.showAlert(this, getString(R.string.err_passport_id_empty))
            }
        }
    }

    private fun initButtons() {
        binding.etIdentification.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Proceed is enabled exactly while the field holds at least one character, so an
                // edit that clears it disables the button again.
                binding.btnProceed.isEnabled = binding.etIdentification.text.isNotEmpty()
            }

        })

        binding.tvCancel.setOnClickListener {
            finish()
        }

        binding.btnProceed.setOnClickListener {

            // A missing selectedPackage or a hasPromo that is not true counts as no promo and
            // takes the else branch.
            if (upgradeViewModel.selectedPackage.value?.hasPromo == true) {
                UpgradePromoCodeActivity.startUpgradePromoCodeActivity(
                    this,
                    upgradeViewModel.selectedPackage.value,
                    binding.etIdentification.text.toString()
                )
            } else {
                setIdentification(binding.etIdentification.text.toString())
                launchPaymentOptionsActivity()
            }
        }
    }
}
