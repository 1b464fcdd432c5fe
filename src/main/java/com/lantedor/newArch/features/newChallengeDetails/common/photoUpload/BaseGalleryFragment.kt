/*
 * Hosts a two-tab photo gallery pager for a challenge screen and drives its photo-submit button.
 * Subclasses supply the button, pager, tab strip and root view, and onViewCreated wires them to
 * two activity-scoped view models. Challenge data from the details view model seeds the tab view
 * model with submission conditions (once), upload visibility and the challenge id. The tab view
 * model's galleryTabUi flow then sets the button's visibility, colours and click action. Other
 * collectors show the limit snackbar, count successful submissions, toggle progress and dismiss
 * the snackbar when the selected details tab is not 3.
 */
package com.lantedor.newArch.features.newChallengeDetails.common.photoUpload

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.Button
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.lantedor.R
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.UploadInterval
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.newArch.features.newChallengeDetails.common.photoUpload.dialogs.PhotoUploadDialog
import com.lantedor.newArch.features.newChallengeDetails.common.photoUpload.dialogs.PhotoUploadSuccessDialog
import com.lantedor.newArch.features.newChallengeDetails.common.photoUpload.snackbar.PhotoSubmitLimitSnackbar
import com.lantedor.newArch.utils.collectEvents
import com.lantedor.oldArch.common.utils.Logger
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

abstract class BaseGalleryFragment : BaseNavFragmentWithDagger() {

    /**
     * Only the details view model is handed to the base fragment through this list.
     */
    override val viewModels: List<BaseViewModel> get() = listOf(viewModel)

    companion object {
        private const val TAG = "GalleryTabFragment"
        const val EXTRA_DISPLAY_TYPE = "EXTRA_DISPLAY_TYPE"

        // Stores the display type under EXTRA_DISPLAY_TYPE. A null type is stored as null, and
        // getDisplayType then falls back to Individual with the public gallery off.
        fun newInstance(type: GalleryDisplayType?): GalleryTabFragment {
            return GalleryTabFragment().apply {
                arguments = bundleOf(
                    EXTRA_DISPLAY_TYPE to type
                )
            }
        }
    }

    /**
     * Parcelable so it can travel in the arguments bundle. The variant picks tab titles and who
     * sees the upload button, and isPublicGalleryEnabled controls the tab strip and is passed to
     * the adapter.
     */
    sealed interface GalleryDisplayType : Parcelable {

        val isPublicGalleryEnabled: Boolean

        @Parcelize
        data class Individual(override val isPublicGalleryEnabled: Boolean) : GalleryDisplayType

        @Parcelize
        data class Team(override val isPublicGalleryEnabled: Boolean) : GalleryDisplayType
    }

    protected abstract val submitBtn: Button?
    protected abstract val viewPagerView: ViewPager2?
    protected abstract val rootView: View?
    protected abstract val tabLayoutView: TabLayout?
    private val viewModel: NewChallengeDetailsViewModel by activityViewModels { viewModelFactory }
    /**
     * Activity-scoped, so its gallery state outlives this fragment's view. That is why seeding
     * below first checks whether galleryTabUi already holds a value.
     */
    internal val tabViewModel: GalleryTabViewModel by activityViewModels { viewModelFactory }

    /**
     * Stays false here. Subclasses change swiping by overriding isViewPagerSwipingEnabled().
     */
    private var isViewPagerSwipingEnabled = false
    internal var snackbar: PhotoSubmitLimitSnackbar? = null

    protected open fun isViewPagerSwipingEnabled() = isViewPagerSwipingEnabled

    /**
     * Reuses the cached snackbar when its description text equals the interval label. Otherwise it
     * builds a LENGTH_LONG snackbar on rootView with the limit message formatted with that label.
     * Returns null when rootView is null, and a newly built snackbar is not stored in the snackbar
     * field.
     */
    internal fun getSnackbar(type: UploadInterval): PhotoSubmitLimitSnackbar? =
        when (snackbar?.content?.description?.text) {
            type.label -> snackbar!!
            else -> rootView?.let {
                val text = getString(R.string.challenge_photo_limit_hit_2, type.label)
                PhotoSubmitLimitSnackbar.make(
                    view = it,
                    text = text
                ).apply {
                    duration = Snackbar.LENGTH_LONG
                }
            }
        }


    /**
     * Falls back to Individual with the public gallery off when there are no arguments or the key
     * holds null.
     */
    private fun getDisplayType(): GalleryDisplayType {
        return arguments?.getParcelable<GalleryDisplayType>(EXTRA_DISPLAY_TYPE) ?: GalleryDisplayType.Individual(isPublicGalleryEnabled = false)
    }

