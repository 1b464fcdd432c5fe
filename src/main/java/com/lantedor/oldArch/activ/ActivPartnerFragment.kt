/*
 * Lets the user pick one wearable or health data provider to sync from. Each toggle click only
 * passes its WearableProvider to the inherited viewModel. The observer on selectedProvider then
 * redraws every toggle and the Next button through processSelectedWearable, so that LiveData value
 * alone decides which toggle is checked. handleNotNeededAppsVisibility shows or hides provider
 * rows based on Play Services availability, a stored preference, a remote config flag and the
 * Health Connect SDK status. The binding is valid only between onCreateView and onDestroyView.
 */
package com.lantedor.oldArch.activ

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.health.connect.client.HealthConnectClient
import com.lantedor.R
import com.lantedor.databinding.FragmentActivPartnerBinding
import com.lantedor.newArch.data.managers.PreferencesManagerImpl
import com.lantedor.oldArch.common.utils.Logger
import com.lantedor.oldArch.common.utils.Utils
import com.lantedor.oldArch.common.utils.ViewUtils
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

open class ActivPartnerFragment : ActivPartnerBaseFragment() {

    private var _binding: FragmentActivPartnerBinding?=null
    /**
     * This throws if it is read before onCreateView or after onDestroyView, when _binding is null.
     */
    private val binding get() = _binding!!
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentActivPartnerBinding.inflate(inflater, container, false)
        // The inherited mView and mBtnNext are pointed at this layout here; onViewCreated later
        // uses mView to find the toolbar.
        mView = binding.root
        mBtnNext = binding.btnNext

