/*
 * Shows the map image of the region currently selected in a shared view model, inside a centered
 * dialog. The view model is scoped to the homecoming_not_joined_fragment navigation graph, so
 * another screen in that graph must already have chosen the region. The binding exists only
 * between onCreateView and onDestroyView. onResume first sizes the window to full width and
 * content height, then resizes its height to the image's displayed bounds on each zoom or pan.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.petronasHomecoming.tabs.progress

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.navigation.navGraphViewModels
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.DialogPhChallengeZoomableImageBinding
import com.lantedor.newArch.features.base.BaseDialogFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming.ChallengeRegionViewModel
import com.bumptech.glide.Glide
import kotlin.math.absoluteValue
import kotlin.math.roundToInt

class ZoomableMapDialog : BaseDialogFragmentWithDagger() {
    /**
     * Scoped to the navigation graph rather than to this dialog, so other destinations in that
     * graph use the same instance. It also outlives this dialog's dismissal.
     */
    private val viewModel: ChallengeRegionViewModel by navGraphViewModels(R.id.homecoming_not_joined_fragment) { viewModelFactory }

    override val viewModels: List<BaseViewModel> get() = listOf(viewModel)

    private var _binding: DialogPhChallengeZoomableImageBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogPhChallengeZoomableImageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.apply {
            setGravity(Gravity.CENTER)
            setBackgroundDrawableResource(R.drawable.bg_dialog_16dp_inset)
        }

        // If no region is selected yet, nothing is loaded and the image stays empty.
        viewModel.selectedRegion.value?.let {
            Glide.with(binding.root.context).load(it.mapUrl).fitCenter().into(binding.ivInput)

            binding.ivInput.apply {
                setOnPhotoTapListener { view, x, y ->

                }
            }
        }

        binding.btnDialogClose.setOnClickListener { dismiss() }
    }

    override fun onResume() {
        super.onResume()
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )

        // Resize the dialog height to follow the zoomed image bounds
        binding.ivInput.setOnMatrixChangeListener {
            // The new height is the displayed bounds' height as an absolute value, rounded, plus
            // 50 px. For example, bounds 812.6 tall give 813 + 50 = 863.
            dialog?.window?.takeIf { window ->
                it != null
            }?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                it!!.height().absoluteValue.roundToInt() + 50
            )
        }
    }

    override fun getDialogTag(): String = TAG

    companion object {
        private const val TAG = "ZoomableMapDialog"

        fun newInstance(regionId: Int): ZoomableMapDialog {
            return ZoomableMapDialog()
        }
    }
}
