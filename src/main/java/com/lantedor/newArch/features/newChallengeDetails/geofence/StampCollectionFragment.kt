/*
 * Shows a challenge's stamp progress and lets the user start a QR scan to collect more stamps.
 * Stamp state arrives on the geofence view model's stampCollection flow. Each Success updates the
 * collected/total text, the stamp grid and the scan button's look and click handling. A tap reads
 * the challenge id from the shared challenge view model and launches the scan contract registered
 * in onAttach. A non-null scan result goes back through passThroughStampCollectionResponse.
 */
package com.lantedor.newArch.features.newChallengeDetails.geofence

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.lantedor.R
import com.lantedor.databinding.FragmentStampCollectionBinding
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newChallengeDetails.BaseChallengeDetailsFragment
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.newArch.features.newChallengeDetails.geofence.adapters.ChallengeStampsAdapter
import com.lantedor.newArch.features.scanqr.ScanChallengeStampContract
import com.lantedor.newArch.ui.recyclerview.GridSpacingItemDecoration
import com.lantedor.newArch.ui.spannablelist.ListSpanUtils
import com.lantedor.oldArch.common.utils.Logger
import com.lantedor.oldArch.common.utils.ViewUtils
import kotlinx.coroutines.launch

class StampCollectionFragment : BaseChallengeDetailsFragment() {
    /**
     * Set only between onCreateView and onDestroyView, so the fragment does not keep a destroyed
     * view hierarchy.
     */
    private var _binding: FragmentStampCollectionBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, so use it only inside the view
     * lifecycle.
     */
    private val binding get() = _binding!!

    private lateinit var stampCollectionLauncher: ActivityResultLauncher<Int>

    private val stampAdapter by lazy { ChallengeStampsAdapter() }

    /**
     * Both view models are activity-scoped, so their state is shared with the host activity and
     * with other fragments that use the same activity.
     */
    private val challengeViewModel: NewChallengeDetailsViewModel by activityViewModels()

    private val geofenceViewModel: GeofenceChallengeViewModel by activityViewModels()

    override fun getBottomView(): View = binding.scrollView

    override val viewModels: List<BaseViewModel>
        get() = listOf(challengeViewModel, geofenceViewModel)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentStampCollectionBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registration runs in onAttach, before the fragment is created, because the Activity
        // Result API requires registering that early; the click listener can then launch it later.
        stampCollectionLauncher =
            registerForActivityResult(ScanChallengeStampContract()) { response ->
                response?.let {
                    Toast.makeText(
                        requireContext(),
                        "Stamp collected successfully!",
                        Toast.LENGTH_SHORT
                    ).show()

                    geofenceViewModel.passThroughStampCollectionResponse(response)
                }
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Passes 3 and a 20dp gap converted to pixels; the decoration is added once per created
        // view.
        binding.rvStamps.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                ViewUtils.convertDpToPx(20),
                false
            )
        )
        binding.rvStamps.adapter = stampAdapter

        binding.tvStampDesc2.text = ListSpanUtils.fromHtml(
            "<ol>\n" +
                    "    <li>Walk around the mall to find checkpoints.</li>\n" +
                    "    <li>Scan the QR code at each checkpoint using the \u2018Scan QR Code\u2019 button above.</li>\n" +
                    "    <li>Your stamp will appear here once scanned.</li>\n" +
                    "</ol>"
        )

        // flowWithLifecycle with CREATED collects while the view is at least created and stops
        // when it is destroyed, so binding is never read after onDestroyView.
        viewLifecycleOwner.lifecycleScope.launch {
            geofenceViewModel.stampCollection.flowWithLifecycle(
                viewLifecycleOwner.lifecycle,
                Lifecycle.State.CREATED
            ).collect {
                // Failure only hides the progress; this screen shows no error for it.
                when (it) {
                    is Resource.Loading -> showProgress()

                    is Resource.Failure -> hideProgress()

                    is Resource.Success -> {
                        hideProgress()

                        // Missing data or metadata falls back to 0. For example, no metadata gives
                        // 0 of 0, so canScan is false and the button is disabled.
                        val collected = it.data?.metadata?.total_collected ?: 0
                        val total = it.data?.metadata?.total_count ?: 0

                        binding.apply {
                            tvStampsCollected.text =
                                getString(R.string.aeon_stamps_collected, collected, total)

                            // Scanning stays available only while stamps remain to be collected
                            val canScan = collected < total

                            btnScanQr.apply {
                                // A null tint restores the button's default background tint while
                                // scanning is possible.
                                backgroundTintList =
                                    if (canScan) null else ColorStateList.valueOf(
                                        Color.parseColor("#F2F2F7")
                                    )

                                val textColor =
                                    if (canScan) Color.WHITE else Color.parseColor("#994E4E4E")

                                setTextColor(textColor)
                                // The icon uses the same colour as the text in both states.
                                iconTint =
                                    ColorStateList.valueOf(textColor)

                                // With 2 of 5 collected the launcher listener is attached; with 5
                                // of 5 it is removed. Each Success replaces the listener instead
                                // of adding another one.
                                if (canScan) {
                                    setOnClickListener {
                                        // The id is read at click time, not at render time, so the
                                        // latest challenge value is used.
                                        val challengeId =
                                            challengeViewModel.challengeLiveData.value?.challenge?.id

                                        if (challengeId != null) {
                                            stampCollectionLauncher.launch(challengeId)
                                        } else {
                                            // Without an id, nothing is launched; the failure is
                                            // logged and the user gets a popup instead.
                                            Logger.logException(Exception("challenge stamp collection - challengeId is null"))

                                            challengeViewModel.sendPopup(
                                                "Something went wrong. Try reopening the challenge, otherwise contact support"
                                            )
                                        }
                                    }
                                } else setOnClickListener(null)

                                // Disabling the button goes together with removing its listener,
                                // so a finished collection cannot start a scan.
                                isEnabled = canScan
                            }

                            // Stamps come from the same Success payload; null data passes null
                            // straight to the adapter.
                            stampAdapter.submitList(it.data?.stamps)
                        }
                    }
                }
            }
        }
    }
}