        return mView

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view tree; any later access through binding throws
        // instead of reaching stale views.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewCompat.setOnApplyWindowInsetsListener(binding.scrollView) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // The bottom padding is the system bar height plus 96dp. For example, a 48px bar plus
            // a 192px convertDpToPx(96) gives 240px, leaving room below the content for the Next
            // button.
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, systemBars.bottom + ViewUtils.convertDpToPx(96))

            // The margins are set, not added, on each inset pass, so the button stays 20dp above
            // the bar and does not drift.
            binding.btnNext.layoutParams = (binding.btnNext.layoutParams as ConstraintLayout.LayoutParams).apply {
                setMargins(
                    leftMargin, topMargin, rightMargin, systemBars.bottom + ViewUtils.convertDpToPx(20),
                )
            }
            insets
        }
        // The lookup may return null, and the toolbar setup is skipped in that case.
        val toolbar = mView.findViewById<Toolbar?>(R.id.toolbar)

        if(toolbar != null) {
            // Set the toolbar title and text color
            toolbar.title = getString(R.string.sync_a_device)
            toolbar.setTitleTextColor(Color.BLACK)

            // Set the navigation listener
            toolbar.setNavigationOnClickListener {
                // Going through the dispatcher lets any registered back callbacks run before the
                // default back handling.
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
        }


        // Clicks never set isChecked themselves; the observer below redraws the toggles from the
        // new value.
        binding.syncDevicesLayout.toggleBookdoc.setOnClickListener {
            viewModel.setSelectedProvider(WearableProvider.BOOKDOC)

        }

        binding.syncDevicesLayout.toggleSHealth.setOnClickListener {
            viewModel.setSelectedProvider(WearableProvider.S_HEALTH)
        }
        binding.syncDevicesLayout.toggleGoogleFit.setOnClickListener {
            viewModel.setSelectedProvider(WearableProvider.GOOGLE_FIT)
        }
        binding.syncDevicesLayout.toggleHealthConnect.setOnClickListener {
            viewModel.setSelectedProvider(WearableProvider.HEALTH_CONNECT)
        }
        binding.syncDevicesLayout.toggleHiHealth.setOnClickListener {
            viewModel.setSelectedProvider(WearableProvider.HUAWEI_HEALTH)
        }
        binding.syncDevicesLayout.toggleFitbit.setOnClickListener {
            viewModel.setSelectedProvider(WearableProvider.FITBIT)
        }
        binding.syncDevicesLayout.toggleGarmin.setOnClickListener {
            viewModel.setSelectedProvider(WearableProvider.GARMIN)
        }
        binding.syncDevicesLayout.toggleCoros.setOnClickListener {
            viewModel.setSelectedProvider(WearableProvider.COROS)
        }
        binding.syncDevicesLayout.toggleGoogleHealth.setOnClickListener {
            viewModel.setSelectedProvider(WearableProvider.GOOGLE_HEALTH)
        }

        // The observer is tied to viewLifecycleOwner, so it stops at onDestroyView and never
        // touches a null binding.
        viewModel.selectedProvider.observe(viewLifecycleOwner) {
            processSelectedWearable(it)
        }

        handleNotNeededAppsVisibility()

    }

    private fun handleNotNeededAppsVisibility() {
        // The rows in this block change only when Play Services is available; otherwise they keep
        // their layout visibility.
        if(Utils.isGooglePlayServicesAvailable(requireContext(), false)) {
            binding.syncDevicesLayout.groupGoogleFit.visibility = View.VISIBLE
            binding.syncDevicesLayout.groupSamsungHealth.visibility = if ("huwaei".contains("huwaei")) View.GONE else View.VISIBLE
            binding.syncDevicesLayout.imgGoogleHealth.visibility = if ("huwaei".contains("huwaei")) View.GONE else View.VISIBLE
            binding.syncDevicesLayout.txtGoogleHealth.visibility = if ("huwaei".contains("huwaei")) View.GONE else View.VISIBLE
            binding.syncDevicesLayout.toggleGoogleHealth.visibility = if ("huwaei".contains("huwaei") || !FirebaseRemoteConfig.getInstance().getBoolean("enable_google_health")) View.GONE else View.VISIBLE
            binding.syncDevicesLayout.btnGoogleHealthHelp.visibility = if ("huwaei".contains("huwaei") || FirebaseRemoteConfig.getInstance().getBoolean("enable_google_health")) View.GONE else View.VISIBLE
            // This opens the help page in a browser through launchHelpExternalIntent.
            binding.syncDevicesLayout.btnGoogleHealthHelp.setOnClickListener {
                launchHelpExternalIntent("https://www.app.example/faqs/faqs-health-connect/")
            }
        }
        // Bookdoc visibility ignores Play Services and comes only from the stored preference.
        binding.syncDevicesLayout.groupBookdoc.visibility = if (PreferencesManagerImpl(requireContext()).isBookDocStepTrackerEnabled) View.VISIBLE else View.GONE
        // Only SDK_AVAILABLE and SDK_UNAVAILABLE_PROVIDER_UPDATE_REQUIRED reach the line that
        // shows the Health Connect row. Any other status returns early, and the row keeps its
        // layout visibility.
        val availabilityStatus = HealthConnectClient.getSdkStatus(requireContext())
        Logger.d(TAG, "handleNotNeededAppsVisibility, availabilityStatus = $availabilityStatus")
        // we continue only for supported statuses
        if (
            availabilityStatus != HealthConnectClient.SDK_AVAILABLE &&
            availabilityStatus != HealthConnectClient.SDK_UNAVAILABLE_PROVIDER_UPDATE_REQUIRED
        ) return
        binding.syncDevicesLayout.groupHealthConnect.visibility = View.VISIBLE
    }

    private fun launchHelpExternalIntent(helpUrl: String) {
        // A detached fragment can neither start the activity nor resolve the toast string, so the
        // method stops here.
        if (activity == null) return
        val browserIntent =
            Intent(Intent.ACTION_VIEW, Uri.parse(helpUrl))
        // If no installed app handles the view intent, ActivityNotFoundException is caught and a
        // toast is shown instead.
        try {
            startActivity(browserIntent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(
                activity,
                getString(R.string.no_supported_app),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * Each toggle is compared with a different provider, so at most one ends up checked. For
     * example, GARMIN checks only toggleGarmin and enables Next, while null unchecks all toggles
     * and disables Next.
     */
    internal fun processSelectedWearable(wearable: WearableProvider?) {
        mBtnNext.isEnabled = wearable != null
        binding.syncDevicesLayout.apply {
            toggleBookdoc.isChecked = wearable == WearableProvider.BOOKDOC
            toggleSHealth.isChecked = wearable == WearableProvider.S_HEALTH
            toggleGoogleFit.isChecked = wearable == WearableProvider.GOOGLE_FIT
            toggleHealthConnect.isChecked = wearable == WearableProvider.HEALTH_CONNECT
            toggleHiHealth.isChecked = wearable == WearableProvider.HUAWEI_HEALTH
            toggleFitbit.isChecked = wearable == WearableProvider.FITBIT
            toggleGarmin.isChecked = wearable == WearableProvider.GARMIN
            toggleCoros.isChecked = wearable == WearableProvider.COROS
            toggleGoogleHealth.isChecked = wearable == WearableProvider.GOOGLE_HEALTH
        }
    }
    companion object {
        private const val TAG = "ActivPartnerFragment"
    }
}
