/*
 * Acts as a pass-through screen that decides where the user goes next. onCreate sets a layout,
 * starts collecting the view model's addDataTriple, then asks the view model to load data. When
 * the third element of the triple reports a BMI above zero, the user goes to the food log.
 * Otherwise the BMI details screen opens, with extras built from the triple and from this
 * activity's own launch intent. Either way this activity finishes.
 */
package com.lantedor.newArch.features.healthManagement.flutterhandling.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.lantedor.R
import com.lantedor.newArch.data.remote.models.request.BmiPhotoSettings
import com.lantedor.newArch.features.activ.bmi.ActivBmiDetailsActivity
import com.lantedor.newArch.features.activ.bmi.UpdateBmiUseCase
import com.lantedor.newArch.features.base.BaseNavActivityWithDagger
import com.lantedor.newArch.features.healthManagement.flutterhandling.viewmodel.NavigateToFoodLogViewModel
import com.lantedor.newArch.models.BmiSummary
import com.lantedor.newArch.utils.NavigationUtils
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.launch

class NavigateToFoodLogActivity : BaseNavActivityWithDagger() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_check_wearable)
        setupObservers()
        viewModel.getDetailsForAddData()
    }

    /**
     * Resolved lazily by viewModels(), so declaring it after onCreate works; the first access
     * creates it, and it survives configuration changes.
     */
    private val viewModel: NavigateToFoodLogViewModel by viewModels()

    private fun setupObservers() {
        lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED, is cancelled when it
            // stops, and starts a fresh collect when it starts again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.addDataTriple.collect { triple ->
                        // Food log needs a recorded BMI; otherwise ask the user to enter one first
                        if (triple.third?.bmi != null) {
                            // A null BMI, or one of 0.0 or below, falls through to the BMI entry
                            // screen.
                            if (triple.third?.bmi!! > 0) {
                                NavigationUtils.navigateToFoodLog(this@NavigateToFoodLogActivity)
                                finish()
                                return@collect
                            }
                        }
                        redirectToAddBmiPage(triple)
                    }
                }
            }
        }
    }

    private fun redirectToAddBmiPage(triple: Triple<Boolean, BmiPhotoSettings?, BmiSummary.BmiMetadata?>) {
        val intent = Intent(this, ActivBmiDetailsActivity::class.java)
        // The first element picks the photo variant, which also carries the photo settings. The
        // flag is true only when the BMI is exactly 0.0; a null BMI or missing metadata gives
        // false.
        val ubuc = if (triple.first) {
            UpdateBmiUseCase.BmiPhoto(triple.third?.bmi == 0.0, triple.second)
        } else {
            UpdateBmiUseCase.Normal(triple.third?.bmi == 0.0)
        }
        intent.putExtra("EXTRA_INPUT_DATE", LocalDate.now())
        // The earliest selectable date is the first recorded time in the device zone, so 23:30 UTC
        // becomes the next day under UTC+2; it is null when there is no metadata or no first
        // record.
        intent.putExtra("EXTRA_INPUT_MIN_DATE",
            triple.third?.firstRecordedAt?.withZoneSameInstant(ZoneId.systemDefault())?.toLocalDate())
        intent.putExtra("EXTRA_INPUT_USECASE", ubuc as? Parcelable)
        intent.putExtra("EXTRA_INPUT_OPEN_AS_EDITABLE", true)
        // Challenge details are copied from the intent that launched this activity, and the id
        // defaults to -1 when absent.
        intent.putExtra("EXTRA_CHALLENGE_ID", this.intent.getIntExtra("INTENT_CHALLENGE_ID", -1))
        intent.putExtra("EXTRA_CHALLENGE_URL", this.intent.getStringExtra("INTENT_CHALLENGE_URL"))
        startActivity(intent)
        // Finishing removes this screen from the back stack, so leaving the BMI screen doesn't
        // return here.
        finish()
    }

    companion object {
        fun startActivity(context: Context) {
            val intent = Intent(context, NavigateToFoodLogActivity::class.java)
            // The new-task flag lets callers pass a non-activity context.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }

    }
}
