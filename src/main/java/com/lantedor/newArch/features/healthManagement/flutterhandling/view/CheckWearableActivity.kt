/*
 * Routes the user to a follow-up screen based on the wearable stored in the user file. With no
 * wearable it opens the partner screen. An Activ-type wearable bound to another device, or a
 * disabled step tracker, gets an unsync prompt. Otherwise the user goes to the reward screen or,
 * once the view model has loaded data, the BMI entry screen. Routing reruns on every onResume, and
 * the two view model flows drive the screens that follow an unsync or a data load.
 */
package com.lantedor.newArch.features.healthManagement.flutterhandling.view

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.lantedor.R
import com.lantedor.newArch.data.managers.PreferencesManagerImpl
import com.lantedor.newArch.data.remote.models.request.BmiPhotoSettings
import com.lantedor.newArch.features.activ.bmi.ActivBmiDetailsActivity
import com.lantedor.newArch.features.activ.bmi.UpdateBmiUseCase
import com.lantedor.newArch.features.base.BaseNavActivityWithDagger
import com.lantedor.newArch.features.healthManagement.flutterhandling.viewmodel.CheckWearableViewModel
import com.lantedor.newArch.models.BmiSummary
import com.lantedor.oldArch.activ.ActivPartnerActivity
import com.lantedor.oldArch.common.model.Wearable
import com.lantedor.oldArch.common.utils.UserFileUtils
import com.lantedor.oldArch.common.utils.Utils
import com.lantedor.oldArch.common.utils.ViewUtils
import com.lantedor.oldArch.reward.RewardActivity
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.launch

class CheckWearableActivity : BaseNavActivityWithDagger() {
    private val viewModel: CheckWearableViewModel by viewModels()
    /**
     * Tracks whether the partner screen was opened. When the user comes back still without a
     * wearable, the activity finishes instead of reopening that screen.
     */
    private var partnerShown = false

    /**
     * Read from the launching intent on each access, so it always reflects the start flag; absent
     * means false.
     */
    private val toReward: Boolean
        get() = intent.getBooleanExtra(INTENT_TO_REWARD, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_check_wearable)

        lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED and restarts on each
            // return to that state, so emissions never open screens from a stopped activity.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.unsyncSuccess.collect {
                        toActivPartner()
                    }
                }

                launch {
                    viewModel.addDataTriple.collect {
                        redirectToAddBmiPage(it)
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Routing is redone on each resume, so returning from the partner screen or a dismissed
        // prompt re-evaluates the freshly read user.
        navigateToPages()
    }

    fun navigateToPages() {
        // When no user can be read, nothing happens and the activity stays on its layout.
        val user = UserFileUtils.readUserFromFile()
        if (user != null) {

            val wearable = user.wearable
            // apply returns the wearable itself, so the trailing elvis branch runs only when the
            // user has no wearable. It then opens the partner screen the first time and finishes
            // on a later resume.
            wearable?.apply {
                // Throws if a linked wearable has no type; matching below is case-insensitive on
                // the type name.
                val type = wearableType!!.name
                val isActiv = "Samsung Health".equals(type, true)
                        || "Google Fit".equals(type, true)
                        || "Health Connect".equals(type, true)
                        || "Apple Health".equals(type, true)
                        || "Google Health".equals(type, true)
                // The step tracker is handled separately from the five Activ source names and
                // skips the device-binding check.
                val isStepTracker =
                    "BookDoc Step Tracker".equals(type, true)

                // Wearable is linked to another device: offer to unsync it
                if (uuid != null && !uuid.equals(Utils.getDeviceId(), true) && isActiv) {
                    // Cancel finishes the activity. OK asks the view model to unsync, and its
                    // success flow then opens the partner screen. The return leaves
                    // navigateToPages because the lambda is inlined.
                    ViewUtils.showPrompt(this@CheckWearableActivity,
                        getString(R.string.txt_empty), getString(R.string.err_connect_activ),
                        R.string.btn_cancel, R.string.btn_ok, { _: DialogInterface, which: Int ->
                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                viewModel.unSyncWearable()
                            } else {
                                finish()
                            }
                        }, true)
                    return
                }

                if (isStepTracker) {
                    val preferencesManager = PreferencesManagerImpl(this@CheckWearableActivity)

                    // A step tracker that is disabled in preferences gets the same unsync prompt
                    // as a wearable bound to another device.
                    if (!preferencesManager.isBookDocStepTrackerEnabled) {
                        ViewUtils.showPrompt(this@CheckWearableActivity,
                            getString(R.string.txt_empty), getString(R.string.err_connect_activ),
                            R.string.btn_cancel, R.string.btn_ok, { _: DialogInterface, which: Int ->
                                if (which == DialogInterface.BUTTON_POSITIVE) {
                                    viewModel.unSyncWearable()
                                } else {
                                    finish()
                                }
                            }, true)
                        return
                    }

                    // With the tracker enabled, routing matches the general case: reward screen,
                    // or a data load that later emits to addDataTriple.
                    if (toReward) {
                        toRewardActivity(wearable)
                    } else {
                        viewModel.getDetailsForAddData()
                    }
                    return
                }

                if (toReward) {
                    toRewardActivity(wearable)
                } else {
                    viewModel.getDetailsForAddData()
                }
            } ?: if (partnerShown) finish() else toActivPartner()
        }
    }

    private fun toActivPartner() {
        val intent = Intent(this, ActivPartnerActivity::class.java)
        intent.putExtra(INTENT_BACK_TO_CHECK_WEARABLE, true)
        // Set before starting the partner screen so the next onResume without a wearable finishes
        // rather than looping.
        partnerShown = true
        startActivity(intent)

        // In reward mode this activity closes behind the partner screen, so no later resume routes
        // again.
        if (toReward) {
            finish()
        }
    }

    private fun toRewardActivity(wearable: Wearable?) {
        val rewardActivity = Intent(this, RewardActivity::class.java)
        rewardActivity.putExtra(
            "com.lantedor.activity.reward.wearable.id",
            wearable?.id
        )
        rewardActivity.putExtra(
            "com.lantedor.activity.reward.wearable.name",
            wearable?.wearableType?.name ?: ""
        )
        // Marks the reward screen as launched from the challenge flow; this activity finishes so
        // back does not return here.
        rewardActivity.putExtra(INTENT_BACK_TO_FLUTTER_CHALLENGE, true)
        startActivity(rewardActivity)
        finish()
    }

    private fun redirectToAddBmiPage(triple: Triple<Boolean, BmiPhotoSettings?, BmiSummary.BmiMetadata?>) {
        val intent = Intent(this, ActivBmiDetailsActivity::class.java)

        // A null metadata gives null == 0.0, so false; a stored bmi of 0.0 gives true, meaning no
        // earlier BMI record.
        val isFirstRecord = triple.third?.bmi == 0.0

        // The first element picks the photo flow, which carries the photo settings in second;
        // otherwise the normal use case is used.
        val usecase = if (triple.first) {
            UpdateBmiUseCase.BmiPhoto(
                isFirstRecord,
                triple.second
            )
        } else
            UpdateBmiUseCase.Normal(isFirstRecord)

        intent.putExtra("EXTRA_INPUT_DATE", LocalDate.now())
        // The first recorded instant is converted to a date in the device's zone; it is null when
        // no metadata was loaded.
        intent.putExtra(
            "EXTRA_INPUT_MIN_DATE", triple.third?.firstRecordedAt
                ?.withZoneSameInstant(ZoneId.systemDefault())
                ?.toLocalDate()
        )
        // Passed only if the use case is Parcelable, otherwise the extra is null.
        intent.putExtra(
            "EXTRA_INPUT_USECASE",
            usecase as? Parcelable
        )
        intent.putExtra("EXTRA_INPUT_OPEN_AS_EDITABLE", true)
        // The challenge id and url from the launching intent are forwarded; the id reads back as
        // -1 when none was stored.
        intent.putExtra(
            "EXTRA_CHALLENGE_ID",
            getIntent().getIntExtra(
                INTENT_CHALLENGE_ID,
                -1
            )
        )
        intent.putExtra(
            "EXTRA_CHALLENGE_URL",
            getIntent().getStringExtra(INTENT_CHALLENGE_URL)
        )
        startActivity(intent)

        finish()
    }

    companion object {
        const val INTENT_CHALLENGE_URL = "INTENT_CHALLENGE_URL"
        const val INTENT_CHALLENGE_ID = "INTENT_CHALLENGE_ID"
        const val INTENT_TO_REWARD = "INTENT_TO_REWARD"
        const val INTENT_BACK_TO_CHECK_WEARABLE = "INTENT_BACK_TO_CHECK_WEARABLE"
        const val INTENT_BACK_TO_FLUTTER_CHALLENGE = "INTENT_BACK_TO_FLUTTER_CHALLENGE"

        fun startActivity(
            context: Context,
            challengeId: Int? = null,
            challengeUrl: String? = null,
            toReward: Boolean = false
        ) {
            val intent = Intent(context, CheckWearableActivity::class.java)
            intent.putExtra(INTENT_CHALLENGE_ID, challengeId)
            intent.putExtra(INTENT_CHALLENGE_URL, challengeUrl)
            intent.putExtra(INTENT_TO_REWARD, toReward)
            // NEW_TASK lets callers start this from a non-activity context.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }
}
