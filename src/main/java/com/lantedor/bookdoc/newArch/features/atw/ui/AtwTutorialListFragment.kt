/*
 * Lists tutorials in a vertical RecyclerView. When an item is clicked, its title string resource
 * is mapped to a fixed list of drawable screenshots. The list is sent as an int array under
 * EXTRA_TUTORIAL_SHOTS to the details destination. The back icon navigates up, and the binding is
 * valid only while the view exists.
 */
package com.lantedor.bookdoc.newArch.features.atw.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentAtwTutorialBinding
import com.lantedor.bookdoc.newArch.features.atw.adapters.AtwTutorialAdapter
import com.lantedor.bookdoc.newArch.features.atw.ui.AtwTutorialDetailsFragment.Companion.EXTRA_TUTORIAL_SHOTS
import com.lantedor.bookdoc.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.utils.navigateSafe

class AtwTutorialListFragment : BaseNavFragmentWithDagger(R.layout.fragment_atw_tutorial) {

    override fun getViewModels(): List<BaseViewModel> = emptyList()

    private var _binding: FragmentAtwTutorialBinding? = null
    private val binding: FragmentAtwTutorialBinding
        get() = _binding!!

    /**
     * Built once per fragment and kept across view recreation, so initLayout reattaches the same
     * adapter. It reports clicks to onTutorialItemClicked with the item's title resource.
     */
    private val tutorialAdapter by lazy { AtwTutorialAdapter(::onTutorialItemClicked) }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAtwTutorialBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initLayout()
    }

    private fun initLayout() {
        binding.ivBack.setOnClickListener {
            // With no navController, the click does nothing.
            navController?.navigateUp()
        }

        binding.rvTutorial.adapter = tutorialAdapter
        binding.rvTutorial.layoutManager = LinearLayoutManager(context)
    }

    /**
     * The title resource ID is the only input, and it chooses which screenshots the details screen
     * pages through.
     */
    private fun onTutorialItemClicked(@StringRes tutorialTitleResId: Int) {
        val tutorialShots = when (tutorialTitleResId) {
            R.string.others -> listOf(
                R.drawable.bg_atw_others_1, R.drawable.bg_atw_others_2, R.drawable.bg_atw_others_3
            )

            R.string.have_a_code_what_to_do -> listOf(
                R.drawable.bg_atw_tutorial_invitation
            )

            R.string.how_to_get_started -> listOf(
                R.drawable.ic_how_to_join_1, R.drawable.ic_how_to_join_2, R.drawable.ic_how_to_join_3,
                R.drawable.ic_how_to_join_4, R.drawable.ic_how_to_join_5, R.drawable.ic_how_to_join_6
            )

            else -> {
                // Every title not matched above, including unexpected ones, falls back to these
                // three progress images.
                listOf(
                    R.drawable.bg_atw_progress_1, R.drawable.bg_atw_progress_2, R.drawable.bg_atw_progress_3
                )
            }
        }

        // Converted to an IntArray because the details screen reads it with getIntArray. For
        // example, "how to get started" sends six IDs, which become six pages and six dots.
        this.navController?.navigateSafe(
            actionId = R.id.action_atw_tutorial_to_atw_tutorial_details,
            args = bundleOf(
                EXTRA_TUTORIAL_SHOTS to tutorialShots.toIntArray()
            )
        )
    }
}
