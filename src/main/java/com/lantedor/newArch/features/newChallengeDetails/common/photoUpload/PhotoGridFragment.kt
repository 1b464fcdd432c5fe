/*
 * Shows a paged three-column grid of challenge photos, reading from the public or private paging
 * flow according to the display type stored in the arguments. The grid and the submit buttons are
 * driven by one activity-scoped GalleryTabViewModel, so fragment instances in the same activity
 * share its state. onViewCreated wires the adapters, the insets padding and four coroutine
 * collectors. A load-state listener switches to the empty layout once paging has finished with no
 * items. Tapping a photo opens a preview, review or upload dialog depending on its approval
 * status.
 */
package com.lantedor.newArch.features.newChallengeDetails.common.photoUpload

import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.GridLayoutManager
import com.lantedor.R
import com.lantedor.databinding.FragmentChallengeDetailsPhotoGridBinding
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.ChallengePhotoResponse
import com.lantedor.newArch.data.remote.models.response.ChallengePrivatePhotoResponse
import com.lantedor.newArch.data.remote.models.response.ChallengePublicPhotoResponse
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newChallengeDetails.adapter.ChallengePhotoGridAdapter
import com.lantedor.newArch.features.newChallengeDetails.adapter.ChallengePhotoGridDisclaimerAdapter
import com.lantedor.newArch.features.newChallengeDetails.common.photoUpload.dialogs.PhotoReviewDialog
import com.lantedor.newArch.features.newChallengeDetails.common.photoUpload.dialogs.PhotoUploadDialog
import com.lantedor.newArch.features.newChallengeDetails.common.photoUpload.dialogs.PrivatePhotoPreviewDialog
import com.lantedor.newArch.features.newChallengeDetails.common.photoUpload.dialogs.PublicPhotoPreviewDialog
import com.lantedor.newArch.ui.recyclerview.GridSpacingItemDecoration
import com.lantedor.newArch.ui.recyclerview.VerticalMarginItemDecorator
import com.lantedor.oldArch.common.utils.ViewUtils
import com.lantedor.oldArch.common.utils.ViewUtilsKt
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

/**
 * Generic Photo Gallery Fragment that is used across different screen to display: private and public photos.
 */
class PhotoGridFragment : BaseNavFragmentWithDagger() {

    companion object {
        private const val EXTRA_DISPLAY_TYPE = "EXTRA_DISPLAY_TYPE"

        private const val TAG = "PhotoGridFragment"

        /**
         * new instance creator
         * @param type is Enum to decide display type e.g. private or public
         */
        fun newInstance(type: DisplayType) = PhotoGridFragment().apply {
            // The enum is Parcelable, so it is stored directly in the bundle and read back by
            // displayType.
            arguments = bundleOf(EXTRA_DISPLAY_TYPE to type)
        }
    }

    // binding
    private var _binding: FragmentChallengeDetailsPhotoGridBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws.
     */
    private val binding get() = _binding!!

    // view model activity scoped
    private val viewModel: GalleryTabViewModel by activityViewModels { viewModelFactory }

    // display type
    private val displayType
        get() = arguments?.getParcelable<DisplayType>(
            EXTRA_DISPLAY_TYPE
        )

    // we will dynamically toggle data source based on display type
    private val pagingFlow: Flow<PagingData<out ChallengePhotoResponse>>?
        get() = when (displayType) {
            // A missing argument makes displayType null, so the else branch yields no flow and the
            // grid is never fed.
            DisplayType.PUBLIC -> viewModel.publicPhotoFlow
            DisplayType.PRIVATE -> viewModel.privatePhotoFlow
            else -> null
        }

