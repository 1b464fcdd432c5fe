/*
 * Hosts the reward-details navigation graph in a NavHostFragment and shares
 * ActivRewardDetailsViewModel with it. On creation it seeds the ViewModel with the claimed rewards
 * from the intent. It also collects two ViewModel flows while started: one sets the status-bar
 * text colour, the other reports a queued list refresh. setActivityResult runs when a refresh is
 * queued and again on finish. It returns RESULT_OK with the current reward whenever the reward or
 * user reward no longer equals the intent extras, or a refresh is queued.
 */
package com.lantedor.newArch.features.newActivRewards.details

import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

import com.lantedor.databinding.ActivityActivRewardDetailsBinding
import com.lantedor.newArch.features.base.BaseNavActivityWithDagger
import com.lantedor.newArch.features.newActivRewards.models.ActivRewardResponse
import com.lantedor.newArch.features.newActivRewards.models.ActivRewardsClaimedRewards
import com.lantedor.newArch.features.newActivRewards.models.UserActivReward

import kotlinx.coroutines.launch

class ActivRewardDetailsActivity : BaseNavActivityWithDagger() {
    companion object {
        private const val TAG = "ActivRewardDetailsActivity"

        const val EXTRA_REWARD = "EXTRA_REWARD"
        const val EXTRA_REWARD_ID = "EXTRA_REWARD_ID"
        const val EXTRA_USER_ACTIV_REWARD = "user_activ_reward"
        const val EXTRA_USER_CLAIMED_REWARDS = "user_claimed_rewards"
        const val EXTRA_DEEPLINK_OPEN = "deeplink_access"
    }

    private lateinit var binding: ActivityActivRewardDetailsBinding
    /**
     * The lookup is lazy so that it runs after setContentView has attached the container. If that
     * container does not hold a NavHostFragment, the cast throws.
     */
    private val navHost by lazy {
        supportFragmentManager.findFragmentById(binding.container.id) as NavHostFragment
    }
    private val navController: NavController by lazy {
        navHost.navController
    }

    private val viewModel: ActivRewardDetailsViewModel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {

        enableEdgeToEdge()


        super.onCreate(savedInstanceState)
        binding = ActivityActivRewardDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModels.add(viewModel)

        lifecycleScope.launch {
            viewModel.isLightStatusText.flowWithLifecycle(lifecycle).collect {
                changeStatusBarTextColor(it, true)
            }
        }

        viewModel.initUserClaimedRewards(intent.getParcelableExtra<ActivRewardsClaimedRewards>(EXTRA_USER_CLAIMED_REWARDS))


        lifecycleScope.launch {
            // The result is set as soon as a refresh is queued, so the caller still gets it if the
            // activity ends without another change.
            viewModel.isManualListRefreshQueued.flowWithLifecycle(lifecycle).collect {
                if (it) {
                    setActivityResult()
                }
            }
        }
    }

    override fun supportShouldUpRecreateTask(upIntent: Intent): Boolean {
        // When opened from a deep link, Up rebuilds the parent task instead of leaving the app
        // with nothing behind it.
        return super.supportShouldUpRecreateTask(upIntent) || intent.getBooleanExtra(EXTRA_DEEPLINK_OPEN, false)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up first steps back inside the fragment graph and falls back to the activity's Up only
        // at the start destination.
        return navController.navigateUp() || super.onSupportNavigateUp()
    }

    fun setActivityResult() {
        // Compare reward value object with the passed in reward object.
        val reward = viewModel.reward
        val activReward = viewModel.userActivReward

        // Comparison uses equals against the launch extras. Because the activity's own intent is
        // reused as the result, EXTRA_REWARD is overwritten here, and later calls compare against
        // the reward already sent. If nothing differs and no refresh is queued, no result is set.
        if (reward != intent.getParcelableExtra<ActivRewardResponse>(EXTRA_REWARD) || activReward != intent?.getParcelableExtra<UserActivReward>(
                EXTRA_USER_ACTIV_REWARD
            ) || viewModel.isManualListRefreshQueued.value
        ) {
            intent.putExtra(EXTRA_REWARD, reward)
            setResult(RESULT_OK, intent)
        }
    }

    override fun finish() {
        // The result has to be set before super.finish() so that the caller receives it.
        setActivityResult()
        super.finish()
    }

}
