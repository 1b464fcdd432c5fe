/*
 * Shows a list of health data policies, one inflated row per DataPolicy entry inside llPolicies.
 * Callers build the launch intent with the Context.getIntent extension, which stores a
 * DataPolicyDisplay under EXTRA_DISPLAY_TYPE. onCreate reads that value back through displayType:
 * ACTIV limits the list to steps, distance and calories, and any other value, including a missing
 * extra, shows every DataPolicy entry. Two insets listeners pad the app bar at the top and the
 * list at the bottom, because the window draws edge to edge.
 */
package com.lantedor.oldArch.activ

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.lantedor.databinding.ActivityActivHealthDataPolicyBinding
import com.lantedor.databinding.LayoutHealthDataPolicyBinding
import com.lantedor.newArch.features.base.BaseNavActivity
import com.lantedor.newArch.utils.NavigationUtils

class ActivHealthDataPolicyActivity : BaseNavActivity() {

    private lateinit var binding: ActivityActivHealthDataPolicyBinding
    enum class DataPolicyDisplay {
        ACTIV,
    }

    /**
     * This is read from the intent on every access. It is null when the extra is absent, which
     * sends onCreate to the branch that lists all policies.
     */
    private val displayType: DataPolicyDisplay?
        get() = intent.getSerializableExtra(EXTRA_DISPLAY_TYPE) as DataPolicyDisplay?

    override fun onCreate(savedInstanceState: Bundle?) {
        // Content now draws behind the system bars, so the two insets listeners below must add the
        // bar sizes as padding, or the toolbar and the last row would sit under the bars.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        binding = ActivityActivHealthDataPolicyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        ViewCompat.setOnApplyWindowInsetsListener(binding.appBar) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.statusBars())
            // Only the top padding is replaced, with the status bar height, so repeated inset
            // passes overwrite it and never add up.
            v.setPadding(v.paddingLeft, systemBars.top, v.paddingRight, v.paddingBottom)
            insets
        }
        ViewCompat.setOnApplyWindowInsetsListener(binding.llPolicies) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(v.paddingLeft, v.paddingTop,v.paddingRight, systemBars.bottom )
            insets
        }

        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.btnPdpa.setOnClickListener { NavigationUtils.navigateToNewPrivacyNotice(this) }


        // The container is cleared first so rows from the layout or from an earlier run are not
        // kept next to the new ones.
        binding.llPolicies.removeAllViews()
        // setOf keeps insertion order, so ACTIV rows appear as steps, distance, calories, while
        // the else branch follows declaration order of DataPolicy.
        val policies = when (displayType) {
            DataPolicyDisplay.ACTIV -> {
                setOf(
                    DataPolicy.STEPS,
                    DataPolicy.DISTANCE,
                    DataPolicy.CALORIES,
                )
            }
            else -> DataPolicy.entries
        }
        policies.forEach{
            inflatePolicy(it)
        }
    }

    private fun inflatePolicy(policy: DataPolicy) {
        // With attachToParent set to true, each row is appended to llPolicies, so rows appear in
        // the order inflatePolicy is called.
        val policyBinding = LayoutHealthDataPolicyBinding.inflate(layoutInflater, binding.llPolicies, true)
        policyBinding.ivIcon.setImageResource(policy.icon)
        policyBinding.tvTitle.text = policy.title
        policyBinding.tvDesc.text = policy.desc
    }

    companion object {
        private const val TAG = "ActivHealthDataPolicyActivity"

        private const val EXTRA_DISPLAY_TYPE = "EXTRA_DISPLAY_TYPE"
        /**
         * This pairs with displayType: both use EXTRA_DISPLAY_TYPE, and the enum is stored as a
         * Serializable extra.
         */
        fun Context.getIntent(policy:DataPolicyDisplay): Intent{
            return Intent(this, ActivHealthDataPolicyActivity::class.java).apply {
                putExtra(EXTRA_DISPLAY_TYPE, policy)
            }
        }

    }
}