    // --- RecyclerView Adapter to display PagingData ---
    private val gridAdapter by lazy {
        // The adapter is created lazily once per fragment and is kept across view recreation, so
        // it is reattached to each new RecyclerView in onViewCreated.
        ChallengePhotoGridAdapter { item, position ->
            if (!finished()) {
                // Branches are tried in order (approved, in review, rejected); an item matching
                // none of them does nothing.
                when {
                    item.isApproved() -> {
                        // The preview dialog is chosen by the item's concrete type; any other
                        // subclass opens nothing.
                        when (item) {
                            is ChallengePublicPhotoResponse -> PublicPhotoPreviewDialog.newInstance(
                                item
                            )
                                .show(parentFragmentManager)
                            is ChallengePrivatePhotoResponse -> PrivatePhotoPreviewDialog.newInstance(
                                item
                            )
                                .show(parentFragmentManager)
                        }
                    }
                    item.isInReview() -> {
                        ViewUtilsKt.showPhotoStatusDialog(
                            context = requireContext(),
                            title = "Content is under review.",
                            desc = "Your content is being reviewed. Points will be awarded once approved!",
                        ) { dialog, which ->
                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                // The review dialog opens only on the positive button, but the
                                // status dialog is dismissed for every button.
                                PhotoReviewDialog.newInstance(item).show(parentFragmentManager)
                            }
                            dialog.dismiss()
                        }
                    }
                    item.isRejected() -> {
                        ViewUtilsKt.showPhotoStatusDialog(
                            context = requireContext(),
                            title = getString(R.string.challenge_photo_reject_title),
                            desc = getString(
                                R.string.challenge_photo_reject_reason,
                                item.rejectedReason
                            ),
                            btnPositiveText = getString(R.string.txt_resubmit)
                        ) { dialog, which ->
                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                // Team leads reopen the upload dialog in resubmit mode with the
                                // tapped position and photo; everyone else only gets the review
                                // dialog.
                                if (isTeamLead) {
                                    PhotoUploadDialog.newInstance(
                                        photoPosition = position,
                                        photo = item,
                                        type = "RESUBMIT_UI"
                                    ).show(parentFragmentManager)
                                } else {
                                    PhotoReviewDialog.newInstance(item).show(parentFragmentManager)
                                }
                            }
                            dialog.dismiss()
                        }
                    }
                }
            }
        }
    }

    /**
     * Reads the current value directly, so it is false until galleryTabUi has emitted a non-null
     * state.
     */
    private val isTeamLead get() = viewModel.galleryTabUi.value?.isUploadVisible == true

    // adapter for disclaimers
    private val disclaimerAdapter by lazy { ChallengePhotoGridDisclaimerAdapter() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentChallengeDetailsPhotoGridBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    /**
     * Hands the shared view model to the base fragment's list of view models.
     */
    override val viewModels: List<BaseViewModel> get() = listOf(viewModel)

    override fun onDestroyView() {
        super.onDestroyView()
        // The listener reads binding, so it is removed before binding is cleared; otherwise a late
        // load-state callback would hit the null binding. It is the same lambda instance that was
        // added, which is what lets the removal match.
        gridAdapter.removeLoadStateListener(loadStateListener)
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Reloads the grid from scratch each time the fragment resumes.
        gridAdapter.refresh()
        // Posting waits for layout, so the button height is measured rather than 0.
        binding.btnSubmit.post {
            val buttonHeight = binding.btnSubmit.height
            val navBar =
                ViewCompat.getRootWindowInsets(binding.rvPhotos)?.getInsets(WindowInsetsCompat.Type.systemBars())?.bottom
                    ?: 0
            // For example, a 120px button, 32dp converted to 84px and a 126px navigation bar give
            // 330px of bottom padding. If the root insets are missing, the bar counts as 0.
            val finalHeight = buttonHeight + ViewUtils.convertDpToPx(32) + navBar
            binding.rvDisclaimers.updatePadding(bottom = finalHeight)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // configure insets for rv
        ViewCompat.setOnApplyWindowInsetsListener(binding.rvPhotos) { v, insets ->
            val buttonHeight = binding.btnSubmit.height
            // Ignoring visibility keeps the padding stable even while the system bars are hidden.
            val systemBarsInsets =
                insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())
            val finalHeight = buttonHeight + ViewUtils.convertDpToPx(32) + systemBarsInsets.bottom
            v.updatePadding(bottom = finalHeight)
            // The insets are returned unconsumed so other views still receive them.
            insets
        }

        // configure loads state listener
        gridAdapter.addLoadStateListener(loadStateListener)

        // configure recyclerView
        binding.rvPhotos.addItemDecoration(
            GridSpacingItemDecoration(
                spanCount = 3,
                spacing = 4,
                includeEdge = false
            )
        )
        (binding.rvPhotos.layoutManager as? GridLayoutManager)?.spanSizeLookup =
            object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return if (position > gridAdapter.itemCount) 3 else 1
                }
            }

        // recyclerView for disclaimers
        binding.rvDisclaimers.addItemDecoration(VerticalMarginItemDecorator(4, 4))
        binding.rvPhotos.adapter = gridAdapter
        binding.rvDisclaimers.adapter = disclaimerAdapter

        // Collect data on lifecycle
        lifecycleScope.launch {
            // collectLatest is needed because submitData suspends until the next PagingData
            // arrives; the new emission cancels the previous submit. The cast drops the out
            // projection so the adapter accepts both photo subtypes.
            pagingFlow
                ?.flowWithLifecycle(lifecycle)
                ?.collectLatest { pagingData ->
                    gridAdapter.submitData(pagingData as PagingData<ChallengePhotoResponse>)
                }
        }

        lifecycleScope.launch {
            // This collector has no flowWithLifecycle, so it runs for the whole lifecycleScope.
            // Only a successful submission triggers a refresh.
            viewModel.submitPhotos.collect { photo ->
                when (photo) {
                    is Resource.Success -> gridAdapter.refresh()
                    else -> {}
                }
            }
        }

        lifecycleScope.launch {
            // flowWithLifecycle pauses collection below STARTED and restarts it afterwards, so the
            // buttons are re-applied on each return.
            viewModel.galleryTabUi
                .filterNotNull()
                .flowWithLifecycle(lifecycle)
                .collect { ui ->
                    binding.btnSubmit.isInvisible = !ui.isUploadVisible
                    // btnSubmit stays invisible rather than gone, so it keeps its layout space,
                    // while btnSubmitEmpty is shown or removed.
                    binding.btnSubmitEmpty.isVisible = ui.isUploadVisible
                    // For example, with upload enabled, 2 uploaded and 3 allowed per interval,
                    // submission is enabled. At 3 uploaded it is disabled, and a click only sends
                    // a snackbar event carrying the interval type.
                    val enableSubmission = ui.enableUpload && ui.uploadedCount < ui.uploadPerInterval
                    // A local function gives both submit buttons identical click, text and tint
                    // behaviour for this state.
                    fun configureAsSubmitButton(view: Button) {
                        view.setOnClickListener {
                            // The upload dialog is shown on the child fragment manager, whereas
                            // the grid's dialogs use the parent fragment manager.
                            if (enableSubmission) PhotoUploadDialog.newInstance()
                                .show(childFragmentManager)
                            else viewModel.sendSnackbarEvent(ui.intervalType)
                        }
                        view.setTextColor(if (enableSubmission) Color.WHITE else Color.parseColor("#994E4E4E"))
                        // A null tint falls back to the button's default background when
                        // submission is enabled.
                        view.backgroundTintList =
                            if (enableSubmission) null else ColorStateList.valueOf(
                                Color.parseColor("#264E4E4E")
                            )
                    }
                    configureAsSubmitButton(binding.btnSubmit)
                    configureAsSubmitButton(binding.btnSubmitEmpty)
                }
        }

        lifecycleScope.launch {
            viewModel.photoGridUi
                .flowWithLifecycle(lifecycle)
                .collect { data ->
                    val (hasPermission, reachedLimit, intervalType) = data
                    binding.tvDescEmpty.text =
                        if (displayType == DisplayType.PUBLIC) "Be the first to share contents and showcase your achievements!"
                        else if (hasPermission) "Content will appear here once submitted by the team captain!"
                        else "Content will appear here once submitted by the team captain!"
                    // The limit disclaimer appears only on the private grid once the limit is
                    // reached. The list is otherwise empty, which clears any earlier disclaimer.
                    val disclaimerList =
                        if (displayType == DisplayType.PRIVATE && reachedLimit)
                            listOf(getString(R.string.challenge_photo_limit_hit_1, intervalType.label))
                        else emptyList()
                    disclaimerAdapter.submitList(disclaimerList)
                }
        }
    }

    /**
     * Loadstate listener to update UI based on data presence
     */
    private val loadStateListener = { loadState: CombinedLoadStates ->
        if (loadState.append is LoadState.NotLoading && (loadState.append as LoadState.NotLoading).endOfPaginationReached) {
            val empty = gridAdapter.itemCount == 0
            binding.rvPhotos.isVisible = !empty
            binding.rvDisclaimers.isVisible = !empty
            // When the list is empty, btnSubmit is hidden here regardless of the last galleryTabUi
            // state.
            if (empty) binding.btnSubmit.isInvisible = true
            binding.grpEmptyList.isVisible = empty
        }
    }

    /**
     * Parcelable display type passed through the fragment arguments.
     */
    @Parcelize
    enum class DisplayType : Parcelable {
        /**
         * Selects publicPhotoFlow in pagingFlow and the public empty-state text.
         */
        PUBLIC,
        /**
         * Selects privatePhotoFlow and is the only type that shows the limit disclaimer.
         */
        PRIVATE
    }
}
