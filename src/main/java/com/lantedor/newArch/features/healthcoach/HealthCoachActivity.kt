/*
 * Hosts the health coach navigation graph behind a feature flag exposed by its view model.
 * onCreate inflates the layout, adds the view model to the base class's viewModels list, ties
 * status bar text colour to destination arguments, then starts observers. While the activity is
 * started, a false flag shows one of two upsell dialogs, chosen from an extra or a deep link path.
 * A true flag dismisses both dialogs and sets the graph if none is active, while a button result
 * from either dialog finishes the activity.
 */
package com.lantedor.newArch.features.healthcoach

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import com.lantedor.R
import com.lantedor.config.Deeplink
import com.lantedor.config.isMatching
import com.lantedor.databinding.ActivityHealthCoachBinding
import com.lantedor.newArch.features.base.BaseNavActivityWithDagger
import com.lantedor.newArch.features.foodlog.upgrade.PremiumPlusUpsellDialog
import com.lantedor.newArch.features.mentalHealth.PremiumPlusMentalUpsellDialog
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class HealthCoachActivity : BaseNavActivityWithDagger() {

    /**
     * Looked up on every read; the unchecked cast throws if the container holds no
     * NavHostFragment, so it must not be read before setContentView.
     */
    val navHost: NavHostFragment
        get() = supportFragmentManager.findFragmentById(binding.container.id) as NavHostFragment

    private val viewModel: HealthCoachViewModel by viewModels()

    private lateinit var binding: ActivityHealthCoachBinding
    /**
     * This field and mentalUpsellDialog keep the last shown dialogs, so each branch below can
     * dismiss the other and at most one stays visible.
     */
    var upsellDialog: PremiumPlusUpsellDialog? = null
    var mentalUpsellDialog: PremiumPlusMentalUpsellDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        binding = ActivityHealthCoachBinding.inflate(layoutInflater)
        setContentView(binding.root)
        changeStatusBarTextColor()
        viewModels.add(viewModel)
        // Arguments holding LightStatusText=true call changeStatusBarTextColor(false); missing
        // arguments or a missing key call it with true.
        navHost.navController.addOnDestinationChangedListener { _, _, arguments ->
            val isDarkStatus = arguments?.getBoolean("LightStatusText", false) ?: false
            changeStatusBarTextColor(!isDarkStatus)
        }

        // Has effect only if the base class already holds an active dialog here; dismissing that
        // dialog closes the activity.
        activeDialog?.setOnDismissListener {
            finish()
        }
        setObservers()
    }

    private fun setObservers() {
        // Passed to both dialogs' newInstance and used as the result key here, so button presses
        // arrive only while these stay equal.
        val callerTag = "health_coach_caller"
        supportFragmentManager.setFragmentResultListener(callerTag, this) {
                _, result ->
            when (result.getInt("dialog_btn")) {
                DialogInterface.BUTTON_POSITIVE -> {
                    finish()
                }
                DialogInterface.BUTTON_NEGATIVE -> {
                    finish()
                }
            }
        }

        lifecycleScope.launch {
            // Null means not yet known and is skipped; collection stops below STARTED and restarts
            // on return, so a false value can show a fresh dialog each time.
            viewModel.featureEnabledUsecase.isFeatureEnabled.filterNotNull()
                .flowWithLifecycle(lifecycle).collect {
                    if (!it) {
                        // The parcelable extra wins. Otherwise a deep link whose first path
                        // segment is "health-coach" picks the feature from its second segment. Any
                        // other segment, or no segment, gives null and falls through to the
                        // general upsell.
                        val launchFeature = intent
                            ?.extras
                            ?.getParcelable<HealthCoachLaunch>(
                                EXTRA_LAUNCH_HEALTH_COACH
                            )
                            ?: intent?.data?.pathSegments?.getOrNull(0).takeIf {
                                it == "health-coach"
                            }?.let {
                                intent?.data?.pathSegments?.getOrNull(1)
                            }?.let {
                                when (it) {
                                    "mental" ->
                                        HealthCoachLaunch.MENTAL_HEALTH

                                    "nutritionist" ->
                                        HealthCoachLaunch.NUTRITION

                                    else -> null
                                }
                            }
                        // For example /health-coach/mental gives MENTAL_HEALTH and the mental
                        // upsell, while /health-coach/nutritionist gives NUTRITION and, like null
                        // or ASK_ABE, the general upsell.
                        if (launchFeature == HealthCoachLaunch.MENTAL_HEALTH) {
                            mentalUpsellDialog = PremiumPlusMentalUpsellDialog.newInstance(callerTag).apply {
                                show(supportFragmentManager)
                            }
                            // Only one upsell dialog is shown at a time
                            upsellDialog?.dismiss()
                        } else {
                            upsellDialog = PremiumPlusUpsellDialog.newInstance(
                                false,
                                callerTag
                            ).apply {
                                show(supportFragmentManager)
                            }
                            // Only one upsell dialog is shown at a time
                            mentalUpsellDialog?.dismiss()
                        }
                    } else {
                        upsellDialog?.dismiss()
                        mentalUpsellDialog?.dismiss()

                        // Setting the graph only when nothing is shown keeps a later true emission
                        // from replacing the graph and clearing its back stack.
                        if (navHost.navController.currentDestination == null) {
                            navHost.navController.setGraph(R.navigation.health_coach_navigation)
                        }
                    }
                }
        }
    }

    /**
     * Returning true makes up navigation build a new task from the parent, here also whenever the
     * launching URI matches the health coach deep link.
     */
    override fun supportShouldUpRecreateTask(targetIntent: Intent): Boolean {
        return super.supportShouldUpRecreateTask(targetIntent) || intent.data?.isMatching(
            Deeplink.HEALTH_COACH
        ) == true
    }

    /**
     * navigateUp returns false at the graph's start destination, and only then does the activity's
     * own up handling run.
     */
    override fun onSupportNavigateUp(): Boolean = navHost.navController.navigateUp() || super.onSupportNavigateUp()

    companion object {
        private const val TAG = "HealthCoachActivity"
        const val EXTRA_LAUNCH_HEALTH_COACH = "EXTRA_LAUNCH_HEALTH_COACH"
        const val EXTRA_LAUNCH_HEALTH_COACH_DEEPLINK_PAGE = "page"
    }

    /**
     * Values that can be passed into the extra
     */
    enum class HealthCoachLaunch : Parcelable {
        ASK_ABE,
        AINI,
        MENTAL_HEALTH,
        NUTRITION;

        override fun describeContents(): Int = 0

        /**
         * Only the constant's name is parcelled and read back with valueOf, so an unknown name
         * throws IllegalArgumentException and a null one throws on the !!.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
        }

        class Creator : Parcelable.Creator<HealthCoachLaunch> {
            override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)

            override fun newArray(size: Int): Array<HealthCoachLaunch?> = arrayOfNulls(size)
        }

        companion object {
            /**
             * JvmField exposes CREATOR as a static field on HealthCoachLaunch, where Parcelable
             * lookup expects it.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<HealthCoachLaunch> = Creator()
        }
    }
}
