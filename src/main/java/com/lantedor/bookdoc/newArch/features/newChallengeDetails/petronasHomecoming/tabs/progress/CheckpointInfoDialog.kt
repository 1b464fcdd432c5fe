/*
 * Shows a centered dialog with a swipeable image pager and text for the checkpoint currently
 * selected in PetronasHomecomingViewModel. The view model is shared through the navigation graph.
 * The inner ImagePager reads the selected checkpoint's infos to size itself, and builds one
 * CheckpointInfoImageFragment per entry from its bannerUrl. Each emission of selectedCheckpoint
 * fills the titles and description from the first info. It also registers a page callback that
 * swaps that text to the info at the page being shown.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.petronasHomecoming.tabs.progress

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navGraphViewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.DialogPhCheckpointInfoBinding
import com.lantedor.bookdoc.newArch.features.base.BaseDialogFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.petronasHomecoming.PetronasHomecomingViewModel
import kotlinx.coroutines.launch

class CheckpointInfoDialog : BaseDialogFragmentWithDagger() {

    private var _binding: DialogPhCheckpointInfoBinding? = null
    /**
     * Non-null accessor that throws if used before onCreateView assigns the binding or after
     * onDestroyView clears it.
     */
    private val binding get() = _binding!!

    /**
     * Lazy because viewLifecycleOwner is only available once a view exists; it is first read in
     * onViewCreated.
     */
    private val pagerAdapter by lazy {
        ImagePager(childFragmentManager, viewLifecycleOwner.lifecycle)
    }

    /**
     * Scoped to the homecoming_not_joined_fragment graph, so a checkpoint selected by another
     * screen in that graph is visible here.
     */
    private val viewModel: PetronasHomecomingViewModel by navGraphViewModels(R.id.homecoming_not_joined_fragment) { viewModelFactory }
    override fun getViewModels(): List<BaseViewModel> = listOf(viewModel)

    //region Lifecycle
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = DialogPhCheckpointInfoBinding.inflate(inflater, container, false).apply {
        _binding = this
    }.root

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the adapter so the pager no longer holds it once the view is gone.
        binding.pager.adapter = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.window?.apply {
            setGravity(Gravity.CENTER)
            setBackgroundDrawableResource(R.drawable.bg_dialog_16dp_inset)
        }

        // The close button and the pager are both bound here, after the view is inflated.
        with(binding) {
            btnCloseDialog.setOnClickListener {
                this@CheckpointInfoDialog.dismiss()
            }

            pager.adapter = pagerAdapter
            dotsIndicator.attachTo(pager)
        }

        // flowWithLifecycle uses its default STARTED state, so collection stops when the dialog
        // drops below STARTED and restarts when it returns.
        lifecycleScope.launch {
            viewModel.selectedCheckpoint.flowWithLifecycle(lifecycle).collect { checkpoint ->
                binding.pager.registerOnPageChangeCallback(
                    object : ViewPager2.OnPageChangeCallback() {
                        override fun onPageSelected(position: Int) {
                            // getOrNull skips positions beyond infos, and a null checkpoint or
                            // list is skipped the same way, leaving the text unchanged.
                            checkpoint?.infos?.getOrNull(position)?.let { info ->
                                with(binding) {
                                    tvTitle1.text = info.title1
                                    tvTitle2.text = info.title2
                                    tvTitle3.text = info.title3
                                    tvDesc.text = info.description
                                }
                            }
                        }
                    }
                )

                // Fills the text for page 0 straight away; an empty or null infos list leaves
                // whatever text is already shown.
                checkpoint?.infos?.firstOrNull()?.let { info ->
                    with(binding) {
                        tvTitle1.text = info.title1
                        tvTitle2.text = info.title2
                        tvTitle3.text = info.title3
                        tvDesc.text = info.description
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Full width and content height for the dialog window, applied each time the dialog
        // resumes.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }
    //endregion

    private inner class ImagePager(
        fm: FragmentManager,
        lifecycle: Lifecycle
    ) : FragmentStateAdapter(fm, lifecycle) {
        /**
         * A null checkpoint or null infos gives zero pages; three infos give three pages.
         */
        override fun getItemCount(): Int = viewModel.selectedCheckpoint.value?.infos?.size ?: 0

        override fun createFragment(position: Int): Fragment {
            // If there is no info at this position, a null URL is passed on to the image fragment.
            val imageUrl = viewModel.selectedCheckpoint.value?.infos?.getOrNull(position)?.bannerUrl
            return CheckpointInfoImageFragment.newInstance(imageUrl)
        }
    }
}