    override fun onPause() {
        super.onPause()
        // Hides any visible limit snackbar once the fragment stops being in the foreground.
        snackbar?.dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the adapter, which was built with this fragment, and drops the snackbar
        // reference, which is tied to the old root view.
        viewPagerView?.adapter = null
        snackbar = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.challengeLiveData.observe(viewLifecycleOwner) { response ->
            val challenge = response.challenge

            // Seeds conditions only while galleryTabUi is still null. Later challenge emissions
            // therefore do not overwrite counts that addUploadCount has already raised.
            if (tabViewModel.galleryTabUi.value == null && challenge?.gallery != null) {
                tabViewModel.setPhotoSubmissionConditions(challenge.gallery)
            }

            // Individual always shows the upload button. Team shows it only to the team lead, and
            // a null challenge or teamChallenge counts as not lead.
            val isVisible = when (getDisplayType()) {
                is GalleryDisplayType.Individual -> true
                is GalleryDisplayType.Team -> {
                    challenge?.teamChallenge?.isTeamLead == true
                }
            }
            tabViewModel.setUploadVisible(isVisible)
            // The id is forwarded only when the challenge and its id are non-null.
            challenge?.id?.let(tabViewModel::setChallengeId)
        }

        // Setup ViewPager2
        viewPagerView?.apply {
            offscreenPageLimit = 1
            // Read through the open function so subclasses decide whether the user can swipe
            // between tabs.
            isUserInputEnabled = isViewPagerSwipingEnabled()
        }

        viewPagerView?.adapter = GalleryTabAdapter(
            this,
            getDisplayType().isPublicGalleryEnabled,
        )

        // Attach TabLayoutMediator for the tab titles
        if (tabLayoutView != null && viewPagerView != null) {
            TabLayoutMediator(
                tabLayoutView!!, viewPagerView!!
            ) { tab, position ->
                tab.text = when {
                    // The HTML non-breaking space keeps each two-word team title together. Any
                    // position other than 0 or 1 falls through to "My Gallery".
                    position == 0 && getDisplayType() is GalleryDisplayType.Team -> HtmlCompat.fromHtml("All&nbsp;Teams", HtmlCompat.FROM_HTML_MODE_LEGACY)
                    position == 1 && getDisplayType() is GalleryDisplayType.Team -> HtmlCompat.fromHtml("My&nbsp;Team", HtmlCompat.FROM_HTML_MODE_LEGACY)

                    position == 0 && getDisplayType() is GalleryDisplayType.Individual -> "All"
                    position == 1 && getDisplayType() is GalleryDisplayType.Individual -> "My Gallery"
                    else -> "My Gallery"
                }
            }.attach()
        }

        tabLayoutView?.apply {
            // Without a public gallery the tab strip is hidden, but the pager still gets its
            // adapter.
            visibility = when (getDisplayType().isPublicGalleryEnabled) {
                true -> View.VISIBLE
                else -> View.GONE
            }
        }

        // flowWithLifecycle pauses collection while the fragment is below STARTED, so snackbars
        // are not shown off screen.
        viewLifecycleOwner.lifecycleScope.launch {
            tabViewModel.showSnackbarEvent
                .flowWithLifecycle(lifecycle)
                .collectEvents { uploadInterval ->
                    getSnackbar(uploadInterval)?.show()
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            tabViewModel.galleryTabUi
                .filterNotNull()
                .flowWithLifecycle(lifecycle)
                .collect { gallery ->


                    submitBtn?.visibility = when (gallery.isUploadVisible) {
                        true -> View.VISIBLE
                        else -> View.GONE
                    }

                    // Example: enableUpload true, uploadedCount 2 and uploadPerInterval 3 give
                    // true. After one more success, addUploadCount makes the count 3, the next
                    // emission gives false and the button turns grey.
                    val canUpload = gallery.enableUpload && gallery.uploadedCount < gallery.uploadPerInterval

                    submitBtn?.apply {
                        // The listener is replaced on every emission, so a click always uses the
                        // latest canUpload. When uploads are blocked, a click shows the interval
                        // snackbar instead of the dialog.
                        setOnClickListener {
                            when (canUpload) {
                                true -> {
                                    PhotoUploadDialog.newInstance().show(childFragmentManager)
                                }

                                else -> {
                                    getSnackbar(gallery.intervalType)?.show()
                                }
                            }
                        }

                        // When uploads are blocked, the button stays clickable but gets the greyed
                        // text colour.
                        setTextColor(
                            when (canUpload) {
                                true -> Color.WHITE
                                else -> Color.parseColor("#994E4E4E")
                            }
                        )

                        // A null tint list restores the button's default background tint when
                        // uploading is allowed.
                        backgroundTintList = when (canUpload) {
                            true -> null
                            else -> ColorStateList.valueOf(Color.parseColor("#264E4E4E"))
                        }
                    }
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collected for the whole view lifetime without flowWithLifecycle. A success raises
            // the upload count, which feeds back through galleryTabUi to recompute canUpload,
            // while a failure is only logged.
            tabViewModel.submitPhotos.collect { resource ->
                when (resource) {
                    is Resource.Loading -> {}

                    is Resource.Success -> {
                        Logger.d(TAG, "submitPhotos success")
                        tabViewModel.addUploadCount()
                        PhotoUploadSuccessDialog().show(childFragmentManager)
                    }

                    is Resource.Failure -> {
                        Logger.e(
                            TAG,
                            "submitPhotos failure, " +
                                    "error = ${resource.error}\n" +
                                    "exception = ${resource.error?.exception}"
                        )
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            tabViewModel.loadingState
                .flowWithLifecycle(lifecycle)
                .collect { state ->
                    when (state) {
                        // showProgress and hideProgress come from the base fragment and follow the
                        // tab view model's loading flag.
                        true -> showProgress()
                        else -> hideProgress()
                    }
                }
        }


        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.currentTabPosition
                .collect { selected ->
                    if (selected != 3) {
                        snackbar?.dismiss()
                    }
                }
        }
    }
}
