/*
 * Shows a centred dialog that pages through the infos of the view model's selected checkpoint. A
 * ViewPager2 shows one banner image per info, and the text views below it show the titles and
 * description of the page in view. onViewCreated wires the pager, its adapter and the dots
 * indicator, then collects selectedCheckpoint while the lifecycle is at least STARTED. Each
 * emission fills the text from the first info and registers a page callback that refills it on
 * swipe. The adapter reads the flow's current value for its page count and its pages, so the pages
 * and the text come from the same state. Subclasses supply the view model, the dot colours and
 * whether the alternate title ordering applies.
 */
package com.lantedor.newArch.features.newChallengeDetails.common.region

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
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.lantedor.R
import com.lantedor.databinding.DialogPhCheckpointInfoBinding
import com.lantedor.newArch.data.remote.models.response.HomecomingCheckpointInfo
import com.lantedor.newArch.features.base.BaseDialogFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming.ChallengeRegionViewModel
import com.lantedor.oldArch.common.utils.ViewUtils
import kotlinx.coroutines.launch

abstract class BaseCheckpointInfoDialog : BaseDialogFragmentWithDagger() {

    abstract val viewModel: ChallengeRegionViewModel

    /**
     * Built on every access from the subclass's viewModel, so the base class always sees that one
     * view model.
     */
    override val viewModels: List<BaseViewModel> get() = listOf(viewModel)

    private var _binding: DialogPhCheckpointInfoBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException from the !!.
     */
    private val binding: DialogPhCheckpointInfoBinding
        get() = _binding!!

    abstract val dotsColor: Int

    abstract val selectedDotsColor: Int

    // When true, a title1 without a title2 is shown in the tvTitle2 slot
    private var isWeirdOrdering = false
    /**
     * The backing field defaults to false and nothing here sets it, so only an override turns the
     * alternate ordering on.
     */
    protected open fun isWeirdOrdering() = isWeirdOrdering

    /**
     * Created on first access in onViewCreated, after the view exists, because viewLifecycleOwner
     * throws before then.
     */
    private val pagerAdapter by lazy {
        ImagePager(
            fm = childFragmentManager,
            lifecycle = viewLifecycleOwner.lifecycle,
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = DialogPhCheckpointInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is cleared while the binding still exists, so the pager drops its adapter
        // before the binding reference is released.
        binding.pager.adapter = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.window?.apply {
            setGravity(Gravity.CENTER)
            setBackgroundDrawableResource(R.drawable.bg_dialog_16dp_inset)
        }

        binding.btnCloseDialog.setOnClickListener { dismiss() }

        binding.dotsIndicator.dotsColor = dotsColor
        binding.dotsIndicator.selectedDotColor = selectedDotsColor
        binding.pager.adapter = pagerAdapter
        binding.dotsIndicator.attachTo(binding.pager)

        // flowWithLifecycle stops collecting below STARTED and starts again on return, so the
        // current checkpoint is re-applied on each restart.
        lifecycleScope.launch {
            viewModel.selectedCheckpoint
                .flowWithLifecycle(lifecycle)
                .collect { checkpoint ->

                    val size = checkpoint?.infos?.let {
                        when {
                            it.isEmpty() -> 0
                            else -> it.size
                        }
                    } ?: 0

                    if (size <= 1) {
                        binding.dotsIndicator.visibility = View.GONE
                    }

                    // The callback captures this emission's checkpoint; getOrNull makes a position
                    // past the end of its list do nothing.
                    binding.pager.registerOnPageChangeCallback(object :
                        ViewPager2.OnPageChangeCallback() {

                        override fun onPageSelected(position: Int) {
                            checkpoint?.infos?.getOrNull(position)?.let {
                                populateInfo(it)
                            }
                        }

                    })

                    // Fills the text for the first page at once; a null or empty list leaves the
                    // text views unchanged.
                    checkpoint?.infos?.firstOrNull()?.let {
                        populateInfo(it)
                    }
                }
        }
    }

    /**
     * Shows or hides each text view by whether its field is null or blank. For example, with
     * title1 "A" and a null title2, the alternate ordering hides tvTitle1 and puts "A" in
     * tvTitle2, while the plain ordering shows "A" in tvTitle1 and hides tvTitle2.
     */
    internal fun populateInfo(info: HomecomingCheckpointInfo) {
        if (isWeirdOrdering() && !info.title1.isNullOrBlank() && info.title2.isNullOrBlank()) {
            binding.tvTitle1.visibility = View.GONE
            binding.tvTitle2.visibility = View.VISIBLE
            binding.tvTitle2.text = info.title1
        } else {
            // The text is set even when the view is hidden, so a blank field still replaces the
            // previous page's text.
            binding.tvTitle1.visibility = if (info.title1.isNullOrBlank()) View.GONE else View.VISIBLE
            binding.tvTitle1.text = info.title1
            binding.tvTitle2.visibility = if (info.title2.isNullOrBlank()) View.GONE else View.VISIBLE
            binding.tvTitle2.text = info.title2
        }

        binding.tvTitle3.visibility = if (info.title3.isNullOrBlank()) View.GONE else View.VISIBLE
        binding.tvTitle3.text = info.title3

        binding.tvDesc.visibility = if (info.description.isNullOrBlank()) View.GONE else View.VISIBLE
        binding.tvDesc.text = info.description
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume: full width, and 600 dp tall after conversion to pixels.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewUtils.convertDpToPx(600)
        )
    }

    /**
     * Declared inner so that it reads the dialog's viewModel directly.
     */
    private inner class ImagePager(
        fm: FragmentManager,
        lifecycle: Lifecycle,
    ) : FragmentStateAdapter(fm, lifecycle) {

        /**
         * Read from the current value each time the pager asks; a missing checkpoint or missing
         * infos give an empty pager.
         */
        override fun getItemCount(): Int = viewModel.selectedCheckpoint.value?.infos?.size ?: 0

        /**
         * A position with no info, or an info without a bannerUrl, passes a null URL to the page.
         */
        override fun createFragment(position: Int): Fragment =
            CheckpointInfoImageFragment.newInstance(
                imageUrl = viewModel.selectedCheckpoint.value?.infos?.getOrNull(position)?.bannerUrl
            )

    }

}
